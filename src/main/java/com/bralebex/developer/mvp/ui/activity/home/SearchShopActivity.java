/*
 * Runs a shop search screen that stacks two fragments from its layout, a suggestion panel and a
 * result panel, and shows only one at a time. The field typeShow records which panel is showing.
 * initData reads the intent extras, looks up both fragments and wires the cancel button and the
 * keyboard search action. A search can come from the keyboard or from an event bus post tagged
 * "search_shop_key_s". Either way it switches to the result panel and hands the keyword to the
 * result fragment. When data_type is 1, the shop map from the intent reaches the result fragment
 * before any search runs.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerSearchShopComponent;
import com.bralebex.developer.mvp.contract.SearchShopContract;
import com.bralebex.developer.mvp.model.entity.ShopEntity;
import com.bralebex.developer.mvp.presenter.SearchShopPresenter;
import com.bralebex.developer.mvp.ui.fragment.home.SearchShopResultFragment;
import com.bralebex.developer.mvp.ui.fragment.home.SearchShopShowFragment;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class SearchShopActivity extends BaseSupportActivity<SearchShopPresenter> implements SearchShopContract.View {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.cancelTv)
    TextView cancelTv;

    /**
     * Both fragments are set in initData from layout ids, so they are null before it runs, and
     * every visibility switch below depends on that lookup having happened.
     */
    SearchShopShowFragment fragShow;
    SearchShopResultFragment fragResult;

    /**
     * This flag also decides what the cancel button does: with 1 it returns to suggestions, with 0
     * it closes the screen.
     */
    private int typeShow=0;//0:显示搜索推荐；1：显示搜索结果
    /**
     * Starts as an empty map, so the result fragment gets a map even when the screen is entered
     * with data_type 0.
     */
    private Map<String, ShopEntity> mapShop = new HashMap<>();
    private int isNote = 0;//0：首页进入；1：从笔记进入
    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which sets the presenter through the members injector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchShopComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout id handed to BaseSupportActivity; initData casts its fragments with ids fragShow and
     * fragResult to the two fragment types, so the layout must hold both.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_shop;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        // The extra defaults to 0 when the caller did not send it, which means the home entry
        // path.
        isNote = getIntent().getIntExtra("data_type", 0);

        if (isNote==1) {//笔记中的搜索
            // Replaces the empty default with the map the caller sent under "data_map"; the cast
            // is unchecked.
            mapShop  = (Map<String, ShopEntity>) getIntent().getSerializableExtra("data_map");
        }

        fragShow = (SearchShopShowFragment) getSupportFragmentManager().findFragmentById(R.id.fragShow);
        fragResult = (SearchShopResultFragment) getSupportFragmentManager().findFragmentById(R.id.fragResult);
        // The screen always starts on the suggestion panel, whatever the entry path.
        typeShow = 0;
        fragShow.getView().setVisibility(View.VISIBLE);
        fragResult.getView().setVisibility(View.GONE);

        // Runs before any search, so the result fragment already knows the entry source and map
        // when setData is first called.
        fragResult.setFromType(isNote, mapShop);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel works in two steps: from results it clears the box and shows suggestions
                // again, and a second tap, now with typeShow 0, closes the screen.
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
                // Only the keyboard's search action runs a search; returning true consumes it, and
                // false lets other actions get their default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(searchEt);
                    searchShop();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Trims the input before the check: "  tea " is searched as "tea", while an empty or all-space
     * entry shows a toast and leaves the panels and typeShow as they were.
     */
    public void searchShop(){
        String searchKey = searchEt.getText().toString().trim();
        if (!StringUtils.isEmpty(searchKey)) {//输入了搜索内容
            typeShow = 1;
            fragShow.getView().setVisibility(View.GONE);
            fragResult.getView().setVisibility(View.VISIBLE);
            fragResult.setData(searchKey);
        }else{

            ToastUtils.showShort("请输入搜索内容");
        }
    }

    /**
     * Uses the view's window token, so it acts only while searchEt is attached to a window; flag 0
     * asks for no special hide conditions.
     */
    public void hideKeyboard(View v) {//隐藏键盘
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }



    /**
     * Runs when the event bus posts with this tag. Unlike searchShop, it uses the key as given,
     * without trimming or the empty check, and also copies it into the search box.
     */
    @Subscriber(tag = "search_shop_key_s")
    private void onEventSearch(String searchKey) {
        hideKeyboard(searchEt);
        searchEt.setText(searchKey);
        typeShow = 1;
        fragShow.getView().setVisibility(View.GONE);
        fragResult.getView().setVisibility(View.VISIBLE);
        fragResult.setData(searchKey);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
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
     * Only img_left is bound to this handler; the back arrow closes the screen.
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
