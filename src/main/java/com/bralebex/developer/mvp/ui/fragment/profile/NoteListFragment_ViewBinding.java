/*
 * Connects NoteListFragment's three @BindView fields to views in its layout and later clears them.
 * The constructor looks up each id in source and casts it to the field's type, failing if a view
 * is missing or of another type. unbind nulls target and the fields, so a second call throws, and
 * afterwards the fragment's null checks on emptyView skip UI work.
 */
package com.bralebex.developer.mvp.ui.fragment.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;

public class NoteListFragment_ViewBinding implements Unbinder {

    private NoteListFragment target;

    @UiThread
    public NoteListFragment_ViewBinding(NoteListFragment target, View source) {
        this.target = target;
        
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoteListFragment target = this.target;
        // A cleared target marks the bindings as already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.mRecyclerView = null;
        target.totalTv = null;
        target.emptyView = null;
    }
}
