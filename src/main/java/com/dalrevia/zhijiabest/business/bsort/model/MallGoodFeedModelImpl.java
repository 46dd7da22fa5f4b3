/*
 * Issues the goods-feed requests for its presenter. Each method calls the matching ApiMallService
 * endpoint, composes the stream with TransformControl.switchSchedulers, lets
 * TransformControl.netRetry decide whether to resubscribe after an error, and then subscribes the
 * caller's observer. The constructor builds one Retrofit from BaseModel.getNewRetrofit and creates
 * the service proxy once, so every call shares it. Nothing is returned: data and errors reach the
 * caller only through the observer.
 */
package com.dalrevia.zhijiabest.business.bsort.model;

import com.dalrevia.zhijiabest.business.bsort.api.ApiMallService;
import com.dalrevia.zhijiabest.business.bsort.bean.response.MGood;
import com.dalrevia.zhijiabest.business.bsort.contract.MallGoodFeedContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

import retrofit2.Retrofit;

public class MallGoodFeedModelImpl extends BaseModel implements MallGoodFeedContract.IModel{

    /**
     * Service proxy made in the constructor; all three requests go through it.
     */
    private ApiMallService mApi;
    /**
     * Only used to create mApi; nothing reads it after construction.
     */
    private Retrofit mRetrofit;

    public MallGoodFeedModelImpl() {
        this.mRetrofit = getNewRetrofit();
        this.mApi = this.mRetrofit.create(ApiMallService.class);
    }

    @Override
    public void getDefaultGood(int id, int level, int isAll, int type, BaseObserver<BaseResponse<List<MGood>>> observer) {
        // The arguments reach the endpoint in the same order. Because retryWhen sits before
        // subscribe, the observer sees only the outcome after any retries.
        mApi.getDefaultGood(id,level,isAll,type)
                .compose(TransformControl.<BaseResponse<List<MGood>>>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }

    @Override
    public void getByConGood(int id, int level, int by, int priceBy, int type, int isAll, BaseObserver<BaseResponse<List<MGood>>> observer) {
        mApi.getByConGood(id,level,by,priceBy,type,isAll)
                .compose(TransformControl.<BaseResponse<List<MGood>>>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }

    @Override
    public void getByConGoodPage(int id, int level, int by, int priceBy, int page, int pageSize, int type, int isAll, BaseObserver<BaseResponse<List<MGood>>> observer) {
        // Same as getByConGood plus page and pageSize. The presenter supplies page from its
        // counter and always passes 20 for pageSize.
        mApi.getByConGoodPage(id,level,by,priceBy,page,pageSize,type,isAll)
                .compose(TransformControl.<BaseResponse<List<MGood>>>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }
}
