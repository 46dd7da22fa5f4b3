/*
 * Requests the hot-keyword list through the Retrofit client from BaseModel, runs the call on the
 * IO scheduler and delivers the result on the Android main thread. Each reply goes to the
 * callback's success method, and each failure goes to its error method with the throwable's
 * message.
 */
package com.dalrevia.zhijiabest.business.bcore.model;

import com.dalrevia.zhijiabest.business.bcore.api.ApiSearchService;
import com.dalrevia.zhijiabest.business.bcore.contract.IModelKeywordList;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Fetches the hot search keywords and reports them through KeywordListCallBack.
 */
public class IModelKeywordListImpl extends BaseModel implements IModelKeywordList {

    @Override
    public void getKeywordList(final KeywordListCallBack keywordListCallBack) {
        getNewRetrofit().create(ApiSearchService.class)
                .getKeywordList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<String>>>() {
                    // The Disposable is not stored, so nothing in this class cancels the request
                    // once it starts.
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(BaseResponse<List<String>> value) {
                        keywordListCallBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can return null for some throwables, so the callback must
                        // accept a null message.
                        keywordListCallBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {}
                });
    }
}
