/*
 * Binds and unbinds the three views of SearchDIYFragment by resource id for ButterKnife. The
 * constructor looks each id up in the inflated layout and fails if a view is missing or has the
 * wrong type. unbind nulls the same fields and may run only once; a second call throws.
 */
package com.dalrevia.zhijiabest.business.bcore.fm;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class SearchDIYFragment_ViewBinding implements Unbinder {
  private SearchDIYFragment target;

  public SearchDIYFragment_ViewBinding(SearchDIYFragment target, View source) {
    this.target = target;

    target.searchpostRv = Utils.findRequiredViewAsType(source, R.id.searchpost_rv, "field 'searchpostRv'", RecyclerView.class);
    target.searchpostRefresh = Utils.findRequiredViewAsType(source, R.id.searchpost_refresh, "field 'searchpostRefresh'", SmartRefreshLayout.class);
    target.searchEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_empty_layout, "field 'searchEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchDIYFragment target = this.target;
    // A null target marks bindings that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchpostRv = null;
    target.searchpostRefresh = null;
    target.searchEmptyLayout = null;
  }
}
