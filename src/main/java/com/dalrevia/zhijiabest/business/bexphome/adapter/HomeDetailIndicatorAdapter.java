/*
 * Provides one vlayout row holding a two-tab MagicIndicator strip. Each bind builds a new
 * CommonNavigator over tabList and a new FragmentContainerHelper, attaches both to the holder's
 * indicator and selects tab 0. A tab tap first reports its index to the registered
 * IndicatorClickListener and then moves the indicator highlight through the helper.
 * setIndicatorClickListener must be called before any tab is tapped, because the click handler
 * calls the listener without a null check.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class HomeDetailIndicatorAdapter extends DelegateAdapter.Adapter<HomeDetailIndicatorAdapter.ViewHolder> {
    private LayoutHelper mLayoutHelper;
    private int mViewTypeItem = -1;
    private Context mContext;
    private IndicatorClickListener indicatorClickListener;
    /**
     * Reassigned on every bind and null before the first one, so outside code should read it only
     * after the row has been bound.
     */
    public FragmentContainerHelper fragmentContainerHelper;
    /**
     * Filled with two labels in the constructor and not changed afterwards, so the only tab
     * indexes are 0 and 1.
     */
    private List<String> tabList = new ArrayList();

    public HomeDetailIndicatorAdapter(LayoutHelper layoutHelper, int viewType, Context context) {
        this.mLayoutHelper = layoutHelper;
        this.mViewTypeItem = viewType;
        this.mContext = context;
        tabList.add("单品");
        tabList.add("评论");
    }

    public void setIndicatorClickListener(IndicatorClickListener indicatorClickListener) {
        this.indicatorClickListener = indicatorClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.exp_home_detail_indicator,
                parent, false));
    }

    @Override
    public void onBindViewHolder(HomeDetailIndicatorAdapter.ViewHolder holder, int position) {
        // The click handlers read this field when a tap happens, not when they are created, so
        // they always drive the most recently created helper.
        fragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // tabList is set at declaration, so the null branch is not reached here and the
                // count is 2.
                return tabList == null ? 0 : tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);


                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setText(tabList.get(index));
                simplePagerTitleView.getPaint().setFakeBoldText(true);

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The listener hears the index before the highlight moves. If no listener
                        // was set, this line throws a NullPointerException and the highlight does
                        // not move.
                        indicatorClickListener.onIndicatorClick(index);
                        fragmentContainerHelper.handlePageSelected(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_WRAP_CONTENT the underline matches the width of the title text, not
                // the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        holder.magicIndicator.setNavigator(commonNavigator);
        // The helper is attached after the navigator is set so that the following
        // handlePageSelected(0) has a configured indicator to update.
        fragmentContainerHelper.attachMagicIndicator(holder.magicIndicator);
        //默认选中的Tab
        fragmentContainerHelper.handlePageSelected(0);
    }


    @Override
    public int getItemViewType(int position) {
        // The caller supplies this type. It should differ from the types of the other delegate
        // adapters on the same page.
        return mViewTypeItem;
    }

    @Override
    public int getItemCount() {
        // Always a single row, however many tabs there are.
        return 1;
    }

    public interface IndicatorClickListener {
        void onIndicatorClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        MagicIndicator magicIndicator;

        public ViewHolder(View itemView) {
            super(itemView);
            // The layout exp_home_detail_indicator must contain this id. Otherwise magicIndicator
            // is null and onBindViewHolder fails.
            magicIndicator = itemView.findViewById(R.id.exp_home_detail_indicator);

        }
    }
}
