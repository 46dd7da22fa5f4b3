/*
 * Renders one home-page goods module as a single vlayout row that holds a nested RecyclerView. The
 * module's list style chooses that list's grid manager and child adapter. initContent must run
 * before any holder is created, because it sets the context and inflater. updateModuleData stores
 * the content and style values that onBindViewHolder reads. getItemCount shows the row only when
 * content is non-empty. Each bind with list style 1 to 5 builds a fresh GridLayoutManager and
 * child adapter from the stored content.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.config.ModuleContent;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateBlock;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

public class TemplateGoodsListAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> implements TemplateBlock<TemplateData> {

    private LayoutInflater mInflater;
    private Context mContext;
    private ModuleContent mModuleContent = new ModuleContent();
    private LayoutHelper mLayoutHelper;
    private TemplateData mTemplateData;
    private int list_style;
    private int sku_style;
    private int Page_margin;
    private int Img_padding;
    private HomeTypeBigOrSmallGoodsAdapter homeTypeBigOrSmallGoodsAdapter;
    private HomeTypeGoodsAdapter homeTypeGoodsAdapter;
    private HomeTypeTwoGoodsAdapter homeTypeTwoGoodsAdapter;
    private HomeTypeFourGoodsAdapter homeTypeFourGoodsAdapter;
    private HomeTypeThreeGoodsAdapter homeTypeThreeGoodsAdapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Returns the helper passed to initContent, which is null until initContent has run.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MyViewGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the returned view to parent itself.
        View view = mInflater.inflate(R.layout.home_goods_layout, parent, false);
        return new MyViewGoodsHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewGoodsHolder goodsHolder = (MyViewGoodsHolder) holder;
        // The cast requires rv_good's parent in home_goods_layout to be a RelativeLayout.
        // Page_margin is in dp and becomes the same pixel margin on the left and right.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) goodsHolder.rv_good.getLayoutParams();
        params.rightMargin = DensityUtil.dip2px(mContext, Page_margin);
        params.leftMargin = DensityUtil.dip2px(mContext, Page_margin);
        goodsHolder.rv_good.setLayoutParams(params);
        // A list_style outside 1 to 5 skips every case, so rv_good keeps whatever manager and
        // adapter it already had, or none.
        switch (list_style) {
            case 1:
                // Styles 1 and 4 both use one column and differ only in the child adapter. Styles
                // 2 and 3 also pass the span count and Img_padding to their adapters.
                gridLayoutManager = new GridLayoutManager(mContext, 1);
                homeTypeGoodsAdapter = new HomeTypeGoodsAdapter(mContext, mTemplateData.getContent(), sku_style);
                goodsHolder.rv_good.setLayoutManager(gridLayoutManager);
                goodsHolder.rv_good.setAdapter(homeTypeGoodsAdapter);
                break;
            case 2:
                gridLayoutManager = new GridLayoutManager(mContext, 2);
                homeTypeTwoGoodsAdapter = new HomeTypeTwoGoodsAdapter(mContext, mTemplateData.getContent(), sku_style, gridLayoutManager.getSpanCount(), Img_padding);
                goodsHolder.rv_good.setLayoutManager(gridLayoutManager);
                goodsHolder.rv_good.setAdapter(homeTypeTwoGoodsAdapter);
                break;
            case 3:
                gridLayoutManager = new GridLayoutManager(mContext, 3);
                homeTypeThreeGoodsAdapter = new HomeTypeThreeGoodsAdapter(mContext, mTemplateData.getContent(), sku_style, gridLayoutManager.getSpanCount(), Img_padding);
                goodsHolder.rv_good.setLayoutManager(gridLayoutManager);
                goodsHolder.rv_good.setAdapter(homeTypeThreeGoodsAdapter);
                break;
            case 4:
                gridLayoutManager = new GridLayoutManager(mContext, 1);
                homeTypeFourGoodsAdapter = new HomeTypeFourGoodsAdapter(mContext, mTemplateData.getContent(), sku_style);
                goodsHolder.rv_good.setLayoutManager(gridLayoutManager);
                goodsHolder.rv_good.setAdapter(homeTypeFourGoodsAdapter);
                break;
            case 5:
                gridLayoutManager = new GridLayoutManager(mContext, 2);
                // With two spans, positions 0, 3 and 6 fill a whole row. Positions 1 and 2, then 4
                // and 5, share a row, which gives one wide item followed by two half-width items.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        //从第0个开始，每隔3个item占两列，返回2；其他Item只占一列，返回1.
                        if (position % 3 == 0)
                            return 2;
                        return 1;
                    }
                });
                homeTypeBigOrSmallGoodsAdapter = new HomeTypeBigOrSmallGoodsAdapter(mContext, mTemplateData.getContent(), sku_style, Img_padding);
                goodsHolder.rv_good.setLayoutManager(gridLayoutManager);
                goodsHolder.rv_good.setAdapter(homeTypeBigOrSmallGoodsAdapter);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The outer list always has at most one row. For example, six content entries still return
        // 1, because the nested RecyclerView shows all six.
        if (mTemplateData != null && mTemplateData.getContent().size() > 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public void initContent(ModuleContent moduleContent, LayoutHelper layoutHelper, Context context) {
        mModuleContent = moduleContent;
        mLayoutHelper = layoutHelper;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void updateModuleData(TemplateData templateData) {
        // These values take effect only at the next bind. onBindViewHolder reads them then, not
        // here.
        mTemplateData = templateData;
        Page_margin = templateData.getStyle().getPage_margin();
        Img_padding = templateData.getStyle().getImg_padding();
        list_style = templateData.getStyle().getList_style();
        sku_style = templateData.getStyle().getSku_style();
    }

    @Override
    public ModuleContent getModuleContent() {
        return mModuleContent;
    }

    class MyViewGoodsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_good)
        RecyclerView rv_good;

        public MyViewGoodsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Every position reports view type 12, so this adapter's holders are pooled and reused under
     * that single type.
     */
    @Override
    public int getItemViewType(int position) {
        return 12;
    }

}
