/*
 * Loads the goods list for one DIY picture id and reports it to the view. getDiyPicGoodsList
 * builds an observer and hands it, with the id, to IModerDiyPicGoodsImpl. A response with code 0
 * passes its list to getDiyPicGoodsList, and any other code or a request failure ends in
 * getDiyPicGoodsListError.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.bean.DiyPictureGoodsBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYPictureGoodsContract;
import com.dalrevia.zhijiabest.business.diy.model.IModerDiyPicGoodsImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IPrensterDiyPicGoodsImpl extends BasePresenter<DIYPictureGoodsContract.IView> implements DIYPictureGoodsContract.IPresenter {

    private IModerDiyPicGoodsImpl iModerDiyPicGoods;

    public IPrensterDiyPicGoodsImpl() {
        // The model is built together with the presenter, and the model builds its own service
        // proxy.
        iModerDiyPicGoods = new IModerDiyPicGoodsImpl();
    }

    @Override
    public void getDiyPicGoodsList(String id) {
        BaseObserver<BaseResponse<List<DiyPictureGoodsBean>>> baseObserver = new BaseObserver<BaseResponse<List<DiyPictureGoodsBean>>>() {
            @Override
            protected void _onSub(Disposable disposable) {
                // Every request made through this presenter registers its Disposable here.
                registerThing(disposable);
            }

            @Override
            protected void _onNext(BaseResponse<List<DiyPictureGoodsBean>> response) {
                // The list from getData() is passed on as received, with no null or empty check,
                // so the view must handle either case.
                if (response.getCode() == 0) {
                    getView().getDiyPicGoodsList(response.getData());
                } else {
                    getView().getDiyPicGoodsListError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getDiyPicGoodsListError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        iModerDiyPicGoods.getDiyPicGoodsList(id,baseObserver);
    }
}
