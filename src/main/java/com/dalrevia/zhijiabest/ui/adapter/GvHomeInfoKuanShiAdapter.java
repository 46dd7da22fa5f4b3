/*
 * Backs a grid of a goods item's style names and highlights the entry at stylePosition, which is
 * fixed at construction. It uses the same chip layout as the spec grid and the view holder
 * pattern: the holder is kept in the view's tag along with the TextView's original background.
 * Both branches of the highlight test reset the background, so recycled cells never carry a stale
 * pressed state.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.GoodsInfoBean;

import java.util.List;

/**
 * 商品款式
 */
public class GvHomeInfoKuanShiAdapter extends BaseAdapter {

    private Context context;
    private List<GoodsInfoBean.DataBean.AttrArrayBean> beanList;
    /**
     * This is the index of the highlighted style. Any value outside the list's range highlights
     * nothing.
     */
    private int stylePosition;

    public GvHomeInfoKuanShiAdapter(Context context, List<GoodsInfoBean.DataBean.AttrArrayBean> beanList, int stylePosition) {
        this.context = context;
        this.beanList = beanList;
        this.stylePosition = stylePosition;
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
        // The index doubles as the id, so ids shift if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final KunshiHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rv_goodinfo_kuanshi, parent, false);
            holder = new KunshiHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.txt_item_rv_homeinfo_kuanshi);
            // This captures the inflated default once, before any highlight, so non-selected cells
            // can be restored to it.
            holder.normalBackground = holder.textView.getBackground();
            convertView.setTag(holder);
        } else {
            holder = (KunshiHolder) convertView.getTag();
        }

        holder.textView.setText(beanList.get(position).getStyle_name());
        // For example, with stylePosition 0 and three styles, the first cell gets the pressed
        // shape and cells 1 and 2 get their saved backgrounds.
        if (stylePosition == position) {
            holder.textView.setBackgroundResource(R.drawable.shape_txt_background_press);
        } else {
            holder.textView.setBackgroundDrawable(holder.normalBackground);
        }

        return convertView;
    }

    class KunshiHolder {
        TextView textView;
        android.graphics.drawable.Drawable normalBackground;
    }
}
