/*
 * Shows a one-item brand header (cover, logo, name, item count, description) from a BrandInfoBean
 * in a vlayout section. The section stays empty until setInfoBean supplies a bean. Each bind then
 * loads both images with Glide and copies the text fields into the views.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.BrandInfoBean;

public class BrandTitleAdapter extends DelegateAdapter.Adapter<BrandTitleAdapter.ViewHolder> {


    private Context context;
    private LayoutHelper mLayoutHelper;
    private int mViewTypeItem = -1;
    /**
     * Null until setInfoBean runs, which keeps the item count at 0.
     */
    private BrandInfoBean infoBean;

    public BrandTitleAdapter(Context context, LayoutHelper mLayoutHelper,
                             int mViewTypeItem) {
        this.context = context;
        this.mLayoutHelper = mLayoutHelper;
        this.mViewTypeItem = mViewTypeItem;
    }


    /**
     * Only stores the bean; nothing is notified here, so the caller must trigger a refresh for the
     * header to appear or change.
     */
    public void setInfoBean(BrandInfoBean brandInfoBean) {
        this.infoBean = brandInfoBean;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // Zero items while no bean is set, so onBindViewHolder is not reached before infoBean
        // exists.
        return infoBean == null ? 0 : 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_brand_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Glide loads the cover and the logo asynchronously into their ImageViews.
        Glide.with(context).load(infoBean.getCover()).into(holder.cover);
        Glide.with(context).load(infoBean.getLogo()).into(holder.avatar);
        holder.name.setText(infoBean.getName());
        // Appending "" turns the SKU count into text, so setText(CharSequence) is called and not
        // the int overload that expects a string resource id.
        holder.count.setText(infoBean.getCount_sku() + "");
        holder.desc.setText(infoBean.getDesc());
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        ImageView avatar;
        TextView name;
        TextView count;
        TextView desc;

        /**
         * Looks the views up with findViewById directly, so this holder needs no ButterKnife
         * binding class.
         */
        public ViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.brand_title_cover);
            avatar = view.findViewById(R.id.brand_title_avatar);
            name = view.findViewById(R.id.brand_title_name);
            count = view.findViewById(R.id.brand_title_count);
            desc = view.findViewById(R.id.brand_title_desc);
        }
    }

}
