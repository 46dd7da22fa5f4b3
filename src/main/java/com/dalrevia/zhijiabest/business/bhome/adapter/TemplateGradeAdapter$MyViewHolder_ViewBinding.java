/*
 * Connects the holder's three fields to iv_design_0, tv_design_0 and l_type0 in source, checked as
 * ImageView, TextView and RelativeLayout, and nulls all three on unbind. A missing id or a wrong
 * view type fails at construction. A second unbind throws because the target is already cleared.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class TemplateGradeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TemplateGradeAdapter.MyViewHolder target;

  public TemplateGradeAdapter$MyViewHolder_ViewBinding(TemplateGradeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.iv_design_0 = Utils.findRequiredViewAsType(source, R.id.iv_design_0, "field 'iv_design_0'", ImageView.class);
    target.tv_design_0 = Utils.findRequiredViewAsType(source, R.id.tv_design_0, "field 'tv_design_0'", TextView.class);
    target.l_type0 = Utils.findRequiredViewAsType(source, R.id.l_type0, "field 'l_type0'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TemplateGradeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_design_0 = null;
    target.tv_design_0 = null;
    target.l_type0 = null;
  }
}
