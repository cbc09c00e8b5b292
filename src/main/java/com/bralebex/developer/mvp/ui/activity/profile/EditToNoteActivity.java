/*
 * Edits an existing note, then republishes or deletes it. initData fills the form from the passed
 * note and turns its comma-separated picture URLs into LocalMedia entries whose path is the URL.
 * Images picked later are appended to the same list. A submit tap validates the form, fills params
 * and counts the photos whose path is not http. With none it sends at once. Otherwise it asks for
 * OSS credentials for that many files, and upImage uploads them one by one, writing each URL into
 * picUrls at its list index. isPush, position and nameIndex are shared by these asynchronous
 * callbacks.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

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
import com.bralebex.developer.di.component.DaggerEditToNoteComponent;
import com.bralebex.developer.mvp.contract.EditToNoteContract;
import com.bralebex.developer.mvp.model.entity.NoteEntity;
import com.bralebex.developer.mvp.model.entity.OSSEntity;
import com.bralebex.developer.mvp.model.entity.TopicsEntity;
import com.bralebex.developer.mvp.presenter.EditToNotePresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.find.TopicsListMainActivity;
import com.bralebex.developer.mvp.ui.adapter.UploadPicAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.request.UpImageBo;
import com.bralebex.developer.widget.CustomDialog;
import com.bralebex.developer.widget.GridNoScrollView;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 编辑笔记：opens the "data_entity" note (a draft from NoteAdapter) with its title, content,
 * photos and topic. Submit publishes it under its id: new photos are uploaded to OSS first, the
 * photos already online keep their URLs. Delete removes it. Both post "refresh_my_note_list".
 */
public class EditToNoteActivity extends BaseSupportActivity<EditToNotePresenter> implements EditToNoteContract.View {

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
    @BindView(R.id.rv_picture)
    GridNoScrollView rvPicture;
    @BindView(R.id.titleEt)
    EditText titleEt;
    @BindView(R.id.contentEt)
    EditText contentEt;
    /**
     * Shows the trimmed content length against 2000. It is updated by the watcher set in initData.
     */
    @BindView(R.id.numTv)
    TextView numTv;
    @BindView(R.id.aIv)
    ImageView aIv;
    @BindView(R.id.huaTiTv)
    TextView huaTiTv;
    @BindView(R.id.huaTiView)
    RelativeLayout huaTiView;
    @BindView(R.id.submitTv)
    TextView submitTv;
    @BindView(R.id.deletTv)
    TextView deletTv;

    /**
     * The note being edited, read from the intent in initData. Its id is sent with both publish
     * and delete.
     */
    private NoteEntity entity;
    /**
     * The note's topic id; empty when the note has none or the user cleared it.
     */
    private String topicId = "";

    /**
     * Displays selectList directly. Code that changes the list must call notifyDataSetChanged.
     */
    UploadPicAdapter picAdapter;
    /**
     * Photos in order. Those already online have their URL as path; picked ones a local file.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Form fields for the publish request. It is cleared and rebuilt on each submit tap, and
     * submit() adds pic_url last.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * True while a publish is in flight, so repeated taps are ignored. It is reset by the upload
     * failure, the OSS setup failures and the publish reply.
     */
    private boolean isPush = false;
    /**
     * Filled by UploadCallBack before upImage runs. It supplies the prefix path and the list of
     * file names.
     */
    private OSSEntity ossEntity;//oss连接信息
    /**
     * Index into selectList while uploading, and how many OSS file names have been used.
     */
    private int position = 0;
    /**
     * Advances only after a successful upload. File names are therefore taken from
     * getFile_name_list in order, one per new photo, matching the newCount that was requested.
     */
    private int nameIndex = 0;
    /**
     * The final URL of each photo, filled in selectList order.
     */
    private String[] picUrls;

    /**
     * The add tile opens the gallery for one square, cropped, compressed image. The result returns
     * to onActivityResult under request code 188.
     */
    private UploadPicAdapter.onAddPicClickListener onAddPicClickListener = new UploadPicAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //打开图片选择器，与新建笔记相同
            PictureSelector.create(EditToNoteActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(1)
                    .previewImage(true)
                    .previewVideo(false)
                    .enablePreviewAudio(false)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(true)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .withAspectRatio(3, 3)
                    .isGif(false)
                    .freeStyleCropEnabled(true)
                    .cropCompressQuality(50)
                    .minimumCompressSize(100)
                    .forResult(188);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditToNoteComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_to_note;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("编辑笔记");

        // The watcher is attached before the content is prefilled below, so the setText call also
        // updates the counter. Spaces at either end are not counted.
        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                numTv.setText(contentEt.getText().toString().trim().length() + "/2000字");
            }
        });

        // The note must be passed as data_entity, because its fields are read here without a
        // check.
        entity = (NoteEntity) getIntent().getSerializableExtra("data_entity");
        titleEt.setText(entity.getDiscuss_title());
        contentEt.setText(entity.getDiscuss_content());
        // The topic is shown only when both its id and its title are present. Otherwise topicId
        // stays empty and no topic_id is sent on publish.
        if (!StringUtils.isEmpty(entity.getTopic_id()) && !StringUtils.isEmpty(entity.getTopic_title())) {
            topicId = entity.getTopic_id();
            huaTiTv.setText(entity.getTopic_title());
        } else {
            huaTiTv.setText("请选择");
        }

        // Each existing URL becomes one entry whose path is the URL itself. Publishing later tells
        // these apart from picked files by the http prefix, so "u1,u2" yields two entries that
        // need no upload.
        selectList.clear();
        if (!StringUtils.isEmpty(entity.getPic_url())) {
            for (String url : entity.getPic_url().split(",")) {
                selectList.add(new LocalMedia(url, PictureMimeType.ofImage(), "image/jpeg"));
            }
        }
        picAdapter = new UploadPicAdapter(mContext, onAddPicClickListener);
        picAdapter.setList(selectList);
        rvPicture.setAdapter(picAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked images are added after the existing ones, so pic_url keeps this display order.
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 选择话题; an empty title clears the topic, as in CreateNoteActivity.
     */
    @Subscriber(tag = "note_choose_topic")
    private void onEventTopic(TopicsEntity topics_entity) {
        if (StringUtils.isEmpty(topics_entity.getTopic_title())) {
            huaTiTv.setText("请选择");
            topicId = "";
        } else {
            // The numeric id is stored as a string because it goes straight into the request
            // params.
            topicId = "" + topics_entity.getId();
            huaTiTv.setText(topics_entity.getTopic_title());
        }
    }

    @OnClick({R.id.img_left, R.id.huaTiView, R.id.submitTv, R.id.deletTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.huaTiView:/*选择话题*/
                ArmsUtils.startActivity(TopicsListMainActivity.class);
                break;
            case R.id.deletTv:
                // Deletion runs only after confirming. DelCallBack closes the loading dialog on
                // either outcome.
                new CustomDialog(mContext).showAction("取消", "确定", "确定要删除该笔记？", "提示", new CustomDialog.SubmitOnclickListener() {
                    @Override
                    public void onClick() {
                        LoadDialog.loadDialog(mContext, "删除中...");
                        HttpRequest.delDiscuss(mContext, entity.getId() + "", new DelCallBack());
                    }
                });
                break;
            case R.id.submitTv:  //发布
                // Rebuilding from empty drops keys left from a failed attempt. For example, a
                // topic_id would otherwise remain after the user clears the topic.
                params.clear();
                params.put("id", "" + entity.getId());
                params.put("status", "publish");
                String title = titleEt.getText().toString().trim();
                // Checks run in the order title, photos, content. The first one that fails shows a
                // toast and returns without setting isPush.
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showShort("请输入标题");
                    return;
                }
                params.put("discuss_title", title);
                if (selectList.size() == 0) {
                    ToastUtils.showShort("请添加照片");
                    return;
                }
                String content = contentEt.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                params.put("discuss_content", content);
                if (!StringUtils.isEmpty(topicId)) {
                    params.put("topic_id", topicId);
                }

                // The guard sits after validation, so a tap made during an upload is dropped
                // without any message.
                if (isPush) return;
                isPush = true;
                LoadDialog.loadDialog(mContext, "发布中...");
                // picUrls has one slot per photo. Online photos fill their slot now, and new ones
                // leave it null, which upImage uses to find work. Example: [url, local, url] gives
                // newCount 1 and slots [url, null, url].
                picUrls = new String[selectList.size()];
                int newCount = 0;
                for (int i = 0; i < selectList.size(); i++) {
                    String path = selectList.get(i).getPath();
                    if (path != null && path.startsWith("http")) {
                        picUrls[i] = path;
                    } else {
                        newCount++;
                    }
                }
                // With no new photos no OSS credentials are needed. Otherwise the server is asked
                // for newCount file names.
                if (newCount == 0) {
                    submit();
                } else {
                    HttpRequest.getOssInitData(mContext, "discuss", newCount + "", new UploadCallBack());
                }
                break;
        }
    }

    /**
     * Joins the slots with commas in list order, so [a, b] gives "a,b". Each slot is set by this
     * point, because either none were new or upImage filled every null one before calling here.
     */
    private void submit() {
        StringBuilder picUrl = new StringBuilder();
        for (String url : picUrls) {
            if (picUrl.length() > 0) {
                picUrl.append(",");
            }
            picUrl.append(url);
        }
        params.put("pic_url", picUrl.toString());
        HttpRequest.addDiscuss(mContext, params, new DataCallBack());
    }

    /**
     * Uploads the next photo that is not online yet; after the last one the note is sent.
     */
    private void upImage() {
        // Skips slots that already hold a URL. Each success fills picUrls[position], so the next
        // call moves past it.
        while (position < selectList.size() && picUrls[position] != null) {
            position++;
        }
        if (position >= selectList.size()) {
            submit();
            return;
        }
        // The object name is the prefix path, then the next unused name, then ".jpg". The
        // compressed copy from the picker is uploaded.
        final String fileName = ossEntity.getPrefix_path() + ossEntity.getFile_name_list().get(nameIndex) + ".jpg";
        new UpImageBo().initOSS(ossEntity, fileName, selectList.get(position).getCompressPath(), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                Log.e("PutObject", "UploadSuccess");
                // The stored URL is the picture domain, a slash and the object name. The recursive
                // call continues with the next null slot.
                picUrls[position] = MySelfInfo.getInstance().getStaticEntity().getPic_url_domain() + "/" + fileName;
                nameIndex++;
                upImage();
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                // One failed upload stops the whole publish. URLs already uploaded are not reused,
                // because the next tap allocates a new picUrls.
                LoadDialog.cancleDialog();
                isPush = false;
                ToastUtils.showShort("发布失败");
                if (e != null) {
                    e.printStackTrace();
                }
            }
        });
    }

    private class UploadCallBack extends StringCallback {//阿里OSS初始化数据返回
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            isPush = false;
            ToastUtils.showShort("发布失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // 返回内容含OSS连接凭证，不写入日志
            Log.e("cdj", "OSS初始化数据返回");
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Only code 200 continues. position and nameIndex are reset here, so a retried publish
            // scans from the first photo and takes names from the start of the new list.
            if (resp.getCode().equals("200")) {
                ossEntity = JSONObject.parseObject(resp.getData(), OSSEntity.class);
                if (ossEntity == null) {
                    LoadDialog.cancleDialog();
                    isPush = false;
                    ToastUtils.showShort("发布失败");
                    return;
                }
                position = 0;
                nameIndex = 0;
                upImage();
            } else {
                LoadDialog.cancleDialog();
                isPush = false;
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }

    private class DataCallBack extends StringCallback {//发布笔记返回
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            isPush = false;
            ToastUtils.showShort("发布失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // isPush is cleared on any reply, including an error code. handle() decides whether
            // the screen closes.
            isPush = false;
            LoadDialog.cancleDialog();
            handle(JSONObject.parseObject(response, CaiJianBaseResp.class), "发布成功");
        }
    }

    private class DelCallBack extends StringCallback {//删除笔记返回
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("删除失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // Delete never touches isPush, so a publish guard stays as it was.
            LoadDialog.cancleDialog();
            handle(JSONObject.parseObject(response, CaiJianBaseResp.class), "删除成功");
        }
    }

    /**
     * Shared reply handling of publish and delete: on success the note lists reload and the
     * screen closes.
     */
    private void handle(CaiJianBaseResp resp, String success) {
        // On 200 the note lists are told to reload through the event bus. On 40020 the cached user
        // data is cleared and HomeMainActivity is started with NEW_TASK and CLEAR_TOP. Any other
        // code only shows the server message.
        if (resp.getCode().equals("200")) {
            ToastUtils.showShort(success);
            EventBus.getDefault().post(new Object(), "refresh_my_note_list");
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
        // Whatever the code, a reply with token_timeout "y" and a non-empty token replaces the
        // stored token.
        if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")
                && !StringUtils.isEmpty(resp.getToken())) {
            MySelfInfo.getInstance().setToken(mContext, resp.getToken());
        }
    }

    /**
     * Loading here is shown through LoadDialog in the request paths, so the contract's loading
     * hooks do nothing.
     */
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
}
