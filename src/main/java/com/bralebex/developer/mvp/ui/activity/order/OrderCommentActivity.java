/*
 * Collects a customer's review of one order and sends it as a single form request. The review
 * covers a shop score and text, a delivery score and text, an anonymity flag, optional shop
 * photos, and per-item text and photos held by the goods adapter. Submitting runs as a chain of
 * asynchronous callbacks. Shop photos, if any, are uploaded one at a time after a storage-init
 * request; then each item with photos gets its own init request and sequential upload; only after
 * the last upload is the review posted. The chain shares state in fields: param accumulates the
 * form, childMap the per-item entries, map1 the items still waiting, and position/cPosition with
 * picUrl/cPicUrl track the current upload run.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.api.utils.JsonUtil;
import com.bralebex.developer.di.component.DaggerOrderCommentComponent;
import com.bralebex.developer.mvp.contract.OrderCommentContract;
import com.bralebex.developer.mvp.model.entity.GoodParamEntity;
import com.bralebex.developer.mvp.model.entity.OSSEntity;
import com.bralebex.developer.mvp.model.entity.OrderDetailEntity;
import com.bralebex.developer.mvp.presenter.OrderCommentPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.OrderCommentAdapter;
import com.bralebex.developer.mvp.ui.adapter.UploadPicAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.request.UpImageBo;
import com.bralebex.developer.widget.GridNoScrollView;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

/**
 * 对订单进行评价
 */
public class OrderCommentActivity extends BaseSupportActivity<OrderCommentPresenter> implements OrderCommentContract.View {


    /**
     * Views bound by ButterKnife from the layout returned by initView; the two rating bars and two
     * text boxes feed the form that onClick builds.
     */
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.shopPicIv)
    CircleImageView shopPicIv;//商家头像
    @BindView(R.id.shopNameTv)
    TextView shopNameTv;//商家名称
    @BindView(R.id.ratingBarATv)
    RatingBar ratingBarATv;//商家服务评分
    @BindView(R.id.hideNameIv)
    ImageView hideNameIv;//匿名评价开关
    @BindView(R.id.pjpsfwIv)
    ImageView pjpsfwIv;
    @BindView(R.id.contentEt)
    EditText contentEt;//商家服务评价内容
    @BindView(R.id.numTv)
    TextView numTv;//商家评价内容文字个数
    @BindView(R.id.ratingBarBTv)
    RatingBar ratingBarBTv;//配送服务评分
    @BindView(R.id.contentPSEt)
    EditText contentPSEt;//配送服务评价内容
    @BindView(R.id.numPSTv)
    TextView numPSTv;//配送服务评价文字个数
    @BindView(R.id.searchTopIv)
    ImageView searchTopIv;
    @BindView(R.id.submitTv)
    TextView submitTv;//提交
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Lists the order's goods and also holds each item's review text and photos, which submit
     * reads through getTxtMap and getPicMap.
     */
    private OrderCommentAdapter adapter;
    /**
     * Glide options for the shop avatar: the default icon shows while loading and on error, and
     * all cache variants are kept on disk.
     */
    RequestOptions options;
    /**
     * The order under review, read from the launching Intent; its id is sent as the form's "id"
     * and its goods fill datas.
     */
    private OrderDetailEntity entity;
    /**
     * Shop photos picked in the gallery; a non-empty list makes submit upload them before anything
     * else, and its size is the count sent with the storage-init request.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<OrderDetailEntity.OrderGoodListEntity> datas = new ArrayList<>();
    /**
     * Form fields for evaluateOrder, cleared at the start of each submit and extended by the
     * upload callbacks before the final request.
     */
    private Map<String, String> param = new HashMap<>();
    /**
     * Star ratings cut to whole numbers; 0 means not yet rated and blocks submit.
     */
    private int shop_evaluate_score = 0;
    private int rider_evaluate_score = 0;
    @BindView(R.id.rv_picture)
    GridNoScrollView rvPicture;//添加图片
    UploadPicAdapter picAdapter;
    /**
     * Opens the gallery for 1 to 9 shop photos, with the camera and compression on. It reads the
     * selectList field at each click, so photos already chosen come pre-selected; the picks come
     * back through onActivityResult.
     */
    private UploadPicAdapter.onAddPicClickListener onAddPicClickListener = new UploadPicAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(OrderCommentActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .previewVideo(false)
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)
                    .isZoomAnim(true) // 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(3, 3)// 裁剪比例
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .selectionMedia(selectList)// 传入已选图片
                    .cropCompressQuality(50)// 裁剪压缩质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);
        }
    };
    /**
     * Per-item photo lists taken from the adapter at submit. The upload chain removes each entry
     * it visits, empty or not, so the map works as the queue of items still to upload. Because it
     * is a ConcurrentHashMap, its key-set iterator tolerates these removals mid-loop.
     */
    private ConcurrentHashMap<Integer, List<LocalMedia>> map1;
    /**
     * Per-item review text, keyed like map1; only non-empty texts become childMap entries.
     */
    private Map<Integer, String> map2;
    /**
     * Anonymity flag sent as-is; "y" by default and flipped by the hideNameIv toggle.
     */
    private String is_anonymous = "y";
    /**
     * One GoodParamEntity per reviewed item, keyed by the id used as order_good_id. Text entries
     * are added first; photo URLs are attached, or new entries created, as each item's upload
     * finishes. The values are serialized into good_evaluate_List_json.
     */
    private Map<Integer, GoodParamEntity> childMap = new HashMap<>();
    private int position = 0;//商家评价图片位置
    private String picUrl;//商家评价图片

    /**
     * Storage settings and file names from the latest init reply; the shop and item uploads share
     * it, so each init reply replaces the last.
     */
    private OSSEntity ossEntity;
    /**
     * Photos of the item uploading now, copied out of map1 before its entry is removed.
     */
    private List<LocalMedia> childSelectList = new ArrayList<>();
    /**
     * Key of the item whose photos are uploading; -1 until the scan picks one.
     */
    private int cKey;
    /**
     * Comma-joined URLs of the current item's uploaded photos.
     */
    private String cPicUrl;
    private int cPosition = 0;//子评价图片位置

    /**
     * Dagger builds the component with this Activity as the view and injects its fields, including
     * the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderCommentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_comment;
    }

    /**
     * The Intent must carry an OrderDetailEntity under "data_entity"; it is used below without a
     * null check.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("评价订单");
        entity = (OrderDetailEntity) getIntent().getSerializableExtra("data_entity");
        options = new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The photo grid is pointed at selectList before the list is cleared, so the grid starts
        // empty.
        initPicAdapter();
        initAdapter();
        selectList.clear();
        // Shows the trimmed length out of 100, so "  good  " gives "4/100字"; whitespace-only text
        // shows 0.
        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = contentEt.getText().toString().trim();
                if (StringUtils.isEmpty(trim)) {
                    numTv.setText("0/100字");
                } else {
                    numTv.setText(trim.length() + "/100字");
                }
            }
        });
        // Same trimmed counter for the delivery text.
        contentPSEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = contentPSEt.getText().toString().trim();
                if (StringUtils.isEmpty(trim)) {
                    numPSTv.setText("0/100字");
                } else {
                    numPSTv.setText(trim.length() + "/100字");
                }
            }
        });
        // The float rating is cast down, so 4.5 stars becomes 4; scores 4 and 5 get the praise
        // hint, and 1 to 3 the complaint hint.
        ratingBarATv.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                shop_evaluate_score = (int) rating;
                if (shop_evaluate_score > 3) {
                    contentEt.setHint("说说哪里好，其他顾客也想知道");
                } else {
                    contentEt.setHint("说哪里不满意，帮商家改进");
                }
            }
        });
        // Same rule for the delivery rating and its hint.
        ratingBarBTv.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                rider_evaluate_score = (int) rating;
                if (rider_evaluate_score > 3) {
                    contentPSEt.setHint("说说哪里好，鼓励以下我吧");
                } else {
                    contentPSEt.setHint("您的建议会督促我做的更好");
                }
            }
        });
        Glide.with(mContext).load(entity.getShop_header()).apply(options).into(shopPicIv);
        shopNameTv.setText(entity.getShop_name());
        // datas is refilled in place, not replaced, which keeps the list object handed to the
        // adapter at construction; the adapter is then told to redraw.
        datas.clear();
        datas.addAll(entity.getOrderGoodList());
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the goods adapter only once over datas, then gives the list a vertical layout and
     * default item animations.
     */
    private void initAdapter() {
        if (adapter == null)
            adapter = new OrderCommentAdapter(this, R.layout.item_order_comment, datas);
        adapter.openLoadAnimation(2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Builds the photo grid adapter only once with the add-photo listener, then points it at the
     * current selectList.
     */
    private void initPicAdapter() {
        if (picAdapter == null)
            picAdapter = new UploadPicAdapter(mContext, onAddPicClickListener);
        picAdapter.setList(selectList);
        rvPicture.setAdapter(picAdapter);
    }

    /**
     * Only RESULT_OK results are used, so a cancelled picker leaves the earlier photos in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The picker's result is a new list object, so the grid is handed it again before
                // the refresh.
                selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia l : selectList) {
                    Log.i("图片-----》", l.getPath());
                }
                picAdapter.setList(selectList);
                picAdapter.notifyDataSetChanged();
            } else {
                // 其他请求码为商品条目的图片选择结果
                adapter.setPicData(requestCode, PictureSelector.obtainMultipleResult(data));
            }
        }


    }

    /**
     * Left empty; this screen shows progress with LoadDialog calls instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message, then shows it in a snackbar.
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

    @OnClick({R.id.img_left, R.id.hideNameIv,R.id.submitTv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.hideNameIv:
                // Flips the flag and the check icon together, so the icon always matches the value
                // that will be sent.
                if (is_anonymous.equals("y")) {
                    is_anonymous = "n";
                    hideNameIv.setImageResource(R.mipmap.check_off);
                } else {
                    is_anonymous = "y";
                    hideNameIv.setImageResource(R.mipmap.check_yellow_on);
                }
                break;
            case R.id.submitTv://提交
                // Checks run before the dialog opens: a missing shop score returns first, then a
                // missing delivery score. For example, shop 5 and delivery 0 shows "请为配送服务打分" and
                // sends nothing. Text is added only when it is non-empty after trimming.
                param.clear();
                param.put("id", entity.getId() + "");//订单id
                param.put("is_anonymous", is_anonymous);//是否设置为匿名评价，n：否，y：是
                if (shop_evaluate_score == 0) {//商家服务评价分数
                    ToastUtils.showShort("请为商家服务打分");
                    return;
                }
                param.put("shop_evaluate_score", shop_evaluate_score + "");
                String shopContent = contentEt.getText().toString().trim();//商家服务评价内容
                if (!StringUtils.isEmpty(shopContent))
                    param.put("shop_evaluate_content", shopContent);
                if (rider_evaluate_score == 0) {//配送服务评价分数
                    ToastUtils.showShort("请为配送服务打分");
                    return;
                }
                param.put("rider_evaluate_score", rider_evaluate_score + "");
                String riderContent = contentPSEt.getText().toString().trim();//配送服务评价内容
                if (!StringUtils.isEmpty(riderContent))
                    param.put("rider_evaluate_content", riderContent);
                // From here the dialog stays open until DataCallBack answers or a step fails.
                LoadDialog.loadDialog(mContext, "提交中...");
                // With no shop photos the per-item step runs here; otherwise it runs when upImage
                // finishes the last shop photo.
                if (selectList.size() == 0) {
                    // Starts the item step fresh: stale entries are dropped, and each item with
                    // text gets an entry holding that text.
                    childMap.clear();
                    cKey = -1;
                    map1 = adapter.getPicMap();
                    map2 = adapter.getTxtMap();
                    String text;
                    for (Integer key : map2.keySet()) {
                        text = map2.get(key);
                        if (!StringUtils.isEmpty(text)) {
                            GoodParamEntity entity = new GoodParamEntity();
                            entity.setOrder_good_id(key + "");
                            entity.setGood_evaluate_content(text);
                            childMap.put(key, entity);
                        }
                    }
                    // Takes the first item that has photos and drops empty entries on the way. If
                    // iteration meets key 3 with no photos and then key 5 with two, 3 is removed,
                    // 5 is copied into childSelectList and removed, and cKey becomes 5; the rest
                    // wait in map1.
                    boolean flag = false;
                    for (Integer key : ((AbstractMap<Integer, List<LocalMedia>>) map1).keySet()) {
                        if (map1.get(key).size() > 0) {
                            flag = true;
                            cKey = key;
                            childSelectList.clear();
                            childSelectList.addAll(map1.get(key));
                            map1.remove(key);
                            break;
                        } else {
                            map1.remove(key);
                        }
                    }
                    // If an item was found, storage names are requested for its photo count.
                    // Otherwise the form goes out now, with the item list only when some item has
                    // text.
                    if (flag) {
                        HttpRequest.getOssInitData(mContext, "order_comment", "" + childSelectList.size(), new ChildUploadCallBack());
                    } else {
                        if (!childMap.isEmpty()) {
                            List<GoodParamEntity> list = new ArrayList<>(childMap.values());
                            param.put("good_evaluate_List_json", JsonUtil.toJson(list));
                        }
                        HttpRequest.evaluateOrder(mContext, param, new DataCallBack());
                    }
                } else {
                    // Requests as many storage names as there are shop photos; UploadCallBack then
                    // starts the uploads.
                    HttpRequest.getOssInitData(mContext, "order_comment", "" + selectList.size(), new UploadCallBack());
                }
                break;
        }
    }

    /**
     * Uploads selectList[position] from its compressed path as prefix + the position-th name +
     * ".jpg". file_name_list must hold at least selectList.size() names, which is why that count
     * is sent with the init request. Each success calls upImage again, so photos go up one at a
     * time, in order.
     */
    private void upImage() {
        final String cPath = selectList.get(position).getCompressPath();
        final String file_name = ossEntity.getPrefix_path() + ossEntity.getFile_name_list().get(position) + ".jpg";
        UpImageBo oss = new UpImageBo();
        oss.initOSS(ossEntity, file_name, cPath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("PutObject", "UploadSuccess");
                Log.e("ETag", result.getETag());
                Log.e("RequestId", result.getRequestId());
                // Each URL gets a trailing comma and the last one is cut. For example, domain "D",
                // prefix "p/" and names "a" and "b" give "D/p/a.jpg,D/p/b.jpg," after two uploads,
                // then "D/p/a.jpg,D/p/b.jpg".
                picUrl = picUrl + MySelfInfo.getInstance().getStaticEntity().getPic_url_domain() + "/" + file_name + ",";
                position++;
                if (position >= selectList.size()) {
                    picUrl = picUrl.substring(0, picUrl.length() - 1);
                    param.put("shop_evaluate_pic", picUrl);//商家评价图片，多图,号隔开
                    // Same item step as in onClick, now with shop_evaluate_pic already in param.
                    childMap.clear();
                    cKey = -1;
                    map1 = adapter.getPicMap();
                    map2 = adapter.getTxtMap();
                    String text;
                    for (Integer key : map2.keySet()) {
                        text = map2.get(key);
                        if (!StringUtils.isEmpty(text)) {
                            GoodParamEntity entity = new GoodParamEntity();
                            entity.setOrder_good_id(key + "");
                            entity.setGood_evaluate_content(text);
                            childMap.put(key, entity);
                        }
                    }
                    boolean flag = false;
                    Iterator<Integer> iterator = ((AbstractMap<Integer, List<LocalMedia>>) map1).keySet().iterator();
                    while (iterator.hasNext()) {
                        Integer key = iterator.next();
                        if (map1.get(key).size() > 0) {
                            flag = true;
                            cKey = key;
                            childSelectList.clear();
                            childSelectList.addAll((Collection<LocalMedia>) map1.get(key));
                            map1.remove(key);
                            break;
                        } else {
                            map1.remove(key);
                        }
                    }
                    if (flag) {
                        HttpRequest.getOssInitData(mContext, "order_comment", "" + childSelectList.size(), new ChildUploadCallBack());
                    } else {
                        if (!childMap.isEmpty()) {
                            List<GoodParamEntity> list = new ArrayList<>(childMap.values());
                            param.put("good_evaluate_List_json", JsonUtil.toJson(list));
                        }
                        HttpRequest.evaluateOrder(mContext, param, new DataCallBack());
                    }
                } else {
                    upImage();
                }
            }

            // A failed upload ends the chain; position and picUrl are reset only by the next init
            // reply.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LoadDialog.cancleDialog();
                ToastUtils.showShort("提交失败");
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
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
     * Handles the storage-init reply for the shop photos. On code "200" with parsable data it
     * resets position and picUrl and starts the first upload. Any other code shows the server's
     * message and ends the chain.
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
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                ossEntity = JSONObject.parseObject(resp.getData(), OSSEntity.class);
                if (ossEntity == null) {
                    LoadDialog.cancleDialog();
                    ToastUtils.showShort("提交失败");
                    return;
                }
                position = 0;
                picUrl = "";
                upImage();
            } else {
                LoadDialog.cancleDialog();
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }

    /**
     * Same handling for the current item's photos: it resets cPosition and cPicUrl, and relies on
     * childSelectList already holding that item's photos.
     */
    private class ChildUploadCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("提交失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "OSS初始化数据：" + response);
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                ossEntity = JSONObject.parseObject(resp.getData(), OSSEntity.class);
                if (ossEntity == null) {
                    LoadDialog.cancleDialog();
                    ToastUtils.showShort("提交失败");
                    return;
                }
                cPosition = 0;
                cPicUrl = "";
                childUpImage();
            } else {
                LoadDialog.cancleDialog();
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }

    /**
     * Uploads childSelectList[cPosition] the same way as upImage, naming files from the names in
     * the latest init reply, which was requested for this item's photo count.
     */
    private void childUpImage() {
        final String cPath = childSelectList.get(cPosition).getCompressPath();
        final String file_name = ossEntity.getPrefix_path() + ossEntity.getFile_name_list().get(cPosition) + ".jpg";
        UpImageBo oss = new UpImageBo();
        oss.initOSS(ossEntity, file_name, cPath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("PutObject", "UploadSuccess");
                Log.e("ETag", result.getETag());
                Log.e("RequestId", result.getRequestId());
                cPicUrl = cPicUrl + MySelfInfo.getInstance().getStaticEntity().getPic_url_domain() + "/" + file_name + ",";
                cPosition++;
                if (cPosition >= childSelectList.size()) {
                    // Joined URLs go onto cKey's entry; an item with photos but no text gets a new
                    // entry with only its id and pictures.
                    cPicUrl = cPicUrl.substring(0, cPicUrl.length() - 1);
                    if (childMap.containsKey(cKey)) {
                        GoodParamEntity entity = childMap.get(cKey);
                        entity.setGood_evaluate_pic(cPicUrl);
                        childMap.put(cKey, entity);
                    } else {
                        GoodParamEntity entity = new GoodParamEntity();
                        entity.setOrder_good_id(cKey + "");
                        entity.setGood_evaluate_pic(cPicUrl);
                        childMap.put(cKey, entity);
                    }
                    // Looks for the next item with photos; each item needs its own init request
                    // because the names in ossEntity were issued for one item's count.
                    boolean flag = false;
                    Iterator<Integer> iterator = ((AbstractMap<Integer, List<LocalMedia>>) map1).keySet().iterator();
                    while (iterator.hasNext()) {
                        Integer key = iterator.next();
                        if (map1.get(key).size() > 0) {
                            flag = true;
                            cKey = key;
                            childSelectList.clear();
                            childSelectList.addAll((Collection<LocalMedia>) map1.get(key));
                            map1.remove(key);
                            break;
                        } else {
                            map1.remove(key);
                        }
                    }
                    if (flag) {
                        HttpRequest.getOssInitData(mContext, "order_comment", "" + childSelectList.size(), new ChildUploadCallBack());
                    } else {
                        // childMap now holds at least the item just uploaded, so the list is
                        // always sent here; its order follows HashMap iteration, not the order of
                        // the goods.
                        List<GoodParamEntity> list = new ArrayList<>();
                        for (Integer key : childMap.keySet()) {
                            list.add(childMap.get(key));
                        }
                        param.put("good_evaluate_List_json", JsonUtil.toJson(list));
                        HttpRequest.evaluateOrder(mContext, param, new DataCallBack());
                    }
                } else {
                    childUpImage();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LoadDialog.cancleDialog();
                ToastUtils.showShort("提交失败");
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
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
     * Handles the final evaluateOrder reply; the dialog closes first, whatever the result.
     */
    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("提交失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "evaluateOrder：" + response);
            LoadDialog.cancleDialog();
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // On success it tells subscribers of the "refresh_order_list" tag, then closes this
            // screen.
            if (resp.getCode().equals("200")) {
                ToastUtils.showShort("评价成功");
                EventBus.getDefault().post("1", "refresh_order_list");
                finish();
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
            // finish() does not end this method, so for any code a refreshed token is saved
            // whenever token_timeout is "y" and a token is present.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y") &&
                    !StringUtils.isEmpty(resp.getToken())) {
                MySelfInfo.getInstance().setToken(mContext, resp.getToken());
            }
        }
    }
}
