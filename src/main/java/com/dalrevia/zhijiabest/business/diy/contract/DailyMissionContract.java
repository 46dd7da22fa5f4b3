/*
 * MVP contract for the day's coin missions. The presenter starts the fetch, the model reports
 * through a BaseObserver, and the view receives the mission list or an error.
 */
package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.DailyMissionBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface DailyMissionContract {

    interface IModel {
        void getDailyMission(BaseObserver<BaseResponse<List<DailyMissionBean>>> observer);
    }

    interface IView extends IBaseView {
        /**
         * Receives the list already taken out of the BaseResponse.
         */
        void getDailyMission(List<DailyMissionBean> missions);

        void getDailyMissionError(String msg);
    }

    interface IPresenter {
        void getDailyMission();
    }
}
