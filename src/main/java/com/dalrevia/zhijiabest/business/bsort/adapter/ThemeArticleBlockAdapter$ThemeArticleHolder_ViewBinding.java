/*
 * Binds ThemeArticleHolder's inner RecyclerView field from the block view's rv_article id,
 * throwing if that view is missing or is not a RecyclerView, and sets the field back to null on
 * unbind. Unbinding twice throws IllegalStateException because the first call clears the target.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ThemeArticleBlockAdapter$ThemeArticleHolder_ViewBinding implements Unbinder {
  private ThemeArticleBlockAdapter.ThemeArticleHolder target;

  public ThemeArticleBlockAdapter$ThemeArticleHolder_ViewBinding(
      ThemeArticleBlockAdapter.ThemeArticleHolder target, View source) {
    this.target = target;

    target.mArticleRv = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'mArticleRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThemeArticleBlockAdapter.ThemeArticleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArticleRv = null;
  }
}
