/*
 * Shows a cart item's rules as rows of item_rv_shopcart_rule, each with the rule name followed by
 * ": " and then its value. The holder's views are filled by ButterKnife.bind, which uses the
 * matching Holder_ViewBinding.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponseNew;

import java.util.ArrayList;
import java.util.List;

public class ShopCartRuleAdapter extends RecyclerView.Adapter<ShopCartRuleAdapter.Holder>{
    private List<CartListResponseNew.DataBean.ListBean.SkusBean.RuleBean> mRuleList = new ArrayList<>();
    private Context mContext;

    private LayoutInflater mInflater;

    public ShopCartRuleAdapter(Context mContext, List<CartListResponseNew.DataBean.ListBean.SkusBean.RuleBean> ruleList){
        this.mContext=mContext;
        // The given list replaces the empty default and is used as is, so it must be non-null for
        // getItemCount.
        this.mRuleList=ruleList;
        // The inflater is built once from the constructor context and reused for every row.
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ShopCartRuleAdapter.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_rv_shopcart_rule, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopCartRuleAdapter.Holder holder, int i) {
        // A rule named "Size" with value "XL" shows "Size: " and "XL" in separate views.
        holder.mTvName.setText(mRuleList.get(i).getName()+": ");
        holder.mTvValue.setText(mRuleList.get(i).getValue());
    }

    @Override
    public int getItemCount() {
        return mRuleList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.rule_name) TextView mTvName;
        @BindView(R.id.rule_value) TextView mTvValue;
        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
