/*
 * Binds the views of ExpAppointActivity's layout to its fields and releases them again. The
 * one-argument constructor looks the views up under the activity window's decor view, and the
 * two-argument constructor searches any given root. Each of the 17 fields is filled by
 * Utils.findRequiredViewAsType with its resource id. unbind sets all of them, and the stored
 * target, to null.
 */
package com.dalrevia.zhijiabest.business.bexphome.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.dalrevia.zhijiabest.R;

public class ExpAppointActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  private ExpAppointActivity target;

  public ExpAppointActivity_ViewBinding(ExpAppointActivity target) {
    // Uses the decor view as the root so every view in the activity window can be found; the
    // layout must already be inflated, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same bindings work when the views live under a view other than
   * the decor view.
   */
  public ExpAppointActivity_ViewBinding(ExpAppointActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted field name only appears in that error message.
    target.expAppointBack = Utils.findRequiredViewAsType(source, R.id.exp_appoint_back, "field 'expAppointBack'", ImageView.class);
    target.expAppointToolbar = Utils.findRequiredViewAsType(source, R.id.exp_appoint_toolbar, "field 'expAppointToolbar'", Toolbar.class);
    target.expAppointLocation = Utils.findRequiredViewAsType(source, R.id.exp_appoint_location, "field 'expAppointLocation'", TextView.class);
    target.expAppointDistance = Utils.findRequiredViewAsType(source, R.id.exp_appoint_distance, "field 'expAppointDistance'", TextView.class);
    target.expAppointMap = Utils.findRequiredViewAsType(source, R.id.exp_appoint_map, "field 'expAppointMap'", MapView.class);
    target.expAppointTimeEntry = Utils.findRequiredViewAsType(source, R.id.exp_appoint_time_entry, "field 'expAppointTimeEntry'", TextView.class);
    target.expAppointTimeLayout = Utils.findRequiredViewAsType(source, R.id.exp_appoint_time_layout, "field 'expAppointTimeLayout'", RelativeLayout.class);
    target.expAppointScrollview = Utils.findRequiredViewAsType(source, R.id.exp_appoint_scrollview, "field 'expAppointScrollview'", NestedScrollView.class);
    target.expAppointConfirm = Utils.findRequiredViewAsType(source, R.id.exp_appoint_confirm, "field 'expAppointConfirm'", TextView.class);
    target.expAppointBottomLayout = Utils.findRequiredViewAsType(source, R.id.exp_appoint_bottom_layout, "field 'expAppointBottomLayout'", LinearLayout.class);
    // The name and phone inputs are EditText while the location, distance and count are plain
    // TextView, so only the former accept typing.
    target.expAppointPhone = Utils.findRequiredViewAsType(source, R.id.exp_appoint_phone, "field 'expAppointPhone'", EditText.class);
    target.expAppointName = Utils.findRequiredViewAsType(source, R.id.exp_appoint_name, "field 'expAppointName'", EditText.class);
    target.expAppointMax = Utils.findRequiredViewAsType(source, R.id.exp_appoint_max, "field 'expAppointMax'", ImageView.class);
    target.expAppointCount = Utils.findRequiredViewAsType(source, R.id.exp_appoint_count, "field 'expAppointCount'", TextView.class);
    target.expAppointMin = Utils.findRequiredViewAsType(source, R.id.exp_appoint_min, "field 'expAppointMin'", ImageView.class);
    target.expAppointRemarkTxt = Utils.findRequiredViewAsType(source, R.id.exp_appoint_remark_txt, "field 'expAppointRemarkTxt'", TextView.class);
    target.expAppointRemark = Utils.findRequiredViewAsType(source, R.id.exp_appoint_remark, "field 'expAppointRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    ExpAppointActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before the views, so this binding no longer holds the activity.
    this.target = null;

    // Nulling every view field drops the activity's references to its layout so the views can be
    // collected; the activity must not touch these fields after unbind.
    target.expAppointBack = null;
    target.expAppointToolbar = null;
    target.expAppointLocation = null;
    target.expAppointDistance = null;
    target.expAppointMap = null;
    target.expAppointTimeEntry = null;
    target.expAppointTimeLayout = null;
    target.expAppointScrollview = null;
    target.expAppointConfirm = null;
    target.expAppointBottomLayout = null;
    target.expAppointPhone = null;
    target.expAppointName = null;
    target.expAppointMax = null;
    target.expAppointCount = null;
    target.expAppointMin = null;
    target.expAppointRemarkTxt = null;
    target.expAppointRemark = null;
  }
}
