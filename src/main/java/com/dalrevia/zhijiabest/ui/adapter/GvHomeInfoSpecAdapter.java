/*
 * Backs a grid of spec names taken from GoodsInfoBestBean and marks the entry at specPosition. The
 * selected entry gets both a filled border shape and white text, while the others get a plain
 * border and the c4a colour. Because both branches set an explicit background and text colour, the
 * holder needs only the TextView and no saved default. specPosition is set only in the
 * constructor.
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

/**
 * 商品规格
 */

public class GvHomeInfoSpecAdapter extends BaseAdapter {

    private Context context;
    private List<GoodsInfoBestBean.DataBean.AttrArrayBean.StyleSpecBean> beanList;
    /**
     * This is the index of the marked spec. A value outside 0..count-1 leaves all cells unmarked.
     */
    private int specPosition;

    public GvHomeInfoSpecAdapter(Context context, List<GoodsInfoBestBean.DataBean.AttrArrayBean.StyleSpecBean> beanList, int specPosition) {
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
        // A view is inflated only when none is offered for reuse, and its holder is stored in the
        // tag so later calls skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rv_goodinfo_style, parent, false);
            holder = new GuiGeHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.txt_item_rv_homeinfo_style);
            convertView.setTag(holder);
        } else {
            holder = (GuiGeHolder) convertView.getTag();
        }

        holder.textView.setText(beanList.get(position).getSpec_name());
        // Background and text colour are always set together in both branches. For example, with
        // specPosition 1, cell 1 shows white text on shape_borderc03_colorc46_5dp, and a recycled
        // cell 1 reused at position 3 is reset to c4a text on shape_border_c9b_5dp.
        if (specPosition==position){
            holder.textView.setBackgroundResource(R.drawable.shape_borderc03_colorc46_5dp);
            holder.textView.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.textView.setBackgroundResource(R.drawable.shape_border_c9b_5dp);
            holder.textView.setTextColor(context.getResources().getColor(R.color.c4a));

        }
        return convertView;
    }

    class GuiGeHolder {
        TextView textView;
    }
}
