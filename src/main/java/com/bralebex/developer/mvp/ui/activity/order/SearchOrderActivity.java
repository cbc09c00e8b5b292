/*
 * Order search screen that switches between two fragments declared in its layout: fragShow before
 * a search and fragResult once a key is submitted. typeShow records which one is visible and
 * drives the cancel button. A key comes from the keyboard's search action or from an event-bus
 * post tagged "search_order_key_s". Both paths hide the keyboard, show fragResult and pass the key
 * to its setData. The static index is read from the intent, and here it only chooses the hint
 * text.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerSearchOrderComponent;
import com.bralebex.developer.mvp.contract.SearchOrderContract;
import com.bralebex.developer.mvp.presenter.SearchOrderPresenter;
import com.bralebex.developer.mvp.ui.fragment.order.SearchOrderResultFragment;
import com.bralebex.developer.mvp.ui.fragment.order.SearchOrderShowFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class SearchOrderActivity extends BaseActivity<SearchOrderPresenter> implements SearchOrderContract.View {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    /**
     * Static, so one value is shared by every instance and stays readable after this screen
     * closes; it is 0 when "data_index" is absent.
     */
    public static int index = 0;

    SearchOrderShowFragment fragShow;
    SearchOrderResultFragment fragResult;
    /**
     * 0 while fragShow is visible, 1 while fragResult is visible.
     */
    private int typeShow = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which sets its presenter.
        DaggerSearchOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("搜索");
        index = getIntent().getIntExtra("data_index", 0);
        // Any value other than 0, for example 1, selects the refund-order hint.
        if (index == 0) {
            searchEt.setHint("搜索全部订单");
        } else {
            searchEt.setHint("搜索退款订单");
        }
        // Both fragments are looked up by id, so the layout must declare them; their getView() is
        // used right below.
        fragShow = (SearchOrderShowFragment) getSupportFragmentManager().findFragmentById(R.id.fragShow);
        fragResult = (SearchOrderResultFragment) getSupportFragmentManager().findFragmentById(R.id.fragResult);
        typeShow = 0;
        fragShow.getView().setVisibility(View.VISIBLE);
        fragResult.getView().setVisibility(View.GONE);

        // Cancel steps back: from results (typeShow 1) it clears the text and shows fragShow
        // again; from the initial state it closes the screen.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeShow == 1) {
                    typeShow = 0;
                    searchEt.setText("");
                    fragShow.getView().setVisibility(View.VISIBLE);
                    fragResult.getView().setVisibility(View.GONE);
                } else {
                    finish();
                }
            }
        });
        // Only IME_ACTION_SEARCH is consumed; returning false for other actions leaves them to the
        // EditText's default handling.
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(searchEt);
                    searchShop();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Trims the typed text, so "  abc " searches "abc"; input of only spaces shows a toast and
     * leaves typeShow and the fragments unchanged.
     */
    public void searchShop() {
        String key = searchEt.getText().toString().trim();
        if (!StringUtils.isEmpty(key)) {
            typeShow = 1;
            fragShow.getView().setVisibility(View.GONE);
            fragResult.getView().setVisibility(View.VISIBLE);
            fragResult.setData(key);
        } else {
            ToastUtils.showShort("请输入搜索内容");
        }
    }

    /**
     * Closes the soft keyboard for the window holding v; flag 0 adds no extra hide conditions.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Called by the event bus for posts tagged "search_order_key_s". It does not trim or check the
     * key. It writes the key into searchEt, so a later cancel clears it.
     */
    @Subscriber(tag = "search_order_key_s")
    private void onEventSearch(String key) {
        hideKeyboard(searchEt);
        searchEt.setText(key);
        typeShow = 1;
        fragShow.getView().setVisibility(View.GONE);
        fragResult.getView().setVisibility(View.VISIBLE);
        fragResult.setData(key);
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
        finish();
    }


    /**
     * The toolbar back arrow closes the screen whatever typeShow is, unlike cancelTv.
     */
    @OnClick(R.id.img_left)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }

}
