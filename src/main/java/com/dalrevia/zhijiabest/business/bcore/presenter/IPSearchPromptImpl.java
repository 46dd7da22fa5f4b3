/*
 * Loads search suggestions for the attached view. The observer built in getSearchPrompt registers
 * its subscription with the presenter, and the model then subscribes it to the request. A server
 * code of 0 passes the string list to getSearchPromptSuccess. A non-zero code or a transport error
 * sends the message to getSearchPromptError.
 */
package com.dalrevia.zhijiabest.business.bcore.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bcore.contract.SearchPromptContract;
import com.dalrevia.zhijiabest.business.bcore.model.IMSearchPromptImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IPSearchPromptImpl extends BasePresenter<SearchPromptContract.IView> implements SearchPromptContract.IPresenter {
    private SearchPromptContract.IModel iModel = new IMSearchPromptImpl();

    @Override
    public void getSearchPrompt(String keyword,int type,int page) {
        BaseObserver<BaseResponse<List<String>>> observer = new BaseObserver<BaseResponse<List<String>>>() {
            @Override
            protected void _onSub(Disposable subscription) {
                // Passing the Disposable to registerThing lets the presenter keep track of this
                // request from the moment it starts.
                registerThing(subscription);
            }

            @Override
            protected void _onNext(BaseResponse<List<String>> searchPromptBean) {
                // A successful HTTP reply with a non-zero code still counts as a failure and uses
                // the server's msg as the error text.
                if (searchPromptBean.getCode() == 0) {
                    getView().getSearchPromptSuccess(searchPromptBean.getData());
                } else {
                    getView().getSearchPromptError(searchPromptBean.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getSearchPromptError(message);
            }

            // Suggestion lookups run without a loading dialog.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }

        };
        iModel.getSearchPrompt(observer,keyword,type,page);
    }



}
