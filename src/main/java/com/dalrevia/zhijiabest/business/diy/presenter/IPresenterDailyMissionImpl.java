/*
 * Fetches the daily mission list and delivers it to the view. getDailyMission builds an observer
 * and hands it to the model. The observer registers its Disposable with the base presenter. On
 * response code 0 it passes the list to the view. Any other code, or a transport error, sends a
 * message string to getDailyMissionError.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.bean.DailyMissionBean;
import com.dalrevia.zhijiabest.business.diy.contract.DailyMissionContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelDailyMissionImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IPresenterDailyMissionImpl extends BasePresenter<DailyMissionContract.IView> implements DailyMissionContract.IPresenter {


    /**
     * Held as the concrete model class and created with the presenter, so every call uses this
     * instance.
     */
    private IModelDailyMissionImpl iModelDailyMission = new IModelDailyMissionImpl();

    @Override
    public void getDailyMission() {


        BaseObserver<BaseResponse<List<DailyMissionBean>>> baseObserver = new BaseObserver<BaseResponse<List<DailyMissionBean>>>() {


            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);

            }

            @Override
            protected void _onNext(BaseResponse<List<DailyMissionBean>> result) {

                // Code 0 is the only success value; an empty list with code 0 still goes to
                // getDailyMission.
                if (result.getCode() == 0) {
                    getView().getDailyMission(result.getData());

                } else {
                    getView().getDailyMissionError(result.getMsg());
                }

            }

            @Override
            protected void _onError(String error) {
                // Transport errors share the error method used for non-zero codes.
                getView().getDailyMissionError(error);


            }

            // No loading indicator is driven from these empty hooks.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        iModelDailyMission.getDailyMission(baseObserver);


    }


}
