/*
 * Loads one page of DIY goods and reports them to the view. The constructor creates the model, and
 * each getDIYGoodsList call builds a new observer for that request. The observer registers its
 * Disposable with the base presenter. A response code of 0 delivers the goods list, and any other
 * code or a transport failure sends a message string to getDIYGoodsListError.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.bean.DIYGoodsBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYGoodsListContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelDIYGoodsListImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IPresenterDIYGoodsImpl extends BasePresenter<DIYGoodsListContract.IView> implements DIYGoodsListContract.IPresenter {
    /**
     * Typed as the contract's IModel and assigned only in the constructor, so every request uses
     * the same instance.
     */
    private DIYGoodsListContract.IModel model;

    public IPresenterDIYGoodsImpl() {
        model = new IModelDIYGoodsListImpl();
    }

    /**
     * page, diyId and type are forwarded unchanged.
     */
    @Override
    public void getDIYGoodsList(int page, String diyId, int type) {
        BaseObserver<BaseResponse<List<DIYGoodsBean>>> baseObserver = new BaseObserver<BaseResponse<List<DIYGoodsBean>>>() {

            @Override
            protected void _onSub(Disposable d) {
                // Each call registers its own Disposable, one per request.
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<List<DIYGoodsBean>> result) {
                // Code 0 is the only success value. With code 0 an empty list still goes to
                // getDIYGoodsList, not to the error callback.
                if (result.getCode() == 0) {
                    getView().getDIYGoodsList(result.getData());
                } else {
                    getView().getDIYGoodsListError(result.getMsg());
                }
            }

            @Override
            protected void _onError(String error) {
                getView().getDIYGoodsListError(error);
            }

            // The hooks are empty, so no loading state is shown for goods requests.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        // The observer is passed after the three request values.
        model.getDIYGoodsList(page, diyId, type, baseObserver);
    }
}
