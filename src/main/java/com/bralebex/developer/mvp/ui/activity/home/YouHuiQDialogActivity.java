/*
 * Full-width dialog showing a coupon list. onCreate reads the list and a type from the intent
 * once, picks one of two adapters by type, and wires close to finish. Nothing reloads the list
 * afterwards.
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

import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.ArchEntity;
import com.bralebex.developer.mvp.ui.adapter.YouHuiQDAdapter;
import com.bralebex.developer.mvp.ui.adapter.YouHuiQDAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券弹窗：the "data_list" coupons of the home feed. With "data_type" 0 each coupon can be
 * taken (YouHuiQDAdapter); any other type only shows them (YouHuiQDAdapter2).
 */
public class YouHuiQDialogActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_hui_q_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The extra is cast without a check, so the sender must put a serializable List of
        // ArchEntity. A missing extra gives an empty list instead of null.
        List<ArchEntity> datas = (List<ArchEntity>) getIntent().getSerializableExtra("data_list");
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // A missing type defaults to 0. Any other value, for example 2, selects the second
        // adapter, which also receives the type.
        int type = getIntent().getIntExtra("data_type", 0);
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (type == 0) {
            mRecyclerView.setAdapter(new YouHuiQDAdapter(R.layout.item_you_hui_qd, datas));
        } else {
            mRecyclerView.setAdapter(new YouHuiQDAdapter2(R.layout.item_you_hui_qd2, datas, type));
        }

        findViewById(R.id.closeTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
