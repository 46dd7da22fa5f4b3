/*
 * Posts a sign-in request with no arguments and relays the result to the view. A response with
 * code 0 passes its SingInBean to postSignIn. Any other code, or a failed request, passes a
 * message string to postSignInError.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SingInBean;
import com.dalrevia.zhijiabest.business.bgood.contract.SignInContract;
import com.dalrevia.zhijiabest.business.bgood.model.SignInModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class SignInPresenterImpl extends BasePresenter<SignInContract.IView> implements SignInContract.IPresenter {

    /**
     * Built once per presenter; each postSignIn call reuses it with a new observer.
     */
    private SignInModelImpl signInModel;

    public SignInPresenterImpl() {
        this.signInModel = new SignInModelImpl();
    }

    @Override
    public void postSignIn() {

        // Each call starts its own request, and a second call made while one is pending is not
        // blocked here.
        BaseObserver<BaseResponse<SingInBean>> observer = new BaseObserver<BaseResponse<SingInBean>>() {
            @Override
            protected void showDialog() {

            }

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void hideDialog() {

            }

            @Override
            protected void _onNext(BaseResponse<SingInBean> singInBeanBaseResponse) {

                // Success depends only on the code; the data is forwarded without a null check.
                if (singInBeanBaseResponse.getCode() == 0) {
                    getView().postSignIn(singInBeanBaseResponse.getData());
                } else {
                    getView().postSignInError(singInBeanBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().postSignInError(errorMsg);

            }
        };

        signInModel.postSignIn(observer);

    }
}
