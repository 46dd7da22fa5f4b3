/*
 * Fetches one page of seckill SKUs for an activity and hour slot and reports the result to the
 * view. The model receives all four query arguments plus an observer built here. The observer
 * forwards the whole SeckSkusBean to getSeckillSkus when its code is 0. Otherwise it sends the
 * server message, or the error string on failure, to getSeckillSkusError.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SeckSkusBean;
import com.dalrevia.zhijiabest.business.bgood.contract.MySeckSkusContract;
import com.dalrevia.zhijiabest.business.bgood.model.IModelSeckSkusImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;

import io.reactivex.disposables.Disposable;

public class IPrensterSeckSkusImpl extends BasePresenter<MySeckSkusContract.IView>
        implements MySeckSkusContract.IPresenter {
    private IModelSeckSkusImpl iModelSeckSkus = new IModelSeckSkusImpl();

    @Override
    public void getSeckillSkus(String activityId, String hourId, int page, int pageSize) {
        BaseObserver baseObserver = new BaseObserver<SeckSkusBean>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(SeckSkusBean data) {
                if (data.getCode() == 0) {
                    // The full bean is forwarded rather than an unwrapped payload, so the view
                    // receives the code and message along with the SKU data.
                    getView().getSeckillSkus(data);
                } else {
                    getView().getSeckillSkusError(data.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().getSeckillSkusError(errorMsg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // page and pageSize pass through unchanged, so paging limits are set by the caller and the
        // model, not here.
        iModelSeckSkus.getSeckillSkus(activityId, hourId, page, pageSize, baseObserver);
    }
}
