/*
 * Shows a list of word comments, one row each with a circle-cropped avatar, nickname, text and a
 * formatted post time. The host creates it with the comment list and a single id, then registers a
 * callback through setUserCommentInterface. Tapping a row passes that id, plus the tapped
 * comment's id, its author's uid and nickname, to the callback. The list is stored by reference,
 * so the row count is read from the caller's list each time it is asked for.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.GoodsInfoBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class RvHomeInfoWordAdapter extends RecyclerView.Adapter<RvHomeInfoWordAdapter.HomeWordViewHolder> {
    private Context context;
    private List<GoodsInfoBean.DataBean.WordCommentsBean> beanList;
    /**
     * Same value for every row; it is sent as the first callback argument, while the other three
     * come from the tapped item.
     */
    private String id;

    public interface AddUserCommentInterface {
        /**
         * All four arguments are strings, so the numeric comment id and uid are converted with
         * String.valueOf before the call.
         */
        void addUserWordComment(String hid, String toid, String touid, String tousername);
    }

    private AddUserCommentInterface userCommentInterface;

    /**
     * The row click handler calls this callback without a null check, so set it before rows can be
     * tapped.
     */
    public void setUserCommentInterface(AddUserCommentInterface userCommentInterface) {
        this.userCommentInterface = userCommentInterface;
    }

    public RvHomeInfoWordAdapter(Context context, List<GoodsInfoBean.DataBean.WordCommentsBean> beanList, String id) {
        this.context = context;
        this.beanList = beanList;
        this.id = id;
    }

    @Override
    public RvHomeInfoWordAdapter.HomeWordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeWordViewHolder viewHolder = new HomeWordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_homeinfo_rv_word, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HomeWordViewHolder holder, final int position) {
        // The avatar is cropped to a circle before it is placed in the view.
        Glide.with(context).load(beanList.get(position).getPhoto()).bitmapTransform(new CropCircleTransformation(context)).into(holder.imgPhoto);
        holder.txtName.setText(beanList.get(position).getNickname());
        holder.txtContent.setText(beanList.get(position).getContent());
        // A new formatter is built on each bind, using the device's default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // ctime is in seconds. Multiplying by the long literal gives milliseconds in long
        // arithmetic, so 90 becomes 90000 and large values do not overflow int.
        long time = beanList.get(position).getCtime() * 1000L;
        Log.i("wordtime", String.valueOf(time));
        Date date = new Date(time);
        holder.txtTime.setText(format.format(date));
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                userCommentInterface.addUserWordComment(id, String.valueOf(beanList.get(position).getId()), String.valueOf(beanList.get(position).getUid()), beanList.get(position).getNickname());

            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class HomeWordViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto;
        TextView txtName;
        TextView txtTime;
        TextView txtContent;
        RelativeLayout layout;

        public HomeWordViewHolder(View itemView) {
            super(itemView);
            imgPhoto = (ImageView) itemView.findViewById(R.id.photo_item_homeinfo_word);
            txtName = (TextView) itemView.findViewById(R.id.name_item_homeinfo_word);
            txtTime = (TextView) itemView.findViewById(R.id.time_item_homeinfo_word);
            txtContent = (TextView) itemView.findViewById(R.id.content_item_homeinfo_word);
            // The click listener is attached to this layout, so a tap anywhere inside it reaches
            // the callback.
            layout = (RelativeLayout) itemView.findViewById(R.id.wordcomment_layout);
        }
    }
}
