/*
 * Shows the comment images a user has picked as a row of thumbnails, treating the last Uri in the
 * list as an "add image" slot. Taps are not handled here but reported through CommentImgInterface:
 * tapping the last image asks the caller to add one, and tapping a delete icon reports that item's
 * position. The caller owns the Uri list and must register the callback with `setImgInterface`
 * before any tap.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;

import java.util.List;

public class RvCommentImgAdapter extends RecyclerView.Adapter<RvCommentImgAdapter.CommentImgViewHolder>{

    private Context context;
    private List<Uri> uris;
    private CommentImgInterface imgInterface;

    public void setImgInterface(CommentImgInterface imgInterface) {
        this.imgInterface = imgInterface;
    }

    public RvCommentImgAdapter(Context context, List<Uri> uris) {
        this.context = context;
        this.uris = uris;
    }

    @Override
    public CommentImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentImgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_comment_img,parent,false));
    }

    @Override
    public void onBindViewHolder(CommentImgViewHolder holder, final int position) {
        Glide.with(context).load(uris.get(position)).centerCrop().into(holder.imgComment);
        // Only the final list entry lacks a delete icon. With three Uris, positions 0 and 1 show
        // the icon and position 2 is the add slot.
        if(position!=uris.size()-1){
            holder.imgDelete.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.icon_comment_delete).into(holder.imgDelete);
        }else {
            // Hidden explicitly because holders are recycled, so an icon left visible from an
            // earlier binding would otherwise remain.
            holder.imgDelete.setVisibility(View.GONE);
        }
        holder.imgComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on any other image are ignored; only the add slot reacts.
                if(position==uris.size()-1){
                    imgInterface.addCommentImgClick();
                }
            }
        });

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time.
                imgInterface.deleteCommentImgClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Caps the display at four. With six Uris only positions 0 to 3 are shown, and since none
        // of them is the last entry, each shows a delete icon and none acts as the add slot.
        if (uris.size()>=5){
            return 4;
        }else {
            return uris.size();
        }
    }

    public class CommentImgViewHolder extends RecyclerView.ViewHolder{

        ImageView imgComment,imgDelete;

        public CommentImgViewHolder(View itemView) {
            super(itemView);
            imgComment = (ImageView)itemView.findViewById(R.id.item_comment_img);
            imgDelete = (ImageView)itemView.findViewById(R.id.item_comment_icon);
        }
    }


    public interface CommentImgInterface{

        void addCommentImgClick();
        void deleteCommentImgClick(int position);

    }
}
