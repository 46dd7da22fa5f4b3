/*
 * Binds HomeZhiJiaFragment's list and refresh layout from an inflated view and later clears them.
 * The constructor looks up each required id and casts it to the field's type, failing if a view is
 * missing. unbind nulls both fields once and throws on a second call.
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

public class HomeZhiJiaFragment_ViewBinding implements Unbinder{
    private HomeZhiJiaFragment target;

    @UiThread
    public HomeZhiJiaFragment_ViewBinding(HomeZhiJiaFragment target, View source) {
        this.target = target;

        // The quoted field name appears only in the error raised when the id is absent or has
        // another type.
        target.homezhijiaRv = Utils.findRequiredViewAsType(source, R.id.homezhijia_rv, "field 'homezhijiaRv'", RecyclerView.class);
        target.homezhijiaRefresh = Utils.findRequiredViewAsType(source, R.id.homezhijia_refresh, "field 'homezhijiaRefresh'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeZhiJiaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homezhijiaRv = null;
        target.homezhijiaRefresh = null;
    }
}
