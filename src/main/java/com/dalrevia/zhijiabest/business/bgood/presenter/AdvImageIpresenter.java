/*
 * Fetches the data for an advertising popup and reports the result to the attached view. getAdvPop
 * builds a BaseObserver and hands its subscription to registerThing from BasePresenter. A response
 * with code 0 goes to getAdvPopSuccess, while any other code, or a transport error message, goes
 * to getAdvPopFail. The observer is then passed to the AdvImageModelImpl created in the
 * constructor.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AdvPopBean;
import com.dalrevia.zhijiabest.business.bgood.contract.AdvImageContract;
import com.dalrevia.zhijiabest.business.bgood.model.AdvImageModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;

import io.reactivex.disposables.Disposable;

public class AdvImageIpresenter extends BasePresenter<AdvImageContract.IView> implements AdvImageContract.IPresenter {

    private AdvImageModelImpl advImageModel;

    public AdvImageIpresenter() {
        advImageModel = new AdvImageModelImpl();
    }

    @Override
    public void getAdvPop() {
        BaseObserver<AdvPopBean> observer = new BaseObserver<AdvPopBean>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(AdvPopBean response) {
                // Code 0 means success; the whole AdvPopBean is handed to the view, not an inner
                // data field.
                if(response.getCode()==0){
                    getView().getAdvPopSuccess(response);
                }else {
                    getView().getAdvPopFail(response.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                // Transport or parse failures arrive only as a message string and share the
                // failure callback with non-zero codes.
                getView().getAdvPopFail(errorMsg);
            }

            // Left empty, so this request shows no progress indicator.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        advImageModel.getAdvPop(observer);
    }
}
