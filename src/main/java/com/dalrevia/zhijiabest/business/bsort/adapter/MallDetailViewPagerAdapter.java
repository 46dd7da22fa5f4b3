/*
 * Pages a caller-supplied list of fragments with matching tab titles and remembers the fragment
 * the pager last made primary. destroyItem does nothing, so pages are not removed from the
 * container once created. The one-argument constructor leaves both lists null, so updateNameCate
 * must run before the pager asks for a count, item or title.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MallDetailViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private ArrayList<String> tabList;
    /**
     * Last object passed to setPrimaryItem; null until the pager first calls it.
     */
    private Fragment mCurrentFragment;

    public MallDetailViewPagerAdapter(FragmentManager fm, ArrayList<String> tabList, List<Fragment> list) {
        super(fm);
        this.tabList = tabList;
        this.fragmentList = list;
    }
    public MallDetailViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // tabList needs at least as many titles as there are fragments, because titles are looked
        // up by page position.
        return tabList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    // 不销毁页面，保留已创建的Fragment
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, @NonNull Object object) {
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    /**
     * Swaps both lists without notifying, so the caller must call notifyDataSetChanged on the
     * pager afterwards.
     */
    public void updateNameCate(ArrayList<String> tabList ,List<Fragment> list) {
        this.tabList = tabList;
        this.fragmentList = list;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<Fragment> getAllChildFragment(){
        return fragmentList;
    }
}
