/*
 * Connects ChildSortTypeFragment's two view fields to views in a given layout and clears them
 * again. The constructor looks up each view by id and type and fails if one is missing. unbind
 * nulls the fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.dalrevia.zhijiabest.ui.fragment.childfragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ChildSortTypeFragment_ViewBinding implements Unbinder {
  private ChildSortTypeFragment target;

  @UiThread
  public ChildSortTypeFragment_ViewBinding(ChildSortTypeFragment target, View source) {
    this.target = target;

    target.imgSortTypemainCover = Utils.findRequiredViewAsType(source, R.id.img_sort_typemain_cover, "field 'imgSortTypemainCover'", ImageView.class);
    target.rvSortTypemain = Utils.findRequiredViewAsType(source, R.id.rv_sort_typemain, "field 'rvSortTypemain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildSortTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSortTypemainCover = null;
    target.rvSortTypemain = null;
  }
}
