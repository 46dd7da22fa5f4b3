/*
 * Binds HomeOrderCompleteActivity's toolbar and back text view by id, and nulls them again on
 * unbind.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class HomeOrderCompleteActivity_ViewBinding implements Unbinder {
  private HomeOrderCompleteActivity target;

  /**
   * Uses the window's decor view as the lookup root, so both views must be present in the
   * activity's content.
   */
  public HomeOrderCompleteActivity_ViewBinding(HomeOrderCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeOrderCompleteActivity_ViewBinding(HomeOrderCompleteActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, and the message names the field.
    target.homeorderCompleteToolbar = Utils.findRequiredViewAsType(source, R.id.homeorder_complete_toolbar, "field 'homeorderCompleteToolbar'", Toolbar.class);
    target.homeorderCompleteBackzhijiaweb = Utils.findRequiredViewAsType(source, R.id.homeorder_complete_backzhijiaweb, "field 'homeorderCompleteBackzhijiaweb'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeOrderCompleteActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeorderCompleteToolbar = null;
    target.homeorderCompleteBackzhijiaweb = null;
  }
}
