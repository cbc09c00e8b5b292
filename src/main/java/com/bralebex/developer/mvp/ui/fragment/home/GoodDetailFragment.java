/*
 * Shows a good's detail pictures in a vertical list, with its detail text below them. initData
 * builds the PictureAdapter over the datas list. The public setData(GoodEntity) later refills that
 * same list from the entity's comma-separated picture field and refreshes the adapter, so it must
 * come after initData. The presenter is injected through a Dagger component built from the app
 * component.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerGoodDetailComponent;
import com.bralebex.developer.mvp.contract.GoodDetailContract;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.presenter.GoodDetailPresenter;
import com.bralebex.developer.mvp.ui.adapter.PictureAdapter;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodDetailFragment extends BaseSupportFragment<GoodDetailPresenter> implements GoodDetailContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.contentTv)
    TextView contentTv;

    private PictureAdapter adapter;
    private boolean isLastPage = false;
    private int page = 1;
    /**
     * Picture entries shown by the adapter; the adapter keeps this same list, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<String> datas = new ArrayList<>();

    public static GoodDetailFragment newInstance() {
        return new GoodDetailFragment();
    }

    /**
     * Builds the per-fragment Dagger component from the shared app component and this view, then
     * injects the presenter into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGoodDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_good_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initAdapter();
    }

    /**
     * Creates the adapter only once, so a recreated view gets the existing adapter and its datas
     * back. The layout manager and animator are set each time because the RecyclerView is new.
     */
    private void initAdapter() {
        if(adapter==null) {
            adapter = new PictureAdapter(R.layout.item_pic3, datas);
        }
        adapter.openLoadAnimation(2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Example: a good_detail_pic of "a.jpg,b.jpg" yields two entries, "a.jpg" alone yields one,
     * and null or empty leaves the list empty. adapter is used without a check, so initData must
     * have run first.
     */
    public void setData(GoodEntity entity){
        datas.clear();
        if(!StringUtils.isEmpty(entity.getGood_detail_pic())){
            if(entity.getGood_detail_pic().contains(",")){
                datas.addAll(Arrays.asList(entity.getGood_detail_pic().split(",")));
            }else{
                datas.add(entity.getGood_detail_pic());
            }
        }
        adapter.notifyDataSetChanged();

        // contentTv is nulled when the views are unbound, so the text is skipped if this runs
        // after the view is gone. Empty content hides the view instead of showing a blank line.
        if(contentTv!=null) {
            if(StringUtils.isEmpty(entity.getGood_detail_content())){
                contentTv.setVisibility(View.GONE);
            }else{
                contentTv.setVisibility(View.VISIBLE);
                contentTv.setText(entity.getGood_detail_content());
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
