/*
 * Lists pending-payment orders, each row holding a nested product list built by
 * RvOrderProductsAdapter plus a total price and a pay button. Taps leave the adapter through
 * PendingPayResultInterface. The pay button reports the formatted total and the order id directly.
 * Delete requests raised inside a nested product adapter reach this adapter through
 * deletePendingOrder and are forwarded unchanged. The listener must be set with
 * setPendingPayResultInterface before any tap, because both paths call it without a check.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.OrderListBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Describe:待付款界面适配器
 */
public class RvPendingPayAdapter extends RecyclerView.Adapter<RvPendingPayAdapter.PendingPayViewHolder> implements RvOrderProductsAdapter.DeletePendingOrderInterface {

    private Context context;
    private List<OrderListBean.DataBean> dataBeanList;
    private PendingPayResultInterface pendingPayResultInterface;

    public void setPendingPayResultInterface(PendingPayResultInterface pendingPayResultInterface) {
        this.pendingPayResultInterface = pendingPayResultInterface;
    }

    public interface PendingPayResultInterface {
        void fukuanResult(String price,String orderId);//底部付款按钮接口
        void pendingPayResult(String title, String url, String id, String type);//x号删除订单按钮接口
    }

    public RvPendingPayAdapter(Context context, List<OrderListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public PendingPayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PendingPayViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_pendingpay, parent, false));
    }

    @Override
    public void onBindViewHolder(PendingPayViewHolder holder, final int position) {
        // A new layout manager and product adapter are made on every bind, so a recycled row
        // always shows the products of the order now at this position rather than those of its
        // previous order.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RvOrderProductsAdapter adapter = new RvOrderProductsAdapter(context, dataBeanList.get(position).getProducts(), dataBeanList.get(position).getId(), dataBeanList.get(position).getStatus());
        adapter.setDeletePendingOrderInterface(this);
        holder.recyclerView.setAdapter(adapter);
        // Cost arrives in cents. The double cast keeps the division from truncating, and rounding
        // half-up to two places turns 1999 into "19.99" and 100 into "1.00". This same string is
        // both displayed and sent when the user pays.
        final String allCost = String.valueOf(new BigDecimal((double) dataBeanList.get(position).getAll_cost() / 100).setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.txtAllCost.setText("¥ " + allCost);
        holder.txtFuKuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingPayResultInterface.fukuanResult(allCost,dataBeanList.get(position).getOrder_id());
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    @Override
    public void deletePendingOrder(String title, String url, String id, String type) {
        pendingPayResultInterface.pendingPayResult(title, url, id, type);
    }

    public class PendingPayViewHolder extends RecyclerView.ViewHolder {

        TextView txtFuKuan;
        TextView txtAllCost;
        RecyclerView recyclerView;
        RelativeLayout layout;

        public PendingPayViewHolder(View itemView) {
            super(itemView);
            txtFuKuan = itemView.findViewById(R.id.pendingpay_fukuan);
            txtAllCost = itemView.findViewById(R.id.pendingpay_zongjiprice);
            recyclerView = itemView.findViewById(R.id.pendingpay_pro_rv);
            layout = itemView.findViewById(R.id.pendingpay_layout);
        }
    }

}
