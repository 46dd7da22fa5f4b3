/*
 * Binds and unbinds the three views of SearchBrandFragment by resource id for ButterKnife. The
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

public class SearchBrandFragment_ViewBinding implements Unbinder {
  private SearchBrandFragment target;

  public SearchBrandFragment_ViewBinding(SearchBrandFragment target, View source) {
    this.target = target;

    target.sesarchuserRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'sesarchuserRv'", RecyclerView.class);
    target.searchuserRefresh = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'searchuserRefresh'", SmartRefreshLayout.class);
    target.searchEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_empty_layout, "field 'searchEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchBrandFragment target = this.target;
    // A null target marks bindings that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sesarchuserRv = null;
    target.searchuserRefresh = null;
    target.searchEmptyLayout = null;
  }
}
