/*
 * Binds and releases the three views SearchArticleFragment uses, on behalf of
 * ButterKnife.bind(fragment, view). The constructor looks each view up by id in the inflated
 * layout and casts it to the field's type. unbind nulls those fields and the stored target.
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

public class SearchArticleFragment_ViewBinding implements Unbinder {
    private SearchArticleFragment target;

    @UiThread
    public SearchArticleFragment_ViewBinding(SearchArticleFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is missing from
        // the layout or the view has another type.
        target.searcharticleRv = Utils.findRequiredViewAsType(source, R.id.searcharticle_rv,
                "field 'searcharticleRv'", RecyclerView.class);
        target.searcharticleRefresh = Utils.findRequiredViewAsType(source,
                R.id.searcharticle_refresh, "field 'searcharticleRefresh'",
                SmartRefreshLayout.class);
        target.searchEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_empty_layout,
                "field 'searchEmptyLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchArticleFragment target = this.target;
        // A second unbind throws, so each binding must be released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searcharticleRv = null;
        target.searcharticleRefresh = null;
        target.searchEmptyLayout = null;
    }
}
