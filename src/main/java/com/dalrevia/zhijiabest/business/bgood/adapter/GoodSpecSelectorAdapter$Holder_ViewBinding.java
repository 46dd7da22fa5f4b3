/*
 * Wires a spec row holder to its inflated view. The constructor finds the style name, selected
 * name, options list and hint views by id; unbind detaches the holder, nulls those four fields,
 * and throws if it is called a second time.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class GoodSpecSelectorAdapter$Holder_ViewBinding implements Unbinder {
  private GoodSpecSelectorAdapter.Holder target;

  @UiThread
  public GoodSpecSelectorAdapter$Holder_ViewBinding(GoodSpecSelectorAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view id is missing or the view has the wrong class, and the field
    // name appears in the error.
    target.mTvStyleName = Utils.findRequiredViewAsType(source, R.id.tv_style_name, "field 'mTvStyleName'", TextView.class);
    target.mTvSelectStyleName = Utils.findRequiredViewAsType(source, R.id.tv_select_style_name, "field 'mTvSelectStyleName'", TextView.class);
    target.mOptionsRv = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'mOptionsRv'", RecyclerView.class);
    target.mHintUser = Utils.findRequiredViewAsType(source, R.id.id_user_hint, "field 'mHintUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodSpecSelectorAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStyleName = null;
    target.mTvSelectStyleName = null;
    target.mOptionsRv = null;
    target.mHintUser = null;
  }
}
