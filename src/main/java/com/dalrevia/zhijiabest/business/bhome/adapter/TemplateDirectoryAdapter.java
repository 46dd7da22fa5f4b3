/*
 * Renders a directory block with one row per content entry of the TemplateData, each row having a
 * clickable cover image and a pager of goods tabs. initContent must run before views are created,
 * and updateModuleData stores the data and the dp style values that each bind reads; until data
 * arrives the block has no rows. onBindViewHolder turns every category of the row's entry into a
 * ProductCgGoodsFragment and hands the fragments and tab names to a NormalViewPagerAdapter on the
 * holder's HomeViewPager. It then links that pager to a MagicIndicator tab strip built from the
 * same names. Only the first row shows the block title.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeGoodsBlockBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.ProductCategoryBean;
import com.dalrevia.zhijiabest.business.bhome.fm.ProductCgGoodsFragment;
import com.dalrevia.zhijiabest.business.bmain.config.ModuleContent;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateBlock;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.business.bsort.adapter.NormalViewPagerAdapter;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateDirectoryAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> implements TemplateBlock<TemplateData> {

    private LayoutInflater mInflater;
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    private ModuleContent mModuleContent = new ModuleContent();
    private int Page_margin;
    private int Img_padding;
    private FragmentManager mFragmentManager;
    /**
     * Null until updateModuleData runs; onBindViewHolder and getItemCount both treat null as no
     * data.
     */
    private TemplateData mTemplateData;

    public TemplateDirectoryAdapter(FragmentManager fm) {
        this.mFragmentManager = fm;
    }

    @Override
    public void initContent(ModuleContent moduleContent, LayoutHelper layoutHelper, Context context) {
        this.mModuleContent = moduleContent;
        this.mLayoutHelper = layoutHelper;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void updateModuleData(TemplateData templateData) {
        mTemplateData = templateData;
        Page_margin = templateData.getStyle().getPage_margin();
        Img_padding = templateData.getStyle().getImg_padding();
    }

    @Override
    public ModuleContent getModuleContent() {
        return mModuleContent;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public DirectoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.home_product_cg_block, parent, false);
        return new DirectoryHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // A bind that arrives before any data returns at once, and the holder keeps whatever it
        // last showed.
        if (mTemplateData == null) {
            return;
        }

        final DirectoryHolder directoryHolder = (DirectoryHolder) holder;

        // The cover gets the page margin on both sides and the title only on the left, converted
        // from dp on each bind.
        FrameLayout.LayoutParams imgLayoutParams = (FrameLayout.LayoutParams) directoryHolder.mCover.getLayoutParams();
        imgLayoutParams.rightMargin = DensityUtil.dip2px(mContext, Page_margin);
        imgLayoutParams.leftMargin = DensityUtil.dip2px(mContext, Page_margin);
        directoryHolder.mCover.setLayoutParams(imgLayoutParams);

        LinearLayout.LayoutParams paramsTitle = (LinearLayout.LayoutParams) directoryHolder.mBigTitle.getLayoutParams();
        paramsTitle.leftMargin = DensityUtil.dip2px(mContext, Page_margin);
        directoryHolder.mBigTitle.setLayoutParams(paramsTitle);

        // The big title belongs to the whole block, so it appears above the first entry only. Each
        // visibility change is also passed to the GrowingIO VdsAgent.
        if (position == 0) {
            directoryHolder.mBigTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(directoryHolder.mBigTitle, View.VISIBLE);
            directoryHolder.mBigTitle.setText(mTemplateData.getTitle());
        } else {
            directoryHolder.mBigTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(directoryHolder.mBigTitle, View.GONE);
        }

        ListCoverLoad.loadCover(mContext, mTemplateData.getContent().get(position).getImage(), directoryHolder.mCover);
        // On tap, this logs an s_directory_template event carrying the entry title and then opens
        // the entry's link. A JSON failure is only printed, and navigation still happens. The
        // position used is the one captured at bind time.
        directoryHolder.mCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                try {
                    JSONObject json = new JSONObject();
                    json.put("s_directory_template_name", mTemplateData.getContent().get(position).getTitle());
                    HommeyAnalytics.onGIOEvent("s_directory_template",json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                StartActivityUtil.startTo(mContext, mTemplateData.getContent().get(position).getLink_url());
            }
        });

        directoryHolder.mTvMore.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(directoryHolder.mTvMore, View.GONE);

        // New lists are made on each bind. The pager adapter is set before they are filled, and it
        // is given the filled lists by updateNameCate and notifyDataSetChanged afterwards.
        final List<Fragment> mFragments = new ArrayList<>();
        final ArrayList<String> mTabName = new ArrayList<>();
        final NormalViewPagerAdapter adapter = new NormalViewPagerAdapter(mFragmentManager, mTabName, mFragments);

        // Gives each row's pager its own view id, so row 0 gets 1000 and row 2 gets 1002, and
        // pagers in different rows never share an id while fragments are placed in them.
        directoryHolder.mVp.setId(position + 1000);
        directoryHolder.mVp.setAdapter(adapter);

        // Each category becomes one tab: its name is the tab title and its goods become one
        // ProductCgGoodsFragment, kept in the same order as the names.
        for (TemplateData.CateGory cateGory : mTemplateData.getContent().get(position).getCategory()) {
            mTabName.add(cateGory.getName());
            List<TemplateData.CateGoryItem> lists = cateGory.getList();
            ArrayList<ProductCategoryBean.GoodsItem> item = new ArrayList<>();
            for (TemplateData.CateGoryItem i : lists) {
                ProductCategoryBean.GoodsItem g = new ProductCategoryBean.GoodsItem();
                // The block's Img_padding is copied into every goods item. Price and weak price
                // are cast to int, which drops any fraction, so 59.9 becomes 59.
                g.setHight(i.getHeight());
                g.setWidth(i.getWidth());
                g.setImg_padding(Img_padding);
                g.setId(i.getId());
                g.setName(i.getName());
                g.setImg(i.getImg());
                g.setPrice((int) i.getNumerical());
                g.setLink_url(i.getLink_url());
                g.setLinPrice((int) i.getWeak_numerical());

                // Labels are set only when the list is non-null; an empty non-null list still sets
                // an empty label list.
                List<HomeGoodsBlockBean.LabelItem> la = new ArrayList<>();
                if (i.getLabel() != null) {
                    for (TemplateData.Label label : i.getLabel()) {
                        HomeGoodsBlockBean.LabelItem l = new HomeGoodsBlockBean.LabelItem();
                        l.setName(label.getName());
                        l.setType(label.getType());
                        la.add(l);
                    }
                    g.setLabel(la);
                }

                item.add(g);
            }

            mFragments.add(ProductCgGoodsFragment.newInstance(item));
        }
        adapter.updateNameCate(mTabName, mFragments);
        adapter.notifyDataSetChanged();

        // The navigator reads mTabName directly, so its count and titles match the pager's tabs.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabName == null ? 0 : mTabName.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.c9fa1a8));
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setText(mTabName.get(index));
                colorTransitionPagerTitleView.setTextSize(12);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(false);
                // Tapping a title moves the pager to that tab's index.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        directoryHolder.mVp.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline is as wide as the title text and 2 dp high.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(DensityUtil.dip2px(mContext, 2));
                return indicator;
            }
        });
        directoryHolder.mInd.setNavigator(commonNavigator);
        // Removes page listeners left by an earlier bind of this recycled pager before
        // ViewPagerHelper.bind adds the indicator's listener, so an old tab strip is no longer
        // driven.
        directoryHolder.mVp.clearOnPageChangeListeners();
        ViewPagerHelper.bind(directoryHolder.mInd, directoryHolder.mVp);
        // Each bind starts both the tab strip and the pager on the first tab.
        directoryHolder.mInd.onPageSelected(0);
        directoryHolder.mVp.setCurrentItem(0);
    }

    @Override
    public int getItemCount() {
        // One row for each content entry.
        return mTemplateData == null ? 0 : mTemplateData.getContent().size();
    }

    static class DirectoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        ImageView mCover;

        @BindView(R.id.vp)
        HomeViewPager mVp;

        @BindView(R.id.pro_cg_tab)
        MagicIndicator mInd;

        @BindView(R.id.tv_big_title)
        TextView mBigTitle;

        @BindView(R.id.tv_more)
        TextView mTvMore;

        public DirectoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the fixed view type 9.
        return 9;
    }
}
