/*
 * Adapts a list of ImgsBean to a grid. Each position gets one ImageView, built in code and filled
 * by Glide from the bean's pic.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.bean.HomeBean;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

import java.util.List;

/**
 * 首页图片块下的商品: one square image a goods, in the block's grid.
 */
public class GvVlayoutImagesAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held as given, not copied. Every adapter call reads it, so any change to the list needs
     * notifyDataSetChanged.
     */
    private List<HomeBean.DataBean.ImagesBean.ImgsBean> beanList;

    public GvVlayoutImagesAdapter(Context context, List<HomeBean.DataBean.ImagesBean.ImgsBean> beanList) {
        this.context = context;
        this.beanList = beanList;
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
        // A recycled view can be cast back because this adapter only ever creates ImageViews.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The cell is full width with a fixed height of DensityUtil.dip2px(context, 100), and
            // center-crop makes images of any ratio fill it.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 100)));
        }
        // Every bind starts a new Glide load into the view, so a recycled view shows its new image
        // rather than the old one.
        Glide.with(context).load(beanList.get(position).getPic()).into(imageView);
        return imageView;
    }
}
