/*
 * Fills BrandHolder's logo and name fields from the row view by id, and sets them back to null on
 * unbind. Calling unbind a second time throws IllegalStateException.
 */
package com.dalrevia.zhijiabest.business.bcore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class SearchBrandAdapter$BrandHolder_ViewBinding implements Unbinder {
  private SearchBrandAdapter.BrandHolder target;

  public SearchBrandAdapter$BrandHolder_ViewBinding(SearchBrandAdapter.BrandHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no iv_brand view or that view is not an ImageView; the same
    // rule applies to tv_brand_name on the next line.
    target.mBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'mBrand'", ImageView.class);
    target.mBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mBrandName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchBrandAdapter.BrandHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBrand = null;
    target.mBrandName = null;
  }
}
