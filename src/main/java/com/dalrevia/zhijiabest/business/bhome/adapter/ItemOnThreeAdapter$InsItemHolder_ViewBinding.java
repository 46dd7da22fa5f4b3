/*
 * Looks up the four views of an item tile by id and stores them in the holder's fields, then
 * clears them again on unbind. A lookup fails at once if the layout lacks the id or the view has a
 * different type. Unbind nulls the fields and the target, so a second call throws.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ItemOnThreeAdapter$InsItemHolder_ViewBinding implements Unbinder {
    private ItemOnThreeAdapter.InsItemHolder target;

    public ItemOnThreeAdapter$InsItemHolder_ViewBinding(ItemOnThreeAdapter.InsItemHolder target, View source) {
        this.target = target;
        target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", ImageView.class);
        target.mMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'mMark'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.tv_title_sub = Utils.findRequiredViewAsType(source, R.id.tv_title_sub, "field 'tv_title_sub'", TextView.class);
    }

    public void unbind() {
        ItemOnThreeAdapter.InsItemHolder target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.mCover = null;
            target2.mMark = null;
            target2.mTitle = null;
            target2.tv_title_sub = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
