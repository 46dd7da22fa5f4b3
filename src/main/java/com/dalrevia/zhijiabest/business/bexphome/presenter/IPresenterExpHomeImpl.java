/*
 * Feeds the experience home screen from three independent requests: the filter options for a city,
 * the recommended items, and a paged, sorted list around a position. Each method builds an
 * anonymous BaseObserver and passes it to the model. The observer passes its Disposable to
 * registerThing, then sends either the reply data or an error message to the view. Code 0 is
 * success, and any other code is reported by its message, as is a failure arriving in _onError.
 * The three calls share no state besides the model and the view, so they can be issued in any
 * order.
 */
package com.dalrevia.zhijiabest.business.bexphome.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeFilterBean;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeListBean;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeRecBean;
import com.dalrevia.zhijiabest.business.bexphome.contract.ExpHomeContract;
import com.dalrevia.zhijiabest.business.bexphome.model.IModelExpHomeImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPresenterExpHomeImpl extends BasePresenter<ExpHomeContract.IView> implements ExpHomeContract.IPresenter {

    /**
     * One model object serves all three requests of this presenter.
     */
    private ExpHomeContract.IModel model = new IModelExpHomeImpl();

    @Override
    public void getExpHomeFilterData(String city) {
        BaseObserver<BaseResponse<ExpHomeFilterBean>> observer = new BaseObserver<BaseResponse<ExpHomeFilterBean>>() {
            @Override
            protected void showDialog() {

            }

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<ExpHomeFilterBean> response) {
                // If no view is attached when the filter reply arrives, the reply is dropped, and
                // neither its data nor its message is used.
                if (getView() == null) {
                    return;
                }
                if (response.getCode() == 0) {
                    getView().getExpHomeFilterData(response.getData());
                } else {
                    getView().getExpHomeDataFilterError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getExpHomeDataFilterError(message);
            }


            @Override
            protected void hideDialog() {

            }
        };

        // The city string goes to the model as given; it is not trimmed or checked for null here.
        model.getExpHomeFilterData(city, observer);
    }

    @Override
    public void getExpHomeRecData() {
        BaseObserver<BaseResponse<ExpHomeRecBean>> observer = new BaseObserver<BaseResponse<ExpHomeRecBean>>() {
            @Override
            protected void showDialog() {

            }

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<ExpHomeRecBean> response) {
                // Same early return as the filter request: a reply that finds no view is ignored.
                if (getView() == null) {
                    return;
                }
                if (response.getCode() == 0) {
                    getView().getExpHomeRecData(response.getData());
                } else {
                    getView().getExpHomeRecDataError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getExpHomeRecDataError(message);
            }


            @Override
            protected void hideDialog() {

            }
        };

        model.getExpHomeRecData(observer);
    }

    /**
     * sortType, lon, lat, page, pageSize, city, district and style are passed through untouched in
     * the order the model expects.
     */
    @Override
    public void getExpList(int sortType, double lon, double lat, int page, int pageSize, String city, String district, String style) {
        BaseObserver<BaseResponse<ExpHomeListBean>> observer = new BaseObserver<BaseResponse<ExpHomeListBean>>() {
            @Override
            protected void showDialog() {

            }

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<ExpHomeListBean> response) {
                // Success lands in getExpHomeList, the view method for list data, while a nonzero
                // code such as 1 sends getMsg() to getExpHomeListError.
                if (response.getCode() == 0) {
                    getView().getExpHomeList(response.getData());
                } else {
                    getView().getExpHomeListError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getExpHomeListError(message);
            }

            @Override
            protected void hideDialog() {

            }
        };

        // The observer is appended after the eight query values, so paging depends wholly on the
        // page and pageSize the caller supplies; for example, page 2 with pageSize 10 is forwarded
        // unchanged.
        model.getExpHomeList(sortType, lon, lat, page, pageSize, city, district, style, observer);
    }
}
