/*
 * Binds recommended topic cards from the home feed. Each card shows the discussion count followed
 * by a fixed label, the topic name prefixed with "#", and the host's nickname and id. The host
 * avatar is loaded by Glide into the cover ImageView with a GlideRoundImage transform.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.HomeRecommandBean;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;

import java.util.List;

public class RcFlowAdapter extends BaseQuickAdapter<HomeRecommandBean.DataBean.TopicListBean, BaseViewHolder> {

    public RcFlowAdapter(int layoutResId, @Nullable List<HomeRecommandBean.DataBean.TopicListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommandBean.DataBean.TopicListBean item) {
        // Concatenation turns the count into text, so the int overload of setText, which treats
        // its argument as a resource id, is never reached here.
        helper.setText(R.id.recommand_flow_count, item.getCount() + " 正在讨论");
        helper.setText(R.id.recommand_flow_topic, "#" + item.getName());
        helper.setText(R.id.recommand_flow_host, item.getNickname());
        helper.setText(R.id.recommand_flow_hostid, item.getUser_id());
        // Glide ties the request to mContext's lifecycle and replaces any earlier load into the
        // recycled cover view.
        Glide.with(mContext)
                .load(item.getUser_avatar())
                .transform(new GlideRoundImage(mContext, 5))
                .into((ImageView) helper.getView(R.id.recommand_flow_cover));
    }
}
