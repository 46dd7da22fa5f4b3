/*
 * Lists an order's SKUs so a single item can be picked for return. Each row shows the cover, name,
 * spec list, count and price, and only the row at choosePosition gets the checked icon. Tapping a
 * row stores its position and redraws the whole list, so the previous mark clears. The owner reads
 * the pick through getChoosePosition. The list given to the constructor is kept as the same
 * reference.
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

public class ChooseBackGoodsAdapter extends RecyclerView.Adapter<ChooseBackGoodsAdapter.CreateOrderViewHolder> {

    private Context context;

    private List<SkusBean> beanList;

    /**
     * Index of the chosen row. It starts at 0, so the first row begins checked, and a value
     * outside the list leaves every row unchecked.
     */
    private int choosePosition;

    public int getChoosePosition() {
        return choosePosition;
    }

    /**
     * Does not redraw; the caller must notify the adapter for the icons to change.
     */
    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
    }

    public ChooseBackGoodsAdapter(Context context, List<SkusBean> list) {
        this.context = context;
        this.beanList = list;
    }

    @Override
    public CreateOrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ChooseBackGoodsAdapter.CreateOrderViewHolder
                (LayoutInflater.from(context).inflate(R.layout.rv_choose_back_goods_list,
                        viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final CreateOrderViewHolder holder, final int position) {
        // The cover is center-cropped to fill the image view.
        Glide.with(context).load(beanList.get(position).getCover()).transform(new CenterCrop(context)).into(holder.imgPhoto);
        holder.txtName.setText(beanList.get(position).getPname());

        // Every bind gives the nested spec list a fresh layout manager and a new adapter over this
        // SKU's specs.
        holder.mRvSpec.setLayoutManager(new LinearLayoutManager(context));
        OrderSpecListAdapter adapter = new OrderSpecListAdapter(context,beanList.get(position).getSpecs());
        holder.mRvSpec.setAdapter(adapter);

        holder.txtCount.setText("x " + String.valueOf(beanList.get(position).getCount()));
        // The price is in cents and rounded half-up to two places: 1999 gives 19.99 and shows as ¥
        // 19.99.
        String s = String.valueOf(new BigDecimal(beanList.get(position).getPrice() / 100.00)
                .setScale(2, BigDecimal.ROUND_HALF_UP));

        holder.txtPrice.setText("¥ " + s);
        if (position == choosePosition) {
            holder.isChoose.setImageResource(R.drawable.icon_new_check);

        } else {
            holder.isChoose.setImageResource(R.drawable.icon_new_normal);

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                // The position captured at bind time becomes the choice. notifyDataSetChanged
                // rebinds every row, so both the new row and the previous one update their icon.
                choosePosition = position;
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
