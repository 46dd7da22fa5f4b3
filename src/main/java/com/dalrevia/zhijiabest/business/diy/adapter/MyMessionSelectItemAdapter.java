/*
 * Shows a mission's rooms as chips labelled name·area㎡ and highlights the one at defItem. Binding
 * styles each chip as selected or unselected by comparing its position with defItem. A tap reports
 * the tapped position and room id to the OnItemListener. Only setDefSelect moves the highlight, by
 * storing the new position and rebinding every row.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.bean.DiyMissionDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MyMessionSelectItemAdapter extends RecyclerView.Adapter<MyMessionSelectItemAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<DiyMissionDetailBean.RoomsBean> mItemList = new ArrayList<>();
    private Context mContext;

    private OnItemListener onItemListener;

    /**
     * Starts at 0, so the first room is highlighted until setDefSelect is called. A value of -1
     * skips styling, and each chip keeps whatever background and color it already had.
     */
    private int defItem = 0;

    public interface OnItemListener {
        void onClick(View v, int position, String roomId);
    }

    public MyMessionSelectItemAdapter(List<DiyMissionDetailBean.RoomsBean> itemList, Context context) {
        this.mItemList = itemList;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_mession_select, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // For a room named Study with an area of 12, the chip reads Study·12㎡.
        holder.text_area.setText(mItemList.get(position).getName() + "·" + mItemList.get(position).getArea() + "㎡");

        if (defItem != -1) {
            if (defItem == position) {
                holder.text_area.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_12dp_border_c800_bg_f5db));
                holder.text_area.setTextColor(Color.parseColor("#FFAC03"));
            } else {
                holder.text_area.setBackground(mContext.getResources().getDrawable(R.drawable.shape_border_9fa_20dp));
                holder.text_area.setTextColor(Color.parseColor("#9FA1A8"));
            }
        }

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView text_area;

        ViewHolder(View itemView) {
            super(itemView);

            text_area = itemView.findViewById(R.id.text_area);

            // Set once per holder. getLayoutPosition is read at tap time, so the listener reports
            // whichever room the holder shows now, and taps before setOnItemListener do nothing.
            text_area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (onItemListener != null) {
                        onItemListener.onClick(v, getLayoutPosition(), mItemList.get(getLayoutPosition()).getId());
                    }
                }
            });

        }

    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setDefSelect(int position) {
        this.defItem = position;
        // A full refresh restyles both the previously highlighted chip and the new one.
        notifyDataSetChanged();
    }
}
