/*
 * Shows hour strings as selectable time slots, appending ":00" to each one. The slot whose layout
 * position equals the public selectIndex is highlighted.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;

import java.util.List;

public class ExpAppointTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 matches no position, so no slot is highlighted until the owner sets an index and
     * refreshes the adapter.
     */
    public int selectIndex = -1;

    public ExpAppointTimeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView tvValue = helper.getView(R.id.item_exp_appoint_time_value);
        // An item "14" is shown as "14:00".
        tvValue.setText(item + ":00");

        // The selected slot gets white text on the shape_bg_c03_corner2dp background. Every other
        // slot is reset to c9b text and a bordered background, so a recycled view does not keep an
        // old highlight.
        if(helper.getLayoutPosition() == selectIndex) {
            tvValue.setTextColor(mContext.getResources().getColor(R.color.white));
            tvValue.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_c03_corner2dp));
        } else {
            tvValue.setTextColor(mContext.getResources().getColor(R.color.c9b));
            tvValue.setBackground(mContext.getResources().getDrawable(R.drawable.shape_border_c9b_5dp));
        }
    }
}
