/*
 * Wires the title text and nested list fields of TemplateSmartTwoAdapter's holder to the views in
 * its row, and nulls them on unbind. Lookups throw if an id is missing or has another view type.
 * Unbind may run only once, since a second call finds target null and throws.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class TemplateSmartTwoAdapter$SmartTwoHolder_ViewBinding implements Unbinder {
  private TemplateSmartTwoAdapter.SmartTwoHolder target;

  public TemplateSmartTwoAdapter$SmartTwoHolder_ViewBinding(
      TemplateSmartTwoAdapter.SmartTwoHolder target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTitleName'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_scene_class, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TemplateSmartTwoAdapter.SmartTwoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mRv = null;
  }
}
