/*
 * A plain Activity styled as a dialog. onCreate drops the title bar, sizes the window, splits the
 * intent's notice text into lines for a ShopNoticedapter list, and wires the close button to
 * finish.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.blankj.utilcode.util.StringUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.ui.adapter.ShopNoticedapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 店铺公告：shows the "data_notice" text, one row per line.
 */
public class ShopNoticeDialogActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView runs, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_notice_dialog);
        // Full width, with height wrapping the rows, so the window is only as tall as the notice
        // needs.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        List<String> lines = new ArrayList<>();
        String notice = getIntent().getStringExtra("data_notice");
        // A missing or empty extra leaves the list empty instead of showing one blank row. split
        // drops trailing empty strings, so "A\nB\n" gives two rows, A and B.
        if (!StringUtils.isEmpty(notice)) {
            lines.addAll(Arrays.asList(notice.split("\n")));
        }
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new ShopNoticedapter(R.layout.item_shop_notice, lines));

        findViewById(R.id.closeTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
