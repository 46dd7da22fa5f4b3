/*
 * Lists nearby AMap points of interest as rows with a title and a distance label, using
 * BaseQuickAdapter to bind each item.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;

import java.util.List;

public class RcAddAddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public RcAddAddressAdapter(int layoutResId, List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.add_address_item_title, item.getTitle());
        // Distances of 100 or less show as "<100m", so 85 gives "<100m" and 250 gives "250m".
        helper.setText(R.id.add_address_item_distance, item.getDistance() <=100?"<100m":item.getDistance() + "m");
    }
}
