/*
 * Asks the model to credit coins and reports the outcome to the view. getCoinReceive forwards
 * channel, coinNum, diyId and gameId with an observer. The observer registers its subscription
 * with the base presenter and splits the response on its code. Code 0 passes the CoinReceiveBean
 * to the view. Any other code, or a transport error, passes a message string to
 * getCoinReceiveError.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.bean.CoinReceiveBean;
import com.dalrevia.zhijiabest.business.diy.contract.CoinReceiveContract;
import com.dalrevia.zhijiabest.business.diy.model.CoinReceiveModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPresenterCoinReceiveImpl extends BasePresenter<CoinReceiveContract.IView> implements CoinReceiveContract.IPresenter {

    /**
     * Built once with the presenter and reused by every getCoinReceive call.
     */
    private CoinReceiveModelImpl coinReceiveModel = new CoinReceiveModelImpl();


    @Override
    public void getCoinReceive(int channel, int coinNum, String diyId, String gameId) {

        BaseObserver<BaseResponse<CoinReceiveBean>> baseObserver = new BaseObserver<BaseResponse<CoinReceiveBean>>() {

            @Override
            protected void _onNext(BaseResponse<CoinReceiveBean> result) {

                // Only code 0 counts as success. A non-zero code sends the server's message, not
                // the data, so the view receives no bean in that case.
                if (result.getCode() == 0) {
                    getView().getCoinReceive(result.getData());
                } else {
                    getView().getCoinReceiveError(result.getMsg());


                }


            }

            @Override
            protected void _onError(String error) {
                getView().getCoinReceiveError(error);


            }

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);

            }

            // Empty dialog hooks mean the view must show any progress itself.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };


        // The four request values come first and the observer comes last, matching the model
        // call's parameter order.
        coinReceiveModel.getCoinReceive(channel, coinNum, diyId, gameId, baseObserver);

    }


}
