/*
 * Shows a list of goods as rows of picture, price and name, and opens the goods detail screen for
 * the tapped row. The caller hands in the list and a Context; the adapter keeps a reference to
 * that same list rather than a copy, so the row count and contents follow whatever the list holds
 * when RecyclerView asks. Each row's view is inflated in onCreateViewHolder, and its child views
 * are looked up once in TypeGoodViewHolder. onBindViewHolder then fills those views and sets the
 * row's click handler.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeGoodsBean;

import java.util.List;

public class RvTypeGoodAdapter extends RecyclerView.Adapter<RvTypeGoodAdapter.TypeGoodViewHolder> {

    private static final int TYPE_NORMAL = 2;
    private static final int TYPE_FOOTER = 1;

    //列表数据
    private List<SortTypeGoodsBean.DataBean> beanList;
    //上下文
    private Context context;

    //构造方法
    public RvTypeGoodAdapter(List<SortTypeGoodsBean.DataBean> beanList, Context context) {
        this.beanList = beanList;
        this.context = context;
    }

    @Override
    public TypeGoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // parent while RecyclerView does the attaching itself.
        View parentView = LayoutInflater.from(context).inflate(R.layout.item_rv_typegood_fragment, parent, false);
        return new TypeGoodViewHolder(parentView);
    }


    @Override
    public void onBindViewHolder(TypeGoodViewHolder holder, final int position) {
        // Glide ties the load to this ImageView, so the request a recycled row carried is replaced
        // by this one.
        Glide.with(context).load(beanList.get(position).getPic()).into(holder.typeGoodImg);
        // Division runs before string concatenation, so the price is divided by 100 first and the
        // result is appended after the yuan sign.
        String price = "¥" + beanList.get(position).getPrice() / 100;
        holder.typeGoodPrice.setText(price);
        holder.typeGoodDesc.setText(beanList.get(position).getPname());

        //对每一个条目单独设置监听
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //跳转到GoodsInfoNewActivity,传一个Id参数过去，用于请求商品信息用
                Intent intent = new Intent(context, GoodsInfoNewActivity.class);
                intent.putExtra("id", beanList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Reads the size live from the caller's list, so a caller that changes that list must also
        // notify the adapter.
        return beanList.size();
    }

    /**
     * Finds the four row views once per inflated row so that binds skip findViewById; the casts
     * throw ClassCastException if the layout's ids point at other view types.
     */
    public class TypeGoodViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout;
        ImageView typeGoodImg;
        TextView typeGoodPrice, typeGoodDesc;

        public TypeGoodViewHolder(View itemView) {
            super(itemView);

            layout = (LinearLayout) itemView.findViewById(R.id.item_layout_typegood_fragment);
            typeGoodImg = (ImageView) itemView.findViewById(R.id.item_img_typegood_fragment);
            typeGoodPrice = (TextView) itemView.findViewById(R.id.item_price_typegood_fragment);
            typeGoodDesc = (TextView) itemView.findViewById(R.id.item_desc_typegood_fragment);
        }
    }
}
