/*
 * Fills DiyUserCenterActivity's @BindView fields from its layout and clears them again. The
 * constructors look up each id under a root view and store the view in the matching field. unbind
 * nulls every one of those fields. ButterKnife.bind(activity) builds it with the window's decor
 * view as root, so the content view must be set first, as loadViewLayout does.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.MyProgressView;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

public class DiyUserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private DiyUserCenterActivity target;

  public DiyUserCenterActivity_ViewBinding(DiyUserCenterActivity target) {
    // The decor view is the root of the whole window, so every view set through setContentView can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public DiyUserCenterActivity_ViewBinding(DiyUserCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException instead of leaving a field null when an
    // id is missing or its view has another type. The quoted field description is used in that
    // message.
    target.goods_info_new_toolbar = Utils.findRequiredViewAsType(source, R.id.goods_info_new_toolbar, "field 'goods_info_new_toolbar'", Toolbar.class);
    target.my_avatar = Utils.findRequiredViewAsType(source, R.id.my_avatar, "field 'my_avatar'", ImageView.class);
    target.my_name = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'my_name'", TextView.class);
    target.my_coin = Utils.findRequiredViewAsType(source, R.id.my_coin, "field 'my_coin'", TextView.class);
    target.text_level = Utils.findRequiredViewAsType(source, R.id.text_level, "field 'text_level'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", MyProgressView.class);
    target.tv_total_coin = Utils.findRequiredViewAsType(source, R.id.tv_total_coin, "field 'tv_total_coin'", TextView.class);
    target.tv_to_next_coin = Utils.findRequiredViewAsType(source, R.id.tv_to_next_coin, "field 'tv_to_next_coin'", TextView.class);
    target.goods_info_new_shop = Utils.findRequiredViewAsType(source, R.id.goods_info_new_shop, "field 'goods_info_new_shop'", ShopCartView.class);
    target.line_diy_no_works = Utils.findRequiredViewAsType(source, R.id.line_diy_no_works, "field 'line_diy_no_works'", LinearLayout.class);
    target.my_diy_works_refresh = Utils.findRequiredViewAsType(source, R.id.my_diy_works_refresh, "field 'my_diy_works_refresh'", SmartRefreshLayout.class);
    target.rv_diy_works = Utils.findRequiredViewAsType(source, R.id.rv_diy_works, "field 'rv_diy_works'", RecyclerView.class);
    target.fmLoadingView = Utils.findRequiredViewAsType(source, R.id.fm_loading_view, "field 'fmLoadingView'", FrameLayout.class);
    target.text_my_diy = Utils.findRequiredViewAsType(source, R.id.text_my_diy, "field 'text_my_diy'", TextView.class);
  }

  @Override
  public void unbind() {
    DiyUserCenterActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of its old layout.
    target.goods_info_new_toolbar = null;
    target.my_avatar = null;
    target.my_name = null;
    target.my_coin = null;
    target.text_level = null;
    target.progress_bar = null;
    target.tv_total_coin = null;
    target.tv_to_next_coin = null;
    target.goods_info_new_shop = null;
    target.line_diy_no_works = null;
    target.my_diy_works_refresh = null;
    target.rv_diy_works = null;
    target.fmLoadingView = null;
    target.text_my_diy = null;
  }
}
