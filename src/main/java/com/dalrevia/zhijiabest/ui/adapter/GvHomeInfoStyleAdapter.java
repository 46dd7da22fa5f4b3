/*
 * Backs a grid of style names taken from GoodsInfoBestBean and marks one entry. It uses the same
 * layout and selected and unselected styling as the spec grid built on the same bean. The marked
 * index comes from the constructor's specPosition argument and cannot be changed afterwards.
 * getView follows the view holder pattern: it reuses convertView and reads the holder from the
 * view's tag.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.GoodsInfoBestBean;

import java.util.List;

public class GvHomeInfoStyleAdapter extends BaseAdapter {

    private Context context;
    private List<GoodsInfoBestBean.DataBean.AttrArrayBean> beanList;
    /**
     * Despite its name, this holds the index of the marked style in beanList. An out-of-range
     * value marks nothing.
     */
    private int specPosition;

    public GvHomeInfoStyleAdapter(Context context, List<GoodsInfoBestBean.DataBean.AttrArrayBean> beanList, int specPosition) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GuiGeHolder holder;
        // Inflation happens only for a missing convertView, and the new holder is stored in the
        // tag for reuse.
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_rv_goodinfo_style,parent,false);

            holder=new GuiGeHolder();
            holder.textView=(TextView)convertView.findViewById(R.id.txt_item_rv_homeinfo_style);

            convertView.setTag(holder);
        }else {
            holder=(GuiGeHolder)convertView.getTag();
        }
        holder.textView.setText(beanList.get(position).getStyle_name());
        // Each branch sets both the background and the text colour, so a recycled cell never keeps
        // the other state. For example, with index 0 and two styles, cell 0 is white on the filled
        // shape and cell 1 is c4a on the plain border.
        if (specPosition==position){
            holder.textView.setBackgroundResource(R.drawable.shape_borderc03_colorc46_5dp);
            holder.textView.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.textView.setBackgroundResource(R.drawable.shape_border_c9b_5dp);
            holder.textView.setTextColor(context.getResources().getColor(R.color.c4a));

        }

        return convertView;
    }

    class GuiGeHolder{
        TextView textView;
    }
}
