/*
 * Loads the SKU list for an order number and passes it to the view. A fresh BaseObserver is handed
 * to the model on each call, and it registers its Disposable via registerThing. On code 0 it gives
 * the view the SKU list; otherwise it sends the server or transport message to getBackGoodsError.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SkusBean;
import com.dalrevia.zhijiabest.business.bgood.contract.ChooseBackGoodsContract;
import com.dalrevia.zhijiabest.business.bgood.model.IMChooseBackGoods;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IPChooseBackGoods extends BasePresenter<ChooseBackGoodsContract.IView> implements ChooseBackGoodsContract.IPresenter {
    private ChooseBackGoodsContract.IModel iModel = new IMChooseBackGoods();

    @Override
    public void getBackGoods(String order_no) {
        BaseObserver<BaseResponse<List<SkusBean>>> observer = new BaseObserver<BaseResponse<List<SkusBean>>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<List<SkusBean>> listBaseResponse) {
                // Code 0 is the only success; the list itself is not checked, so whatever
                // getData() returns, empty or not, goes to getBackGoodsSuccess.
                if (listBaseResponse.getCode() == 0) {
                    getView().getBackGoodsSuccess(listBaseResponse.getData());
                } else {
                    getView().getBackGoodsError(listBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getBackGoodsError(message);
            }

            // Empty dialog hooks: the view handles any progress display.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        iModel.getBackGoods(observer, order_no);
    }
}
