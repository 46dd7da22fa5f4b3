/*
 * Fills a RecyclerView of second SKUs, each row showing the product picture, a price derived from
 * the bean's price field, and the product name. Tapping the picture starts GoodsInfoNewActivity
 * with the SKU id under the "id" extra. No analytics event is sent on tap. The list given to the
 * constructor is kept by reference and read on every bind.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.HomeBean;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;

import java.util.List;

public class RvLayoutSecondSkusAdapter extends RecyclerView.Adapter<RvLayoutSecondSkusAdapter.SecondSkusViewHolder>{
    private Context context;
    private List<HomeBean.DataBean.SecondSkusBean> beanList;
    public RvLayoutSecondSkusAdapter(Context context,List<HomeBean.DataBean.SecondSkusBean> beanList){
        this.context=context;
        this.beanList=beanList;
    }
    @Override
    public SecondSkusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use item_vlayout_secondskus. Passing false for attachToRoot lets the RecyclerView
        // add the inflated view itself.
        return new SecondSkusViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_vlayout_secondskus,parent,false));
    }

    @Override
    public void onBindViewHolder(SecondSkusViewHolder holder, final int position) {
        Glide.with(context)
                .load(beanList.get(position).getPic())
                .into(holder.imgSecondSkus);
        // The price is divided by 100 and prefixed with "¥ ". A stored 1999 shows as "¥ 19" if
        // getPrice() returns an integral type, or "¥ 19.99" if it returns a floating-point type.
        String priceSecondSkus="¥ "+beanList.get(position).getPrice()/100;
        holder.txtPriceSecondSkus.setText(priceSecondSkus);
        holder.txtNameSecondSkus.setText(beanList.get(position).getPname());
        // Only the image is clickable; the name and price views get no listener.
        holder.imgSecondSkus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, GoodsInfoNewActivity.class);
                intent.putExtra("id",beanList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class SecondSkusViewHolder extends RecyclerView.ViewHolder{

        ImageView imgSecondSkus;
        TextView txtPriceSecondSkus;
        TextView txtNameSecondSkus;

        public SecondSkusViewHolder(View itemView) {
            super(itemView);
            imgSecondSkus=(ImageView)itemView.findViewById(R.id.img_item_secondskus);
            txtPriceSecondSkus=(TextView)itemView.findViewById(R.id.txt_price_item_secondskus);
            txtNameSecondSkus=(TextView)itemView.findViewById(R.id.txt_name_item_secondskus);
        }
    }
}
