/*
 * Fills the activity's four view fields, including the select-all ImageView, from a view tree and
 * clears them again in the ButterKnife binding pattern. The one-argument constructor searches the
 * window's decor view. unbind works once; a second call throws IllegalStateException.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ChoseRefundGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks that the bindings were already cleared.
     */
    private ChoseRefundGoodsActivity target;

    public ChoseRefundGoodsActivity_ViewBinding(ChoseRefundGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChoseRefundGoodsActivity_ViewBinding(ChoseRefundGoodsActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.chooseBackToolbar = Utils.findRequiredViewAsType(source, R.id.choose_back_toolbar, "field 'chooseBackToolbar'", Toolbar.class);
        target.chooseBackRv = Utils.findRequiredViewAsType(source, R.id.choose_back_rv, "field 'chooseBackRv'", RecyclerView.class);
        target.chooseBackConfirm = Utils.findRequiredViewAsType(source, R.id.choose_back_confirm, "field 'chooseBackConfirm'", TextView.class);
        target.iv_all_check = Utils.findRequiredViewAsType(source, R.id.iv_all_check, "field 'iv_all_check'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChoseRefundGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind fails at the check above.
        this.target = null;

        target.chooseBackToolbar = null;
        target.chooseBackRv = null;
        target.chooseBackConfirm = null;
        target.iv_all_check = null;
    }
}
