/*
 * Connects ScanActivity's toolbar and scanner fields to the views with those ids and nulls them
 * again on unbind. A missing or wrongly typed view makes binding throw. Calling unbind a second
 * time throws IllegalStateException.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dalrevia.zhijiabest.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    this.target = target;

    target.scanToolbar = Utils.findRequiredViewAsType(source, R.id.scan_toolbar, "field 'scanToolbar'", Toolbar.class);
    target.scanZxing = Utils.findRequiredViewAsType(source, R.id.scan_zxing, "field 'scanZxing'", ZXingView.class);
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanToolbar = null;
    target.scanZxing = null;
  }
}
