/*
 * Binds the three image views of an ASUploadPhotoAdapter.PhotoHolder by id when the holder is
 * built, and nulls them again in unbind. unbind works only once: a second call finds the target
 * already cleared and throws.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ASUploadPhotoAdapter$PhotoHolder_ViewBinding implements Unbinder {
  private ASUploadPhotoAdapter.PhotoHolder target;

  @UiThread
  public ASUploadPhotoAdapter$PhotoHolder_ViewBinding(ASUploadPhotoAdapter.PhotoHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or the view is not an
    // ImageView, and puts the quoted field name into that error message.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.iv_im, "field 'mPhoto'", ImageView.class);
    target.mDelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_im_de, "field 'mDelectIcon'", ImageView.class);
    target.mPlace = Utils.findRequiredViewAsType(source, R.id.iv_place, "field 'mPlace'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ASUploadPhotoAdapter.PhotoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoto = null;
    target.mDelectIcon = null;
    target.mPlace = null;
  }
}
