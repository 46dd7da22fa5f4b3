/*
 * Sends a like request for the attached view. addLike builds an observer that registers its
 * subscription with the presenter, then passes the ids and flag to the model. A code of 0 gives
 * the view the whole response; any other code, or a network error, gives it a message string.
 */
package com.dalrevia.zhijiabest.business.bcore.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bcore.contract.AddLikeContract;
import com.dalrevia.zhijiabest.business.bcore.model.IModelAddLikeImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPresenterAddLikeImpl extends BasePresenter<AddLikeContract.IView> implements AddLikeContract.IPresenter {
    /**
     * Created with the presenter and reused by every addLike call.
     */
    AddLikeContract.IModel model = new IModelAddLikeImpl();

    @Override
    public void addLike(int id, int isLike, int type) {

        // The raw BaseResponse has no data type, so the view gets the response without typed data.
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>() {

            @Override
            protected void _onSub(Disposable subscription) {
                registerThing(subscription);
            }

            @Override
            protected void _onNext(BaseResponse response) {
                if (response.getCode() == 0) {
                    // On success the whole response object, not just its data, is handed to the
                    // view.
                    getView().addLike(response);
                } else {
                    getView().addLikeError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().addLikeError(message);
            }

            // Liking shows no dialog, so both hooks are empty.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }

        };
        model.addLike(id, isLike, type, observer);
    }
}
