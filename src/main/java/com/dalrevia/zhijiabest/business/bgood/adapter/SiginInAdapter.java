/*
 * Draws the check-in days of the points center, one cell per CheckListBean: a day label, the
 * credits it grants, and a checked or unchecked style. Checked days get white text on a yellow
 * background and an icon chosen by type. Unchecked days are gray and show either the credit text
 * (type 1) or the liwu_gray icon.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IntegreCenterBean;

import java.util.List;

public class SiginInAdapter extends BaseQuickAdapter<IntegreCenterBean.CheckListBean, BaseViewHolder> {
    public SiginInAdapter(int layoutResId, @Nullable List<IntegreCenterBean.CheckListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegreCenterBean.CheckListBean item) {

        int color = mContext.getResources().getColor(R.color.white);
        // The label comes from the position, not the data: position 0 reads "1天" and position 6
        // reads "7天".
        helper.setText(R.id.coupon_center_timer_time, helper.getLayoutPosition() + 1 + "天");
        helper.setText(R.id.text_add, "+" + item.getCredit_num());
        // Every branch sets the visibility of both text_add and sign_image, since a recycled cell
        // may carry the other state.
        if (item.getIs_check() == 1) {
            helper.setTextColor(R.id.coupon_center_timer_time, color);
            helper.getView(R.id.rela_sign).setBackgroundResource(R.drawable.sign_yellow);
            helper.getView(R.id.text_add).setVisibility(View.GONE);
            helper.getView(R.id.sign_image).setVisibility(View.VISIBLE);
            // Type 1 uses the right drawable, and any other type uses liwu_write.
            if (item.getType() == 1) {
                helper.getView(R.id.sign_image).setBackgroundResource(R.drawable.right);
            } else {
                helper.getView(R.id.sign_image).setBackgroundResource(R.drawable.liwu_write);
            }
        } else {
            helper.setTextColor(R.id.coupon_center_timer_time, mContext.getResources().getColor(R.color.gravy));
            helper.getView(R.id.rela_sign).setBackgroundResource(R.drawable.sign_gravy);
            if (item.getType() == 1) {
                helper.getView(R.id.text_add).setVisibility(View.VISIBLE);
                helper.getView(R.id.sign_image).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.text_add).setVisibility(View.GONE);
                helper.getView(R.id.sign_image).setVisibility(View.VISIBLE);
                helper.getView(R.id.sign_image).setBackgroundResource(R.drawable.liwu_gray);
            }


        }


    }


}
