/*
 * Binds SearchArticleFragment's list, refresh layout and empty layout fields to views looked up by
 * id in the inflated view. It throws with the field's name if a view is missing or of another
 * type. unbind nulls all three fields and the target, and a second call throws.
 */
package com.dalrevia.zhijiabest.business.bcore.fm;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class SearchArticleFragment_ViewBinding implements Unbinder {
  private SearchArticleFragment target;

  public SearchArticleFragment_ViewBinding(SearchArticleFragment target, View source) {
    this.target = target;

    target.searcharticleRv = Utils.findRequiredViewAsType(source, R.id.searcharticle_rv, "field 'searcharticleRv'", RecyclerView.class);
    target.searcharticleRefresh = Utils.findRequiredViewAsType(source, R.id.searcharticle_refresh, "field 'searcharticleRefresh'", SmartRefreshLayout.class);
    target.searchEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_empty_layout, "field 'searchEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchArticleFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views; the fragment
    // separately nulls its own unbinder to mark them gone.
    target.searcharticleRv = null;
    target.searcharticleRefresh = null;
    target.searchEmptyLayout = null;
  }
}
