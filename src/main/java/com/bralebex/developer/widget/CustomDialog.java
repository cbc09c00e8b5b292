/*
 * Builds the whole dialog in code each time showAction runs: a rounded white card holding the
 * title, the message, a hairline and a row of two equal-width buttons split by a thin divider. The
 * window is then sized to a share of the screen width and shown. Calling showAction again replaces
 * the content view with a newly built tree and new click handlers.
 */
package com.bralebex.developer.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralebex.developer.R;

/**
 * A confirmation dialog with a title, a message and two buttons. The cancel button only closes
 * it; the confirm button closes it and then calls the listener. Views carry the framework ids
 * android.R.id.title, message, button2 (cancel) and button1 (confirm).
 */
public class CustomDialog extends Dialog {

    /**
     * Called only from the confirm button, after the dialog has been dismissed.
     */
    public interface SubmitOnclickListener {
        void onClick();
    }

    public CustomDialog(Context context) {
        super(context);
        // requestWindowFeature must come before setContentView; doing it here guarantees that,
        // since content is only set later in showAction.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Shows the dialog.
     *
     * @param cancel  text of the cancel button
     * @param ok      text of the confirm button
     * @param message the question asked
     * @param title   the heading
     */
    public void showAction(String cancel, String ok, String message, String title, final SubmitOnclickListener listener) {
        Context context = getContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The corners are drawn by this background, which only shows because the window background
        // is made transparent further down.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(context.getResources().getColor(R.color.white));
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        TextView titleTv = new TextView(context);
        titleTv.setId(android.R.id.title);
        titleTv.setText(title);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTv.setTextColor(context.getResources().getColor(R.color.main_black));
        titleTv.setPadding(dp(16), dp(18), dp(16), 0);
        root.addView(titleTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView messageTv = new TextView(context);
        messageTv.setId(android.R.id.message);
        messageTv.setText(message);
        messageTv.setGravity(Gravity.CENTER);
        messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageTv.setTextColor(context.getResources().getColor(R.color.main_black_3));
        messageTv.setPadding(dp(20), dp(14), dp(20), dp(20));
        root.addView(messageTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(context.getResources().getColor(R.color.main_bg));
        // Height 1 is one raw pixel, not 1dp, so the line stays a single pixel on every density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancelTv = button(android.R.id.button2, cancel, R.color.main_black_9);
        TextView okTv = button(android.R.id.button1, ok, R.color.main_color);
        // Width 0 with weight 1 on both buttons shares whatever is left after the 1px divider
        // equally, so the two halves match whatever the text lengths.
        buttons.addView(cancelTv, new LinearLayout.LayoutParams(0, dp(48), 1));
        View divider = new View(context);
        divider.setBackgroundColor(context.getResources().getColor(R.color.main_bg));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(okTv, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs; with a null listener the confirm
                // button only closes it, like cancel.
                dismiss();
                if (listener != null) {
                    listener.onClick();
                }
            }
        });

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Without a transparent window background the default rectangular background would
            // show behind the rounded corners.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is 80 percent of the screen in pixels, truncated: a 1080px-wide screen gives
            // 864px; the height follows the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // show comes last, after the content view and window layout are in place.
        show();
    }

    /**
     * Only sets id, text, size and colour; the caller adds layout params and the click listener.
     */
    private TextView button(int id, String text, int colorRes) {
        TextView tv = new TextView(getContext());
        tv.setId(id);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(getContext().getResources().getColor(colorRes));
        return tv;
    }

    private int dp(float value) {
        // The result is truncated toward zero: at density 2.75, dp(8) is 22.0 and dp(18) is 49.5,
        // which becomes 49.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
