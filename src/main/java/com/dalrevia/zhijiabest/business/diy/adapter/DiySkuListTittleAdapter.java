/*
 * Lists goods groups, one row per group. Each row shows the group's style as its title above a
 * nested two-column grid, which a DiySkuGoodsLIstAdapter fills with that group's goods. The group
 * list is kept as passed in and read on every bind.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.bean.DiySkuListBean;

import java.util.ArrayList;

public class DiySkuListTittleAdapter extends RecyclerView.Adapter<DiySkuListTittleAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<DiySkuListBean.SkusBean> skusBeans;
    /**
     * This holds only the child adapter created by the most recent bind, because each bind
     * overwrites it.
     */
    private DiySkuGoodsLIstAdapter diySkuGoodsLIstAdapter;

    public DiySkuListTittleAdapter(Context mContext, ArrayList<DiySkuListBean.SkusBean> skusBeans) {
        this.mContext = mContext;
        this.skusBeans = skusBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tittle,parent,false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text_title.setText(skusBeans.get(position).getStyle());
        // A new child adapter and GridLayoutManager are built on every bind. When a row is
        // recycled, its inner grid is rebuilt for the new group instead of showing the previous
        // group's goods.
        diySkuGoodsLIstAdapter=new DiySkuGoodsLIstAdapter(mContext,skusBeans.get(position));
        // The span count of 2 puts two goods per line. Auto-measure lets the nested grid size
        // itself to its content inside the outer list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext,2);
        layoutManager.setAutoMeasureEnabled(true);
        holder.recyclerview.setLayoutManager(layoutManager);
        holder.recyclerview.setAdapter(diySkuGoodsLIstAdapter);
    }

    @Override
    public int getItemCount() {
        return skusBeans.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_title;
        RecyclerView recyclerview;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids are looked up with findViewById instead of ButterKnife. If item_tittle
            // lacks one of them, the field stays null and onBindViewHolder throws.
            text_title=itemView.findViewById(R.id.text_title);
            recyclerview=itemView.findViewById(R.id.recyclerview);
        }
    }
}
