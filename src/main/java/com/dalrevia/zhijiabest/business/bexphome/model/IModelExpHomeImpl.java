/*
 * Wraps three read requests of ApiExpHome: filter data for a city, recommendation data, and one
 * page of the list. Each method calls the Retrofit-built api once, composes
 * TransformControl.switchSchedulers(), chains retryWhen with TransformControl.netRetry() and
 * subscribes the caller's observer. Results and errors therefore arrive only through that
 * observer, and the methods return nothing. The methods share only the api instance and keep no
 * state between calls.
 */
package com.dalrevia.zhijiabest.business.bexphome.model;

import com.dalrevia.zhijiabest.business.bexphome.api.ApiExpHome;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeFilterBean;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeListBean;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeRecBean;
import com.dalrevia.zhijiabest.business.bexphome.contract.ExpHomeContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import retrofit2.Retrofit;

public class IModelExpHomeImpl extends BaseModel implements ExpHomeContract.IModel {
    /**
     * Order matters: api is created from retrofit in the next initializer, which runs after this
     * one.
     */
    private Retrofit retrofit = getNewRetrofit();
    private ApiExpHome api = retrofit.create(ApiExpHome.class);

    @Override
    public void getExpHomeFilterData(String city, BaseObserver<BaseResponse<ExpHomeFilterBean>> observer) {
        // city is forwarded exactly as given, with no check for null or empty text here.
        api.getExpHomeData(city)
                .compose(TransformControl.<BaseResponse<ExpHomeFilterBean>>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }

    @Override
    public void getExpHomeRecData(BaseObserver<BaseResponse<ExpHomeRecBean>> observer) {
        api.getExpRecData()
                .compose(TransformControl.<BaseResponse<ExpHomeRecBean>>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }

    @Override
    public void getExpHomeList(int sortType, double lon, double lat, int page, int pageSize,
                               String city, String district, String style,
                               BaseObserver<BaseResponse<ExpHomeListBean>> observer) {
        // Arguments are passed on unchanged and in this exact order, because the interface matches
        // them by position.
        api.getExpList(sortType, lon, lat, page, pageSize, city, district, style)
                .compose(TransformControl.<BaseResponse<ExpHomeListBean>>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }

}
