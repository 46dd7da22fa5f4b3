/*
 * Lists order SKUs for a refund with multi-select. Each row shows the cover, name, spec list,
 * count and price, and its check icon follows that SKU's isCheck flag. Tapping a row flips the
 * flag on the SkusBean in the list, passes the position and the whole list to the ItemClick
 * listener, then redraws. The selection lives in the bean objects, so anyone holding the same
 * list, or calling getBeanList, sees the changes.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SkusBean;

import java.math.BigDecimal;
import java.util.List;

public class ChoseRefundAdapter extends RecyclerView.Adapter<ChoseRefundAdapter.CreateOrderViewHolder> {

    private Context context;

    private List<SkusBean> beanList;

    /**
     * This must be set before any row is tapped, since the click handler calls it without a null
     * check.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public List<SkusBean> getBeanList() {
        return beanList;
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setBeanList(List<SkusBean> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    private int choosePosition;
    private ItemClick itemClick;

    public interface ItemClick{
        void onItemClick(int position,List<SkusBean> beanList);
    }

    public ChoseRefundAdapter(Context context, List<SkusBean> list) {
        this.context = context;
        this.beanList = list;
    }

    @Override
    public CreateOrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ChoseRefundAdapter.CreateOrderViewHolder
                (LayoutInflater.from(context).inflate(R.layout.rv_choose_back_goods_list,
                        viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final CreateOrderViewHolder holder, final int position) {
        // The cover is center-cropped; the spec list below gets a fresh layout manager and adapter
        // on each bind.
        Glide.with(context).load(beanList.get(position).getCover()).transform(new CenterCrop(context)).into(holder.imgPhoto);
        holder.txtName.setText(beanList.get(position).getPname());
        holder.mRvSpec.setLayoutManager(new LinearLayoutManager(context));
        OrderSpecListAdapter adapter = new OrderSpecListAdapter(context,beanList.get(position).getSpecs());
        holder.mRvSpec.setAdapter(adapter);

        holder.txtCount.setText("x " + String.valueOf(beanList.get(position).getCount()));
        // The price is in cents and rounded half-up to two places, so 2500 shows as ¥ 25.00.
        String s = String.valueOf(new BigDecimal(beanList.get(position).getPrice() / 100.00)
                .setScale(2, BigDecimal.ROUND_HALF_UP));

        holder.txtPrice.setText("¥ " + s);

        // Only an isCheck of 1 shows the checked icon; any other value shows the unchecked one.
        if (beanList.get(position).getIsCheck()==1) {
            holder.isChoose.setImageResource(R.drawable.icon_new_check);

        } else {
            holder.isChoose.setImageResource(R.drawable.icon_new_normal);

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                // A flag of 0 becomes 1 and any other value becomes 0, so each tap toggles the
                // row.
                if (beanList.get(position).getIsCheck() == 0) {
                    beanList.get(position).setIsCheck(1);

                } else {
                    beanList.get(position).setIsCheck(0);

                }

                // The listener runs after the flag changes, so it sees the new state, and it runs
                // before the redraw.
                itemClick.onItemClick(position,beanList);

                notifyDataSetChanged();
            }
        });



    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class CreateOrderViewHolder extends RecyclerView.ViewHolder {

        ImageView imgPhoto, isChoose;
        TextView txtName, txtCount, txtPrice;
        RecyclerView mRvSpec;

        public CreateOrderViewHolder(View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.pendingpay_photo);
            txtName = itemView.findViewById(R.id.pendingpay_name);
            txtCount = itemView.findViewById(R.id.pendingpay_count);
            txtPrice = itemView.findViewById(R.id.pendingpay_price);
            mRvSpec = itemView.findViewById(R.id.rv_spec);
            isChoose = itemView.findViewById(R.id.back_goods_is_choose);

        }

    }

}
