/*
 * Lists selectable labels as rows, each with a title and a kind text chosen from the label's tag
 * type and usage count.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.bean.response.SelectLableBean;

import java.util.List;

public class RcSelctLableAdapter extends BaseQuickAdapter<SelectLableBean.DataBean, BaseViewHolder> {

    public RcSelctLableAdapter(int layoutResId, List<SelectLableBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectLableBean.DataBean item) {
        helper.setText(R.id.add_address_item_title, item.getTitle());
        // Tag type 1 shows "商品" and type 2 shows "品牌". Any other type is a topic, which shows its
        // usage count only at 100 or more: count 150 gives "话题·150人使用", while 99 gives just "话题".
        helper.setText(R.id.add_address_item_distance, item.getTagType() == 1 ? "商品" :
                item.getTagType() == 2 ? "品牌" :
                        item.getCount() >= 100 ? "话题·" + item.getCount() + "人使用" : "话题");
    }
}
