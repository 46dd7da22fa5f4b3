/*
 * Shows home entries as rows with a cover image, a title and a description, and turns a tap on a
 * row into an analytics event followed by a launch of ZhiJiaWebActivity. The row's getUrl value
 * does double duty: it is appended to UrlContants.EXPERIENCE_URL to form the page address, and it
 * is parsed as the integer id extra.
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
import com.dalrevia.zhijiabest.bean.HomeNewBean;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.ui.activity.ZhiJiaWebActivity;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RvHomeDataAdapter extends RecyclerView.Adapter<RvHomeDataAdapter.HomeDataViewHolder> {

	/**
	 * The caller's list is stored by reference, so the caller must notify the adapter after
	 * changing it.
	 */
	private List<HomeNewBean.DataBean.HomeDataBean> beanList;
	private Context context;

	public RvHomeDataAdapter(Context context, List<HomeNewBean.DataBean.HomeDataBean> list) {
		this.context = context;
		this.beanList = list;
	}

	@Override
	public HomeDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new HomeDataViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_homedata, parent, false));
	}

	@Override
	public void onBindViewHolder(HomeDataViewHolder holder, final int position) {
		Glide.with(context)
				.load(beanList.get(position).getCover())
				.into(holder.imageView);
		holder.txtTitle.setText(beanList.get(position).getTitle());
		holder.txtDesc.setText(beanList.get(position).getDesc());

		holder.layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Records analytics event A6 tagged with the tapped row's title before navigating.
				Map<String, String> map = new HashMap<>();
				map.put("title", beanList.get(position).getTitle());
				MobclickAgent.onEvent(context, "A6", map);

				Intent intent = new Intent(context, ZhiJiaWebActivity.class);
				// Example: getUrl "42" gives the url EXPERIENCE_URL + "42" and the id extra 42.
				intent.putExtra("url", UrlContants.EXPERIENCE_URL + beanList.get(position).getUrl());
				intent.putExtra("title", beanList.get(position).getTitle());
				intent.putExtra("imgurl", beanList.get(position).getCover());
				// Integer.parseInt requires getUrl to be a plain decimal string; any other value
				// throws NumberFormatException before startActivity runs.
				intent.putExtra("id", Integer.parseInt(beanList.get(position).getUrl()));
				context.startActivity(intent);
			}
		});
	}

	@Override
	public int getItemCount() {
		// The row count follows the stored list's current size.
		return beanList.size();
	}

	public class HomeDataViewHolder extends RecyclerView.ViewHolder {

		ImageView imageView;
		TextView txtTitle;
		TextView txtDesc;
		PercentLinearLayout layout;

		public HomeDataViewHolder(View itemView) {
			super(itemView);
			imageView = (ImageView) itemView.findViewById(R.id.item_homedata_cover);
			txtTitle = (TextView) itemView.findViewById(R.id.item_homedata_title);
			txtDesc = (TextView) itemView.findViewById(R.id.item_homedata_desc);
			layout = (PercentLinearLayout) itemView.findViewById(R.id.item_homedata_layout);
		}
	}
}
