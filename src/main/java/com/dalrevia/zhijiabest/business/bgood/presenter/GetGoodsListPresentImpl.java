/*
 * Loads a goods list for an id and a type and reports it to the view. The method builds an
 * observer, registers its subscription with the base presenter, and passes it with both arguments
 * to the model. Code 0 sends the GoodsListBean from getData() to getGoodsList, while any other
 * code or a failed request sends a message to getGoodsListError.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.GetGoodsListContract;
import com.dalrevia.zhijiabest.business.bgood.model.GetGoodsListModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class GetGoodsListPresentImpl extends BasePresenter<GetGoodsListContract.IView>
        implements GetGoodsListContract.IPresenter {
    /**
     * Held as the concrete model class and reused for each request.
     */
    private GetGoodsListModelImpl getGoodsListModel = new GetGoodsListModelImpl();

    @Override
    public void getGoodsList(String id, int type) {
        BaseObserver<BaseResponse<GoodsListBean>> baseObserver = new BaseObserver<BaseResponse<GoodsListBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<GoodsListBean> goodsListBeanBaseResponse) {
                // The payload is handed over as is, so a null data field on code 0 still reaches
                // getGoodsList.
                if (goodsListBeanBaseResponse.getCode() == 0) {
                    getView().getGoodsList(goodsListBeanBaseResponse.getData());
                } else {
                    getView().getGoodsListError(goodsListBeanBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String meg) {
                getView().getGoodsListError(meg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // id and type go to the model as given; nothing here checks for an empty id or a type
        // out of range.
        getGoodsListModel.getGoodsList(baseObserver, id, type);
    }
}
