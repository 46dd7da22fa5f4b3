/*
 * Shows an order item's specifications as a list of rows, one SpecModel per row, each row reading
 * "name：value". The adapter copies the given list once, when it is constructed. Each holder's text
 * view is filled in by ButterKnife through the matching ViewBinding class.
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
import com.dalrevia.zhijiabest.business.bgood.bean.response.SpecModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格表样式：规格名：规格值
 */
public class OrderSpecListAdapter extends RecyclerView.Adapter<OrderSpecListAdapter.Holder> {

    private List<SpecModel> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    public OrderSpecListAdapter(Context context,List<SpecModel> list){
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // Copies the caller's items into this adapter's own list, so later changes to the caller's
        // list do not reach this adapter.
        mList.clear();
        mList.addAll(list);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.create_order_spec_item,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Joins name and value with a full-width colon; a spec named 颜色 with value 红 shows as
        // "颜色：红".
        holder.mTvSpec.setText(mList.get(position).getSpec_name()+"："+mList.get(position).getSpec_value());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_spec_nv)
        TextView mTvSpec;

        public Holder(View view) {
            super(view);
            // Fills mTvSpec through the generated ViewBinding, so the field must not be private.
            ButterKnife.bind(this,view);
        }
    }
}
