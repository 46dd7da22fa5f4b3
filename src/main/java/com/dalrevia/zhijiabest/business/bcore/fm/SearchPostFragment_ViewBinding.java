/*
 * Connects the three views of the post search layout to the fragment's fields by id when
 * constructed, requiring each to exist with the stated type. Calling unbind nulls those fields and
 * the target, so a second unbind throws IllegalStateException.
 */
package com.dalrevia.zhijiabest.business.bcore.fm;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class SearchPostFragment_ViewBinding implements Unbinder {
  private SearchPostFragment target;

  public SearchPostFragment_ViewBinding(SearchPostFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or has another type, so the
    // layout must provide all three views.
    target.searchpostRv = Utils.findRequiredViewAsType(source, R.id.searchpost_rv, "field 'searchpostRv'", RecyclerView.class);
    target.searchpostRefresh = Utils.findRequiredViewAsType(source, R.id.searchpost_refresh, "field 'searchpostRefresh'", SmartRefreshLayout.class);
    target.searchEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_empty_layout, "field 'searchEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchPostFragment target = this.target;
    // The target is cleared on the first call, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchpostRv = null;
    target.searchpostRefresh = null;
    target.searchEmptyLayout = null;
  }
}
