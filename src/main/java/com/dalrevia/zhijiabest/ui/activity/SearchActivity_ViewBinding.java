/*
 * Butter Knife view binding for SearchActivity. The constructor looks up each @BindView field by
 * id under a root view and assigns it, failing if a view is missing or has the wrong type.
 * unbind() nulls the same fields so the activity no longer holds the views.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.ui.myview.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no root given, the window's decor view is used, so every id is searched in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.searchToolbar = Utils.findRequiredViewAsType(source, R.id.search_toolbar, "field 'searchToolbar'", Toolbar.class);
    target.searchFlowlayout = Utils.findRequiredViewAsType(source, R.id.search_flowlayout, "field 'searchFlowlayout'", FlowLayout.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    target.searchClearkeyword = Utils.findRequiredViewAsType(source, R.id.search_clearkeyword, "field 'searchClearkeyword'", TextView.class);
    target.searchTxtHistory = Utils.findRequiredViewAsType(source, R.id.search_txt_history, "field 'searchTxtHistory'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchTxtSearch = Utils.findRequiredViewAsType(source, R.id.search_txt_search, "field 'searchTxtSearch'", TextView.class);
    target.searchMysearch = Utils.findRequiredViewAsType(source, R.id.search_mysearch, "field 'searchMysearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchToolbar = null;
    target.searchFlowlayout = null;
    target.searchRv = null;
    target.searchClearkeyword = null;
    target.searchTxtHistory = null;
    target.searchLayout = null;
    target.searchTxtSearch = null;
    target.searchMysearch = null;
  }
}
