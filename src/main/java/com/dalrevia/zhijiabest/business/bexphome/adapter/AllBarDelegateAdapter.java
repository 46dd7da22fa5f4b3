/*
 * Renders a single filter bar row as one vlayout section, showing sort, location and style labels
 * taken from the public name fields. Taps on each label's container go to an AllBarClickListener.
 * The owner sets the bean, the listener and any label text, then refreshes the adapter. Binding
 * does nothing until setBean has been given a non-null bean. The location and style labels change
 * colour depending on whether their text still equals the field's starting value, while the sort
 * label keeps the layout's colour.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeFilterBean;

public class AllBarDelegateAdapter extends DelegateAdapter.Adapter<AllBarDelegateAdapter.AllBarViewHolder> {

    private Activity mContext;
    private LayoutHelper mLayoutHelper;

    private int mItemViewType;

    /**
     * Called directly from each container's click handler, so it has to be set before the row can
     * be tapped.
     */
    private AllBarClickListener allBarClickListener;

    /**
     * These labels are read only in onBindViewHolder, so a new value shows only after the row is
     * bound again.
     */
    public String sortName = "默认排序";
    public String locationName = "位置";
    public String styleName = "风格";
    /**
     * Acts only as a gate: onBindViewHolder returns early while it is null, and its contents are
     * not read in this class.
     */
    private ExpHomeFilterBean bean = null;

    /**
     * The given viewType is returned for every position, which lets the DelegateAdapter tell this
     * row apart from other sections.
     */
    public AllBarDelegateAdapter(Activity context, LayoutHelper layoutHelper, int viewType) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mItemViewType = viewType;
    }


    public void setBean(ExpHomeFilterBean bean) {
        this.bean = bean;
    }

    public void setAllBarClickListener(AllBarClickListener allBarClickListener) {
        this.allBarClickListener = allBarClickListener;
    }

    /**
     * Hands vlayout the helper passed to the constructor, so the helper decides where this single
     * row is placed.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public AllBarDelegateAdapter.AllBarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached, because RecyclerView
        // attaches the view itself.
        AllBarViewHolder mViewHolder = new AllBarViewHolder(LayoutInflater.from(mContext).inflate(R.layout.exp_home_all_bar_item, parent, false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AllBarDelegateAdapter.AllBarViewHolder holder, int position) {
        // With no bean, the views keep the layout's own text and get no click listeners.
        if (bean == null) {
            return;
        }

        // The comparison is with the starting label, so "位置" gives c9b and any other text, for
        // example a picked area, gives c00; the style label below follows the same rule.
        if (locationName.equals("位置")) {
            holder.locationName.setTextColor(mContext.getResources().getColor(R.color.c9b));
        } else {
            holder.locationName.setTextColor(mContext.getResources().getColor(R.color.c00));
        }
        if (styleName.equals("风格")) {
            holder.styleName.setTextColor(mContext.getResources().getColor(R.color.c9b));
        } else {
            holder.styleName.setTextColor(mContext.getResources().getColor(R.color.c00));
        }

        holder.sortName.setText(sortName);
        holder.locationName.setText(locationName);
        holder.styleName.setText(styleName);
        // Fresh listeners are set on every bind, and each one only forwards the click to the
        // matching callback after VdsAgent has seen it.
        holder.layoutSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                allBarClickListener.sortClick();
            }
        });
        holder.layoutLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                allBarClickListener.locationClick();
            }
        });
        holder.layoutStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                allBarClickListener.styleClick();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return mItemViewType;
    }

    @Override
    public int getItemCount() {
        // The bar is always exactly one row, whatever the bean holds.
        return 1;
    }

    /**
     * Looks up the views of exp_home_all_bar_item once per holder, so that binding does not have
     * to search the layout again.
     */
    static class AllBarViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutSort, layoutStyle;
        RelativeLayout layoutLocation;
        ImageView sortIcon, locationIcon, styleIcon;
        TextView sortName, locationName, styleName;
        RelativeLayout parent;

        public AllBarViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutSort = itemView.findViewById(R.id.exp_home_all_bar_sort);
            layoutLocation = itemView.findViewById(R.id.exp_home_all_bar_location);
            layoutStyle = itemView.findViewById(R.id.exp_home_all_bar_style);

            sortIcon = itemView.findViewById(R.id.exp_home_all_bar_sort_icon);
            locationIcon = itemView.findViewById(R.id.exp_home_all_bar_location_icon);
            styleIcon = itemView.findViewById(R.id.exp_home_all_bar_style_icon);

            sortName = itemView.findViewById(R.id.exp_home_all_bar_sort_name);
            locationName = itemView.findViewById(R.id.exp_home_all_bar_location_name);
            styleName = itemView.findViewById(R.id.exp_home_all_bar_style_name);
            parent = itemView.findViewById(R.id.exp_home_all_bar_parent);
        }
    }

    /**
     * One callback for each of the three bar sections. The callbacks take no arguments, so the
     * receiver has to read or update the adapter's name fields itself.
     */
    public interface AllBarClickListener {
        void sortClick();
        void styleClick();
        void locationClick();
    }
}
