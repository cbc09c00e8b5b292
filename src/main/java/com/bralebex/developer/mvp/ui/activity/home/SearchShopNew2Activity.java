/*
 * Runs a shop search screen that swaps a suggestion fragment for a result fragment. The result
 * fragment receives both the keyword and the keyId from the intent. initData finds both fragments,
 * wires the cancel button and the keyboard search action, and then reads the extras. With
 * data_type 1, it puts data_key into the search box and runs the same searchShop path a typed
 * search uses. Results also open from event bus posts tagged "search_shop_key_s". A delayed task
 * closes the soft keyboard shortly after setup.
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
import com.bralebex.developer.di.component.DaggerSearchShopNew2Component;
import com.bralebex.developer.mvp.contract.SearchShopNew2Contract;
import com.bralebex.developer.mvp.presenter.SearchShopNew2Presenter;
import com.bralebex.developer.mvp.ui.fragment.home.SearchAllResult2Fragment;
import com.bralebex.developer.mvp.ui.fragment.home.SearchShopShowFragment;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class SearchShopNew2Activity extends BaseSupportActivity<SearchShopNew2Presenter> implements SearchShopNew2Contract.View {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.cancelTv)
    TextView cancelTv;

    SearchShopShowFragment fragShow;
    /**
     * Looked up in initData; searchShop and onEventSearch call its setData with the keyword and
     * keyId.
     */
    SearchAllResult2Fragment fragResult;

    /**
     * Also decides cancel: 1 returns to suggestions, 0 finishes the screen.
     */
    private int typeShow=0;//0:显示搜索推荐；1：显示搜索结果
    /**
     * Set once from "data_id" in initData and sent with every search, defaulting to -1 when the
     * caller sent none.
     */
    private int keyId = -1;//关键字Id
    /**
     * Builds the Dagger component for this view and injects this activity, which supplies the
     * presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchShopNew2Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The layout must hold fragments with ids fragShow and fragResult, since initData casts their
     * lookups.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_shop_new2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);

        fragShow = (SearchShopShowFragment) getSupportFragmentManager().findFragmentById(R.id.fragShow);
        fragResult = (SearchAllResult2Fragment) getSupportFragmentManager().findFragmentById(R.id.fragResult);
        // Every entry starts on suggestions; only the data_type 1 branch below switches to
        // results.
        typeShow = 0;
        fragShow.getView().setVisibility(View.VISIBLE);
        fragResult.getView().setVisibility(View.GONE);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From results, cancel clears the box and restores suggestions; from suggestions,
                // it closes the screen.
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
                // Only the keyboard's search action is handled; other actions return false and
                // keep default behavior.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(searchEt);
                    searchShop();
                    return true;
                }
                return false;
            }
        });

        // The extras are read after the listeners and fragments are ready, because the direct
        // search below needs the fragments.
        int fromType = getIntent().getIntExtra("data_type", 0);
        keyId = getIntent().getIntExtra("data_id", -1);
        // Goes through searchShop, so a data_key that is empty after trimming shows the toast
        // instead of opening results.
        if (fromType==1) {//带关键字进入时直接搜索
            String searchKey = getIntent().getStringExtra("data_key");
            searchEt.setText(searchKey);
            searchShop();
        }

        // Posts to the UI thread's looper 600 ms later, so the keyboard is closed after the first
        // layout and focus changes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard(searchEt);
            }
        },600);
    }

    /**
     * Example: entered with data_id 7, typing "tea" and pressing search calls setData("tea", 7);
     * an input of only spaces shows the toast and changes nothing.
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
     * Needs searchEt attached to a window for its token; flag 0 sets no hide conditions.
     */
    public void hideKeyboard(View v) {//隐藏键盘
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }



    /**
     * Skips the trim and empty check that searchShop does, writes the key into the box and keeps
     * the keyId from the entry intent.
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
        // Rejects a null message before showing the snackbar.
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
     * The back arrow closes the screen, the same as killMyself.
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
