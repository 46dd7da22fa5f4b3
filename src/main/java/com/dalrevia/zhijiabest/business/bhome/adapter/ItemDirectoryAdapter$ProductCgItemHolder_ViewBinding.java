/*
 * Looks up the five views of a product category row by id and stores them in the holder's fields,
 * then clears those fields again on unbind. Each lookup fails at once if the layout lacks the id
 * or the view has another type. The constructor runs when the holder binds itself to a new row
 * view. Unbind nulls the same fields and the stored target, so a second call hits the throw below.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ItemDirectoryAdapter$ProductCgItemHolder_ViewBinding implements Unbinder {
    private ItemDirectoryAdapter.ProductCgItemHolder target;

    public ItemDirectoryAdapter$ProductCgItemHolder_ViewBinding(ItemDirectoryAdapter.ProductCgItemHolder target, View source) {
        this.target = target;
        target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mMarkRv = Utils.findRequiredViewAsType(source, R.id.mark_rv, "field 'mMarkRv'", RecyclerView.class);
        target.mLinPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_lin, "field 'mLinPrice'", TextView.class);
    }

    public void unbind() {
        ItemDirectoryAdapter.ProductCgItemHolder target2 = this.target;
        // A null target means this binding was already cleared; the fields are not touched again.
        if (target2 != null) {
            this.target = null;
            target2.mCover = null;
            target2.mName = null;
            target2.mTvPrice = null;
            target2.mMarkRv = null;
            target2.mLinPrice = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
