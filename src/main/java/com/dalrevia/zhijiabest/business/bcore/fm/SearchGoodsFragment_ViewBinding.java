/*
 * Connects the three views of the goods search layout to the fragment's fields by id when
 * constructed, requiring each to exist with the stated type. Calling unbind nulls those fields and
 * drops the target, and a second unbind call throws IllegalStateException.
 */
package com.dalrevia.zhijiabest.business.bcore.fm;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class SearchGoodsFragment_ViewBinding implements Unbinder {
  private SearchGoodsFragment target;

  public SearchGoodsFragment_ViewBinding(SearchGoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or has another type, so the
    // layout must contain all three views.
    target.searchgoodsRv = Utils.findRequiredViewAsType(source, R.id.searchgoods_rv, "field 'searchgoodsRv'", RecyclerView.class);
    target.searchgoodsRefresh = Utils.findRequiredViewAsType(source, R.id.searchgoods_refresh, "field 'searchgoodsRefresh'", SmartRefreshLayout.class);
    target.searchEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_empty_layout, "field 'searchEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchGoodsFragment target = this.target;
    // The target is cleared on the first call, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchgoodsRv = null;
    target.searchgoodsRefresh = null;
    target.searchEmptyLayout = null;
  }
}
