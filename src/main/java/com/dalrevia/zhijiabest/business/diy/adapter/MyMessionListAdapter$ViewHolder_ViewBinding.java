/*
 * Connects a MyMessionListAdapter.ViewHolder to its row views: the constructor finds the four
 * views in the inflated row by id and stores them in the holder's fields, and unbind later clears
 * those fields and the stored holder.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class MyMessionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMessionListAdapter.ViewHolder target;

  public MyMessionListAdapter$ViewHolder_ViewBinding(MyMessionListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout mismatch fails when the holder is created.
    target.text_go = Utils.findRequiredViewAsType(source, R.id.text_go, "field 'text_go'", TextView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_num = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'text_num'", TextView.class);
    target.iv_circle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'iv_circle'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyMessionListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_go = null;
    target.text_name = null;
    target.text_num = null;
    target.iv_circle = null;
  }
}
