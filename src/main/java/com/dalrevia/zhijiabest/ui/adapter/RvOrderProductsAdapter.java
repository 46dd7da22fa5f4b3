/*
 * Shows the products of a single order. Each row has a cover image loaded with Glide, the name,
 * style, spec, quantity and price. All rows share one order id and one type, and any row opens
 * that order's detail page. The type decides where a tap goes: type 1 goes to
 * DeletePendingOrderInterface, type 3 goes to DeleteCompleteOrderInterface, and any other type
 * starts WebViewContentActivity directly. Whoever creates the adapter must register the matching
 * callback before rows are tapped when the type is 1 or 3.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.OrderListBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.ui.activity.WebViewContentActivity;

import java.math.BigDecimal;
import java.util.List;

public class RvOrderProductsAdapter extends RecyclerView.Adapter<RvOrderProductsAdapter.ProductsViewHolder> {
    private Context context;
    private List<OrderListBean.DataBean.ProductsBean> beanList;
    /**
     * Id of the order these products belong to. It is the same for every row and is placed in the
     * detail URL.
     */
    private int id;
    /**
     * The order's status. It selects how a row tap is handled and is sent as the type query
     * parameter.
     */
    private int type;

    public void setDeletePendingOrderInterface(DeletePendingOrderInterface deletePendingOrderInterface) {
        this.deletePendingOrderInterface = deletePendingOrderInterface;
    }

    public void setDeleteCompleteOrderInterface(DeleteCompleteOrderInterface deleteCompleteOrderInterface) {
        this.deleteCompleteOrderInterface = deleteCompleteOrderInterface;
    }

    /**
     * Both stay null until their setters are called. Only the one matching the type is ever used.
     */
    private DeletePendingOrderInterface deletePendingOrderInterface;
    private DeleteCompleteOrderInterface deleteCompleteOrderInterface;

    public RvOrderProductsAdapter(Context context, List<OrderListBean.DataBean.ProductsBean> beanList, int id, int type) {
        this.context = context;
        this.beanList = beanList;
        this.id = id;
        this.type = type;
    }

    @Override
    public ProductsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductsViewHolder(LayoutInflater.from(context).inflate(R.layout.include_orderlist, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductsViewHolder holder, final int position) {
        Glide.with(context).load(beanList.get(position).getCover()).into(holder.imgPhoto);
        holder.txtName.setText(beanList.get(position).getSkuName());
        // An empty or null style shows 款式：默认. "".equals(null) is false, so a null style falls
        // through to the null check and also lands in the default branch.
        if (!"".equals(beanList.get(position).getStyle()) && beanList.get(position).getStyle() != null) {
            holder.txtStyle.setText("款式：" + beanList.get(position).getStyle());
        } else {
            holder.txtStyle.setText("款式：默认");
        }

        // Spec uses the same rule, falling back to 规格：默认 when it is empty or null.
        if (!"".equals(beanList.get(position).getSpec()) && beanList.get(position).getSpec() != null) {
            holder.txtSpec.setText("规格：" + beanList.get(position).getSpec());
        } else {
            holder.txtSpec.setText("规格：默认");
        }
        holder.txtCount.setText("数量：" + String.valueOf(beanList.get(position).getCount()));

        // Price is stored in hundredths and rounded half-up to two places, so 2550 becomes 25.50.
        String price = String.valueOf(new BigDecimal((double) beanList.get(position).getPrice() / 100.00D).setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.txtPrice.setText("价格：¥ " + price);

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewContentActivity.class);
                // For types 1 and 3, the title, the detail URL, the id and the type go to the
                // caller's callback as strings, and this adapter starts no activity.
                if (type == 1) {
                    deletePendingOrderInterface.deletePendingOrder("订单详情", UrlContants.ORDER_DETAI_LURL + id + "&type=" + type + "&token=" + CommonContants.USER_TOKEN, String.valueOf(id), String.valueOf(type));
                } else if (type == 3) {
                    deleteCompleteOrderInterface.deleteCompleteOrder("订单详情", UrlContants.ORDER_DETAI_LURL + id + "&type=" + type + "&token=" + CommonContants.USER_TOKEN, String.valueOf(id), String.valueOf(type));
                } else {
                    // Any other type opens the detail page here and passes id as an int extra next
                    // to the title and URL.
                    intent.putExtra("title", "订单详情");
                    intent.putExtra("url", UrlContants.ORDER_DETAI_LURL + id + "&type=" + type + "&token=" + CommonContants.USER_TOKEN);
                    intent.putExtra("id", id);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Receives the detail title, the full detail URL, and the order id and type as strings when
     * the type is 3.
     */
    public interface DeleteCompleteOrderInterface {
        void deleteCompleteOrder(String title, String url, String id, String type);
    }

    /**
     * Same arguments as the type-3 callback, but used when the type is 1.
     */
    public interface DeletePendingOrderInterface {
        void deletePendingOrder(String title, String url, String id, String type);
    }

    /**
     * Caches the row's image, text views and clickable container when the row is inflated.
     */
    public class ProductsViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto;
        TextView txtName, txtStyle, txtSpec, txtCount, txtPrice;
        RelativeLayout layout;

        public ProductsViewHolder(View itemView) {
            super(itemView);
            imgPhoto = (ImageView) itemView.findViewById(R.id.pendingpay_photo);
            txtName = (TextView) itemView.findViewById(R.id.pendingpay_name);
            txtStyle = (TextView) itemView.findViewById(R.id.pendingpay_style);
            txtSpec = (TextView) itemView.findViewById(R.id.pendingpay_specs);
            txtCount = (TextView) itemView.findViewById(R.id.pendingpay_count);
            txtPrice = (TextView) itemView.findViewById(R.id.pendingpay_price);
            layout = (RelativeLayout) itemView.findViewById(R.id.pendingpay_item_layout);
        }
    }
}
