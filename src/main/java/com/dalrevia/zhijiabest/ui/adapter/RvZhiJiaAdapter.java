/*
 * Shows each entry as a card with avatar, cover, title and address, and a tap on the cover records
 * an analytics event and opens the entry's web page. onBindViewHolder fills the four views from
 * the entry at its position. The cover's click listener sends MobclickAgent event "B4" with the
 * title as its attribute. It then starts ZhiJiaWebActivity with a url built from
 * UrlContants.EXPERIENCE_URL, the id and the user token, plus id, title, cover and position
 * extras. Only the cover gets a listener.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.ZhiJiaBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.ui.activity.ZhiJiaWebActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RvZhiJiaAdapter extends RecyclerView.Adapter<RvZhiJiaAdapter.ZhiJiaViewHolder> {

    private Context context;
    private List<ZhiJiaBean.DataBean> beanList;

    /**
     * The list is kept by reference, so the row count and the content always come from whatever
     * that list holds at bind time.
     */
    public RvZhiJiaAdapter(Context context, List<ZhiJiaBean.DataBean> list) {
        this.context = context;
        this.beanList = list;
    }

    @Override
    public ZhiJiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ZhiJiaViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_zhijia,parent,false));
    }

    @Override
    public void onBindViewHolder(ZhiJiaViewHolder holder, final int position) {
        Glide.with(context).load(beanList.get(position).getAvatar()).into(holder.zhijiaIcon);
        Glide.with(context).load(beanList.get(position).getCover()).into(holder.zhijiaCover);
        // setText replaces any title or address left from the holder's previous row, so no
        // separate clearing step is needed.
        holder.zhijiaTitle.setText(beanList.get(position).getTitle());
        holder.zhijiaAddress.setText(beanList.get(position).getAddress());
        holder.zhijiaCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,String> map = new HashMap<>();
                // The attribute is the entry title, not the row index, so events for the same
                // title are grouped together. HashMap accepts a null title as a value.
                map.put("title",beanList.get(position).getTitle());
                MobclickAgent.onEvent(context,"B4",map);
                Intent intent = new Intent(context,ZhiJiaWebActivity.class);
                // The url has the same shape as the lab experience adapter's: EXPERIENCE_URL, then
                // the id, then "&token=" and the current USER_TOKEN.
                intent.putExtra("url", UrlContants.EXPERIENCE_URL+beanList.get(position).getId()+ "&token=" + CommonContants.USER_TOKEN);
                intent.putExtra("id",beanList.get(position).getId());
                intent.putExtra("title",beanList.get(position).getTitle());
                intent.putExtra("imgurl",beanList.get(position).getCover());
                // This extra is the entry's own getPosition value from the data, not the adapter
                // row index that the listener captured.
                intent.putExtra("position",beanList.get(position).getPosition());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Looks up all four views once per holder, so a bind only sets images, text and the listener.
     */
    public class ZhiJiaViewHolder extends RecyclerView.ViewHolder {

        ImageView zhijiaIcon;
        TextView zhijiaTitle;
        ImageView zhijiaCover;
        TextView zhijiaAddress;

        public ZhiJiaViewHolder(View itemView) {
            super(itemView);
            zhijiaIcon = (ImageView) itemView.findViewById(R.id.rv_zhijia_icon);
            zhijiaTitle = (TextView) itemView.findViewById(R.id.rv_zhijia_title);
            zhijiaCover = (ImageView) itemView.findViewById(R.id.rv_zhijia_cover);
            zhijiaAddress = (TextView) itemView.findViewById(R.id.rv_zhijia_address);
        }
    }
}
