/*
 * Binds refundable order goods to rows, each with a check box and a count stepper. The shared map
 * holds only the selected rows, keyed by good id, with the count to refund. Toggling a row or
 * stepping a selected row's count posts a "can_refund_price" event, so a listener can recompute
 * the refund from getMap().
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.CRGoodEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 申请退款选择货品adapter
 * </pre>
 */

public class ApplyRefundAdapter extends BaseQuickAdapter<CRGoodEntity.OrderGoodListEntity, BaseViewHolder> {

    /**
     * A good is selected exactly when its id is a key here.
     */
    Map<Integer, Integer> map = new HashMap<>();//key：goodId        value：退货数量
    /**
     * One shared request setup: the default icon shows while loading and on failure, and all image
     * data is cached on disk.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.default_icon)
            .error(R.mipmap.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public ApplyRefundAdapter(int layoutResId, @Nullable List<CRGoodEntity.OrderGoodListEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Returns the live map itself, so a caller sees later changes and its own edits reach the
     * rows.
     */
    public Map<Integer, Integer> getMap() {
        return map;
    }

    @Override
    protected void convert(BaseViewHolder helper, CRGoodEntity.OrderGoodListEntity item) {
        ImageView goodPicIv = helper.getView(R.id.goodPicIv);
        if (!StringUtils.isEmpty(item.getGood_header())) {
            // The header field may hold several comma-separated URLs; only the first is shown.
            // With no header, no load is started at all.
            Glide.with(mContext).load(item.getGood_header().split(",")[0]).apply(options).into(goodPicIv);
        }
        TextView numTv = helper.getView(R.id.numTv);//退货数量
        // Each bind shows the chosen quantity for a selected row and otherwise the maximum
        // refundable number, so a count changed on an unselected row is lost when it rebinds.
        numTv.setText("" + (map.containsKey(item.getId()) ? map.get(item.getId()) : item.getCan_refund_num()));
        helper.setText(R.id.titleTv, item.getGood_name());
        helper.setText(R.id.descTv, item.getAttribute_value_name());
        // The check icon mirrors membership in the map, because recycled rows must be reset on
        // each bind.
        if (map.containsKey(item.getId())) {
            helper.setImageResource(R.id.checkIv, R.mipmap.check_yellow_on);
        } else {
            helper.setImageResource(R.id.checkIv, R.mipmap.check_off);
        }

        //选择多选框
        helper.getView(R.id.checkIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting stores whatever count the row shows at that moment. For example, a row
                // showing 3 is selected with 3.
                if (map.containsKey(item.getId())) {
                    map.remove(item.getId());
                    helper.setImageResource(R.id.checkIv, R.mipmap.check_off);
                } else {
                    helper.setImageResource(R.id.checkIv, R.mipmap.check_yellow_on);
                    String numTvtxt = numTv.getText().toString().trim();
                    map.put(item.getId(), Integer.valueOf(numTvtxt));
                }
                // Posted on both select and deselect, so the total follows every toggle.
                EventBus.getDefault().post("1", "can_refund_price");
            }
        });
        //减号
        helper.getView(R.id.reduseIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String numTvStr = numTv.getText().toString().trim();
                // 1 is the floor; at 1 the click only shows a toast.
                if (Integer.valueOf(numTvStr) == 1) {
                    ToastUtils.showShort("已到最小退款数");
                    return;
                }
                numTv.setText("" + (Integer.valueOf(numTvStr) - 1));
                // An unselected row changes only its shown count; the map and the event are left
                // alone until the row is selected.
                if (map.containsKey(item.getId())) {
                    map.put(item.getId(), Integer.valueOf(numTv.getText().toString().trim()));
                    EventBus.getDefault().post("1", "can_refund_price");
                }
            }
        });
        //加号
        helper.getView(R.id.addIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String numTvStr = numTv.getText().toString().trim();
                // The ceiling is the good's refundable number. At that value the click only shows
                // a toast.
                if (Integer.valueOf(numTvStr) == item.getCan_refund_num()) {
                    ToastUtils.showShort("已到最大可退款数");
                    return;
                }
                // The new count is written to the view first, and the map then reads it back from
                // the view.
                numTv.setText("" + (Integer.valueOf(numTvStr) + 1));
                if (map.containsKey(item.getId())) {
                    map.put(item.getId(), Integer.valueOf(numTv.getText().toString().trim()));
                    EventBus.getDefault().post("1", "can_refund_price");
                }
            }
        });
    }
}
