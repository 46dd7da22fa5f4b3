/*
 * Declares the MVP contract for fetching an advertisement pop-up image. The model hands an
 * AdvPopBean to its BaseObserver directly, with no BaseResponse wrapper, and the view receives
 * either that bean or an error message string.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AdvPopBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;

public interface AdvImageContract {
    interface IView extends IBaseView {
        /**
         * 获取广告图片数据接口回调
         *
         * @param mAdvPopBean
         */
        void getAdvPopSuccess(AdvPopBean mAdvPopBean);

        /**
         * 获取广告图片数据错误回调
         */
        void getAdvPopFail(String message);
    }

    interface IPresenter {
        /**
         * 获取广告图片
         */
        void getAdvPop();
    }

    interface IModel {
        /**
         * 获取广告图片数据
         *
         * @param mObserver
         */
        void getAdvPop(BaseObserver<AdvPopBean> mObserver);
    }
}
