/*
 * Delivers shop category lists and scene articles to its view. Each method builds a BaseObserver,
 * hands it to ShopSoftModelImpl, and on a response with code 0 passes the data to the view,
 * otherwise the message. Subscriptions are registered through registerThing as they start. The two
 * requests share no state and use separate view callbacks, so they can run in either order or
 * together.
 */
package com.dalrevia.zhijiabest.business.bsort.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bsort.bean.response.RecArticleBean;
import com.dalrevia.zhijiabest.business.bsort.bean.response.ShopCateHomeBean;
import com.dalrevia.zhijiabest.business.bsort.contract.ShopSoftContract;
import com.dalrevia.zhijiabest.business.bsort.model.ShopSoftModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ShopSoftPresenterImpl extends BasePresenter<ShopSoftContract.IView> implements ShopSoftContract.IPresenter {

    /**
     * Created in the constructor as ShopSoftModelImpl.
     */
    private ShopSoftContract.IModel mModel;

    public ShopSoftPresenterImpl() {
        this.mModel = new ShopSoftModelImpl();
    }

    /**
     * name goes to the model unchanged. An empty string loads the scene list, and name must not
     * be null.
     */
    @Override
    public void getChildSoft(String name) {
        BaseObserver<BaseResponse<List<ShopCateHomeBean>>> observer = new BaseObserver<BaseResponse<List<ShopCateHomeBean>>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<List<ShopCateHomeBean>> result) {

                // Whether the model called the scene list or a child category, a success lands in
                // onChildSoftSuccess.
                if (result.getCode() == 0){
                    getView().onChildSoftSuccess(result.getData());
                }else {
                    getView().onChildSoftError(result.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                // The model adds no retry, so this can fire on the first network failure of either
                // endpoint.
                getView().onChildSoftError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        mModel.getChildSoft(observer,name);
    }

    @Override
    public void getSceneArticleList() {
        BaseObserver<BaseResponse<List<RecArticleBean>>> baseObserver = new BaseObserver<BaseResponse<List<RecArticleBean>>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<List<RecArticleBean>> result) {
                // Only code 0 counts as success; the data is passed on as returned, with no empty
                // check.
                if (result.getCode() == 0){
                    getView().onSceneArticleSuccess(result.getData());
                }else {
                    getView().onSceneArticleError(result.getMsg());

                }
            }

            @Override
            protected void _onError(String message) {
                // Request failures share the error callback with nonzero codes.
                getView().onSceneArticleError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        mModel.getSceneArticleList(baseObserver);
    }
}
