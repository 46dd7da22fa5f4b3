/*
 * Loads one page of DIY backgrounds for a scene and delivers them to the view. The constructor
 * creates the model, and each getDIYBgList call builds a fresh observer for that one request. The
 * observer registers its Disposable with the base presenter, passes the list on response code 0,
 * and sends the server message or the transport error string to getDIYBgListError otherwise.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.bean.DIYBgBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYBgListContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelDIYBgListImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IPresenterDIYBgListImpl extends BasePresenter<DIYBgListContract.IView> implements DIYBgListContract.IPresenter {

    /**
     * Declared as the contract's IModel, so only the constructor names the concrete class; a
     * different implementation needs only that line changed.
     */
    private DIYBgListContract.IModel model;

    public IPresenterDIYBgListImpl() {
        model = new IModelDIYBgListImpl();
    }

    /**
     * page and sceneId pass straight through to the model in the same order.
     */
    @Override
    public void getDIYBgList(int page, int sceneId) {

        BaseObserver<BaseResponse<List<DIYBgBean>>> baseObserver = new BaseObserver<BaseResponse<List<DIYBgBean>>>() {

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<List<DIYBgBean>> result) {
                // Code 0 passes the data list on unchanged, even if it is empty; any other code
                // skips the data and reports getMsg().
                if (result.getCode() == 0) {
                    getView().getDIYBgList(result.getData());
                } else {
                    getView().getDIYBgListError(result.getMsg());
                }
            }

            @Override
            protected void _onError(String error) {
                // Network or parsing failures reach the same view error method as a rejected
                // response.
                getView().getDIYBgListError(error);
            }

            // No loading dialog is shown by these empty hooks.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        model.getDIYBgList(page, sceneId, baseObserver);
    }
}
