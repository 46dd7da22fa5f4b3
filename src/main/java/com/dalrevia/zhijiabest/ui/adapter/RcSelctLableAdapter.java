/*
 * Binds selectable label results, showing each title plus a short caption that names the label's
 * kind.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.SelectLableBean;

import java.util.List;

public class RcSelctLableAdapter extends BaseQuickAdapter<SelectLableBean.DataBean, BaseViewHolder> {

    public RcSelctLableAdapter(int layoutResId, @Nullable List<SelectLableBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectLableBean.DataBean item) {
        helper.setText(R.id.add_address_item_title, item.getTitle());
        String count = "";
        // The caption is chosen by tagType: 1 gives the goods caption and 2 the brand caption. Any
        // other type is treated as a topic, and the usage count is shown only from 100 upward, so
        // a count of 250 reads "话题·250人使用" while 99 reads just "话题".
        if (item.getTagType() == 1) {
            count = "商品";
        } else if (item.getTagType() == 2) {
            count = "品牌";
        } else if (item.getCount() >= 100) {
            count = "话题·" + item.getCount() + "人使用";
        } else {
            count = "话题";
        }
        helper.setText(R.id.add_address_item_distance, count);
    }
}
