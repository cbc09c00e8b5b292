/*
 * Shows a screen pinned to the bottom edge that lists the phone numbers passed in the intent and
 * lets the user dial one or cancel. The comma-separated extra is split into one list. That list
 * feeds both the Phonedapter rows and the single call button, which is shown only when there is
 * exactly one number. The call button and cancel both close the screen.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.blankj.utilcode.util.StringUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.ui.adapter.Phonedapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 联系商家/骑手："data_phone" may hold several numbers separated by commas; "data_type" 0 is the
 * rider, 1 the shop. With several numbers a row tap dials it (Phonedapter); with one number the
 * call button dials it.
 */
public class ShopPhoneDialogActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is set, so the title bar is dropped
        // ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_phone_dialog);
        // These run after setContentView. The window then sits at the bottom, spans the full width
        // and is only as tall as its content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final List<String> phones = new ArrayList<>();
        String phone = getIntent().getStringExtra("data_phone");
        // A missing or empty extra leaves the list empty: no rows appear and the call button stays
        // hidden. For example "111,222" gives two entries, so the button is hidden and each row
        // dials its own number.
        if (!StringUtils.isEmpty(phone)) {
            phones.addAll(Arrays.asList(phone.split(",")));
        }
        // When data_type is absent it defaults to 1 (the shop), and it is passed to the adapter as
        // is.
        final Phonedapter adapter = new Phonedapter(R.layout.item_phone, phones, getIntent().getIntExtra("data_type", 1));
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        View callTv = findViewById(R.id.callTv);
        callTv.setVisibility(phones.size() == 1 ? View.VISIBLE : View.GONE);
        callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // phones.get(0) is only reachable through a visible button, which means the list
                // holds exactly one number.
                adapter.callPhone(phones.get(0));
                finish();
            }
        });
        findViewById(R.id.cancelTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
