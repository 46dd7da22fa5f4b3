/*
 * Looks up the three text views of an income or expense row by id and stores them in the holder's
 * fields, then nulls those fields on unbind. Each lookup is required and typed, so a row layout
 * lacking one of these ids, or holding another view type there, fails when the holder is built.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class IncomeAndExpendListAdapter$incomeViewHolder_ViewBinding implements Unbinder {
    private IncomeAndExpendListAdapter.incomeViewHolder target;

    public IncomeAndExpendListAdapter$incomeViewHolder_ViewBinding(IncomeAndExpendListAdapter.incomeViewHolder target, View source) {
        this.target = target;

        target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
        target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
        target.text_incomeOrExpend = Utils.findRequiredViewAsType(source, R.id.text_incomeOrExpend, "field 'text_incomeOrExpend'", TextView.class);
    }

    @Override
    public void unbind() {
        IncomeAndExpendListAdapter.incomeViewHolder target = this.target;
        // Unbinding works only once. target is nulled just below, so a second call throws instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_name = null;
        target.text_time = null;
        target.text_incomeOrExpend = null;
    }
}
