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

/**
 * Model for mall goods lists. Each call subscribes the given observer to a request that switches
 * schedulers through TransformControl and is retried on network failure by netRetry.
 */
public class MallGoodFeedModelImpl extends BaseModel implements MallGoodFeedContract.IModel{

    private ApiMallService mApi;
    private Retrofit mRetrofit;

    public MallGoodFeedModelImpl() {
        // Each instance builds its own Retrofit from getNewRetrofit and creates its ApiMallService
        // from it.
        this.mRetrofit = getNewRetrofit();
        this.mApi = this.mRetrofit.create(ApiMallService.class);
    }

    /**
     * Only a page size is sent here, with no page index, so this always asks for the first page.
     */
    @Override
    public void getDefaultGood(int cateid, int order, int sortontype, int pageSize, BaseObserver<BaseResponse<List<MGood>>> observer) {
        mApi.getDefaultGood(cateid,order,sortontype,pageSize)
                .compose(TransformControl.<BaseResponse<List<MGood>>>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }

    @Override
    public void getByConGood(int cate, int order, int sortontype, int brandId, int minPrice, int maxPrice, BaseObserver<BaseResponse<List<MGood>>> observer) {
        mApi.getByConGood(cate,order,sortontype,brandId,minPrice,maxPrice)
                .compose(TransformControl.<BaseResponse<List<MGood>>>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }

    @Override
    public void getByConGoodPage(int cate, int order, int sortontype, int brandId, int minPrice, int maxPrice, int pageIndex, int pageSize, BaseObserver<BaseResponse<List<MGood>>> observer) {
        mApi.getByConGoodPage(cate,order,sortontype,brandId,minPrice,maxPrice,pageIndex,pageSize)
                .compose(TransformControl.<BaseResponse<List<MGood>>>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }
}
