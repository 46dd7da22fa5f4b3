/*
 * Fills the four view fields of a TemplateCrossSlipAdapter.CrossSlipHolder from its inflated item
 * view, and clears them again on unbind. The constructor looks up each view by id and type and
 * fails with an error naming the field if one is absent or of another type.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class TemplateCrossSlipAdapter$CrossSlipHolder_ViewBinding implements Unbinder {
  private TemplateCrossSlipAdapter.CrossSlipHolder target;

  public TemplateCrossSlipAdapter$CrossSlipHolder_ViewBinding(
      TemplateCrossSlipAdapter.CrossSlipHolder target, View source) {
    this.target = target;

    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'mRv'", RecyclerView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    TemplateCrossSlipAdapter.CrossSlipHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleName = null;
    target.mRv = null;
    target.mTvPosition = null;
    target.mTvTotal = null;
  }
}
