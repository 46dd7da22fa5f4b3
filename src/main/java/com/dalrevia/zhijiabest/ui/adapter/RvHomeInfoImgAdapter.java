/*
 * Lists image comments on a goods detail page, one row per ImgCommentsBean, each with a circular
 * avatar, name, content, formatted time and a three-column thumbnail grid. Thumbnail taps flow
 * from RvHomeInfoImgImgsAdapter into PhotoViewClick and on to the listener set with
 * setPhotoViewClickInterface. Tapping a row's layout sends the constructor's id, together with
 * that comment's id, author uid and nickname, to the AddUserCommentInterface. Both listeners are
 * called without checks, so both must be registered before the user can interact.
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
import com.dalrevia.zhijiabest.bean.GoodsInfoBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class RvHomeInfoImgAdapter extends RecyclerView.Adapter<RvHomeInfoImgAdapter.HomeImgViewHolder> implements
		RvHomeInfoImgImgsAdapter.PhotoViewClickInterface {

	private Context context;
	private List<GoodsInfoBean.DataBean.ImgCommentsBean> beanList;
	/**
	 * Receives row taps; the click handler calls it without a null check.
	 */
	private AddUserCommentInterface userCommentInterface;

	public void setPhotoViewClickInterface(PhotoViewClickInterface photoViewClickInterface) {
		this.photoViewClickInterface = photoViewClickInterface;
	}

	private PhotoViewClickInterface photoViewClickInterface;
	/**
	 * Id given to the constructor and passed unchanged as the first argument of every
	 * addUserImgComment call.
	 */
	private String id;

	public void setUserCommentInterface(AddUserCommentInterface userCommentInterface) {
		this.userCommentInterface = userCommentInterface;
	}

	public RvHomeInfoImgAdapter(Context context, List<GoodsInfoBean.DataBean.ImgCommentsBean> list, String id) {
		this.context = context;
		this.beanList = list;
		this.id = id;
	}

	@Override
	public HomeImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new HomeImgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_homeinfo_rv_img, parent, false));
	}

	@Override
	public void onBindViewHolder(final HomeImgViewHolder holder, final int position) {

		Glide.with(context)
				.load(beanList.get(position).getPhoto())
				.bitmapTransform(new CropCircleTransformation(context))
				.into(holder.imgPhoto);
		holder.txtName.setText(beanList.get(position).getNickname());
		holder.txtContent.setText(beanList.get(position).getContent());
		// Uses the device's default locale and time zone for the shown text.
		SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// Seconds are scaled to milliseconds in long arithmetic; 1,600,000,000 becomes
		// 1,600,000,000,000 for Date.
		long times = beanList.get(position).getCtime() * 1000l;
		android.util.Log.i("wordtime", String.valueOf(times));
		@SuppressWarnings("unused")
		Date date = new Date(times);
		holder.txtTime.setText(sdr.format(date));


		// A fresh three-column grid manager on each bind replaces whatever a recycled holder
		// carried.
		holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
		// Images go to the grid adapter as returned, and the grid calls size() on that list, so
		// each comment must supply a non-null list, which may be empty.
		RvHomeInfoImgImgsAdapter rvHomeInfoImgImgsAdapter = new RvHomeInfoImgImgsAdapter(beanList.get(position).getImages(), context);
		rvHomeInfoImgImgsAdapter.setPhotoViewClickInterface(this);
		holder.recyclerView.setAdapter(rvHomeInfoImgImgsAdapter);

		holder.layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Numeric ids are sent as strings through String.valueOf, so a comment id of 7
				// arrives as "7".
				userCommentInterface.addUserImgComment(id, String.valueOf(beanList.get(position).getId()),
						String.valueOf(beanList.get(position).getUid()), beanList.get(position).getNickname());
			}
		});
	}

	@Override
	public int getItemCount() {
		return beanList.size();
	}

	@Override
	public void PhotoViewClick(PhotoView photoView, String url) {

		// Forwards the grid's tap, with the view and URL unchanged, to the outer listener.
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

	public interface AddUserCommentInterface {

		/**
		 * id is the constructor's id; comment_id and uid come from the tapped comment, and name is
		 * its nickname.
		 */
		void addUserImgComment(String id, String comment_id, String uid, String name);
	}

	public interface PhotoViewClickInterface {

		void photoViewClick(PhotoView photoView, String url);
	}
}
