/*
 * Connects SearchUserFragment's three annotated view fields to the views of its inflated layout
 * and clears them again later. ButterKnife.bind in the fragment's onCreateView creates this
 * binding, and the fragment's onDestroyView calls unbind once.
 */
package com.dalrevia.zhijiabest.business.bcore.fm;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class SearchUserFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses its null value to detect a second call.
   */
  private SearchUserFragment target;

  public SearchUserFragment_ViewBinding(SearchUserFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or the view has another type, so the
    // fragment's fields are non-null while bound.
    target.sesarchuserRv = Utils.findRequiredViewAsType(source, R.id.sesarchuser_rv, "field 'sesarchuserRv'", RecyclerView.class);
    target.searchuserRefresh = Utils.findRequiredViewAsType(source, R.id.searchuser_refresh, "field 'searchuserRefresh'", SmartRefreshLayout.class);
    target.searchEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_empty_layout, "field 'searchEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchUserFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sesarchuserRv = null;
    target.searchuserRefresh = null;
    target.searchEmptyLayout = null;
  }
}
