/*
 * Contract for a list request with no parameters. The presenter's call takes nothing, and the
 * model's call takes only an observer for a response wrapping CoinAttendListBean. The view
 * receives that bean or an error message.
 */
package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.CoinAttendListBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface DiyCoinAttendListContract {
    interface IModel {
        void getCoinAttendList(BaseObserver<BaseResponse<CoinAttendListBean>> observer);
    }

    interface IPresenter {
        void getCoinAttendList();
    }

    interface IView extends IBaseView {
        void getCoinAttendList(CoinAttendListBean bean);
        void getCoinAttendListError(String message);
    }
}
