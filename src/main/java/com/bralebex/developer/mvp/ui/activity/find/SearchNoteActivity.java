/*
 * Search screen for notes that switches between two fragments declared in its layout: a show
 * fragment while no search is active and a result fragment that receives the keyword. A search
 * starts either from the keyboard's search action in the text box or from an event tagged
 * search_note_key_s that carries a keyword. The cancel text returns from results to the show
 * fragment, or closes the screen if it is already there. The loading methods of the view contract
 * are empty.
 */
package com.bralebex.developer.mvp.ui.activity.find;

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
import com.bralebex.developer.di.component.DaggerSearchNoteComponent;
import com.bralebex.developer.mvp.contract.SearchNoteContract;
import com.bralebex.developer.mvp.presenter.SearchNotePresenter;
import com.bralebex.developer.mvp.ui.fragment.find.SearchNoteResultFragment;
import com.bralebex.developer.mvp.ui.fragment.find.SearchNoteShowFragment;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class SearchNoteActivity extends BaseSupportActivity<SearchNotePresenter> implements SearchNoteContract.View {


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
     * Both fragments are looked up by id in initData, so they must be declared in
     * activity_search_note, and their views must exist by then because getView() is used without a
     * check.
     */
    SearchNoteShowFragment fragShow;
    SearchNoteResultFragment fragResult;


    /**
     * Only main-thread handlers write this field; the cancel listener reads it to choose between
     * going back to the show fragment and finishing.
     */
    private int typeShow = 0;//0展示，1结果


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchNoteComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_note; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("搜索");
        fragShow = (SearchNoteShowFragment) getSupportFragmentManager().findFragmentById(R.id.fragShow);
        fragResult = (SearchNoteResultFragment) getSupportFragmentManager().findFragmentById(R.id.fragResult) ;
        // Starts in the show state, and every later change sets typeShow and both fragment
        // visibilities together so they never disagree.
        typeShow=0;
        fragShow.getView().setVisibility(View.VISIBLE);
        fragResult.getView().setVisibility(View.GONE);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the result state, cancel clears the box and returns to the show fragment
                // instead of closing, so leaving from results takes two taps.
                if(typeShow==1){
                    //取消
                    typeShow=0;
                    searchEt.setText("");
                    fragShow.getView().setVisibility(View.VISIBLE);
                    fragResult.getView().setVisibility(View.GONE);
                }else{
                    finish();
                }
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; for any other action, returning false lets
                // the text view apply its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏输入法并搜索
                    hideKeyboard(searchEt);
                    searchShop();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 搜索结果
     */
    public void searchShop(){
        // The text is trimmed, so input made only of spaces counts as empty and shows a toast
        // instead; for example, "  cake " searches for "cake".
        String keyStr= searchEt.getText().toString().trim();
        if(!StringUtils.isEmpty(keyStr)){
            typeShow=1;
            fragShow.getView().setVisibility(View.GONE);
            fragResult.getView().setVisibility(View.VISIBLE);
            fragResult.setData(keyStr);
        }else{
            ToastUtils.showShort("请输入搜索内容");
        }
    }

    /**
     * 隐藏输入法
     */
    public void hideKeyboard(View v) {
        // Uses the view's window token, so this works only while the view is attached; passing 0
        // means no flags.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 接收搜索事件
     * @param s 搜索关键字
     */
    @Subscriber(tag = "search_note_key_s")
    private void onEventSearch(String s) {
        // Unlike searchShop, the keyword from the event is neither trimmed nor checked for
        // emptiness; it is copied into the box and passed to the results as received.
        hideKeyboard(searchEt);
        searchEt.setText(s);
        typeShow=1;
        fragShow.getView().setVisibility(View.GONE);
        fragResult.getView().setVisibility(View.VISIBLE);
        fragResult.setData(s);
    }






    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing it in a snackbar.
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

    @OnClick(R.id.img_left)
    public void onClick(View view){
        // Only the back image is bound to this method, and the id check keeps any other caller
        // from closing the screen.
        if(view.getId() == R.id.img_left){
            finish();
        }
    }

}
