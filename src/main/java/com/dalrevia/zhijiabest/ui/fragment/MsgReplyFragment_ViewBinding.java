/*
 * Binds MsgReplyFragment's message list and empty-state layout by id, failing in the constructor
 * if either view is missing or of another type. unbind nulls both fields and clears target, so
 * calling it twice throws.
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

public class MsgReplyFragment_ViewBinding implements Unbinder {
    private MsgReplyFragment target;

    @UiThread
    public MsgReplyFragment_ViewBinding(MsgReplyFragment target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message for a missing or mistyped view.
        target.msgsystemRv = Utils.findRequiredViewAsType(source, R.id.msgsystem_rv, "field 'msgsystemRv'", RecyclerView.class);
        target.msgsystemLayout = Utils.findRequiredViewAsType(source, R.id.msgsystem_layout, "field 'msgsystemLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MsgReplyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msgsystemRv = null;
        target.msgsystemLayout = null;
    }
}
