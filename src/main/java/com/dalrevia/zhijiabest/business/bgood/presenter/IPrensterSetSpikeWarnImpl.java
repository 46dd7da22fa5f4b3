/*
 * Submits a spike-warn setting for a product and activity over a start and end time, and tells the
 * view the outcome. setSpikeWarn passes the five arguments and an observer to the model. On code 0
 * the observer gives the view both the data, cast to Boolean, and the server message. A non-zero
 * code or an error string reaches setSpikeWarnErrors.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.contract.SetSpikeWarnContract;
import com.dalrevia.zhijiabest.business.bgood.model.ModelSetSpikeWarnImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPrensterSetSpikeWarnImpl extends BasePresenter<SetSpikeWarnContract.IView>
        implements SetSpikeWarnContract.IPresenter {
    private ModelSetSpikeWarnImpl modelSetSpikeWarn = new ModelSetSpikeWarnImpl();

    @Override
    public void setSpikeWarn(int type, int spuId, String activityId, int startTime, int endTime) {
        BaseObserver baseObserver = new BaseObserver<BaseResponse<Object>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<Object> data) {
                if (data.getCode() == 0) {
                    // Unlike the other Boolean replies in these presenters, the success path also
                    // forwards msg, so the view gets the server's text even when the code is 0.
                    getView().setSpikeWarn((Boolean) data.getData(), data.getMsg());
                } else {
                    getView().setSpikeWarnErrors(data.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().setSpikeWarnErrors(errorMsg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // startTime and endTime are ints passed through unchanged; their unit is decided outside
        // this class.
        modelSetSpikeWarn.setSpikeWarn(type, spuId, activityId, startTime, endTime, baseObserver);
    }
}
