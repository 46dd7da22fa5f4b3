/*
 * Finds the three views that SpikeRuleActivity declares with BindView under a root view and
 * assigns them to its fields. Calling unbind sets those fields back to null and can be done only
 * once.
 */
package com.dalrevia.zhijiabest.business.bgood;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class SpikeRuleActivity_ViewBinding implements Unbinder {
  private SpikeRuleActivity target;

  public SpikeRuleActivity_ViewBinding(SpikeRuleActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SpikeRuleActivity_ViewBinding(SpikeRuleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in its message.
    target.newWebToolbar = Utils.findRequiredViewAsType(source, R.id.new_web_toolbar, "field 'newWebToolbar'", Toolbar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.new_web_title = Utils.findRequiredViewAsType(source, R.id.new_web_title, "field 'new_web_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SpikeRuleActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newWebToolbar = null;
    target.image = null;
    target.new_web_title = null;
  }
}
