/*
 * Attaches the icon, title, time text and nested task list of one MyTaskAdapter row to its holder,
 * and detaches them in unbind, which throws if called a second time.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class MyTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyTaskAdapter.ViewHolder target;

  public MyTaskAdapter$ViewHolder_ViewBinding(MyTaskAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    // A lookup throws when an id is absent or the view is of another class, and the message names
    // the field.
    target.rv_task = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rv_task'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which marks the binding as released.
    this.target = null;

    target.image = null;
    target.text_title = null;
    target.text_time = null;
    target.rv_task = null;
  }
}
