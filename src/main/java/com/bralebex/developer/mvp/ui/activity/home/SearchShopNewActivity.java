/*
 * Runs a shop search screen with a suggestion fragment and a result fragment; typeShow tracks
 * which one is showing. The result fragment receives a keyword together with the keyId from the
 * intent. With data_type 1, the screen opens straight on results for keyId, sending an empty
 * keyword and showing data_key in the toolbar title instead of the search box. Otherwise a search
 * comes from the keyboard's search action or from an event bus post tagged "search_shop_key_s".
 * Cancel steps back from results to suggestions, then closes the screen. A delayed task hides the
 * keyboard 600 ms after setup.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.bralebex.developer.di.component.DaggerSearchShopNewComponent;
import com.bralebex.developer.mvp.contract.SearchShopNewContract;
import com.bralebex.developer.mvp.presenter.SearchShopNewPresenter;
import com.bralebex.developer.mvp.ui.fragment.home.SearchAllResultFragment;
import com.bralebex.developer.mvp.ui.fragment.home.SearchShopShowFragment;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class SearchShopNewActivity extends BaseSupportActivity<SearchShopNewPresenter> implements SearchShopNewContract.View {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    /**
     * Written only in the data_type 1 branch of initData; other paths leave the title as the
     * layout sets it.
     */
    @BindView(R.id.common_toolbar_title_tv)
    TextView common_toolbar_title_tv;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.cancelTv)
    TextView cancelTv;

    SearchShopShowFragment fragShow;
    /**
     * Found in initData; data_type 1 entry and every search call its setData with a keyword and
     * keyId.
     */
    SearchAllResultFragment fragResult;

    /**
     * Also decides cancel: 1 returns to suggestions, 0 finishes.
     */
    private int typeShow=0;//0:显示搜索推荐；1：显示搜索结果
    /**
     * Read once from "data_id", defaulting to -1, and then sent with every search, including
     * searches typed after the entry.
     */
    private int keyId = -1;//关键字Id
    /**
     * Builds the Dagger component for this view and injects the presenter into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchShopNewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The layout must hold fragments with ids fragShow and fragResult, and a
     * common_toolbar_title_tv view.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_shop_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);

        fragShow = (SearchShopShowFragment) getSupportFragmentManager().findFragmentById(R.id.fragShow);
        fragResult = (SearchAllResultFragment) getSupportFragmentManager().findFragmentById(R.id.fragResult);
        // The screen starts on suggestions and changes only if the data_type 1 branch runs.
        typeShow = 0;
        fragShow.getView().setVisibility(View.VISIBLE);
        fragResult.getView().setVisibility(View.GONE);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From results, cancel clears the box and restores suggestions; from suggestions,
                // it ends the screen.
                if (typeShow == 1) {//切换到显示搜索推荐
                    typeShow = 0;
                    searchEt.setText("");
                    fragShow.getView().setVisibility(View.VISIBLE);
                    fragResult.getView().setVisibility(View.GONE);
                }else{
                    finish();
                }
            }
        });

        //搜索栏的监听

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action runs a search; false lets other actions go through
                // default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(searchEt);
                    searchShop();
                    return true;
                }
                return false;
            }
        });

        // Read after the fragments are found, because the branch below switches their visibility.
        int fromType = getIntent().getIntExtra("data_type", 0);
        keyId = getIntent().getIntExtra("data_id", -1);
        // Unlike a typed search, this skips searchShop and its empty check. Example: with data_id
        // 12 and data_key "tea", the title shows "tea", the box stays empty and setData("", 12) is
        // called.
        if (fromType==1) {//按关键字Id直接显示搜索结果
            String searchKey = getIntent().getStringExtra("data_key");
            common_toolbar_title_tv.setText(searchKey);
            typeShow = 1;
            fragShow.getView().setVisibility(View.GONE);
            fragResult.getView().setVisibility(View.VISIBLE);
            fragResult.setData("",keyId);
        }

        // Posted on the UI thread's looper to run 600 ms later, after the first layout and focus
        // changes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard(searchEt);
            }
        },600);
    }

    /**
     * "  tea " is sent as "tea" together with keyId; blank input shows the toast and keeps the
     * current panel.
     */
    public void searchShop(){
        String searchKey = searchEt.getText().toString().trim();
        if (!StringUtils.isEmpty(searchKey)) {//输入了搜索内容
            typeShow = 1;
            fragShow.getView().setVisibility(View.GONE);
            fragResult.getView().setVisibility(View.VISIBLE);
            fragResult.setData(searchKey, keyId);
        }else{

            ToastUtils.showShort("请输入搜索内容");
        }
    }

    /**
     * Works only while searchEt has a window token; flag 0 sets no hide conditions.
     */
    public void hideKeyboard(View v) {//隐藏键盘
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }



    /**
     * Skips the trim and empty check, fills the box with the key and reuses the keyId from the
     * entry intent.
     */
    @Subscriber(tag = "search_shop_key_s")
    private void onEventSearch(String searchKey) {
        hideKeyboard(searchEt);
        searchEt.setText(searchKey);
        typeShow = 1;
        fragShow.getView().setVisibility(View.GONE);
        fragResult.getView().setVisibility(View.VISIBLE);
        fragResult.setData(searchKey, keyId);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar.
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
     * The back arrow closes the screen, like killMyself.
     */
    @OnClick({R.id.img_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }

}
