/*
 * Wraps an Android PopupWindow that is set up once from a PopupWindowBuilder and shown through
 * showAtLocation. When dimming is on, showing lowers the alpha of the window of the activity found
 * in the builder's context, and keeps that window in mDarkenedWindow. The PopupWindow reports each
 * dismissal to this object. Its onDismiss restores the alpha and then forwards the call to the
 * caller's listener.
 */
package com.welravia.baselibrary.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built through PopupWindowBuilder: a content view, full or wrapped width, focus,
 * dismiss on outside touch, and an optional darkened screen behind it while it shows.
 */
public class CustomPopWindow implements PopupWindow.OnDismissListener {

    /**
     * Alpha given to the activity window while the popup shows; onDismiss puts it back to 1, which
     * is fully opaque.
     */
    private static final float DARK_ALPHA = 0.6f;

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final boolean mBackgroundDark;
    private final PopupWindow.OnDismissListener mOnDismissListener;
    /**
     * Set only by a darken() that found an activity, and cleared by onDismiss; non-null means an
     * alpha is waiting to be restored.
     */
    private Window mDarkenedWindow;

    private CustomPopWindow(PopupWindowBuilder builder) {
        mContext = builder.mContext;
        mBackgroundDark = builder.mBackgroundDark;
        mOnDismissListener = builder.mOnDismissListener;
        // Only the width follows the builder; the height always wraps the content.
        int width = builder.mFullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        mPopupWindow = new PopupWindow(builder.mContentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(builder.mFocusable);
        mPopupWindow.setOutsideTouchable(builder.mOutsideTouchable);
        // A background lets touches outside the content reach the window and close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Sends each dismissal, whether through dissmiss or an outside touch, to onDismiss so the
        // alpha is restored.
        mPopupWindow.setOnDismissListener(this);
    }

    /**
     * Shows the window at the gravity and offsets in the window of the given view; a view that is
     * not attached yet (such as the popup's own content) stands for its screen.
     */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(anchorOf(parent), gravity, x, y);
        // Darkening comes after showing because darken() does nothing unless the window is
        // showing.
        darken();
        return this;
    }

    public void dissmiss() {
        // Only a showing window is dismissed; the restore and the caller's listener then run from
        // onDismiss.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Null when nothing was dimmed; clearing it after the restore keeps a later onDismiss from
        // touching the window again.
        if (mDarkenedWindow != null) {
            WindowManager.LayoutParams params = mDarkenedWindow.getAttributes();
            params.alpha = 1f;
            mDarkenedWindow.setAttributes(params);
            mDarkenedWindow = null;
        }
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    /**
     * Gives showAtLocation a view with a window token: the view itself when it is attached.
     * Otherwise it uses the decor view of the activity behind the popup's context, then the one
     * behind the view's context, and the unattached view only when neither gives an activity.
     */
    private View anchorOf(View view) {
        if (view.getWindowToken() != null) {
            return view;
        }
        Activity activity = activityOf(mContext);
        if (activity == null) {
            activity = activityOf(view.getContext());
        }
        return activity != null ? activity.getWindow().getDecorView() : view;
    }

    private void darken() {
        if (!mBackgroundDark || !mPopupWindow.isShowing()) {
            return;
        }
        Activity activity = activityOf(mContext);
        // A context with no activity in its wrapper chain, such as the application, leaves the
        // screen undimmed and mDarkenedWindow null.
        if (activity == null) {
            return;
        }
        mDarkenedWindow = activity.getWindow();
        WindowManager.LayoutParams params = mDarkenedWindow.getAttributes();
        params.alpha = DARK_ALPHA;
        mDarkenedWindow.setAttributes(params);
    }

    /**
     * Unwraps base contexts until an Activity turns up; a ContextThemeWrapper around an activity
     * resolves in one step, and a chain that ends in a non-wrapper or null gives null.
     */
    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Holds settings that default to false and null; create() reads them once, so setter calls
     * made later do not change a window already made.
     */
    public static class PopupWindowBuilder {
        private final Context mContext;
        private View mContentView;
        private boolean mFocusable;
        private boolean mFullWidth;
        private boolean mOutsideTouchable;
        private boolean mBackgroundDark;
        private PopupWindow.OnDismissListener mOnDismissListener;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(View contentView) {
            mContentView = contentView;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mFocusable = focusable;
            return this;
        }

        /**
         * True makes the window as wide as the screen; otherwise it wraps its content.
         */
        public PopupWindowBuilder setFullWith(boolean fullWidth) {
            mFullWidth = fullWidth;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            mOutsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * True dims the screen behind the window while it shows.
         */
        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mBackgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            mOnDismissListener = listener;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
