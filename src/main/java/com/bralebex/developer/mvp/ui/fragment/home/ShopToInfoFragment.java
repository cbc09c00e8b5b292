/*
 * Shows a shop's address, phone, opening hours, notice and a row of photos, all filled by setData
 * from a ShopDetailEntity. initData does nothing, so the pane stays blank until setData is called.
 * initView caches the five views, and setData writes to them only once they exist, so a call made
 * before inflation or with any other object is ignored. Each call replaces all four texts and
 * rebuilds the photo row, so repeated updates never stack images.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerShopToInfoComponent;
import com.bralebex.developer.mvp.contract.ShopToInfoContract;
import com.bralebex.developer.mvp.model.entity.ShopDetailEntity;
import com.bralebex.developer.mvp.presenter.ShopToInfoPresenter;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 门店详情：the info pane (fragC) of ShopMainDetailActivity, filled through setData with the
 * shop's ShopDetailEntity each time the shop data arrives.
 */
public class ShopToInfoFragment extends BaseSupportFragment<ShopToInfoPresenter> implements ShopToInfoContract.View {

    /**
     * Set by initView; setData uses a null addressTv to tell that the views are not yet inflated.
     */
    private TextView addressTv;
    private TextView telTv;
    private TextView serviceTimeTv;
    private TextView noticeTv;
    private LinearLayout picView;

    /**
     * Creates an instance with no arguments; all content comes later through setData.
     */
    public static ShopToInfoFragment newInstance() {
        return new ShopToInfoFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShopToInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_to_info, container, false);
        addressTv = view.findViewById(R.id.addressTv);
        telTv = view.findViewById(R.id.telTv);
        serviceTimeTv = view.findViewById(R.id.serviceTimeTv);
        noticeTv = view.findViewById(R.id.noticeTv);
        picView = view.findViewById(R.id.picView);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {
        // Returns quietly for null, for any object that is not a ShopDetailEntity, and when called
        // before initView has cached the views.
        if (!(data instanceof ShopDetailEntity) || addressTv == null) {
            return;
        }
        ShopDetailEntity entity = (ShopDetailEntity) data;
        // Each text is a fixed label plus the raw field; string concatenation turns a null field
        // into the text "null" after the label.
        addressTv.setText("商家地址：" + entity.getShop_address());
        telTv.setText("商家电话：" + entity.getContact_tel());
        serviceTimeTv.setText("营业时间：" + entity.getService_time());
        noticeTv.setText("商家公告：" + entity.getShop_notice());

        // shop_pic holds comma-separated URLs; the row is rebuilt on every update.
        picView.removeAllViews();
        // StringUtils.isEmpty treats null and zero length alike, so a shop without pictures leaves
        // the row empty after removeAllViews.
        if (!StringUtils.isEmpty(entity.getShop_pic())) {
            // Sizes are given in dp and converted to pixels: at density 2.0 each picture is 160 px
            // square with a 16 px right margin, and at 1.5 it is 120 px with 12 px; the int cast
            // truncates any fraction.
            float density = getResources().getDisplayMetrics().density;
            int size = (int) (80 * density);
            // String.split drops trailing empty pieces but keeps those between commas, so "a,b,"
            // yields two image views while "a,,b" yields three.
            for (String url : entity.getShop_pic().split(",")) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = (int) (8 * density);
                picView.addView(imageView, params);
                // Glide loads each image asynchronously and ties the request to mContext, so
                // pictures can appear after setData has returned.
                Glide.with(mContext).load(url).into(imageView);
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
        // Rejects a null message before ArmsUtils shows it as a snackbar.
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
