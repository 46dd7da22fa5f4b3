/*
 * Fills each topic chip with its label name. It also registers that view for child clicks, so the
 * host's BaseQuickAdapter child-click listener is told which position was tapped.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.HomeRecommandBean;

import java.util.List;

public class RcTopicAdapter extends BaseQuickAdapter<HomeRecommandBean.DataBean.LabelListBean, BaseViewHolder> {

    public RcTopicAdapter(int layoutResId, @Nullable List<HomeRecommandBean.DataBean.LabelListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommandBean.DataBean.LabelListBean item) {
        helper.setText(R.id.recommand_topic_item, item.getName());
        // Without this registration, the adapter's OnItemChildClickListener would never fire for
        // the chip view.
        helper.addOnClickListener(R.id.recommand_topic_item);
    }
}
