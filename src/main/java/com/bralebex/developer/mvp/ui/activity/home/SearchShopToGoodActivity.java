/*
 * Searches goods with two panes that share the screen: a suggestion pane shown first and a result
 * pane shown after a search, only one visible at a time, with typeShow tracking which. A search
 * starts from the keyboard's search action or from a word posted on the EventBus tag
 * "search_good_key_s"; both go through search(), which switches panes and passes the shop id and
 * key to the result pane. The cancel button steps back one pane. The note mode and its goods map
 * are read once in initData and given to the result pane before any search.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerSearchShopToGoodComponent;
import com.bralebex.developer.mvp.contract.SearchShopToGoodContract;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.presenter.SearchShopToGoodPresenter;
import com.bralebex.developer.mvp.ui.fragment.home.SearchGoodResultFragment;
import com.bralebex.developer.mvp.ui.fragment.home.SearchGoodShowFragment;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 店内商品搜索：the suggestion pane (SearchGoodShowFragment) and the result pane
 * (SearchGoodResultFragment) for the goods of shop "shop_id". From a note ("data_type" 1) the
 * results are picked into the "data_map" goods instead of the cart.
 */
public class SearchShopToGoodActivity extends BaseSupportActivity<SearchShopToGoodPresenter> implements SearchShopToGoodContract.View {

    private EditText searchEt;
    private SearchGoodShowFragment fragShow;
    private SearchGoodResultFragment fragResult;

    private int typeShow = 0;//0:显示搜索推荐；1：显示搜索结果
    private String shopId;
    /**
     * Starts empty for the shop case; in the note case it is replaced by the map from the intent,
     * or by null when the intent has no "data_map".
     */
    private Map<String, GoodEntity> mapGood = new HashMap<>();
    private int isNote = 0;//0：店铺进入；1：从笔记进入

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchShopToGoodComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_shop_to_good;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView imgLeft = findViewById(R.id.img_left);
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEt = findViewById(R.id.searchEt);

        // A search from a note names no shop, so it is not limited to one.
        shopId = getIntent().getStringExtra("shop_id");
        if (shopId == null) {
            shopId = "";
        }
        // Any value other than 1 keeps the shop behaviour and the empty map.
        isNote = getIntent().getIntExtra("data_type", 0);
        if (isNote == 1) {//笔记中的搜索
            // Only the Map type is checked by this cast; the GoodEntity value type is not checked,
            // because generic types are erased at run time.
            mapGood = (Map<String, GoodEntity>) getIntent().getSerializableExtra("data_map");
        }

        // Both panes are fragments declared in the layout, looked up by their ids rather than
        // created here.
        fragShow = (SearchGoodShowFragment) getSupportFragmentManager().findFragmentById(R.id.fragShow);
        fragResult = (SearchGoodResultFragment) getSupportFragmentManager().findFragmentById(R.id.fragResult);
        typeShow = 0;
        fragShow.getView().setVisibility(View.VISIBLE);
        fragResult.getView().setVisibility(View.GONE);
        // Set once, before any search, so the result pane has the mode and the goods map from its
        // first query.
        fragResult.setFromType(isNote, mapGood);

        findViewById(R.id.cancelTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From results back to suggestions; from suggestions the screen closes.
                if (typeShow == 1) {//切换到显示搜索推荐
                    typeShow = 0;
                    // Clearing the field means the next search starts from an empty key.
                    searchEt.setText("");
                    fragShow.getView().setVisibility(View.VISIBLE);
                    fragResult.getView().setVisibility(View.GONE);
                } else {
                    finish();
                }
            }
        });

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(searchEt);
                    String searchKey = searchEt.getText().toString().trim();
                    // The key is trimmed first, so input of only spaces counts as empty and shows
                    // the toast instead of searching.
                    if (!StringUtils.isEmpty(searchKey)) {
                        search(searchKey);
                    } else {
                        ToastUtils.showShort("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Every search, including a repeat of the same key, sends the query to the result pane again;
     * typeShow 1 makes the next cancel return to the suggestions.
     */
    private void search(String searchKey) {
        typeShow = 1;
        fragShow.getView().setVisibility(View.GONE);
        fragResult.getView().setVisibility(View.VISIBLE);
        fragResult.setData(shopId, searchKey);
    }

    public void hideKeyboard(View v) {//隐藏键盘
        // Uses the field's window token; flag 0 hides the keyboard however it was shown.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * A history or hot word tapped in SearchGoodShowFragment.
     */
    @Subscriber(tag = "search_good_key_s")
    private void onEventSearch(String searchKey) {
        hideKeyboard(searchEt);
        // The word is copied into the field so the field matches the shown results; unlike the
        // keyboard path there is no empty check here.
        searchEt.setText(searchKey);
        search(searchKey);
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
