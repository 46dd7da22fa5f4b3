/*
 * Binds the home-detail screen's views into fields of ExpHomeDetailActivity and later releases
 * them. The constructor looks up eleven views by resource id under a root view and writes each one
 * into the matching field of the target. unbind nulls those same fields, so the activity stops
 * holding its views. Each binding instance is used once: construction fills the fields and one
 * unbind clears them. The stored target is what tells those two states apart.
 */
package com.dalrevia.zhijiabest.business.bexphome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExpHomeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It becomes null after unbind, which is how a second unbind
   * call is detected.
   */
  private ExpHomeDetailActivity target;

  @UiThread
  public ExpHomeDetailActivity_ViewBinding(ExpHomeDetailActivity target) {
    // With no explicit root, the lookups search the window's decor view, which holds the whole
    // activity layout. The activity's content view must therefore be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpHomeDetailActivity_ViewBinding(ExpHomeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent under source or the
    // view is not of the given class. A layout change that drops or retypes one of these views
    // therefore fails at bind time, not later when the field is used.
    target.expHomeDetailBack = Utils.findRequiredViewAsType(source, R.id.exp_home_detail_back, "field 'expHomeDetailBack'", ImageView.class);
    target.expHomeDetailShare = Utils.findRequiredViewAsType(source, R.id.exp_home_detail_share, "field 'expHomeDetailShare'", ImageView.class);
    target.expHomeDetailLike = Utils.findRequiredViewAsType(source, R.id.exp_home_detail_like, "field 'expHomeDetailLike'", ImageView.class);
    target.expHomeDetailToolbar = Utils.findRequiredViewAsType(source, R.id.exp_home_detail_toolbar, "field 'expHomeDetailToolbar'", Toolbar.class);
    target.expHomeDetailRv = Utils.findRequiredViewAsType(source, R.id.exp_home_detail_rv, "field 'expHomeDetailRv'", RecyclerView.class);
    target.expHomeDetailIndicator = Utils.findRequiredViewAsType(source, R.id.exp_home_detail_indicator, "field 'expHomeDetailIndicator'", MagicIndicator.class);
    target.expHomeDetailOrder = Utils.findRequiredViewAsType(source, R.id.exp_home_detail_order, "field 'expHomeDetailOrder'", TextView.class);
    target.expHomeDetailBottom = Utils.findRequiredViewAsType(source, R.id.exp_home_detail_bottom, "field 'expHomeDetailBottom'", CardView.class);
    target.expHomeDetailIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.exp_home_detail_indicator_layout, "field 'expHomeDetailIndicatorLayout'", LinearLayout.class);
    target.expHomeDetailLocationName = Utils.findRequiredViewAsType(source, R.id.exp_home_detail_location_name, "field 'expHomeDetailLocationName'", TextView.class);
    target.expHomeDetailRefresh = Utils.findRequiredViewAsType(source, R.id.exp_home_detail_refresh, "field 'expHomeDetailRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpHomeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled means any later unbind hits the null check
    // above and throws, instead of touching the activity a second time.
    this.target = null;

    target.expHomeDetailBack = null;
    target.expHomeDetailShare = null;
    target.expHomeDetailLike = null;
    target.expHomeDetailToolbar = null;
    target.expHomeDetailRv = null;
    target.expHomeDetailIndicator = null;
    target.expHomeDetailOrder = null;
    target.expHomeDetailBottom = null;
    target.expHomeDetailIndicatorLayout = null;
    target.expHomeDetailLocationName = null;
    target.expHomeDetailRefresh = null;
  }
}
