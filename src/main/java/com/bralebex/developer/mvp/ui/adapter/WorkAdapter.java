/*
 * Fills work rows with fixed label and name texts chosen by the type given at construction; the
 * item itself is never read. Type 1 shows both extra views and sets one label set, while type 2
 * hides them and sets another. Any other type leaves the layout as inflated.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.WorkInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkAdapter extends BaseQuickAdapter<WorkInfo, BaseViewHolder> {

    private int type;

    public WorkAdapter(@LayoutRes int layoutResId, @Nullable List<WorkInfo> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkInfo item) {
        // Each branch sets the visibility of both views, so a reused row is reset to the adapter's
        // type.
        if (type == 1){
            helper.getView(R.id.typeViewA).setVisibility(View.VISIBLE);
            helper.getView(R.id.typeViewB).setVisibility(View.VISIBLE);
            helper.setText(R.id.txtOneTv,"药房名称：");
            helper.setText(R.id.txtTwoTv,"药店地址：");
            helper.setText(R.id.userNameTv,"云山医药");
        }else if (type == 2){
            helper.getView(R.id.typeViewA).setVisibility(View.GONE);
            helper.getView(R.id.typeViewB).setVisibility(View.GONE);
            helper.setText(R.id.txtOneTv,"家庭成员：");
            helper.setText(R.id.txtTwoTv,"家庭地址：");
            helper.setText(R.id.userNameTv,"李明，王芳");
        }

    }
}
