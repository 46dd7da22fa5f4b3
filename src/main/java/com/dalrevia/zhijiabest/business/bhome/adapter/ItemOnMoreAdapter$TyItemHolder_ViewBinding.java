/*
 * Looks up the five views of an item row by id and stores them in the holder's fields, then clears
 * those fields again on unbind. Each lookup fails at once if the id is missing from the inflated
 * layout or the view has another type. The constructor runs when the holder binds itself. Unbind
 * nulls the fields and the stored target, so calling it twice throws.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ItemOnMoreAdapter$TyItemHolder_ViewBinding implements Unbinder {
    private ItemOnMoreAdapter.TyItemHolder target;

    public ItemOnMoreAdapter$TyItemHolder_ViewBinding(ItemOnMoreAdapter.TyItemHolder target, View source) {
        this.target = target;
        target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", ImageView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mLocationLL = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'mLocationLL'", LinearLayout.class);
        target.tv_title_sub = Utils.findRequiredViewAsType(source, R.id.tv_title_sub, "field 'tv_title_sub'", TextView.class);
    }

    public void unbind() {
        ItemOnMoreAdapter.TyItemHolder target2 = this.target;
        // Only the first unbind finds a target; afterwards the target is null and the exception is
        // raised.
        if (target2 != null) {
            this.target = null;
            target2.mCover = null;
            target2.mTvLocation = null;
            target2.mTvDesc = null;
            target2.mLocationLL = null;
            target2.tv_title_sub = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
