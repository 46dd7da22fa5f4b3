/*
 * Fetches the DIY mission list for the view. getMissionList takes no input, builds an observer and
 * gives it to IModelDIYMissionImpl. The observer sends the response data to getMissionList when
 * the code is 0 and the message to getMissionListError otherwise, and it routes request failures
 * to getMissionListError as well.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.bean.DiyMIssionListBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYMIssionLIstContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelDIYMissionImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPrensterDiyMissionImpl extends BasePresenter<DIYMIssionLIstContract.IView> implements DIYMIssionLIstContract.IPresenter {

    private IModelDIYMissionImpl iModelDIYMission;

    public IPrensterDiyMissionImpl() {
        iModelDIYMission = new IModelDIYMissionImpl();
    }

    @Override
    public void getMissionList() {
        BaseObserver<BaseResponse<DiyMIssionListBean>> baseObserver = new BaseObserver<BaseResponse<DiyMIssionListBean>>() {
            @Override
            protected void _onSub(Disposable disposable) {
                // A fresh observer is made per call, so repeated calls each register their own
                // Disposable.
                registerThing(disposable);
            }

            @Override
            protected void _onNext(BaseResponse<DiyMIssionListBean> response) {
                // Example: code 0 delivers the list bean; code 1 delivers getMsg() as an error.
                if (response.getCode() == 0) {
                    getView().getMissionList(response.getData());
                } else {
                    getView().getMissionListError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getMissionListError(message);
            }

            // The dialog hooks are empty, so nothing is shown while loading.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        iModelDIYMission.getMissionList(baseObserver);
    }
}
