/*
 * Binds BeLikeActivity's four view fields by id and clears them again. The one-argument
 * constructor searches the window's decor view. Each lookup uses findRequiredViewAsType, which is
 * passed the field's description for reporting a view that is missing or of the wrong type. unbind
 * works once; a second call throws.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class BeLikeActivity_ViewBinding implements Unbinder {
  private BeLikeActivity target;

  public BeLikeActivity_ViewBinding(BeLikeActivity target) {
    // Using the decor view as the search root lets the lookup find any view in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public BeLikeActivity_ViewBinding(BeLikeActivity target, View source) {
    this.target = target;

    target.beLikeTitle = Utils.findRequiredViewAsType(source, R.id.be_like_title, "field 'beLikeTitle'", TextView.class);
    target.beLikeToolbar = Utils.findRequiredViewAsType(source, R.id.be_like_toolbar, "field 'beLikeToolbar'", Toolbar.class);
    target.beLikeRv = Utils.findRequiredViewAsType(source, R.id.be_like_rv, "field 'beLikeRv'", RecyclerView.class);
    target.beLikeRefresh = Utils.findRequiredViewAsType(source, R.id.be_like_refresh, "field 'beLikeRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BeLikeActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call trips the guard above.
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.beLikeTitle = null;
    target.beLikeToolbar = null;
    target.beLikeRv = null;
    target.beLikeRefresh = null;
  }
}
