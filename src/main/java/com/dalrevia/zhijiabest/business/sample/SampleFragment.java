/*
 * Fragment typed with SamplePresenterImpl whose overrides only call the BaseFragment versions, so
 * layout, view setup and presenter creation behave exactly as in the base class.
 */
package com.dalrevia.zhijiabest.business.sample;

import android.view.View;

import com.dalrevia.zhijiabest.base.BaseFragment;

/**
 * 只继承BaseFragment的dm，范型写法
 */
public class SampleFragment extends BaseFragment<SamplePresenterImpl> implements SampleContract.IView {

    /**
     * 如果只继承BaseFragment，可以不用重写此方法
     */
    @Override
    protected int setLayoutId() {
        return super.setLayoutId();
    }

    /**
     * 如果只继承BaseFragment，可以不用重写此方法
     */
    @Override
    protected void initUIView(View view) {
        super.initUIView(view);
    }

    /**
     * 如果只继承BaseFragment，可以不再重写此方法
     */
    @Override
    protected SamplePresenterImpl initPresenter() {
        return super.initPresenter();
    }

    /**
     * Both view callbacks are empty, so sample results cause no visible change in this fragment.
     */
    @Override
    public void onSampleSuccess() {

    }

    @Override
    public void onSampleFailue() {

    }
}
