/*
 * Presenter for a paged forum list. getShowForum builds a BaseObserver and passes it, with the
 * page and type, to the model created in the constructor. The observer registers its subscription
 * with the presenter. When the response code is 0 it hands the list to the view; otherwise it
 * hands the server message, or the error text, to the view's error callback.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.bean.ShowForumBean;
import com.dalrevia.zhijiabest.business.diy.contract.ShowForumContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelShowForumImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IPresenterShowForumImpl extends BasePresenter<ShowForumContract.IView> implements ShowForumContract.IPresenter {

    private ShowForumContract.IModel model;

    public IPresenterShowForumImpl() {
        model = new IModelShowForumImpl();
    }

    @Override
    public void getShowForum(int page, int type) {
        BaseObserver observer = new BaseObserver<BaseResponse<List<ShowForumBean>>>() {
            @Override
            protected void _onSub(Disposable disposable) {
                registerThing(disposable);
            }

            @Override
            protected void _onNext(BaseResponse<List<ShowForumBean>> response) {
                // Code 0 is the only success value. For example, code 1 with msg "x" sends "x" to
                // getShowForumError and passes no data.
                if (response.getCode() == 0) {
                    getView().getShowForum(response.getData());
                } else {
                    getView().getShowForumError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String msg) {
                getView().getShowForumError(msg);
            }

            // Both dialog hooks are empty, so no loading indicator appears during the request.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        model.getShowForum(page, type, observer);
    }
}
