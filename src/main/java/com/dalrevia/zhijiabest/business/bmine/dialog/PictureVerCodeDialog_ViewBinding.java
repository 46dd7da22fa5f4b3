/*
 * Fills the dialog's annotated fields: the constructor looks up each required view in the inflated
 * layout by id and loads both button drawables from that layout's context, and unbind releases the
 * views.
 */
package com.dalrevia.zhijiabest.business.bmine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class PictureVerCodeDialog_ViewBinding implements Unbinder {
  private PictureVerCodeDialog target;

  @UiThread
  public PictureVerCodeDialog_ViewBinding(PictureVerCodeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // the layout or the view has another type.
    target.mIvPhotoCode = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhotoCode'", ImageView.class);
    target.mRefreshText = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'mRefreshText'", LinearLayout.class);
    target.mEtInputCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtInputCode'", EditText.class);
    target.mButtonConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mButtonConfirm'", TextView.class);
    Context context = source.getContext();
    // The drawables are resolved through the layout view's context, so they follow that context's
    // theme.
    target.mConfirmError = ContextCompat.getDrawable(context, R.drawable.shape_f70_radius_2dp);
    target.mConfirmNormal = ContextCompat.getDrawable(context, R.drawable.shape_c03_radius_2dp);
  }

  @Override
  public void unbind() {
    PictureVerCodeDialog target = this.target;
    // A second unbind throws; the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four view fields are reset; the two drawable fields keep their values.
    target.mIvPhotoCode = null;
    target.mRefreshText = null;
    target.mEtInputCode = null;
    target.mButtonConfirm = null;
  }
}
