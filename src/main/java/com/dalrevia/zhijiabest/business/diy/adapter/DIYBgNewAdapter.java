/*
 * Binds rows of selectable backgrounds. Each row shows an image and a style label, and a locked
 * row also shows a lock label and its coin price. bgId is set at construction and is public so it
 * can be changed later. Only an unlocked row whose id equals bgId shows the selected mark. Each
 * visibility change on a text view or layout is also reported to VdsAgent, while the image mark is
 * set without it.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.bean.DIYBgNewBean;

import java.util.List;

public class DIYBgNewAdapter extends BaseQuickAdapter<DIYBgNewBean.ListBean, BaseViewHolder> {


    /**
     * Null while the room's default background has not answered; then no item shows the selected mark.
     */
    public String bgId;

    public DIYBgNewAdapter(int resId, List<DIYBgNewBean.ListBean> data, String bgId) {
        super(resId, data);
        this.bgId = bgId;
    }

    @Override
    protected void convert(final BaseViewHolder holder, DIYBgNewBean.ListBean item) {
        ImageView IvImg = holder.getView(R.id.item_diy_bg_img);
        ImageView IvYiXuan = holder.getView(R.id.iv_yixuan);
        TextView tvStyle = holder.getView(R.id.text_style);
        TextView tvUnLock = holder.getView(R.id.tv_Unlock);
        TextView tvBalance = holder.getView(R.id.tv_diy_coin);
        LinearLayout lineBalance = holder.getView(R.id.line_diy_coin);
        Glide.with(mContext).
                load(item.getImg_url())
                .into(IvImg);
        tvStyle.setText(item.getStyle());

        // Appending an empty string makes the coin amount text, so setText never takes it as a
        // resource id.
        tvBalance.setText(item.getCoin_needed() + "");
        //是否解锁
        if (item.isIs_unlocked()) {
            tvUnLock.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvUnLock, View.GONE);
            lineBalance.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(lineBalance, View.GONE);

            // The ids are strings, so they are compared with equals. The null check keeps that
            // comparison from throwing before bgId is known, which matches the rule on the field.
            if (bgId != null && bgId.equals(item.getId())) {
                IvYiXuan.setVisibility(View.VISIBLE);
            } else {
                IvYiXuan.setVisibility(View.GONE);
            }

        } else {
            // Locked: show the lock label and the coin row and hide the selected mark, even when the id equals bgId.
            tvUnLock.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvUnLock, View.VISIBLE);
            tvBalance.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvBalance, View.VISIBLE);
            IvYiXuan.setVisibility(View.GONE);
            lineBalance.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(lineBalance, View.VISIBLE);
        }

    }
}
