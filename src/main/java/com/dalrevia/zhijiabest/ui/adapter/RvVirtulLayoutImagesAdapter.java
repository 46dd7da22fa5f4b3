/*
 * Binds each image group into a row that holds one banner image above a grid of goods thumbnails.
 * onBindViewHolder loads the group's banner path with Glide and gives the group's imgs list to a
 * new GvVlayoutImagesAdapter for the grid. It then wires the taps: the banner starts
 * WebViewContentActivity with the group's url and a fixed title, and a grid cell starts
 * GoodsInfoNewActivity with that cell's id. The list passed to the constructor is kept as given,
 * and its size is the row count.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.HomeBean;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.ui.activity.WebViewContentActivity;

import java.util.List;

public class RvVirtulLayoutImagesAdapter extends RecyclerView.Adapter<RvVirtulLayoutImagesAdapter.ImagesViewHolder> {

    private Context context;
    /**
     * Each entry is one row, and that row reads its path, url and imgs from the entry at its own
     * position.
     */
    private List<HomeBean.DataBean.ImagesBean> beanList;

    public RvVirtulLayoutImagesAdapter(Context context, List<HomeBean.DataBean.ImagesBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ImagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImagesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vlayout_image, parent, false));
    }

    /**
     * Runs each time a row is shown or recycled, so the grid adapter and the listeners are rebuilt
     * on every bind, not once per holder.
     */
    @Override
    public void onBindViewHolder(ImagesViewHolder holder, final int parentPosition) {
        Glide.with(context).load(beanList.get(parentPosition).getPath()).into(holder.vLayoutImagesPath);

        // Grid cell i shows element i of this imgs list, and the item-click handler below relies
        // on that order to find the tapped goods.
        GvVlayoutImagesAdapter gvVlayoutImagesAdapter = new GvVlayoutImagesAdapter(context,beanList.get(parentPosition).getImgs());
        holder.gridView.setAdapter(gvVlayoutImagesAdapter);

        holder.vLayoutImagesPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,WebViewContentActivity.class);
                intent.putExtra("url",beanList.get(parentPosition).getUrl());
                intent.putExtra("title","活动详情");
                context.startActivity(intent);
            }
        });
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context,GoodsInfoNewActivity.class);
                // A tap on grid cell 2 in row 0 reads beanList.get(0).getImgs().get(2).getId() and
                // sends it as an int. Integer.parseInt throws NumberFormatException if that id is
                // not a decimal integer string.
                intent.putExtra("id",Integer.parseInt(beanList.get(parentPosition).getImgs().get(position).getId()));
                context.startActivity(intent);
            }
        });
        holder.vLayoutImagesPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,WebViewContentActivity.class);
                intent.putExtra("url",beanList.get(parentPosition).getUrl());
                intent.putExtra("title","活动详情");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Looks up the banner ImageView and the GridView once, so a bind only sets content and
     * listeners.
     */
    public class ImagesViewHolder extends RecyclerView.ViewHolder {

        ImageView vLayoutImagesPath;
        GridView gridView;

        public ImagesViewHolder(View itemView) {
            super(itemView);
            vLayoutImagesPath = (ImageView) itemView.findViewById(R.id.vlayout_images_path);
            gridView = (GridView) itemView.findViewById(R.id.vlayout_images_img_gridview);
        }
    }
}
