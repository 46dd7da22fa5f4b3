/*
 * Requests one page of redeemable coin goods and routes the result to the view. pageIndex and
 * pageSize go to the model unchanged, together with an observer built for this call. That observer
 * registers its Disposable through the base presenter, forwards the list when the code is 0, and
 * reports the server message for any other code. Transport failures arrive in _onError and end in
 * the same view error method as a non-zero code.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.bean.CoinGoodsRedeemBean;
import com.dalrevia.zhijiabest.business.diy.contract.CoinGoodsRedeemContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelCoinGoodsRedeemImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IPresenterCoinGoodsRedeemImpl extends BasePresenter<CoinGoodsRedeemContract.IView> implements CoinGoodsRedeemContract.IPresenter {


    /**
     * One model instance, created with the presenter, serves every page request.
     */
    private IModelCoinGoodsRedeemImpl iModelCoinGoodsRedeem = new IModelCoinGoodsRedeemImpl();

    @Override
    public void getCoinGoodsRedeem(int pageIndex, int pageSize) {

        BaseObserver<BaseResponse<List<CoinGoodsRedeemBean>>> baseObserver = new BaseObserver<BaseResponse<List<CoinGoodsRedeemBean>>>() {

            @Override
            protected void _onNext(BaseResponse<List<CoinGoodsRedeemBean>> result) {
                // The list is forwarded as received, which may be empty. The presenter keeps no
                // paging state, so the caller must track which pageIndex comes next.
                if (result.getCode() == 0) {
                    getView().getCoinGoodsRedeem(result.getData());


                } else {
                    getView().getCoinGoodsRedeemnError(result.getMsg());


                }
            }

            @Override
            protected void _onError(String error) {
                getView().getCoinGoodsRedeemnError(error);



            }

            @Override
            protected void _onSub(Disposable d) {
                // Each page request registers its own Disposable, so repeated calls add one
                // registration per request.
                registerThing(d);
            }

            // The dialog hooks are empty, so no loading indicator is driven from here.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        iModelCoinGoodsRedeem.getCoinGoodsRedeem(pageIndex, pageSize, baseObserver);



    }


}
