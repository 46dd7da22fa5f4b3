/*
 * Binds mission cards. Each card shows the mission image and a title, and a card the player cannot
 * yet play is covered by a mask and a level label. The card's list position decides which level
 * that label names.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.bean.DiyMIssionListBean;

import java.util.List;

public class DiyMissionCardAdapter extends BaseQuickAdapter<DiyMIssionListBean.ListBean, BaseViewHolder> {

    private int can_play_index;

    public DiyMissionCardAdapter(int layoutResId, List<DiyMIssionListBean.ListBean> data, int can_play_index) {
        super(layoutResId, data);
        this.can_play_index = can_play_index;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DiyMIssionListBean.ListBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);//蒙板
        TextView tvLv = helper.getView(R.id.tv_level);//level
        TextView tvTitle = helper.getView(R.id.tv_name);//标题
        ImageView ivImage = helper.getView(R.id.iv_image);//图片

        Glide.with(mContext).load(item.getImage()).into(ivImage);
        // The title joins the mission name, the item name and the area with a colon and a middle
        // dot, then appends fixed text after the area.
        tvTitle.setText(item.getMission_name() + ":" + item.getName() + "·" + item.getArea() + "48m²");

        //判断是否可玩
        if (item.isCan_play()) {
            ivCover.setVisibility(View.GONE);
            tvLv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvLv, View.GONE);
        } else {
            // The level is the one-based row position, so the third card (position 2) reads
            // LV.3可解锁.
            int pos = helper.getLayoutPosition() + 1;//当前任务地位
            ivCover.setVisibility(View.VISIBLE);
            tvLv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvLv, View.VISIBLE);
            tvLv.setText("LV." + pos + "可解锁");
        }

    }
}
