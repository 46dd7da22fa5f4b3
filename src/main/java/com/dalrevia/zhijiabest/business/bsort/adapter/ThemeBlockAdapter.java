/*
 * Supplies one vlayout block that shows scene categories in a two-column grid. Each bind sets a
 * new GridLayoutManager and a new SceneItemAdapter on the block's inner RecyclerView, passes in
 * the stored categories and notifies it. Data arrives through changeItem, which copies the list
 * but does not notify.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bsort.bean.response.ShopCateHomeBean;

import java.util.ArrayList;
import java.util.List;

public class ThemeBlockAdapter extends DelegateAdapter.Adapter<ThemeBlockAdapter.ThemeBlockHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private LayoutHelper mLayoutHelper;
    private List<ShopCateHomeBean> mItem = new ArrayList<>();

    public ThemeBlockAdapter(Context context, LayoutHelper layoutHelper) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mInflater = LayoutInflater.from(mContext);
    }

    public void changeItem(List<ShopCateHomeBean> item) {
        mItem.clear();
        mItem.addAll(item);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ThemeBlockHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.shop_theme_block, parent, false);
        return new ThemeBlockHolder(view);
    }

    @Override
    public void onBindViewHolder(ThemeBlockHolder holder, final int position) {
        SceneItemAdapter adapter = new SceneItemAdapter(mContext);
        // Two columns match SceneItemAdapter's split-line rule, which shows the line only on even
        // positions, that is, in the left column.
        holder.mRvTheme.setLayoutManager(new GridLayoutManager(mContext, 2));
        holder.mRvTheme.setAdapter(adapter);
        // changeItem copies the list into the new adapter without notifying, so the
        // notifyDataSetChanged on the next line is what fills the grid.
        adapter.changeItem(mItem);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One item stands for the whole grid; the inner adapter is what counts the categories.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    static class ThemeBlockHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_theme)
        RecyclerView mRvTheme;

        public ThemeBlockHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
