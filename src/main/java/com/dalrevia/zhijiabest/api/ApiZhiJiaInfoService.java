/*
 * Retrofit interface that loads one home entry's details by int id, with version and token, parsed
 * as a ZhiJiaInfoBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.ZhiJiaInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/*
 * 只是家详情
 * */
public interface ApiZhiJiaInfoService {

    @GET("home_info")
    Observable<ZhiJiaInfoBean> getZhiJiaInfo(@Query("version") double version,
                                              @Query("token") String token,
                                              @Query("id") int id);
}
