/*
 * Binds the twelve view fields of AppointInfoFragment by ID from an inflated layout and clears
 * them on unbind. The fields are three EditText fields, eight TextView fields and one
 * LinearLayout. Every field is required, so a missing ID or a view of another class makes
 * construction throw. unbind may run only once.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class AppointInfoFragment_ViewBinding implements Unbinder {
  private AppointInfoFragment target;

  @UiThread
  public AppointInfoFragment_ViewBinding(AppointInfoFragment target, View source) {
    // The target is stored so unbind can null the same fields later.
    this.target = target;

    // Each lookup names its field in the error message, which points to the one view that is
    // absent or of the wrong class.
    target.appointInfoName = Utils.findRequiredViewAsType(source, R.id.appoint_info_name, "field 'appointInfoName'", EditText.class);
    target.appointInfoPhone = Utils.findRequiredViewAsType(source, R.id.appoint_info_phone, "field 'appointInfoPhone'", EditText.class);
    target.appointInfoRemark = Utils.findRequiredViewAsType(source, R.id.appoint_info_remark, "field 'appointInfoRemark'", EditText.class);
    target.appointInfoLast = Utils.findRequiredViewAsType(source, R.id.appoint_info_last, "field 'appointInfoLast'", TextView.class);
    target.appointInfoNext = Utils.findRequiredViewAsType(source, R.id.appoint_info_next, "field 'appointInfoNext'", TextView.class);
    target.appointInfoBottomLayout = Utils.findRequiredViewAsType(source, R.id.appoint_info_bottom_layout, "field 'appointInfoBottomLayout'", LinearLayout.class);
    // The field and resource ID both use the name textView2, so the lookup matches that ID
    // exactly.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.appointInfoPhoneTxt = Utils.findRequiredViewAsType(source, R.id.appoint_info_phone_txt, "field 'appointInfoPhoneTxt'", TextView.class);
    target.appointInfoNameTxt = Utils.findRequiredViewAsType(source, R.id.appoint_info_name_txt, "field 'appointInfoNameTxt'", TextView.class);
    target.appointInfoMax = Utils.findRequiredViewAsType(source, R.id.appoint_info_max, "field 'appointInfoMax'", TextView.class);
    target.appointInfoCount = Utils.findRequiredViewAsType(source, R.id.appoint_info_count, "field 'appointInfoCount'", TextView.class);
    target.appointInfoMin = Utils.findRequiredViewAsType(source, R.id.appoint_info_min, "field 'appointInfoMin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled. A repeated call therefore fails at the
    // null check instead of writing to the fragment again.
    this.target = null;

    // Every field bound in the constructor is set back to null here. A field added to one list
    // must be added to the other.
    target.appointInfoName = null;
    target.appointInfoPhone = null;
    target.appointInfoRemark = null;
    target.appointInfoLast = null;
    target.appointInfoNext = null;
    target.appointInfoBottomLayout = null;
    target.textView2 = null;
    target.appointInfoPhoneTxt = null;
    target.appointInfoNameTxt = null;
    target.appointInfoMax = null;
    target.appointInfoCount = null;
    target.appointInfoMin = null;
  }
}
