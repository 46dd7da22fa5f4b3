/*
 * Binds SearchAllFragment's tab strip and pager fields to views found by id in the inflated
 * layout, and throws with a message naming the field if a view is absent or of the wrong type.
 * unbind clears both fields again.
 */
package com.dalrevia.zhijiabest.business.bcore.fm;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchAllFragment_ViewBinding implements Unbinder {
  private SearchAllFragment target;

  public SearchAllFragment_ViewBinding(SearchAllFragment target, View source) {
    this.target = target;

    target.newsearchAllTab = Utils.findRequiredViewAsType(source, R.id.newsearch_all_tab, "field 'newsearchAllTab'", MagicIndicator.class);
    target.newsearchAllPager = Utils.findRequiredViewAsType(source, R.id.newsearch_all_pager, "field 'newsearchAllPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SearchAllFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.newsearchAllTab = null;
    target.newsearchAllPager = null;
  }
}
