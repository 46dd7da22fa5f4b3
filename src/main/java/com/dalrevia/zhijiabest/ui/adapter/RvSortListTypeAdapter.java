/*
 * Each sort category's type appears here as a single text row, with no click handling. The
 * caller's list is kept by reference and its size is the item count.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeListBean;

import java.util.List;

public class RvSortListTypeAdapter extends RecyclerView.Adapter<RvSortListTypeAdapter.SortLTViewHolder> {
    private List<SortTypeListBean.DataBean> beanList;
    private Context context;

    public RvSortListTypeAdapter(List<SortTypeListBean.DataBean> beanList, Context context) {
        this.beanList = beanList;
        this.context = context;
    }

    @Override
    public SortLTViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sort_rvtypetext, parent, false);
        SortLTViewHolder holder = new SortLTViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SortLTViewHolder holder, int position) {
        // getType() is converted with toString(), so an entry whose type is null throws when its
        // row is bound.
        holder.textType.setText(beanList.get(position).getType().toString());
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class SortLTViewHolder extends RecyclerView.ViewHolder {
        TextView textType;
        public SortLTViewHolder(View itemView) {
            super(itemView);
            // The row's only text view is cached once per inflated row.
            textType = (TextView) itemView.findViewById(R.id.item_sort_rvtexttype);
        }
    }
}
