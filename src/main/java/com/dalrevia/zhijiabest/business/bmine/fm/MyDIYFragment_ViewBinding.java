/*
 * Connects five views in an inflated layout to a MyDIYFragment's fields and later disconnects
 * them. The constructor finds each view by resource id and checks its type. Unbind sets the same
 * five fields to null so the fragment no longer refers to those views. The private target
 * reference records whether the binding is still live.
 */
package com.dalrevia.zhijiabest.business.bmine.fm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class MyDIYFragment_ViewBinding implements Unbinder {
  private MyDIYFragment target;

  /**
   * Each lookup throws, naming the field, if source lacks the id or the view is another type, so
   * the layout must contain all five ids.
   */
  public MyDIYFragment_ViewBinding(MyDIYFragment target, View source) {
    this.target = target;

    target.myDiyRv = Utils.findRequiredViewAsType(source, R.id.my_diy_rv, "field 'myDiyRv'", RecyclerView.class);
    target.myDiyRefresh = Utils.findRequiredViewAsType(source, R.id.my_diy_refresh, "field 'myDiyRefresh'", SmartRefreshLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyDIYFragment target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myDiyRv = null;
    target.myDiyRefresh = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.emptyLayout = null;
  }
}
