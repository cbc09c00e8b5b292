/*
 * Shows a full-width, content-height window that closes when the allView container is tapped and
 * opens BuySuccessActivity when submitTv is tapped.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralebex.developer.R;
import com.jess.arms.utils.ArmsUtils;

public class PhoneCheckDialogActivity extends Activity{

    private TextView submitTv;
    private LinearLayout allView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before the content view is set, so this runs
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_phone_check);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Width fills the screen and height wraps the layout; setLayout then applies both values
        // to the window.
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(p.width,p.height);
        submitTv = findViewById(R.id.submitTv);
        allView = findViewById(R.id.allView);
        allView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                PhoneCheckDialogActivity.this.finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // This activity is not finished here, so it stays on the back stack beneath
                // BuySuccessActivity.
                ArmsUtils.startActivity(BuySuccessActivity.class);
            }
        });
    }
}
