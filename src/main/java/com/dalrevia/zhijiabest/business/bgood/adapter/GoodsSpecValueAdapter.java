/*
 * Shows each spec value of a goods spec selector as a text chip whose look depends on two flags of
 * the ValueMapping: usable and selected. The parent GoodSpecSelectorAdapter passed in is stored,
 * but convert reads only the item's value and flags.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.commponent.spec.SpecMappingModel;

import java.util.List;

public class GoodsSpecValueAdapter extends BaseQuickAdapter<SpecMappingModel.ValueMapping, BaseViewHolder> {

    GoodSpecSelectorAdapter mParentAdapter;

    public GoodsSpecValueAdapter(int layoutResId, List<SpecMappingModel.ValueMapping> data, GoodSpecSelectorAdapter mParentAdapter) {
        super(layoutResId, data);

        this.mParentAdapter = mParentAdapter;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecMappingModel.ValueMapping item) {
        TextView mTextView = helper.getView(R.id.item_goods_style_name);
        mTextView.setText(item.getValue());


        // Usability wins over selection. An item that cannot be used gets the ceff2f4 background
        // and c9fa1a8 text even if isSelected is true, so only usable items can show the
        // item_goods_spec_select drawable.
        if(item.isCanUse()) {
            if (item.isSelected()) {
                mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.item_goods_spec_select));
                mTextView.setTextColor(mContext.getResources().getColor(R.color.c00));
            } else {
                // A usable but unselected chip shares the unusable background and differs from it
                // only by the c00 text color.
                mTextView.setBackground(mContext.getResources().getDrawable(R.color.ceff2f4));
                mTextView.setTextColor(mContext.getResources().getColor(R.color.c00));
            }
        }else{
            mTextView.setBackground(mContext.getResources().getDrawable(R.color.ceff2f4));
            mTextView.setTextColor(mContext.getResources().getColor(R.color.c9fa1a8));
        }
    }
}
