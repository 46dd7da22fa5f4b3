/*
 * Loads one page of received likes and reports it to the BeLikeContract view. getBeLike builds a
 * BaseObserver and hands it to the IMBeLikeImpl model with the page number. The observer then
 * sorts the reply: a response code of 0 sends its data to getBeLike on the view, and any other
 * code or a transport error sends a message to getBeLikeErrpr.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bmine.bean.BeLikeBean;
import com.dalrevia.zhijiabest.business.bmine.contract.BeLikeContract;
import com.dalrevia.zhijiabest.business.bmine.model.IMBeLikeImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPBeLikeImpl extends BasePresenter<BeLikeContract.IView> implements BeLikeContract.IPresenter {

    BeLikeContract.IModel model = new IMBeLikeImpl();

    @Override
    public void getBeLike(int page) {
        BaseObserver o = new BaseObserver<BaseResponse<BeLikeBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                // Hands the subscription's Disposable to the presenter base class through
                // registerThing.
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<BeLikeBean> beLikeBeanBaseResponse) {
                if (beLikeBeanBaseResponse.getCode() == 0) {
                    getView().getBeLike(beLikeBeanBaseResponse.getData());
                } else {
                    getView().getBeLikeErrpr(beLikeBeanBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String msg) {
                getView().getBeLikeErrpr(msg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        model.getBeLike(page, o);
    }
}
