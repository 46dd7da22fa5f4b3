/*
 * Binds a works card's image, name and time views into the holder's fields by id, and nulls them
 * on unbind. A missing or mistyped view fails construction, and a second unbind throws because the
 * target is already cleared.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class DiyWorksCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiyWorksCardAdapter.ViewHolder target;

  public DiyWorksCardAdapter$ViewHolder_ViewBinding(DiyWorksCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
  }

  @Override
  public void unbind() {
    DiyWorksCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.text_name = null;
    target.text_time = null;
  }
}
