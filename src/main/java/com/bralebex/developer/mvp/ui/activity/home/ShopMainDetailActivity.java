/*
 * Shows one shop's detail page: the header, tags, prices and cart bar come from the shop data
 * request, three layout-embedded fragments switch under a tab row, and a bottom cart list and an
 * attribute chooser let the user add goods. initData checks login and takes the shop id from a URI
 * query or from intent extras; the shop data is then requested when onResume finds no entity, and
 * DataCallBack stores it in entity, fills the views through the no-argument initView and passes it
 * to the fragments. Adding goods or clearing the cart posts a "refresh_cart_data" event, and
 * reFreshData answers it by requesting the shop data again and, if the cart list is open, the cart
 * as well. The entity, shopId, the selection array and the chooser's views are shared fields that
 * the callbacks and the inner adapter read and write after the request or tap that set them.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.di.component.DaggerShopMainDetailComponent;
import com.bralebex.developer.mvp.contract.ShopMainDetailContract;
import com.bralebex.developer.mvp.model.entity.CarEntity;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.model.entity.ShopDetailEntity;
import com.bralebex.developer.mvp.presenter.ShopMainDetailPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WelcomeActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.adapter.ShopCarAdapter;
import com.bralebex.developer.mvp.ui.fragment.home.ShopToCommentFragment;
import com.bralebex.developer.mvp.ui.fragment.home.ShopToGoodFragment;
import com.bralebex.developer.mvp.ui.fragment.home.ShopToInfoFragment;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomDialog;
import com.bralebex.developer.widget.ObservableScrollView;
import com.bralebex.developer.widget.ScrollViewListener;
import com.bralebex.developer.widget.TagView;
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
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import me.next.tagview.TagCloudView;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * MVP view whose presenter is injected by Dagger; the network calls shown here go straight through
 * the static HttpRequest methods, and inner StringCallback classes parse each reply and update
 * this activity's views.
 */
public class ShopMainDetailActivity extends BaseSupportActivity<ShopMainDetailPresenter> implements ShopMainDetailContract.View {

    @BindView(R.id.mScrollView)
    ObservableScrollView mScrollView;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.topView)
    RelativeLayout topView;
    @BindView(R.id.shopBgView)
    LinearLayout shopBgView;
    @BindView(R.id.shopHeaderIv)
    CircleImageView shopHeaderIv;
    @BindView(R.id.shopNameTv)
    TextView shopNameTv;
    @BindView(R.id.shopScoreTv)
    TextView shopScoreTv;
    @BindView(R.id.shopMonthTv)
    TextView shopMonthTv;
    @BindView(R.id.noticeTv)
    TextView noticeTv;
    @BindView(R.id.collectIv)
    ImageView collectIv;
    @BindView(R.id.shareIv)
    ImageView shareIv;
    @BindView(R.id.tag_cloud_view)
    TagView tagCloudView;
    @BindView(R.id.moreTagTv)
    TextView moreTagTv;
    @BindView(R.id.moreTagIv)
    ImageView moreTagIv;
    @BindView(R.id.moreTagView)
    LinearLayout moreTagView;
    @BindView(R.id.tabAATv)
    TextView tabAATv;
    @BindView(R.id.tabAAView)
    RelativeLayout taAAView;
    @BindView(R.id.tabAALine)
    View tabAALine;
    @BindView(R.id.tabATv)
    TextView tabATv;
    @BindView(R.id.tabAView)
    RelativeLayout taAView;
    @BindView(R.id.tabALine)
    View tabALine;
    @BindView(R.id.tabBBTv)
    TextView tabBBTv;
    @BindView(R.id.tabBBView)
    RelativeLayout tabBBView;
    @BindView(R.id.tabBBLine)
    View tabBBLine;
    @BindView(R.id.tabBTv)
    TextView tabBTv;
    @BindView(R.id.tabBView)
    RelativeLayout tabBView;
    @BindView(R.id.tabBLine)
    View tabBLine;
    @BindView(R.id.tabCCTv)
    TextView tabCCTv;
    @BindView(R.id.tabCCView)
    RelativeLayout tabCCView;
    @BindView(R.id.tabCCLine)
    View tabCCLine;
    @BindView(R.id.tabCTv)
    TextView tabCTv;
    @BindView(R.id.tabCView)
    RelativeLayout tabCView;
    @BindView(R.id.tabCLine)
    View tabCLine;
    @BindView(R.id.tabView)
    LinearLayout tabView;
    @BindView(R.id.shopCarView)
    LinearLayout shopCarView;
    @BindView(R.id.shopStateView)
    LinearLayout shopStateView;
    @BindView(R.id.shopStateTv)
    TextView shopStateTv;
    @BindView(R.id.wuLiuTv)
    TextView wuLiuTv;
    @BindView(R.id.searchIv)
    ImageView searchIv;

    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.totalPriceTv)
    TextView totalPriceTv;

    /**
     * Shared Glide options for every image load here: the default icon as placeholder and on
     * error, with full disk caching. They are built in initData, so any load runs after that
     * point.
     */
    RequestOptions options;
    @BindView(R.id.shopCarRView)
    LinearLayout shopCarRView;
    @BindView(R.id.shopCarLView)
    RelativeLayout shopCarLView;
    @BindView(R.id.shopCarRTv)
    TextView shopCarRTv;
    @BindView(R.id.carBadgeTv)
    TextView carBadgeTv;
    @BindView(R.id.popView)
    RelativeLayout popView;
    @BindView(R.id.carRecyclerView)
    RecyclerView carRecyclerView;
    /**
     * Shop id sent with every request, cart adapter and launched screen; it is set only in
     * initData, from the URI "id" parameter or from the intent extras.
     */
    private String shopId;

    /**
     * The three fragments are declared in the layout and looked up by id. Only one of them is
     * visible at a time, and visibility is switched by the tab clicks.
     */
    ShopToGoodFragment fragA;
    ShopToCommentFragment fragB;
    ShopToInfoFragment fragC;
    private int position = 0;
    /**
     * Index of the visible tab: 0 shows fragA, 1 shows fragB and 2 shows fragC. A click on the tab
     * that is already active does nothing because of this value.
     */
    private int tab = 0;

    /**
     * Shop data parsed from the latest successful getShopData reply. It is null until that reply
     * arrives; the click handlers return early while it is null, and onResume requests the data
     * again.
     */
    private ShopDetailEntity entity;
    private FragmentPagerItemAdapter adapter;
    /**
     * Holds the goods id parsed from the "data_entity" extra when data_type is not 0, and 0
     * otherwise. reFreshData sets it back to 0, and both shop data callbacks pass it to
     * fragA.setOperatId.
     */
    private int t = 0;
    /**
     * Read from the "copy_order" extra only when data_type is 0. The value 1 makes DataCallBack
     * open the cart list once the shop data has loaded.
     */
    private int copyOrder;

    /**
     * One-shot flag for the automatic add-to-cart path. DataCallBack clears it the first time it
     * handles a successful reply.
     */
    private boolean isShow = false;
    private GoodEntity item;

    /**
     * Holds one chosen value string per attribute row, indexed by the row's position. Joined with
     * commas, it forms the key that is matched against each combination's attribute_value_name;
     * for example {"Red","L"} gives "Red,L".
     */
    private String[] attributeIds;

    /**
     * Id of the attribute combination that matched the current key. It stays empty when nothing
     * matched, and the confirm button refuses to add in that case.
     */
    private String attributeValueId = "";
    /**
     * Views of the chooser popup are kept in fields so that AttributeAdapter's tag clicks can
     * update the picture, price, stock and selection text. Each call to showPopNature inflates a
     * new popup and replaces them.
     */
    private ImageView attributePicIv;
    private TextView priceTv6;
    private TextView kuCunTv;
    private TextView chooseTv;

    /**
     * Builds the Dagger component from the app component with this activity as the view and
     * injects the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopMainDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Framework hook that only supplies the layout id. It is a different method from the
     * no-argument initView below, which fills the views from the shop data.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_main_detail;
    }

    /**
     * Resolves which shop to show and how the page opens, then wires the scroll behaviour; the
     * shop data itself is requested later, from onResume.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without a login the page goes to WelcomeActivity and closes; the return keeps shopId
        // unset and skips all setup below.
        if (!MySelfInfo.getInstance().isLogin()) {
            ArmsUtils.startActivity(WelcomeActivity.class);
            finish();
            return;
        }

        options = new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The casts and the getView calls below need all three fragments to be present in the
        // layout with views already created; otherwise this throws.
        fragA = (ShopToGoodFragment) getSupportFragmentManager().findFragmentById(R.id.fragA);
        fragB = (ShopToCommentFragment) getSupportFragmentManager().findFragmentById(R.id.fragB);
        fragC = (ShopToInfoFragment) getSupportFragmentManager().findFragmentById(R.id.fragC);

        // The starting visibility matches tab = 0.
        fragA.getView().setVisibility(View.VISIBLE);
        fragB.getView().setVisibility(View.GONE);
        fragC.getView().setVisibility(View.GONE);
        //data_type 为 0 和 6 以外时，自动弹出添加购物车操作界面
        //放在跳转购物车弹出框的时候：copy_order 1
        Uri uri = getIntent().getData();
        // Opened from a URI: only the "id" query parameter is read, no extras are read, and no
        // automatic cart action happens.
        if (uri != null) {
            shopId = uri.getQueryParameter("id");
            copyOrder = 0;
        } else {
            // A missing "data_type" extra counts as 0, which takes the shop id from "data_id" and
            // the optional "copy_order" flag.
            int flag = getIntent().getIntExtra("data_type", 0);
            if (flag == 0) {
                shopId = getIntent().getStringExtra("data_id");
                copyOrder = getIntent().getIntExtra("copy_order", 0);
            } else if (flag == 6) {
                // Data type 6 needs a GoodEntity extra. Its id must be a decimal integer, or
                // Integer.valueOf throws NumberFormatException.
                item = (GoodEntity) getIntent().getSerializableExtra("data_entity");
                shopId = item.getShop_id();
                copyOrder = 0;
                t = Integer.valueOf(item.getId());
            } else {
                // The loading dialog opened here stays up until DataCallBack cancels it after the
                // shop data reply arrives.
                LoadDialog.loadDialog(mContext, "");
                item = (GoodEntity) getIntent().getSerializableExtra("data_entity");
                shopId = item.getShop_id();
                t = Integer.valueOf(item.getId());
                copyOrder = 0;
                isShow = true;
            }
        }

        // On every scroll the header and the sticky tab row are recomputed from what is still on
        // screen, not from the scroll offset.
        mScrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // getLocalVisibleRect returns true while any part of the view is visible. As long
                // as the shop name is visible, the title bar stays transparent and empty; once it
                // scrolls away, the bar takes the main colour and the shop name, if the data has
                // loaded.
                Rect scrollBounds = new Rect();
                mScrollView.getHitRect(scrollBounds);
                if (shopNameTv.getLocalVisibleRect(scrollBounds)) {
                    topView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                    titleTv.setText("");
                } else {
                    topView.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                    if (entity != null) {
                        titleTv.setText(entity.getShop_name());
                    }
                }
                // tabView is shown only after tabATv has scrolled out of view, so one tab row is
                // always reachable. The tab clicks restyle both rows so that they agree.
                if (tabATv.getLocalVisibleRect(scrollBounds)) {
                    tabView.setVisibility(View.GONE);
                } else {
                    tabView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Handles the EventBus tag "scroll_to_top" by jumping back to the top; the string payload is
     * ignored.
     */
    @Subscriber(tag = "scroll_to_top")
    private void onEventScrollToTop(String v) {
        mScrollView.scrollTo(0, 0);
    }

    /**
     * Builds a bottom popup for choosing one value per attribute of item. It preselects the first
     * value of each attribute, looks up the matching combination to show its picture, price and
     * stock, and its confirm button adds that combination to the cart.
     */
    private void showPopNature(GoodEntity item) {
        View contentView = View.inflate(mContext, R.layout.widget_pop_shu_xing, null);
        ImageView closeIv = contentView.findViewById(R.id.closeIv);
        RecyclerView mRecyclerView = contentView.findViewById(R.id.mRecyclerView);
        attributePicIv = contentView.findViewById(R.id.attributePicIv);
        priceTv6 = contentView.findViewById(R.id.priceTv);
        TextView sureTv = contentView.findViewById(R.id.sureTv);
        kuCunTv = contentView.findViewById(R.id.kuCunTv);
        chooseTv = contentView.findViewById(R.id.chooseTv);
        // Cleared first so that an id left over from an earlier popup cannot be sent if nothing
        // matches this time.
        attributeValueId = "";
        AttributeAdapter adapter = new AttributeAdapter(R.layout.item_attribute_select, item.getAttribute_list(), item);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
        // There is one slot per attribute. Each attribute needs at least one value, because the
        // first value is read here as the default.
        attributeIds = new String[item.getAttribute_list().size()];

        for (int i = 0; i < item.getAttribute_list().size(); i++) {
            attributeIds[i] = item.getAttribute_list().get(i).getValue_list().get(0).getAttribute_value();
        }
        // The key uses the same comma-joined form as attribute_value_name. For example, defaults
        // "Red" and "L" give "Red,L".
        String key = TextUtils.join(",", attributeIds);
        Log.e("cdj", "key的值：：：" + key);
        // Linear search where the first exact string match wins. With no match, the popup keeps
        // the texts from its layout and attributeValueId stays empty.
        for (int k = 0; k < item.getAttribute_value_list().size(); k++) {
            GoodEntity.AttributeValueListEntity entity = item.getAttribute_value_list().get(k);
            if (entity.getAttribute_value_name().equals(key)) {
                attributeValueId = entity.getId() + "";
                Glide.with(MyApplication.getInstance())
                        .load(entity.getGood_attribute_pic())
                        .apply(options)
                        .into(attributePicIv);
                // When is_discount is "y" the discount sale price is shown; otherwise the normal
                // sale price is shown.
                if (entity.getIs_discount().equals("y")) {
                    priceTv6.setText("￥" + entity.getDiscount_sale_price());
                } else {
                    priceTv6.setText("￥" + entity.getGood_sale_price());
                }
                kuCunTv.setText("库存 " + entity.getInventory_num() + " 件");
                chooseTv.setText("已选：" + key);
                break;
            }
        }
        // The popup is full width, focusable and dismissed by touches outside it, with a darkened
        // background, and it is shown at the bottom of the window.
        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(mContext);
        builder.setView(contentView);
        builder.setFocusable(true).setFullWith(true);
        builder.setOutsideTouchable(true).enableBackgroundDark(true);
        CustomPopWindow popWindow = builder.create().showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No matched combination means no request is sent; the popup stays open and the
                // user is asked to pick attributes.
                if (StringUtils.isEmpty(attributeValueId)) {
                    ToastUtils.showShort("请选择规格属性");
                    return;
                }
                // AddReduseCallBack posts "refresh_cart_data" on success, and reFreshData then
                // reloads the cart figures. The popup closes without waiting for that reply.
                HttpRequest.addShoppingCart(mContext, shopId, item.getId(), attributeValueId, "add", new AddReduseCallBack());
                popWindow.dissmiss();
            }
        });

    }

    /**
     * Handles "refresh_cart_data". It requests the shop data again and forwards operatId to fragA;
     * an empty id or "-1" is passed as "-1". If the cart list is open, it reloads that too.
     */
    @Subscriber(tag = "refresh_cart_data")
    private void reFreshData(String operatId) {
        // The same location guard as reqData: without a location the task is cleared to
        // WelcomeActivity.
        if (MySelfInfo.getInstance().getLocation() == null) {
            Intent intent = new Intent(mContext, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ArmsUtils.startActivity(intent);
            finish();
            return;
        }
        // Reset so that fragA receives 0 instead of the goods id that came with the intent.
        t = 0;
        // An inline callback is used here instead of DataCallBack, so it forwards operatId and
        // never runs the copy-order or automatic add-to-cart steps. Request errors show no
        // message.
        HttpRequest.getShopData(MyApplication.getInstance(), shopId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("cdj", "getShopData：" + response);
                LoadDialog.cancleDialog();
                CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
                // A "200" reply replaces entity, refreshes the views and updates both fragments.
                // Code "40020" clears the cached user info and returns to HomeMainActivity; any
                // other code only shows the server message.
                if (resp.getCode().equals("200")) {
                    JSONObject obj = JSONObject.parseObject(resp.getData());
                    entity = JSONObject.parseObject(obj.getString("shopData"), ShopDetailEntity.class);
                    initView();
                    if (fragA != null) {
                        if (StringUtils.isEmpty(operatId) || "-1".equals(operatId)) {
                            fragA.setOperatId(entity, t, "-1");
                        } else {
                            fragA.setOperatId(entity, t, operatId);
                        }
                    }
                    if (fragC != null) {
                        fragC.setData(entity);
                    }
                } else if (resp.getCode().equals("40020")) {
                    ToastUtils.showShort(resp.getMsg());
                    MySelfInfo.getInstance().clearCache(mContext);
                    Intent intent = new Intent(mContext, HomeMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showShort(resp.getMsg());
                }
                // When the server marks the token as timed out and sends a new one, the new token
                // is stored. This check runs after the code branches, whatever the code was.
                if (!StringUtils.isEmpty(resp.getToken_timeout())) {
                    if (resp.getToken_timeout().equals("y") && !StringUtils.isEmpty(resp.getToken())) {
                        MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                    }
                }
            }
        });
        // The cart list request starts at once, without waiting for the shop data reply, so that
        // an open cart list shows the change too.
        if (popView != null) {
            if (popView.getVisibility() == View.VISIBLE) {
                if (MySelfInfo.getInstance().getLocation() == null) {
                    Intent intent = new Intent(mContext, WelcomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ArmsUtils.startActivity(intent);
                    finish();
                    return;
                }
                HttpRequest.getShoppingCartList(MyApplication.getInstance(), shopId, new CartCallBack());
            }
        }
    }

    /**
     * Requests the shop data for the first load after checking for a stored location; without one
     * the task restarts at WelcomeActivity.
     */
    private void reqData() {
        if (MySelfInfo.getInstance().getLocation() == null) {
            Intent intent = new Intent(mContext, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ArmsUtils.startActivity(intent);
            finish();
            return;
        }
        HttpRequest.getShopData(MyApplication.getInstance(), shopId, new DataCallBack());
    }

    /**
     * Copies entity into the header, tag row, badge, price and checkout button. It returns early
     * while there is no data or while the bound views are null, so a late reply does nothing then.
     */
    private void initView() {
        if (entity == null) {
            return;
        }
        if (tagCloudView == null) return;
        // Tags are set only when the list is non-empty. They start collapsed to one line, and the
        // counter shows the tag count; three tags give "3个优惠".
        if (entity.getTagList() != null) {
            if (entity.getTagList().size() > 0) {
                tagCloudView.setTags(entity.getTagList());
                tagCloudView.singleLine(true);
                moreTagTv.setText(entity.getTagList().size() + "个优惠");
            }
        }
        // A custom target is used because the image becomes the layout's background drawable
        // rather than the content of an ImageView. The null check covers a result that arrives
        // after the view is gone.
        SimpleTarget target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (shopBgView != null) {
                    shopBgView.setBackground(resource);
                }
            }
        };
        if (shopBgView != null) {
            // Without a background URL, the bundled default image is loaded through the same
            // target.
            if (StringUtils.isEmpty(entity.getShop_background())) {
                Glide.with(mContext)
                        .load(R.mipmap.shop_top_bg_default)
                        .apply(options)
                        .into(target);
            } else {
                Glide.with(mContext)
                        .load(entity.getShop_background())
                        .apply(options)
                        .into(target);
            }
        }

        Glide.with(mContext)
                .load(entity.getShop_header())
                .apply(options)
                .into(shopHeaderIv);
        shopNameTv.setText(entity.getShop_name());
        shopScoreTv.setText(entity.getShop_score());
        shopMonthTv.setText(entity.getSale_num_month() + "");
        if (!StringUtils.isEmpty(entity.getShop_notice())) {
            noticeTv.setText("【公告】" + entity.getShop_notice());
        }
        // Only "y" shows the filled collection icon; any other value shows the empty one.
        if (entity.getIs_collection().equals("y")) {
            collectIv.setImageResource(R.mipmap.collect_on);
        } else {
            collectIv.setImageResource(R.mipmap.collect_off);
        }

        // The cart bar is shown when the shop is in time or takes reservations; otherwise the
        // state view replaces it.
        if (entity.getIs_in_time().equals("y") || entity.getIs_reserve().equals("y")) {
            shopCarView.setVisibility(View.VISIBLE);
            shopStateView.setVisibility(View.GONE);
        } else {
            shopCarView.setVisibility(View.GONE);
            shopStateView.setVisibility(View.VISIBLE);
        }

        // The fee string is parsed as a float and shown only when it is above zero: "3.5" shows
        // the fee text, while "0" or an empty value hides it. A non-numeric value throws
        // NumberFormatException.
        if (!StringUtils.isEmpty(entity.getDelivery_fee())) {
            if (Float.valueOf(entity.getDelivery_fee()) > 0) {
                wuLiuTv.setVisibility(View.VISIBLE);
                wuLiuTv.setText("另需配送费￥" + entity.getDelivery_fee());
            } else {
                wuLiuTv.setVisibility(View.GONE);
            }
        } else {
            wuLiuTv.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the badge's space in the layout when the cart is empty.
        if (entity.getShopping_cart_count() > 0) {
            carBadgeTv.setText(entity.getShopping_cart_count() + "");
            carBadgeTv.setVisibility(View.VISIBLE);
        } else {
            carBadgeTv.setVisibility(View.INVISIBLE);
        }

        // With a discount, priceTv shows the final amount and totalPriceTv shows the full amount
        // struck through. setFlags replaces all paint flags with strike-through and anti-alias.
        if (entity.getIs_discount().equals("y")) {
            priceTv.setText("￥" + entity.getFinal_good_money());
            totalPriceTv.setVisibility(View.VISIBLE);
            totalPriceTv.setText("￥" + entity.getAll_good_money());
            totalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                    | Paint.ANTI_ALIAS_FLAG);
        } else {
            priceTv.setText("￥" + entity.getAll_good_money());
            totalPriceTv.setVisibility(View.GONE);
        }

        // The checkout button has three states. An empty cart shows the minimum order, for example
        // "￥20起送", and is disabled. A cart with is_delivery "y" shows "结算" and is enabled. Any
        // other cart shows the remaining amount, for example "还差￥5起送", and is disabled.
        if (entity.getShopping_cart_count() == 0) {
            shopCarRTv.setText("￥" + entity.getStart_delivery_money() + "起送");
            shopCarRView.setEnabled(false);
            shopCarRTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
            shopCarRView.setBackgroundResource(R.mipmap.buy_bg_off);
        } else {
            if (entity.getIs_delivery().equals("y")) {
                shopCarRTv.setText("结算");
                shopCarRView.setEnabled(true);
                shopCarRTv.setTextColor(mContext.getResources().getColor(R.color.white));
                shopCarRView.setBackgroundResource(R.mipmap.buy_bg_on);
            } else {
                shopCarRTv.setText("还差￥" + entity.getSum_minus_delivery_money() + "起送");
                shopCarRView.setEnabled(false);
                shopCarRTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                shopCarRView.setBackgroundResource(R.mipmap.buy_bg_off);
            }
        }
    }

    /**
     * If no user is logged in, the cached user info is reloaded first. The shop data is then
     * requested whenever none has loaded, so a failed first load is retried on the next resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!MySelfInfo.getInstance().isLogin()) {
            MySelfInfo.getInstance().getCache(mContext);
        }
        if (entity == null) {
            reqData();
        }
    }

    /**
     * Left empty because the loading display here goes through LoadDialog instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows the message as a snackbar after a null check.
     */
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
     * One click handler for all of these ids. ButterKnife binds each listed id, so every id in the
     * list must exist in the layout, including the ones that have no field.
     */
    @OnClick({R.id.img_left, R.id.noticeTv, R.id.collectIv, R.id.shareIv,
            R.id.moreTagView, R.id.tabAView, R.id.tabBView, R.id.tabCView,
            R.id.tabDTv, R.id.searchIv, R.id.tabDDTv, R.id.tabAAView,
            R.id.tabBBView, R.id.tabCCView, R.id.shopCarLView, R.id.shopCarRView,
            R.id.clearCartTv, R.id.popView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.noticeTv://公告
                // The notice, share and cart actions return while the shop data is missing.
                if (entity == null) {
                    return;
                }
                Intent intent2 = new Intent(mContext, ShopNoticeDialogActivity.class);
                intent2.putExtra("data_notice", entity.getShop_notice());
                ArmsUtils.startActivity(intent2);
                break;
            // Toggles the shop's collection state through a user-behavior request. On success the
            // flag and the icon are flipped locally, without requesting the shop data again.
            case R.id.collectIv://收藏
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                if (entity == null) {
                    return;
                }
                HttpRequest.publishUserBehavior(MyApplication.getInstance(), "collection", "shop", shopId, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The error text depends on the flag before the toggle: "y" means removing
                        // the collection failed, and anything else means adding it failed.
                        if (entity.getIs_collection().equals("y")) {
                            ToastUtils.showShort("取消收藏失败");
                        } else {
                            ToastUtils.showShort("收藏失败");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
                        if (!StringUtils.isEmpty(resp.getToken_timeout())) {
                            if (resp.getToken_timeout().equals("y") && !StringUtils.isEmpty(resp.getToken())) {
                                MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                            }
                        }
                        if (resp.getCode().equals("200")) {
                            // An empty flag or "n" becomes "y", and "y" becomes "n"; the icon is
                            // then chosen from the new value.
                            if (!StringUtils.isEmpty(entity.getIs_collection()) && entity.getIs_collection().equals("y")) {
                                entity.setIs_collection("n");
                            } else {
                                entity.setIs_collection("y");
                            }
                            if (entity.getIs_collection().equals("y")) {
                                collectIv.setImageResource(R.mipmap.collect_on);
                            } else {
                                collectIv.setImageResource(R.mipmap.collect_off);
                            }
                        } else if (resp.getCode().equals("40020")) {
                            ToastUtils.showShort(resp.getMsg());
                            MySelfInfo.getInstance().clearCache(mContext);
                            Intent intent = new Intent(mContext, HomeMainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mContext.startActivity(intent);
                        } else {
                            ToastUtils.showShort(resp.getMsg());
                        }
                    }
                });
                break;
            case R.id.searchIv://搜索
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                Intent intent3 = new Intent(mContext, SearchShopToGoodActivity.class);
                intent3.putExtra("shop_id", shopId);
                ArmsUtils.startActivity(intent3);
                break;
            // Passes the shop name and id to the share screen with data_type 1.
            case R.id.shareIv://分享
                if (entity == null) {
                    return;
                }
                Intent intent = new Intent(mContext, ShareActivity.class);
                intent.putExtra("data_desc", entity.getShop_name());
                intent.putExtra("shop_id", shopId);
                intent.putExtra("data_type", 1);
                ArmsUtils.startActivity(intent);
                break;
            // Expands or collapses the tag cloud between one line and all lines, and flips the
            // arrow to match.
            case R.id.moreTagView://优惠信息
                if (tagCloudView.getSingleLine()) {
                    tagCloudView.singleLine(false);
                    moreTagIv.setImageResource(R.mipmap.arrow_small_white_up);
                } else {
                    tagCloudView.singleLine(true);
                    moreTagIv.setImageResource(R.mipmap.arrow_small_white_down);
                }
                break;
            // Both coupon views open the same coupon dialog for this shop.
            case R.id.tabDDTv://优惠券
            case R.id.tabDTv://优惠券
                Intent intent5 = new Intent(mContext, ShopYouHuiQDialogActivity.class);
                intent5.putExtra("data_id", shopId);
                ArmsUtils.startActivity(intent5);
                break;
            // Each tab case restyles both copies of the tab row, the inline one and the sticky
            // one, so that whichever is visible shows the same active tab. It then shows only that
            // tab's fragment.
            case R.id.tabAAView:
            case R.id.tabAView://商品
                if (tab != 0) {
                    tab = 0;
                    tabATv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabALine.setVisibility(View.VISIBLE);
                    tabAALine.setVisibility(View.VISIBLE);

                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    tabBBTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    tabBLine.setVisibility(View.GONE);
                    tabBBLine.setVisibility(View.GONE);

                    tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    tabCCTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    tabCLine.setVisibility(View.GONE);
                    tabCCLine.setVisibility(View.GONE);

                    fragA.getView().setVisibility(View.VISIBLE);
                    fragC.getView().setVisibility(View.GONE);
                    fragB.getView().setVisibility(View.GONE);
                }
                break;
            case R.id.tabBBView:
            case R.id.tabBView://评价
                if (tab != 1) {
                    tab = 1;
                    tabATv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    tabALine.setVisibility(View.GONE);
                    tabAALine.setVisibility(View.GONE);

                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabBBTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabBLine.setVisibility(View.VISIBLE);
                    tabBBLine.setVisibility(View.VISIBLE);

                    tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    tabCCTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    tabCLine.setVisibility(View.GONE);
                    tabCCLine.setVisibility(View.GONE);

                    fragA.getView().setVisibility(View.GONE);
                    fragC.getView().setVisibility(View.GONE);
                    fragB.getView().setVisibility(View.VISIBLE);
                    // Each time this tab becomes active, fragB receives the shop id again.
                    if (fragB != null) {
                        fragB.setShopId(shopId);
                    }
                }
                break;
            case R.id.tabCCView:
            // fragC already holds the data given by the shop data callbacks, so switching to it
            // only changes visibility.
            case R.id.tabCView://详情
                if (tab != 2) {
                    tab = 2;
                    tabATv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    tabALine.setVisibility(View.GONE);
                    tabAALine.setVisibility(View.GONE);

                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    tabBBTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    tabBLine.setVisibility(View.GONE);
                    tabBBLine.setVisibility(View.GONE);

                    tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabCCTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabCLine.setVisibility(View.VISIBLE);
                    tabCCLine.setVisibility(View.VISIBLE);

                    fragA.getView().setVisibility(View.GONE);
                    fragC.getView().setVisibility(View.VISIBLE);
                    fragB.getView().setVisibility(View.GONE);
                }
                break;
            // Toggles the cart list. Opening it requests the cart, and CartCallBack makes popView
            // visible only when the cart has items; closing it just hides popView.
            case R.id.shopCarLView:
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                if (entity == null) {
                    return;
                }
                if (popView != null) {
                    if (popView.getVisibility() != View.VISIBLE) {
                        if (MySelfInfo.getInstance().getLocation() == null) {
                            Intent intent2222 = new Intent(mContext, WelcomeActivity.class);
                            intent2222.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            ArmsUtils.startActivity(intent2222);
                            finish();
                            return;
                        }
                        //获取购物车数据
                        HttpRequest.getShoppingCartList(MyApplication.getInstance(), shopId, new CartCallBack());
                    } else {//关闭
                        if (popView != null) {
                            popView.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            // Goes to order confirmation. Outside the delivery area it stops with a toast. When
            // the shop is closed but takes reservations, the user must confirm a next-day order
            // first; otherwise the order screen opens directly.
            case R.id.shopCarRView://结算
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                if (entity == null) {
                    return;
                }
                if (entity.getIs_in_area().equals("n")) {
                    ToastUtils.showShort("不在配送范围内");
                    return;
                }
                if (entity.getIs_in_time().equals("n") && entity.getIs_reserve().equals("y")) {
                    new CustomDialog(mContext)
                            .showAction("取消", "确定", "店铺今天休息啦，是否预订明天配送？", "提示", new CustomDialog.SubmitOnclickListener() {
                                @Override
                                public void onClick() {
                                    //预订
                                    Intent intent = new Intent(mContext, SureOrderMainActivity.class);
                                    intent.putExtra("data_id", shopId);
                                    ArmsUtils.startActivity(intent);
                                }
                            });
                } else {
                    Intent intent9 = new Intent(mContext, SureOrderMainActivity.class);
                    intent9.putExtra("data_id", shopId);
                    ArmsUtils.startActivity(intent9);
                }
                // The cart list is hidden right away, even while the reservation dialog is still
                // waiting for an answer.
                if (popView != null) {
                    if (popView.getVisibility() == View.VISIBLE) {//关闭
                        popView.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.clearCartTv://清空购物车
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                if (entity == null) {
                    return;
                }
                // The cart is cleared only after the user confirms; the loading dialog opened here
                // is cancelled by ClearCallBack.
                new CustomDialog(mContext).showAction("取消", "确定", "确定清空？", "提示", new CustomDialog.SubmitOnclickListener() {
                    @Override
                    public void onClick() {
                        LoadDialog.loadDialog(mContext, "清空中...");
                        HttpRequest.delShoppingCart(MyApplication.getInstance(), shopId, new ClearCallBack());
                    }
                });
                break;

            // Tapping the cart overlay itself closes it.
            case R.id.popView:
                popView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Handles the shop data reply for the first load. Besides filling the views, it runs the
     * one-time entry actions: opening the cart for copy_order 1, or adding the intent's goods
     * automatically.
     */
    private class DataCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("数据请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getShopData：" + response);
            // The loading dialog closes one second after the reply. The automatic add-to-cart path
            // below closes it immediately instead.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoadDialog.cancleDialog();
                }
            }, 1000);
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                JSONObject obj = JSONObject.parseObject(resp.getData());
                entity = JSONObject.parseObject(obj.getString("shopData"), ShopDetailEntity.class);
                initView();
                if (fragA != null) {
                    fragA.setOperatId(entity, t, "-1");
                }
                if (fragC != null) {
                    fragC.setData(entity);
                }
                // performClick runs the shopCarLView case in onClick, which checks login and
                // location and then requests the cart list.
                if (copyOrder == 1) {//来自复制订单
                    shopCarLView.performClick();
                }
                if (isShow) {
                    isShow = false;
                    LoadDialog.cancleDialog();
                    // Goods with attributes open the chooser; goods without them are added at once
                    // with an empty attribute value id.
                    if (item.getHas_attribute().equals("y")) {
                        showPopNature(item);
                    } else {
                        HttpRequest.addShoppingCart(mContext, shopId, item.getId(), "", "add", new AddReduseCallBack());
                    }
                }
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
            if (!StringUtils.isEmpty(resp.getToken_timeout())) {
                if (resp.getToken_timeout().equals("y") && !StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
        }
    }

    /**
     * Handles add-to-cart replies. On success it posts "-1" with the tag "refresh_cart_data",
     * which reFreshData receives; code "40020" clears the user cache and returns to
     * HomeMainActivity.
     */
    private class AddReduseCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("操作失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "addShoppingCart返回参数：" + response);
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                EventBus.getDefault().post("-1", "refresh_cart_data");
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
            if (!StringUtils.isEmpty(resp.getToken_timeout())) {
                if (resp.getToken_timeout().equals("y") && !StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
        }
    }

    /**
     * Handles the cart list reply. It stores any refreshed token first, then fills and shows the
     * cart list from the data.
     */
    private class CartCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("获取购物车数据失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getShoppingCartList:" + response);
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (!StringUtils.isEmpty(resp.getToken_timeout())) {
                if (resp.getToken_timeout().equals("y") && !StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
            if (resp.getCode().equals("200")) {
                JSONObject object = JSONObject.parseObject(resp.getData());
                JSONArray disArray = object.getJSONArray("unableShopList");
                JSONArray normalArray = object.getJSONArray("shopList");
                // When both lists are missing or empty, the page shows a toast and hides the cart
                // list instead of showing an empty one.
                if ((normalArray == null || normalArray.size() == 0) && (disArray == null || disArray.size() == 0)) {
                    ToastUtils.showShort("购物车暂无数据");
                    popView.setVisibility(View.GONE);
                } else {
                    List<CarEntity> mList = new ArrayList<>();
                    // shopList wins when it has entries, and unableShopList is used only when
                    // shopList is missing or empty. In either case only the first entry's
                    // shoppingCartList reaches the adapter.
                    if (normalArray != null && normalArray.size() > 0) {
                        mList.addAll(JSONArray.parseArray(object.getString("shopList"), CarEntity.class));
                    } else {
                        mList.addAll(JSONArray.parseArray(object.getString("unableShopList"), CarEntity.class));
                    }
                    popView.setVisibility(View.VISIBLE);
                    ShopCarAdapter adapter = new ShopCarAdapter(R.layout.item_pop_shop_car, mList.get(0).getShoppingCartList(), shopId);
                    carRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    carRecyclerView.setAdapter(adapter);
                }
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }

    /**
     * Handles the clear-cart reply. It always cancels the loading dialog; on success it hides the
     * cart list and posts "refresh_cart_data" so that the badge and totals are reloaded.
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
            if (!StringUtils.isEmpty(resp.getToken_timeout())) {
                if (resp.getToken_timeout().equals("y") && !StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
            if (resp.getCode().equals("200")) {
                ToastUtils.showShort("已清空");
                popView.setVisibility(View.GONE);
                EventBus.getDefault().post("-1", "refresh_cart_data");
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }

    /**
     * Lists one row per attribute, in the same order as attribute_list, so a row's adapter
     * position is also its index in attributeIds. Each row is a TagView2 of that attribute's
     * values.
     */
    class AttributeAdapter extends BaseQuickAdapter<GoodEntity.AttributeListEntity, BaseViewHolder> {
        /**
         * The goods whose attribute_value_list is searched after every tag click.
         */
        private GoodEntity parentItem;

        public AttributeAdapter(int layoutResId, @Nullable List<GoodEntity.AttributeListEntity> data, GoodEntity parentItem) {
            super(layoutResId, data);
            this.parentItem = parentItem;
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodEntity.AttributeListEntity item) {
            helper.setText(R.id.titleTv, item.getAttribute_name());
            TagView2 tagSizeView = helper.getView(R.id.tagSizeView);
            List<String> sizes = new ArrayList<>();
            for (int i = 0; i < item.getValue_list().size(); i++) {
                sizes.add(item.getValue_list().get(i).getAttribute_value());
            }
            // The second argument mirrors the selection: 0 when the row is bound, matching the
            // first-value default that showPopNature writes into attributeIds, and the tapped
            // position after a click.
            tagSizeView.setTags(sizes, 0);
            tagSizeView.singleLine(false);
            tagSizeView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
                @Override
                public void onTagClick(int position) {
                    tagSizeView.setTags(sizes, position);
                    // Only this row's slot changes. The key is then rebuilt from every row's
                    // current choice; tapping "M" in the second row of {"Red","L"} gives "Red,M".
                    attributeIds[helper.getAdapterPosition()] = item.getValue_list().get(position).getAttribute_value();
                    String key = TextUtils.join(",", attributeIds);
                    Log.e("cdj", "key的值：：：" + key);
                    // Same lookup as in showPopNature. With no match, attributeValueId is cleared
                    // and the popup keeps showing the last matched combination.
                    attributeValueId = "";
                    for (int k = 0; k < parentItem.getAttribute_value_list().size(); k++) {
                        GoodEntity.AttributeValueListEntity entity = parentItem.getAttribute_value_list().get(k);
                        if (entity.getAttribute_value_name().equals(key)) {
                            attributeValueId = entity.getId() + "";
                            Glide.with(mContext)
                                    .load(entity.getGood_attribute_pic())
                                    .apply(options)
                                    .into(attributePicIv);
                            if (entity.getIs_discount().equals("y")) {
                                priceTv6.setText("￥" + entity.getDiscount_sale_price());
                            } else {
                                priceTv6.setText("￥" + entity.getGood_sale_price());
                            }
                            kuCunTv.setText("库存 " + entity.getInventory_num() + " 件");
                            chooseTv.setText("已选：" + key);
                            break;
                        }
                    }
                }
            });
        }
    }
}
