/*
 * Fetches the evaluate detail for one id and reports the outcome to the view of the
 * evaluate-detail contract. getEvaluateDetail builds a BaseObserver and hands it, together with
 * the id, to a model the presenter creates for itself. The observer then routes each response: a
 * code of 0 sends the data to the view, and any other code or a transport error sends a message to
 * the view's error method. When the subscription starts, it is passed to the base presenter
 * through registerThing.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.EvaluateDetailBean;
import com.dalrevia.zhijiabest.business.bgood.contract.EvaluateDetailContract;
import com.dalrevia.zhijiabest.business.bgood.model.IMEvaluateDetailImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPEvaluateDetailImpl extends BasePresenter<EvaluateDetailContract.IView> implements EvaluateDetailContract.IPresenter {

    /**
     * Assigned once in the constructor, so every request from this presenter goes through the same
     * model instance.
     */
    private EvaluateDetailContract.IModel model;

    public IPEvaluateDetailImpl() {
        this.model = new IMEvaluateDetailImpl();
    }

    @Override
    public void getEvaluateDetail(int id) {
        BaseObserver<BaseResponse<EvaluateDetailBean>> baseObserver = new BaseObserver<BaseResponse<EvaluateDetailBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<EvaluateDetailBean> evaluateDetailBeanBaseResponse) {
                // Only 0 counts as success: code 0 forwards getData(), while code 1 or any other
                // value forwards getMsg() to the error callback, so the view never receives data
                // from a failed response.
                if (evaluateDetailBeanBaseResponse.getCode() == 0) {
                    getView().getEvaluateDetail(evaluateDetailBeanBaseResponse.getData());
                }else{
                    getView().getEvaluateDetailError(evaluateDetailBeanBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                // Transport or parsing failures arrive here as a plain message and reach the same
                // view method as a non-zero code, so the view cannot tell the two apart.
                getView().getEvaluateDetailError(message);
            }

            @Override
            protected void showDialog() {
                
            }

            @Override
            protected void hideDialog() {
                
            }
        };
        model.getEvaluateDetail(id,baseObserver);
    }
}
