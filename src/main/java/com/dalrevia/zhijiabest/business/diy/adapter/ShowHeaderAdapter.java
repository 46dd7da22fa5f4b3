/*
 * Renders a single header row with two image tiles that Glide loads from the URLs given through
 * setList. The first tile opens DIYActivity. The second calls back into the host through
 * ImageSelectListener. Both taps log an analytics event and stop when checkIsLogin returns true.
 * The host sets the URL list, and sets the listener before the second tile can be tapped.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.diy.activity.DIYActivity;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.util.ArrayList;
import java.util.List;

public class ShowHeaderAdapter extends DelegateAdapter.Adapter<ShowHeaderAdapter.ViewHolder> {

    private Context context;
    /**
     * Index 0 feeds the first tile and index 1 the second, so a non-empty list needs at least two
     * entries.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Stays null until setImageSelectListener is called; the second tile's tap calls it without a
     * null check.
     */
    private ImageSelectListener imageSelectListener;

    public void setImageSelectListener(ImageSelectListener imageSelectListener) {
        this.imageSelectListener = imageSelectListener;
    }

    private LayoutHelper mLayoutHelper;

    private int mItemViewType;

    /**
     * The listener isn't taken here, so it is set separately after construction.
     */
    public ShowHeaderAdapter(Context context, LayoutHelper layoutHelper, int itemViewType) {
        this.context = context;
        this.mLayoutHelper = layoutHelper;
        this.mItemViewType = itemViewType;

    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.mLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_show_header, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With no URLs the row still counts as one item but gets no images and no click listeners.
        if (list.size() == 0) {
            return;
        }
        // Loads are tied to the context passed in, and each bind starts a fresh load into the
        // reused views.
        Glide.with(context).load(list.get(0)).into(holder.diyBg);
        Glide.with(context).load(list.get(1)).into(holder.insBg);

        //设计
        holder.diyBg.setOnClickListener(v -> {
            HommeyAnalytics.onEvent(context, HommeyAnalyticsConstant.DIYDESIGNCLICK);
            if (CheckLoginUtil.checkIsLogin(context)) {
                return;
            }
            Intent intent = new Intent(context, DIYActivity.class);
            context.startActivity(intent);

        });

        //晒图
        holder.insBg.setOnClickListener(v -> {
            HommeyAnalytics.onEvent(context, HommeyAnalyticsConstant.DIYPUBLISHCLICK);
            if (CheckLoginUtil.checkIsLogin(context)) {
                return;
            }
            // The host decides how images are picked; this adapter only signals the tap.
            imageSelectListener.startImageSelect();
        });
    }

    @Override
    public int getItemViewType(int position) {
        return this.mItemViewType;
    }

    @Override
    public int getItemCount() {
        // Always one row, even before setList provides URLs.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView diyBg, insBg;

        public ViewHolder(View itemView) {
            super(itemView);
            diyBg = itemView.findViewById(R.id.show_header_diy_bg);
            insBg = itemView.findViewById(R.id.show_header_ins_bg);
        }

    }

    /**
     * Implemented by the host to begin image selection when the second tile is tapped.
     */
    public interface ImageSelectListener {
        void startImageSelect();
    }
}
