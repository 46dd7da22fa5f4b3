/*
 * Supplies one block of a vlayout DelegateAdapter with DIY works cards. Each card shows an image
 * loaded by Glide, a name, and a time text that MyUtils.getRelativeTime builds from create_time.
 * The list passed to the constructor is the one setBeanList replaces and addBeanList appends to,
 * so the caller's list changes too. Both calls end with notifyDataSetChanged, so the whole block
 * rebinds.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.adapter.MyGoodListAdapter;
import com.dalrevia.zhijiabest.business.diy.bean.DIYWorksListBean;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.util.List;

public class DiyWorksCardAdapter extends DelegateAdapter.Adapter<DiyWorksCardAdapter.ViewHolder> {
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    private MyGoodListAdapter.ItemClick itemClick;
    /**
     * This list must be mutable, since clear and addAll are called on it; an unmodifiable list
     * would make those calls throw UnsupportedOperationException.
     */
    private List<DIYWorksListBean.ListBean> diyWrokLists;

    public DiyWorksCardAdapter(LayoutHelper layoutHelper, Context context, List<DIYWorksListBean.ListBean> diyWrokLists) {
        this.mLayoutHelper = layoutHelper;
        this.mContext = context;
        this.diyWrokLists = diyWrokLists;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }
    public void setBeanList(List<DIYWorksListBean.ListBean> works) {
        // Clear, then copy. works must not be the held list itself, or the clear empties the
        // source before addAll.
        this.diyWrokLists.clear();
        this.diyWrokLists.addAll(works);
        // The list then matches works in order; an empty works leaves the block with no items.
        notifyDataSetChanged();
    }

    /**
     * New items go after the existing ones; for example, 10 held plus 5 given yields 15. The full
     * notify rebinds every row, not just the new ones.
     */
    public void addBeanList(List<DIYWorksListBean.ListBean> works) {
        this.diyWrokLists.addAll(works);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.diy_works_item_layout,parent,false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(mContext).load(diyWrokLists.get(position).getImage()).into(holder.iv_image);
        holder.text_name.setText(diyWrokLists.get(position).getName());
        holder.text_time.setText(MyUtils.getRelativeTime(diyWrokLists.get(position).getCreate_time()));
    }

    @Override
    public int getItemCount() {
        return diyWrokLists.size();
    }

    /**
     * Views are filled by ButterKnife.bind in the constructor and are null until it runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.text_name)
        TextView text_name;
        @BindView(R.id.text_time)
        TextView text_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
