/*
 * Binds topic rows the same way as TopicsListAdapter: each title is wrapped in "#" marks, and the
 * participant and view counts are formatted with DisplayUtil.intChange2Str.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.TopicsEntity;
import com.bralebex.developer.mvp.ui.util.DisplayUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TopicsListMainAdapter extends BaseQuickAdapter<TopicsEntity, BaseViewHolder> {

    public TopicsListMainAdapter(int layoutResId, @Nullable List<TopicsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicsEntity item) {
        // Only the leading "#" is tested, so "#food" stays as it is and "food" becomes "#food#".
        if (item.getTopic_title().startsWith("#")) {
            helper.setText(R.id.nameTv, item.getTopic_title());
        } else {
            helper.setText(R.id.nameTv, "#" + item.getTopic_title() + "#");
        }
        // The counts are formatted separately and joined as "…人参与  |  …人浏览", with two spaces on
        // each side of the bar.
        helper.setText(R.id.descTv, DisplayUtil.intChange2Str(item.getPartake_people()) + "人参与  |  " + DisplayUtil.intChange2Str(item.getBrowse_num()) + "人浏览");
    }

}
