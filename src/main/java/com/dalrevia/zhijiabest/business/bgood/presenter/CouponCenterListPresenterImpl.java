/*
 * Loads the two lists of a coupon center category page: a top list for a category and a paged
 * bottom list. Each request builds its own observer, registers its subscription through
 * registerThing, and passes the observer with its arguments to the model. Results come back only
 * through the view. Code 0 delivers getData() to the success callback, any other code delivers the
 * server message, and a failed request delivers the error text, each to the matching error
 * callback.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponCenterBottomBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponCenterTopBean;
import com.dalrevia.zhijiabest.business.bgood.contract.CouponCenterListContract;
import com.dalrevia.zhijiabest.business.bgood.model.CouponCenterListModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CouponCenterListPresenterImpl extends BasePresenter<CouponCenterListContract.IView> implements CouponCenterListContract.IPresenter {

    /**
     * Typed as the contract's model interface and shared by both list requests.
     */
    private CouponCenterListContract.IModel iModel = new CouponCenterListModelImpl();

    @Override
    public void getCouponCenterTopList(int categoryId) {
        BaseObserver<BaseResponse<List<CouponCenterTopBean>>> baseObserver = new BaseObserver<BaseResponse<List<CouponCenterTopBean>>>() {
            @Override
            protected void _onSub(Disposable d) {
                // Hands the subscription to the base presenter once the request is subscribed; the
                // top and bottom requests each register their own, so both can be pending at the
                // same time.
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<List<CouponCenterTopBean>> listBaseResponse) {

                if (listBaseResponse.getCode() == 0) {

                    // getData() is passed as is, so an empty or null list on code 0 reaches the
                    // view unchanged.
                    getView().getCouponCenterTopList(listBaseResponse.getData());
                } else {
                    getView().getCouponCenterTopListError(listBaseResponse.getMsg());

                }
            }

            @Override
            protected void _onError(String meg) {

                getView().getCouponCenterTopListError(meg);

            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        iModel.getCouponCenterTopList(baseObserver, categoryId);
    }

    @Override
    public void getCouponCenterBottomList(int categoryId, int page) {
        BaseObserver<BaseResponse<CouponCenterBottomBean>> baseObserver = new BaseObserver<BaseResponse<CouponCenterBottomBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<CouponCenterBottomBean> couponCenterBottomBeanBaseResponse) {

                if (couponCenterBottomBeanBaseResponse.getCode() == 0) {

                    getView().getCouponCenterBottomList(couponCenterBottomBeanBaseResponse.getData());
                } else {
                    getView().getCouponCenterBottomListError(couponCenterBottomBeanBaseResponse.getMsg());

                }
            }

            @Override
            protected void _onError(String meg) {

                getView().getCouponCenterBottomListError(meg);

            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        iModel.getCouponCenterBottomList(baseObserver, categoryId, page);
    }
}
