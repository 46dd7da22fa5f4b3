/*
 * Connects SearchTopicFragment's three annotated view fields to the views of its inflated layout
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

public class SearchTopicFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses its null value to detect a second call.
   */
  private SearchTopicFragment target;

  public SearchTopicFragment_ViewBinding(SearchTopicFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or the view has a different type, so the
    // fragment can use these fields without null checks while bound.
    target.searchtopicRv = Utils.findRequiredViewAsType(source, R.id.searchtopic_rv, "field 'searchtopicRv'", RecyclerView.class);
    target.searchtopicRefresh = Utils.findRequiredViewAsType(source, R.id.searchtopic_refresh, "field 'searchtopicRefresh'", SmartRefreshLayout.class);
    target.searchEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_empty_layout, "field 'searchEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchTopicFragment target = this.target;
    // Calling unbind twice throws instead of clearing fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchtopicRv = null;
    target.searchtopicRefresh = null;
    target.searchEmptyLayout = null;
  }
}
