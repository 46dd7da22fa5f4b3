/*
 * Loads one page of user comments for the UserCommentContract view. getUserComment builds a
 * BaseObserver and passes it, with the page number, to the IMUserCommentImpl model, and the
 * observer decides the outcome. Code 0 sends the UserCommentBean data to getUserComment, and any
 * other code sends the response message to getUserCommentError. _onError sends its message to
 * getUserCommentError too.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bmine.bean.UserCommentBean;
import com.dalrevia.zhijiabest.business.bmine.contract.UserCommentContract;
import com.dalrevia.zhijiabest.business.bmine.model.IMUserCommentImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * 用户评价列表逻辑
 */
public class IPUserCommentImpl extends BasePresenter<UserCommentContract.IView> implements UserCommentContract.IPresenter {

    /**
     * The model is created once per presenter and shared by every getUserComment call.
     */
    UserCommentContract.IModel model = new IMUserCommentImpl();

    @Override
    public void getUserComment(int page) {
        BaseObserver o = new BaseObserver<BaseResponse<UserCommentBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<UserCommentBean> userCommentBeanBaseResponse) {
                if (userCommentBeanBaseResponse.getCode() == 0) {
                    getView().getUserComment(userCommentBeanBaseResponse.getData());
                } else {
                    getView().getUserCommentError(userCommentBeanBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String msg) {
                getView().getUserCommentError(msg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        model.getUserComment(page, o);
    }
}
