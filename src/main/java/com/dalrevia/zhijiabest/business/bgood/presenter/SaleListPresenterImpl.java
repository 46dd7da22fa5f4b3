/*
 * Requests one page of a sale list for a coupon and passes the result to the view. getSaleList
 * builds an anonymous BaseObserver and hands it to the model along with its arguments. A response
 * with code 0 sends its SaleListBean to the view. Another code, or a failed request, sends a
 * message to getSaleListError.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SaleListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.SaleListContract;
import com.dalrevia.zhijiabest.business.bgood.model.SaleListModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class SaleListPresenterImpl extends BasePresenter<SaleListContract.IView> implements SaleListContract.IPresenter {

    private SaleListContract.IModel model;

    public SaleListPresenterImpl() {
        this.model = new SaleListModelImpl();
    }

    /**
     * No paging state is kept here; the caller chooses couponId and page for every call.
     */
    @Override
    public void getSaleList(int couponId, int page) {
        // Each call gets its own observer, so several pages can be requested at once. Their
        // results reach the view in whatever order the responses arrive, and the callback is not
        // told which page it is for.
        BaseObserver<BaseResponse<SaleListBean>> observer = new BaseObserver<BaseResponse<SaleListBean>>() {
            @Override
            protected void showDialog() {

            }

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);

            }

            @Override
            protected void hideDialog() {

            }

            @Override
            protected void _onNext(BaseResponse<SaleListBean> data) {
                if (data.getCode() == 0) {
                    getView().getSaleList(data.getData());
                } else {
                    getView().getSaleListError(data.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().getSaleListError(errorMsg);

            }
        };

        // couponId and page are forwarded exactly as given.
        model.getSaleList(observer, couponId, page);

    }
}
