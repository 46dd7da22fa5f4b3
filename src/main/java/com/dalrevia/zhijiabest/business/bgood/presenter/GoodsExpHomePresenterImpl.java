/*
 * Loads a list of experience homes near given coordinates and sends it to the view. Each call
 * builds a BaseObserver and hands it, with the caller's values, to the model; the observer
 * registers its Disposable via registerThing. On code 0 the view receives only the home list taken
 * out of the response data, not the whole ExpHomeListBean. Any other code, or a transport error,
 * yields onGoodsExpHomeError with a message.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.GoodsExpHomeContract;
import com.dalrevia.zhijiabest.business.bgood.model.GoodsExpHomeModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class GoodsExpHomePresenterImpl extends BasePresenter<GoodsExpHomeContract.IView> implements GoodsExpHomeContract.IPresenter {

    /**
     * Shared by every request this presenter makes.
     */
    private GoodsExpHomeContract.IModel mModel = new GoodsExpHomeModelImpl();

    /**
     * Coordinates, pageSize and homeIds are passed to the model as received; nothing is checked or
     * rounded here.
     */
    @Override
    public void getGoodsExpHome(double longitude, double latitude, int pageSize, String homeIds) {
        BaseObserver<BaseResponse<ExpHomeListBean>> observer = new BaseObserver<BaseResponse<ExpHomeListBean>>() {

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<ExpHomeListBean> expHomeListBeanBaseResponse) {
                if (expHomeListBeanBaseResponse.getCode() == 0) {
                    // The view gets getHome_list() rather than the data bean, so the unwrapping
                    // happens here and not in the view.
                    getView().onGoodsExphomeSuccess(expHomeListBeanBaseResponse.getData().getHome_list());
                } else {
                    getView().onGoodsExpHomeError(expHomeListBeanBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().onGoodsExpHomeError(message);
            }

            // Dialog hooks are empty; any loading state is up to the view.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        mModel.getGoodsExpHome(observer, longitude, latitude, pageSize, homeIds);
    }
}
