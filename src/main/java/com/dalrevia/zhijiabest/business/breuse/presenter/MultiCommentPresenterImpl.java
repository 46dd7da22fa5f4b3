/*
 * Loads the first page or a further page of comments through the model and reports each outcome to
 * the attached view. Both methods build an anonymous observer that registers its subscription with
 * the base presenter. On a response, that observer checks the envelope code, sending data to a
 * success callback and anything else to the matching error callback. The two methods differ only
 * in which pair of view callbacks they call.
 */
package com.dalrevia.zhijiabest.business.breuse.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.breuse.bean.response.MultiCommentResponse;
import com.dalrevia.zhijiabest.business.breuse.contract.MultiCommentContract;
import com.dalrevia.zhijiabest.business.breuse.model.MultiCommentModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class MultiCommentPresenterImpl extends BasePresenter<MultiCommentContract.IView>
        implements MultiCommentContract.IPresenter {
    /**
     * Built in the constructor, so each presenter owns its own model and API proxy.
     */
    private MultiCommentContract.IModel mModel;

    public MultiCommentPresenterImpl() {
        this.mModel = new MultiCommentModelImpl();
    }

    @Override
    public void getComment(int id, int page) {
        BaseObserver observer = new BaseObserver<BaseResponse<MultiCommentResponse>>() {
            @Override
            protected void _onSub(Disposable d) {
                // Hands the subscription to the base presenter through registerThing, so the
                // presenter holds it.
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<MultiCommentResponse> response) {
                // A code of 0 means success. Any other code, such as 1, passes the server's msg to
                // onCommentError rather than data.
                if (response.getCode() == 0) {
                    getView().onCommentSuccess(response.getData());
                } else {
                    getView().onCommentError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                // Transport or parsing failures arrive here already turned into a message string
                // by BaseObserver.
                getView().onCommentError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // The page size is fixed at 20 in both methods, which keeps page numbers consistent
        // between first and later loads.
        this.mModel.getComment(observer, id, page, 20);
    }

    @Override
    public void loadMoreComment(int id, int page) {
        BaseObserver observer = new BaseObserver<BaseResponse<MultiCommentResponse>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<MultiCommentResponse> response) {
                // Uses the same code check as getComment, but reports to the load-more callbacks.
                if (response.getCode() == 0) {
                    getView().onLoadMoreCommentSuccess(response.getData());
                } else {
                    getView().onLoadMoreCommentError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().onLoadMoreCommentError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        this.mModel.getComment(observer, id, page, 20);
    }
}
