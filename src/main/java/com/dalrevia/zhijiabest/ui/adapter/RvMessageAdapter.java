/*
 * Renders user messages in a RecyclerView. Each row shows the sender photo passed through
 * GlideCircleTransform, the nickname, the message content and a formatted send time. Rows have no
 * click handling. The time comes from the bean's ctime, read as seconds and turned into a
 * yyyy-MM-dd HH:mm string on every bind.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.UserMessageBean;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RvMessageAdapter extends RecyclerView.Adapter<RvMessageAdapter.MessageViewHolder>{
    private Context context;
    private List<UserMessageBean.DataBean> dataBeen;

    public RvMessageAdapter(Context context,List<UserMessageBean.DataBean> dataBeen){
        this.context=context;
        this.dataBeen=dataBeen;
    }
    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_message,parent,false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // GlideCircleTransform receives the context, 1 and the fuZhuLine colour, which is resolved
        // from resources on each bind.
        Glide.with(context)
                .load(dataBeen.get(position).getPhoto())
                .bitmapTransform(new GlideCircleTransform(context,1,context.getResources().getColor(R.color.fuZhuLine)))
                .into(holder.imgIcon);
        holder.txtName.setText(dataBeen.get(position).getNickname());
        holder.txtContent.setText(dataBeen.get(position).getContent());
        // A new SimpleDateFormat is built per bind, and it formats in the device's default time
        // zone and locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // ctime is multiplied by 1000L to convert seconds to the milliseconds Date expects, so
        // 1500000000 becomes 1500000000000. The long literal makes the multiply happen in long
        // arithmetic, so an int ctime cannot overflow.
        long timeMillis = dataBeen.get(position).getCtime()*1000L;
        Date date = new Date(timeMillis);
        holder.txtTime.setText(simpleDateFormat.format(date));
    }

    @Override
    public int getItemCount() {
        return dataBeen.size();
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder{

        ImageView imgIcon;
        TextView txtName;
        TextView txtTime;
        TextView txtContent;

        public MessageViewHolder(View itemView) {
            super(itemView);
            imgIcon=(ImageView)itemView.findViewById(R.id.item_message_icon);
            txtName=(TextView)itemView.findViewById(R.id.item_message_name);
            txtTime=(TextView)itemView.findViewById(R.id.item_message_time);
            txtContent=(TextView)itemView.findViewById(R.id.item_message_content);
        }
    }
}
