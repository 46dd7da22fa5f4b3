/*
 * Lists template content entries, one item_service_new row per entry, showing the title, a cover
 * image and a clickable area. The constructor fixes the list, the plate type and the text color.
 * Each bind reads the entry at its position for the title, image and link. Tapping a row reports
 * the click to VdsAgent and then opens that entry's link_url through StartActivityUtil.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.util.List;

public class TemplateGradeAdapter extends RecyclerView.Adapter<TemplateGradeAdapter.MyViewHolder> {

    private List<TemplateData.Content> mContentList;
    private Context mContext;
    private LayoutInflater mInflater;
    private int plate_type;
    private String text_color;

    public TemplateGradeAdapter(List<TemplateData.Content> contentList, Context context, int plate_type, String text_color) {
        // The list reference is stored as given, and getItemCount and every bind read it directly.
        mContentList = contentList;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.plate_type = plate_type;
        this.text_color = text_color;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.item_service_new, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_design_0.setText(mContentList.get(position).getTitle());
        // text_color is parsed on every bind. A null, empty or unparsable value keeps the
        // layout's text color.
        if (!TextUtils.isEmpty(text_color)) {
            try {
                holder.tv_design_0.setTextColor(Color.parseColor(text_color));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // For example, plate_type 2 uses INVISIBLE, so the image keeps its space in the row, while
        // 0 or 1 shows it. The cover below is loaded in both cases.
        if (plate_type > 1) {
            holder.iv_design_0.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_design_0.setVisibility(View.VISIBLE);
        }
        ListCoverLoad.loadCover(mContext, mContentList.get(position).getImage(), holder.iv_design_0);
        // Each bind sets a new listener that replaces the previous one. The listener reads the
        // position it was bound with, so it opens the link at that index when tapped.
        holder.l_type0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                StartActivityUtil.startTo(mContext, mContentList.get(position).getLink_url());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the size of the constructor's list. A null list fails here.
        return mContentList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_design_0)
        ImageView iv_design_0;
        @BindView(R.id.tv_design_0)
        TextView tv_design_0;
        @BindView(R.id.l_type0)
        RelativeLayout l_type0;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
