/*
 * Wires a TaskTittleAdapter header holder to its image and two TextViews found in the item view,
 * and releases them on unbind.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class TaskTittleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskTittleAdapter.ViewHolder target;

  public TaskTittleAdapter$ViewHolder_ViewBinding(TaskTittleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or has another view type, and names the field in
    // the message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskTittleAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.text_title = null;
    target.text_time = null;
  }
}
