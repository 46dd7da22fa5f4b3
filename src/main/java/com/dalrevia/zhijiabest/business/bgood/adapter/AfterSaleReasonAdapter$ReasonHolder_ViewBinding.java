/*
 * Binds an AfterSaleReasonAdapter.ReasonHolder to its item layout. It looks up the check image and
 * reason text views by id and loads the checked and unchecked drawables. unbind clears the target
 * once, and a second call throws.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class AfterSaleReasonAdapter$ReasonHolder_ViewBinding implements Unbinder {
  private AfterSaleReasonAdapter.ReasonHolder target;

  @UiThread
  public AfterSaleReasonAdapter$ReasonHolder_ViewBinding(AfterSaleReasonAdapter.ReasonHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view has the
    // wrong type.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.reason_checkbox, "field 'mCheckBox'", ImageView.class);
    target.mReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_reason_value, "field 'mReasonValue'", TextView.class);
    // Both drawables are resolved through ContextCompat using the context of the row's own view.
    Context context = source.getContext();
    target.mChecked = ContextCompat.getDrawable(context, R.drawable.icon_new_check);
    target.mCheckNormal = ContextCompat.getDrawable(context, R.drawable.icon_new_normal);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleReasonAdapter.ReasonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mReasonValue = null;
  }
}
