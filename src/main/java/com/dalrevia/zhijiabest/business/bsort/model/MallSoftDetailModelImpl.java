/*
 * Loads third-level Cate lists through ApiMallService in two variants, which differ only in their
 * last parameter and the endpoint they hit. The service proxy is built once in the constructor
 * from a new Retrofit. Each call applies TransformControl's scheduler switch and network retry
 * before subscribing the caller's observer, so results and failures come back only through that
 * observer.
 */
package com.dalrevia.zhijiabest.business.bsort.model;

import com.dalrevia.zhijiabest.business.bsort.api.ApiMallService;
import com.dalrevia.zhijiabest.business.bsort.bean.response.Cate;
import com.dalrevia.zhijiabest.business.bsort.contract.MallSoftDetailContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

import retrofit2.Retrofit;

public class MallSoftDetailModelImpl extends BaseModel implements MallSoftDetailContract.IModel {

    /**
     * Created once in the constructor and shared by both requests.
     */
    private ApiMallService mService;
    private Retrofit mRetrofit;

    public MallSoftDetailModelImpl() {
        this.mRetrofit = getNewRetrofit();
        this.mService = this.mRetrofit.create(ApiMallService.class);
    }

    /**
     * Takes isAll where getCurrentThidCate takes attrId, and calls getCateThirdIsAll instead of
     * getCateThird.
     */
    @Override
    public void getCurrentThidCateIsAll(String cateId, int level, int isAll, BaseObserver<BaseResponse<List<Cate>>> observer) {
        mService.getCateThirdIsAll(cateId,level,isAll)
                .compose(TransformControl.<BaseResponse<List<Cate>>>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }

    @Override
    public void getCurrentThidCate(String cateId, int level, int attrId, BaseObserver<BaseResponse<List<Cate>>> observer) {
        // The third argument here is an attribute id, sent to getCateThird.
        mService.getCateThird(cateId,level,attrId)
                .compose(TransformControl.<BaseResponse<List<Cate>>>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }
}
