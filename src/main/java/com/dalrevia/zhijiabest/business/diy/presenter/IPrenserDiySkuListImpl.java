/*
 * Presenter that turns a SKU-list request into view callbacks. Each call builds a fresh observer
 * and passes it, with the query values, to IModelDiySkuListImpl. A response with code 0 delivers
 * its data to getDiySkuList, any other code sends its message to getDiySkuListError, and request
 * failures reach the same error callback.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.bean.DiySkuListBean;
import com.dalrevia.zhijiabest.business.diy.contract.GetDiySkuListContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelDiySkuListImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPrenserDiySkuListImpl extends BasePresenter<GetDiySkuListContract.IView> implements GetDiySkuListContract.IPresenter {

    private IModelDiySkuListImpl iModelDiySkuList;

    public IPrenserDiySkuListImpl() {
        // The model, and with it its service proxy, is created together with the presenter.
        iModelDiySkuList = new IModelDiySkuListImpl();
    }

    @Override
    public void getDiySkuList(String locationId, String houseId, String roomId, int skuId) {
        BaseObserver<BaseResponse<DiySkuListBean>> baseObserver = new BaseObserver<BaseResponse<DiySkuListBean>>() {
            @Override
            protected void _onSub(Disposable disposable) {
                // Runs once per request, so two overlapping calls register two separate
                // Disposables.
                registerThing(disposable);
            }

            @Override
            protected void _onNext(BaseResponse<DiySkuListBean> response) {
                // Example: code 0 shows the data; code 1 shows getMsg() through the error
                // callback.
                if (response.getCode() == 0) {
                    getView().getDiySkuList(response.getData());
                } else {
                    getView().getDiySkuListError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getDiySkuListError(message);
            }

            @Override
            protected void showDialog() {
            }

            @Override
            protected void hideDialog() {
            }
        };
        iModelDiySkuList.getDiySkuList(locationId, houseId, roomId, skuId, baseObserver);
    }
}
