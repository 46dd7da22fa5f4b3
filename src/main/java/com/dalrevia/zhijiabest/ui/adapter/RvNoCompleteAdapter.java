/*
 * Shows the orders awaiting receipt, one row per order. Each row holds a nested product list, the
 * order total, a confirm-receipt button and a logistics button. Confirming shows a dialog, and its
 * positive button passes the order id to the CompleteOrderInterface that the owner registered. The
 * logistics button either shows a toast or opens WebViewContentActivity with a URL built from the
 * express code, the order status and the user token. The owner must call setCompleteOrderInterface
 * before any receipt is confirmed.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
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
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 待完成：待收货
 */
public class RvNoCompleteAdapter extends RecyclerView.Adapter<RvNoCompleteAdapter.NoCompleteViewHolder> {
    /**
     * Used to inflate rows, build the nested layout managers and dialogs, and start activities.
     */
    private Context context;
    /**
     * Held by reference, so getItemCount reads the caller's current list size each time.
     */
    private List<OrderListBean.DataBean> dataBeanList;
    /**
     * Stays null until setCompleteOrderInterface is called. It is only read when the user confirms
     * a receipt.
     */
    private CompleteOrderInterface completeOrderInterface;
    public void setCompleteOrderInterface(CompleteOrderInterface completeOrderInterface) {
        this.completeOrderInterface = completeOrderInterface;
    }

    public RvNoCompleteAdapter(Context context, List<OrderListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public NoCompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoCompleteViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_nocomplete, parent, false));
    }

    @Override
    public void onBindViewHolder(NoCompleteViewHolder holder, final int position) {
        // Every bind gives the nested list a new layout manager and product adapter. The adapter
        // gets this order's id and status so that tapping a product can open the order detail.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(new RvOrderProductsAdapter(context, dataBeanList.get(position).getProducts(), dataBeanList.get(position).getId(), dataBeanList.get(position).getStatus()));

        // all_cost is stored in hundredths of the currency unit. It is divided by 100 and rounded
        // half-up to two places, so 12345 becomes 123.45 and 1999 becomes 19.99.
        String price = String.valueOf(new BigDecimal((double) dataBeanList.get(position).getAll_cost()/(double)100).setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.txtAllCost.setText("¥ " + price);

        holder.txtReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // Only the positive button reports the order. The negative button's listener is
                // empty, so cancelling just closes the dialog.
                builder.setTitle("系统提示").setMessage("是否确认收货")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                completeOrderInterface.completeOrderInterface(String.valueOf(dataBeanList.get(position).getId()));
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
                // Cancelable, so the back key closes the dialog without calling the callback.
                builder.setCancelable(true);
                builder.show();
            }
        });

        holder.txtLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The express code counts as missing when it is empty, the literal text "null", or
                // null. Putting the literal first in each equals call keeps a null code from
                // throwing before the final null check.
                if ("".equals(dataBeanList.get(position).getExpress_code()) || "null".equals(dataBeanList.get(position).getExpress_code()) || dataBeanList.get(position).getExpress_code() == null) {
                    ToastUtil.showToast(context, "暂无物流信息");
                } else {
                    Intent intent = new Intent(context, WebViewContentActivity.class);
                    intent.putExtra("title", "查看物流");
                    // The query is built as ORDER_LOGISTICS + express code + "&type=" + order
                    // status + "&token=" + the current user token.
                    intent.putExtra("url", UrlContants.ORDER_LOGISTICS + dataBeanList.get(position).getExpress_code() + "&type=" + dataBeanList.get(position).getStatus() + "&token=" + CommonContants.USER_TOKEN);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    //待收货接口
    public interface CompleteOrderInterface {
        /**
         * Receives the order id as a decimal string.
         */
        void completeOrderInterface(String id);
    }

    /**
     * Looks up the row's views once, when the row is inflated, so that binding only sets content
     * and listeners.
     */
    public class NoCompleteViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView txtReceipt, txtLogistics, txtAllCost;

        public NoCompleteViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.nocomplete_pro_rv);
            txtReceipt = (TextView) itemView.findViewById(R.id.nocomplete_receipt);
            txtLogistics = (TextView) itemView.findViewById(R.id.nocomplete_logistics);
            txtAllCost = (TextView) itemView.findViewById(R.id.nocomplete_zongjiprice);
        }
    }
}
