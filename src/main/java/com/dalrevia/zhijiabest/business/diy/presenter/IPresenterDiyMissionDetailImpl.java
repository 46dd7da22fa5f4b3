/*
 * Fetches the detail of one mission by missionId and passes it to the view. getDailyMissionDetail
 * builds an observer that registers its subscription with the base presenter, then hands the
 * observer and the id to the model. Response code 0 delivers a DiyMissionDetailBean. Any other
 * code, or a transport error, sends a message to getDailyMissionDetailError.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.bean.DiyMissionDetailBean;
import com.dalrevia.zhijiabest.business.diy.contract.DiyMissionDetailContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelDiyMissionDetailImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPresenterDiyMissionDetailImpl extends BasePresenter<DiyMissionDetailContract.IView> implements DiyMissionDetailContract.IPresenter {

    /**
     * One model instance, created with the presenter, serves every detail request.
     */
    private IModelDiyMissionDetailImpl iModelDiyMissionDetail = new IModelDiyMissionDetailImpl();


    @Override
    public void getDailyMissionDetail(String missionId) {
        BaseObserver<BaseResponse<DiyMissionDetailBean>> baseObserver = new BaseObserver<BaseResponse<DiyMissionDetailBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);

            }

            @Override
            protected void _onNext(BaseResponse<DiyMissionDetailBean> result) {
                // Only code 0 is success; otherwise getMsg() goes to the view and the data is not
                // read.
                if (result.getCode() == 0) {
                    getView().getDailyMissionDetail(result.getData());


                } else {
                    getView().getDailyMissionDetailError(result.getMsg());


                }


            }

            @Override
            protected void _onError(String error) {
                // Network failures reach the same view error method as rejected requests.
                getView().getDailyMissionDetailError(error);

            }

            // Empty hooks, so the view must show any loading state itself.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        // Unlike the other model calls in this package, this one takes the observer first and the
        // missionId second.
        iModelDiyMissionDetail.getDailyMissionDetail(baseObserver, missionId);

    }


}
