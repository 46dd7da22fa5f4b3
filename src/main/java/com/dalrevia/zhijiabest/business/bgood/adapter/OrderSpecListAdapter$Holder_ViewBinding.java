/*
 * Binds the single spec text view of an OrderSpecListAdapter row by its id and clears that field
 * again on unbind; findRequiredViewAsType throws if the layout lacks tv_spec_nv.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class OrderSpecListAdapter$Holder_ViewBinding implements Unbinder {
    private OrderSpecListAdapter.Holder target;

    public OrderSpecListAdapter$Holder_ViewBinding(OrderSpecListAdapter.Holder target, View source) {
        this.target = target;


        target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec_nv, "field 'mTvSpec'", TextView.class);

    }

    @Override
    public void unbind() {
        OrderSpecListAdapter.Holder target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSpec = null;

    }
}
