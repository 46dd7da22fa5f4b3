/*
 * Looks up the holder's single nested RecyclerView in its item layout in the constructor and
 * clears it in unbind. Unbind throws if called twice, because target is nulled first.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class TemplateITNavigationNewAdapter$ITNavigationHolder_ViewBinding implements Unbinder {
  private TemplateITNavigationNewAdapter.ITNavigationHolder target;

  public TemplateITNavigationNewAdapter$ITNavigationHolder_ViewBinding(
      TemplateITNavigationNewAdapter.ITNavigationHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the layout lacks this id or the view is not a
    // RecyclerView.
    target.rv_service_gride = Utils.findRequiredViewAsType(source, R.id.rv_service_gride, "field 'rv_service_gride'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TemplateITNavigationNewAdapter.ITNavigationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_service_gride = null;
  }
}
