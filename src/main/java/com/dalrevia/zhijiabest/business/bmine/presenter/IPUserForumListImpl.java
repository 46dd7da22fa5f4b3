/*
 * Requests one page of a user's forum list from the model and routes the reply to the view. A
 * response with code 0 delivers its data to getUserForumList. Any other code, or a transport
 * error, sends a message to getUserForumListErrpr. The subscription's Disposable is passed to
 * registerThing in the base presenter. The dialog hooks are empty, so no loading indicator is
 * shown.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bmine.bean.response.UserForumListBean;
import com.dalrevia.zhijiabest.business.bmine.contract.UserForumListContract;
import com.dalrevia.zhijiabest.business.bmine.model.IMUserForumListImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPUserForumListImpl extends BasePresenter<UserForumListContract.IView> implements UserForumListContract.IPresenter {
    private UserForumListContract.IModel model;

    public IPUserForumListImpl() {
        model = new IMUserForumListImpl();
    }

    @Override
    public void getUserForumList(int dataType, int page) {
        BaseObserver observer = new BaseObserver<BaseResponse<UserForumListBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<UserForumListBean> bean) {
                // Only code 0 counts as success. For example, a reply with code 1 sends the
                // server's msg to the error callback and its data is ignored.
                if (bean.getCode() == 0) {
                    getView().getUserForumList(bean.getData());
                } else {
                    getView().getUserForumListErrpr(bean.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getUserForumListErrpr(message);
            }

            @Override
            protected void showDialog() {
            }

            @Override
            protected void hideDialog() {
            }
        };
        // dataType and page pass to the model unchanged, and the model drives the observer's
        // callbacks.
        model.getUserForumList(dataType, page, observer);
    }
}
