/*
 * Assigns the five views of EvaluateSuccessActivity to its fields by id when ButterKnife binds the
 * activity, and sets them back to null on unbind. The one-argument constructor looks in the
 * window's decor view, so the layout must be set before binding.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class EvaluateSuccessActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how repeated unbinds are
   * detected.
   */
  private EvaluateSuccessActivity target;

  public EvaluateSuccessActivity_ViewBinding(EvaluateSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateSuccessActivity_ViewBinding(EvaluateSuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the id is absent from the layout or
    // the view cannot be cast to the declared type.
    target.evaSuccessToolbar = Utils.findRequiredViewAsType(source, R.id.eva_success_toolbar, "field 'evaSuccessToolbar'", Toolbar.class);
    target.evaSuccessOther = Utils.findRequiredViewAsType(source, R.id.eva_success_other, "field 'evaSuccessOther'", TextView.class);
    target.evaSuccessLook = Utils.findRequiredViewAsType(source, R.id.eva_success_look, "field 'evaSuccessLook'", TextView.class);
    target.evaSuccessTvGoOn = Utils.findRequiredViewAsType(source, R.id.eva_success_tv_go_on, "field 'evaSuccessTvGoOn'", TextView.class);
    target.evaSuccessRv = Utils.findRequiredViewAsType(source, R.id.eva_success_rv, "field 'evaSuccessRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaluateSuccessActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views. Any use of them after
    // unbind will hit null.
    target.evaSuccessToolbar = null;
    target.evaSuccessOther = null;
    target.evaSuccessLook = null;
    target.evaSuccessTvGoOn = null;
    target.evaSuccessRv = null;
  }
}
