/*
 * Supplies a single full-width banner image as one section of a vlayout DelegateAdapter page. The
 * layout helper and image URL come from the constructor. Each holder sizes its image to the screen
 * width at a 360 by 173 ratio, and each bind loads the URL into it with Glide.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;

public class GoodsBannerAdapter extends DelegateAdapter.Adapter<GoodsBannerAdapter.viewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private String url;

    /**
     * Hands back the helper given to the constructor, which lays out this section.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    public GoodsBannerAdapter(LayoutHelper layoutHelper, Context mContext,String url) {
        this.mLayoutHelper = layoutHelper;
        this.mContext = mContext;
       this.url=url;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_banner,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        Glide.with(mContext).load(url).into(holder.banner);

    }
    private int screenWidth;
    /**
     * Reads the default display's pixel metrics and stores the width in screenWidth, which the
     * holder constructor uses for sizing.
     */
    public void getAndroiodScreenProperty() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;         // 屏幕宽度（像素）
        int height = dm.heightPixels;       // 屏幕高度（像素）
        float density = dm.density;         // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = dm.densityDpi;     // 屏幕密度DPI（120 / 160 / 240）
        screenWidth = width;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, since the section holds one banner.
        return 1;
    }

    /**
     * Declared as a non-static inner class so its constructor can call getAndroiodScreenProperty
     * and read the adapter's screenWidth.
     */
    public class viewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.banner_img)
        ImageView banner;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Binding runs first because banner is null until then, and the width is measured
            // before the size is set.
            getAndroiodScreenProperty();
            ViewGroup.LayoutParams params = banner.getLayoutParams();
            params.width = screenWidth;
            // Integer math keeps a 173:360 ratio, so a screen 1080 px wide gives 1080*173/360 =
            // 519 px of height.
            params.height=screenWidth*173/360;
            banner.setLayoutParams(params);

        }
    }

}
