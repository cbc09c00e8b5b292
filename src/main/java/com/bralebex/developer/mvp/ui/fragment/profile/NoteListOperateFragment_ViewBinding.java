/*
 * Binds NoteListOperateFragment's recycler view and empty view from its layout and releases them.
 * The constructor finds each id in source and casts it to the field's type, failing on a missing
 * or mismatched view; unbind nulls target and both fields, so calling it twice throws.
 */
package com.bralebex.developer.mvp.ui.fragment.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;

public class NoteListOperateFragment_ViewBinding implements Unbinder {

    private NoteListOperateFragment target;

    @UiThread
    public NoteListOperateFragment_ViewBinding(NoteListOperateFragment target, View source) {
        this.target = target;
        
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoteListOperateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.mRecyclerView = null;
        target.emptyView = null;
    }
}
