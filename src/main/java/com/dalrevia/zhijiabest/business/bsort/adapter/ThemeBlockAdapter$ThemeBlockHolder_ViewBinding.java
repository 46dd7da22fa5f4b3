/*
 * Binds ThemeBlockHolder's inner RecyclerView from the rv_theme id when ButterKnife binds the
 * holder, throwing if that view is missing or of another type, and sets the field back to null on
 * unbind. A second unbind throws IllegalStateException because the first call clears the target.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ThemeBlockAdapter$ThemeBlockHolder_ViewBinding implements Unbinder {
  private ThemeBlockAdapter.ThemeBlockHolder target;

  public ThemeBlockAdapter$ThemeBlockHolder_ViewBinding(ThemeBlockAdapter.ThemeBlockHolder target,
      View source) {
    this.target = target;

    target.mRvTheme = Utils.findRequiredViewAsType(source, R.id.rv_theme, "field 'mRvTheme'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThemeBlockAdapter.ThemeBlockHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTheme = null;
  }
}
