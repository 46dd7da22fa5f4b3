/*
 * Looks up the guide_rv RecyclerView under a root view and assigns it to GuideActivity's field,
 * then clears it on unbind. The one-argument constructor uses the window's decor view as the root.
 * After one unbind, a second call throws IllegalStateException.
 */
package com.dalrevia.zhijiabest.business.bmain.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Throws if guide_rv is missing or is not a RecyclerView. The quoted field name is used in
    // that error.
    target.guideRv = Utils.findRequiredViewAsType(source, R.id.guide_rv, "field 'guideRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideRv = null;
  }
}
