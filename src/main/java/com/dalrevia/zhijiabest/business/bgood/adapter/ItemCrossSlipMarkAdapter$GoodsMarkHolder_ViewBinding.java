/*
 * Binds the single mark-name text view of a label chip holder by id, and nulls it on unbind. A
 * second unbind throws because target is already cleared.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ItemCrossSlipMarkAdapter$GoodsMarkHolder_ViewBinding implements Unbinder {
    private ItemCrossSlipMarkAdapter.GoodsMarkHolder target;

    public ItemCrossSlipMarkAdapter$GoodsMarkHolder_ViewBinding(ItemCrossSlipMarkAdapter.GoodsMarkHolder target, View source) {
        this.target = target;

        target.mMarkName = Utils.findRequiredViewAsType(source, R.id.tv_mark_name, "field 'mMarkName'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemCrossSlipMarkAdapter.GoodsMarkHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMarkName = null;
    }
}
