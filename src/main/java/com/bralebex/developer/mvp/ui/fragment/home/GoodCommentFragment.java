/*
 * Shows a paginated list of a good's comments and, when one is tapped, swaps it for a detail panel
 * with that comment's author, like state, pictures and second-level replies. setData(GoodEntity)
 * resets page to 1 and calls reqData. DataCallBack then replaces or extends datas and advances
 * page until a short page sets isLastPage. initChildComment fills the detail views from item and
 * requests replies into commentDatas through SecondCallBack; a reply sent from the input popup
 * goes through CommentCallBack, which reloads the detail on success. All three callbacks handle
 * code "40020" by clearing cached user info and restarting HomeMainActivity, and store a refreshed
 * token when flagged.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerGoodCommentComponent;
import com.bralebex.developer.mvp.contract.GoodCommentContract;
import com.bralebex.developer.mvp.model.entity.CommentEntity;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.presenter.GoodCommentPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.adapter.CommentAdapter;
import com.bralebex.developer.mvp.ui.adapter.PictureAdapter;
import com.bralebex.developer.mvp.ui.adapter.ShopToCommentAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomLoadMoreView;
import com.bralebex.developer.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GoodCommentFragment extends BaseSupportFragment<GoodCommentPresenter> implements GoodCommentContract.View{

    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private ShopToCommentAdapter adapter;

    /**
     * Glide options for the detail header image, built in initData: the same default icon serves
     * as placeholder and error image, and all cache strategies are on.
     */
    RequestOptions options;

    /**
     * Set by DataCallBack whenever a page holds fewer than 20 comments; while true, the load-more
     * listener ends loading instead of requesting.
     */
    private boolean isLastPage = false;

    /**
     * One-based page number of the next list request; reset to 1 by setData and by the
     * close-detail event, and incremented only after a full page arrives.
     */
    private int page = 1;

    /**
     * Backing list of the top-level adapter: replaced when page 1 arrives, appended to for later
     * pages.
     */
    private List<CommentEntity> datas = new ArrayList<>();
    private GoodEntity entity;
    @BindView(R.id.detailView)
    LinearLayout detailView;
    @BindView(R.id.childHeaderIv)
    CircleImageView childHeaderIv;
    @BindView(R.id.userNameTv)
    TextView userNameTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.attributeTv)
    TextView attributeTv;
    @BindView(R.id.likeIv)
    ImageView likeIv;
    @BindView(R.id.likeNumTv)
    TextView likeNumTv;
    @BindView(R.id.commentContentTv)
    TextView commentContentTv;
    @BindView(R.id.pRecyclerView)
    RecyclerView pRecyclerView;
    private PictureAdapter pictureAdapter;
    /**
     * Backing list of pictureAdapter, rebuilt by initChildComment from the comment's pic string.
     */
    private List<String> picS = new ArrayList<>();
    @BindView(R.id.cRecyclerView)
    RecyclerView cRecyclerView;
    /**
     * Comment shown in the detail panel; stays null until one is opened, and initChildComment does
     * nothing while it is null.
     */
    private CommentEntity item;
    /**
     * Second-level replies of item, shared with commentAdapter and refilled wholesale by
     * SecondCallBack.
     */
    private List<CommentEntity> commentDatas = new ArrayList<>();
    private CommentAdapter commentAdapter;
    @BindView(R.id.childTopView)
    LinearLayout childTopView;
    /**
     * The popup window and its content view are created once, on first use, and reused for every
     * later reply.
     */
    private PopupWindow popupWindow;
    private EditText inputComment;
    private InputMethodManager mInputManager;
    private TextView btn_submit;
    private RelativeLayout rl_input_container;
    private String nInputContentText;
    private View popupView = null;

    /**
     * 获得当前页的实例
     */
    public static GoodCommentFragment newInstance() {
        GoodCommentFragment fragment = new GoodCommentFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this fragment.
        DaggerGoodCommentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_good_comment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        options = new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The three adapters must exist before any response arrives or any detail is opened,
        // because the callbacks and initChildComment notify them directly.
        initAdapter();
        initPicAdapter();
        initCommentAdapter();
    }

    private void initCommentAdapter() {
        if(commentAdapter == null){
            commentAdapter = new CommentAdapter(R.layout.item_comment,commentDatas);
        }
        commentAdapter.openLoadAnimation(2);
        cRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        cRecyclerView.setItemAnimator(new DefaultItemAnimator());
        cRecyclerView.setAdapter(commentAdapter);

        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each reply row opens a small menu for that reply, offering to answer it or copy
                // its text.
                showCommentOrCopy(view,commentDatas.get(position));
            }
        });
    }

    /**
     * A new menu popup is built on each tap. It sits at one third of the screen width horizontally
     * and at the tapped row's top edge vertically; on a 1080 px wide screen x is 360, and y is the
     * row's screen y.
     */
    private void showCommentOrCopy(View view,CommentEntity comment) {

        View popContentView = View.inflate(mContext, R.layout.widget_pop_comment_copy, null);
        TextView replyTv = popContentView.findViewById(R.id.replyTv);
        TextView copyTv = popContentView.findViewById(R.id.copyTv);

        final PopupWindow window = new PopupWindow(popContentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹窗的背景
        window.setBackgroundDrawable(new BitmapDrawable());
        // 设置焦点
        window.setFocusable(true);
        // 设置触摸
        window.setTouchable(true);
        // 设置点击空白处窗口消失
        window.setOutsideTouchable(true);
        // 获取视图在屏幕中的坐标
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        window.showAtLocation(view, Gravity.NO_GRAVITY, ScreenUtils.getScreenWidth()/3, location[1]);

        copyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("复制成功");
                CopyToClipboard(mContext,comment.getComment_content());
                window.dismiss();
            }
        });

        replyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is dismissed first, so it closes even when the user is sent to log in
                // instead.
                window.dismiss();
                // Without a login, only a toast and the login screen are shown; the reply popup
                // never opens.
                if(!MySelfInfo.getInstance().isLogin()){
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                showPopupcomment(comment);
            }
        });

    }

    /**
     * 复制内容到剪切板
     */
    public static void CopyToClipboard(Context context, String copyStr) {
        ClipboardManager myClipboard;
        // Puts the text on the system clipboard, replacing whatever it held; the context must be
        // able to supply the clipboard service.
        myClipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        myClipboard.setText(copyStr);
    }

    @SuppressLint("WrongConstant")
    private void showPopupcomment(CommentEntity comment) {
        if(popupView == null) {
            popupView = LayoutInflater.from(mContext).inflate(R.layout.comment_popupwindow, null);
        }
        inputComment = (EditText) popupView.findViewById(R.id.et_discuss);
        // Clearing the text stops a previous draft from carrying over, since popupView is reused.
        inputComment.setText("");
        // Anonymous authors are masked to first char, "**", last char, e.g. "abcd" becomes "a**d";
        // the same masking is used in initChildComment.
        if(comment.getIs_anonymous().equals("y")){
            inputComment.setHint("回复"+comment.getNick_name().substring(0,1)+"**"+comment.getNick_name().substring(comment.getNick_name().length()-1,comment.getNick_name().length())+"：");
        }else{
            inputComment.setHint("回复"+comment.getNick_name()+"：");
        }
        btn_submit = (Button) popupView.findViewById(R.id.btn_confirm);
        rl_input_container = (RelativeLayout) popupView.findViewById(R.id.rl_input_container);
        // The keyboard is requested 200 ms later on a Timer thread, so the popup has time to show
        // first; the input manager fetched there is reused by the dismiss handlers below.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mInputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                mInputManager.showSoftInput(inputComment, 0);
            }
        }, 200);
        if(popupWindow == null) {
            // Created with focusable false, then made focusable just below, so the EditText can
            // take keyboard input.
            popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        }

        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Touches outside the window dismiss it; returning false in both branches leaves the event
        // to the window's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return false;
                }
                return false;
            }
        });
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This second call replaces the mode set on the line above, so the mode in effect is
        // adjust-resize.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Shown at the bottom of the screen at full width; update() applies the flags set before
        // showing.
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
        // Reassigned on every show; hides the keyboard however the popup was dismissed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
            @Override
            public void onDismiss() {
                mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0); //强制隐藏键盘
            }
        });

        //点击弹窗外关闭
        rl_input_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0); //强制隐藏键盘
                popupWindow.dismiss();
            }
        });

        // Blank input (after trimming) only shows a toast and keeps the popup open. Otherwise the
        // reply targets the tapped reply's id (sent as a string) and its user id, and the popup
        // closes without waiting for the response.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nInputContentText = inputComment.getText().toString().trim();
                if(nInputContentText == null || "".equals(nInputContentText)){
                    ToastUtils.showShort("请输入评论内容");
                    return;
                }
                HttpRequest.publishGoodCommentData(mContext,""+comment.getId(),
                        comment.getUser_id(),nInputContentText,new CommentCallBack());
                mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0); //强制隐藏键盘
                popupWindow.dismiss();
            }
        });
    }

    private void initPicAdapter() {
        if(pictureAdapter == null){
            pictureAdapter = new PictureAdapter(R.layout.item_pic4,picS);
        }
        pictureAdapter.openLoadAnimation(2);
        // Pictures are stacked vertically, one per row.
        pRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        pRecyclerView.setItemAnimator(new DefaultItemAnimator());
        pRecyclerView.setAdapter(pictureAdapter);

    }

    private void initAdapter() {
        if(adapter == null){
            adapter = new ShopToCommentAdapter(R.layout.item_shop_to_comment,datas,1);
        }
        // The custom load-more footer is set before the adapter is attached.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //添加Footer
        addView();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //请求网络
                if(!isLastPage){
                    reqData();
                }else{
                    // On the last page no request is sent; load-more is simply ended again.
                    adapter.loadMoreEnd(false);
                }
            }
        });
        // Load-more is marked ended before any data exists; page-1 responses later call
        // loadMoreComplete.
        adapter.loadMoreEnd(false);

        // A tap hides the list, shows the detail panel, posts the tapped comment under the tag
        // "open_comment_detail", and loads its detail and replies.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mRecyclerView.setVisibility(View.GONE);
                detailView.setVisibility(View.VISIBLE);
                item = datas.get(position);
                EventBus.getDefault().post(item,"open_comment_detail");
                initChildComment();
            }
        });
    }

    /**
     * Replaces the shown comment with the given one and reloads the detail panel and its replies.
     */
    public void refershChildComment(CommentEntity item){
        this.item = item;
        initChildComment();
    }
    /**
     * Also called by CommentCallBack after a reply succeeds, which re-requests the reply list for
     * the same item.
     */
    public void initChildComment() {
        if(item == null){
            return;
        }
        Glide.with(mContext).load(item.getHeader()).apply(options).into(childHeaderIv);
        if(item.getIs_anonymous().equals("y")){
            userNameTv.setText(item.getNick_name().substring(0,1)+"**"+item.getNick_name().substring(item.getNick_name().length()-1,item.getNick_name().length()));
        }else{
            userNameTv.setText(item.getNick_name());
        }
        timeTv.setText(item.getCreate_time());
        attributeTv.setText(item.getGood_attribute_value_name());

        // The like icon depends only on is_like being "y"; a count of zero or less shows a text
        // label instead of a number.
        if(item.getIs_like().equals("y")){
            likeIv.setImageResource(R.mipmap.zan_on_icon);
        }else{
            likeIv.setImageResource(R.mipmap.zan_off_icon);
        }
        if(item.getLike_num()>0){
            likeNumTv.setText(""+item.getLike_num());
        }else{
            likeNumTv.setText("点赞");
        }
        commentContentTv.setText(item.getComment_content());
        // Pictures are cleared for every comment, so a comment with none shows an empty list.
        picS.clear();
        if(!StringUtils.isEmpty(item.getPic())){
            // A value such as "a.jpg,b.jpg" becomes two entries; a value without a comma becomes
            // one.
            if(item.getPic().contains(",")){
                picS.addAll(Arrays.asList(item.getPic().split(",")));
            }else{
                picS.add(item.getPic());
            }
        }
        pictureAdapter.notifyDataSetChanged();
        //查询二级评论
        HttpRequest.getGoodCommentSecondList(mContext,""+item.getId(),new SecondCallBack());
    }

    /**
     * Returns from the detail panel to the list and reloads it from page 1, so datas is replaced
     * rather than extended.
     */
    @Subscriber(tag = "close_comment_detail")
    private void onEventCloseDetail(String message) { //关闭回复
        mRecyclerView.setVisibility(View.VISIBLE);
        detailView.setVisibility(View.GONE);
        page = 1;
        reqData();
    }

    /**
     * 添加是否加载更多
     */
    private void addView() {
        CustomLoadMoreView loadmoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadmoreView);
    }

    //传参
    public void setData(GoodEntity entity){
        this.entity = entity;
        //首次查询
        page = 1;
        reqData();
    }

    private void reqData() {
        // A null emptyView means the views are not bound, so no request is sent.
        if(emptyView == null){
            return;
        }
        HttpRequest.getGoodCommentList(mContext,entity.getId(),page,new DataCallBack());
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

    /**
     * The loading, kill and object setData callbacks of the contract do nothing here; loading
     * feedback comes from LoadDialog and emptyView in the callbacks.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Handles one page of the top-level list; how it reacts depends on whether page is 1.
     */
    private class DataCallBack extends StringCallback{
        @Override
        public void onError(Call call, Exception e, int i) {
            LoadDialog.cancleDialog();
            if(emptyView == null){
                return;
            }
            // A failed first page sets the empty view to state 0 with a toast; a failed later page
            // only completes load-more, so the rows already loaded stay.
            if(page == 1){
                ToastUtils.showShort("数据请求失败");
                emptyView.setState(0);
            }else{
                adapter.loadMoreComplete();
            }
        }

        @Override
        public void onResponse(String s, int i) {
            Log.e("cdj","getShopCommentList："+s);
            LoadDialog.cancleDialog();
            if(emptyView == null){
                return;
            }
            CaiJianBaseResp metalChildCategoryResp = JSONObject.parseObject(s, CaiJianBaseResp.class);
            // State 3 is set for every parsed response; an empty first page then overrides it with
            // 2, and a failed first page with 0.
            emptyView.setState(3);
            if(metalChildCategoryResp.getCode().equals("200")){
                JSONObject jsonObject = JSONObject.parseObject(metalChildCategoryResp.getData());
                List<CommentEntity> news = JSONArray.parseArray(jsonObject.getString("goodCommentList"),CommentEntity.class);
                // A page of 20 is treated as full: 20 items keep isLastPage false and advance
                // page, while 7 items set it true and end load-more.
                if(news != null && news.size()>= 20){
                    isLastPage = false;
                }else{
                    isLastPage = true;
                }

                // Page 1 replaces the list; later pages append, and an empty later page leaves it
                // unchanged.
                if (page == 1) {
                    if(news == null || news .size() == 0){
                        datas.clear();
                        emptyView.setState(2);
                    }else{
                        datas.clear();
                        datas.addAll(news);
                    }
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreComplete();
                } else {//使用自带的 loadmoreview  需要此处理
                    if(news != null && news.size() > 0){
                        datas.addAll(news);
                        adapter.notifyDataSetChanged();
                    }
                    adapter.loadMoreComplete();
                }

                if(!isLastPage){//未加载完
                    page = page+1;
                }else{
                    adapter.loadMoreEnd(false);
                }

            }else if(metalChildCategoryResp.getCode().equals("40020")){
                ToastUtils.showShort(metalChildCategoryResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            } else{
                if(page == 1){
                    emptyView.setState(0);
                    ToastUtils.showShort(metalChildCategoryResp.getMsg());
                }else{
                    adapter.loadMoreComplete();
                }
                ToastUtils.showShort(metalChildCategoryResp.getMsg());
            }

            // Runs whatever the response code: a non-empty token is stored when token_timeout is
            // "y".
            if(!StringUtils.isEmpty(metalChildCategoryResp.getToken_timeout()) && metalChildCategoryResp.getToken_timeout().equals("y") && !StringUtils.isEmpty(metalChildCategoryResp.getToken())){
                MySelfInfo.getInstance().setToken(mContext,metalChildCategoryResp.getToken());
            }
        }
    }

    /**
     * Replaces commentDatas with the reply list, or empties it when the list is missing, and
     * passes the opened comment's author id to the adapter before refreshing.
     */
    private class SecondCallBack extends StringCallback{
        @Override
        public void onError(Call call, Exception e, int i) {
            ToastUtils.showShort("数据请求失败");
        }

        @Override
        public void onResponse(String s, int i) {
            Log.e("cdj","getShopCommentList："+s);
            LoadDialog.cancleDialog();
            if(emptyView == null){
                return;
            }
            CaiJianBaseResp metalChildCategoryResp = JSONObject.parseObject(s, CaiJianBaseResp.class);
            emptyView.setState(3);
            if(metalChildCategoryResp.getCode().equals("200")){
                JSONObject jsonObject = JSONObject.parseObject(metalChildCategoryResp.getData());
                List<CommentEntity> news = JSONArray.parseArray(jsonObject.getString("commentSecondList"),CommentEntity.class);

                commentDatas.clear();
                if(news != null){
                    commentDatas.addAll(news);
                }
                commentAdapter.setUserId(item.getUser_id());
                commentAdapter.notifyDataSetChanged();
            }else if(metalChildCategoryResp.getCode().equals("40020")){
                ToastUtils.showShort(metalChildCategoryResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            }else{
                ToastUtils.showShort(metalChildCategoryResp.getMsg());
            }

            if(!StringUtils.isEmpty(metalChildCategoryResp.getToken_timeout()) && metalChildCategoryResp.getToken_timeout().equals("y") && !StringUtils.isEmpty(metalChildCategoryResp.getToken())){
                MySelfInfo.getInstance().setToken(mContext,metalChildCategoryResp.getToken());
            }
        }
    }

    private class CommentCallBack extends StringCallback{
        @Override
        public void onError(Call call, Exception e, int i) {
            ToastUtils.showShort("回复失败");
        }

        @Override
        public void onResponse(String s, int i) {
            LoadDialog.cancleDialog();
            CaiJianBaseResp metalChildCategoryResp = JSONObject.parseObject(s, CaiJianBaseResp.class);
            if(metalChildCategoryResp.getCode().equals("200")){
                ToastUtils.showShort("回复成功");
                // Reloads the detail panel, which fetches the reply list again so the new reply
                // appears.
                initChildComment();
            }else if(metalChildCategoryResp.getCode().equals("40020")){
                ToastUtils.showShort(metalChildCategoryResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            }else{
                ToastUtils.showShort(metalChildCategoryResp.getMsg());
            }

            if(!StringUtils.isEmpty(metalChildCategoryResp.getToken_timeout()) && metalChildCategoryResp.getToken_timeout().equals("y") && !StringUtils.isEmpty(metalChildCategoryResp.getToken())){
                MySelfInfo.getInstance().setToken(mContext,metalChildCategoryResp.getToken());
            }
        }
    }
}
