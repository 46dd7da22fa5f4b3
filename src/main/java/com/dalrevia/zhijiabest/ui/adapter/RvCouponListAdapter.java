/*
 * Binds a caller-owned coupon list into rows showing the discount, the spending threshold, a title
 * and a validity period. The `type` passed at construction decides the row style. When it is 1,
 * rows are tappable and open CouponSkuActivity with the coupon id. For any other value, rows get
 * the expired background, hide the `txtSet` view and have no tap handler.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.CouponListBean;
import com.dalrevia.zhijiabest.ui.activity.CouponSkuActivity;

import java.util.List;

public class RvCouponListAdapter extends RecyclerView.Adapter<RvCouponListAdapter.CouponListViewHolder>{

    private Context context;
    private List<CouponListBean.DataBean> dataBeen;
    /**
     * Constant per adapter, since only the constructor assigns it.
     */
    private int type;

    public RvCouponListAdapter(Context context, List<CouponListBean.DataBean> dataBeen, int type) {
        this.context = context;
        this.dataBeen = dataBeen;
        this.type = type;
    }

    @Override
    public CouponListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_couponlist,parent,false));
    }

    @Override
    public void onBindViewHolder(CouponListViewHolder holder, final int position) {
        holder.txtMinus.setText(dataBeen.get(position).getMinus());
        // The threshold is wrapped in fixed prefix and suffix text rather than a string resource.
        holder.txtFull.setText("满" + dataBeen.get(position).getFull() + "可用");
        holder.txtTitle.setText(dataBeen.get(position).getTitle());
        // The period is likewise prefixed with fixed text.
        holder.txtTime.setText("仅限" + dataBeen.get(position).getTime_interval());
        // Because `type` never changes, every row in one adapter takes the same branch, so
        // recycled holders never carry the other branch's background, visibility or listener.
        if(type!=1){
            holder.layout.setBackgroundResource(R.drawable.icon_coupon_bg_expired);
            holder.txtSet.setVisibility(View.GONE);
        }else {
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CouponSkuActivity.class);
                    // Sends the coupon's own id from `getCoupon_id()`, not a row id, so the next
                    // screen can load that coupon's goods.
                    intent.putExtra("id",dataBeen.get(position).getCoupon_id());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's size; the caller must notify the adapter after changing the
        // list.
        return dataBeen.size();
    }

    public class CouponListViewHolder extends RecyclerView.ViewHolder{
        TextView txtMinus,txtFull,txtTitle,txtTime,txtSet;
        LinearLayout layout;
        public CouponListViewHolder(View itemView) {
            super(itemView);
            txtMinus = (TextView)itemView.findViewById(R.id.minus_item_rv_couponlist);
            txtFull = (TextView)itemView.findViewById(R.id.full_item_rv_couponlist);
            txtTitle = (TextView)itemView.findViewById(R.id.title_item_rv_couponlist);
            txtTime = (TextView)itemView.findViewById(R.id.time_item_rv_couponlist);
            txtSet = (TextView)itemView.findViewById(R.id.set_item_rv_couponlist);
            layout = (LinearLayout)itemView.findViewById(R.id.layout_item_rv_couponlist);
        }
    }

}
