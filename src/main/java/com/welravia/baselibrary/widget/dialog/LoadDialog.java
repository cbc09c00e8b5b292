package com.welravia.baselibrary.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one loading dialog of the app: a modal spinner with a line of text. Showing a new one closes
 * the one before; closing is safe when none is shown.
 */
public class LoadDialog {

    /**
     * At most one dialog is held. It keeps its screen's context until it is closed.
     */
    private static Dialog sDialog;

    private LoadDialog() {
    }

    /**
     * Shows the dialog with the text over the given screen. Back closes it; touches outside do not.
     */
    public static void loadDialog(Context context, String text) {
        // The previous dialog is closed first, so at most one is ever on screen.
        cancleDialog();
        // A finishing screen is given no new window; nothing is shown, and sDialog stays null.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Needs a screen's context: a dialog shown from an application context fails.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = dp(context, 20);
        content.setPadding(padding, padding, padding, padding);
        content.setMinimumWidth(dp(context, 120));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(context, 8));
        content.setBackgroundDrawable(background);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        content.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(context, 12);
        content.addView(textView, textParams);

        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window itself is made transparent, so only the rounded dark panel shows.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Kept only once show has returned.
        sDialog = dialog;
    }

    /**
     * Closes the dialog if one is shown.
     */
    public static void cancleDialog() {
        Dialog dialog = sDialog;
        // Cleared first, so a second call never reaches the same dialog, even when the dismiss
        // below is skipped.
        sDialog = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Context owner = dialog.getContext();
        // A dialog wraps its context in a theme wrapper; unwrapping finds the screen that owns it.
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        // A dialog whose screen is already gone has left the window manager with it.
        if (owner instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && ((Activity) owner).isDestroyed()) {
            return;
        }
        dialog.dismiss();
    }

    private static int dp(Context context, int value) {
        // Truncates: 20dp at a density of 1.5 gives 30 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
