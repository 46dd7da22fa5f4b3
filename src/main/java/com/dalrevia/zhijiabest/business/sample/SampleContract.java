/*
 * MVP contract for the sample. The presenter's getSampleData asks the model, the model delivers a
 * BaseSampleResponse<String> to an observer, and the view receives success or failure.
 */
package com.dalrevia.zhijiabest.business.sample;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;

public interface SampleContract {

    interface IView extends IBaseView {
        void onSampleSuccess();

        void onSampleFailue();
    }

    interface IPresenter {
        void getSampleData();
    }

    interface IModel {
        void getSampleData(BaseObserver<BaseSampleResponse<String>> observer);
    }
}
