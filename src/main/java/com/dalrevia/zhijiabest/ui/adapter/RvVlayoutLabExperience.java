/*
 * Shows each lab experience entry as a single image that opens a web page for that entry.
 * onBindViewHolder loads the entry's photo with Glide. It then attaches a click listener that
 * starts ZhiJiaWebActivity with a url built from UrlContants.EXPERIENCE_URL, the entry id and the
 * current user token, and it also passes the id, title and photo url as separate extras.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.HomeBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.ui.activity.ZhiJiaWebActivity;

import java.util.List;

public class RvVlayoutLabExperience extends RecyclerView.Adapter<RvVlayoutLabExperience.ViewHolder> {
    private Context context;
    private List<HomeBean.DataBean.LabBean> beanList;

    public RvVlayoutLabExperience(Context context, List<HomeBean.DataBean.LabBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_vlayoutlab_experience,parent,false));
    }

    /**
     * The listener keeps the position from bind time and reads beanList only when the tap happens,
     * so the extras come from the list content at click time.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Glide.with(context).load(beanList.get(position).getPhoto()).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,ZhiJiaWebActivity.class);
                // The id is appended straight after EXPERIENCE_URL, followed by "&token=" and the
                // USER_TOKEN value read at click time. For id 12 the url is EXPERIENCE_URL +
                // "12&token=" + token.
                intent.putExtra("url", UrlContants.EXPERIENCE_URL+beanList.get(position).getId()+ "&token=" + CommonContants.USER_TOKEN);
                intent.putExtra("id",beanList.get(position).getId());
                intent.putExtra("title",beanList.get(position).getTitle());
                intent.putExtra("imgurl",beanList.get(position).getPhoto());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the held list, so an empty list shows no rows.
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_rv_lab_experience);
        }
    }
}
