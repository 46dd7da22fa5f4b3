/*
 * Copies the eight views of BrandActivity's layout into that activity's fields and clears them in
 * unbind. The one-argument constructor searches from the window's decor view; the other searches
 * under a supplied root. Each binding can be unbound once; a second call throws.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class BrandActivity_ViewBinding implements Unbinder {
  private BrandActivity target;

  public BrandActivity_ViewBinding(BrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrandActivity_ViewBinding(BrandActivity target, View source) {
    this.target = target;

    target.brandRv = Utils.findRequiredViewAsType(source, R.id.brand_rv, "field 'brandRv'", RecyclerView.class);
    target.brandShare = Utils.findRequiredViewAsType(source, R.id.brand_share, "field 'brandShare'", ImageView.class);
    target.brandToolbar = Utils.findRequiredViewAsType(source, R.id.brand_toolbar, "field 'brandToolbar'", Toolbar.class);
    // brandView is typed as a plain View, so this lookup checks only that the id exists, with no
    // cast.
    target.brandView = Utils.findRequiredView(source, R.id.brand_view, "field 'brandView'");
    target.brandLl = Utils.findRequiredViewAsType(source, R.id.brand_ll, "field 'brandLl'", LinearLayout.class);
    target.brandToolbarTitle = Utils.findRequiredViewAsType(source, R.id.brand_toolbar_title, "field 'brandToolbarTitle'", TextView.class);
    target.brandRefresh = Utils.findRequiredViewAsType(source, R.id.brand_refresh, "field 'brandRefresh'", SmartRefreshLayout.class);
    target.brandBack = Utils.findRequiredViewAsType(source, R.id.brand_back, "field 'brandBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrandActivity target = this.target;
    // Checking and clearing the stored target before nulling the fields makes a repeated unbind
    // fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandRv = null;
    target.brandShare = null;
    target.brandToolbar = null;
    target.brandView = null;
    target.brandLl = null;
    target.brandToolbarTitle = null;
    target.brandRefresh = null;
    target.brandBack = null;
  }
}
