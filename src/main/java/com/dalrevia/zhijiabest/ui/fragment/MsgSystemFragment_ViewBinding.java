/*
 * Links MsgSystemFragment's list and empty-state fields to the views with matching IDs in the
 * inflated layout, and clears them again on unbind.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class MsgSystemFragment_ViewBinding implements Unbinder {
    private MsgSystemFragment target;

    @UiThread
    public MsgSystemFragment_ViewBinding(MsgSystemFragment target, View source) {
        this.target = target;

        // The quoted field description is used in the error raised when a required view is missing
        // or has another type.
        target.msgreplyRv = Utils.findRequiredViewAsType(source, R.id.msgreply_rv, "field 'msgreplyRv'", RecyclerView.class);
        target.msgreplyLayout = Utils.findRequiredViewAsType(source, R.id.msgreply_layout, "field 'msgreplyLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgSystemFragment target = this.target;
        // Clearing target before nulling the fields makes a second unbind fail with
        // IllegalStateException rather than repeat the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msgreplyRv = null;
        target.msgreplyLayout = null;
    }
}
