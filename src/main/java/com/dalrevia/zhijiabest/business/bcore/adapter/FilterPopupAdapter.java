/*
 * Lists filter option strings and colours the row whose layout position equals index with c03, and
 * every other row with c4a. index -1 means no row is highlighted. Callers set index, then refresh
 * the adapter so convert runs again with the new value.
 */
package com.dalrevia.zhijiabest.business.bcore.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;

import java.util.List;

public class FilterPopupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int index = -1;

    public FilterPopupAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String bean) {
        TextView textView = holder.getView(R.id.item_popup_filter_name);
        textView.setText(bean);
        // Example: if index is 2, only the third visible row gets c03. Because any row not equal
        // to index gets c4a in the else branch, a recycled row cannot keep an old highlight.
        if (index == holder.getLayoutPosition()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.c03));
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.c4a));
        }

    }
}
