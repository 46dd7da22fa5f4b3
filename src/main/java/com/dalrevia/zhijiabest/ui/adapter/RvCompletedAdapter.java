/*
 * Lists completed orders, one row per order. Each row holds a nested RvOrderProductsAdapter for
 * its products, a total price and a link to the order-detail web page. The nested adapter reports
 * delete requests back through DeleteCompleteOrderInterface. This adapter passes them on unchanged
 * to the CompleteResultInterface that the caller sets with `setCompleteResultInterface`, which
 * must happen before any such request arrives.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.OrderListBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.ui.activity.WebViewContentActivity;

import java.math.BigDecimal;
import java.util.List;

public class RvCompletedAdapter extends RecyclerView.Adapter<RvCompletedAdapter.CompletedViewHolder>
        implements RvOrderProductsAdapter.DeleteCompleteOrderInterface{

    private Context context;
    private List<OrderListBean.DataBean> dataBeanList;
    private CompleteResultInterface completeResultInterface;

    public void setCompleteResultInterface(CompleteResultInterface completeResultInterface) {
        this.completeResultInterface = completeResultInterface;
    }

    public RvCompletedAdapter(Context context, List<OrderListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public CompletedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompletedViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_completed,parent,false));
    }

    @Override
    public void onBindViewHolder(CompletedViewHolder holder, final int position) {

        // A new layout manager and a new nested adapter are built on every bind, so a recycled row
        // always shows only the current order's products.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The order id and status are handed down with the products so the nested adapter can tag
        // whatever it reports with the right order.
        RvOrderProductsAdapter adapter = new RvOrderProductsAdapter(context,dataBeanList.get(position).getProducts(),
                dataBeanList.get(position).getId(),dataBeanList.get(position).getStatus());
        // Registering this adapter is what routes the nested list's delete requests into
        // `deleteCompleteOrder` below.
        adapter.setDeleteCompleteOrderInterface(this);
        holder.recyclerView.setAdapter(adapter);

        // `getAll_cost()` is treated as hundredths. For example, 1999 / 100.0 becomes 19.99 and is
        // rounded half-up to two places, which shows as "¥ 19.99".
        String allCost = String.valueOf(new BigDecimal(dataBeanList.get(position).getAll_cost()/100.0).setScale(2, BigDecimal.ROUND_HALF_UP));

        holder.txtAllCost.setText("¥ " + allCost);

        holder.txtViewOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewContentActivity.class);
                intent.putExtra("title","订单详情");
                // The detail URL combines order id, status and token, each read at click time, for
                // example `ORDER_DETAI_LURL` + "7&type=" + status + "&token=" + token.
                intent.putExtra("url",UrlContants.ORDER_DETAI_LURL + dataBeanList.get(position).getId()
                        + "&type=" + dataBeanList.get(position).getStatus()
                        + "&token=" + CommonContants.USER_TOKEN);
                intent.putExtra("id",dataBeanList.get(position).getId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    @Override
    public void deleteCompleteOrder(String title, String url, String id, String type) {
        // Forwards the four values as received; the reply goes to whichever listener was last set.
        completeResultInterface.completeResult(title,url,id,type);
    }

    public class CompletedViewHolder extends RecyclerView.ViewHolder{

        RecyclerView recyclerView;
        TextView txtViewOrder,txtAllCost;
        public CompletedViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView)itemView.findViewById(R.id.completed_pro_rv);
            txtViewOrder = (TextView) itemView.findViewById(R.id.completed_vieworder);
            txtAllCost = (TextView)itemView.findViewById(R.id.completed_zongjiprice);
        }
    }

    public interface CompleteResultInterface{

        void completeResult(String title, String url, String id, String type);

    }
}
