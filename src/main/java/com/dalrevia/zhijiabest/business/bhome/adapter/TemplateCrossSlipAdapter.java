/*
 * Shows one horizontally swiping strip of goods as a single vlayout block with a title and an "n /
 * total" counter. initContent supplies the layout helper, context and inflater and must run before
 * any view is created. updateModuleData then turns the TemplateData contents into one
 * HomeGoodsBlockBean whose list holds the goods. onBindViewHolder builds a nested horizontal
 * RecyclerView with an ItemCrossSlipAdapter, page snapping and a scroll listener that updates the
 * counter from whichever goods view is most visible.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.adapter.RvOnlyLeftDecoration;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeGoodsBlockBean;
import com.dalrevia.zhijiabest.business.bmain.config.ModuleContent;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateBlock;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TemplateCrossSlipAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> implements TemplateBlock<TemplateData> {

    /**
     * After updateModuleData this holds one block, though changeItemList may put in more; only
     * index 0 is ever bound, since getItemCount caps at one.
     */
    private List<HomeGoodsBlockBean> mItemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    private ModuleContent mModuleContent = new ModuleContent();
    /**
     * Dp values from the template style, read in updateModuleData and converted to pixels by
     * DensityUtil on each bind.
     */
    private int Page_margin;
    private int Img_padding;

    @Override
    public void initContent(ModuleContent moduleContent,LayoutHelper layoutHelper, Context context) {
        this.mModuleContent = moduleContent;
        this.mLayoutHelper = layoutHelper;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void updateModuleData(TemplateData templateData) {
        Page_margin = templateData.getStyle().getPage_margin();
        Img_padding = templateData.getStyle().getImg_padding();
        // Replaces any earlier block rather than appending, so repeated updates still leave a
        // single entry.
        mItemList.clear();
        HomeGoodsBlockBean mHomeGoodsBlockBean = new HomeGoodsBlockBean();
        mHomeGoodsBlockBean.setTitle(templateData.getTitle());
        List<TemplateData.Content> contents = templateData.getContent();
        List<HomeGoodsBlockBean.GoodsBlockItem> items = new ArrayList<>();

        for (TemplateData.Content c : contents) {
            HomeGoodsBlockBean.GoodsBlockItem i = new HomeGoodsBlockBean.GoodsBlockItem();
            i.setTitle(c.getTitle());
            i.setDesc(c.getSubtitle());
            i.setImg(c.getImage());
            // The (int) cast keeps only the whole part, so a value such as 59.9 becomes 59.
            i.setPrice((int) c.getNumerical());
            i.setLink_url(c.getLink_url());
            i.setAddress(c.getAddress());
            // Labels are copied only when the content has some; otherwise the goods item's label
            // is left unset.
            if (c.getLabel().size() > 0) {
                List<HomeGoodsBlockBean.LabelItem> la = new ArrayList<>();
                for (TemplateData.Label label : c.getLabel()) {
                    HomeGoodsBlockBean.LabelItem l = new HomeGoodsBlockBean.LabelItem();
                    l.setName(label.getName());
                    l.setType(label.getType());
                    la.add(l);
                }
                i.setLabel(la);
            }
            items.add(i);
        }
        mHomeGoodsBlockBean.setList(items);

        mItemList.add(mHomeGoodsBlockBean);
    }

    @Override
    public ModuleContent getModuleContent() {
        return mModuleContent;
    }

    /**
     * Replaces the blocks wholesale; no change notification is sent here.
     */
    public void changeItemList(List<HomeGoodsBlockBean> itemList) {
        mItemList.clear();
        mItemList.addAll(itemList);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public CrossSlipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.zhijia_goods_block_item, parent,
                false);
        return new CrossSlipHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final CrossSlipHolder crossSlipHolder = (CrossSlipHolder) holder;

        RelativeLayout.LayoutParams paramsTitle = (RelativeLayout.LayoutParams) crossSlipHolder.mTvTitleName.getLayoutParams();
        paramsTitle.leftMargin = DensityUtil.dip2px(mContext, Page_margin);
        crossSlipHolder.mTvTitleName.setLayoutParams(paramsTitle);

        // A recycled holder keeps its decoration, so one is added only when none exists, and it
        // keeps the goods count from that first bind. The gap passed is half the image padding
        // with integer division, so 15 dp gives 7 dp.
        if(crossSlipHolder.mRv.getItemDecorationCount()==0){
            crossSlipHolder.mRv.addItemDecoration(new RvOnlyLeftDecoration(DensityUtil.dip2px(mContext, Page_margin),
                    DensityUtil.dip2px(mContext, Img_padding / 2),
                    mItemList.get(position).getList().size()));
        }

        final ItemCrossSlipAdapter itemCrossSlipAdapter = new ItemCrossSlipAdapter(mContext);

        LinearLayoutManager ms = new LinearLayoutManager(mContext);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        crossSlipHolder.mRv.setLayoutManager(ms);
        crossSlipHolder.mRv.setAdapter(itemCrossSlipAdapter);
        // Removes the listeners from an earlier bind of this view, including the one a previous
        // snap helper added, so the counter is not updated by stale listeners.
        crossSlipHolder.mRv.clearOnScrollListeners();
        crossSlipHolder.mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) crossSlipHolder.mRv.getLayoutManager();
                final int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                final int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                int index = firstVisibleItem;// 表示当前出现在屏幕的Item
                int maxVisualSize = 0;// 参考的值:表示一个Item在屏幕上可视区域的最大宽度
                // Picks the visible goods view with the widest visible part. For example, if
                // positions 2 and 3 show 120 px and 300 px, index becomes 3. The child is fetched
                // as position minus firstVisibleItem.
                for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                    View view = linearLayoutManager.getChildAt(i - firstVisibleItem);// 获得Item
                    if (view != null) {
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);// 获得坐标
                        Rect rect = new Rect();
                        view.getLocalVisibleRect(rect);// 获得可视化区域
                        int visualSize = rect.right - rect.left;// 获得可视化的大小
                        if (visualSize > maxVisualSize) {
                            maxVisualSize = visualSize;
                            index = i;// 确定当前显示的Item
                        }
                    }
                }

                // When nothing is visible the position is negative, so index becomes -1 and the
                // counter value becomes 0. Otherwise the counter is 1-based, so index 3 shows as
                // 4. An unchanged value returns early and leaves the text alone.
                index = index < 0 ? -1 : index;
                if (crossSlipHolder.currentPosition == index + 1) {
                    return;
                }
                crossSlipHolder.currentPosition = index + 1;
                crossSlipHolder.mTvPosition.setText(String.valueOf(crossSlipHolder.currentPosition));
            }
        });
        itemCrossSlipAdapter.changeItemList(mItemList.get(position).getList(),mItemList.get(position).getTitle());

        // Each bind resets the counter text to 1 and shows the total as "/n", for example "/8" for
        // eight goods.
        crossSlipHolder.mTvPosition.setText(String.valueOf(1));
        crossSlipHolder.mTvTotal.setText("/" + mItemList.get(position).getList().size());

        // attachToRecyclerView throws if a fling listener is already set, so clearing it right
        // after lets a later bind of this recycled view attach a new helper.
        new PagerSnapHelper().attachToRecyclerView(crossSlipHolder.mRv);
        crossSlipHolder.mRv.setOnFlingListener(null);

        crossSlipHolder.mTvTitleName.setText(mItemList.get(position).getTitle());
        crossSlipHolder.isCreated = true;
    }

    @Override
    public int getItemCount() {
        // The block is one row whenever it has data, no matter how many goods it holds; the goods
        // scroll inside the nested list.
        return mItemList.size() > 0 ? 1 : 0;
    }

    static class CrossSlipHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title_name)
        TextView mTvTitleName;
        @BindView(R.id.rv_good)
        RecyclerView mRv;

        @BindView(R.id.tv_position)
        TextView mTvPosition;

        @BindView(R.id.tv_total)
        TextView mTvTotal;

        /**
         * currentPosition is the 1-based number last written by the scroll listener and is
         * compared there to skip redundant text updates; isCreated is set true on bind.
         */
        int currentPosition;
        boolean isCreated;

        public CrossSlipHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this block reports the fixed view type 4, distinct from the directory
        // block's 9.
        return 4;
    }
}
