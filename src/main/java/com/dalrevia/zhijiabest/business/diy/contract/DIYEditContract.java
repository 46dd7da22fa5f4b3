/*
 * MVP contract for editing a DIY work in two steps: load the defaults for an id, then submit the
 * edit. Each step has its own model method, its own presenter method and its own pair of view
 * callbacks for success or error.
 */
package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.DIYDefaultBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface DIYEditContract {

    interface IModel {
        void getDIYDefault(String id, BaseObserver<BaseResponse<DIYDefaultBean>> observer);

        /**
         * Device width and height travel as ints alongside the text fields, and skus is passed as
         * one string.
         */
        void editDIY(String id,
                     String cover,
                     String bgId,
                     String diyDesc,
                     int deviceWidth,
                     int deviceHeight,
                     String skus,
                     BaseObserver<BaseResponse> observer);
    }

    interface IView extends IBaseView {
        /**
         * Receives the default bean loaded for the requested id.
         */
        void getDIYDefault(DIYDefaultBean bean);

        void getDIYDefaultError(String msg);

        /**
         * The success callback receives the response code, which is always 0.
         */
        void editDIY(int code);

        void editDIYError(String msg);
    }

    interface IPresenter {
        void getDIYDefault(String id);

        /**
         * Takes the same seven values as the model's editDIY, without the observer.
         */
        void editDIY(String id,
                     String cover,
                     String bgId,
                     String diyDesc,
                     int deviceWidth,
                     int deviceHeight,
                     String skus);
    }
}
