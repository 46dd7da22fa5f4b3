/*
 * Full-screen viewer for a list of image strings passed by intent, opened at a given position. The
 * list goes into a PhotoViewPager adapter, which builds one PhotoView per page and loads it with
 * Glide. A "current/total" hint is set once and then updated on each page change. Tapping any
 * photo finishes the activity.
 */
package com.dalrevia.zhijiabest.business.breuse.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

public class PhotoZoomingActivity extends BaseActivity {
    @BindView(R.id.rv_photo)
    HackyViewPager mPagerPhoto;
    @BindView(R.id.tv_hint_number)
    TextView mTvHint;
    private List<String> mPhotoList = new ArrayList<>();
    private int mPosition;
    private PhotoViewPager mPagerView;
    private Unbinder unbinder;
    public static final String PHOTO_LIST = "PHOTO_LIST";
    public static final String POSITION = "POSITION";

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_photo_zooming);
        unbinder = ButterKnife.bind(this);
        isHideActionBar(true);
        Intent intent = getIntent();
        // PHOTO_LIST must be supplied. A missing extra yields null, and both the adapter
        // constructor and the size() call below need a real list.
        mPhotoList = intent.getStringArrayListExtra(PHOTO_LIST);
        mPosition = intent.getIntExtra(POSITION, 0);
        mPagerView = new PhotoViewPager(this, mPhotoList);
        mPagerPhoto.setAdapter(mPagerView);
        // The position is zero-based and the hint is one-based. For example, POSITION 2 with five
        // photos shows "3/5", because the int addition runs before the string concatenation.
        mTvHint.setText(mPosition + 1 + "/" + mPhotoList.size());
        mPagerPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Uses the same one-based format as the initial hint, with i as the newly selected
                // zero-based page.
                mTvHint.setText(i + 1 + "/" + mPhotoList.size());

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The hint was already set above, so it is correct whether or not this jump reports a page
        // change to the listener.
        mPagerPhoto.setCurrentItem(mPosition);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected void setListener() {

    }

    /**
     * The adapter copies the strings into its own list, so the page count is fixed by what it
     * received at construction.
     */
    static class PhotoViewPager extends PagerAdapter {
        private List<String> pagerPhotoList = new ArrayList<>();
        private Activity pagerContext;

        private PhotoViewPager(Activity context, List<String> photo_list) {
            this.pagerContext = context;
            pagerPhotoList.clear();
            pagerPhotoList.addAll(photo_list);
        }

        @Override
        public int getCount() {
            return pagerPhotoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Pages are matched by identity because instantiateItem returns the PhotoView itself
            // as the page key.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Finishes the hosting activity, so a tap on any page closes the whole viewer.
                    pagerContext.finish();
                }
            });
            Glide.with(pagerContext).load(pagerPhotoList.get(position)).into(photoView);
            // The photo fills the pager's width, and its height wraps the loaded image.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view of a page that the pager no longer keeps alive.
            container.removeView((View) object);
        }
    }
}
