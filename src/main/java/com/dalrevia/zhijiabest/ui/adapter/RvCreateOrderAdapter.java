/*
 * Binds the items of an order being created into rows: each row shows the product image, name,
 * style and spec lines, quantity and a ¥ price converted from cents to two decimals. The adapter
 * keeps only the context and the list given to its constructor, and reads that same list on every
 * bind and for the item count. A caller that changes the list has to notify the adapter itself.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.BuyNowBean;

import java.math.BigDecimal;
import java.util.List;

public class RvCreateOrderAdapter extends RecyclerView.Adapter<RvCreateOrderAdapter.CreateOrderViewHolder> {

    private Context context;
    private List<BuyNowBean.DataBean> beanList;

    public RvCreateOrderAdapter(Context context, List<BuyNowBean.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public CreateOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows come from include_orderlist and are not attached to the parent, because
        // RecyclerView attaches them itself.
        CreateOrderViewHolder viewHolder = new CreateOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.include_orderlist, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CreateOrderViewHolder holder, int position) {

        Glide.with(context).load(beanList.get(position).getPic()).into(holder.imgPhoto);
        holder.txtName.setText(beanList.get(position).getPname());
        // A rule that is empty or null shows "默认" in place of a labelled value. The literal-first
        // equals returns false on null, so the null case falls through to the second test.
        if ("".equals(beanList.get(position).getRule()) || beanList.get(position).getRule() == null) {
            holder.txtStyle.setText("默认");
        } else {
            holder.txtStyle.setText("款式：" + beanList.get(position).getStyle());
        }
        // The same empty-or-null rule test picks between "默认" and the rule text after the "规格："
        // label.
        if ("".equals(beanList.get(position).getRule()) || beanList.get(position).getRule() == null) {
            holder.txtSpec.setText("默认");
        } else {
            holder.txtSpec.setText("规格：" + beanList.get(position).getRule());
        }


        // price is stored in cents
        Double price = Double.valueOf(beanList.get(position).getPrice()) / 100;
        // The double is wrapped in BigDecimal so setScale can round half-up to exactly two digits.
        // For example, 1500 cents gives 15.0, which prints as "15.00".
        BigDecimal b = new BigDecimal(price);

        String priceText = String.valueOf(b.setScale(2, BigDecimal.ROUND_HALF_UP));
        // The quantity is formatted with String.valueOf and shown after the "数量：" label.
        holder.txtCount.setText("数量：" + String.valueOf(beanList.get(position).getNum()));
        holder.txtPrice.setText("价格：¥ " + priceText);

    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Looks up the image and five text views once per inflated row, so a bind only sets their
     * contents.
     */
    public class CreateOrderViewHolder extends RecyclerView.ViewHolder {

        ImageView imgPhoto;
        TextView txtName, txtStyle, txtSpec, txtCount, txtPrice;

        public CreateOrderViewHolder(View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.pendingpay_photo);
            txtName = itemView.findViewById(R.id.pendingpay_name);
            txtStyle = itemView.findViewById(R.id.pendingpay_style);
            txtSpec = itemView.findViewById(R.id.pendingpay_specs);
            txtCount = itemView.findViewById(R.id.pendingpay_count);
            txtPrice = itemView.findViewById(R.id.pendingpay_price);

        }
    }
}
