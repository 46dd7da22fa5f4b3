/*
 * Fills each view field of SearchActivity with the view found by its resource id under a source
 * view, and sets the same fields back to null on unbind. Each lookup must find a view of the
 * stated type, and the quoted field text is the description ButterKnife uses when it does not.
 */
package com.dalrevia.zhijiabest.business.bcore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * An Unbinder that holds the activity until unbind is called.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Uses the window's decor view as the source, so every id is searched across the whole activity
   * layout.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is looked up by id under source and assigned in the order the fields are declared
   * in SearchActivity.
   */
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.searchToolbar = Utils.findRequiredViewAsType(source, R.id.search_toolbar, "field 'searchToolbar'", Toolbar.class);
    target.searchClearkeyword = Utils.findRequiredViewAsType(source, R.id.search_clearkeyword, "field 'searchClearkeyword'", TextView.class);
    target.searchTxtHistory = Utils.findRequiredViewAsType(source, R.id.search_txt_history, "field 'searchTxtHistory'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchTxtSearch = Utils.findRequiredViewAsType(source, R.id.search_txt_search, "field 'searchTxtSearch'", TextView.class);
    target.searchMysearch = Utils.findRequiredViewAsType(source, R.id.search_mysearch, "field 'searchMysearch'", EditText.class);
    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", TagFlowLayout.class);
    target.searchDeleteState = Utils.findRequiredViewAsType(source, R.id.search_delete_state, "field 'searchDeleteState'", ImageView.class);
    target.searchOptionLayout = Utils.findRequiredViewAsType(source, R.id.search_history_option, "field 'searchOptionLayout'", FrameLayout.class);
    target.searchDeleteMenuDone = Utils.findRequiredViewAsType(source, R.id.search_delete_menu_done, "field 'searchDeleteMenuDone'", TextView.class);
    target.searchDeleteMenuLayout = Utils.findRequiredViewAsType(source, R.id.search_delete_menu_layout, "field 'searchDeleteMenuLayout'", LinearLayout.class);
    target.searchHotRv = Utils.findRequiredViewAsType(source, R.id.search_hot_rv, "field 'searchHotRv'", RecyclerView.class);
    target.searchPromptRv = Utils.findRequiredViewAsType(source, R.id.search_prompt_rv, "field 'searchPromptRv'", RecyclerView.class);
    target.searchClear = Utils.findRequiredViewAsType(source, R.id.search_clear, "field 'searchClear'", ImageView.class);
    target.searchBack = Utils.findRequiredViewAsType(source, R.id.search_back, "field 'searchBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is set to null so the activity no longer holds the views.
    target.searchToolbar = null;
    target.searchClearkeyword = null;
    target.searchTxtHistory = null;
    target.searchLayout = null;
    target.searchTxtSearch = null;
    target.searchMysearch = null;
    target.searchHistory = null;
    target.searchDeleteState = null;
    target.searchOptionLayout = null;
    target.searchDeleteMenuDone = null;
    target.searchDeleteMenuLayout = null;
    target.searchHotRv = null;
    target.searchPromptRv = null;
    target.searchClear = null;
    target.searchBack = null;
  }
}
