package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SeckillInfoBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;

/**
 * Only an activity id is sent here, and the observer gets the bean without a BaseResponse
 * wrapper.
 */
public interface MySeckillInfoContract {
    interface IModel {
        void getSeckillInfo(String activityId, BaseObserver<SeckillInfoBean> baseObserver);
    }

    interface IView extends IBaseView {
        void getSeckillInfo(SeckillInfoBean result);

        void getSeckillInfoError(String msg);
    }

    interface IPresenter {
        void getSeckillInfo(String activityId);
    }
}
