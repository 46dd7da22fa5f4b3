/*
 * Supplies a vlayout section that loads one image per URL and opens the zoom viewer at the tapped
 * image with the whole list. The list is shared by reference through the constructor, getImages
 * and setImages. setImages does not notify, so a new list appears only on the next notify.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.breuse.activity.PhotoZoomingActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsLongImageAdapter extends DelegateAdapter.Adapter<GoodsLongImageAdapter.ViewHolder> {
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * Must not be null: getItemCount calls size() on it directly.
     */
    private List<String> images;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * The constructor takes an ArrayList because the click handler casts the list back to
     * ArrayList for the intent.
     */
    public GoodsLongImageAdapter(LayoutHelper helper, Context context, ArrayList<String> imgList) {
        this.mLayoutHelper = helper;
        this.mContext = context;
        this.images = imgList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public GoodsLongImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsLongImageAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_longimage, parent, false));
    }

    @Override
    public void onBindViewHolder(final GoodsLongImageAdapter.ViewHolder holder, final int position) {
        // Only the URL is passed to Glide; the size and scaling come from the item layout.
        Glide.with(mContext).load(images.get(position)).into(holder.item_goods_cover_set_img);
        holder.item_goods_cover_set_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                final Intent intent = new Intent(mContext, PhotoZoomingActivity.class);
                // The whole list is sent so the viewer can page through every image.
                intent.putStringArrayListExtra(PhotoZoomingActivity.PHOTO_LIST, (ArrayList<String>) images);
                // Uses the position captured when the row was bound.
                intent.putExtra(PhotoZoomingActivity.POSITION, position);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView item_goods_cover_set_img;

        public ViewHolder(View itemView) {
            super(itemView);
            item_goods_cover_set_img = itemView.findViewById(R.id.item_goods_cover_set_img);
        }
    }
}
