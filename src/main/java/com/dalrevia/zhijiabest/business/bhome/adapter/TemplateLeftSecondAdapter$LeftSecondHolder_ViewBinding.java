/*
 * Copies five views of the left-one-right-two row, found by id in the inflated source view, into
 * the matching fields of a LeftSecondHolder, and nulls those fields again in unbind.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class TemplateLeftSecondAdapter$LeftSecondHolder_ViewBinding implements Unbinder {
  private TemplateLeftSecondAdapter.LeftSecondHolder target;

  /**
   * Each lookup is required, so a missing id or a view of another type fails here with the quoted
   * field name in its message.
   */
  public TemplateLeftSecondAdapter$LeftSecondHolder_ViewBinding(
      TemplateLeftSecondAdapter.LeftSecondHolder target, View source) {
    this.target = target;

    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv'", TextView.class);
    target.mLeftImage = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mLeftImage'", ImageView.class);
    target.mRightTopImage = Utils.findRequiredViewAsType(source, R.id.iv_right_top, "field 'mRightTopImage'", ImageView.class);
    target.mRightBottomImage = Utils.findRequiredViewAsType(source, R.id.iv_right_bottom, "field 'mRightBottomImage'", ImageView.class);
    target.line_right = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'line_right'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TemplateLeftSecondAdapter.LeftSecondHolder target = this.target;
    // The target is cleared before its fields, so a second unbind finds null and throws rather
    // than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv = null;
    target.mLeftImage = null;
    target.mRightTopImage = null;
    target.mRightBottomImage = null;
    target.line_right = null;
  }
}
