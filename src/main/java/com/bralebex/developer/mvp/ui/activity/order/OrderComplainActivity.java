/*
 * Collects an order complaint and submits it: a complaint type, free text whose trimmed length is
 * shown against 500, and up to nine gallery images. The type and target type start from the
 * launching intent, and a "complain_type" event can replace them. On submit, text with no images
 * goes straight to complaintOrder. With images, the activity first requests upload credentials,
 * then upImage uploads the selected files one at a time, each success starting the next, and
 * builds a comma-joined URL list that goes to complaintOrder. DataCallBack handles the final reply
 * for both paths and closes the loading dialog shown at submit.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerOrderComplainComponent;
import com.bralebex.developer.mvp.contract.OrderComplainContract;
import com.bralebex.developer.mvp.model.entity.OSSEntity;
import com.bralebex.developer.mvp.presenter.OrderComplainPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.UploadPicAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.request.UpImageBo;
import com.bralebex.developer.widget.GridNoScrollView;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 订单投诉
 */

public class OrderComplainActivity extends BaseSupportActivity<OrderComplainPresenter> implements OrderComplainContract.View {

    /**
     * These view fields are filled by OrderComplainActivity_ViewBinding from the layout and set
     * back to null by its unbind, so they can only be used between those two calls.
     */
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.searchTopIv)
    ImageView searchTopIv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.typeView)
    RelativeLayout typeView;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.numTv)
    TextView numTv;
    @BindView(R.id.rv_picture)
    GridNoScrollView rvPicture;
    @BindView(R.id.submitTv)
    TextView submitTv;
    @BindView(R.id.successView)
    LinearLayout successView;

    /**
     * This label is shown in typeTv and sent as the complaint type. It comes from the intent and
     * can later be replaced by onEventType.
     */
    private String type;  //选择的投诉类型
    /**
     * dataPlat and orderId are forwarded to the type picker, and orderId is also sent with the
     * complaint.
     */
    private String dataPlat;
    private String orderId;
    /**
     * The trimmed text is captured at submit time, so the asynchronous upload chain sends the text
     * as it was when submit was pressed.
     */
    private String content = "";
    /**
     * This list holds the current picked images. A gallery result replaces the whole list, and at
     * submit its size chooses between the direct path and the upload path.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Filled from the credential response. Its prefix and its per-image file names, indexed by
     * position, build each object key.
     */
    private OSSEntity ossEntity;
    /**
     * Collects "domain/objectKey," for each uploaded image. It is reset to empty before each batch
     * starts.
     */
    private String picUrl;
    /**
     * Index into both selectList and the file-name list of ossEntity. It is reset to 0 before each
     * batch, so a resubmit after a failure restarts from the first image.
     */
    private int position = 0;  //正在上传的图片index
    /**
     * Sent with the complaint next to type. It comes from the intent or from the first field of a
     * "complain_type" event.
     */
    private String targetType;
    UploadPicAdapter picAdapter;


    /**
     * Builds the Dagger component with this activity as the view, which injects the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderComplainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The payload is split on commas: the first field becomes targetType and the second becomes
     * the shown type, and any later fields are ignored. For example, "2,Late" gives targetType "2"
     * and typeTv shows "Late".
     */
    @Subscriber(tag = "complain_type")
    private void onEventType(String data) {
        String[] str = data.split(",");
        targetType = str[0];
        type = str[1];
        typeTv.setText(type);
    }

    /**
     * Returns the layout id for the base class to inflate before initData runs.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_complain;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getStringExtra("data_type");
        dataPlat = getIntent().getStringExtra("data_plat");
        orderId = getIntent().getStringExtra("order_id");
        targetType = getIntent().getStringExtra("target_type");

        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("订单投诉");
        // Shows the type taken from the intent until a "complain_type" event replaces it.
        typeTv.setText(type);

        initPicAdapter();
        // Starts with no images, so submit takes the no-upload path until the gallery returns a
        // result.
        selectList.clear();


        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the trimmed text, so surrounding spaces are not counted: "  abc
                // " shows "3/500字".
                String input = contentEt.getText().toString().trim();
                if (StringUtils.isEmpty(input))
                    numTv.setText("0/500字");
                else
                    numTv.setText(input.length() + "/500字");
            }
        });

    }

    /**
     * The adapter is created once and reused, and it is pointed at the current selectList.
     */
    private void initPicAdapter() {
        if (picAdapter == null)
            picAdapter = new UploadPicAdapter(mContext, onAddPicClickListener);
        picAdapter.setList(selectList);
        rvPicture.setAdapter(picAdapter);
    }

    /**
     * Opens the gallery for up to nine images. Passing selectList as selectionMedia pre-checks the
     * images already chosen, so the result stands for the whole new selection.
     */
    private UploadPicAdapter.onAddPicClickListener onAddPicClickListener = new UploadPicAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //添加图片回调
            PictureSelector.create(OrderComplainActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 只选图片
                    .theme(R.style.picture_default_style)// 主题样式
                    .maxSelectNum(9)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .previewImage(true)// 是否可预览图片 true or false
                    .previewVideo(false)// 是否可预览视频 true or false
                    .enablePreviewAudio(false) // 是否可播放音频 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .synOrAsy(true)// 同步true或异步false 压缩
                    .glideOverride(160, 160)// int glide 加载宽高
                    .withAspectRatio(3, 3)// int 裁剪比例
                    .isGif(false)// 是否显示gif图片 true or false
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                    .selectionMedia(selectList)// 传入已选图片 List<LocalMedia> list
                    .cropCompressQuality(50)// 裁剪压缩质量 int
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results leave the current selection unchanged. Only a confirmed
        // gallery pick is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }

                    // obtainMultipleResult produced a new list object, so the adapter must be
                    // handed it again before refreshing.
                    picAdapter.setList(selectList);
                    picAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    /**
     * Both loading hooks do nothing, because submission shows and closes LoadDialog directly.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Messages go to a snackbar, and a null message fails the precondition check.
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


    @OnClick({R.id.img_left, R.id.submitTv, R.id.typeView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.typeView:
                // Opens the type picker with a plain start, not for a result. This screen gets the
                // new type only through onEventType.
                Intent intent = new Intent(mContext, ComplainTypeActivity.class);
                intent.putExtra("data_type", 1);
                intent.putExtra("data_plat", dataPlat);
                intent.putExtra("order_id", orderId);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.submitTv:
                // Stored in the content field so the later upload callbacks submit this text.
                content = contentEt.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showShort("请收入投诉内容");
                    return;
                }

                // The dialog opened here must be closed in each failure and reply branch, since
                // nothing else dismisses it.
                LoadDialog.loadDialog(mContext, "提交中...");
                if (selectList.size() == 0) {
                    //不用上传图片
                    HttpRequest.complaintOrder(mContext, orderId, targetType, type, content, "", new DataCallBack());
                } else {
                    //1、获取OSS初始化信息
                    HttpRequest.getOssInitData(mContext, "user_complaint", selectList.size() + "", new UploadCallBack());
                }
                break;
        }
    }


    /**
     * OSS初始化数据请求回调
     */
    private class UploadCallBack extends StringCallback {

        /**
         * A network failure of the credential request ends the submit with a failure toast.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("提交失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "OSS初始化数据：" + response);
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Only code "200" with usable credential data starts the upload. Any other code shows
            // the server message and stops.
            if (baseResp.getCode().equals("200")) {
                ossEntity = JSONObject.parseObject(baseResp.getData(), OSSEntity.class);
                if (ossEntity == null) {
                    LoadDialog.cancleDialog();
                    ToastUtils.showShort("提交失败");
                    return;
                }

                // Resets the chain state so that leftovers from an earlier failed batch are not
                // reused.
                position = 0;
                picUrl = "";
                upImage();
            } else {
                LoadDialog.cancleDialog();
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }


    /**
     * 上传图片
     */
    private void upImage() {
        //选中图片的压缩路径
        String path = selectList.get(position).getCompressPath();

        // The key is prefix, then the name at the same index, then ".jpg". For example, prefix
        // "c/" and name "k1" give "c/k1.jpg". The name list must have at least as many entries as
        // selectList.
        String objectKey = ossEntity.getPrefix_path() + ossEntity.getFile_name_list().get(position) + ".jpg";

        // Uploads one file asynchronously. The callback either continues the chain or stops it.
        new UpImageBo().initOSS(ossEntity, objectKey, path, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("PutObject", "UploadSuccess");
                Log.e("ETag", result.getETag());
                Log.e("RequestId", result.getRequestId());

                // Each uploaded image adds its public URL followed by a comma.
                picUrl += MySelfInfo.getInstance().getStaticEntity().getPic_url_domain() + "/" + objectKey + ",";

                // After the last image, the trailing comma is removed. For two images,
                // "d/c/k1.jpg,d/c/k2.jpg," becomes "d/c/k1.jpg,d/c/k2.jpg" before complaintOrder
                // is called.
                position++;
                if (position < selectList.size()) {
                    //再次上传
                    upImage();
                } else {
                    picUrl = picUrl.substring(0, picUrl.length() - 1);
                    //提交数据到自己的服务器
                    HttpRequest.complaintOrder(mContext, orderId, targetType, type, content, picUrl, new DataCallBack());
                }
            }

            // A failed upload stops the chain at that image, and no complaint is submitted.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                LoadDialog.cancleDialog();
                ToastUtils.showShort("提交失败");
                // 请求异常
                if (clientException != null) {
                    // 本地异常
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
     * 请求回调
     */
    private class DataCallBack extends StringCallback {

        /**
         * A network failure of the complaint request closes the dialog and asks the user to retry.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("提交失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "complaintOrder：" + response);
            // The dialog closes before the code is checked, so every reply branch leaves it
            // dismissed.
            LoadDialog.cancleDialog();
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (baseResp.getCode().equals("200")) {
                // On success, the order list is told to refresh, the success screen opens, and
                // this screen closes.
                EventBus.getDefault().post("1", "refresh_order_list");
                ArmsUtils.startActivity(ComplainSuccActivity.class);
                finish();
            } else if (baseResp.getCode().equals("40020")) {
                //清除缓存并返回首页
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(baseResp.getMsg());
            }

            //刷新token
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y") && !StringUtils.isEmpty(baseResp.getToken()))
                MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
        }
    }

}
