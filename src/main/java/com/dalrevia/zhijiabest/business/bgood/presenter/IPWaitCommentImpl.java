/*
 * Loads the list of items waiting for a comment and passes it, or an error message, to the view of
 * the wait-comment contract. A BaseObserver registers its subscription with the base presenter and
 * routes each response by code: 0 delivers the list, and anything else delivers a message. The
 * request takes no arguments; the model receives only the observer.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.WaitCommentBean;
import com.dalrevia.zhijiabest.business.bgood.contract.WaitCommentCotract;
import com.dalrevia.zhijiabest.business.bgood.model.IMWaitCommentImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IPWaitCommentImpl extends BasePresenter<WaitCommentCotract.IView> implements WaitCommentCotract.IPresenter {


    /**
     * Package-private and typed as the contract's model interface, and assigned in the
     * constructor.
     */
    WaitCommentCotract.IModel model;

    public IPWaitCommentImpl() {
        this.model=new IMWaitCommentImpl();
    }

    @Override
    public void getWaitComment() {
        BaseObserver<BaseResponse<List<WaitCommentBean>>> baseObserver=new BaseObserver<BaseResponse<List<WaitCommentBean>>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<List<WaitCommentBean>> listBaseResponse) {
                // A response with code 0 and an empty list still goes to getWaitComment, so the
                // view handles the empty case itself.
                if(listBaseResponse.getCode()==0){
                    getView().getWaitComment(listBaseResponse.getData());
                }else{
                    getView().getWaitCommentError(listBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                // Network or parsing failures end up in the same error method as non-zero codes.
                getView().getWaitCommentError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        model.getWaitComment(baseObserver);
    }
}
