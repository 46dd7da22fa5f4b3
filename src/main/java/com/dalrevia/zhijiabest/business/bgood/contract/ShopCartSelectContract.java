package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface ShopCartSelectContract {
    interface IModel {
        /**
         * user_id is an int here, whereas other contracts pass user ids as Strings. selected is
         * sent as an int.
         */
        void setSelectCart(int user_id, int cartId, int selected, BaseObserver<BaseResponse<Object>> baseObserver);
    }

    interface IView extends IBaseView {
        void setSelectCart(boolean result);

        void setSelectCartErrors(String msg);
    }

    interface IPresenter {
        void setSelectCart(int user_id, int cartId, int selected);
    }
}
