/*
 * Connects TypeGoodsFragment's RecyclerView and SmartRefreshLayout fields to the views with the
 * matching ids in the inflated layout, and clears both fields on unbind. The fragment reference is
 * held only until unbind, so each instance binds and unbinds once.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class TypeGoodsFragment_ViewBinding implements Unbinder {
    private TypeGoodsFragment target;

    @UiThread
    public TypeGoodsFragment_ViewBinding(TypeGoodsFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has another type, so
        // the layout must contain both views.
        target.rvTypegoodsFragment = Utils.findRequiredViewAsType(source, R.id.rv_typegoods_fragment, "field 'rvTypegoodsFragment'", RecyclerView.class);
        target.swiperefreshTypegoodFragment = Utils.findRequiredViewAsType(source, R.id.swiperefresh_typegood_fragment, "field 'swiperefreshTypegoodFragment'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TypeGoodsFragment target = this.target;
        // Checking the stored target makes a repeated unbind throw instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTypegoodsFragment = null;
        target.swiperefreshTypegoodFragment = null;
    }
}
