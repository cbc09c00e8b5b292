/*
 * Shows one discussion post, chosen by the "data_id" intent extra, with an image banner, the
 * author's header, follow, like and collect toggles, a horizontal row of linked shops and goods,
 * and a paged comment list. Every onResume calls init, which loads the post. On success it fills
 * the shop and goods row, sets up the comment adapter, renders the post and requests comment page
 * 1 through reqData. Comment pages arrive in CommentCallBack, which moves page and isLastPage
 * forward. The shared entity field is set only by init's response, and reqData, the click handlers
 * and the comment popup all read it. Every server callback stores a new token when token_timeout
 * is "y", and code "40020" clears the cached login and opens HomeMainActivity.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.app.loader.BannerGlideImageLoader;
import com.bralebex.developer.di.component.DaggerFindDetailComponent;
import com.bralebex.developer.mvp.contract.FindDetailContract;
import com.bralebex.developer.mvp.model.entity.FindCommentEntity;
import com.bralebex.developer.mvp.model.entity.NoteEntity;
import com.bralebex.developer.mvp.model.entity.ShopAndGoodEntity;
import com.bralebex.developer.mvp.presenter.FindDetailPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.PhotoBrowseActivity;
import com.bralebex.developer.mvp.ui.activity.WelcomeActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShareActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.MyNoteMainActivity;
import com.bralebex.developer.mvp.ui.adapter.FindDetailCommentAdapter;
import com.bralebex.developer.mvp.ui.adapter.FindDetailToTJAdapter;
import com.bralebex.developer.mvp.ui.util.DisplayUtil;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomLoadMoreView;
import com.bralebex.developer.widget.EmptyView;
import com.bralebex.developer.widget.ObservableScrollView;
import com.bralebex.developer.widget.ScrollViewListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.simple.eventbus.Subscriber;

public class FindDetailActivity extends BaseSupportActivity<FindDetailPresenter> implements FindDetailContract.View {

    @BindView(R.id.mScrollView)
    ObservableScrollView mScrollView;
    @BindView(R.id.topView)
    RelativeLayout topView;
    @BindView(R.id.headerIv)
    CircleImageView headerIv;
    @BindView(R.id.userNameTv)
    TextView userNameTv;
    @BindView(R.id.attentionTv)
    TextView attentionTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.timeAddressTv)
    TextView timeAddressTv;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.topicTv)
    TextView topicTv;
    @BindView(R.id.zanIv)
    ImageView zanIv;
    @BindView(R.id.zanNumTv)
    TextView zanNumTv;
    @BindView(R.id.collectIv)
    ImageView collectIv;
    @BindView(R.id.collectNumTv)
    TextView collectNumTv;
    @BindView(R.id.shareIv)
    ImageView shareIv;
    @BindView(R.id.shopGoodView)
    LinearLayout shopGoodView;
    @BindView(R.id.aRecyclerView)
    RecyclerView aRecyclerView;
    @BindView(R.id.commentNumTv)
    TextView commentNumTv;
    @BindView(R.id.bRecyclerView)
    RecyclerView bRecyclerView;
    @BindView(R.id.mEmptyView)
    EmptyView mEmptyView;
    @BindView(R.id.toastView)
    LinearLayout toastView;
    @BindView(R.id.commentTv)
    TextView commentTv;
    @BindView(R.id.commentView)
    LinearLayout commentView;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.img_left)
    ImageView imgLeft;

    /**
     * The post being shown. It stays null until init's first "200" response. OperatCallBack flips
     * its flags and like count in place, so later toggles start from the state the user last saw
     * without a refetch.
     */
    private NoteEntity entity;

    /**
     * Shops first, then goods. It is the list adapterA was built with, so init clears and refills
     * it in place and never replaces it.
     */
    private List<ShopAndGoodEntity> dataA = new ArrayList<>();
    private FindDetailToTJAdapter adapterA;

    /**
     * Becomes true when a comment page returns fewer than 20 items. The load-more listener then
     * stops asking for more pages.
     */
    private boolean isLastPage = false;
    /**
     * The next comment page to request. It is set back to 1 before each detail reload and after a
     * comment is published, and it goes up only after a full page arrives.
     */
    private int page = 1;
    /**
     * The backing list of adapterB. Page 1 replaces its contents and later pages append to it.
     */
    private List<FindCommentEntity> dataB = new ArrayList<>();
    private FindDetailCommentAdapter adapterB;

    /**
     * The post id from the intent. It is -1 when the extra is missing and is sent to the server as
     * a string, for example "-1".
     */
    private int dataId;

    /**
     * The comment input popup. It is created once and reused. showCommentOrCopy declares its own
     * local popup with the same name, which is a separate object.
     */
    private PopupWindow popupWindow;
    /**
     * Inflated on the first showPopupcomment call and kept. The input, button and container fields
     * below are looked up from it again on each call.
     */
    private View popupView = null;
    private EditText inputComment;
    private InputMethodManager mInputManager;
    private TextView btn_submit;
    private RelativeLayout rl_input_container;
    private String nInputContentText;

    /**
     * Builds the Dagger component from the app component with this activity as the contract view,
     * then injects this activity's fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The base class sets this layout as the content view. This overload is separate from the
     * private no-argument initView, which renders entity.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The top bar stays transparent while the scroll offset is 40 or less and takes the main
        // colour after that. For example, y = 40 keeps it transparent and y = 41 colours it.
        mScrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                Rect rect = new Rect();// 容器的边框
                mScrollView.getHitRect(rect);
                if (y <= 40) {
                    topView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                } else {
                    topView.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                }
            }
        });

        dataId = getIntent().getIntExtra("data_id",-1);

        // adapterA can be built now because dataA already exists. adapterB has to wait for entity,
        // since its constructor takes the author's user id.
        initAdapterA();
        // Tapping the error view shows the loading dialog again and retries the detail request.
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadDialog.loadDialog(mContext, "数据加载中...");
                init();
            }
        });
        // The loading dialog is dismissed by init's callbacks or by CommentCallBack, whichever
        // runs.
        LoadDialog.loadDialog(mContext, "数据加载中...");
    }

    /**
     * The post is reloaded every time the screen comes back to the foreground. Follow, like and
     * collect state and the comments are therefore refreshed after returning from login or other
     * screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        init();
    }

    private void init() {

        // With no stored location, the app is restarted at WelcomeActivity in a new task with
        // activities above it cleared. This screen finishes before any request is sent.
        if (MySelfInfo.getInstance().getLocation() == null) {
            Intent intent = new Intent(mContext, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            finish();
            return;
        }

        // The id is sent as a string, so the default -1 becomes "-1".
        HttpRequest.getDiscussData(mContext, "" + dataId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure the empty view is put in state 0. Its click listener then
                // lets the user retry init.
                mEmptyView.setState(0);
                LoadDialog.cancleDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("cdj","发现详情：" + response);
                LoadDialog.cancleDialog();
                // The envelope's data field is itself a JSON string, so it is parsed again inside
                // the "200" branch.
                CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);

                // When the server reports the token as timed out, the new token is saved only if
                // the response carries a non-empty one.
                if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                    if (!StringUtils.isEmpty(baseResp.getToken()))
                        MySelfInfo.getInstance().setToken(mContext,baseResp.getToken());
                }

                if (baseResp.getCode().equals("200")) {
                    toastView.setVisibility(View.GONE);
                    JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
                    // The post comes from "discussMap", and the shops and goods come from
                    // "shopList" and "goodList".
                    entity = JSONObject.parseObject(jsonObject.getString("discussMap"),NoteEntity.class);
                    List<ShopAndGoodEntity> shops = JSONArray.parseArray(jsonObject.getString("shopList"), ShopAndGoodEntity.class);
                    List<ShopAndGoodEntity> goodsList = JSONArray.parseArray(jsonObject.getString("goodList"), ShopAndGoodEntity.class);
                    // Shops are added before goods. For example, 2 shops and 3 goods put the shops
                    // at positions 0 and 1 and the goods at positions 2 to 4.
                    dataA.clear();
                    dataA.addAll(shops);
                    dataA.addAll(goodsList);
                    adapterA.notifyDataSetChanged();
                    if (dataA.size() == 0) {
                        shopGoodView.setVisibility(View.GONE);
                    } else {
                        shopGoodView.setVisibility(View.VISIBLE);
                    }
                    // entity must be set first because adapterB is built with entity's user id. On
                    // later reloads the existing adapter is reused, and its layout manager and
                    // listeners are set again.
                    initAdapterB();
                    initView();

                    // page is reset before reqData, so a reload always starts from page 1, which
                    // replaces dataB.
                    page = 1;
                    reqData();

                } else if(baseResp.getCode().equals("40020")) {
                    //请重新登录
                    ToastUtils.showShort(baseResp.getMsg());
                    // Code 40020 drops the cached user data and opens HomeMainActivity with the
                    // task cleared, then closes this screen.
                    MySelfInfo.getInstance().clearCache(mContext);
                    Intent intent = new Intent(mContext, HomeMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    finish();
                } else {
                    // Any other code shows the server message and the error state of the top empty
                    // view.
                    ToastUtils.showShort(baseResp.getMsg());
                    mEmptyView.setState(0);
                }
            }
        });
    }

    private void initView() {

        // pic_url is a comma-separated list. For example, "a.jpg,b.jpg" gives a two-slide banner.
        // With an empty value the banner is not set up.
        if (!StringUtils.isEmpty(entity.getPic_url())) {
            List<String> imgs = new ArrayList<>();
            imgs.addAll(Arrays.asList(entity.getPic_url().split(",")));
            showBanner(imgs);
        }

        // Glide shows default_icon while the avatar loads and if it fails, and caches both the
        // source and the transformed image on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(entity.getHeader()).apply(options).into(headerIv);
        userNameTv.setText(entity.getNick_name());

        //时间、地点
        if (!StringUtils.isEmpty(entity.getPlace())) {
            // With a place, the line reads as time, then "  |  ", then the place. Without a place
            // only the time is shown.
            timeAddressTv.setText(entity.getCreate_time() + "  |  " + entity.getPlace());
        } else {
            timeAddressTv.setText(entity.getCreate_time());
        }

        // The follow button is hidden when the logged-in user wrote the post. The ids are compared
        // as strings by turning the numeric user id into a string with "".
        if (MySelfInfo.getInstance().isLogin() && entity.getUser_id().equals("" + MySelfInfo.getInstance().getUser().getUserInfoMap().getId())) {
            attentionTv.setVisibility(View.GONE);
        } else {
            attentionTv.setVisibility(View.VISIBLE);
        }

        // The label follows the server flag "y", and OperatCallBack flips it after a successful
        // follow request.
        if (entity.getIs_user_attention().equals("y")){
            attentionTv.setText("已关注");
        } else {
            attentionTv.setText("关注");
        }

        titleTv.setText(entity.getDiscuss_title());
        contentTv.setText(entity.getDiscuss_content());

        //话题
        if (!StringUtils.isEmpty(entity.getTopic_title())){
            // A topic that already starts with "#" is shown unchanged. Otherwise it is wrapped, so
            // "travel" becomes "#travel#". An empty topic hides the view.
            if (entity.getTopic_title().startsWith("#")) {
                topicTv.setText(entity.getTopic_title());
            } else {
                topicTv.setText("#" + entity.getTopic_title() + "#");
            }
        } else {
            topicTv.setVisibility(View.GONE);
        }

        //点赞
        if (entity.getIs_like().equals("y")) {
            zanIv.setImageResource(R.mipmap.zan_on_icon);
        } else {
            zanIv.setImageResource(R.mipmap.zan_off_icon);
        }

        // A positive count is formatted by DisplayUtil.intChange2Str. A count of 0 or less shows
        // the plain "赞" label instead of a number.
        if (entity.getLike_num() > 0) {
            zanNumTv.setText(DisplayUtil.intChange2Str(entity.getLike_num()));
        } else {
            zanNumTv.setText("赞");
        }

        //收藏
        if (entity.getIs_collection().equals("y")) {
            // The collect icon and its label change together, driven only by the "y" flag.
            collectIv.setImageResource(R.mipmap.collect_d_on);
            collectNumTv.setText("已收藏");
        } else {
            collectIv.setImageResource(R.mipmap.collect_d_off);
            collectNumTv.setText("收藏");
        }
    }

    /**
     * 商品、店铺适配初始化
     */
    private void initAdapterA() {
        // The adapter is created only once. The animation, horizontal layout manager, animator and
        // adapter binding run again on every call.
        if (adapterA == null) {
            adapterA = new FindDetailToTJAdapter(R.layout.item_find_detail_to_shop_good,dataA);
        }

        adapterA.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        aRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        aRecyclerView.setItemAnimator(new DefaultItemAnimator());
        aRecyclerView.setAdapter(adapterA);
    }

    /**
     * 评论适配初始化
     */
    private void initAdapterB() {
        // The adapter is created once with the author's id from the first loaded entity. Later
        // calls keep that instance and only rebind it.
        if (adapterB == null) {
            adapterB = new FindDetailCommentAdapter(R.layout.item_find_to_comment,dataB,entity.getUser_id());
        }

        adapterB.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        bRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        bRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The custom footer is set before the adapter is attached to the RecyclerView.
        addView();
        bRecyclerView.setAdapter(adapterB);

        // Scrolling to the end asks for the next page unless the last reply was short, in which
        // case the footer is moved to its ended state.
        adapterB.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!isLastPage) {
                    reqData();
                } else {
                    adapterB.loadMoreEnd(false);
                }
            }
        });
        // The footer starts in its ended state. CommentCallBack then calls loadMoreComplete or
        // loadMoreEnd once the size of the first page is known.
        adapterB.loadMoreEnd(false);
        adapterB.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes dataB directly. The local entity is the tapped comment and
                // hides the post field inside this listener.
                final FindCommentEntity entity = dataB.get(position);
                showCommentOrCopy(view,entity);
            }
        });
    }

    /**
     * 为RecyclerView添加底部自定义footView
     */
    private void addView() {
        // Replaces the adapter's default load-more footer with the custom one.
        adapterB.setLoadMoreView(new CustomLoadMoreView());
    }

    /**********************************************网络请求*************************************************************/

    /**
     * 加载评论
     */
    private void reqData() {
        // Requires entity to be set. It sends the post id and the current page, and
        // CommentCallBack moves page on from there.
        HttpRequest.getDiscussCommentList(mContext,"" + entity.getId(), page, new CommentCallBack());
    }
    /**
     * Handles every comment page. Page 1 replaces the list, and later pages append and report
     * load-more state back to adapterB.
     */
    private class CommentCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // On a first-page failure the whole comment area switches to the empty layout. A later
            // page only ends its loading footer, so scrolling can try again.
            if (page == 1 && emptyView != null) {
                emptyView.setState(0);//显示空布局
                bRecyclerView.setVisibility(View.GONE);
            } else {
                adapterB.loadMoreComplete();
            }
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj","getDiscussCommentList::" + response);
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            LoadDialog.cancleDialog();
            // Every response first shows the data layout. The branches below may switch it back to
            // an empty or error state.
            emptyView.setState(3);//显示数据布局
            bRecyclerView.setVisibility(View.VISIBLE);

            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(baseResp.getToken()))
                    MySelfInfo.getInstance().setToken(mContext,baseResp.getToken());
            }

            if (baseResp.getCode().equals("200")) {
                JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
                List<FindCommentEntity> dataList = JSONArray.parseArray(jsonObject.getString("commentList"), FindCommentEntity.class);
                // commentSize is the server's total, not the number loaded so far. For example, 45
                // shows "共45条评论" even with only 20 items in the list.
                int commentSize = jsonObject.getIntValue("commentSize");
                commentNumTv.setText("共" + commentSize + "条评论");

                // 20 is the page size. For example, a page of 20 means more may follow, while a
                // page of 7 or a null list marks the last page.
                if (dataList != null && dataList.size() >= 20) {
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }

                // On page 1 an empty result shows the no-comment icon and message and hides the
                // list. Otherwise the list contents are replaced.
                if (page == 1) {
                    if (dataList == null || dataList.size() == 0) {
                        emptyView.setState(2);
                        emptyView.setIcon(R.mipmap.empty_comment);
                        emptyView.setMessage("暂无评论，快来抢沙发吧");
                        bRecyclerView.setVisibility(View.GONE);
                    } else {
                        dataB.clear();
                        dataB.addAll(dataList);
                        adapterB.notifyDataSetChanged();
                    }
                } else {
                    // Later pages append only non-empty results and always end the footer's
                    // loading state.
                    if (dataList != null && dataList.size() > 0) {
                        dataB.addAll(dataList);
                        adapterB.notifyDataSetChanged();
                    }
                    adapterB.loadMoreComplete();
                }

                // page goes up only after a full page. For example, after a full page 1 it becomes
                // 2, so the next scroll asks for page 2, while a short page leaves it unchanged
                // and ends the footer.
                if (!isLastPage) {
                    page = page + 1;
                    adapterB.loadMoreComplete();
                } else {
                    adapterB.loadMoreEnd(false);
                }
            } else if(baseResp.getCode().equals("40020")) {
                //请重新登录
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                finish();
            } else {
                // A non-200, non-40020 code is treated like a network error for the current page,
                // and the server message is also shown.
                if (page == 1 && emptyView != null) {
                    emptyView.setState(0);
                    bRecyclerView.setVisibility(View.GONE);
                } else {
                    adapterB.loadMoreComplete();
                }
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }

    /**
     *关注、点赞、收藏 的回调
     */
    private class OperatCallBack extends StringCallback {
        /**
         * Tells the shared callback which local flag to flip on success: "attention", "like" or
         * "collect".
         */
        String type;
        public OperatCallBack(String type) {
            this.type = type;
        }
        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("操作失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj","操作回调：" + response);
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);

            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(baseResp.getToken()))
                    MySelfInfo.getInstance().setToken(mContext,baseResp.getToken());
            }

            if (baseResp.getCode().equals("200")) {

                // The server's success only confirms the request, and the new state is worked out
                // locally by inverting the current flag.
                if (type.equals("attention")) {
                    if (entity.getIs_user_attention().equals("y")) {
                        entity.setIs_user_attention("n");
                        attentionTv.setText("关注");
                    } else {
                        entity.setIs_user_attention("y");
                        attentionTv.setText("已关注");
                    }
                }

                // The count follows the flag. For example, 5 likes when not yet liked becomes 6
                // and the icon turns on, and unliking from 1 gives 0, which shows the "赞" label.
                if (type.equals("like")) {
                    if (entity.getIs_like().equals("y")) {
                        entity.setIs_like("n");
                        entity.setLike_num(entity.getLike_num() - 1);
                        zanIv.setImageResource(R.mipmap.zan_off_icon);
                    } else {
                        entity.setLike_num(entity.getLike_num() + 1);
                        entity.setIs_like("y");
                        zanIv.setImageResource(R.mipmap.zan_on_icon);
                    }
                    if (entity.getLike_num() > 0) {
                        zanNumTv.setText(DisplayUtil.intChange2Str(entity.getLike_num()));
                    } else {
                        zanNumTv.setText("赞");
                    }
                }

                // Collect changes only the icon and label, because no collect count is shown.
                if (type.equals("collect")) {
                    if (entity.getIs_collection().equals("y")) {
                        entity.setIs_collection("n");
                        collectIv.setImageResource(R.mipmap.collect_d_off);
                        collectNumTv.setText("收藏");
                    } else {
                        entity.setIs_collection("y");
                        collectIv.setImageResource(R.mipmap.collect_d_on);
                        collectNumTv.setText("已收藏");
                    }
                }

            } else if(baseResp.getCode().equals("40020")) {
                //请重新登录
                ToastUtils.showShort(baseResp.getMsg());
                // Clears the cached login and opens HomeMainActivity with the task cleared.
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else {
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }

    /**
     * 发布评论回调
     */
    private class PublishCallBack extends StringCallback {
        /**
         * After a successful publish, comments are reloaded from page 1 so the new comment appears
         * in the replaced list.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("评论失败");
        }

        @Override
        public void onResponse(String response, int id) {
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);

            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(baseResp.getToken()))
                    MySelfInfo.getInstance().setToken(mContext,baseResp.getToken());
            }

            if (baseResp.getCode().equals("200")) {

                ToastUtils.showShort("评论成功");

                // page must be 1 before reqData so that CommentCallBack replaces dataB rather than
                // appending to it.
                page = 1;
                reqData();

            } else if(baseResp.getCode().equals("40020")) {
                //请重新登录
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else {
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }

    /**
     * Follow, like and collect send the user to login first when not logged in. The comment
     * buttons open the input popup with no reply target.
     */
    @OnClick({R.id.attentionTv, R.id.collectIv, R.id.commentTv, R.id.headerIv,
            R.id.img_left, R.id.shareIv, R.id.topicTv, R.id.zanIv, R.id.img_left2, R.id.commentView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.attentionTv:
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }

                // Follow targets the author's user id with type "user". Like and collection target
                // the post id with type "discuss".
                HttpRequest.publishUserBehavior(mContext,"attention","user",entity.getUser_id(),new OperatCallBack("attention"));
                break;
            case R.id.zanIv:
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }

                HttpRequest.publishUserBehavior(mContext,"like","discuss","" + entity.getId(),new OperatCallBack("like"));
                break;
            case R.id.collectIv:
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }

                HttpRequest.publishUserBehavior(mContext,"collection","discuss", "" + entity.getId(),new OperatCallBack("collect"));
                break;
            case R.id.commentTv:
            case R.id.commentView:
                showPopupcomment("", "", "");
                break;
            case R.id.shareIv:
                // Passes the post title to ShareActivity as "data_desc".
                Intent intent = new Intent(mContext, ShareActivity.class);
                intent.putExtra("data_desc", entity.getDiscuss_title());
                ArmsUtils.startActivity(intent);
                break;
            case R.id.img_left:
            case R.id.img_left2:
                finish();
                break;
            case R.id.headerIv:
                // The author's own avatar opens their note list, and anyone else's opens the user
                // centre. Both pass the author id as "user_id".
                if (MySelfInfo.getInstance().isLogin() && entity.getUser_id().equals("" + MySelfInfo.getInstance().getUser().getUserInfoMap().getId())) {
                    Intent intent1 = new Intent(mContext, MyNoteMainActivity.class);
                    intent1.putExtra("user_id","" + entity.getUser_id());
                    ArmsUtils.startActivity(intent1);
                } else {
                    Intent intent2 = new Intent(mContext, UserCenterMainActivity.class);
                    intent2.putExtra("user_id","" + entity.getUser_id());
                    ArmsUtils.startActivity(intent2);
                }
                break;
            case R.id.topicTv:
                // Tapping the topic opens it only when the post carries a topic id.
                if (!StringUtils.isEmpty(entity.getTopic_id())) {
                    Intent intent1 = new Intent(mContext, TopicsMainActivity.class);
                    intent1.putExtra("data_id", entity.getTopic_id());
                    ArmsUtils.startActivity(intent1);
                }
                break;
        }
    }

    /**
     * 复制或回复评论
     * @param view
     * @param entity
     */
    private void showCommentOrCopy(View view, final FindCommentEntity entity) {

        // Shows a small reply or copy popup next to the tapped comment. A new popup is built on
        // every tap.
        View contentView = View.inflate(mContext,R.layout.widget_pop_comment_copy,null);
        TextView replyTv = contentView.findViewById(R.id.replyTv);
        TextView copyTv = contentView.findViewById(R.id.copyTv);

        final PopupWindow popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景，使点击外部可以取消气泡
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //使其聚集
        popupWindow.setFocusable(true);
        //设置可触摸
        popupWindow.setTouchable(true);
        //设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);

        int[] parentViewlocation = new int[2];
        //获取父布局位置
        view.getLocationOnScreen(parentViewlocation);
        // The popup's x is a third of the screen width and its y is the top of the tapped row. For
        // example, a 1080-pixel-wide screen puts it at x = 360.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,ScreenUtils.getScreenWidth() / 3,parentViewlocation[1]);

        copyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("复制成功");
                // Copies the tapped comment's text, not the post's.
                CopyToClipboard(mContext,entity.getComment_content());
                popupWindow.dismiss();
            }
        });

        replyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the login check, so a logged-out tap still dismisses it.
                popupWindow.dismiss();
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }

                // The reply carries the commenter's nickname for the hint and the comment id and
                // user id as the reply target.
                showPopupcomment(entity.getNick_name(), "" + entity.getId(), entity.getUser_id());
            }
        });

    }


    //复制到剪切板
    public static void CopyToClipboard(Context context, String text){
        // Uses the plain-text setText of ClipboardManager, with the clipboard service taken from
        // the given context.
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);

        clipboard.setText(text);
    }

    /**
     * 弹出评论框
     */
    @SuppressLint("WrongConstant")
    private void showPopupcomment(String nike_name, final String words_id, final String user_id) {

        // The inflated view is reused, so text typed earlier stays in the field. Only the hint
        // changes on each call, to the default or to "回复" plus the nickname.
        if (popupView == null)
            popupView = LayoutInflater.from(mContext).inflate(R.layout.comment_popupwindow,null);

        inputComment = popupView.findViewById(R.id.et_discuss);
        if (StringUtils.isEmpty(nike_name)){
            inputComment.setHint("说的点什么吧~");
        }else{
            inputComment.setHint("回复" + nike_name + "：");
        }

        btn_submit = popupView.findViewById(R.id.btn_confirm);//确定按钮
        rl_input_container = popupView.findViewById(R.id.rl_input_container);

        mInputManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard request waits 200 ms so the popup has been shown and the field can receive
        // input first.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                mInputManager.showSoftInput(inputComment, 0);
            }
        }, 200);

        // The popup itself is created once, and its touch, focus, background and listener settings
        // are applied again on every call.
        if (popupWindow == null)
            popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //点击外部弹框消失
        ColorDrawable color = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(color);
        // A touch outside the popup closes it. Returning false lets the event go on to normal
        // handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return false;
                }
                return false;
            }
        });
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//键盘弹出时调整布局
        // The popup is shown anchored to the bottom of the window at full width.
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();

        //弹窗关闭时
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Every dismissal hides the keyboard, whether it comes from an outside touch, the
            // container tap or a submit.
            @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
            @Override
            public void onDismiss() {
                //隐藏键盘
                mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0);
            }
        });

        // Tapping the container area around the input hides the keyboard and closes the popup.
        rl_input_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏键盘
                mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0);
                popupWindow.dismiss();
            }
        });

        // The text is trimmed, so input made only of spaces counts as empty and is refused with a
        // toast.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nInputContentText = inputComment.getText().toString().trim();//输入框的内容
                if (nInputContentText == null || "".equals(nInputContentText)) {
                    ToastUtils.showShort("请输入评论内容");
                } else {

                    // words_id and user_id are empty for a new comment and filled when replying.
                    // PublishCallBack reloads the comments after success.
                    HttpRequest.publishCommentInfo(mContext,"" + entity.getId(),words_id,user_id,nInputContentText,new PublishCallBack());

                    //隐藏键盘
                    mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0);
                    popupWindow.dismiss();//隐藏弹窗
                }
            }
        });

    }

    /**
     * EventBus events tagged "open_find_comment" open the input popup as a reply to a second-level
     * comment, using its nickname, target id and user id.
     */
    @Subscriber(tag = "open_find_comment")//接受事件类型
    private void onEventComment(FindCommentEntity.CommentTwoListEntity m) {
        showPopupcomment(m.getNick_name(),m.getTarget_id() ,m.getUser_id());
    }

    /**
     * This screen shows LoadDialog directly, so the contract's loading hooks do nothing here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 幻灯片
     */
    public void showBanner(List<String> imgs) {
        homeBanner.setVisibility(View.VISIBLE);
        final List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for(int i = 0;i<imgs.size();i++) {
            titles.add("");
        }
        images.addAll(imgs);
        homeBanner.setIndicatorGravity(BannerConfig.CENTER);
        homeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR_TITLE);
        homeBanner.setBannerAnimation(Transformer.DepthPage);
        homeBanner.setDelayTime(5000);
        homeBanner.setImages(images).setBannerTitles(titles).setImageLoader(new BannerGlideImageLoader()).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(mContext,PhotoBrowseActivity.class);
                intent.putExtra("browser_imgs", (Serializable) images);
                intent.putExtra("browser_id",position);
                startActivity(intent);
            }
        }).start();
    }

    /**
     * Rejects a null message, then shows it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent, then starts it through ArmsUtils.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Lets the presenter close this screen.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
