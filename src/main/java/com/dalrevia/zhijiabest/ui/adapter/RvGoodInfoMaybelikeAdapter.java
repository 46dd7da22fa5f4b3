/*
 * Shows suggested products as rows with an image, a name and a ¥ price. Tapping a row opens
 * GoodsInfoNewActivity for that product's id. The context and list come from the constructor, and
 * the list is read directly on every bind and for the item count.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.GoodsInfoBean;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;

import java.util.List;

public class RvGoodInfoMaybelikeAdapter extends RecyclerView.Adapter<RvGoodInfoMaybelikeAdapter.ViewHolder> {

    private Context context;
    private List<GoodsInfoBean.DataBean.MaybelikeBean> beanList;

    public RvGoodInfoMaybelikeAdapter(Context context, List<GoodsInfoBean.DataBean.MaybelikeBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows come from item_rv_imageandtwotxt and are not attached to the parent, because
        // RecyclerView attaches them itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_imageandtwotxt, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The stored price is divided by 100 before display and prefixed with "¥ ", following the
        // cents-based pricing used on the order screen.
        String price = "¥ " + beanList.get(position).getPrice() / 100;
        holder.skusTextPrice.setText(price);
        holder.skusTextName.setText(beanList.get(position).getPname());
        Glide.with(context).load(beanList.get(position).getPic()).into(holder.skusImage);
        // The whole row layout, not just the image, takes the tap. Each bind replaces the listener
        // and uses the position captured at that bind.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsInfoNewActivity.class);
                // Only the product id is passed to the detail screen.
                intent.putExtra("id", beanList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * This nested class has the same simple name as RecyclerView.ViewHolder, which it extends.
     * Inside the adapter, the unqualified name ViewHolder means this class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout;
        ImageView skusImage;
        TextView skusTextPrice, skusTextName;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout_item_rv_img2txt);
            skusImage = itemView.findViewById(R.id.img_item_rv_img2txt);
            skusTextPrice = itemView.findViewById(R.id.price_txt_item_rv_img2txt);
            skusTextName = itemView.findViewById(R.id.name_txt_item_rv_img2txt);
        }
    }
}
