/*
 * Displays release tags as chips, using the same item layout as the post detail tag list but with
 * no tap handling. A tag whose type string equals "3" gets the icon and the distinct background
 * and text color; every other value gets the plain style. Only the tag name is shown as text.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.MarkBean;

import java.util.List;

public class RvReleaseDetailTopicAdapter extends RecyclerView.Adapter<RvReleaseDetailTopicAdapter.ViewHolder>{
    private Context context;
    private List<MarkBean> beanList;

    public RvReleaseDetailTopicAdapter(Context context, List<MarkBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }
    
    @Override
    public RvReleaseDetailTopicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RvReleaseDetailTopicAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.postdetail_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(RvReleaseDetailTopicAdapter.ViewHolder holder, final int position) {
        final MarkBean bean = beanList.get(position);

        // The type is compared as a string, so it must be non-null, and only the exact text "3"
        // matches; "03" or " 3" fall to the plain style.
        if (bean.getTagType().equals("3"))
        {
            //专题标签
            holder.icon.setVisibility(View.VISIBLE);
            // Background, color and icon visibility are set in both branches so that a recycled
            // chip does not keep the previous tag's style.
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_c2046_12dp));
            holder.name.setTextColor(context.getResources().getColor(R.color.c03));
        }
        else
        {
            //话题标签
            holder.icon.setVisibility(View.GONE);
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_12dp));
            holder.name.setTextColor(context.getResources().getColor(R.color.c4a));
        }
        holder.name.setText(bean.getTagName());
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Uses the same view ids as the post detail tag holder, since both inflate postdetail_topic.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        ImageView icon;
        TextView name;
        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.postdetail_topic_layout);
            icon = itemView.findViewById(R.id.postdetail_topic_icon);
            name = itemView.findViewById(R.id.postdetail_topic);
        }
    }
}
