/*
 * Connects SearchAllActivity's five annotated view fields to views found by id, and sets them back
 * to null on unbind. unbind may succeed only once per binding.
 */
package com.dalrevia.zhijiabest.business.bcore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchAllActivity_ViewBinding implements Unbinder {
  private SearchAllActivity target;

  public SearchAllActivity_ViewBinding(SearchAllActivity target) {
    // The window's decor view is used as the search root, so any id in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SearchAllActivity_ViewBinding(SearchAllActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error message.
    target.newsearchAllBack = Utils.findRequiredViewAsType(source, R.id.newsearch_all_back, "field 'newsearchAllBack'", ImageView.class);
    target.newsearchAllToolbar = Utils.findRequiredViewAsType(source, R.id.newsearch_all_toolbar, "field 'newsearchAllToolbar'", Toolbar.class);
    target.newsearchAllTab = Utils.findRequiredViewAsType(source, R.id.newsearch_all_tab, "field 'newsearchAllTab'", MagicIndicator.class);
    target.newsearchAllPager = Utils.findRequiredViewAsType(source, R.id.newsearch_all_pager, "field 'newsearchAllPager'", ViewPager.class);
    target.newsearchAllSearch = Utils.findRequiredViewAsType(source, R.id.newsearch_all_search, "field 'newsearchAllSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchAllActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsearchAllBack = null;
    target.newsearchAllToolbar = null;
    target.newsearchAllTab = null;
    target.newsearchAllPager = null;
    target.newsearchAllSearch = null;
  }
}
