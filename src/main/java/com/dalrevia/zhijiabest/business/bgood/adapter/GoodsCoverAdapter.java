/*
 * Binds image URLs into a list of ImageViews in one of two modes chosen by layoutType. Mode 0
 * loads the bitmap first and sizes the view to full screen width at the image's own aspect ratio.
 * Any other mode sets a fixed height of about half the screen width and center-crops the image.
 * Tapping any image opens the zoom viewer with the whole list, starting at the tapped item.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.breuse.activity.PhotoZoomingActivity;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsCoverAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * 0 picks the aspect-ratio mode and any other value picks the fixed-height mode. The default
     * is 0 until setLayoutType is called.
     */
    private int layoutType;

    public GoodsCoverAdapter(int layoutResId, List<String> imgList) {
        super(layoutResId, imgList);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        final ImageView img = helper.getView(R.id.item_goods_cover_set_img);
        final ViewGroup.LayoutParams layoutParams = img.getLayoutParams();

        if (layoutType == 0) {
            Glide.with(mContext).load(item).asBitmap().into(new BitmapImageViewTarget(img) {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // Multiplies before dividing so integer math keeps precision. Example: screen
                    // 1080px and bitmap 800x1200 give 1080*1200/800 = 1620px.
                    layoutParams.height = DensityUtil.getScreenWidth(mContext) * resource.getHeight() / resource.getWidth();
                    img.setImageBitmap(resource);
                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            });
        } else {
            // Example: with a 1080px screen the height is 540px minus the pixel value of 1dp.
            layoutParams.height = DensityUtil.getScreenWidth(mContext) / 2 - DensityUtil.dip2px(mContext, 1);
            img.setLayoutParams(layoutParams);
            Glide.with(mContext).load(item)
                    .transform(new CenterCrop(mContext)).into(img);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                final Intent intent = new Intent(mContext, PhotoZoomingActivity.class);
                // The full list goes to the viewer so it can page through every image.
                intent.putStringArrayListExtra(PhotoZoomingActivity.PHOTO_LIST, (ArrayList<String>) getData());
                // The position is read when the click happens, not when binding, so it matches
                // where the holder sits at that moment.
                intent.putExtra(PhotoZoomingActivity.POSITION, helper.getLayoutPosition());
                mContext.startActivity(intent);
            }
        });
    }

}
