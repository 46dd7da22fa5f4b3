/*
 * Loads the details of one seckill activity by id and passes them to the attached view.
 * getSeckillInfo hands the activity id and a newly built observer to the model. When the reply
 * arrives, code 0 sends the whole SeckillInfoBean to getSeckillInfo on the view. A non-zero code
 * sends its message, and a failed request sends the error string, both to getSeckillInfoError.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SeckillInfoBean;
import com.dalrevia.zhijiabest.business.bgood.contract.MySeckillInfoContract;
import com.dalrevia.zhijiabest.business.bgood.model.IModelSeckillInfoImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;

import io.reactivex.disposables.Disposable;

public class IPrensterSeckillInfoImpl extends BasePresenter<MySeckillInfoContract.IView>
        implements MySeckillInfoContract.IPresenter {

    private IModelSeckillInfoImpl iModelSeckillInfo = new IModelSeckillInfoImpl();

    @Override
    public void getSeckillInfo(String activityId) {
        BaseObserver baseObserver = new BaseObserver<SeckillInfoBean>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(SeckillInfoBean data) {
                if (data.getCode() == 0) {
                    // The bean is passed on whole, so the view receives the code and message along
                    // with the data.
                    getView().getSeckillInfo(data);
                } else {
                    getView().getSeckillInfoError(data.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().getSeckillInfoError(errorMsg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        iModelSeckillInfo.getSeckillInfo(activityId, baseObserver);
    }
}
