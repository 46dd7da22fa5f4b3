/*
 * Backs a grid of spec names and highlights the entry whose index equals specPosition. getView
 * reuses convertView along with a GuiGeHolder stored in its tag, and inflates a new view only when
 * none is supplied. specPosition is set only in the constructor, so showing a different highlight
 * needs a new adapter instance. The layout and pressed shape are the same ones the style chips
 * use.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.GoodsInfoBean;

import java.util.List;

/**
 * 商品规格
 */

public class GvHomeInfoGuiGeAdapter extends BaseAdapter {

    private Context context;
    private List<GoodsInfoBean.DataBean.AttrArrayBean.StyleSpecBean> beanList;
    /**
     * This is the index of the highlighted spec. A value outside 0..count-1, such as -1, leaves
     * every cell in its default look.
     */
    private int specPosition;

    public GvHomeInfoGuiGeAdapter(Context context, List<GoodsInfoBean.DataBean.AttrArrayBean.StyleSpecBean> beanList,
                                  int specPosition) {
        this.context = context;
        this.beanList = beanList;
        this.specPosition = specPosition;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the index, so ids do not stay stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GuiGeHolder holder;
        // A null convertView means there is no view to recycle, so the layout is inflated and its
        // holder is stored in the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rv_goodinfo_kuanshi, parent, false);
            holder = new GuiGeHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.txt_item_rv_homeinfo_kuanshi);
            // The background is saved before any highlight is applied, so the else branch can
            // restore the inflated look on recycled cells.
            holder.defaultBackground = holder.textView.getBackground();
            convertView.setTag(holder);

        } else {
            holder = (GuiGeHolder) convertView.getTag();
        }

        holder.textView.setText(beanList.get(position).getSpec_name());
        // For example, with specPosition 2 the third cell gets the pressed shape and every other
        // cell gets its saved default, even if it was recycled from cell 2.
        if (specPosition == position) {
            holder.textView.setBackgroundResource(R.drawable.shape_txt_background_press);
        } else {
            holder.textView.setBackgroundDrawable(holder.defaultBackground);
        }

        return convertView;
    }

    class GuiGeHolder {
        TextView textView;
        Drawable defaultBackground;
    }
}
