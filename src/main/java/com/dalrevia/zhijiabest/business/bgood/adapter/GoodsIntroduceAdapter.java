/*
 * Supplies one section of a multi-section vlayout page with full-width images whose heights follow
 * each image's aspect ratio. When a bean already knows its size, the rows are sized before
 * loading. Otherwise the size is measured from the first loaded bitmap and stored on the bean, so
 * later binds take the early path. Each row has left and right overlay views. When the bean's
 * isContactUS value is non-empty, the left view reports that value to the listener and the right
 * view opens customer service with the image.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.util.CustomServiceUtil;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsIntroduceBean;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

import java.util.List;

public class GoodsIntroduceAdapter extends DelegateAdapter.Adapter<GoodsIntroduceAdapter.ViewHolder> {
    /**
     * Returned unchanged from onCreateLayoutHelper, so the caller decides how this section is laid
     * out.
     */
    private LayoutHelper mLayoutHelper;
    private GoodsInfoNewActivity mContext;
    private List<GoodsIntroduceBean> imgList;
    /**
     * The one view type reported for every position in this section.
     */
    private int mViewTypeItem = -1;
    private GoodsIntroduceAdapter.OnItemOpitonListener onItemOpitonListener;


    public GoodsIntroduceAdapter(LayoutHelper helper, GoodsInfoNewActivity context, int mViewTypeItem) {
        this.mLayoutHelper = helper;
        this.mContext = context;
        this.mViewTypeItem = mViewTypeItem;
    }

    public void setOnItemOpitonListener(GoodsIntroduceAdapter.OnItemOpitonListener onItemOpitonListener) {
        this.onItemOpitonListener = onItemOpitonListener;
    }

    /**
     * Stores the caller's list by reference without notifying. Bind later writes each bean's width
     * and height into it.
     */
    public void setImgList(List<GoodsIntroduceBean> imgList) {
        this.imgList = imgList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public GoodsIntroduceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsIntroduceAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_introduce, parent, false));
    }

    @Override
    public void onBindViewHolder(final GoodsIntroduceAdapter.ViewHolder holder, int position) {
        final GoodsIntroduceBean bean = imgList.get(position);
        // A zero in either dimension skips early sizing, and the size then comes from the loaded
        // bitmap. Example: screen 1080px and bean 750x1500 give both views a height of 2160px.
        if (bean.getHeight() != 0 && bean.getWidth() != 0) {
            ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
            ViewGroup.LayoutParams layout_go = holder.line_go.getLayoutParams();
            layoutParams.height = DensityUtil.getScreenWidth(mContext) * bean.getHeight() / bean.getWidth();
            layout_go.height = DensityUtil.getScreenWidth(mContext) * bean.getHeight() / bean.getWidth();
            holder.imageView.setLayoutParams(layoutParams);
            holder.line_go.setLayoutParams(layout_go);
        }
        // Cancels the request from this holder's previous bind, so a late bitmap for another
        // position cannot land in this row.
        if (holder.target != null) {
            Glide.clear(holder.target);
        }
        holder.target = Glide.with(mContext).load(bean.getImg()).asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                          @Override
                          public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                              // First load without known size: remember the bitmap size and fit the height to it
                              if (bean.getHeight() == 0 && bean.getWidth() == 0) {
                                  // Storing the size on the bean lets the next bind size the row
                                  // before the image arrives, which keeps the height from jumping
                                  // while scrolling.
                                  bean.setHeight(resource.getHeight());
                                  bean.setWidth(resource.getWidth());
                                  ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
                                  layoutParams.height = DensityUtil.getScreenWidth(mContext) * resource.getHeight() / resource.getWidth();
                                  holder.imageView.setLayoutParams(layoutParams);
                                  ViewGroup.LayoutParams layout_go = holder.line_go.getLayoutParams();
                                  // The overlay container gets the same height as the image, so
                                  // the tap areas cover the whole picture.
                                  layout_go.height = layoutParams.height;
                                  holder.line_go.setLayoutParams(layout_go);
                              }
                              // Runs for both paths; the bitmap is applied whether or not the size
                              // was known before.
                              holder.imageView.setImageBitmap(resource);
                          }
                      }
                );
        // Null or empty removes both listeners, so a recycled row does not keep handlers from a
        // contact-enabled bean.
        if (!TextUtils.isEmpty(bean.getIsContactUS())) {
            holder.view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // A listener must be set before this click can happen, or the call throws
                    // NullPointerException.
                    onItemOpitonListener.onContactClick(bean.getIsContactUS());
                }
            });
            holder.view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Only the image URL is passed; the other text arguments are empty and the
                    // number is 0.
                    CustomServiceUtil.startGoodsCustomer(mContext, "", "", bean.getImg(), "", 0);
                }
            });
        } else {
            holder.view1.setOnClickListener(null);
            holder.view2.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports no items, so the section stays empty until setImgList is called.
        return imgList == null ? 0 : imgList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    /**
     * Receives the bean's isContactUS string when the left overlay is tapped.
     */
    public interface OnItemOpitonListener {
        void onContactClick(String phoneNumber);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View view1;
        View view2;
        LinearLayout line_go;
        /**
         * The Glide target last started for this holder, kept so the next bind can clear it.
         */
        SimpleTarget<Bitmap> target;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_goods_introduce);
            line_go = (LinearLayout) itemView.findViewById(R.id.line_go);
            view1 = itemView.findViewById(R.id.view_left);
            view2 = itemView.findViewById(R.id.view_right);
        }
    }
}
