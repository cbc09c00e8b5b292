/*
 * Shows the coupon list taken from the fragment's arguments, using the
 * fragment_choose_card_to_wan_n layout and the same ChooseCardAdapter row layout as the shop
 * coupon page. The Dagger component injects the presenter first. initView then inflates and caches
 * the RecyclerView and EmptyView, and initData turns the "data_list" and "ticket_id" arguments
 * into the adapter. Because initData dereferences both cached views, it must run after initView;
 * setData, the loading callbacks and killMyself are empty.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerChooseCardToWanNComponent;
import com.bralebex.developer.mvp.contract.ChooseCardToWanNContract;
import com.bralebex.developer.mvp.model.entity.ArchEntity;
import com.bralebex.developer.mvp.presenter.ChooseCardToWanNPresenter;
import com.bralebex.developer.mvp.ui.adapter.ChooseCardAdapter;
import com.bralebex.developer.widget.EmptyView;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 万能优惠券：the page of SureOrderToCardActivity listing the "data_list" coupons, with "ticket_id"
 * checked; a tap is posted by ChooseCardAdapter.
 */
public class ChooseCardToWanNFragment extends BaseSupportFragment<ChooseCardToWanNPresenter> implements ChooseCardToWanNContract.View {

    /**
     * Null until initView runs; initData assumes both views are already cached.
     */
    private RecyclerView mRecyclerView;
    private EmptyView emptyView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerChooseCardToWanNComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the returned view is added to the container by the
        // fragment itself.
        View view = inflater.inflate(R.layout.fragment_choose_card_to_wan_n, container, false);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        emptyView = view.findViewById(R.id.emptyView);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // An absent list argument comes back as null and is replaced below with an empty list, so
        // later code never checks for null again.
        List<ArchEntity> datas = (List<ArchEntity>) getArguments().getSerializable("data_list");
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // Only the list size picks the state: an empty or missing list gives 2, and any non-empty
        // list gives 3.
        emptyView.setState(datas.size() == 0 ? 2 : 3);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The chosen id defaults to an empty string when the argument is missing, so the adapter
        // always receives a non-null id.
        mRecyclerView.setAdapter(new ChooseCardAdapter(R.layout.item_choose_card, datas, getArguments().getString("ticket_id", "")));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is checked for null before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
