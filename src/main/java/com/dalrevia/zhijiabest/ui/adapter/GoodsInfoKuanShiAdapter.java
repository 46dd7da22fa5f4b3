/*
 * Lists a goods item's style names as text chips. The first chip gets the pressed background and
 * every other chip keeps the layout's own background. Each holder saves the TextView's original
 * background when it is created, so a recycled chip that once showed the pressed look can be
 * restored. The highlight is tied to index 0 and does not depend on any stored selection.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.GoodsInfoBean;

import java.util.List;

/**
 * 商品款式Recyclerviewadapter
 */
public class GoodsInfoKuanShiAdapter extends RecyclerView.Adapter<GoodsInfoKuanShiAdapter.KuanShiViewHolder> {

    private Context context;
    /**
     * The caller's list is held by reference, so the count and names follow its current contents.
     */
    private List<GoodsInfoBean.DataBean.AttrArrayBean> beanList;

    public GoodsInfoKuanShiAdapter(Context context, List<GoodsInfoBean.DataBean.AttrArrayBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public KuanShiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_goodinfo_kuanshi, parent, false);
        KuanShiViewHolder viewHolder = new KuanShiViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(KuanShiViewHolder holder, int position) {
        holder.textView.setText(beanList.get(position).getStyle_name());
        // Because holders are recycled, both branches must set the background; without the else, a
        // view reused from position 0 would keep the pressed shape.
        if (position == 0) {
            holder.textView.setBackgroundResource(R.drawable.shape_txt_background_press);
        } else {
            holder.textView.setBackgroundDrawable(holder.normalBackground);
        }
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class KuanShiViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        Drawable normalBackground;

        public KuanShiViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.txt_item_rv_homeinfo_kuanshi);
            // The background is read right after inflation, before any bind changes it, so it is
            // the layout's default look.
            normalBackground = textView.getBackground();
        }
    }
}
