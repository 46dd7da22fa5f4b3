/*
 * Links the five views in MyPostFragment's layout to the fragment's fields and clears them
 * afterwards. The constructor finds each view by id and checks its class. Unbind nulls the same
 * five fields. The private target reference shows whether the binding is still live.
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

public class MyPostFragment_ViewBinding implements Unbinder {
  private MyPostFragment target;

  /**
   * A lookup throws, naming the field, if the id is absent from source or the view has another
   * type, so the layout needs all five ids.
   */
  public MyPostFragment_ViewBinding(MyPostFragment target, View source) {
    this.target = target;

    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.myPostRv = Utils.findRequiredViewAsType(source, R.id.my_post_rv, "field 'myPostRv'", RecyclerView.class);
    target.myPostRefresh = Utils.findRequiredViewAsType(source, R.id.my_post_refresh, "field 'myPostRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyPostFragment target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyImg = null;
    target.emptyText = null;
    target.emptyLayout = null;
    target.myPostRv = null;
    target.myPostRefresh = null;
  }
}
