/*
 * Wires the six views of a HomeTypeGoodsAdapter item into its holder's fields when constructed,
 * and releases them in unbind. The constructor must run against the inflated item view before the
 * holder is used. unbind clears the stored target first, so a second call throws
 * IllegalStateException instead of silently passing.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class HomeTypeGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private HomeTypeGoodsAdapter.MyViewHolder target;

    public HomeTypeGoodsAdapter$MyViewHolder_ViewBinding(HomeTypeGoodsAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the view by id inside source and casts it to the given class; if a
        // required view is missing, the quoted field name is what the thrown error reports.
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.rv_mark = Utils.findRequiredViewAsType(source, R.id.rv_mark, "field 'rv_mark'", RecyclerView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_go = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tv_go'", TextView.class);
        target.line_goods = Utils.findRequiredViewAsType(source, R.id.line_goods, "field 'line_goods'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeTypeGoodsAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_cover = null;
        target.tv_name = null;
        target.rv_mark = null;
        target.tv_price = null;
        target.tv_go = null;
        target.line_goods = null;
    }
}
