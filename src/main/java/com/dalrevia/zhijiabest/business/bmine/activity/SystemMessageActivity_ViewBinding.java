/*
 * Connects the four view fields of SystemMessageActivity to their layout views and later clears
 * them. Lookups search the given source view, which defaults to the window's decor view. Each
 * field goes through Utils.findRequiredViewAsType, which is given the field description used when
 * a view is absent or of another type.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target, View source) {
    this.target = target;

    target.systemTitle = Utils.findRequiredViewAsType(source, R.id.system_title, "field 'systemTitle'", TextView.class);
    target.systemToolbar = Utils.findRequiredViewAsType(source, R.id.system_toolbar, "field 'systemToolbar'", Toolbar.class);
    target.systemRv = Utils.findRequiredViewAsType(source, R.id.system_rv, "field 'systemRv'", RecyclerView.class);
    target.systemRefresh = Utils.findRequiredViewAsType(source, R.id.system_refresh, "field 'systemRefresh'", SmartRefreshLayout.class);
  }

  /**
   * Works once: target is cleared before the fields, so a second call throws
   * IllegalStateException. Afterwards the title, toolbar, list and refresh layout fields are all
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SystemMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.systemTitle = null;
    target.systemToolbar = null;
    target.systemRv = null;
    target.systemRefresh = null;
  }
}
