/*
 * Shows the photos attached to one comment, loading each URL into a ShadowImageView with Glide.
 * Tapping a photo starts PhotoZoomingActivity with the whole URL list and the tapped index, so the
 * zoom screen can page through every photo of that comment. The comment row creates a new instance
 * on each bind and fills it through changeData.
 */
package com.dalrevia.zhijiabest.business.breuse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.breuse.activity.PhotoZoomingActivity;
import com.dalrevia.zhijiabest.commponent.myview.ShadowImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论附带的照片的集合的适配器
 */
public class CommentSharePhotoAdapter extends RecyclerView.Adapter<CommentSharePhotoAdapter.PhotoHolder> {

    /**
     * Kept as an ArrayList because putStringArrayListExtra needs that type. This same list is what
     * the zoom screen receives.
     */
    private ArrayList<String> mPhotoUrl = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    public CommentSharePhotoAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the URLs in place, and a null argument fails inside addAll. No change notification
     * is sent here.
     */
    public void changeData(List<String> photoUrl) {
        mPhotoUrl.clear();
        mPhotoUrl.addAll(photoUrl);
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_comment_share_photo, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, final int position) {
        Glide.with(mContext).load(mPhotoUrl.get(position)).into(holder.mPhoto);
        holder.mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(mContext, PhotoZoomingActivity.class);
                intent.putStringArrayListExtra(PhotoZoomingActivity.PHOTO_LIST, mPhotoUrl);
                // position is the index at bind time. Each rebind installs a new listener, so the
                // index sent matches the photo the row currently shows.
                intent.putExtra(PhotoZoomingActivity.POSITION, position);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPhotoUrl.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {

        ShadowImageView mPhoto;

        public PhotoHolder(View itemView) {
            super(itemView);

            mPhoto = (ShadowImageView) itemView.findViewById(R.id.iv_photo);
        }
    }

}
