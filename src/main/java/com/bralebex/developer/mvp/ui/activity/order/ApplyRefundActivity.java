/*
 * Lets the user pick refundable goods from an order, give a reason, choose how the goods go back,
 * attach photos if they want, and submit a refund request. When a rider fee applies, it also
 * collects that fee through Alipay or WeChat. initData reads the order from the intent and asks
 * the server for refundable goods, and InitCallBack fills datas and the adapter. Submitting builds
 * the shared params map. If photos are attached, it first fetches OSS upload data, uploads each
 * picture in turn through upImage, then sends the request. DataCallBack either opens the success
 * screen or starts a payment, whose result comes back through mHandler or the wx_pay_notify event.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.di.component.DaggerApplyRefundComponent;
import com.bralebex.developer.mvp.contract.ApplyRefundContract;
import com.bralebex.developer.mvp.model.entity.CRGoodEntity;
import com.bralebex.developer.mvp.model.entity.OSSEntity;
import com.bralebex.developer.mvp.model.entity.OrderDetailEntity;
import com.bralebex.developer.mvp.model.entity.WXPayEntity;
import com.bralebex.developer.mvp.presenter.ApplyRefundPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.ApplyRefundAdapter;
import com.bralebex.developer.mvp.ui.adapter.UploadPicAdapter;
import com.bralebex.developer.mvp.ui.util.DataUtils;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.mvp.ui.util.PayResult;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.request.UpImageBo;
import com.bralebex.developer.widget.EmptyView;
import com.bralebex.developer.widget.GridNoScrollView;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.welravia.baselibrary.widget.popwindow.CustomPopWindow;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * 申请退款
 *
 * ================================================
 */
public class ApplyRefundActivity extends BaseSupportActivity<ApplyRefundPresenter> implements ApplyRefundContract.View {

    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;

    @BindView(R.id.img_left)
    ImageView imgLeft;

    @BindView(R.id.searchTopIv)
    ImageView searchTopIv;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sendFeeTv)
    TextView sendFeeTv;
    @BindView(R.id.refundTypeTv)
    TextView refundTypeTv;
    @BindView(R.id.refundTypeView)
    RelativeLayout refundTypeView;
    @BindView(R.id.reasonTv)
    EditText reasonTv;
    @BindView(R.id.refundReasonView)
    RelativeLayout refundReasonView;
    @BindView(R.id.rv_picture)
    GridNoScrollView rvPicture;
    @BindView(R.id.qiShouView)
    RelativeLayout qiShouView;
    @BindView(R.id.alipayCkTv)
    ImageView alipayCkTv;
    @BindView(R.id.wechatCkIv)
    ImageView wechatCkIv;
    @BindView(R.id.submitTv)
    TextView submitTv;
    @BindView(R.id.payView)
    LinearLayout payView;
    @BindView(R.id.refundMoneyTv)
    TextView refundMoneyTv;
    @BindView(R.id.refundMoneyView)
    RelativeLayout refundMoneyView;
    @BindView(R.id.aIv)
    ImageView aIv;
    @BindView(R.id.alipayView)
    RelativeLayout alipayView;
    @BindView(R.id.bIv)
    ImageView bIv;
    @BindView(R.id.wechatView)
    RelativeLayout wechatView;

    /**
     * Pictures chosen in the picker. onActivityResult replaces it with a new list, and submit uses
     * its size to decide whether an upload chain runs before the refund request.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    UploadPicAdapter picAdapter;

    /**
     * Order passed in under the "data_entity" extra. Its id is used to load refundable goods and
     * is sent as the "id" parameter on submit.
     */
    private OrderDetailEntity entity;
    /**
     * Refundable goods returned by the server. Set only in InitCallBack; its delivery fee is shown
     * and also decides whether the rider branch asks for payment.
     */
    private CRGoodEntity item;
    /**
     * List shared with ApplyRefundAdapter. It is cleared and refilled in place, so the adapter's
     * reference stays the same object.
     */
    private List<CRGoodEntity.OrderGoodListEntity> datas = new ArrayList<>();
    private ApplyRefundAdapter adapter;
    /**
     * Upload settings from UploadCallBack. Its file name list is indexed by position, one name per
     * selected picture.
     */
    private OSSEntity ossEntity;
    /**
     * Builds up comma-separated picture URLs during an upload chain. UploadCallBack resets it to
     * "" before each chain.
     */
    private String picUrl;
    /**
     * Set from the submit response, then passed as "data_id" to ApplyRefundSuccActivity on every
     * success path, including after payment.
     */
    private String orderBackId;//订单退款id
    /**
     * Stays empty until the user picks an option in the popup, and submit refuses to continue
     * while it is empty.
     */
    private String back_delivery_type = "";//退款方式 rider-骑手上门  user-用户寄回
    /**
     * Starts as aliPay to match the initial check marks. It is sent only when the return method is
     * rider.
     */
    private String pay_type = "aliPay";//支付方式  aliPay-支付宝   wechatPay-微信
    private IWXAPI api;//微信api
    /**
     * Opens the gallery for up to 9 images and passes the current selectList so earlier choices
     * stay ticked. The result comes back in onActivityResult under CHOOSE_REQUEST. Compression is
     * enabled here because upImage uploads getCompressPath.
     */
    private UploadPicAdapter.onAddPicClickListener onAddPicClickListener = new UploadPicAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //进入相册
            PictureSelector.create(ApplyRefundActivity.this)
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.picture_default_style)//主题样式设置 具体参考 values/styles   用法：R.style.picture.white.style
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(3, 3)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .selectionMedia(selectList)// 是否传入已选图片
                    .cropCompressQuality(50)// 裁剪压缩质量 默认为100
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };

    /**
     * Builds the Dagger component that injects the presenter and binds this activity as the
     * contract's view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerApplyRefundComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_refund; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Expects a serializable OrderDetailEntity under "data_entity". If it is missing,
     * entity.getId() below throws a NullPointerException.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        imgLeft.setVisibility(View.VISIBLE);

        commonToolbarTitleTv.setText("申请退款");

        entity = (OrderDetailEntity) getIntent().getSerializableExtra("data_entity");

        // Creates the WeChat API object that startWechatPay later uses to send the payment
        // request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The picture adapter is given selectList itself, so clearing the list just after this
        // also clears what the grid shows.
        initPicAdapter();

        selectList.clear();

        // The loading dialog is dismissed by InitCallBack on both the error and the response path.
        LoadDialog.loadDialog(mContext, "");
        // Refundable goods arrive asynchronously. Until they load, adapter stays null and submit
        // stops at the goods check.
        HttpRequest.canRefundGoodList(mContext, "" + entity.getId(), new InitCallBack());

    }

    /**
     * Called only from InitCallBack after item has been checked as non-null, so
     * item.getDelivery_fee() can be read here.
     */
    private void initView() {

        sendFeeTv.setText("配送费      ￥" + item.getDelivery_fee());


    }

    /**
     * Creates the adapter once and reuses it. Because it wraps datas, refilling datas before this
     * call is enough to show new goods.
     */
    private void initAdapter() {

        if (adapter == null) {
            adapter = new ApplyRefundAdapter(R.layout.item_apply_refund_good, datas);
        }
        adapter.openLoadAnimation(2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * Hands selectList to the grid adapter, which also shows the add button that triggers
     * onAddPicClickListener.
     */
    private void initPicAdapter() {
        if (picAdapter == null) {
            picAdapter = new UploadPicAdapter(mContext, onAddPicClickListener);
        }
        picAdapter.setList(selectList);
        rvPicture.setAdapter(picAdapter);
    }

    /**
     * Only successful results are handled, so cancelling the picker keeps the previous selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    picAdapter.setList(selectList);
                    picAdapter.notifyDataSetChanged();
                    break;
            }
        }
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

    /**
     * Runs when the tag "can_refund_price" is posted. It recomputes the refund total from the
     * adapter's map of good id to chosen quantity, multiplied by each good's actual price.
     */
    @Subscriber(tag = "can_refund_price")
    private void onEventPrice(String price) {

        // adapter is always set by the time quantities can change, because the goods list that
        // posts this event is shown only after initAdapter runs.
        Map<Integer, Integer> map = adapter.getMap();
        //size()方法获得当前map的大小，判断map集合是否为空，进行操作
        if (map.size() != 0) {

            double totalPrice = 0;
            //通过方法keySet获得map中全部的key，保存到集合中
            Set<Integer> key = map.keySet();

            // Each selected id is matched against every entry in datas. For example, map {5:2,
            // 7:1} with prices "10.50" and "3" gives 2*10.50 + 1*3 = 24.0.
            for (Integer goodId : key) {
                for (int i = 0; i < datas.size(); i++) {
                    CRGoodEntity.OrderGoodListEntity goodListEntity = datas.get(i);
                    if (goodId == goodListEntity.getId()) {
                        totalPrice = totalPrice + map.get(goodId) * Double.valueOf(goodListEntity.getGood_actual_price());
                    }
                }
            }


            // Two decimals are kept before DataUtils.process, so 24.0 becomes "24.00".
            String result = String.format("%.2f", totalPrice);

            refundMoneyTv.setText("￥" + DataUtils.process(result));

        } else {

            // With no goods selected, the total shows ￥0 instead of a formatted amount.
            refundMoneyTv.setText("￥0");

        }
    }

    /**
     * Handles the back button, refund-method picker, submit, and the two payment check boxes. The
     * two payment boxes act like a pair of radio buttons.
     */
    @OnClick({R.id.refundTypeView, R.id.submitTv, R.id.img_left, R.id.wechatCkIv, R.id.alipayCkTv})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_left:

                finish();

                break;

            case R.id.refundTypeView:

                showPopRefundType();

                break;

            case R.id.submitTv:

                // params is a field that upImage reads at the end of the upload chain, so it is
                // cleared on every submit. This drops pic_url or pay_type left over from an
                // earlier attempt.
                params.clear();

                params.put("id", "" + entity.getId());

                // adapter is null until goods load, which is treated as nothing selected.
                Map<Integer, Integer> map = adapter == null ? new HashMap<Integer, Integer>() : adapter.getMap();
                //size()方法获得当前map的大小，判断map集合是否为空，进行操作
                if (map.size() == 0) {

                    ToastUtils.showShort("请选择退款商品");
                    return;

                }
                // Each id and count gets a leading comma, and substring(1) then drops the first
                // one. Keys 5 and 7 with counts 2 and 1 give "5,7" and "2,1". Both strings walk
                // the same keySet, so their positions line up.
                String good_ids = "";
                String num_list = "";
                //通过方法keySet获得map中全部的key，保存到集合中
                Set<Integer> key = map.keySet();
                //循环获取map的key和value
                for (Integer goodId : key) {
                    good_ids = good_ids + "," + goodId;
                    num_list = num_list + "," + map.get(goodId);
                }
                params.put("order_good_ids", good_ids.substring(1, good_ids.length()));
                params.put("refund_num", num_list.substring(1, num_list.length()));

                // Checks run in order: goods, reason, return method, then payment type. The first
                // failure shows a toast and returns before the loading dialog opens.
                String refund_reason = reasonTv.getText().toString().trim();
                if (StringUtils.isEmpty(refund_reason)) {

                    ToastUtils.showShort("请输入退款原因");
                    return;

                }
                params.put("refund_reason", refund_reason);

                if (StringUtils.isEmpty(back_delivery_type)) {

                    ToastUtils.showShort("请选择退款方式");
                    return;

                }
                params.put("back_delivery_type", back_delivery_type);

                // Payment type is checked and sent only for rider pickup. For user return,
                // pay_type is left out of params.
                if (back_delivery_type.equals("rider")) {
                    if (StringUtils.isEmpty(pay_type)) {

                        ToastUtils.showShort("请选择支付方式");
                        return;

                    }
                }

                if (back_delivery_type.equals("rider")) {
                    params.put("pay_type", pay_type);
                }

                // This dialog stays open until the last step of the chain, either DataCallBack or
                // an upload or OSS failure, dismisses it.
                LoadDialog.loadDialog(mContext, "提交中...");

                // Without pictures, the refund is sent directly. Otherwise upload data is
                // requested for selectList.size() files under "order_refund", and UploadCallBack
                // continues the flow.
                if (selectList.size() == 0) {

                    HttpRequest.refundOrder(MyApplication.getInstance(), params, new DataCallBack());

                } else {

                    HttpRequest.getOssInitData(MyApplication.getInstance(), "order_refund", "" + selectList.size(), new UploadCallBack());

                }

                break;

            case R.id.wechatCkIv:

                // Switches only when WeChat is not already selected, and swaps both check images
                // so exactly one shows as on.
                if (!pay_type.equals("wechatPay")) {

                    pay_type = "wechatPay";
                    alipayCkTv.setImageResource(R.mipmap.check_off);
                    wechatCkIv.setImageResource(R.mipmap.check_yellow_on);

                }

                break;

            case R.id.alipayCkTv:

                if (!pay_type.equals("aliPay")) {

                    pay_type = "aliPay";
                    alipayCkTv.setImageResource(R.mipmap.check_yellow_on);
                    wechatCkIv.setImageResource(R.mipmap.check_off);

                }

                break;

        }
    }

    /**
     * Request parameters shared between the submit click and the last step of upImage.
     */
    Map<String, String> params = new HashMap<>();

    /**
     * Index of the picture being uploaded. UploadCallBack resets it to 0, and each successful
     * upload moves it forward by one.
     */
    private int position = 0;

    /**
     * Uploads one picture at a time, and each success calls upImage again for the next one. After
     * the last upload, the collected URLs are added as pic_url and the refund is sent. A failure
     * at any point stops the chain, so no refund request is made.
     */
    private void upImage() {

        final String uploadPic = selectList.get(position).getCompressPath();
        // The object key is the prefix plus this picture's server file name plus ".jpg". With
        // prefix "r/" and name "a1", it becomes "r/a1.jpg".
        final String object = ossEntity.getPrefix_path() + ossEntity.getFile_name_list().get(position) + ".jpg";

        UpImageBo upImgBo = new UpImageBo();

        upImgBo.initOSS(ossEntity, object, uploadPic, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                Log.e("PutObject", "UploadSuccess");
                Log.e("ETag", result.getETag());
                Log.e("RequestId", result.getRequestId());

                // Each URL is the static picture domain, "/", and the object key, followed by a
                // comma that is trimmed after the last upload.
                picUrl = picUrl + MySelfInfo.getInstance().getStaticEntity().getPic_url_domain() + "/" + object + ",";

                position++;

                // With three pictures, positions 0, 1 and 2 are uploaded, and the request is sent
                // once position reaches 3.
                if (position < selectList.size()) {
                    upImage();
                } else {

                    //去掉末尾的,
                    picUrl = picUrl.substring(0, picUrl.length() - 1);

                    // Two uploads give "d/r/a1.jpg,d/r/a2.jpg" once the trailing comma is removed.
                    params.put("pic_url", picUrl);

                    HttpRequest.refundOrder(mContext, params, new DataCallBack());
                }


            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

                // Pictures uploaded before the failure are not reused. The next submit starts a
                // new chain from position 0.
                LoadDialog.cancleDialog();

                ToastUtils.showShort("提交失败");

                // 请求异常
                if (clientException != null) {
                    // 本地异常，如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }

            }

        });

    }

    /**
     * Handles the refundable-goods response. The empty view gets state 0 on a network error and
     * state 3 on any response, then state 2 if the list is empty.
     */
    private class InitCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {

            LoadDialog.cancleDialog();

            emptyView.setState(0);

        }

        @Override
        public void onResponse(String response, int id) {

            Log.e("cdj", "canRefundGoodList：" + response);

            LoadDialog.cancleDialog();

            emptyView.setState(3);

            CaiJianBaseResp caiJianBaseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);

            // Only code "200" counts as success. Its data string is parsed again into
            // CRGoodEntity.
            if (caiJianBaseResp.getCode().equals("200")) {

                item = JSONObject.parseObject(caiJianBaseResp.getData(), CRGoodEntity.class);

                // The adapter and fee line are set up only when at least one good is refundable.
                // This is what lets submit get past its goods check.
                if (item != null && item.getOrderGoodList() != null && item.getOrderGoodList().size() != 0) {

                    datas.clear();

                    datas.addAll(item.getOrderGoodList());

                    initAdapter();

                    initView();

                } else {
                    emptyView.setState(2);
                }

            } else {

                // For code "40020", the cached user data is cleared, HomeMainActivity is restarted
                // with the back stack above it cleared, and this screen closes.
                if (caiJianBaseResp.getCode().equals("40020")) {

                    ToastUtils.showShort(caiJianBaseResp.getMsg());
                    MySelfInfo.getInstance().clearCache(mContext);

                    Intent intent = new Intent(mContext, HomeMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);

                    finish();

                } else {
                    ToastUtils.showShort(caiJianBaseResp.getMsg());

                    emptyView.setState(3);
                }

            }

            // Checked after every response, successful or not. When the server reports
            // token_timeout "y" and sends a token, the stored token is replaced.
            if (!StringUtils.isEmpty(caiJianBaseResp.getToken_timeout()) && caiJianBaseResp.getToken_timeout().equals("y")) {

                if (!StringUtils.isEmpty(caiJianBaseResp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, caiJianBaseResp.getToken());
                }

            }

        }
    }

    /**
     * Handles the submit response. It moves on to the success screen, or to a payment when rider
     * pickup has a nonzero delivery fee.
     */
    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {

            LoadDialog.cancleDialog();

            ToastUtils.showShort("提交失败，请重试！");

        }

        @Override
        public void onResponse(String response, int id) {

            Log.e("cdj", "refundOrder：" + response);

            LoadDialog.cancleDialog();

            CaiJianBaseResp caiJianBaseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);

            if (caiJianBaseResp.getCode().equals("200")) {

                JSONObject jsonObject = JSONObject.parseObject(caiJianBaseResp.getData());

                // The refund id is stored before branching, because the payment callbacks that
                // finish later also need it.
                orderBackId = jsonObject.getString("id");

                //支付方式  aliPay-支付宝   wechatPay-微信

                if (back_delivery_type.equals("rider")) {//骑手上门

                    // The fee string is parsed as a float. A fee of exactly zero skips payment and
                    // goes straight to the success screen.
                    if (Float.valueOf(item.getDelivery_fee()) == 0) {//不需要支付配送费
                        //刷新订单列表
                        EventBus.getDefault().post("1", "refresh_order_list");
                        //跳转到退款申请成功页面
                        Intent intent = new Intent(mContext, ApplyRefundSuccActivity.class);
                        intent.putExtra("data_id", orderBackId);
                        ArmsUtils.startActivity(intent);

                        finish();

                    } else {//支付方式

                        // payMap comes as a nested JSON string inside data, so it is parsed a
                        // second time.
                        JSONObject payMap = JSONObject.parseObject(jsonObject.getString("payMap"));

                        if (pay_type.equals("aliPay")) {//支付宝支付

                            alipay(payMap.getString("aliPayOrderString"));

                        } else {//微信支付

                            // The same payMap string is mapped to WXPayEntity. A missing entity or
                            // empty partnerid is reported as a failed submit instead of sending
                            // the request.
                            WXPayEntity wxPayEntity = JSONObject.parseObject(jsonObject.getString("payMap"), WXPayEntity.class);

                            if (wxPayEntity == null || StringUtils.isEmpty(wxPayEntity.getPartnerid())) {

                                ToastUtils.showShort("提交失败");

                            } else {

                                startWechatPay(wxPayEntity);

                            }

                        }

                    }


                } else {//用户寄回

                    //刷新订单列表
                    EventBus.getDefault().post("1", "refresh_order_list");
                    //跳转到退款申请成功页面
                    Intent intent = new Intent(mContext, ApplyRefundSuccActivity.class);
                    intent.putExtra("data_id", orderBackId);
                    ArmsUtils.startActivity(intent);

                    finish();

                }

            } else {

                if (caiJianBaseResp.getCode().equals("40020")) {

                    ToastUtils.showShort(caiJianBaseResp.getMsg());
                    MySelfInfo.getInstance().clearCache(mContext);

                    Intent intent = new Intent(mContext, HomeMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);

                    finish();

                } else {
                    ToastUtils.showShort(caiJianBaseResp.getMsg());

                }

            }

            if (!StringUtils.isEmpty(caiJianBaseResp.getToken_timeout()) && caiJianBaseResp.getToken_timeout().equals("y")) {

                if (!StringUtils.isEmpty(caiJianBaseResp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, caiJianBaseResp.getToken());
                }

            }

        }
    }

    /**
     * Handles the upload-data response. On success, the loading dialog stays open because the
     * upload chain continues.
     */
    private class UploadCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {

            LoadDialog.cancleDialog();

            ToastUtils.showShort("提交失败");

        }

        @Override
        public void onResponse(String response, int id) {

            Log.e("cdj", "OSS初始化数据：" + response);

            CaiJianBaseResp caiJianBaseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);

            if (caiJianBaseResp.getCode().equals("200")) {

                ossEntity = JSONObject.parseObject(caiJianBaseResp.getData(), OSSEntity.class);
                // A "200" response with no data ends the submission here and closes the dialog.
                if (ossEntity == null) {

                    LoadDialog.cancleDialog();
                    ToastUtils.showShort("提交失败");
                    return;

                }
                // Resets the chain state so a second submit starts from the first picture with an
                // empty URL list.
                position = 0;
                picUrl = "";
                upImage();

            } else {

                LoadDialog.cancleDialog();

                ToastUtils.showShort(caiJianBaseResp.getMsg());

            }

        }
    }

    /**
     * Message code that marks an Alipay result sent from the payment thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        //刷新订单列表
                        EventBus.getDefault().post("1", "refresh_order_list");
                        //跳转到退款申请成功页面
                        Intent intent = new Intent(mContext, ApplyRefundSuccActivity.class);
                        intent.putExtra("data_id", orderBackId);
                        ArmsUtils.startActivity(intent);

                        finish();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is then
     * passed back through mHandler with code SDK_PAY_FLAG.
     */
    private void alipay(String orderParam) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                //构造PayTask 对象
                PayTask alipay = new PayTask(ApplyRefundActivity.this);
                //调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderParam, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();


    }

    /**
     * Copies the server's prepay fields into a PayReq and sends it. The outcome comes back later
     * as the "wx_pay_notify" event handled by wxPayNotify.
     */
    private void startWechatPay(WXPayEntity entity) {

        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = entity.getPartnerid();
        request.prepayId = entity.getPrepayid();
        request.packageValue = entity.getPackage_str();
        request.nonceStr = entity.getNoncestr();
        request.timeStamp = entity.getTimestamp();
        request.sign = entity.getSign();
        api.sendReq(request);

    }

    /**
     * Only a result of 1 counts as a successful payment. Any other value keeps this screen open
     * and shows a toast.
     */
    @Subscriber(tag = "wx_pay_notify")
    public void wxPayNotify(int result) {

        if (result == 1) {

            //刷新订单列表
            EventBus.getDefault().post("1", "refresh_order_list");
            //跳转到退款申请成功页面
            Intent intent = new Intent(mContext, ApplyRefundSuccActivity.class);
            intent.putExtra("data_id", orderBackId);
            ArmsUtils.startActivity(intent);

            finish();

        } else {

            ToastUtils.showShort("支付失败");

        }
    }

    /**
     * Shows a bottom popup with two return methods. Picking one sets back_delivery_type, updates
     * the label and shows or hides the payment views, which unlocks the submit check on the return
     * method.
     */
    private void showPopRefundType() {

        View noticeContentView = View.inflate(mContext, R.layout.widget_pop_refund_type, null);

        ImageView closeIv = (ImageView) noticeContentView.findViewById(R.id.closeIv);
        TextView horseManTv = (TextView) noticeContentView.findViewById(R.id.horseManTv);
        TextView ownerTv = (TextView) noticeContentView.findViewById(R.id.ownerTv);

        CustomPopWindow.PopupWindowBuilder noticebuilder = new CustomPopWindow.PopupWindowBuilder(mContext);
        noticebuilder.setView(noticeContentView);
        noticebuilder.setFocusable(true).setFullWith(true);
        noticebuilder.setOutsideTouchable(true).enableBackgroundDark(true);
        // Full-width, focusable, and dismissed by touching outside, with the background dimmed
        // while it is open.
        final CustomPopWindow noticePopWindow = noticebuilder.create().showAtLocation(noticeContentView, Gravity.BOTTOM, 0, 0);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticePopWindow.dissmiss();
            }
        });

        horseManTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "rider" makes submit require a payment type and send it, and the payment views
                // are shown to match.
                back_delivery_type = "rider";

                refundTypeTv.setText("骑手上门");

                //显示支付方式
                qiShouView.setVisibility(View.VISIBLE);

                payView.setVisibility(View.VISIBLE);

                noticePopWindow.dissmiss();

            }
        });

        ownerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "user" hides the payment views, and submit then leaves pay_type out of params.
                back_delivery_type = "user";

                refundTypeTv.setText("自行退货");

                //隐藏支付方式
                qiShouView.setVisibility(View.GONE);

                payView.setVisibility(View.GONE);

                noticePopWindow.dissmiss();

            }
        });


    }

}
