package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface SetSpikeWarnContract {
    interface IModel {
        /**
         * Five values are sent with the observer last. This msg is an outgoing argument, separate
         * from the msg the view receives.
         */
        void setSpikeWarn(int product_id, int num, String msg, int spu, int seckillId, BaseObserver<BaseResponse<Object>> baseObserver);
    }

    interface IView extends IBaseView {
        void setSpikeWarn(boolean result, String msg);

        void setSpikeWarnErrors(String msg);
    }

    interface IPresenter {
        void setSpikeWarn(int product_id, int num, String msg, int spu, int seckillId);
    }
}
