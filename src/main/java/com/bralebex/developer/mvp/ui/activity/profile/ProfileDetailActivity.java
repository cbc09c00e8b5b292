/*
 * Shows the signed-in user's account details (avatar, nickname, phone and WeChat binding) and lets
 * the user change them, using the MySelfInfo singleton as shared user state. initData sets up the
 * WeChat API and loads the avatar. Every onResume fills in the texts from MySelfInfo again after a
 * delay. Tapping the avatar starts a chain: the picker result goes to onActivityResult, then
 * getOssInitData, then UploadCallBack, then upImage puts the file to OSS, then updateUserData,
 * then HeaderCallBack stores the new URL in memory. The WeChat row either unbinds through a dialog
 * and UnBindCallBack, or sends an auth request. onDestroy writes MySelfInfo to its cache.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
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
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.di.component.DaggerProfileDetailComponent;
import com.bralebex.developer.mvp.contract.ProfileDetailContract;
import com.bralebex.developer.mvp.model.entity.OSSEntity;
import com.bralebex.developer.mvp.model.entity.UserEntity;
import com.bralebex.developer.mvp.presenter.ProfileDetailPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.request.UpImageBo;
import com.bralebex.developer.widget.CustomDialog;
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
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * ================================================
 * Description:个人资料
 * <p>
 * ================================================
 */
public class ProfileDetailActivity extends BaseSupportActivity<ProfileDetailPresenter> implements ProfileDetailContract.View {

    /**
     * The same id is passed to both createWXAPI and registerApp in initData.
     */
    private static final String WX_APPID = "YOUR_WECHAT_APP_ID";

    /**
     * Holds the last picker result. upImage reads the compressed path of element 0, so
     * onActivityResult must fill this before the upload chain reaches upImage.
     */
    private List<LocalMedia> selectListHeader = new ArrayList<>();// 返回的图片列表
    /**
     * ofImage makes the gallery show only images.
     */
    private int chooseMode = PictureMimeType.ofImage();// 图片、视频、音频选择模式
    /**
     * Passed to forResult in getCard and matched again in onActivityResult to recognise the avatar
     * pick.
     */
    private final int CHOOSE_REQUEST_HEADER = 1031;
    /**
     * Built once in initData and reused for the preview in onActivityResult, so the placeholder
     * and no-disk-cache settings apply there as well.
     */
    private RequestOptions options;
    private IWXAPI iwxapi;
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
    @BindView(R.id.headerIv)
    CircleImageView headerIv;
    @BindView(R.id.userNameView)
    RelativeLayout userNameView;
    @BindView(R.id.phoneView)
    RelativeLayout phoneView;
    @BindView(R.id.wechatView)
    RelativeLayout wechatView;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.wechatTv)
    TextView wechatTv;
    @BindView(R.id.userNameTv)
    TextView userNameTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProfileDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_profile_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("账号信息");
        // Created here and used only by the wechatView branch of onClick.
        iwxapi = WXAPIFactory.createWXAPI(mContext, WX_APPID, true);
        iwxapi.registerApp(WX_APPID);
        // The default user_head image shows while loading and when loading fails. With disk
        // caching off, each load fetches the image again instead of reusing a copy on disk.
        options = new RequestOptions()
                .placeholder(R.mipmap.user_head)
                .error(R.mipmap.user_head)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Expects MySelfInfo to already hold a user with an info map.
        UserEntity.UserInfoMapEntity userInfoMap = MySelfInfo.getInstance().getUser().getUserInfoMap();
        Glide.with(mContext)
                .load(userInfoMap.getHeader())
                .apply(options)
                .into(headerIv);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the WeChat tap gate each time the screen comes back, so the next tap on
        // wechatView sends an auth request.
        press = 0;
        // The texts are re-read from MySelfInfo 700 ms after every resume. Values changed
        // meanwhile by EditUserNameActivity, UpdatePhoneActivity or the WeChat flow therefore show
        // up on return.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UserEntity.UserInfoMapEntity userInfoMap = MySelfInfo.getInstance().getUser().getUserInfoMap();
                userNameTv.setText(userInfoMap.getNick_name());
                // An empty or null number shows the unbound label instead of the number.
                if(StringUtils.isEmpty(userInfoMap.getUser_tel())){
                    phoneTv.setText("未绑定");
                }else{
                    phoneTv.setText(userInfoMap.getUser_tel());
                }

                // Only the exact value "y" counts as bound. Any other value shows the unbound
                // label.
                if(userInfoMap.getIs_build_wechat().equals("y")){
                    wechatTv.setText("已绑定");
                }else{
                    wechatTv.setText("未绑定");
                }
            }
        }, 700);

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
     * Both loading hooks do nothing. The upload and unbind flows open and close LoadDialog
     * themselves.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A single handler for the back arrow, the avatar and the three rows, dispatched on the view
     * id.
     */
    @OnClick({R.id.img_left, R.id.userNameView, R.id.phoneView, R.id.wechatView,R.id.headerIv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.headerIv:
                getCard(CHOOSE_REQUEST_HEADER);
                break;
            case R.id.userNameView:
                ArmsUtils.startActivity(EditUserNameActivity.class);
                break;
            case R.id.phoneView:
                ArmsUtils.startActivity(UpdatePhoneActivity.class);
                break;
            case R.id.wechatView:
                // The binding flag read from MySelfInfo decides between the unbind dialog and a
                // new WeChat auth request.
                if (MySelfInfo.getInstance().getUser().getUserInfoMap().getIs_build_wechat().equals("y")) {
                    CustomDialog customDialog = new CustomDialog(mContext);
                    customDialog.showAction("取消", "解除绑定", "确定要解除账号与微信的关联吗？", "提示", new CustomDialog.SubmitOnclickListener() {
                        @Override
                        public void onClick() {
                            LoadDialog.loadDialog(mContext, "解绑中...");
                            Map<String, String> infoMap = new HashMap<>();
                            // The unbind request sends weixin_openid set to the literal "Untying"
                            // through updateUserData. UnBindCallBack handles the reply.
                            infoMap.put("weixin_openid", "Untying");
                            HttpRequest.updateUserData(mContext, infoMap, new UnBindCallBack());
                        }
                    });

                } else {
                    if (!iwxapi.isWXAppInstalled()) {
                        ToastUtils.showShort("未安装微信客户端");
                    } else {
                        // press gates sending. From 0, a tap sends a request and sets press to 1.
                        // A tap while press is 1 sends nothing and puts it back to 0. Three taps
                        // without a resume in between therefore send, skip, send.
                        if (press == 0) {
                            press = 1;
                            MyApplication.wxLogin = 1;
                            final SendAuth.Req req = new SendAuth.Req();
                            // The snsapi_userinfo scope asks for permission to read user info. The
                            // WeChat SDK returns state unchanged in its response.
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            iwxapi.sendReq(req);
                        } else {
                            press--;
                        }
                    }
                }
                break;
        }
    }

    /**
     * 打开相册选择头像，结果以 requestCode 回调
     */
    private void getCard(int requestCode) {
        // Opens the picker for a single image, with camera, a square 3:3 crop and compression. The
        // choice comes back through onActivityResult with this requestCode.
        PictureSelector.create(this)
                .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(3, 3)// 裁剪比例
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .cropCompressQuality(50)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing; the avatar and the stored header stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_REQUEST_HEADER:
                    selectListHeader = PictureSelector.obtainMultipleResult(data);
                    // An empty or null result skips the upload. Both paths end the switch with no
                    // further work, because the break sits inside the if and default only breaks.
                    if (selectListHeader != null && selectListHeader.size() > 0) {
                        Log.e("图片", selectListHeader.get(0).getCompressPath() + "===============" + selectListHeader.get(0).getPath());
                        // Shows the compressed local file right away, before the upload has
                        // succeeded. If a later step fails, this preview stays on screen while the
                        // stored header keeps its old value.
                        Glide.with(mContext)
                                .load(selectListHeader.get(0).getCompressPath())
                                .apply(options)
                                .into(headerIv);
                        LoadDialog.loadDialog(mContext, "图片上传中...");
                        // Asks the server for upload data with the arguments "user_header" and
                        // "1". The loading dialog stays open until a callback further down the
                        // chain closes it.
                        HttpRequest.getOssInitData(mContext, "user_header", "1", new UploadCallBack());
                        break;
                    }
                default:
                    break;
            }
        }
    }

    private void upImage(final OSSEntity ossEntity) {
        // The object key is prefix_path, then the first listed file name, then ".jpg"; for example
        // prefix "u/" and name "abc" give "u/abc.jpg". The list must have at least one entry.
        String fileName = ossEntity.getPrefix_path() + ossEntity.getFile_name_list().get(0) + ".jpg";
        String imagePath = selectListHeader.get(0).getCompressPath();
        UpImageBo upImageBo = new UpImageBo();
        upImageBo.initOSS(ossEntity, fileName, imagePath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("PutObject", "UploadSuccess");
                Log.e("ETag", result.getETag());
                Log.e("RequestId", result.getRequestId());
                Map<String, String> infoMap = new HashMap<>();
                // The stored URL is the pic_url_domain from the static entity, a slash, then the
                // object key: domain D with key "u/abc.jpg" gives "D/u/abc.jpg".
                infoMap.put("header", MySelfInfo.getInstance().getStaticEntity().getPic_url_domain() + "/" + fileName);
                // HeaderCallBack receives the same URL so it can write it into the in-memory user
                // once the server accepts it.
                HttpRequest.updateUserData(mContext, infoMap, new HeaderCallBack(infoMap.get("header")));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Every upload failure closes the dialog, but the preview already placed on
                // headerIv is left in place.
                LoadDialog.cancleDialog();
                ToastUtils.showShort("图片上传失败");
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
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
     * Second step of the avatar chain. It parses the upload data and hands it to upImage. Each
     * failure branch closes the loading dialog itself; success leaves the dialog open for the next
     * steps.
     */
    private class UploadCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("图片上传失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // 响应中含上传凭证，不写入日志
            Log.e("cdj", "OSS初始化数据已返回");
            // Responses are wrapped in CaiJianBaseResp. Only code "200" goes on, and its data
            // string is parsed a second time as an OSSEntity.
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                OSSEntity ossEntity = JSONObject.parseObject(resp.getData(),OSSEntity.class);
                if (ossEntity == null) {
                    LoadDialog.cancleDialog();
                    ToastUtils.showShort("图片上传失败");
                    return;
                }
                upImage(ossEntity);
            } else {
                LoadDialog.cancleDialog();
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }

    /**
     * 更新头像
     */
    private class HeaderCallBack extends StringCallback {
        /**
         * The URL sent to the server. It is written into the in-memory user only when the reply
         * code is "200".
         */
        String picUrl;

        public HeaderCallBack(String picUrl) {
            this.picUrl = picUrl;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("图片上传失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // The dialog is closed first, because this is the last step of the upload chain
            // whatever the result.
            LoadDialog.cancleDialog();
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                ToastUtils.showShort("图片上传成功");
                //更新本地用户资料中的头像
                MySelfInfo.getInstance().getUser().getUserInfoMap().setHeader(picUrl);
            } else if (resp.getCode().equals("40020")) {
                // For code "40020", the screen shows the message, clears the MySelfInfo cache and
                // starts HomeMainActivity with NEW_TASK and CLEAR_TOP. CLEAR_TOP closes any
                // activities above an existing HomeMainActivity in the task, and finish() ends
                // this screen.
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
            // Runs whatever the reply code was. When token_timeout is "y" and a non-empty token
            // came back, that token is saved through setToken.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y") && !StringUtils.isEmpty(resp.getToken())) {
                //重新存储最新token
                MySelfInfo.getInstance().setToken(mContext, resp.getToken());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // setHeader in HeaderCallBack changes only the in-memory user. Writing the cache here is
        // what keeps that new header across restarts.
        super.onDestroy();
        //将用户资料写入缓存
        MySelfInfo.getInstance().writeToCache(mContext);
    }

    /**
     * The tap gate shared by onClick (the wechatView branch) and onResume.
     */
    int press = 0;

    /**
     * 解绑
     */
    private class UnBindCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("解绑失败");
        }

        @Override
        public void onResponse(String response, int id) {
            LoadDialog.cancleDialog();
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // On success the label, the is_build_wechat flag ("n") and the saved user are all
            // updated. The next onResume and WeChat tap therefore see the account as unbound.
            if (resp.getCode().equals("200")) {
                ToastUtils.showShort("解绑成功");
                wechatTv.setText("未绑定");
                UserEntity user = MySelfInfo.getInstance().getUser();
                user.getUserInfoMap().setIs_build_wechat("n");
                MySelfInfo.getInstance().setUser(mContext, user);
            } else if (resp.getCode().equals("40020")) {
                // Same handling of code "40020" as in HeaderCallBack: show the message, clear the
                // cache, return to HomeMainActivity and finish.
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
            // Same token refresh as in HeaderCallBack, applied after any reply code.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y") && !StringUtils.isEmpty(resp.getToken())) {
                //重新存储最新token
                MySelfInfo.getInstance().setToken(mContext, resp.getToken());
            }
        }
    }
}
