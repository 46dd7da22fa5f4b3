/*
 * Binds and releases the three views SearchGoodsFragment uses, on behalf of
 * ButterKnife.bind(fragment, view). The constructor finds each view by id in the inflated layout
 * and casts it to the field's type. unbind nulls the fields and drops the target.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class SearchGoodsFragment_ViewBinding implements Unbinder {
    private SearchGoodsFragment target;

    @UiThread
    public SearchGoodsFragment_ViewBinding(SearchGoodsFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type makes findRequiredViewAsType fail with an error
        // naming the field.
        target.searchgoodsRv = Utils.findRequiredViewAsType(source, R.id.searchgoods_rv,
                "field 'searchgoodsRv'", RecyclerView.class);
        target.searchgoodsRefresh = Utils.findRequiredViewAsType(source, R.id.searchgoods_refresh,
                "field 'searchgoodsRefresh'", SmartRefreshLayout.class);
        target.searchEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_empty_layout,
                "field 'searchEmptyLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchGoodsFragment target = this.target;
        // Unbinding twice throws, so each binding must be released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchgoodsRv = null;
        target.searchgoodsRefresh = null;
        target.searchEmptyLayout = null;
    }
}
