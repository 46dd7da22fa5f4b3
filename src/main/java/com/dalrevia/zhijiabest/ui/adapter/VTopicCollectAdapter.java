/*
 * Supplies a vlayout block for a collected topic: a cover image above a two-tab pager.
 * DelegateAdapter takes the layout helper from onCreateLayoutHelper, asks for mCount items of one
 * view type, and this adapter inflates mLayoutId for that type. On each bind the tab titles and
 * their fragments are rebuilt and a TypeGoodViewPagerAdapter is set on the ViewPager. A
 * MagicIndicator navigator is then created and bound to the pager, so title taps and swipes stay
 * in step. The cover comes from the DataBean given to the constructor.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.TopicCollectBean;
import com.dalrevia.zhijiabest.business.bsort.adapter.TypeGoodViewPagerAdapter;
import com.dalrevia.zhijiabest.ui.fragment.TopicCollectFragment;
import com.dalrevia.zhijiabest.common.util.SpacesLeftDecoration;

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

public class VTopicCollectAdapter extends DelegateAdapter.Adapter<VTopicCollectAdapter.ViewHolder> {
    private LayoutHelper mLayoutHelper;
    /**
     * Overwritten by the constructor and returned unchanged by getItemCount, so the caller's value
     * sets how many copies of the block appear.
     */
    private int mCount = -1;
    private Context mContext;
    private int mLayoutId = -1;
    /**
     * Also the value getItemViewType returns for every position, so it is the type
     * onCreateViewHolder inflates.
     */
    private int mViewTypeItem = -1;
    private ArrayList<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Must be non-null by bind time, because onBindViewHolder reads its cover.
     */
    private TopicCollectBean.DataBean dataBean;
    private SpacesLeftDecoration spacesLeftDecoration;
    /**
     * Passed to each TypeGoodViewPagerAdapter built in onBindViewHolder to host the tab fragments.
     */
    private FragmentManager fragmentManager;

    public VTopicCollectAdapter(TopicCollectBean.DataBean dataBean, LayoutHelper mLayoutHelper, int mCount, int mLayoutId, Context mContext, int mViewTypeItem, FragmentManager fragmentManager) {
        this.mLayoutHelper = mLayoutHelper;
        this.mCount = mCount;
        this.mLayoutId = mLayoutId;
        this.mContext = mContext;
        this.mViewTypeItem = mViewTypeItem;
        this.dataBean = dataBean;
        this.fragmentManager = fragmentManager;
        spacesLeftDecoration = new SpacesLeftDecoration(mContext,16);
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // vlayout lays out this adapter's items with the helper the caller supplied.
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the type reported by getItemViewType is inflated; any other type gets null.
        if (viewType == mViewTypeItem) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Clearing first keeps both lists at exactly two entries however often the row is rebound.
        // Without it, each bind would append another pair of tabs and fragments.
        tabNames.clear();
        fragmentList.clear();
        tabNames.add("精选");
        tabNames.add("最新");

        // The two tabs ("精选" featured and "最新" latest) each get a separate TopicCollectFragment
        // built without arguments, so both pages start from the same fragment setup.
        fragmentList.add(new TopicCollectFragment());
        fragmentList.add(new TopicCollectFragment());

        TypeGoodViewPagerAdapter viewPagerAdapter = new TypeGoodViewPagerAdapter(fragmentManager,tabNames,fragmentList);
        holder.viewPager.setAdapter(viewPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabNames == null ? 0 : tabNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);

                // index ranges over getCount, so it always falls within the tab titles.
                colorTransitionPagerTitleView.setText(tabNames.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title switches the pager. Swipes drive the title colours and
                        // the underline through the ViewPagerHelper binding below.
                        holder.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title text rather than to the full
                // tab width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        holder.tab.setNavigator(commonNavigator);
        // Removing old listeners before ViewPagerHelper.bind keeps a rebound pager from also
        // notifying an indicator left over from an earlier bind.
        holder.viewPager.clearOnPageChangeListeners();
        ViewPagerHelper.bind(holder.tab, holder.viewPager);
        Glide.with(mContext).load(dataBean.getCover()).into(holder.cover);
    }


    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    /**
     * Looks up the three views the inflated layout must contain (cover, tab indicator and pager)
     * once per created row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        MagicIndicator tab;
        ViewPager viewPager;
        public ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.topic_collect_cover);
            tab = itemView.findViewById(R.id.topic_collect_tab);
            viewPager = itemView.findViewById(R.id.topic_collect_viewpager);
        }
    }
}
