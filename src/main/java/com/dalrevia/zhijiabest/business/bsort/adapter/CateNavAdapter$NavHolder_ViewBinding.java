/*
 * Binds the single name text view of a navigation holder from its row view, and nulls it on
 * unbind; a second unbind throws because the target is already cleared.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class CateNavAdapter$NavHolder_ViewBinding implements Unbinder {
  private CateNavAdapter.NavHolder target;

  @UiThread
  public CateNavAdapter$NavHolder_ViewBinding(CateNavAdapter.NavHolder target, View source) {
    this.target = target;

    // Fails if the row has no view with this id or the view is not a TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
  }

  @Override
  public void unbind() {
    CateNavAdapter.NavHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
  }
}
