/*
 * Picks one search request by type, then runs it the way the other models do: built from
 * BaseModel's Retrofit client, subscribed on the IO scheduler and observed on the main thread. The
 * reply arrives untyped at callBack.success, so the caller must cast it to the bean that matches
 * the type it asked for.
 */
package com.dalrevia.zhijiabest.business.bcore.model;

import com.dalrevia.zhijiabest.business.bcore.contract.IModelNewSearch;
import com.dalrevia.zhijiabest.business.bgood.api.ApiNewSearch;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs one search of the given type (1 topic, 2 post, 3 article, 4 user, 5 brand, 6 goods, 7 content) and hands the
 * response bean of that type to the callback. The token is carried by the HTTP client, not by the request.
 */
public class IModelNewSearchImpl extends BaseModel implements IModelNewSearch {

    @Override
    public void getNewSearch(String token, int page, String keyword, int type, final CallBack callBack) {
        ApiNewSearch api = getNewRetrofit().create(ApiNewSearch.class);
        // The wildcard lets one variable hold each endpoint's differently typed Observable; that
        // typing is lost here, which is why the Observer below takes Object.
        Observable<?> observable;
        switch (type) {
            case 1:
                // The type is also sent as a request parameter, so each endpoint receives the same
                // number that chose it.
                observable = api.getSearchTopic(page, keyword, type);
                break;
            case 2:
                observable = api.getSearchPost(page, keyword, type);
                break;
            case 3:
                observable = api.getSearchArticle(page, keyword, type);
                break;
            case 4:
                observable = api.getSearchUser(page, keyword, type);
                break;
            case 5:
                observable = api.getBrand(page, keyword, type);
                break;
            case 6:
                observable = api.getSearchGoods(page, keyword, type);
                break;
            case 7:
                observable = api.getContent(page, keyword, type);
                break;
            default:
                // Any other type, e.g. 0 or 8, returns without a request and without calling the
                // callback, so a caller waiting on it gets neither success nor error.
                return;
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(Object value) {
                        callBack.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {}
                });
    }
}
