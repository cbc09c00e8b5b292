package com.bralebex.developer.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.bralebex.developer.R;

import java.util.List;

import me.next.tagview.TagCloudView;

/**
 * Choice tags (sizes, categories): one tag is drawn as selected, and a tap reports the tapped
 * tag's position to the OnTagClickListener. The selection only changes when the caller sets the
 * tags again with the new position.
 */
public class TagView2 extends TagView {
    /**
     * -1 matches no index, so until setTags(tags, selected) is called no tag is drawn as selected.
     */
    private int selected = -1;
    private TagCloudView.OnTagClickListener onTagClickListener;

    public TagView2(Context context) {
        super(context);
    }

    public TagView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows tags with the one at position selected marked as selected. */
    public void setTags(List<String> tags, int selected) {
        // Set before the tags are built, since createTag compares each index with it.
        this.selected = selected;
        setTags(tags);
    }

    public void setOnTagClickListener(TagCloudView.OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    @Override
    protected TextView createTag(String text, final int index) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setPadding(dp(12), dp(5), dp(12), dp(5));
        // A new drawable per tag, so the fill and stroke of the selected tag never show on the
        // others.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(4));
        // Only the look changes here; a tap does not move the selection until the caller sets the
        // tags again.
        if (index == selected) {
            tv.setSelected(true);
            tv.setTextColor(getResources().getColor(R.color.main_color));
            bg.setColor(getResources().getColor(R.color.white));
            bg.setStroke(dp(1), getResources().getColor(R.color.main_color));
        } else {
            tv.setTextColor(getResources().getColor(R.color.main_black_3));
            bg.setColor(getResources().getColor(R.color.main_bg));
        }
        tv.setBackground(bg);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set a tap does nothing. index is the tag's position in the list
                // given to setTags.
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(index);
                }
            }
        });
        return tv;
    }

    @Override
    protected int spacing() {
        return dp(10);
    }
}
