/*
 * Renders each after-sale record in a list: a nested list of its goods, the goods count and price,
 * a status label with a tinted marker, and up to three action buttons. The record's type picks one
 * of two state tables. Type 1 uses refund wording and any other type uses return-goods wording.
 * Within each table the state sets the label, the tint and which buttons show. The progress button
 * opens a web page on every row. Cancel buttons report to the OnItemOpitonListener with the
 * record's id and layout position, while apply-again buttons start an application activity
 * directly with the order and after-sale ids.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.ASApplyBackGoodsActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.ASApplyRefundActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleListBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SkusBean;
import com.dalrevia.zhijiabest.business.bgood.constant.AfterSaleConstant;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are AfterSaleListBean.ListBean; the row layout id and the first data come from the caller
 * through BaseQuickAdapter.
 */
public class AfterSaleListAdapter extends BaseQuickAdapter<AfterSaleListBean.ListBean, BaseViewHolder> {


    /**
     * Must be set before any cancel button can be tapped, since the cancel handlers call it
     * directly.
     */
    private OnItemOpitonListener onItemOpitonListener;

    public void setOnItemOpitonListener(OnItemOpitonListener onItemOpitonListener) {
        this.onItemOpitonListener = onItemOpitonListener;
    }

    public AfterSaleListAdapter(int layoutResId, @Nullable List<AfterSaleListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleListBean.ListBean item) {
        TextView after_sale_goods_count = helper.getView(R.id.after_sale_goods_count);
        RecyclerView after_sale_goods = helper.getView(R.id.after_sale_goods);
        TextView after_sale_goods_price = helper.getView(R.id.after_sale_goods_price);
        TextView after_sale_state = helper.getView(R.id.after_sale_state);
        ImageView after_sale_state_color = helper.getView(R.id.after_sale_state_color);
        TextView after_sale_option_1 = helper.getView(R.id.after_sale_option_1);
        TextView after_sale_option_2 = helper.getView(R.id.after_sale_option_2);
        TextView after_sale_option_3 = helper.getView(R.id.after_sale_option_3);
        // A new CreateOrderGoodsAdapter and LinearLayoutManager are attached on each bind so the
        // nested list shows this record's skus, not those of the record the holder last showed.
        CreateOrderGoodsAdapter createOrderGoodsAdapter = new CreateOrderGoodsAdapter(mContext, item.getSkus());
        after_sale_goods.setLayoutManager(new LinearLayoutManager(mContext));
        after_sale_goods.setAdapter(createOrderGoodsAdapter);
        // For sku_count 3 this shows "3 件商品" (3 items).
        after_sale_goods_count.setText(item.getSku_count() + " 件商品");
        // actual_price is narrowed to int before it is passed to MyUtils.getPriceTwoDecimal, and
        // the result is prefixed with the yuan sign.
        after_sale_goods_price.setText("¥ " + MyUtils.getPriceTwoDecimal((int) item.getActual_price()));

        // The progress button is wired the same way for every type and state: it opens
        // NewWebActivity on the schedule URL with the after-sale id appended.
        after_sale_option_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NewWebActivity.class);
                intent.putExtra("url", UrlContants.AFTER_SALE_SCHEDULE_RETURN + item.getAftersale_id());
                mContext.startActivity(intent);
            }
        });
        //判断查询状态
        //   after_sale_option_1退货物流
        //  after_sale_option_2 查看进度
        //  after_sale_option_3 取消申请或再次申请
        if(item.getType() == 1){
            // Type 1 rows never use the return-logistics button, so it is hidden before the state
            // switch.
            after_sale_option_1.setVisibility(View.GONE);
            // Only states 1, 3, 4, 8, 9 and 10 are handled here; for any other state this switch
            // updates no view.
            switch (item.getState()){
                // States 1 and 10 are treated the same: label 退款处理中 (refund in progress), the
                // cfed800 tint and a 取消申请 (cancel application) button.
                case 1:
                    after_sale_option_3.setVisibility(View.VISIBLE);
                    after_sale_option_3.setText("取消申请");
                    after_sale_state.setText("退款处理中");
                    // The tint is applied to the ImageView's current drawable; each case sets its
                    // own tint so a reused row does not keep the previous colour.
                    after_sale_state_color.getDrawable().setTint(mContext.getResources().getColor(R.color.cfed800));
                    after_sale_option_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends the after-sale id, the fixed value 4 and the row's layout
                            // position. That position is read when the button is clicked, not when
                            // the row is bound.
                            onItemOpitonListener.optionCancel(item.getAftersale_id(),4,helper.getLayoutPosition());

                        }
                    });
                    break;
                // A rejected application (申请被拒绝) offers 再次申请 (apply again), which starts
                // ASApplyRefundActivity for the same order.
                case 3:
                    after_sale_option_3.setVisibility(View.VISIBLE);
                    after_sale_option_3.setText("再次申请");
                    after_sale_state.setText("申请被拒绝");
                    after_sale_state_color.getDrawable().setTint(mContext.getResources().getColor(R.color.c7046));
                    after_sale_option_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Collects each sku id as a string; for example, skus with ids 11 and
                            // 12 give ["11", "12"], which MyUtils.dataToString turns into the
                            // single SKUID extra.
                            List<String> stringList = new ArrayList<>();
                            for (SkusBean bean : item.getSkus()) {
                                stringList.add(String.valueOf(bean.getId()));
                            }
                            String ids = MyUtils.dataToString(stringList);
                            Intent intent = new Intent(mContext, ASApplyRefundActivity.class);
                            intent.putExtra(AfterSaleConstant.ORDERID, item.getOrder_id());
                            intent.putExtra(AfterSaleConstant.SKUID, ids);
                            // AFTERSALEID goes along with ORDERID and SKUID so the new application
                            // refers to this existing record.
                            intent.putExtra(AfterSaleConstant.AFTERSALEID, item.getAftersale_id());
                            mContext.startActivity(intent);
                        }
                    });
                    break;
                // User-cancelled (用户已取消) uses the same apply-again flow as case 3; only the label
                // and tint differ.
                case 4:
                    after_sale_option_3.setVisibility(View.VISIBLE);
                    after_sale_option_3.setText("再次申请");
                    after_sale_state.setText("用户已取消");
                    after_sale_state_color.getDrawable().setTint(mContext.getResources().getColor(R.color.ceff2f4));
                    after_sale_option_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<String> stringList = new ArrayList<>();
                            for (SkusBean bean : item.getSkus()) {
                                stringList.add(String.valueOf(bean.getId()));
                            }
                            String ids = MyUtils.dataToString(stringList);
                            Intent intent = new Intent(mContext, ASApplyRefundActivity.class);
                            intent.putExtra(AfterSaleConstant.ORDERID, item.getOrder_id());
                            intent.putExtra(AfterSaleConstant.SKUID, ids);
                            intent.putExtra(AfterSaleConstant.AFTERSALEID, item.getAftersale_id());
                            mContext.startActivity(intent);
                        }
                    });
                    break;
                // States 8 and 9 both read 退款已完成 (refund completed) and hide the third button.
                case 8:
                case 9:
                    after_sale_option_3.setVisibility(View.GONE);
                    after_sale_state.setText("退款已完成");
                    after_sale_state_color.getDrawable().setTint(mContext.getResources().getColor(R.color.cd321));
                    break;
                // Repeats case 1 exactly.
                case 10:
                    after_sale_option_3.setVisibility(View.VISIBLE);
                    after_sale_option_3.setText("取消申请");
                    after_sale_state.setText("退款处理中");
                    after_sale_state_color.getDrawable().setTint(mContext.getResources().getColor(R.color.cfed800));
                    after_sale_option_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemOpitonListener.optionCancel(item.getAftersale_id(),4,helper.getLayoutPosition());

                        }
                    });
                    break;
            }
        }else {
            // Every type other than 1 uses the return-goods table. Here option_1 (return
            // logistics) shows only in states 5 and 6, and each case sets its visibility because
            // the holder may carry an earlier setting.
            switch (item.getState()) {
                // States 1, 7 and 10 share the 退货处理中 (return in progress) label and a cancel
                // button.
                case 1:
                case 7:
                case 10:
                    after_sale_option_1.setVisibility(View.GONE);
                    after_sale_option_3.setVisibility(View.VISIBLE);
                    after_sale_option_3.setText("取消申请");
                    after_sale_state.setText("退货处理中");
                    after_sale_state_color.getDrawable().setTint(mContext.getResources().getColor(R.color.cfed800));
                    after_sale_option_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemOpitonListener.optionCancel(item.getAftersale_id(),4,helper.getLayoutPosition());

                        }
                    });
                    break;
                case 4:
                    after_sale_option_1.setVisibility(View.GONE);
                    after_sale_option_3.setVisibility(View.VISIBLE);
                    after_sale_option_3.setText("再次申请");
                    after_sale_state.setText("用户已取消");
                    after_sale_state_color.getDrawable().setTint(mContext.getResources().getColor(R.color.ceff2f4));
                    after_sale_option_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Apply-again for returns opens ASApplyBackGoodsActivity and passes
                            // the single sku from getSku(), not the skus list that the refund flow
                            // joins.
                            Intent intent = new Intent(mContext, ASApplyBackGoodsActivity.class);
                            intent.putExtra(AfterSaleConstant.ORDERID, item.getOrder_id());
                            intent.putExtra(AfterSaleConstant.AFTERSALEID, item.getAftersale_id());
                            intent.putExtra(AfterSaleConstant.SKUID, item.getSku().getId());
                            mContext.startActivity(intent);
                        }
                    });
                    break;
                // States 5 and 6 both read 等待退回商品 (waiting for goods to be returned) and show both
                // the logistics and cancel buttons. They differ only in the order in which the
                // listeners and tint are set, which gives the same result.
                case 5:
                    after_sale_option_1.setVisibility(View.VISIBLE);
                    after_sale_option_3.setVisibility(View.VISIBLE);
                    after_sale_option_3.setText("取消申请");
                    after_sale_state.setText("等待退回商品");
                    after_sale_state_color.getDrawable().setTint(mContext.getResources().getColor(R.color.cfed800));
                    after_sale_option_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the return-express web page for this after-sale id.
                            Intent intent = new Intent(mContext, NewWebActivity.class);
                            intent.putExtra("url", UrlContants.AFTER_SALE_RETURN_EXPRESS + item.getAftersale_id());
                            mContext.startActivity(intent);
                        }
                    });

                    after_sale_option_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemOpitonListener.optionCancel(item.getAftersale_id(),4,helper.getLayoutPosition());
                        }
                    });
                    break;
                case 6:
                    after_sale_option_1.setVisibility(View.VISIBLE);
                    after_sale_option_3.setVisibility(View.VISIBLE);
                    after_sale_option_3.setText("取消申请");
                    after_sale_state.setText("等待退回商品");
                    after_sale_option_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, NewWebActivity.class);
                            intent.putExtra("url", UrlContants.AFTER_SALE_RETURN_EXPRESS + item.getAftersale_id());
                            mContext.startActivity(intent);
                        }
                    });
                    after_sale_state_color.getDrawable().setTint(mContext.getResources().getColor(R.color.cfed800));
                    after_sale_option_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemOpitonListener.optionCancel(item.getAftersale_id(),4,helper.getLayoutPosition());
                        }
                    });

                    break;
                // States 3 and 11 are shown as rejected; apply-again sends the same
                // ASApplyBackGoodsActivity extras as case 4.
                case 3:
                case 11:
                    after_sale_option_1.setVisibility(View.GONE);
                    after_sale_option_3.setVisibility(View.VISIBLE);
                    after_sale_option_3.setText("再次申请");
                    after_sale_state.setText("申请被拒绝");
                    after_sale_state_color.getDrawable().setTint(mContext.getResources().getColor(R.color.c7046));
                    after_sale_option_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, ASApplyBackGoodsActivity.class);
                            intent.putExtra(AfterSaleConstant.ORDERID, item.getOrder_id());
                            intent.putExtra(AfterSaleConstant.AFTERSALEID, item.getAftersale_id());
                            intent.putExtra(AfterSaleConstant.SKUID, item.getSku().getId());
                            mContext.startActivity(intent);
                        }
                    });
                    break;
                // Finished returns hide both optional buttons, leaving only the progress button.
                case 8:
                case 9:
                    after_sale_option_1.setVisibility(View.GONE);
                    after_sale_option_3.setVisibility(View.GONE);
                    after_sale_state.setText("退货已完成");
                    after_sale_state_color.getDrawable().setTint(mContext.getResources().getColor(R.color.cd321));
                    break;
            }
        }

    }

    /**
     * optionCancel receives the after-sale id, a state value and the row's layout position at
     * click time.
     */
    public interface OnItemOpitonListener {
        void optionCancel(String aftersale_id,int state,int position);
        void optionReApply(String aftersale_id,int type,int position);
    }


}
