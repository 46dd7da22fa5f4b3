/*
 * Example screen with two presenters. The base mPresenter, built by initPresenter, requests sample
 * data in loadViewLayout and again on reload, and its view callbacks show or hide the
 * network-error layout. A second SamplePresenterImpl is attached and detached through the
 * extra-view hooks.
 */
package com.dalrevia.zhijiabest.business.sample;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;

/**
 * 范型写法
 */
public class SampleActivity extends BaseActivity<SamplePresenterImpl> implements SampleContract.IView {

    private SamplePresenterImpl mPresenterMore;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_find_list_web_view);
        /**
         * 不含有范型的类
         */
        mPresenterMore = new SamplePresenterImpl();
        /**
         * 如果BasePresenter已经初始化，则可直接调用不需要强转
         */
        mPresenter.getSampleData();
    }

    @Override
    protected void setListener() {

    }

    /**
     * mPresenter不会为null
     */
    @Override
    protected SamplePresenterImpl initPresenter() {
        return new SamplePresenterImpl();
    }

    /**
     * 如果initPresenter()返回的不是null，这里也可以不写
     */
    @Override
    protected void onAttachMoreView() {
        // This relies on loadViewLayout having already created mPresenterMore; before that the
        // field is null.
        mPresenterMore.onAttachView(this);
    }

    /**
     * 如果initPresenter()返回的不是null，这里也可以不写
     */
    @Override
    protected void onDetachMoreView() {
        mPresenterMore.onDetachView();
    }

    @Override
    public void onSampleSuccess() {
        dismissNetErrorLayout();
    }

    @Override
    public void onSampleFailue() {
        showNetErrorLayout();
    }

    @Override
    protected void onReload() {
        super.onReload();
        // Re-issues the request after the base reload, so a success hides the error layout and a
        // failure shows it again.
        mPresenter.getSampleData();
    }
}
