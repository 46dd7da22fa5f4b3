/*
 * Lists comments as rows with a circle-cropped avatar, nickname, content and a formatted time. A
 * tap on a row is reported to the listener installed through setCommentClickInterface. The
 * listener receives the comment id and the commenter's uid, both as strings, along with the
 * nickname. The listener field is only assigned by that setter, so it has to be set before any row
 * can be tapped.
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

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class RvGetCommentAdapter extends RecyclerView.Adapter<RvGetCommentAdapter.GetCommentViewHolder> {

    private Context context;
    private List<CommentListBean.DataBean.ListBean> beanList;

    /**
     * Holds the row-tap callback. It stays null until setCommentClickInterface is called, and
     * onClick calls it without a check.
     */
    private CommentClickInterface commentClickInterface;

    public RvGetCommentAdapter(Context context, List<CommentListBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public GetCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GetCommentViewHolder viewHolder = new GetCommentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_homeinfo_rv_word, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GetCommentViewHolder holder, final int position) {

        // The avatar is loaded through Glide with CropCircleTransformation, which draws it cropped
        // to a circle.
        Glide.with(context).load(beanList.get(position).getPhoto()).bitmapTransform(new CropCircleTransformation(context)).into(holder.imgPhoto);
        holder.txtName.setText(beanList.get(position).getNickname());
        holder.txtContent.setText(beanList.get(position).getContent());

        // A new formatter is created on each bind. It uses the device's default time zone and
        // shows year-month-day hour:minute.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // ctime is in seconds, and Date needs milliseconds. Because 1000l is a long, the product
        // is long, so 1,600,000,000 s becomes 1,600,000,000,000 ms without overflowing an int.
        Long CreateTime = beanList.get(position).getCtime() * 1000l;
        Date date = new Date(CreateTime);
        String sd = simpleDateFormat.format(date); // 时间戳转换日期

        holder.txtTime.setText(sd);

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and uid are converted with String.valueOf, and the nickname is passed
                // through unchanged.
                commentClickInterface.commentClick(String.valueOf(beanList.get(position).getId()), String.valueOf(beanList.get(position).getUid()), beanList.get(position).getNickname());
            }
        });
    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class GetCommentViewHolder extends RecyclerView.ViewHolder {

        ImageView imgPhoto;
        TextView txtName, txtTime, txtContent;
        RelativeLayout layout;

        public GetCommentViewHolder(View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.photo_item_homeinfo_word);
            txtName = itemView.findViewById(R.id.name_item_homeinfo_word);
            txtTime = itemView.findViewById(R.id.time_item_homeinfo_word);
            txtContent = itemView.findViewById(R.id.content_item_homeinfo_word);
            layout = itemView.findViewById(R.id.wordcomment_layout);
        }
    }

    /**
     * Replaces any earlier listener. Every row, including rows already bound, uses the new one on
     * its next tap, because onClick reads the field when the tap happens.
     */
    public void setCommentClickInterface(CommentClickInterface commentClickInterface) {
        this.commentClickInterface = commentClickInterface;
    }

    /**
     * A callback through which the host screen learns which comment, which commenter and which
     * nickname was tapped.
     */
    public interface CommentClickInterface {
        void commentClick(String id, String uid, String nickname);
    }


}
