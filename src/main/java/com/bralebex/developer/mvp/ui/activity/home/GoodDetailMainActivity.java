/*
 * Shows one product, identified by the "data_id" intent extra, with an image banner, like count,
 * lowest spec price, shop header, a detail fragment, a comment fragment and a bottom cart bar for
 * the product's shop. Loading runs as a chain: getGoodData fills entity, initView draws the
 * header, and reFreshData fetches shop data into carEntity for initCarView. Cart changes go
 * through addShoppingCart and AddReduseCallBack, which reload the good and post the
 * "refresh_cart_data" event that reFreshData subscribes to. Each response handler treats code
 * "200" as success, and code "40020" clears cached user info and opens HomeMainActivity.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.app.loader.BannerGlideImageLoader;
import com.bralebex.developer.di.component.DaggerGoodDetailMainComponent;
import com.bralebex.developer.mvp.contract.GoodDetailMainContract;
import com.bralebex.developer.mvp.model.entity.CarEntity;
import com.bralebex.developer.mvp.model.entity.CommentEntity;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.model.entity.ShopDetailEntity;
import com.bralebex.developer.mvp.presenter.GoodDetailMainPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.PhotoBrowseActivity;
import com.bralebex.developer.mvp.ui.activity.WelcomeActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.adapter.ShopCarAdapter;
import com.bralebex.developer.mvp.ui.fragment.home.GoodCommentFragment;
import com.bralebex.developer.mvp.ui.fragment.home.GoodDetailFragment;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomDialog;
import com.bralebex.developer.widget.ObservableScrollView;
import com.bralebex.developer.widget.ScrollViewListener;
import com.bralebex.developer.widget.TagView2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.welravia.baselibrary.widget.popwindow.CustomPopWindow;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.next.tagview.TagCloudView;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 商品详情
 */

public class GoodDetailMainActivity extends BaseSupportActivity<GoodDetailMainPresenter> implements GoodDetailMainContract.View {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.likeIv)
    ImageView likeIv;
    @BindView(R.id.likeNumTv)
    TextView likeNumTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.salePriceTv)
    TextView salePriceTv;
    @BindView(R.id.monthSaleTv)
    TextView monthSaleTv;
    @BindView(R.id.shareIv)
    ImageView shareIv;
    @BindView(R.id.oldPriceTv)
    TextView oldPriceTv;
    @BindView(R.id.zhekouTv)
    TextView zhekouTv;
    @BindView(R.id.tabAView)
    RelativeLayout tabAView;
    @BindView(R.id.tabATv)
    TextView tabATv;
    @BindView(R.id.tabALine)
    View tabALine;
    @BindView(R.id.tabBView)
    RelativeLayout tabBView;
    @BindView(R.id.tabBTv)
    TextView tabBTv;
    @BindView(R.id.tabBLine)
    View tabBLine;
    @BindView(R.id.mScrollView)
    ObservableScrollView mScrollView;
    @BindView(R.id.addIv)
    ImageView addIv;
    @BindView(R.id.buyIv)
    ImageView buyIv;
    @BindView(R.id.buyTv)
    TextView buyTv;
    @BindView(R.id.carBadgeTv)
    TextView carBadgeTv;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.totalPriceTv)
    TextView totalPriceTv;
    @BindView(R.id.shopCarRTv)
    TextView shopCarRTv;
    @BindView(R.id.wuLiuTv)
    TextView wuLiuTv;
    @BindView(R.id.carRecyclerView)
    RecyclerView carRecyclerView;
    @BindView(R.id.clearCartTv)
    TextView clearCartTv;
    @BindView(R.id.topView)
    RelativeLayout topView;
    @BindView(R.id.shopCarLView)
    RelativeLayout shopCarLView;
    @BindView(R.id.shopCarRView)
    LinearLayout shopCarRView;
    @BindView(R.id.shopCarView)
    LinearLayout shopCarView;
    @BindView(R.id.buyView)
    LinearLayout buyView;
    @BindView(R.id.lookView)
    LinearLayout lookView;
    @BindView(R.id.popView)
    RelativeLayout popView;
    @BindView(R.id.numTv)
    TextView numTv;
    @BindView(R.id.reduseIv)
    ImageView reduseIv;
    @BindView(R.id.shopStateTv)
    TextView shopStateTv;
    @BindView(R.id.tabAALine)
    View tabAALine;
    @BindView(R.id.tabAATv)
    TextView tabAATv;
    @BindView(R.id.tabAAView)
    RelativeLayout tabAAView;
    @BindView(R.id.tabBBLine)
    View tabBBLine;
    @BindView(R.id.tabBBTv)
    TextView tabBBTv;
    @BindView(R.id.tabBBView)
    RelativeLayout tabBBView;
    @BindView(R.id.returnAView)
    LinearLayout returnAView;
    @BindView(R.id.returnAAView)
    LinearLayout returnAAView;

    /**
     * Both fragments are declared in the activity layout and looked up by id in initData.
     * Switching tabs only toggles which fragment's view is visible.
     */
    GoodDetailFragment fragA;
    GoodCommentFragment fragB;

    @BindView(R.id.tabView)
    LinearLayout tabView;
    @BindView(R.id.bottomCommentView)
    LinearLayout bottomCommentView;
    @BindView(R.id.likeDetailIv)
    ImageView likeDetailIv;
    @BindView(R.id.likeDetailNumTv)
    TextView likeDetailNumTv;
    @BindView(R.id.likeDetailView)
    LinearLayout likeDetailView;
    @BindView(R.id.editCommentView)
    LinearLayout editCommentView;

    /**
     * Selected tab: 0 shows the detail fragment and 1 shows the comment fragment. The tab click
     * cases compare against it so that a repeated tap does not restyle the tabs again.
     */
    private int tab = 0;

    /**
     * Read once in initData. Every good request and every addShoppingCart call passes this same
     * id.
     */
    private String goodId;
    /**
     * Holds the shop record parsed from getShopData, not a cart. Its flags decide whether the cart
     * bar or the closed-shop view is shown, and what the checkout button says.
     */
    private ShopDetailEntity carEntity;

        CircleImageView shopHeaderIv;
        TextView shopNameTv;
        RatingBar ratingBarATv;
        TextView lookShopTv;
        LinearLayout shopStateView;
       /**
        * Views inside the spec popup. showPopNature assigns them each time it inflates the popup,
        * and the AttributeAdapter tag listener writes prices, stock and the chosen key into them.
        */
       private TextView priceTv2;
       private TextView kuCunTv;
       private TextView chooseTv;
       /**
        * Views inside the comment popup. showPopupcomment looks them up again each time it runs.
        */
       private TextView btn_submit;
       private RelativeLayout rl_input_container;
       private EditText inputComment; // 评论内容添加

    /**
     * The parsed good. Null until the first getGoodData success, and most click paths and
     * reFreshData return early while it is null.
     */
    private GoodEntity entity;
    /**
     * Holds one selected value per attribute row, indexed by the row's adapter position. Joined
     * with commas, it forms the key that is matched against attribute_value_name.
     */
    private String[] attributeIds;
    /**
     * Id of the spec combination that matches the current selection, or empty when nothing
     * matches. The popup's confirm button refuses to add to the cart while it is empty.
     */
    private String attributeValueId = "";
    private ImageView attributePicIv;
    /**
     * The comment that is currently opened or being replied to. It is set only by the two EventBus
     * subscribers and is read by the comment-like case and by comment submission.
     */
    private CommentEntity item = null;

    /**
     * Glide options built in initData and shared by the shop header image and the spec popup
     * picture.
     */
    RequestOptions options;

    /**
     * Created on the first showPopupcomment call and then reused, so later calls only reset the
     * text and re-attach the listeners.
     */
    private View popupView = null;
    private PopupWindow popupWindow;
    private InputMethodManager mInputManager; // 软键盘管理类
    private String nInputContentText; // 发送的评论

    /**
     * Dagger builds the component from the app component and this view, then injects the presenter
     * into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodDetailMainComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout. The views and the fragments that initData looks
        // up come from it.
        return R.layout.activity_good_detail_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra leaves goodId null, and that value is then passed as is to every
        // request.
        goodId =getIntent().getStringExtra("data_id");

        // Placeholder and error images are the same default icon. Disk caching is set to ALL.
        options = new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存全尺寸

        shopHeaderIv=(CircleImageView) findViewById(R.id.shopHeaderIv);
        shopNameTv=(TextView) findViewById(R.id.shopNameTv);

        ratingBarATv=(RatingBar) findViewById(R.id.ratingBarATv);

        lookShopTv=(TextView) findViewById(R.id.lookShopTv);

        shopStateView=(LinearLayout) findViewById(R.id.shopStateView);

        /**
         * 指定Fragment
         */
         fragA = (GoodDetailFragment)getSupportFragmentManager().findFragmentById(R.id.fragA);
         fragB= (GoodCommentFragment) getSupportFragmentManager().findFragmentById(R.id.fragB);
        // Start with the detail fragment shown, which matches the initial tab value of 0.
        fragA.getView().setVisibility(View.VISIBLE);
        fragB.getView().setVisibility(View.GONE);
        // On each scroll, two things change: the top bar's background and the visibility of the
        // floating tab bar.
        mScrollView.setScrollViewListener(new ScrollViewListener() {

            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx,
                                        int oldy) {
                final Rect scrollBounds = new Rect();
                mScrollView.getHitRect(scrollBounds);
                // The top bar stays transparent within the first 40 pixels of scroll. For example,
                // y=30 leaves it transparent and y=41 paints it in the main color.
                if(y<=40){
                    topView.setBackgroundColor(mContext.getResources()
                            .getColor(R.color.transparent));
                }
                else{
                    topView.setBackgroundColor(mContext.getResources()
                            .getColor(R.color.main_color));
                }

                Rect rect = new Rect();
                // getLocalVisibleRect returns false once the sale price row has fully left the
                // visible area. The floating tabView therefore appears only after the price has
                // scrolled away, and hides again when the price comes back.
                if (salePriceTv.getLocalVisibleRect(rect)) {
                    tabView.setVisibility(View.GONE);
                }else{
                    tabView.setVisibility(View.VISIBLE);
                }

            }
        });

        //加入购物车
        buyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(entity==null){
                    return;
                }
                if(!MySelfInfo.getInstance().isLogin()){
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }

                if(entity.getHas_attribute().equals("y")){
                    showPopNature(entity);
                }
                else{
                    // The empty string is the attribute value id, because a good without
                    // attributes has no spec combination to name.
                    HttpRequest.addShoppingCart(MyApplication.getInstance(), entity.getShop_id(), goodId, "","add",new AddReduseCallBack());
                }
            }
        });

        //加入购物车
        buyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(entity==null){
                    return;
                }
                if(!MySelfInfo.getInstance().isLogin()){
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }

                if(entity.getHas_attribute().equals("y")){
                    showPopNature(entity);
                }
                else{
                    HttpRequest.addShoppingCart(MyApplication.getInstance(), entity.getShop_id(), goodId, "","add",new AddReduseCallBack());
                }
            }
        });


        // Start loading only after both fragments and the listeners are in place. The success path
        // calls fragA and fragB and relies on those listeners.
        reqData();

    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The contract requires a non-null message before it is shown in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * First load of the good. On success, entity must be assigned before reFreshData runs, because
     * reFreshData returns immediately while entity is null. The same entity object is then handed
     * to both fragments.
     */
    private void reqData(){

        HttpRequest.getGoodData(MyApplication.getInstance(), goodId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LoadDialog.cancleDialog();
                ToastUtils.showShort("数据请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("cdj","getGoodData："+response);
                LoadDialog.cancleDialog();
                CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
                // Response codes arrive as strings and are compared with equals. A null code here
                // would throw before any branch is taken.
                if(resp.getCode().equals("200")){
                    // The payload's data field is itself a JSON string, so it is parsed a second
                    // time to reach "goodMap".
                    JSONObject jsonData = JSONObject.parseObject(resp.getData());
                    entity = JSONObject.parseObject(jsonData.getString("goodMap"), GoodEntity.class);
                    initView();

                    reFreshData("1");

                    fragA.setData(entity);
                    fragB.setData(entity);
                }
                else if(resp.getCode().equals("40020")){
                    ToastUtils.showShort(resp.getMsg());
                    MySelfInfo.getInstance().clearCache(mContext);
                    Intent intent=new Intent(mContext, HomeMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                    GoodDetailMainActivity.this.finish();
                }
                else{
                    ToastUtils.showShort(resp.getMsg());
                }
                // The renewed token is stored only when token_timeout is "y" and a non-empty token
                // is present. This step runs after every branch, including after finish().
                if(!StringUtils.isEmpty(resp.getToken_timeout())&&resp.getToken_timeout().equals("y")&&!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(GoodDetailMainActivity.this.mContext, resp.getToken());
                }
            }
        });

    }

    /**
     * Reloads the good after a cart change, so that the count, the minus button and the buy
     * buttons reflect the new quantity. Unlike reqData, it does not pass the new entity to the
     * fragments, which keep the object they received on the first load.
     */
    private void refreshCart(){

        HttpRequest.getGoodData(MyApplication.getInstance(), goodId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LoadDialog.cancleDialog();
                ToastUtils.showShort("数据请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("cdj","getGoodData："+response);
                LoadDialog.cancleDialog();
                CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
                if(resp.getCode().equals("200")){
                    JSONObject jsonData = JSONObject.parseObject(resp.getData());
                    entity = JSONObject.parseObject(jsonData.getString("goodMap"), GoodEntity.class);
                    initView();

                    reFreshData("1");

                }
                else if(resp.getCode().equals("40020")){
                    ToastUtils.showShort(resp.getMsg());
                    MySelfInfo.getInstance().clearCache(mContext);
                    Intent intent=new Intent(mContext, HomeMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                    GoodDetailMainActivity.this.finish();
                }
                else{
                    ToastUtils.showShort(resp.getMsg());
                }
                if(!StringUtils.isEmpty(resp.getToken_timeout())&&resp.getToken_timeout().equals("y")&&!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(GoodDetailMainActivity.this.mContext, resp.getToken());
                }

            }
        });
    }

    /**
     * Runs directly after each good load and also whenever the "refresh_cart_data" EventBus tag is
     * posted. It reloads the shop state and, when the cart popup is open, the cart list too.
     */
    @Subscriber(tag = "refresh_cart_data")
    private void reFreshData(String data){

        // Without a stored location, the app restarts at WelcomeActivity with the task cleared and
        // this activity finishes before any request is sent.
        if(MySelfInfo.getInstance().getLocation()==null){
            Intent intent=new Intent(mContext, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ArmsUtils.startActivity(intent);
            GoodDetailMainActivity.this.finish();
            return;
        }
        // An event can arrive before the good has loaded. There is no shop id to ask for yet, so
        // the call returns.
        if(entity==null){
            return;
        }
        HttpRequest.getShopData(MyApplication.getInstance(), entity.getShop_id(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("cdj","getShopData："+response);
                LoadDialog.cancleDialog();
                CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
                if(resp.getCode().equals("200")){
                    JSONObject jsonData = JSONObject.parseObject(resp.getData());
                    carEntity = JSONObject.parseObject(jsonData.getString("shopData"), ShopDetailEntity.class);
                    initCarView();
                }
                else if(resp.getCode().equals("40020")){
                    ToastUtils.showShort(resp.getMsg());
                    MySelfInfo.getInstance().clearCache(mContext);
                    Intent intent=new Intent(mContext, HomeMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                    GoodDetailMainActivity.this.finish();
                }
                else{
                    ToastUtils.showShort(resp.getMsg());
                }
                if(!StringUtils.isEmpty(resp.getToken_timeout())&&resp.getToken_timeout().equals("y")&&!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(GoodDetailMainActivity.this.mContext, resp.getToken());
                }
            }
        });

        // The cart list is reloaded only while the popup overlay is visible, so that an open list
        // matches the new counts. A closed popup loads its list fresh on the next tap.
        if(popView!=null&&popView.getVisibility()==View.VISIBLE){

            if(MySelfInfo.getInstance().getLocation()==null){
                Intent intent=new Intent(mContext, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ArmsUtils.startActivity(intent);
                GoodDetailMainActivity.this.finish();
                return;
            }
            // This request is sent right after getShopData without waiting for it, so the two
            // responses can arrive in either order.
            HttpRequest.getShoppingCartList(MyApplication.getInstance(), entity.getShop_id(), new CartCallBack());

        }
    }
    /**
     * Fills the cart popup. It is used both when the cart icon opens the popup and when
     * reFreshData refreshes an open popup.
     */
    private class CartCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("获取购物车数据失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj","getShoppingCartList:"+response);
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // This handler stores a renewed token before it checks the code, unlike the good and
            // shop handlers, which do so afterwards.
            if(!StringUtils.isEmpty(resp.getToken_timeout())&&resp.getToken_timeout().equals("y")&&!StringUtils.isEmpty(resp.getToken())) {
                MySelfInfo.getInstance().setToken(GoodDetailMainActivity.this.mContext, resp.getToken());
            }
            if(resp.getCode().equals("200")){
                JSONObject jsonData = JSONObject.parseObject(resp.getData());
                //不在配送范围内的商店
                JSONArray unableShopList = jsonData.getJSONArray("unableShopList");
                //正常的店铺
                JSONArray shopList = jsonData.getJSONArray("shopList");

                // Only when both lists are missing or empty does it show a toast and keep the
                // popup hidden.
                if((shopList==null||shopList.size()==0) && (unableShopList==null||unableShopList.size()==0)){
                    ToastUtils.showShort("购物车暂无数据");
                    popView.setVisibility(View.GONE);
                    return;
                }
                // shopList is used whenever it has entries, and unableShopList only as a fallback.
                // For example, an empty shopList and one unavailable shop show that shop's items.
                List<CarEntity> carList=new ArrayList<>();
                if(shopList!=null&&shopList.size()>0){
                    carList.addAll(JSONArray.parseArray(jsonData.getString("shopList"),CarEntity.class));
                }
                else{
                    carList.addAll(JSONArray.parseArray(jsonData.getString("unableShopList"),CarEntity.class));
                }

                popView.setVisibility(View.VISIBLE);
                // Only the first shop's cart lines are listed, and the adapter receives the
                // current good's shop id.
                ShopCarAdapter adapter=new ShopCarAdapter(R.layout.item_pop_shop_car,carList.get(0).getShoppingCartList(),entity.getShop_id());
                carRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                carRecyclerView.setAdapter(adapter);
            }
            else if(resp.getCode().equals("40020")){
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent=new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            }
            else{
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }

    /**
     * Draws the bottom cart bar from carEntity. It must run after the shop response has set
     * carEntity, and it returns early when nothing has loaded.
     */
    private void initCarView(){

        if(carEntity==null){
            return;
        }

        // A null bound view means the layout is no longer usable, so the activity finishes instead
        // of writing to views.
        if(shopCarView==null){
            finish();
            return;
        }

        // The cart bar is offered while the shop is open or takes reservations. Otherwise only the
        // closed-shop state view is shown.
        if(carEntity.getIs_in_time().equals("y")||carEntity.getIs_reserve().equals("y")){
            shopCarView.setVisibility(View.VISIBLE);
            shopStateView.setVisibility(View.GONE);
        }
        else{

            //非营业时间
            shopCarView.setVisibility(View.GONE);
            shopStateView.setVisibility(View.VISIBLE);
        }

        // An empty fee, or one that parses to zero or less, hides the delivery note. For example,
        // "0" hides it and "3.5" shows the note with 3.5.
        if(StringUtils.isEmpty(carEntity.getDelivery_fee())||Float.valueOf(carEntity.getDelivery_fee())<=0){
            wuLiuTv.setVisibility(View.GONE);
        }
        else{
            wuLiuTv.setVisibility(View.VISIBLE);
            wuLiuTv.setText("另需配送费￥"+carEntity.getDelivery_fee());
        }

        // The badge keeps its layout space when hidden, because INVISIBLE is used rather than
        // GONE.
        if(carEntity.getShopping_cart_count()>0){
            carBadgeTv.setText(""+ carEntity.getShopping_cart_count());
            carBadgeTv.setVisibility(View.VISIBLE);
        }
        else{
            carBadgeTv.setVisibility(View.INVISIBLE);
        }

        // With a discount, priceTv shows the final amount and totalPriceTv shows the full amount
        // struck through. Without one, only the full amount is shown.
        if(carEntity.getIs_discount().equals("y")){
            priceTv.setText("￥"+ carEntity.getFinal_good_money());
            totalPriceTv.setVisibility(View.VISIBLE);
            totalPriceTv.setText("￥"+ carEntity.getAll_good_money());
            totalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        else{
            priceTv.setText("￥"+ carEntity.getAll_good_money());
            totalPriceTv.setVisibility(View.GONE);
        }

        // The checkout button has three states. With an empty cart it is disabled and shows the
        // minimum order amount. With a delivery-ready cart it is enabled as checkout. Otherwise it
        // stays disabled and shows the amount still missing, for example "还差￥5起送" when 5 is still
        // needed.
        if(carEntity.getShopping_cart_count()==0){
            shopCarRTv.setText("￥"+ carEntity.getStart_delivery_money()+"起送");
            shopCarRView.setEnabled(false);
            shopCarRTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
            shopCarRView.setBackgroundResource(R.mipmap.buy_bg_off);
        }
        else{
            if(carEntity.getIs_delivery().equals("y")){
                shopCarRTv.setText("结算");
                shopCarRView.setEnabled(true);
                shopCarRTv.setTextColor(mContext.getResources().getColor(R.color.white));
                shopCarRView.setBackgroundResource(R.mipmap.buy_bg_on);
            }
            else{
                shopCarRTv.setText("还差￥"+ carEntity.getSum_minus_delivery_money()+"起送");
                shopCarRView.setEnabled(false);
                shopCarRTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                shopCarRView.setBackgroundResource(R.mipmap.buy_bg_off);
            }
        }

    }
    /**
     * Fills the header and the buy controls from entity. It is called on every good load and
     * reload, so each branch sets both the visible and the hidden state instead of relying on
     * earlier values.
     */
    private void initView(){

        // A null banner means views are not bound, so nothing is drawn.
        if(homeBanner==null){
            return;
        }
        // good_header is a comma-separated list. For example, "a.jpg,b.jpg" becomes two banner
        // pages, and an empty value leaves the banner as it was.
        if(!StringUtils.isEmpty(entity.getGood_header())){
            showBanner(Arrays.asList(entity.getGood_header().split(",")) );
        }
        if(!StringUtils.isEmpty(entity.getIs_like())&&entity.getIs_like().equals("y")){
            likeIv.setImageResource(R.mipmap.zan_on_icon);
        }
        else{
            likeIv.setImageResource(R.mipmap.zan_small_white);
        }
        // Concatenating with "" makes the number text, so it is not taken as a string resource id.
        likeNumTv.setText(""+entity.getLike_num());
        titleTv.setText(entity.getGood_name());
        monthSaleTv.setText("月售 "+entity.getSale_num_month());

        // options 已在 initData() 中设置
        Glide.with(mContext).load(entity.getShop_header()  ).apply(options).into(shopHeaderIv);

        shopNameTv.setText(entity.getShop_name());


        // The null check comes first, so a missing brand flag just clears the trailing icon.
        if( entity.getShop_is_brand()!=null&&entity.getShop_is_brand().equals("y")){
            shopNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.mipmap.pingpai_icon , 0);

        }
        else{
            shopNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        }

        // The score arrives as a string and is parsed to a float. An empty score leaves the rating
        // bar unchanged.
        if(!StringUtils.isEmpty(entity.getShop_score())){
            ratingBarATv.setRating(Float.valueOf(entity.getShop_score()));
        }



        //属性规格
        if(entity.getAttribute_value_list()!=null&&!entity.getAttribute_value_list().isEmpty()){
            zhekouTv.setVisibility(View.VISIBLE);
            // The first spec seeds both prices.
            String price=entity.getAttribute_value_list().get(0).getDiscount_sale_price();
            String oldPrice=entity.getAttribute_value_list().get(0).getGood_sale_price();
            String  zhekou="100";
            // The loop finds the lowest discount_sale_price. Because it uses <=, a tie goes to the
            // later entry. For example, A at 10 (not discounted) followed by B at 8 (discount "8",
            // original 10) gives price 8, zhekou "8" and an original price of 10. A at 8
            // (discounted) followed by B at 8 (not discounted) ends with zhekou "100".
            for(int i=0;i<entity.getAttribute_value_list().size();i++){
                GoodEntity.AttributeValueListEntity item = entity.getAttribute_value_list().get(i);
                if(Float.valueOf(item.getDiscount_sale_price())<=Float.valueOf(price)){
                    price=item.getDiscount_sale_price();
                    // The discount and original price follow the spec at the lowest price so far,
                    // so a later, cheaper non-discounted spec clears them again.
                    if(item.getIs_discount().equals("y")){
                        zhekou=item.getDiscount_value();
                        oldPrice=item.getGood_sale_price();
                    }
                    else{
                        zhekou="100";
                        oldPrice=item.getGood_sale_price();
                    }
                }
            }

            // "100" means no discount. The discount label is then removed and the original price
            // is made INVISIBLE, so the row keeps its height.
            if(zhekou.equals("100")){
                zhekouTv.setVisibility(View.GONE);
                oldPriceTv.setVisibility(View.INVISIBLE);
                salePriceTv.setText("￥"+price);

            }
            else{
                zhekouTv.setText(zhekou+"折");
                oldPriceTv.setVisibility(View.VISIBLE);
                salePriceTv.setText("￥"+price);
                oldPriceTv.setVisibility(View.VISIBLE);
                oldPriceTv.setText("￥"+ oldPrice);
                // setFlags replaces the paint flags, so the strike-through becomes the only flag
                // set on this paint.
                oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        else{

            zhekouTv.setVisibility(View.GONE);
            oldPriceTv.setVisibility(View.INVISIBLE);
            salePriceTv.setText("￥"+entity.getGood_sale_price());
        }

      // Once the good is in the cart, the minus button and count show and both add buttons are
      // hidden in favour of buyView. Otherwise one of the two add buttons shows, depending on
      // whether the good has attributes.
      if(entity.getAlready_add_num()>0){
          reduseIv.setVisibility(View.VISIBLE);
          numTv.setVisibility(View.VISIBLE);

          numTv.setText(""+entity.getAlready_add_num());

          buyIv.setVisibility(View.GONE);
          buyTv.setVisibility(View.GONE);
          buyView.setVisibility(View.VISIBLE);
      }
      else{
          reduseIv.setVisibility(View.INVISIBLE);
          numTv.setVisibility(View.INVISIBLE);

          if(entity.getHas_attribute().equals("y")){
              buyIv.setVisibility(View.GONE);
              buyTv.setVisibility(View.VISIBLE);
              buyView.setVisibility(View.GONE);
          }
          else{
              buyIv.setVisibility(View.VISIBLE);
              buyTv.setVisibility(View.GONE);
              buyView.setVisibility(View.GONE);
          }

      }
    }

    /**
     * Each image gets an empty title so the two lists have equal length. Tapping a page opens
     * PhotoBrowseActivity with the full list and the tapped index.
     */
    public void showBanner(List<String> dataList){
        homeBanner.setVisibility(View.VISIBLE);
        final  List<String> images=new ArrayList<>();
        List<String> titles=new ArrayList<>();

        // The caller's list is copied into a new ArrayList. The click handler needs an ArrayList
        // for the Serializable extra.
        for(int i=0;i<dataList.size();i++){
            titles.add("");
            images.add(dataList.get(i));
        }
        // 指示器位置与样式
        homeBanner.setIndicatorGravity(6)
                .setBannerStyle(4)
                .setBannerAnimation(Transformer.DepthPage)
                .setDelayTime(5000)
                .setImages(images)
                .setBannerTitles(titles)
                .setImageLoader(new BannerGlideImageLoader())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int itemIndex) {
                        Intent intent=new Intent(mContext, PhotoBrowseActivity.class);
                        // images was created as an ArrayList, so this cast holds and the list is
                        // passed as a Serializable extra.
                        intent.putExtra("browser_imgs",  (Serializable ) ((ArrayList<String>)images));
                        intent.putExtra("browser_id", itemIndex);
                        startActivity(intent);

                    }
                })
                .start();
    }

    /**
     * Auto-play stops whenever the screen is hidden and resumes in onStart. The null check covers
     * calls where the banner is not bound.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(homeBanner!=null){
            //结束轮播
            homeBanner.stopAutoPlay();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        if(homeBanner!=null){
            //启动轮播
            homeBanner.startAutoPlay();
        }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are bound only after the base onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler for all tapped views. Login and entity guards differ from case to case, so each
     * case checks its own preconditions before sending anything.
     */
    @OnClick({R.id.addIv, R.id.likeDetailView,R.id.clearCartTv,R.id.likeIv, R.id.lookShopTv, R.id.shopCarLView, R.id.shopCarRView, R.id.tabAView, R.id.tabBView,     R.id.popView,R.id.reduseIv,R.id.img_left,R.id.tabAAView, R.id.tabBBView,R.id.returnAView,R.id.returnAAView,R.id.lookView, R.id.editCommentView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            // Like the two buy buttons, this path ignores clicks before entity has loaded.
            case R.id.addIv:
                {
                    // Before the good loads there is no shop id or attribute flag to use, so the
                    // tap is ignored.
                    if(entity==null){
                        return;
                    }
                    if(!MySelfInfo.getInstance().isLogin()){
                        ToastUtils.showShort("请先登录");
                        ArmsUtils.startActivity(LoginMainActivity.class);
                        return;
                    }
                    if(entity.getHas_attribute().equals("y")){
                        showPopNature(entity);
                    }
                    else{
                        HttpRequest.addShoppingCart(MyApplication.getInstance(), entity.getShop_id(), goodId, "","add",new AddReduseCallBack());

                    }
                }
                break;
            // Toggles the like on the good. The same "like" request is sent whether the user is
            // liking or unliking, and the local state flips only after a "200" reply.
            case R.id.lookView:
                if(!MySelfInfo.getInstance().isLogin()){
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }

                HttpRequest.publishUserBehavior(MyApplication.getInstance(),
                        "like", "good", entity.getId()+"",
                        new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                                // The error text depends on the like state before the tap: a
                                // failed unlike says the cancel failed.
                                if(entity.getIs_like().equals("y")){
                                    ToastUtils.showShort("取消点赞失败");
                                }
                                else{
                                    ToastUtils.showShort("点赞失败");
                                }
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
                                if(!StringUtils.isEmpty(resp.getToken_timeout())&&resp.getToken_timeout().equals("y")&&!StringUtils.isEmpty(resp.getToken())) {
                                    MySelfInfo.getInstance().setToken(GoodDetailMainActivity.this.mContext, resp.getToken());
                                }
                                if(resp.getCode().equals("200")){

                                    // Flips the flag and adjusts the count by one. For example,
                                    // is_like "y" with 5 likes becomes "n" with 4, and the icon
                                    // and count are then redrawn from the new values.
                                    if (!StringUtils.isEmpty(entity.getIs_like()) && entity.getIs_like().equals("y")) {
                                        entity.setIs_like("n");
                                        entity.setLike_num(entity.getLike_num() - 1);
                                    } else {
                                        entity.setLike_num(entity.getLike_num() + 1);
                                        entity.setIs_like("y");
                                    }


                                    if(!StringUtils.isEmpty(entity.getIs_like())&&entity.getIs_like().equals("y")){
                                        likeIv.setImageResource(R.mipmap.zan_on_icon);
                                    }
                                    else{
                                        likeIv.setImageResource(R.mipmap.zan_small_white);
                                    }
                                    likeNumTv.setText(""+entity.getLike_num());

                                }
                                else if(resp.getCode().equals("40020")){
                                    ToastUtils.showShort(resp.getMsg());
                                    MySelfInfo.getInstance().clearCache(mContext);
                                    Intent intent=new Intent(mContext, HomeMainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    mContext.startActivity(intent);

                                }
                                else{
                                    ToastUtils.showShort(resp.getMsg());
                                }

                            }
                        });

                break;

            // Likes the comment opened in detail mode. Nothing is sent when no comment has been
            // opened through the "open_comment_detail" event.
            case R.id.likeDetailView:
                if(!MySelfInfo.getInstance().isLogin()){
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }

                if(item!=null) {
                    HttpRequest.publishUserBehavior(MyApplication.getInstance(),
                            "like", "good_comment", item.getId() + "",
                            new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                    if (item.getIs_like().equals("y")) {
                                        ToastUtils.showShort("取消点赞失败");
                                    } else {
                                        ToastUtils.showShort("点赞失败");
                                    }
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
                                    if(!StringUtils.isEmpty(resp.getToken_timeout())&&resp.getToken_timeout().equals("y")&&!StringUtils.isEmpty(resp.getToken())) {
                                        MySelfInfo.getInstance().setToken(GoodDetailMainActivity.this.mContext, resp.getToken());
                                    }
                                    if (resp.getCode().equals("200")) {


                                        // After the flip, the bottom bar icon and label are
                                        // redrawn, and the comment fragment is told, so that its
                                        // list shows the same state.
                                        if (item.getIs_like().equals("y")) {
                                            item.setIs_like("n");
                                            item.setLike_num(item.getLike_num() - 1);
                                        } else {
                                            item.setLike_num(item.getLike_num() + 1);
                                            item.setIs_like("y");
                                        }

                                        if (item.getIs_like().equals("y")) {
                                            likeDetailIv.setImageResource(R.mipmap.zan_on_icon);
                                            likeDetailNumTv.setText("已点赞");
                                        } else {
                                            likeDetailIv.setImageResource(R.mipmap.zan_off_icon);
                                            likeDetailNumTv.setText("点赞");
                                        }

                                        fragB.refershChildComment(item);

                                    } else if (resp.getCode().equals("40020")) {
                                        ToastUtils.showShort(resp.getMsg());
                                        MySelfInfo.getInstance().clearCache(mContext);
                                        Intent intent = new Intent(mContext, HomeMainActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        mContext.startActivity(intent);

                                    } else {
                                        ToastUtils.showShort(resp.getMsg());
                                    }

                                }
                            });

                }

                break;
            case R.id.popView:

                // Tapping the dimmed overlay closes the cart popup without changing the cart.
                popView.setVisibility(View.GONE);
                break;

            // The confirm dialog stands between the tap and the request. The loading dialog it
            // opens is closed by ClearCallBack on success or error.
            case R.id.clearCartTv: {

                if(!MySelfInfo.getInstance().isLogin()){
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                if(entity==null){
                    return;
                }

                new CustomDialog(mContext).showAction("取消", "确定", "确定清空？", "提示", new CustomDialog.SubmitOnclickListener() {
                    @Override
                    public void onClick() {
                        LoadDialog.loadDialog(mContext,"清空中...");
                        HttpRequest.delShoppingCart(MyApplication.getInstance(), entity.getShop_id(), new ClearCallBack());
                    }
                });
            }
            break;
            // Toggles the cart popup. A hidden popup triggers a list request, and CartCallBack
            // makes it visible only when the list has items. A visible popup is simply hidden.
            case R.id.shopCarLView:
                if(!MySelfInfo.getInstance().isLogin()){
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                if(entity==null){
                    return;
                }
                if(popView!=null&&popView.getVisibility()!=View.VISIBLE){

                    if(MySelfInfo.getInstance().getLocation()==null){
                        Intent intent=new Intent(mContext, WelcomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ArmsUtils.startActivity(intent);
                        GoodDetailMainActivity.this.finish();
                        return;
                    }
                    HttpRequest.getShoppingCartList(MyApplication.getInstance(), entity.getShop_id(), new CartCallBack());
                }
                else if(popView!=null){

                    popView.setVisibility(View.GONE);
                }
                break;
            // Goods with several specs can't be reduced from here, since the request would need to
            // name a spec. Other goods subtract one unit with an empty attribute id.
            case R.id.reduseIv:
                if(entity.getIs_multi_attr().equals("y")){
                    ToastUtils.showShort("多规格商品无法直接递减");
                }
                else{
                    HttpRequest.addShoppingCart(MyApplication.getInstance(), entity.getShop_id(), goodId, "","subtract",new AddReduseCallBack());
                }
                break;
            case R.id.lookShopTv: {
                if(!MySelfInfo.getInstance().isLogin()){
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                if(entity==null){
                    return;
                }
                // The shop page receives the shop id under the same "data_id" key that this screen
                // reads for the good id.
                Intent intent2=new Intent(mContext, ShopMainDetailActivity.class);
                intent2.putExtra("data_id", entity.getShop_id());
                ArmsUtils.startActivity(intent2);
                break;
            }
            // The checks run in this order: login, shop data loaded, delivery area, then opening
            // time. Outside the area, a toast is shown and nothing opens.
            case R.id.shopCarRView:
                if(!MySelfInfo.getInstance().isLogin()){
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                if(carEntity==null){
                    return;
                }

                if(carEntity.getIs_in_area().equals("n")){
                    ToastUtils.showShort("不在配送范围内");
                    break;
                }
                // When the shop is closed but takes reservations, a confirm dialog asks first.
                // Every other case reaching here goes straight to order confirmation.
                if(carEntity.getIs_in_time().equals("n")&&carEntity.getIs_reserve().equals("y")){
                    new CustomDialog(mContext).showAction("取消", "确定","店铺今天休息啦，是否预订明天配送？", "提示", new CustomDialog.SubmitOnclickListener() {
                        @Override
                        public void onClick() {
                            Intent intent=new Intent(mContext, SureOrderMainActivity.class);
                            intent.putExtra("data_id", entity.getShop_id());
                            ArmsUtils.startActivity(intent);
                        }
                    });

                }
                else{
                    Intent intent2=new Intent(mContext, SureOrderMainActivity.class);
                    intent2.putExtra("data_id", entity.getShop_id());
                    ArmsUtils.startActivity(intent2);
                }
                // The cart popup closes as soon as the order path starts. In the reservation case,
                // that happens before the dialog is answered.
                if(popView!=null&&popView.getVisibility()==View.VISIBLE){
                    popView.setVisibility(View.GONE);
                }
                break;
            // The in-page tabs and the floating tabs are restyled together so both always show the
            // same selection. The fragments are switched by visibility only, so each keeps its
            // state.
            case R.id.tabAAView:
            case R.id.tabAView:
                if(tab!=0){
                    tab=0;
                    tabATv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabALine.setVisibility(View.VISIBLE);
                    tabAALine.setVisibility(View.VISIBLE);

                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                    tabBBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                    tabBLine.setVisibility(View.GONE);
                    tabBBLine.setVisibility(View.GONE);

                    fragA.getView().setVisibility(View.VISIBLE);
                    fragB.getView().setVisibility(View.GONE);

                }
                break;
            case R.id.tabBBView:
            case R.id.tabBView:
                if(tab!=1){
                    tab=1;
                    tabATv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                    tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                    tabALine.setVisibility(View.GONE);
                    tabAALine.setVisibility(View.GONE);

                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabBBTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabBLine.setVisibility(View.VISIBLE);
                    tabBBLine.setVisibility(View.VISIBLE);

                    fragA.getView().setVisibility(View.GONE);
                    fragB.getView().setVisibility(View.VISIBLE);
                }
                break;

            // Leaves comment detail mode. It undoes what onEventOpenCommentDetail set up, and
            // posts "close_comment_detail" for subscribers to that tag.
            case R.id.returnAView:
            case R.id.returnAAView:
                returnAAView.setVisibility(View.GONE);
                returnAView.setVisibility(View.GONE);
                tabAView.setVisibility(View.VISIBLE);
                tabAAView.setVisibility(View.VISIBLE);
                tabBView.setVisibility(View.VISIBLE);
                tabBBView.setVisibility(View.VISIBLE);

                bottomCommentView.setVisibility(View.GONE);
                EventBus.getDefault().post("1", "close_comment_detail");
                break;

            // Type 0 marks a comment written from the detail bar. CommentCallBack reloads the
            // comment fragment's child comments only for this type.
            case  R.id.editCommentView:
                if(!MySelfInfo.getInstance().isLogin()){
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                showPopupcomment(0);
                break;
            default:
                break;
        }
    }

    /**
     * The parameter shadows the entity field. The popup always starts with the first value of each
     * attribute selected, and the matching spec is then looked up for its id, picture, price and
     * stock.
     */
    private void showPopNature(GoodEntity entity){
        if(entity==null){
            return;
        }
        View view = View.inflate(mContext, R.layout.widget_pop_shu_xing, null);
        ImageView closeIv=(ImageView) view.findViewById(R.id.closeIv);
        RecyclerView recyclerView=(RecyclerView) view.findViewById(R.id.mRecyclerView);
        TextView sureTv=(TextView) view.findViewById(R.id.sureTv);
        attributePicIv=(ImageView) view.findViewById(R.id.attributePicIv);
        priceTv2=(TextView) view.findViewById(R.id.priceTv);

        kuCunTv=(TextView) view.findViewById(R.id.kuCunTv);
        chooseTv=(TextView) view.findViewById(R.id.chooseTv);
        // attributeValueId is cleared first, so an id from an earlier popup cannot be submitted
        // when the default selection matches no spec.
        attributeValueId ="";

        AttributeAdapter adapter=new AttributeAdapter(R.layout.item_attribute_select, entity.getAttribute_list(),entity);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // One slot per attribute row, in attribute_list order. The adapter writes to these slots
        // by row position.
        attributeIds = new String[entity.getAttribute_list().size()];

        for(int i=0;i<entity.getAttribute_list().size();i++){
            // Each row's first value is preselected, matching the tag index 0 that the adapter
            // selects. For example, rows color [Red, Blue] and size [L, XL] give ["Red","L"],
            // which is joined to "Red,L".
            attributeIds[i]=entity.getAttribute_list().get(i).getValue_list().get(0).getAttribute_value();
        }
       String key = TextUtils.join(",", attributeIds);
        Log.e("cdj","key的值：：："+key);

        // The first spec whose attribute_value_name equals the key wins, and the loop breaks. With
        // no match, the price, stock and picture keep their layout defaults.
        for(int i=0;i<entity.getAttribute_value_list().size();i++){
            GoodEntity.AttributeValueListEntity item = entity.getAttribute_value_list().get(i);
            if(!item.getAttribute_value_name().equals(key)){
                continue;
            }
            else{
                attributeValueId =item.getId()+"";

                Glide.with(mContext).load(item.getGood_attribute_pic()  ).apply(options).into(attributePicIv);

                // The discounted price is used when the spec is discounted. An empty regular price
                // shows "--" instead of a blank amount.
                if(!StringUtils.isEmpty(item.getIs_discount())&&item.getIs_discount().equals("y")){
                    priceTv2.setText("￥"+item.getDiscount_sale_price());
                }
                else if(StringUtils.isEmpty(item.getGood_sale_price())){
                    priceTv2.setText("￥--");
                }
                else{
                    priceTv2.setText("￥"+item.getGood_sale_price());
                }

                kuCunTv.setText("库存 "+item.getInventory_num()+" 件");
                chooseTv.setText("已选："+key);
                break;
            }
        }

        CustomPopWindow.PopupWindowBuilder popupWindowBuilder = new CustomPopWindow.PopupWindowBuilder(mContext);
        popupWindowBuilder.setView(view);

        popupWindowBuilder.setFocusable(true).setFullWith(true);
        popupWindowBuilder.setOutsideTouchable(true).enableBackgroundDark(true);
        // The popup fills the width at the bottom of the screen, takes focus, dims the background
        // and closes on an outside tap. Its reference is captured by the two button handlers
        // below.
        CustomPopWindow popWindow = popupWindowBuilder.create().showAtLocation(view, Gravity.BOTTOM, 0, 0);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(StringUtils.isEmpty(attributeValueId)){
                    ToastUtils.showShort("请选择规格属性");
                    return;
                }

                // The field is named explicitly because the method parameter shadows it. Both
                // refer to the same object when called from this class.
                HttpRequest.addShoppingCart(MyApplication.getInstance(), GoodDetailMainActivity.this.entity.getShop_id(), goodId, attributeValueId,"add",new AddReduseCallBack());
                popWindow.dissmiss();
            }
        });

    }

    /**
     * An inner class, so tag clicks can write the activity's attributeIds, attributeValueId and
     * spec popup views directly.
     */
    class AttributeAdapter extends BaseQuickAdapter<GoodEntity.AttributeListEntity, BaseViewHolder> {

        /**
         * The whole good. The spec list is searched on every tag click to find the combination for
         * the new selection.
         */
        private GoodEntity parentItem;

        public AttributeAdapter( int layoutResId,@Nullable List<GoodEntity.AttributeListEntity> data,GoodEntity parentItem) {
            super(layoutResId, data);
            this.parentItem=parentItem;
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodEntity.AttributeListEntity item) {
            // Each row lists one attribute's values as tags, with the first one selected to match
            // the default in showPopNature.
            helper.setText(R.id.titleTv, item.getAttribute_name());

            final TagView2 tagSizeView = (TagView2) helper.getView(R.id.tagSizeView);

            final List<String> dataSize = new ArrayList<>();

            for(int i=0;i<item.getValue_list().size();i++){
                dataSize.add(item.getValue_list().get(i).getAttribute_value());
            }

            //尺码
            tagSizeView.setTags(dataSize,0);
            // The tag click reselects the tag, stores the value in this row's slot, rebuilds the
            // key and searches for the matching spec again.
            tagSizeView.singleLine(false);
            tagSizeView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
                @Override
                public void onTagClick(int position) {
                    tagSizeView.setTags(dataSize,position);

                    // The adapter position equals the attribute index, because rows come from the
                    // same attribute_list. For example, tapping "XL" in row 1 turns ["Red","L"]
                    // into ["Red","XL"] and the key into "Red,XL".
                    attributeIds[helper.getAdapterPosition()] = item.getValue_list().get(position).getAttribute_value();
                    String key = TextUtils.join(",", attributeIds);
                    Log.e("cdj","key的值：：："+key);
                    // Cleared before the search, so only a real match for the new key can enable
                    // the confirm button.
                    attributeValueId ="";
                    for(int i=0;i<parentItem.getAttribute_value_list().size();i++){
                        GoodEntity.AttributeValueListEntity item = parentItem.getAttribute_value_list().get(i);
                        // When the new combination has no matching entry, attributeValueId stays
                        // empty while the tag shows the new value.
                        if(!item.getAttribute_value_name().equals(key)){
                            continue;
                        }
                        else{
                            attributeValueId =item.getId()+"";

                            Glide.with(mContext).load(item.getGood_attribute_pic()  ).apply(options).into(attributePicIv);

                            // Here the discount flag is read without an empty check, unlike in
                            // showPopNature.
                            if(item.getIs_discount().equals("y")){
                                priceTv2.setText("￥"+item.getDiscount_sale_price());
                            }
                            else{
                                priceTv2.setText("￥"+item.getGood_sale_price());
                            }

                            kuCunTv.setText("库存 "+item.getInventory_num()+" 件");
                            chooseTv.setText("已选："+key);
                            break;
                        }
                    }


                }
            });

        }
    }

    /**
     * Enters comment detail mode for the comment sent by the event. The comment is kept for liking
     * and replying, the return buttons replace both tab bars, and the bottom bar shows the
     * comment's like state.
     */
    @Subscriber(tag = "open_comment_detail")
    private void onEventOpenCommentDetail(CommentEntity item) {
       this.item=item;
        returnAAView.setVisibility(View.VISIBLE);
        returnAView.setVisibility(View.VISIBLE);
        tabAView.setVisibility(View.GONE);
        tabAAView.setVisibility(View.GONE);
        tabBView.setVisibility(View.GONE);
        tabBBView.setVisibility(View.GONE);

        bottomCommentView.setVisibility(View.VISIBLE);

        if (this.item.getIs_like().equals("y")) {
            likeDetailIv.setImageResource(R.mipmap.zan_on_icon);
            likeDetailNumTv.setText("已点赞");
        } else {
            likeDetailIv.setImageResource(R.mipmap.zan_off_icon);
            likeDetailNumTv.setText("点赞");
        }
    }

    /**
     * A reply request from the comment list: the comment is stored and the popup opens with type
     * 1, so a successful post only shows a toast.
     */
    @Subscriber(tag = "open_good_comment_replay")
    private void onEventOpenReplay(CommentEntity item) {
        this.item=item;
        showPopupcomment(1);
    }


    /**
     * type is captured by the submit handler and passed to CommentCallBack. The listeners are set
     * again on each call, so the handler always uses the latest type.
     */
    @SuppressLint("WrongConstant")
    private void showPopupcomment(final int type) {
        if (popupView == null) {
            popupView = LayoutInflater.from(mContext).inflate(
                    R.layout.comment_popupwindow, null);
        }
        // 找到输入的EditText
         inputComment = popupView.findViewById(R.id.et_discuss);

        //设置每次弹起时，都清空输入框
        inputComment.setText("");
        //提交输入框
         btn_submit = popupView.findViewById(R.id.btn_confirm);
        // 外层点击退出PopupWindow的
        rl_input_container = popupView
                .findViewById(R.id.rl_input_container);

        // 延时自动弹起输入法
        new Timer().schedule(new TimerTask() {
            // Runs on the timer's thread 200 ms after the popup opens, so the input field is
            // attached before the keyboard is requested. mInputManager is first assigned here, and
            // the dismiss, container and submit handlers read it.
            public void run() {
                mInputManager = (InputMethodManager) mContext
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                mInputManager.showSoftInput(inputComment, 0);
            }
        }, 200);
        // Built non-focusable and then switched to focusable below, so the EditText can receive
        // typed input.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    false);
        }
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        //点击背景消失
        popupWindow.setOutsideTouchable(true);
        // 透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置允许在外点击消失
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            // Returning false lets the touch continue to the normal handling after an outside
            // touch has closed the popup.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 判断用户点击的是否是弹窗外面
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
        // A later setSoftInputMode call replaces this value, so SOFT_INPUT_ADJUST_RESIZE is the
        // mode that applies.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // 软键盘弹出时调整布局
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹窗位置
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        // 刷新状态
        popupWindow.update();

        // 设置popupWindow消失的监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Every dismissal hides the keyboard, whichever path closed the popup.
            @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
            @Override
            public void onDismiss() {
                // 强制隐藏软键盘
                mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0);
            }
        });
        // 设置外部点击关闭popupWindow
        rl_input_container.setOnClickListener(new View.OnClickListener() {
            // A tap on the outer container closes the popup, and the keyboard is hidden first.
            @Override
            public void onClick(View v) {
                mInputManager
                        .hideSoftInputFromWindow(inputComment.getWindowToken(),
                                0);
                popupWindow.dismiss();
            }
        });


        // 提交输入内容
        btn_submit.setOnClickListener(new View.OnClickListener() {
            // Text is trimmed first, so input of only spaces counts as empty and keeps the popup
            // open with a toast.
            @Override
            public void onClick(View v) {
                // 发送评论
                nInputContentText = inputComment.getText().toString().trim();

                if (nInputContentText != null &&
                        !"".equals(nInputContentText)) {
                    // The comment is sent only when a target comment is set. The keyboard is
                    // hidden and the popup closed either way.
                    if(item!=null){
                        HttpRequest.publishGoodCommentData(MyApplication.getInstance(), item.getId()+"" ,  "",nInputContentText, new CommentCallBack(type));
                    }
                    // 隐藏软键盘
                    mInputManager.hideSoftInputFromWindow(
                            inputComment.getWindowToken(), 0);
                    // 关闭当前PopupWindow
                    popupWindow.dismiss();

                } else {
                    ToastUtils.showShort("请输入评论内容");
                }
            }
        });
    }

    /**
     * Handles the result of posting a comment. type is the popup type from showPopupcomment, 0 for
     * the detail bar or 1 for a reply.
     */
    private class CommentCallBack extends StringCallback {
        private int type;
        public CommentCallBack(int type){
            this.type=type;
        }
        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("评论失败");
        }
        @Override
        public void onResponse(String response, int id) {
            // The loading dialog is cancelled here, although comment submission does not open one.
            LoadDialog.cancleDialog();
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if(resp.getCode().equals("200")){
                ToastUtils.showShort("评论成功");
                // Only comments posted from the detail bar make the comment fragment reload the
                // child comments.
                if(type==0){
                    fragB.initChildComment();
                }
            }
            else if(resp.getCode().equals("40020")){
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent=new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                GoodDetailMainActivity.this.finish();
            }
            else{
                ToastUtils.showShort(resp.getMsg());
            }
            if(!StringUtils.isEmpty(resp.getToken_timeout())&&resp.getToken_timeout().equals("y")&&!StringUtils.isEmpty(resp.getToken())) {
                MySelfInfo.getInstance().setToken(GoodDetailMainActivity.this.mContext, resp.getToken());
            }
        }
    }

    /**
     * Handles the result of clearing the cart for this shop. The loading dialog opened before the
     * request is cancelled on both success and error.
     */
    private class ClearCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("清空失败，请重试！");
        }
        @Override
        public void onResponse(String response, int id) {
            LoadDialog.cancleDialog();
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if(!StringUtils.isEmpty(resp.getToken_timeout())&&resp.getToken_timeout().equals("y")&&!StringUtils.isEmpty(resp.getToken())) {
                MySelfInfo.getInstance().setToken(GoodDetailMainActivity.this.mContext, resp.getToken());
            }
            if(resp.getCode().equals("200")){
                ToastUtils.showShort("已清空");
                // On success the popup closes, and "refresh_cart_data" is posted so subscribers,
                // including reFreshData, redraw the cart state.
                GoodDetailMainActivity.this.popView.setVisibility(View.GONE);
                EventBus.getDefault().post("-1", "refresh_cart_data");
            }
            else if(resp.getCode().equals("40020")){
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent=new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);

            }
            else{
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }

    /**
     * Shared by every add and subtract request on this screen. Success reloads the good through
     * refreshCart, which also reloads shop data, and posts "refresh_cart_data" for other
     * subscribers.
     */
    private class AddReduseCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("操作失败，请重试！");
        }
        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj","addShoppingCart返回参数："+response);
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if(resp.getCode().equals("200")){
                refreshCart();
                EventBus.getDefault().post("-1", "refresh_cart_data");

            }
            else if(resp.getCode().equals("40020")){
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent=new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);

            }
            else{
                ToastUtils.showShort(resp.getMsg());
            }
            if(!StringUtils.isEmpty(resp.getToken_timeout())&&resp.getToken_timeout().equals("y")&&!StringUtils.isEmpty(resp.getToken())) {
                MySelfInfo.getInstance().setToken(GoodDetailMainActivity.this.mContext, resp.getToken());
            }
        }
    }
}
