/*
 * Backs a fixed three-slot photo picker in a RecyclerView, one UploadPhotoModel per slot. A filled
 * slot shows its image, loaded by Glide, and a delete icon; an empty slot shows only a
 * placeholder. Tapping a slot asks the ItemClickListener to open a photo. The caller then reports
 * the chosen image through updatePhotoSelect, which fills that slot and redraws. The delete icon
 * empties its slot and tells the listener, and getUploadList hands out the live list so the caller
 * can read the results.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.helper.UploadPhotoModel;

import java.util.ArrayList;
import java.util.List;

public class ASUploadPhotoAdapter extends RecyclerView.Adapter<ASUploadPhotoAdapter.PhotoHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<UploadPhotoModel> mUploadPhotolist = new ArrayList<>();
    private ItemClickListener mListener;

    public ASUploadPhotoAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(this.mContext);
        this.mUploadPhotolist.clear();
        // Three empty models are made up front so that each position up to getItemCount's fixed 3
        // has a model; updatePhotoSelect and the delete handler index straight into them.
        this.mUploadPhotolist.add(new UploadPhotoModel());
        this.mUploadPhotolist.add(new UploadPhotoModel());
        this.mUploadPhotolist.add(new UploadPhotoModel());
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_as_upload_img, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, final int position) {
        // Both branches set all three visibilities because holders are recycled. A holder that
        // last showed a photo must hide its image and delete icon again when it is bound to an
        // empty slot.
        if (mUploadPhotolist.get(position).isHasPhoto()) {
            holder.mDelectIcon.setVisibility(View.VISIBLE);
            holder.mPlace.setVisibility(View.GONE);
            holder.mPhoto.setVisibility(View.VISIBLE);
            Glide.with(this.mContext).load(mUploadPhotolist.get(position).getPhotoUrl()).into(holder.mPhoto);
        } else {
            holder.mDelectIcon.setVisibility(View.GONE);
            holder.mPlace.setVisibility(View.VISIBLE);
            holder.mPhoto.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.needOpenPhoto(position);
                }
            }
        });
        holder.mDelectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UploadPhotoModel model = mUploadPhotolist.get(position);
                model.setHasPhoto(false);
                // hasPhoto false with an empty URL puts the slot back to placeholder state.
                // notifyDataSetChanged redraws every slot before the listener hears of the
                // deletion.
                model.setPhotoUrl("");
                notifyDataSetChanged();
                mListener.deletePhoto();
            }
        });


    }

    @Override
    public int getItemCount() {
        return 3;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    public interface ItemClickListener {
        void needOpenPhoto(int position);
        void deletePhoto();
    }

    /**
     * position must be 0, 1 or 2, or List.get throws; for example updatePhotoSelect(1, url) turns
     * the middle placeholder into that image.
     */
    public void updatePhotoSelect(int position, String url) {
        mUploadPhotolist.get(position).setHasPhoto(true);
        mUploadPhotolist.get(position).setPhotoUrl(url);
        notifyDataSetChanged();
    }

    public List<UploadPhotoModel> getUploadList() {
        return mUploadPhotolist;
    }


    static class PhotoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_im)
        ImageView mPhoto;
        @BindView(R.id.iv_im_de)
        ImageView mDelectIcon;
        @BindView(R.id.iv_place)
        ImageView mPlace;


        public PhotoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
