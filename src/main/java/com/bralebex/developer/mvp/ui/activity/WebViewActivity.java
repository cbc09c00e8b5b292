/*
 * A page viewer. initData shows the back arrow, puts the intent's title in the toolbar and loads
 * the intent's URL into a WebView. onDestroy then releases that WebView before the activity goes.
 * webView is a field rather than a local so that onDestroy can reach it.
 */
package com.bralebex.developer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerWebViewComponent;
import com.bralebex.developer.mvp.contract.WebViewContract;
import com.bralebex.developer.mvp.presenter.WebViewPresenter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 网页：shows the "data_url" page under the title "data_title".
 */
public class WebViewActivity extends BaseSupportActivity<WebViewPresenter> implements WebViewContract.View {

    private WebView webView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebViewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView imgLeft = findViewById(R.id.img_left);
        imgLeft.setVisibility(View.VISIBLE);
        // The back arrow closes this screen at once; it does not step back through the WebView's
        // page history.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleTv = findViewById(R.id.common_toolbar_title_tv);
        // A missing title extra gives null, which shows as an empty title.
        titleTv.setText(getIntent().getStringExtra("data_title"));

        webView = findViewById(R.id.webView);
        // Links open inside this view instead of handing the page to a browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("data_url");
        // A null or empty URL loads nothing, which leaves a blank page.
        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // The field is null if the activity ends before initData has run.
        if (webView != null) {
            // Releases the WebView's own resources; the view cannot be used afterwards.
            webView.destroy();
        }
        super.onDestroy();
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
}
