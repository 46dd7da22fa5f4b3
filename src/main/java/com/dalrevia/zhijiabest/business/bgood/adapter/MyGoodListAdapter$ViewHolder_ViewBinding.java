/*
 * Finds the goods card's cover image, name, sale price, line price, label list and iv_left view by
 * id and stores them in the holder; unbind nulls all six. Every lookup is required, so a layout
 * lacking any of these ids fails when the holder is built.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class MyGoodListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyGoodListAdapter.ViewHolder target;

    public MyGoodListAdapter$ViewHolder_ViewBinding(MyGoodListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_price_sale = Utils.findRequiredViewAsType(source, R.id.tv_price_sale, "field 'tv_price_sale'", TextView.class);
        target.goods_price_line = Utils.findRequiredViewAsType(source, R.id.goods_price_line, "field 'goods_price_line'", TextView.class);
        target.rv_lab = Utils.findRequiredViewAsType(source, R.id.rv_lab, "field 'rv_lab'", RecyclerView.class);
        // iv_left is looked up as a plain View, so any view type with that id is accepted.
        target.iv_left = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    }

    @Override
    public void unbind() {
        MyGoodListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes unbind work only once; a repeat call throws.
        this.target = null;

        target.iv_cover = null;
        target.tv_name = null;
        target.tv_price_sale = null;
        target.goods_price_line = null;
        target.rv_lab = null;
        target.iv_left = null;
    }
}
