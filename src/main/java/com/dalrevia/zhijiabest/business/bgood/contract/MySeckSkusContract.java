/*
 * Declares the model, view and presenter sides of a paged fetch of seckill SKUs for one activity
 * id and hour id; the model's observer receives SeckSkusBean directly, not inside a BaseResponse.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SeckSkusBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;

public interface MySeckSkusContract {
    interface IModel {
        void getSeckillSkus(String activityId, String hourId, int page, int pageSize, BaseObserver<SeckSkusBean> baseObserver);
    }

    interface IView extends IBaseView {
        void getSeckillSkus(SeckSkusBean result);

        void getSeckillSkusError(String msg);
    }

    interface IPresenter {
        void getSeckillSkus(String activityId, String hourId, int page, int pageSize);
    }
}
