/*
 * Binds the eight views of a flash-sale row into a SpikeSkusListAdapter.ViewHolder and releases
 * them again. The constructor looks up each view by id in the inflated row, and
 * Utils.findRequiredViewAsType fails if a view is missing or has another type. unbind nulls those
 * fields and the held target, so it may succeed only once per binding.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class SpikeSkusListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
     */
    private SpikeSkusListAdapter.ViewHolder target;

    public SpikeSkusListAdapter$ViewHolder_ViewBinding(SpikeSkusListAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_origin_price = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tv_origin_price'", TextView.class);
        target.tv_Obtain = Utils.findRequiredViewAsType(source, R.id.tv_Obtain, "field 'tv_Obtain'", TextView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.rela_item = Utils.findRequiredViewAsType(source, R.id.rela_item, "field 'rela_item'", RelativeLayout.class);
        target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    }

    @Override
    public void unbind() {
        SpikeSkusListAdapter.ViewHolder target = this.target;
        // A second unbind reaches here with a null target and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind call is rejected by the check above.
        this.target = null;

        target.iv_image = null;
        target.text_name = null;
        target.tv_price = null;
        target.tv_origin_price = null;
        target.tv_Obtain = null;
        target.progress_bar = null;
        target.rela_item = null;
        target.tv_progress = null;
    }
}
