/*
 * MVP contract for the coin redemption history. The presenter requests a page, the model delivers
 * the response to a BaseObserver, and the view receives either the list or an error message.
 */
package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.CoinGoodsRedeemBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface CoinGoodsRedeemContract {

    interface IModel {
        void getCoinGoodsRedeem(int page,
                                int page_size,
                                BaseObserver<BaseResponse<List<CoinGoodsRedeemBean>>> observer);
    }

    interface IPresenter {
        /**
         * Takes the same paging arguments as the model, minus the observer, which the presenter
         * supplies.
         */
        void getCoinGoodsRedeem(int page, int page_size);
    }

    interface IView extends IBaseView {
        void getCoinGoodsRedeem(List<CoinGoodsRedeemBean> beans);

        void getCoinGoodsRedeemnError(String msg);
    }
}
