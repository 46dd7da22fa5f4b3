/*
 * Binds product comment rows from one of two lists held by a single GoodsCommentBean.DataBean:
 * type 1 shows getComments(), and any other type shows getImagesComments(). getItemCount makes the
 * same choice, so positions always index the list being drawn. Each row loads a circular avatar,
 * the name, the content and a formatted timestamp, then hosts a three-column grid of
 * RvHomeInfoImgImgsAdapter thumbnails. Taps on a thumbnail travel from that grid adapter through
 * PhotoViewClick here to the listener given through setPhotoViewClickInterface.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.GoodsCommentBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class RvGoodsInfoCommentAdapter extends RecyclerView.Adapter<RvGoodsInfoCommentAdapter.HomeImgViewHolder> implements
		RvHomeInfoImgImgsAdapter.PhotoViewClickInterface {

	private Context context;
	/**
	 * Holds both comment lists; which one is read is fixed by type at construction, and there is
	 * no setter, so switching lists needs a new adapter.
	 */
	private GoodsCommentBean.DataBean dataBeen;
	/**
	 * 1 selects the plain comment list; every other value selects the image comment list.
	 */
	private int type;

	public void setPhotoViewClickInterface(PhotoViewClickInterface photoViewClickInterface) {
		this.photoViewClickInterface = photoViewClickInterface;
	}


	/**
	 * Outer listener for forwarded thumbnail taps; it is called without a null check, so it must
	 * be set before any thumbnail can be tapped.
	 */
	private PhotoViewClickInterface photoViewClickInterface;


	public RvGoodsInfoCommentAdapter(Context context, GoodsCommentBean.DataBean dataBeen, int type) {
		this.context = context;
		this.dataBeen = dataBeen;
		this.type = type;
	}

	@Override
	public HomeImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Both types share the item_homeinfo_rv_img row layout, so only the data source differs
		// between them.
		return new HomeImgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_homeinfo_rv_img, parent, false));
	}

	@Override
	public void onBindViewHolder(final HomeImgViewHolder holder, final int position) {
		if (type == 1) {
			List<GoodsCommentBean.DataBean.CommentsBean> beanList = dataBeen.getComments();
			Glide.with(context)
					.load(beanList.get(position).getPhoto())
					.bitmapTransform(new CropCircleTransformation(context))
					.into(holder.imgPhoto);
			holder.txtName.setText(beanList.get(position).getNickname());
			holder.txtContent.setText(beanList.get(position).getContent());
			// Formats with the device's default locale and time zone, so the same ctime can render
			// differently on different devices.
			SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			// ctime is treated as seconds and scaled to the milliseconds Date expects; the long
			// literal keeps the product in long arithmetic, so 1,500,000,000 seconds becomes
			// 1,500,000,000,000 ms even if getCtime returns an int.
			long times = beanList.get(position).getCtime() * 1000l;
			android.util.Log.i("wordtime", String.valueOf(times));
			@SuppressWarnings("unused")
			Date date = new Date(times);
			holder.txtTime.setText(sdr.format(date));


			// A fresh three-column grid manager is set on every bind, replacing whatever a
			// recycled holder carried.
			holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
			if (!(beanList.get(position).getImages() == null)) {
				RvHomeInfoImgImgsAdapter rvHomeInfoImgImgsAdapter = new RvHomeInfoImgImgsAdapter(beanList.get(position).getImages(), context);
				rvHomeInfoImgImgsAdapter.setPhotoViewClickInterface(this);
				holder.recyclerView.setAdapter(rvHomeInfoImgImgsAdapter);
			} else {
				// Clearing the adapter keeps a recycled row from still showing the previous
				// comment's images.
				holder.recyclerView.setAdapter(null);
			}


		} else {
			// The image-comment branch repeats the type 1 steps exactly, reading only from the
			// other list.
			List<GoodsCommentBean.DataBean.ImagesCommentsBean> imagesCommentsBeen = dataBeen.getImagesComments();
			Glide.with(context)
					.load(imagesCommentsBeen.get(position).getPhoto())
					.bitmapTransform(new CropCircleTransformation(context))
					.into(holder.imgPhoto);
			holder.txtName.setText(imagesCommentsBeen.get(position).getNickname());
			holder.txtContent.setText(imagesCommentsBeen.get(position).getContent());
			SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			long times = imagesCommentsBeen.get(position).getCtime() * 1000l;
			android.util.Log.i("wordtime", String.valueOf(times));
			@SuppressWarnings("unused")
			Date date = new Date(times);
			holder.txtTime.setText(sdr.format(date));


			holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
			if (imagesCommentsBeen.get(position).getImages() != null) {
				RvHomeInfoImgImgsAdapter rvHomeInfoImgImgsAdapter = new RvHomeInfoImgImgsAdapter(imagesCommentsBeen.get(position).getImages(), context);
				rvHomeInfoImgImgsAdapter.setPhotoViewClickInterface(this);
				holder.recyclerView.setAdapter(rvHomeInfoImgImgsAdapter);
			} else {
				holder.recyclerView.setAdapter(null);
			}


		}

	}

	@Override
	public int getItemCount() {
		// Must pick the same list as onBindViewHolder; otherwise positions could run past the end
		// of the list being bound.
		return type == 1 ? dataBeen.getComments().size() : dataBeen.getImagesComments().size();
	}

	@Override
	public void PhotoViewClick(PhotoView photoView, String url) {
		photoViewClickInterface.photoViewClick(photoView, url);
	}

	public class HomeImgViewHolder extends RecyclerView.ViewHolder {

		ImageView imgPhoto;
		TextView txtName;
		TextView txtTime;
		TextView txtContent;
		RecyclerView recyclerView;
		RelativeLayout layout;

		public HomeImgViewHolder(View itemView) {
			super(itemView);
			imgPhoto = (ImageView) itemView.findViewById(R.id.photo_item_homeinfo_img);
			txtName = (TextView) itemView.findViewById(R.id.name_item_homeinfo_img);
			txtTime = (TextView) itemView.findViewById(R.id.time_item_homeinfo_img);
			txtContent = (TextView) itemView.findViewById(R.id.content_item_homeinfo_img);
			recyclerView = (RecyclerView) itemView.findViewById(R.id.img_item_homeinfo_img);
			layout = (RelativeLayout) itemView.findViewById(R.id.imgcomment_layout);
		}
	}

	/**
	 * Callback the host implements to receive the tapped PhotoView and its image URL; it is
	 * separate from the same-named interfaces in the grid adapter and in RvHomeInfoImgAdapter.
	 */
	public interface PhotoViewClickInterface {

		void photoViewClick(PhotoView photoView, String url);
	}
}
