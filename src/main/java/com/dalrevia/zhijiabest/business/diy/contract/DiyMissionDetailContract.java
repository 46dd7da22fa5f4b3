/*
 * Contract for one detail request keyed by mission id. The presenter takes only the id, while the
 * model takes the observer first and the id second. The view receives the DiyMissionDetailBean or
 * an error message.
 */
package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.DiyMissionDetailBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface DiyMissionDetailContract {
    interface IModel {
        void getDailyMissionDetail(BaseObserver<BaseResponse<DiyMissionDetailBean>> observer,String missionId);
    }

    interface IPresenter {
        void getDailyMissionDetail(String missionId);
    }

    interface IView extends IBaseView {
        void getDailyMissionDetail(DiyMissionDetailBean bean);
        void getDailyMissionDetailError(String message);
    }
}
