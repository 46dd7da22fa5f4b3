/*
 * Fills twelve view fields of SelectLableActivity from a root view by resource id and empties them
 * again in unbind. The one-argument constructor binds against the activity's window decor view, so
 * setContentView must have run first, while the two-argument form takes any root. The target field
 * holds the activity between bind and unbind and is nulled first in unbind, so a second call finds
 * it null and throws.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.ui.myview.FlowLayout;

public class SelectLableActivity_ViewBinding implements Unbinder {
  private SelectLableActivity target;

  @UiThread
  public SelectLableActivity_ViewBinding(SelectLableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLableActivity_ViewBinding(SelectLableActivity target, View source) {
    this.target = target;

    target.selectLableToolbar = Utils.findRequiredViewAsType(source, R.id.select_lable_toolbar, "field 'selectLableToolbar'", Toolbar.class);
    // selectLableView is declared as a plain View, so this lookup only checks that the id exists
    // and applies no cast.
    target.selectLableView = Utils.findRequiredView(source, R.id.select_lable_view, "field 'selectLableView'");
    target.selectLableSearch = Utils.findRequiredViewAsType(source, R.id.select_lable_search, "field 'selectLableSearch'", EditText.class);
    target.selectLableTopic = Utils.findRequiredViewAsType(source, R.id.select_lable_topic, "field 'selectLableTopic'", FlowLayout.class);
    target.selectLableLable = Utils.findRequiredViewAsType(source, R.id.select_lable_lable, "field 'selectLableLable'", FlowLayout.class);
    target.selectLableGoods = Utils.findRequiredViewAsType(source, R.id.select_lable_goods, "field 'selectLableGoods'", FlowLayout.class);
    target.selectLableCancle = Utils.findRequiredViewAsType(source, R.id.select_lable_cancle, "field 'selectLableCancle'", LinearLayout.class);
    target.selectLableBottomLayout = Utils.findRequiredViewAsType(source, R.id.select_lable_bottom_layout, "field 'selectLableBottomLayout'", RelativeLayout.class);
    target.selectLableRv = Utils.findRequiredViewAsType(source, R.id.select_lable_rv, "field 'selectLableRv'", RecyclerView.class);
    target.selectLableScroll = Utils.findRequiredViewAsType(source, R.id.select_lable_scroll, "field 'selectLableScroll'", NestedScrollView.class);
    target.selectLableBrand = Utils.findRequiredViewAsType(source, R.id.select_lable_brand, "field 'selectLableBrand'", FlowLayout.class);
    // getLableChoice hides and shows this title together with the goods FlowLayout, so both ids
    // must be in the layout even when the goods list is empty.
    target.selectTitleGoods = Utils.findRequiredViewAsType(source, R.id.select_title_goods, "field 'selectTitleGoods'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree; activity code
    // touching these fields afterwards sees null.
    target.selectLableToolbar = null;
    target.selectLableView = null;
    target.selectLableSearch = null;
    target.selectLableTopic = null;
    target.selectLableLable = null;
    target.selectLableGoods = null;
    target.selectLableCancle = null;
    target.selectLableBottomLayout = null;
    target.selectLableRv = null;
    target.selectLableScroll = null;
    target.selectLableBrand = null;
    target.selectTitleGoods = null;
  }
}
