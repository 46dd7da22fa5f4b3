/*
 * Serves a ViewPager with fragments and tab titles, taken by position from two lists that the
 * caller owns. Both lists are kept by reference rather than copied. destroyItem is overridden with
 * an empty body, so the base class's removal step is skipped for pages that leave range.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 此为ViewPager的适配器
 */

public class TypeGoodViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;
    private ArrayList<String> tabList;

    /**
     * tabList needs at least as many entries as fragmentList, because getPageTitle indexes it with
     * the same positions that getCount allows.
     */
    public TypeGoodViewPagerAdapter(FragmentManager fm, ArrayList<String> tabList, List<Fragment> fragmentList) {
        super(fm);
        this.tabList = tabList;
        this.fragmentList = fragmentList;
    }

    /**
     * Leaves both lists null, while getItem, getCount and getPageTitle all read them.
     */
    public TypeGoodViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不调用父类方法，不销毁Fragment
    }
}
