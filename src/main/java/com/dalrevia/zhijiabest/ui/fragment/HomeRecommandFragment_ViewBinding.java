/*
 * Binds the fragment's two view fields by id from the inflated root, failing if either view is
 * missing or of another type; unbind clears both fields and may run only once.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class HomeRecommandFragment_ViewBinding implements Unbinder {
  private HomeRecommandFragment target;

  @UiThread
  public HomeRecommandFragment_ViewBinding(HomeRecommandFragment target, View source) {
    this.target = target;

    target.recommandRc = Utils.findRequiredViewAsType(source, R.id.recommand_rc, "field 'recommandRc'", RecyclerView.class);
    target.recommandRefresh = Utils.findRequiredViewAsType(source, R.id.recommand_refresh, "field 'recommandRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommandFragment target = this.target;
    // The target is cleared before the fields, so a second unbind hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommandRc = null;
    target.recommandRefresh = null;
  }
}
