/*
 * Supplies a ViewPager with fragments and tab titles by position, reading the lists the caller
 * passed in. getItemPosition returns POSITION_NONE, so each notifyDataSetChanged makes the pager
 * re-add every page. destroyItem is empty, so pages that leave the offscreen window are not
 * removed from the container.
 */
package com.dalrevia.zhijiabest.business.bcore.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewSearchPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;
    private ArrayList<String> tabList;


    public NewSearchPagerAdapter(FragmentManager fm, ArrayList<String> tabList, List<Fragment> fragmentList) {
        super(fm);
        this.tabList = tabList;
        this.fragmentList = fragmentList;
    }

    /**
     * With this constructor both lists stay null, so getCount, getItem and getPageTitle throw
     * NullPointerException when the pager calls them.
     */
    public NewSearchPagerAdapter(FragmentManager fm) {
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
        // tabList must be at least as long as fragmentList; a missing title throws
        // IndexOutOfBoundsException.
        return tabList.get(position);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as changed, so a data refresh rebuilds all pages rather than reusing
        // their current positions.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept; nothing is destroyed here.
    }

}
