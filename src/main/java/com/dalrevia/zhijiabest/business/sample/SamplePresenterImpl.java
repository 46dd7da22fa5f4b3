/*
 * Presenter that builds a BaseObserver and hands it to SampleModelImpl. The observer registers its
 * subscription with the presenter and maps each response to the view's success or failure
 * callback.
 */
package com.dalrevia.zhijiabest.business.sample;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.common.http.BaseObserver;

import io.reactivex.disposables.Disposable;

public class SamplePresenterImpl extends BasePresenter<SampleContract.IView> implements SampleContract.IPresenter {

    private SampleContract.IModel mModel;

    public SamplePresenterImpl(){
        super();
        mModel = new SampleModelImpl();
    }

    @Override
    public void getSampleData() {
        BaseObserver observer = new BaseObserver<BaseSampleResponse<String>>() {
            @Override
            protected void _onSub(Disposable disposable) {
                registerThing(disposable);
            }

            @Override
            protected void _onNext(BaseSampleResponse<String> httpResponse) {
                // Success here is code 200, unlike the forum presenter, which treats 0 as success.
                // For example, a response with code 0 calls onSampleFailue.
                if (httpResponse.getCode() == 200) {
                    getView().onSampleSuccess();
                } else {
                    getView().onSampleFailue();
                }
            }

            @Override
            protected void _onError(String msg) {
                // Transport errors and non-200 codes both end in onSampleFailue, so the view
                // cannot tell them apart.
                getView().onSampleFailue();
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        mModel.getSampleData(observer);
    }
}
