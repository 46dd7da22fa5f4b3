/*
 * Binds each reservation in a BaseQuickAdapter list to a card showing the cover, host nickname,
 * address, date, hour and party size, plus a status label and an optional action button chosen by
 * the item's numeric state. The action button forwards to an EntryClickListener supplied by the
 * hosting screen: it cancels for state 2 and shows the location for state 6. Tapping anywhere on
 * the card opens ExpHomeDetailActivity for the reserved home. The listener must be set with
 * setEntryClickListener before the button can be tapped, because the click handler calls it
 * directly.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bexphome.activity.ExpHomeDetailActivity;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpReserveLstBean;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;

import java.util.List;

public class ExpReserveListAdapter extends BaseQuickAdapter<ExpReserveLstBean.ReserveListBean, BaseViewHolder> {
    /**
     * Callbacks the hosting screen supplies for the action button; the adapter picks which one
     * fires from the item's state.
     */
    public interface EntryClickListener {
        void cancleClick(int reserve_id);
        void locationClick(double latitude, double longitude, String address);
    }

    private EntryClickListener entryClickListener;

    public void setEntryClickListener(EntryClickListener entryClickListener) {
        this.entryClickListener = entryClickListener;
    }

    public ExpReserveListAdapter(int layoutResId, @Nullable List<ExpReserveLstBean.ReserveListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpReserveLstBean.ReserveListBean item) {
        TextView state = helper.getView(R.id.item_exp_order_state);
        TextView entry = helper.getView(R.id.item_exp_order_entry);
        ImageView cover = helper.getView(R.id.item_exp_order_cover);
        // State codes map to a label and a button. States 0 (cancelled) and 4 (completed) hide the
        // button. State 2 (awaiting confirmation) shows a "cancel reservation" button. State 6
        // (awaiting the visit) shows a "view location" button.
        switch (item.getState()) {
            case 0:
                state.setText("已取消");
                entry.setVisibility(View.GONE);
                // Each visibility change is also passed to VdsAgent with the same value as the
                // view.
                VdsAgent.onSetViewVisibility(entry, View.GONE);
                break;
            case 2:
                state.setText("等待体验家确认");
                entry.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(entry, View.VISIBLE);
                entry.setText("取消预约");
                break;
            case 4:
                state.setText("已完成");
                entry.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(entry, View.GONE);
                break;
            case 6:
                state.setText("等待上门体验");
                entry.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(entry, View.VISIBLE);
                entry.setText("查看位置");
                break;
            default:
                break;
        }
        // The handler rereads the state at tap time, so only states 2 and 6 reach the listener;
        // the button is hidden for 0 and 4 anyway.
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (item.getState() == 2) {
                    entryClickListener.cancleClick(item.getReserve_id());
                } else if (item.getState() == 6) {
                    entryClickListener.locationClick(item.getLatitude(), item.getLongitude(), item.getAddress());
                }
            }
        });
        // The cover is center-cropped first and then rounded by GlideRoundImage with the value 2,
        // so the rounding applies to the cropped bitmap.
        Glide.with(mContext)
                .load(item.getCover())
                .transform(new CenterCrop(mContext), new GlideRoundImage(mContext,2))
                .into(cover);
        helper.setText(R.id.item_exp_order_name, item.getNickname() + "的体验家");
        helper.setText(R.id.item_exp_order_location, "地点：" + item.getAddress());
        // reserve_day holds year, month and day separated by commas. The three parts are joined
        // with year/month/day suffixes, and the hour gets ":00" appended, so an hour of 9 prints
        // "9:00". An empty day skips setting the time line.
        if (!"".equals(item.getReserve_day())) {
            String[] mDate = item.getReserve_day().split(",");
            helper.setText(R.id.item_exp_order_time, "时间：" + mDate[0] + "年" + mDate[1] + "月" + mDate[2] + "日 " + item.getReserve_hour() + ":00");
        }
        helper.setText(R.id.item_exp_order_count, "体验人数：" + item.getCount());
        // Tapping the card opens the home detail screen, passing the home id in the "id" extra.
        helper.getView(R.id.item_exp_order_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(mContext, ExpHomeDetailActivity.class);
                intent.putExtra("id", item.getHome_id());
                mContext.startActivity(intent);
            }
        });
    }
}
