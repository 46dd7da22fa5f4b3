/*
 * Looks up the three views a ForYouRcyViewHolder needs by id and assigns them to its fields, then
 * sets them back to null on unbind. findRequiredViewAsType fails with the quoted field name in its
 * message if an id is absent or the view has the wrong type.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ForYouDelegateAdapter$ForYouRcyViewHolder_ViewBinding implements Unbinder {
  private ForYouDelegateAdapter.ForYouRcyViewHolder target;

  public ForYouDelegateAdapter$ForYouRcyViewHolder_ViewBinding(
      ForYouDelegateAdapter.ForYouRcyViewHolder target, View source) {
    this.target = target;

    target.mRcy = Utils.findRequiredViewAsType(source, R.id.for_you_rcy, "field 'mRcy'", RecyclerView.class);
    target.recSubTitle = Utils.findRequiredViewAsType(source, R.id.for_you_subtitle, "field 'recSubTitle'", TextView.class);
    target.recTitle = Utils.findRequiredViewAsType(source, R.id.for_you_title, "field 'recTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ForYouDelegateAdapter.ForYouRcyViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcy = null;
    target.recSubTitle = null;
    target.recTitle = null;
  }
}
