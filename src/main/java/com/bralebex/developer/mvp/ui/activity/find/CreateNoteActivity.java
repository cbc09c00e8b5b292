/*
 * Drives a note-composing screen. The user adds images, a title, content, a required category and
 * address, and an optional topic, shops and goods. The publish and save buttons run the same
 * validation into the shared `params` map and differ only in `status` and `psType`. Submission is
 * a fixed chain: `getOssInitData` fetches upload settings into `UploadCallBack`. Then `upImage`
 * uploads the images one at a time and joins their URLs, and `addDiscuss` posts everything to
 * `DataCallBack`. Picks made on other screens come back through event-bus subscribers keyed by
 * tag. Those subscribers replace `mapShop`, `mapGood`, `typeEntity`, `topicsEntity` and `pe`,
 * which the adapters and submit code read.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerCreateNoteComponent;
import com.bralebex.developer.mvp.contract.CreateNoteContract;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.model.entity.OSSEntity;
import com.bralebex.developer.mvp.model.entity.PoiAddressEntity;
import com.bralebex.developer.mvp.model.entity.ShopEntity;
import com.bralebex.developer.mvp.model.entity.TopicsEntity;
import com.bralebex.developer.mvp.model.entity.TypeEntity;
import com.bralebex.developer.mvp.presenter.CreateNotePresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WebViewActivity;
import com.bralebex.developer.mvp.ui.adapter.UploadPicAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.request.UpImageBo;
import com.bralebex.developer.widget.GridNoScrollView;
import com.bralebex.developer.widget.ListNoScrollView;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class CreateNoteActivity extends BaseSupportActivity<CreateNotePresenter> implements CreateNoteContract.View {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.userRuleTv)
    TextView userRuleTv;
    @BindView(R.id.checkRuleIv)
    ImageView checkRuleIv;
    @BindView(R.id.submitTv)
    TextView submitTv;
    @BindView(R.id.saveTv)
    TextView saveTv;
    @BindView(R.id.searchTopIv)
    ImageView searchTopIv;
    @BindView(R.id.rv_picture)
    GridNoScrollView rvPicture;
    @BindView(R.id.titleEt)
    EditText titleEt;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.numTv)
    TextView numTv;
    @BindView(R.id.huaTiView)
    RelativeLayout huaTiView;
    @BindView(R.id.huaTiTv)
    TextView huaTiTv;
    @BindView(R.id.noteTypeView)
    RelativeLayout noteTypeView;
    @BindView(R.id.noteTypeTv)
    TextView noteTypeTv;
    @BindView(R.id.addressView)
    RelativeLayout addressView;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.shopView)
    RelativeLayout shopView;
    @BindView(R.id.shopTv)
    TextView shopTv;
    @BindView(R.id.aIv)
    ImageView aIv;
    @BindView(R.id.aListView)
    ListNoScrollView aListView;
    @BindView(R.id.goodView)
    RelativeLayout goodView;
    @BindView(R.id.goodTv)
    TextView goodTv;
    @BindView(R.id.bIv)
    ImageView bIv;
    @BindView(R.id.bListView)
    ListNoScrollView bListView;

    /**
     * Created once in `initPicAdapter` and handed the `selectList` instance itself, so
     * `notifyDataSetChanged` after `addAll` is enough to show new picks.
     */
    UploadPicAdapter picAdapter;

    /**
     * The order here is the upload order: `upImage` uses the same index into this list and into
     * the server's `file_name_list`.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ShopAdapter adapterA;
    private CreateNoteGoodAdapter adapterB;

    @BindView(R.id.cIv)
    ImageView cIv;
    @BindView(R.id.dIv)
    ImageView dIv;
    /**
     * 当前页面请求类型
     * 0：直接进入
     * 1：话题详情进入
     */
    private int fromType;
    /**
     * Set from the intent or from the topic event; null means `topic_id` is left out of the
     * request, since a topic is optional.
     */
    private TopicsEntity topicsEntity;
    /**
     * Keys are the id strings that get comma-joined into `shop_id`; the subscriber replaces the
     * whole map rather than merging into it.
     */
    private Map<String, ShopEntity> mapShop = new HashMap<>();
    private Map<String, GoodEntity> mapGood = new HashMap<>();
    /**
     * Starts true; `checkRuleIv` toggles it, and while false both publish and save stop before any
     * validation.
     */
    private boolean isAgree = true;/*是否同意用户发布协议*/
    /**
     * Shared Glide options, built in `initData` and used by both list adapters, so it must exist
     * before any row is drawn.
     */
    RequestOptions options;
    private TypeEntity typeEntity;/*类型*/
    /**
     * The address chosen on the address screen; submission is refused while it is null.
     */
    private PoiAddressEntity pe;
    /**
     * Filled from the upload-settings response; supplies `prefix_path` and `file_name_list` for
     * building each object name in `upImage`.
     */
    private OSSEntity ossEntity;//oss连接信息


    /**
     * Opens the picker with request code 188, which `onActivityResult` matches; each pick returns
     * at most one cropped, compressed image.
     */
    private UploadPicAdapter.onAddPicClickListener onAddPicClickListener = new UploadPicAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //打开图片选择器
            PictureSelector.create(CreateNoteActivity.this)
                    .openGallery(PictureMimeType.ofImage())              //全部or图片or视屏
                    .theme(R.style.picture_default_style)               //自定义样式
                    .maxSelectNum(1)                                    //最大选择数
                    .minSelectNum(1)                                    //最小选择数
                    .imageSpanCount(4)                                  //每行数
                    .selectionMode(1)                                   //多选单选
                    .previewImage(true)                                 //图片预览
                    .previewVideo(false)                                //视频预览
                    .enablePreviewAudio(false)                          //音频预览
                    .isCamera(true)                                     //是否可拍照
                    .isZoomAnim(true)                                   //图片选择缩放动画
                    .enableCrop(true)                                   //裁剪
                    .compress(true)                                     //压缩
                    .synOrAsy(true)
                    .glideOverride(160, 160)                            // 调整最小宽高，越小，图片加载越快，但清晰度越低
                    .withAspectRatio(3, 3)                              //裁剪比例
                    .isGif(false)                                       //是否显示gif图片
                    .freeStyleCropEnabled(true)                         //设置裁剪自由缩放

                .cropCompressQuality(50)                            //设置压缩质量
                .minimumCompressSize(100)                           //设置多少kb以下不进行压缩

                .forResult(188);                                 //结果回调
        }
    };

    /**
     * Cleared at the start of each submit attempt and filled step by step during validation;
     * `pic_url` is added only after every upload succeeds.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Set by the button that was pressed and read by every callback to choose between the publish
     * and the save wording.
     */
    private int psType = 0;/*提交类型0：发布，1：保存*/
    /**
     * Set just before the upload-settings request and cleared in its callbacks and in
     * `DataCallBack`; while set, a repeated tap passes validation and then returns silently.
     */
    private boolean isPush = false;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects the presenter and binds this view; the injection must happen before the
        // presenter is used.
        DaggerCreateNoteComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_note; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("新建笔记");
        // Only 1 is checked; in that case the intent must also carry `data_entity` as a
        // `TopicsEntity`, because its title is read right away.
        fromType = getIntent().getIntExtra("data_type", 0);
        if (fromType == 1) {
            topicsEntity = (TopicsEntity) getIntent().getSerializableExtra("data_entity");
            huaTiTv.setText(topicsEntity.getTopic_title());
        }

        options = new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The adapter keeps the same list object, so the following `clear` also empties what the
        // grid shows.
        initPicAdapter();
        selectList.clear();
        // Both list setups attach their footers before `setAdapter`, which older `ListView`
        // versions require.
        initAdapterA();
        initAdapterB();

        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so "  ab " shows "2/2000字". The label only reports the
                // length and does not cut the input.
                String close = contentEt.getText().toString().trim();
                if(StringUtils.isEmpty(close)){
                    numTv.setText("0/2000字");
                }else{
                    numTv.setText(close.length() + "/2000字");
                }
            }
        });
    }

    private void initAdapterA() {
        // The footer row acts as the add button at the end of the shop list and passes the current
        // map so the picker screen can pre-select entries.
        View footerView = View.inflate(mContext, R.layout.item_add_footer_view, null);
        adapterA = new CreateNoteActivity.ShopAdapter();
        aListView.addFooterView(footerView);
        aListView.setAdapter(adapterA);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择店铺页面
                Intent intent = new Intent(mContext, HasBuyShopActivity.class);
                intent.putExtra("data_map", (Serializable) mapShop);
                ArmsUtils.startActivity(intent);
            }
        });
    }

    private void initAdapterB() {
        // Same footer pattern for goods; the chosen goods come back through `onEventSelectGood`,
        // not as an activity result.
        View footerView = View.inflate(mContext, R.layout.item_add_footer_view, null);
        adapterB = new CreateNoteActivity.CreateNoteGoodAdapter();
        bListView.addFooterView(footerView);
        bListView.setAdapter(adapterB);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择商品页面
                Intent intent = new Intent(mContext, HasBuyGoodActivity.class);
                intent.putExtra("data_map", (Serializable) mapGood);
                ArmsUtils.startActivity(intent);
            }
        });
    }

    private void initPicAdapter() {
        // Reuses an existing adapter so a repeated call only rebinds the list.
        if (picAdapter == null) {
            picAdapter = new UploadPicAdapter(mContext,
                    onAddPicClickListener);
        }
        picAdapter.setList(selectList);
        rvPicture.setAdapter(picAdapter);
    }

    /**
     * 被用于图片选择结果回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and leaves `selectList` untouched.
        if (resultCode == RESULT_OK) {
            //图片，视频，音频选择结果回调
            switch (requestCode) {
                case 188:
                    // Appends rather than replaces, so earlier picks stay; two picks of one image
                    // each give a list of size 2.
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    for (LocalMedia localMedia : selectList) {
                        Log.i("图片-----》", localMedia.getPath());
                    }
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
        // Fails fast on null before handing the text to the snackbar utility.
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
     * 选择店铺返回
     *
     * @param map_shop
     */
    @Subscriber(tag = "note_to_select_shop")
    private void onEventSelectShop(Map<String, ShopEntity> map_shop) {
        // The adapter reads the `mapShop` field on every call, so swapping the reference and then
        // notifying is enough to redraw with the new map.
        mapShop = map_shop;
        adapterA.notifyDataSetChanged();
        // An empty map hides the list and restores the placeholder label; otherwise the label
        // shows the count, e.g. 3 entries gives "已添加3家店铺".
        if (mapShop.size() == 0) {
            shopTv.setText("请选择");
            aListView.setVisibility(View.GONE);
        } else {
            shopTv.setText("已添加" + mapShop.size() + "家店铺");
            aListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择商品返回
     *
     * @param map_good
     */
    @Subscriber(tag = "note_to_select_good")
    private void onEventSelectGood(Map<String, GoodEntity> map_good) {
        // Mirrors the shop handler for goods: replace the map, redraw, then update the label and
        // list visibility from the new size.
        mapGood = map_good;
        adapterB.notifyDataSetChanged();
        if (mapGood.size() == 0) {
            goodTv.setText("请选择");
            bListView.setVisibility(View.GONE);
        } else {
            goodTv.setText("已添加" + mapGood.size() + "件商品");
            bListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择类型
     *
     * @param typeEntity
     */
    @Subscriber(tag = "note_choose_find_type")
    private void onEventTopicType(TypeEntity typeEntity) {
        // Stores the category that submission requires; the name is shown at once.
        this.typeEntity = typeEntity;
        noteTypeTv.setText(this.typeEntity.getName());
    }

    /**
     * 选择话题
     *
     * @param topics_entity
     */
    @Subscriber(tag = "note_choose_topic")
    private void onEventTopic(TopicsEntity topics_entity) {
        // An event whose title is empty acts as "no topic": it clears `topicsEntity`, so no
        // `topic_id` is sent.
        if(StringUtils.isEmpty(topics_entity.getTopic_title())){
            huaTiTv.setText("请选择");
            this.topicsEntity = null;
        }else{
            this.topicsEntity = topics_entity;
            huaTiTv.setText(this.topicsEntity.getTopic_title());
        }
    }

    /*
     * 选择地址
     * */
    @Subscriber(tag = "choose_address", mode = ThreadMode.MAIN)
    public void onEventAddress(Object object) {
        // The payload is cast without a check, so anything posted on this tag must be a
        // `PoiAddressEntity`.
        pe = (PoiAddressEntity) object;
        addressTv.setText(pe.getDetailAddress());
    }

    @OnClick({R.id.checkRuleIv, R.id.userRuleTv, R.id.submitTv,
            R.id.saveTv, R.id.huaTiView, R.id.noteTypeView,
            R.id.addressView, R.id.shopView, R.id.goodView, R.id.img_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.checkRuleIv:
                // Switches the agreement flag and its checkbox image together, so the image always
                // matches `isAgree`.
                if (isAgree) {
                    isAgree = false;
                    checkRuleIv.setImageResource(R.mipmap.check_off);
                } else {
                    isAgree = true;
                    checkRuleIv.setImageResource(R.mipmap.check_yellow_on);
                }
                break;
            case R.id.userRuleTv:
                // Opens the publish agreement in the web view, using the URL held in the cached
                // static config.
                Intent intent1 = new Intent(mContext, WebViewActivity.class);
                intent1.putExtra("data_title", "用户发布协议");
                intent1.putExtra("data_url", MySelfInfo.getInstance().getStaticEntity().getUser_publish());
                ArmsUtils.startActivity(intent1);
                break;
            case R.id.submitTv:  //发布
                // Validation order is agreement, title, image, content, category, address. The
                // first failure shows a toast and returns, leaving `params` partly filled until
                // the next attempt clears it.
                if (!isAgree) {
                    ToastUtils.showShort("请先阅读和同意《用户发布协议》");
                    return;
                }
                // `psType` is set before any request so every callback in the chain reports the
                // right action.
                psType = 0;
                params.clear();
                params.put("status", "publish");

                String title = titleEt.getText().toString().trim();/*标题*/
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showShort("请输入标题");
                    return;
                }
                params.put("discuss_title", title);

                if (selectList.size() == 0) {
                    ToastUtils.showShort("请添加照片");
                    return;
                }

                String content = contentEt.getText().toString().trim();/*内容*/
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                params.put("discuss_content", content);

                // The topic is optional: with no topic the key is simply absent, and the code does
                // not reject the submission.
                if (topicsEntity != null) {
                    params.put("topic_id", "" + topicsEntity.getId());
                }

                if (typeEntity == null) {
                    ToastUtils.showShort("请选择分类");
                    return;
                }
                params.put("discuss_type_id", typeEntity.getId());

                if (pe == null) {
                    ToastUtils.showShort("请添加地址");
                    return;
                }
                params.put("place", pe.getDetailAddress());

                // Joins the keys with a trailing comma and then removes it, e.g. keys "12","7"
                // give "12,7," and then "12,7". `HashMap` order decides the sequence.
                if (mapShop.size() != 0) {
                    String shop_ids = "";
                    for (String key : mapShop.keySet()) {
                        shop_ids = shop_ids + key + ",";
                    }
                    if (!StringUtils.isEmpty(shop_ids)) {
                        shop_ids = shop_ids.substring(0, shop_ids.length() - 1);
                        params.put("shop_id", shop_ids);
                    }
                }

                // Same joining for goods into `good_id`; an empty map adds no key at all.
                if (mapGood.size() != 0) {
                    String good_ids = "";
                    for (String key : mapGood.keySet()) {
                        good_ids = good_ids + key + ",";
                    }
                    if (!StringUtils.isEmpty(good_ids)) {
                        good_ids = good_ids.substring(0, good_ids.length() - 1);
                        params.put("good_id", good_ids);
                    }
                }

                // The guard is checked only after validation, so a tap that fails validation never
                // sets it.
                if (isPush) return;
                isPush = true;
                LoadDialog.loadDialog(mContext, "发布中...");
                // Sends the image count so the server can return that many object names; the reply
                // goes to `UploadCallBack`.
                HttpRequest.getOssInitData(mContext, "discuss", selectList.size() + "", new CreateNoteActivity.UploadCallBack());
                break;
            case R.id.saveTv:  //保存
                // The save path repeats the publish checks exactly; only `status` "draft",
                // `psType` 1 and the dialog text differ.
                if (!isAgree) {
                    ToastUtils.showShort("请先阅读和同意《用户发布协议》");
                    return;
                }
                psType = 1;
                params.clear();
                params.put("status", "draft");

                String titleA = titleEt.getText().toString().trim();/*标题*/
                if (StringUtils.isEmpty(titleA)) {
                    ToastUtils.showShort("请输入标题");
                    return;
                }
                params.put("discuss_title", titleA);

                if (selectList.size() == 0) {
                    ToastUtils.showShort("请添加照片");
                    return;
                }

                String contentA = contentEt.getText().toString().trim();/*内容*/
                if (StringUtils.isEmpty(contentA)) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                params.put("discuss_content", contentA);

                if (topicsEntity != null) {
                    params.put("topic_id", "" + topicsEntity.getId());
                }

                if (typeEntity == null) {
                    ToastUtils.showShort("请选择分类");
                    return;
                }
                params.put("discuss_type_id", typeEntity.getId());

                if (pe == null) {
                    ToastUtils.showShort("请添加地址");
                    return;
                }
                params.put("place", pe.getDetailAddress());

                if (mapShop.size() != 0) {
                    String shop_ids = "";
                    for (String key : mapShop.keySet()) {
                        shop_ids = shop_ids + key + ",";
                    }
                    if (!StringUtils.isEmpty(shop_ids)) {
                        shop_ids = shop_ids.substring(0, shop_ids.length() - 1);
                        params.put("shop_id", shop_ids);
                    }
                }

                if (mapGood.size() != 0) {
                    String good_ids = "";
                    for (String key : mapGood.keySet()) {
                        good_ids = good_ids + key + ",";
                    }
                    if (!StringUtils.isEmpty(good_ids)) {
                        good_ids = good_ids.substring(0, good_ids.length() - 1);
                        params.put("good_id", good_ids);
                    }
                }

                if (isPush) return;
                isPush = true;
                LoadDialog.loadDialog(mContext, "保存中...");
                HttpRequest.getOssInitData(mContext, "discuss", selectList.size() + "", new CreateNoteActivity.UploadCallBack());
                break;
            case R.id.huaTiView:/*选择话题*/
                // Opens the topic list; the chosen topic returns through `onEventTopic`.
                ArmsUtils.startActivity(TopicsListMainActivity.class);
                break;
            case R.id.noteTypeView:/*选择分类*/
                // The chosen category returns through `onEventTopicType`.
                ArmsUtils.startActivity(TopicTypeListActivity.class);
                break;
            case R.id.addressView:/*选择地址*/
                // The chosen address returns through `onEventAddress`.
                ArmsUtils.startActivity(ChooseAddressToNoteActivity.class);
                break;
            case R.id.shopView:/*选择店铺*/
                // Does the same as the shop list footer, so the picker can be opened even while
                // the list is hidden.
                Intent intent = new Intent(mContext, HasBuyShopActivity.class);
                intent.putExtra("data_map", (Serializable) mapShop);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.goodView:/*选择菜品*/
                Intent intent2 = new Intent(mContext, HasBuyGoodActivity.class);
                intent2.putExtra("data_map", (Serializable) mapGood);
                ArmsUtils.startActivity(intent2);
                break;
        }
    }

    /**
     * Receives the upload settings. On success it resets the loop state and starts the first
     * upload; on any failure it dismisses the progress dialog.
     */
    private class UploadCallBack extends StringCallback {//阿里OSS初始化数据返回
        @Override
        public void onError(Call call, Exception e, int id) {
            // A network error ends the chain: the dialog is dismissed, the action-specific failure
            // is shown and the guard is cleared so the user can retry.
            LoadDialog.cancleDialog();
            if (psType == 0) {
                ToastUtils.showShort("发布失败");
            } else {
                ToastUtils.showShort("保存失败");
            }
            isPush = false;
        }

        @Override
        public void onResponse(String response, int id) {
            // 返回内容含OSS连接凭证，不写入日志
            Log.e("cdj", "OSS初始化数据返回");
            isPush = false;
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // The code is compared as the string "200"; any other code shows the server's own
            // message instead of the publish or save wording.
            if (resp.getCode().equals("200")) {//oss初始化成功
                // A success response whose data does not parse into settings is treated as a
                // failure.
                ossEntity = JSONObject.parseObject(resp.getData(), OSSEntity.class);
                if (ossEntity == null) {
                    LoadDialog.cancleDialog();
                    if (psType == 0) {
                        ToastUtils.showShort("发布失败");
                    } else {
                        ToastUtils.showShort("保存失败");
                    }
                    return;
                }
                // Both must be reset before each run; otherwise a retry would start at the old
                // index and append to URLs from the earlier attempt.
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
     * Index of the image being uploaded; advanced only in the success callback, which keeps the
     * uploads strictly one at a time.
     */
    private int position = 0;/*循环位置*/
    /**
     * Collects "domain/objectName," pieces; the final trailing comma is removed before the value
     * goes into `params`.
     */
    private String picUrl;/*服务器图片总链接*/

    /**
     * Uploads `selectList[position]` and, on success, calls itself for the next index. This needs
     * `file_name_list` to hold at least as many names as there are selected images.
     */
    private void upImage() {
        // For example, prefix "n/" and name "k1" give the object name "n/k1.jpg".
        String fileName = ossEntity.getPrefix_path() + ossEntity.getFile_name_list().get(position) + ".jpg";
        // Uploads the compressed file the picker produced because compression was turned on, not
        // the original path.
        new UpImageBo().initOSS(ossEntity, fileName, selectList.get(position).getCompressPath(), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                Log.e("PutObject", "UploadSuccess");
                Log.e("ETag", putObjectResult.getETag());
                Log.e("RequestId", putObjectResult.getRequestId());

                // With two images and domain D this becomes "D/n/k1.jpg,D/n/k2.jpg," after the
                // second upload.
                picUrl = picUrl + MySelfInfo.getInstance().getStaticEntity().getPic_url_domain() + "/" + fileName + ",";

                position++;/*图片循环上传*/
                // When the last image is done, the trailing comma is cut and the note itself is
                // posted; `DataCallBack` handles the reply.
                if (position < selectList.size()) {
                    upImage();
                } else {
                    picUrl = picUrl.substring(0, picUrl.length() - 1);
                    params.put("pic_url", picUrl);
                    HttpRequest.addDiscuss(mContext, params, new CreateNoteActivity.DataCallBack());
                }
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                // Any failed upload stops the loop, so later images are not sent and no note is
                // posted. SDK client and server errors are logged separately.
                LoadDialog.cancleDialog();
                if (psType == 0) {
                    ToastUtils.showShort("发布失败");
                } else {
                    ToastUtils.showShort("保存失败");
                }
                if (e != null) {
                    e.printStackTrace();
                }
                if (e1 != null) {
                    Log.e("ErrorCode", e1.getErrorCode());
                    Log.e("RequestId", e1.getRequestId());
                    Log.e("HostId", e1.getHostId());
                    Log.e("RawMessage", e1.getRawMessage());
                }
            }
        });
    }

    /**
     * Handles the create-note reply: it closes the screen on success and forces a re-login on the
     * session-expired code. In every parsed case it then checks for a refreshed token.
     */
    private class DataCallBack extends StringCallback {//发布笔记返回
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            if (psType == 0) {
                ToastUtils.showShort("发布失败");
            } else {
                ToastUtils.showShort("保存失败");
            }
            isPush = false;
        }

        @Override
        public void onResponse(String response, int id) {
            isPush = false;
            LoadDialog.cancleDialog();
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // On success the screen finishes; the subscribers' selections are lost with it.
            if (resp.getCode().equals("200")) {
                if (psType == 0) {
                    ToastUtils.showShort("发布成功");
                } else {
                    ToastUtils.showShort("保存成功");
                }

                finish();
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                //退出登录
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
            // Runs after every branch, even after `finish()`, which does not return early. The
            // token is replaced only when `token_timeout` is "y" and a non-empty token was sent.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {/*token即将过期，返回新的token*/
                if (!StringUtils.isEmpty(resp.getToken()))
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
            }
        }
    }

    /**
     * 店铺适配器
     */
    private class ShopAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mapShop.size();
        }

        @Override
        public Object getItem(int position) {
            // Walks the keys until the counter reaches `position`, so each lookup is linear. A
            // position past the end returns null.
            int i = -1;
            ShopEntity entity = null;
            for (String key : mapShop.keySet()) {
                i++;
                if (i == position) {
                    entity = mapShop.get(key);
                    break;
                }
            }
            return entity;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and `convertView` is ignored; the list is small
            // and does not scroll.
            View shopView = View.inflate(mContext, R.layout.item_shop4, null);
            CircleImageView shopPicIv = shopView.findViewById(R.id.shopPicIv);
            TextView deleteTv = shopView.findViewById(R.id.deleteTv);
            TextView shopNameTv = shopView.findViewById(R.id.shopNameTv);
            TextView shopScoreTv = shopView.findViewById(R.id.shopScoreTv);
            TextView monthSaleTv = shopView.findViewById(R.id.monthSaleTv);
            TextView beginSendTv = shopView.findViewById(R.id.beginSendTv);
            TextView sendFeeTv = shopView.findViewById(R.id.sendFeeTv);

            ShopEntity entity = (ShopEntity) getItem(position);
            Glide.with((Context) mContext).load(entity.getShop_header()).apply(options).into(shopPicIv);
            shopNameTv.setText(entity.getShop_name());
            shopScoreTv.setText(entity.getShop_score());
            monthSaleTv.setText(entity.getSale_num_month());
            beginSendTv.setText("起送￥" + entity.getStart_delivery_money());
            sendFeeTv.setText("配送￥" + entity.getDelivery_fee());
            // Each delete button holds its own entity, so removal does not depend on the row's
            // position after the map changes.
            deleteTv.setOnClickListener(new ShopAdapterClick(entity));
            return shopView;
        }
    }

    /**
     * Removes a shop and refreshes the label, the list visibility and the adapter, doing the same
     * as the shop event handler after a change.
     */
    private class ShopAdapterClick implements View.OnClickListener {
        private ShopEntity shopEntity;

        public ShopAdapterClick(ShopEntity mShopEntity) {
            shopEntity = mShopEntity;
        }

        @Override
        public void onClick(View v) {
            // Uses `shop_id` as the map key when it is present and falls back to `id` otherwise;
            // the key used when the map was filled must match one of them.
            if (!StringUtils.isEmpty(shopEntity.getShop_id())) {
                mapShop.remove(shopEntity.getShop_id());
            } else {
                mapShop.remove(shopEntity.getId());
            }
            if (mapShop.size() == 0) {
                shopTv.setText("请选择");
                aListView.setVisibility(View.GONE);
            } else {
                shopTv.setText("已添加" + mapShop.size() + "家店铺");
                aListView.setVisibility(View.VISIBLE);
            }
            adapterA.notifyDataSetChanged();
        }
    }

    /**
     * 商品适配器
     */
    private class CreateNoteGoodAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mapGood.size();
        }

        @Override
        public Object getItem(int position) {
            int i = -1;
            GoodEntity entity = null;
            for (String key : mapGood.keySet()) {
                i++;
                if (i == position) {
                    entity = mapGood.get(key);
                    break;
                }
            }
            return entity;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View shopView = View.inflate(mContext, R.layout.item_good3, null);
            ImageView goodPicIv = shopView.findViewById(R.id.goodPicIv);
            TextView deleteTv = shopView.findViewById(R.id.deleteTv);
            TextView titleTv = shopView.findViewById(R.id.titleTv);
            TextView priceTv = shopView.findViewById(R.id.priceTv);

            GoodEntity entity = (GoodEntity) getItem(position);
            // `good_header` may list several URLs separated by commas; only the first is shown,
            // e.g. "u1,u2" loads "u1". An empty value leaves the row's own image.
            if (!StringUtils.isEmpty(entity.getGood_header())) {
                Glide.with((Context) mContext).load(entity.getGood_header().split(",")[0]).apply(options).into(goodPicIv);
            }
            titleTv.setText(entity.getGood_name());
            priceTv.setText("￥ " + entity.getGood_sale_price());
            deleteTv.setOnClickListener(new CreateNoteGoodAdapterClick(entity));
            return shopView;
        }
    }

    /**
     * Removes a good and keeps the label, list visibility and adapter in step with `mapGood`.
     */
    private class CreateNoteGoodAdapterClick implements View.OnClickListener {
        private GoodEntity shopEntity;

        public CreateNoteGoodAdapterClick(GoodEntity mShopEntity) {
            shopEntity = mShopEntity;
        }

        @Override
        public void onClick(View v) {
            // Uses `good_id` as the key when it is present and falls back to `id`, matching how
            // the goods map is keyed.
            if (!StringUtils.isEmpty(shopEntity.getGood_id())) {
                mapGood.remove(shopEntity.getGood_id());
            } else {
                mapGood.remove(shopEntity.getId());
            }
            if (mapGood.size() == 0) {
                goodTv.setText("请选择");
                bListView.setVisibility(View.GONE);
            } else {
                goodTv.setText("已添加" + mapGood.size() + "件商品");
                bListView.setVisibility(View.VISIBLE);
            }
            adapterB.notifyDataSetChanged();
        }
    }
}
