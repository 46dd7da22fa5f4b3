/*
 * Binds the four views of GoodsCoverSetActivity to its fields by id, and releases them on unbind.
 * The single-argument constructor resolves views from the window's decor view, so the layout must
 * already be set.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class GoodsCoverSetActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the activity's fields. Null marks a finished unbind.
   */
  private GoodsCoverSetActivity target;

  public GoodsCoverSetActivity_ViewBinding(GoodsCoverSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsCoverSetActivity_ViewBinding(GoodsCoverSetActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message, rather than leaving the field null.
    target.coverSetRv = Utils.findRequiredViewAsType(source, R.id.cover_set_rv, "field 'coverSetRv'", RecyclerView.class);
    target.coverSetCount = Utils.findRequiredViewAsType(source, R.id.cover_set_count, "field 'coverSetCount'", TextView.class);
    target.coverSetChange = Utils.findRequiredViewAsType(source, R.id.cover_set_change, "field 'coverSetChange'", ImageView.class);
    target.coverSetToolbar = Utils.findRequiredViewAsType(source, R.id.cover_set_toolbar, "field 'coverSetToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    GoodsCoverSetActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverSetRv = null;
    target.coverSetCount = null;
    target.coverSetChange = null;
    target.coverSetToolbar = null;
  }
}
