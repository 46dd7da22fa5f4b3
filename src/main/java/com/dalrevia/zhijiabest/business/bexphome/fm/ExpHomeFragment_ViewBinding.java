/*
 * Binds the views of an ExpHomeFragment layout to the fragment's fields, and later clears them,
 * following ButterKnife's Unbinder contract. The constructor looks up twenty view ids under the
 * given source view, casts each view to its declared type and stores it straight into the matching
 * field of the target, so the fragment must expose those fields for direct assignment. The binding
 * keeps its own reference to the target, and unbind uses and then drops that reference while
 * setting the same twenty fields back to null. Calls must therefore go: construct once, then
 * unbind at most once.
 */
package com.dalrevia.zhijiabest.business.bexphome.fm;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

public class ExpHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared, which
   * unbind checks.
   */
  private ExpHomeFragment target;

  /**
   * source must be the inflated root, or an ancestor of it, that holds every id below. Each lookup
   * throws if its view is absent or has another type, and the quoted string names the field in
   * that message. The lookups run in order, so a failure at one leaves the earlier fields set and
   * the later ones untouched.
   */
  public ExpHomeFragment_ViewBinding(ExpHomeFragment target, View source) {
    this.target = target;

    target.mRcy = Utils.findRequiredViewAsType(source, R.id.exp_rv, "field 'mRcy'", RecyclerView.class);
    target.expHomeParent = Utils.findRequiredViewAsType(source, R.id.exp_home_parent, "field 'expHomeParent'", LinearLayout.class);
    target.expFilterLayout = Utils.findRequiredViewAsType(source, R.id.exp_filter_layout, "field 'expFilterLayout'", LinearLayout.class);
    target.expRefresh = Utils.findRequiredViewAsType(source, R.id.exp_refresh, "field 'expRefresh'", SmartRefreshLayout.class);
    target.expHomeAllBarSortName = Utils.findRequiredViewAsType(source, R.id.exp_home_all_bar_sort_name, "field 'expHomeAllBarSortName'", TextView.class);
    target.expHomeAllBarSortIcon = Utils.findRequiredViewAsType(source, R.id.exp_home_all_bar_sort_icon, "field 'expHomeAllBarSortIcon'", ImageView.class);
    target.expHomeAllBarSort = Utils.findRequiredViewAsType(source, R.id.exp_home_all_bar_sort, "field 'expHomeAllBarSort'", LinearLayout.class);
    target.expHomeAllBarLocationName = Utils.findRequiredViewAsType(source, R.id.exp_home_all_bar_location_name, "field 'expHomeAllBarLocationName'", TextView.class);
    target.expHomeAllBarLocationIcon = Utils.findRequiredViewAsType(source, R.id.exp_home_all_bar_location_icon, "field 'expHomeAllBarLocationIcon'", ImageView.class);
    target.expHomeAllBarLocation = Utils.findRequiredViewAsType(source, R.id.exp_home_all_bar_location, "field 'expHomeAllBarLocation'", RelativeLayout.class);
    target.expHomeAllBarStyleName = Utils.findRequiredViewAsType(source, R.id.exp_home_all_bar_style_name, "field 'expHomeAllBarStyleName'", TextView.class);
    target.expHomeAllBarStyleIcon = Utils.findRequiredViewAsType(source, R.id.exp_home_all_bar_style_icon, "field 'expHomeAllBarStyleIcon'", ImageView.class);
    target.expHomeAllBarStyle = Utils.findRequiredViewAsType(source, R.id.exp_home_all_bar_style, "field 'expHomeAllBarStyle'", LinearLayout.class);
    target.expHomeAllBarParent = Utils.findRequiredViewAsType(source, R.id.exp_home_all_bar_parent, "field 'expHomeAllBarParent'", RelativeLayout.class);
    target.expCurrentLocationName = Utils.findRequiredViewAsType(source, R.id.exp_current_location_name, "field 'expCurrentLocationName'", TextView.class);
    target.expCurrentLocationIcon = Utils.findRequiredViewAsType(source, R.id.exp_current_location_icon, "field 'expCurrentLocationIcon'", ImageView.class);
    target.expCurrentLocation = Utils.findRequiredViewAsType(source, R.id.exp_current_location, "field 'expCurrentLocation'", LinearLayout.class);
    target.expShopCart = Utils.findRequiredViewAsType(source, R.id.exp_shop_cart, "field 'expShopCart'", ShopCartView.class);
    target.expHomeTitleBar = Utils.findRequiredViewAsType(source, R.id.exp_home_title_bar, "field 'expHomeTitleBar'", RelativeLayout.class);
    target.fmLoadingView = Utils.findRequiredViewAsType(source, R.id.fm_loading_view, "field 'fmLoadingView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local and nulling the member before clearing the views makes a
    // second call throw instead of clearing the fields again.
    ExpHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every reference taken in the constructor, so the fragment no longer holds its old
    // view tree. Each field bound above has a matching line here, and any newly bound field needs
    // one too.
    target.mRcy = null;
    target.expHomeParent = null;
    target.expFilterLayout = null;
    target.expRefresh = null;
    target.expHomeAllBarSortName = null;
    target.expHomeAllBarSortIcon = null;
    target.expHomeAllBarSort = null;
    target.expHomeAllBarLocationName = null;
    target.expHomeAllBarLocationIcon = null;
    target.expHomeAllBarLocation = null;
    target.expHomeAllBarStyleName = null;
    target.expHomeAllBarStyleIcon = null;
    target.expHomeAllBarStyle = null;
    target.expHomeAllBarParent = null;
    target.expCurrentLocationName = null;
    target.expCurrentLocationIcon = null;
    target.expCurrentLocation = null;
    target.expShopCart = null;
    target.expHomeTitleBar = null;
    target.fmLoadingView = null;
  }
}
