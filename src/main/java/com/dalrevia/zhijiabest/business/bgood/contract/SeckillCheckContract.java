/*
 * Declares a seckill check sent with type, activityId, skuId and num; the model's observer takes
 * BaseResponse<Object>, and the view's success callback receives only a boolean instead of
 * response data.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface SeckillCheckContract {
    interface IModel {
        void setSeckillCheck(int type, String activityId, int skuId, int num, BaseObserver<BaseResponse<Object>> baseObserver);
    }

    interface IView extends IBaseView {
        void setSeckillCheck(boolean result);

        void setSeckillCheckErrors(String msg);
    }

    interface IPresenter {
        void setSeckillCheck(int type, String activityId, int skuId, int num);
    }
}
