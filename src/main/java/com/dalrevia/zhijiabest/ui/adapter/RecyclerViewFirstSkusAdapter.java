/*
 * Plain RecyclerView adapter for a horizontal run of product SKUs. onCreateViewHolder inflates
 * item_rv_imageandtwotxt, and the ViewHolder looks up its four views once. onBindViewHolder then
 * fills in price, name and picture and makes the row open GoodsInfoNewActivity with the SKU id.
 * The list is held by reference, so changes the caller makes must be followed by a notify call.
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
import com.dalrevia.zhijiabest.bean.HomeBean;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;

import java.util.List;

public class RecyclerViewFirstSkusAdapter extends RecyclerView.Adapter<RecyclerViewFirstSkusAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is used directly; getItemCount reads its size on every call, and a null
     * list would fail there.
     */
    private List<HomeBean.DataBean.FirstSkusBean> skusBeanList;

    public RecyclerViewFirstSkusAdapter(Context context, List<HomeBean.DataBean.FirstSkusBean> skusBeanList) {
        this.context = context;
        this.skusBeanList = skusBeanList;
    }

    @Override
    public RecyclerViewFirstSkusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies the layout params from the XML.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_imageandtwotxt, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewFirstSkusAdapter.ViewHolder holder, final int position) {
        // If getPrice returns an integer type, the division by 100 is integral, so a price of 1999
        // shows as "¥ 19".
        String txtprice = "¥ " + skusBeanList.get(position).getPrice() / 100;
        holder.skusTextPrice.setText(txtprice);
        holder.skusTextName.setText(skusBeanList.get(position).getPname());
        Glide.with(context).load(skusBeanList.get(position).getPic()).into(holder.skusImage);
        // The bound position is captured, so the click reads the list at that index when tapped;
        // moving items without rebinding would open a different SKU.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsInfoNewActivity.class);
                intent.putExtra("id", skusBeanList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return skusBeanList.size();
    }

    /**
     * Caches the image, price, name and container views so that binding does no findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView skusImage;
        TextView skusTextPrice;
        TextView skusTextName;
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            skusImage = (ImageView) itemView.findViewById(R.id.img_item_rv_img2txt);
            skusTextPrice = (TextView) itemView.findViewById(R.id.price_txt_item_rv_img2txt);
            skusTextName = (TextView) itemView.findViewById(R.id.name_txt_item_rv_img2txt);
            layout = (LinearLayout) itemView.findViewById(R.id.layout_item_rv_img2txt);
        }
    }
}
