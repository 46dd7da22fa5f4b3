/*
 * Runs the keyword search for one page through ApiSearchService on an io thread. It relays the
 * parsed SearchAllBean, or the failure message, to SearchAllCallBack on the main thread.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.business.bcore.api.ApiSearchService;
import com.dalrevia.zhijiabest.bean.SearchAllBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 搜索所有商品的实现类
 */

public class IModelSearchAllImpl extends BaseModel implements IModelSearchAll {
    @Override
    public void getSearchAll(double version,String keywd, String token, int page,final SearchAllCallBack callBack) {
        ApiSearchService service = getRetrofit().create(ApiSearchService.class);
        // All four inputs go to the service exactly as given; page is not range-checked here, so
        // the server decides what an out-of-range page returns.
        Observable<SearchAllBean> observable = service.getSearchAll(version,keywd,token,page);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchAllBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchAllBean value) {
                        // Called once per response with the bean as parsed; an empty result is
                        // still reported as success.
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network, HTTP and conversion failures all end here as a message, which
                        // can be null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
