/*
 * Renders the topic tags attached to a post as chips. onBindViewHolder picks between two styles by
 * tag type: type "3" gets a visible icon, a colored background and the c03 text color, and every
 * other type hides the icon and uses plain colors. The chips are display only, with no click
 * handling.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.MarkBean;

import java.util.List;

public class RvReleaseDetailTopicAdapter extends RecyclerView.Adapter<RvReleaseDetailTopicAdapter.ViewHolder> {

    private Context context;

    private List<MarkBean> beanList;

    public RvReleaseDetailTopicAdapter(Context context, List<MarkBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.postdetail_topic, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag type is compared by calling equals on it, so every MarkBean must carry a
        // non-null tag type or the bind throws.
        MarkBean mBean = beanList.get(position);
        // Each branch sets the icon, background and text color. Recycled holders keep the state
        // from their previous bind, so leaving any of these unset would carry one tag's style over
        // to another.
        if (mBean.getTagType().equals("3")) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_c2046_12dp));
            holder.name.setTextColor(context.getResources().getColor(R.color.c03));
        } else {
            holder.icon.setVisibility(View.GONE);
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_12dp));
            holder.name.setTextColor(context.getResources().getColor(R.color.c4a));
        }
        // The name is set after the style branch, so it is filled the same way for every tag type.
        holder.name.setText(mBean.getTagName());
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        ImageView icon;
        TextView name;

        public ViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.postdetail_topic_layout);
            icon = view.findViewById(R.id.postdetail_topic_icon);
            name = view.findViewById(R.id.postdetail_topic);
        }
    }
}
