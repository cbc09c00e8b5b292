/*
 * Binds each ordered item to a review row with a thumbnail, a text box and a photo grid, and keeps
 * what the user enters in two maps keyed by the item id, so entries survive view recycling and can
 * be read back through getPicMap and getTxtMap. convert restores a row from those maps and then
 * attaches a fresh text watcher and photo adapter. The add-picture button opens a multi-select
 * gallery whose result comes back with the item id as its request code. setPicData stores a list
 * under an id and redraws every row, so a selection stored for that id shows up in its grid.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.api.utils.JsonUtil;
import com.bralebex.developer.mvp.model.entity.OrderDetailEntity;
import com.bralebex.developer.widget.GridNoScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OrderCommentAdapter extends BaseQuickAdapter<OrderDetailEntity.OrderGoodListEntity, BaseViewHolder> {
    RequestOptions options;
    /**
     * Maps item id to its chosen pictures; convert puts an empty list here the first time an item
     * is bound, so every item that has been shown has an entry.
     */
    private ConcurrentHashMap<Integer, List<LocalMedia>> map = new ConcurrentHashMap<>();
    /**
     * Maps item id to its trimmed review text, written on each keystroke by the row's watcher; an
     * item never typed into has no entry.
     */
    private Map<Integer, String> map2 = new HashMap<Integer,String>();
    private Activity mActivity;
    public OrderCommentAdapter(Activity mActivity, int layoutResId, @Nullable List<OrderDetailEntity.OrderGoodListEntity> data) {
        super(layoutResId, data);
        this.mActivity=mActivity;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Replaces the list for goodId rather than appending to it, then redraws all rows; goodId must
     * be the item id that convert uses as the key for the grid to pick it up.
     */
    public void setPicData(int goodId,List<LocalMedia> medias){
        map.put(goodId,medias);
        notifyDataSetChanged();
    }
    /**
     * Returns the live map, so a caller sees later edits, and a caller that changes it changes
     * what the rows show.
     */
    public ConcurrentHashMap<Integer, List<LocalMedia>> getPicMap(){
        return map;
    }
    /**
     * Also returns the live map; its texts are stored trimmed.
     */
    public Map<Integer,String> getTxtMap(){
        return map2;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderDetailEntity.OrderGoodListEntity item) {
        ImageView shopPicIv = helper.getView(R.id.goodPicIv);
        // Only the first of the comma-separated image URLs is loaded, e.g. "a.jpg,b.jpg" loads
        // "a.jpg"; an empty header makes no Glide request.
        if(!StringUtils.isEmpty(item.getGood_header())){
            Glide.with(mContext)
                    .load(item.getGood_header().split(",")[0])
                    .apply(options)
                    .into(shopPicIv);
        }
        helper.setText(R.id.titleTv, item.getGood_name());
        helper.setText(R.id.descTv, item.getAttribute_value_name());
        final EditText contentEt = helper.getView(R.id.contentEt);
        // The watcher from the previous bind is removed before the stored text is shown, so a
        // recycled EditText writes only under the id of the item it shows now.
        Object oldWatcher = contentEt.getTag(R.id.contentEt);
        if (oldWatcher instanceof TextWatcher) {
            contentEt.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The stored text is set while no watcher is attached, so restoring it does not write back
        // into map2.
        contentEt.setText(map2.containsKey(item.getId()) ? map2.get(item.getId()) : "");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole field rather than the changed span, so map2 always holds the
                // current trimmed text, e.g. "  good  " is stored as "good".
                String msg = contentEt.getText().toString().trim();
                map2.put(item.getId(),msg);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        contentEt.addTextChangedListener(watcher);
        // Storing the watcher as a view tag is what lets the next bind of this EditText find and
        // remove it.
        contentEt.setTag(R.id.contentEt, watcher);

        GridNoScrollView rvPhoto = helper.getView(R.id.rv_picture);
        List<LocalMedia> temp = new ArrayList<>();
        // An item with no pictures yet gets a new empty list stored in map, so the selector and
        // the grid below share that same list object.
        if(map.containsKey(item.getId())){
            temp = map.get(item.getId());
        }else{
            map.put(item.getId(),temp);
        }
        final List<LocalMedia> selectList = temp;
        UploadPicAdapter photoAdapter = new UploadPicAdapter(mContext, new UploadPicAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Lets the user pick 1 to 9 images, pre-selecting the ones already chosen for this
                // item; the item id is passed as the request code so the result can be matched to
                // its row.
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)//主题样式设置
                        .maxSelectNum(9)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(false)// 是否可预览视频 true or false
                        .enablePreviewAudio(false) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(3, 3)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .isGif(false)// 是否显示gif图片 true or false
                        .freeStyleCropEnabled(true)
                        .selectionMedia(selectList)
                        .cropCompressQuality(50)// 裁剪压缩质量
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(item.getId());
            }
        });
        // The grid shows the same list instance that map holds for this item.
        photoAdapter.setList(temp);
        rvPhoto.setAdapter(photoAdapter);
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row only logs the picture map as JSON and changes no state.
                Log.e("cdj","图片数据：：："+ JsonUtil.toJson(map));
            }
        });
    }


}
