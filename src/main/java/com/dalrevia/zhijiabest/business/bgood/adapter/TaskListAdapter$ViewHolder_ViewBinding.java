/*
 * Wires a TaskListAdapter row holder to its two TextViews found in the item view, and clears those
 * references on unbind.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class TaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskListAdapter.ViewHolder target;

  public TaskListAdapter$ViewHolder_ViewBinding(TaskListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a TextView; the quoted field name goes into that error
    // message.
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_intera_add_number = Utils.findRequiredViewAsType(source, R.id.text_intera_add_number, "field 'text_intera_add_number'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskListAdapter.ViewHolder target = this.target;
    // Unbinding is allowed only once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_name = null;
    target.text_intera_add_number = null;
  }
}
