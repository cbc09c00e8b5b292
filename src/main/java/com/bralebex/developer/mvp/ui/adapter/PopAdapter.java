/*
 * Lists tag entries in a pop-up, showing each entry's sort type and marking one chosen row with a
 * check icon and darker text. setKey picks that row and redraws the list; -1, the initial value,
 * marks none.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.TagEntity;

import java.util.ArrayList;
import java.util.List;

public class PopAdapter extends BaseAdapter {
    private Context mContext;
    private List<TagEntity> data = new ArrayList<>();

    public PopAdapter(Context context, List<TagEntity> data) {
        mContext = context;
        this.data=data;
    }

    /**
     * Position of the marked row; any value outside 0 to count-1 leaves every row unmarked.
     */
    private int index=-1;
    public void setKey(int key){
        this.index=key;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int i, View v, ViewGroup viewGroup) {
        View view=View.inflate(mContext, R.layout.item_popwindow_txt,null);
        TextView tag=(TextView)view.findViewById(R.id.titleTv);
        ImageView ckIv=(ImageView)view.findViewById(R.id.ckIv);
        tag.setText(data.get(i).getSortType());

        // Both branches set both text color and icon visibility, so a row's look depends only on
        // whether its position equals index.
        if(i==index){
            tag.setTextColor(mContext.getResources().getColor(R.color.main_black));
            ckIv.setVisibility(View.VISIBLE);
        }else{
            tag.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
            ckIv.setVisibility(View.GONE);
        }
        return view;
    }

}
