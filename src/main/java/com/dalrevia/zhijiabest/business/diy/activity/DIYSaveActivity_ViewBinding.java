/*
 * Looks up the save screen's five required views (toolbar, cover, description field, save button
 * and character counter) in a source view and assigns them to the activity's fields; unbind sets
 * them back to null.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class DIYSaveActivity_ViewBinding implements Unbinder {
  private DIYSaveActivity target;

  public DIYSaveActivity_ViewBinding(DIYSaveActivity target) {
    // The window's decor view is the source, so this needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DIYSaveActivity_ViewBinding(DIYSaveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class.
    target.diySaveToolbar = Utils.findRequiredViewAsType(source, R.id.diy_save_toolbar, "field 'diySaveToolbar'", Toolbar.class);
    target.diySaveCover = Utils.findRequiredViewAsType(source, R.id.diy_save_cover, "field 'diySaveCover'", ImageView.class);
    target.diySaveDesc = Utils.findRequiredViewAsType(source, R.id.diy_save_desc, "field 'diySaveDesc'", EditText.class);
    target.diySaveSave = Utils.findRequiredViewAsType(source, R.id.diy_save_save, "field 'diySaveSave'", TextView.class);
    target.diySaveContentCount = Utils.findRequiredViewAsType(source, R.id.diy_save_content_count, "field 'diySaveContentCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DIYSaveActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diySaveToolbar = null;
    target.diySaveCover = null;
    target.diySaveDesc = null;
    target.diySaveSave = null;
    target.diySaveContentCount = null;
  }
}
