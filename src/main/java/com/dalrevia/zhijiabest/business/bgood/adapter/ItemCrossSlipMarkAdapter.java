/*
 * Shows a row of label marks as text chips, styled by each mark's type. MyGoodListAdapter creates
 * one for each bound goods card, fills it through changeItemList and sets it on a horizontal
 * RecyclerView. The adapter keeps its own copy of the marks and draws them in onBindViewHolder.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.LabMark;

import java.util.ArrayList;
import java.util.List;

public class ItemCrossSlipMarkAdapter extends RecyclerView.Adapter<ItemCrossSlipMarkAdapter.GoodsMarkHolder> {

    private List<LabMark> mItemList = new ArrayList<>();

    /**
     * 上下文
     */
    private Context mContext;

    private LayoutInflater mInflater;


    public ItemCrossSlipMarkAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * 修改item 的值
     */
    public void changeItemList(List<LabMark> list) {
        // A null list is ignored and keeps the current marks, while an empty list clears them. No
        // notify is sent, so the list should be filled before the adapter is attached, as
        // MyGoodListAdapter does.
        if (list==null)return;
        mItemList.clear();
        mItemList.addAll(list);
    }

    @Override
    public GoodsMarkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.zhijia_goods_mark_item, null, false);
        GoodsMarkHolder holder = new GoodsMarkHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(GoodsMarkHolder holder, int position) {
       // With zero items getItemCount returns 0, so this guard only matters if binding is ever
       // reached with an empty list.
       if (mItemList.size()==0)return;
        // Type 1 gets c9fa1a8 text on ceff2f4. Every other type, including 0, gets cAC03 text on
        // c33FFCB46.
        if (mItemList.get(position).getType()==1){
           holder.mMarkName.setTextColor(mContext.getResources().getColor(R.color.c9fa1a8));
           holder.mMarkName.setBackgroundColor(mContext.getResources().getColor(R.color.ceff2f4));
       }else{
           holder.mMarkName.setBackgroundColor(mContext.getResources().getColor(R.color.c33FFCB46));
           holder.mMarkName.setTextColor(mContext.getResources().getColor(R.color.cAC03));
       }
       holder.mMarkName.setText(mItemList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class GoodsMarkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mark_name)
        TextView mMarkName;

        public GoodsMarkHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
