/*
 * Binds DIY posts, showing each cover through Glide and the description text. Tapping the cover
 * logs HOTWORKDESIGNCLICK and opens PostDetailActivity with the post id and a type extra.
 */
package com.dalrevia.zhijiabest.business.bcore.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.util.List;

public class SearchDIYAdapter extends BaseQuickAdapter<DIYListBean.ListBean, BaseViewHolder> {


    public SearchDIYAdapter(int layoutResId, List<DIYListBean.ListBean> data, Activity activity) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DIYListBean.ListBean item) {
        TextView mLine = (TextView) helper.getView(R.id.item_hot_diy_like);
        ImageView mCover = (ImageView) helper.getView(R.id.item_hot_diy_cover);
        // The cover is loaded without any transform, so the ImageView's own scale type decides how
        // it is fitted.
        Glide.with(mContext).load(item.getCover()).into(mCover);
        helper.setText(R.id.item_hot_diy_desc, item.getDiy_desc());
        // The listener captures the bound item, so a tap always opens the post currently shown in
        // that row.
        helper.getView(R.id.item_hot_diy_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.HOTWORKDESIGNCLICK);
                Intent intent = new Intent(mContext, PostDetailActivity.class);
                intent.putExtra("id", item.getId());
                // This adapter always passes 7 as the type extra, whatever the item contains.
                intent.putExtra("type", 7);
                mContext.startActivity(intent);
            }
        });

    }
}
