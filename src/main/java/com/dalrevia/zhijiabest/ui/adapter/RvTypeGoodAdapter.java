/*
 * Goods of one sort category appear here as product cards with an image, a price and a name, and
 * tapping a card opens the product detail screen under the ui.activity package. RecyclerView
 * inflates a card in onCreateViewHolder, caching its child views in the holder, and
 * onBindViewHolder fills it from the list entry at that position. Every row uses the same layout
 * and holder, and the caller's list is kept by reference so its size is the item count.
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
import com.dalrevia.zhijiabest.bean.SortTypeGoodsBean;
import com.dalrevia.zhijiabest.ui.activity.GoodsInfoNewActivity;

import java.util.List;

public class RvTypeGoodAdapter extends RecyclerView.Adapter<RvTypeGoodAdapter.TypeGoodViewHolder> {

    private List<SortTypeGoodsBean.DataBean> beanList;
    private Context context;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_NORMAL = 2;

    public RvTypeGoodAdapter(List<SortTypeGoodsBean.DataBean> beanList, Context context) {
        this.beanList = beanList;
        this.context = context;
    }

    @Override
    public TypeGoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_typegood_fragment, parent, false);
        TypeGoodViewHolder holder = new TypeGoodViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TypeGoodViewHolder holder, final int position) {

        Glide.with(context)
                .load(beanList.get(position).getPic())
                .into(holder.typeGoodImg);
        // The stored price is divided by 100 and joined straight after the ¥ sign with no space;
        // there is no rounding or fixed scale, so the digits shown depend on the numeric type
        // getPrice returns.
        String str = "¥" + beanList.get(position).getPrice() / 100;
        holder.typeGoodPrice.setText(str);
        holder.typeGoodDesc.setText(beanList.get(position).getPname());
        // On a tap, the entry at the position captured at bind time is read, and its id is sent to
        // the detail screen in the "id" extra.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsInfoNewActivity.class);
                intent.putExtra("id", beanList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class TypeGoodViewHolder extends RecyclerView.ViewHolder {
        ImageView typeGoodImg;
        TextView typeGoodPrice;
        TextView typeGoodDesc;
        LinearLayout layout;

        /**
         * The image, price, name and clickable container views are looked up once per inflated
         * card and reused on each bind.
         */
        public TypeGoodViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.item_layout_typegood_fragment);
            typeGoodImg = (ImageView) itemView.findViewById(R.id.item_img_typegood_fragment);
            typeGoodPrice = (TextView) itemView.findViewById(R.id.item_price_typegood_fragment);
            typeGoodDesc = (TextView) itemView.findViewById(R.id.item_desc_typegood_fragment);
        }
    }
}
