/*
 * Fills the fragment's three bound view fields by id from the inflated view and nulls them again
 * on unbind. The fragment's onDestroyView calls unbind through the Unbinder that ButterKnife.bind
 * returned.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class CompletedFragment_ViewBinding implements Unbinder {
    private CompletedFragment target;

    @UiThread
    public CompletedFragment_ViewBinding(CompletedFragment target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is absent or the view is not of the field's
        // type.
        target.completedLayout = Utils.findRequiredViewAsType(source, R.id.completed_layout, "field 'completedLayout'", LinearLayout.class);
        target.rvCompleted = Utils.findRequiredViewAsType(source, R.id.rv_completed, "field 'rvCompleted'", RecyclerView.class);
        target.completedRefresh = Utils.findRequiredViewAsType(source, R.id.completed_refresh, "field 'completedRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompletedFragment target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.completedLayout = null;
        target.rvCompleted = null;
        target.completedRefresh = null;
    }
}
