/*
 * Shows the child categories of one sort category as cells with an image and a label. Tapping a
 * cell opens SortTypeGoodsActivity with the parent type, the full lists of child names and ids,
 * and the tapped index. Everything is read from the single DataBean given to the constructor, so
 * both the item count and the bound content come from its children list. That list must be
 * non-null, and changes to it need an adapter notify call. Each holder looks up its three views
 * once, and binding fills them and attaches the click listener.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeMainBean;
import com.dalrevia.zhijiabest.ui.activity.SortTypeGoodsActivity;

import java.util.ArrayList;

/**
 * 分类子项的RecyclerView适配器
 */
public class ChildRvTypeMainAdapter extends RecyclerView.Adapter<ChildRvTypeMainAdapter.ChildRvTypeMainViewholder> {

    private Context context;
    private SortTypeMainBean.DataBean dataBean;


    public ChildRvTypeMainAdapter(Context context, SortTypeMainBean.DataBean dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    public ChildRvTypeMainViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the cell itself while the
        // parent's layout params still apply.
        ChildRvTypeMainViewholder mViewholder = new ChildRvTypeMainViewholder(LayoutInflater.from(context).inflate(R.layout.item_sort_type_rv, parent, false));
        return mViewholder;
    }

    @Override
    public void onBindViewHolder(ChildRvTypeMainViewholder holder, final int position) {
        holder.textView.setText(dataBean.getChildren().get(position).getType());
        // Glide loads the child's picture URL asynchronously into the reused ImageView and cancels
        // any earlier request on that view.
        Glide.with(context).load(dataBean.getChildren().get(position).getPic()).into(holder.imageView);
        // Both lists are filled in the same loop, so index i in each refers to the same child and
        // the receiving activity can pair them by index. For example, children A (id 5) and B (id
        // 9) give ["A","B"] and [5,9], and tapping B sends position 1.
        final ArrayList<String> childTypeList = new ArrayList<>();
        final ArrayList<Integer> childIdList = new ArrayList<>();
        for (int i = 0; i < dataBean.getChildren().size(); i++) {
            childTypeList.add(dataBean.getChildren().get(i).getType());
            childIdList.add(dataBean.getChildren().get(i).getId());
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SortTypeGoodsActivity.class);
                intent.putExtra("type", dataBean.getType());
                intent.putStringArrayListExtra("childTypeList", childTypeList);
                intent.putIntegerArrayListExtra("childIdList", childIdList);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty children list yields no cells, but a null list throws here.
        return dataBean.getChildren().size();
    }


    public class ChildRvTypeMainViewholder extends RecyclerView.ViewHolder {

        LinearLayout layout;
        ImageView imageView;
        TextView textView;

        public ChildRvTypeMainViewholder(View itemView) {
            super(itemView);
            // The casts assume item_sort_type_rv holds these ids with these view types; otherwise
            // a ClassCastException is thrown.
            layout = (LinearLayout) itemView.findViewById(R.id.layout_item_sotytype_rv);
            imageView = (ImageView) itemView.findViewById(R.id.img_item_sorttype_rv);
            textView = (TextView) itemView.findViewById(R.id.txt_item_sorttype_rv);
        }
    }
}
