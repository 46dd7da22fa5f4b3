/*
 * Declares a cart selection request taking id, type and isAll; the model's observer takes
 * BaseResponse<Object>, and the view learns only a boolean on success, or an error message through
 * setSelectCartErrors.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface ShopCartSelectContract {
    interface IModel {
        /**
         * id, type and isAll are all sent as ints.
         */
        void setSelectCart(int id, int type, int isAll, BaseObserver<BaseResponse<Object>> baseObserver);
    }

    interface IView extends IBaseView {
        void setSelectCart(boolean result);

        void setSelectCartErrors(String msg);
    }

    interface IPresenter {
        void setSelectCart(int id, int type, int isAll);
    }
}
