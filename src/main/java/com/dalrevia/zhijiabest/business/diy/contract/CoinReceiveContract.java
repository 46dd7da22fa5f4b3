/*
 * MVP contract for claiming coins. The presenter passes the channel, coin count, diy id and game
 * id to the model, and the observer's outcome reaches the view as a CoinReceiveBean or an error
 * message.
 */
package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.CoinReceiveBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface CoinReceiveContract {

    interface IModel {
        void getCoinReceive(int channel,
                            int coinNum,
                            String diyId,
                            String gameId,
                            BaseObserver<BaseResponse<CoinReceiveBean>> observer);
    }

    interface IPresenter {
        /**
         * Mirrors the model call without the observer.
         */
        void getCoinReceive(int channel, int coinNum, String diyId, String gameId);
    }

    interface IView extends IBaseView {
        void getCoinReceive(CoinReceiveBean bean);

        void getCoinReceiveError(String msg);
    }
}
