/*
 * Loads a goods sale list filtered by activity id, keyword and sort order, and passes the result
 * or an error message to the view of the sale-list contract. The presenter builds a BaseObserver
 * that registers its subscription with the base presenter, forwards the payload when the response
 * code is 0, and reports the message otherwise. The model is created in the constructor and
 * receives the observer along with the query values.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsSaleListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.GetGoodsSaleListContract;
import com.dalrevia.zhijiabest.business.bgood.model.IMGoodsSaleListImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPGoodsSeleListImpl extends BasePresenter<GetGoodsSaleListContract.IView> implements GetGoodsSaleListContract.IPresenter {

    /**
     * Held as the concrete model type, not the contract interface, and created once per presenter.
     */
    private IMGoodsSaleListImpl imGoodsSaleList;

    public IPGoodsSeleListImpl() {
        imGoodsSaleList=new IMGoodsSaleListImpl();
    }

    @Override
    public void getGoodsSaleList(String activityId,String keyword,int sortBy) {
        BaseObserver<BaseResponse<GoodsSaleListBean>> observer=new BaseObserver<BaseResponse<GoodsSaleListBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<GoodsSaleListBean> goodsSaleListBeanBaseResponse) {
                // For example, a response with code 0 puts its data into getGoodsSaleList, while
                // code 2 sends its message to getGoodsSaleListtError, which is also the method
                // that handles transport errors.
                if (goodsSaleListBeanBaseResponse.getCode()==0){
                    getView().getGoodsSaleList(goodsSaleListBeanBaseResponse.getData());
                }else{
                    getView().getGoodsSaleListtError(goodsSaleListBeanBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getGoodsSaleListtError(message);
            }

            @Override
            protected void showDialog() {
                
            }

            @Override
            protected void hideDialog() {
                
            }
        };
        // The observer is the model's first argument. activityId, keyword and sortBy are passed on
        // unchanged and without checks, so a null keyword reaches the model as null.
        imGoodsSaleList.getGoodsSaleList(observer,activityId,keyword,sortBy);
    }
}
