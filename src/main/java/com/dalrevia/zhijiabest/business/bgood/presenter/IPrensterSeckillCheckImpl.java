/*
 * Sends a seckill check for a type, activity, SKU and quantity to the model and reports a Boolean
 * answer to the view. The observer built in setSeckillCheck reads a generic BaseResponse. On code
 * 0 it casts the data to Boolean and passes it to the view's setSeckillCheck. A non-zero code or
 * an error string goes to setSeckillCheckErrors.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.contract.SeckillCheckContract;
import com.dalrevia.zhijiabest.business.bgood.model.IModelSeckillCheckImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPrensterSeckillCheckImpl extends BasePresenter<SeckillCheckContract.IView>
        implements SeckillCheckContract.IPresenter {
    private IModelSeckillCheckImpl iModelSeckillCheck = new IModelSeckillCheckImpl();

    @Override
    public void setSeckillCheck(int type, String activityId, int skuId, int num) {
        BaseObserver baseObserver = new BaseObserver<BaseResponse<Object>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<Object> data) {
                if (data.getCode() == 0) {
                    // The payload is typed Object, so this cast is what fixes the expected type of
                    // data for code 0; a null payload reaches the view as null.
                    getView().setSeckillCheck((Boolean) data.getData());
                } else {
                    getView().setSeckillCheckErrors(data.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().setSeckillCheckErrors(errorMsg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // The observer is created before this call so the model receives it together with the four
        // request values; each call builds its own observer.
        iModelSeckillCheck.setSeckillCheck(type, activityId, skuId, num, baseObserver);
    }
}
