/*
 * Fills a grid of PhotoView thumbnails from a list of image URLs and reports each tap, with the
 * tapped view and its URL, to the PhotoViewClickInterface set through the setter. The row adapters
 * in this package register themselves as that listener.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;

import java.util.List;

public class RvHomeInfoImgImgsAdapter extends RecyclerView.Adapter<RvHomeInfoImgImgsAdapter.ImgsViewHolder> {

	private List<String> list;

	public void setPhotoViewClickInterface(PhotoViewClickInterface photoViewClickInterface) {
		this.photoViewClickInterface = photoViewClickInterface;
	}

	/**
	 * Must be set before a thumbnail is tapped, because the click handler calls it without a
	 * check.
	 */
	private PhotoViewClickInterface photoViewClickInterface;
	private Context context;

	public RvHomeInfoImgImgsAdapter(List<String> list, Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public ImgsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ImgsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_hominfo_img_imgs, parent, false));
	}

	@Override
	public void onBindViewHolder(final ImgsViewHolder holder, final int position) {
		// Holders are recycled, so disenable runs on every bind, before the new image loads.
		holder.imageView.disenable();
		Glide.with(context)
				.load(list.get(position))
				.into(holder.imageView);
		holder.imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hands over both the view and the URL for this position.
				photoViewClickInterface.PhotoViewClick(holder.imageView, list.get(position));
			}
		});
	}

	@Override
	public int getItemCount() {
		// The list is used as given, and its size sets the number of thumbnails.
		return list.size();
	}

	public class ImgsViewHolder extends RecyclerView.ViewHolder {

		PhotoView imageView;

		public ImgsViewHolder(View itemView) {
			super(itemView);
			imageView = (PhotoView) itemView.findViewById(R.id.img_item_homeinfo_img_imgs);
		}
	}

	public interface PhotoViewClickInterface {

		void PhotoViewClick(PhotoView photoView, String url);
	}
}
