/*
 * Retrofit interface that fetches one page of the home list, parsed as a ZhiJiaBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.ZhiJiaBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/*
 * 只是家api
 * */
public interface ApiZhiJiaService {
    /**
     * Page is sent unchanged, so the caller tracks which page comes next.
     */
    @GET("home_list")
    Observable<ZhiJiaBean> getZhiJiaBean(@Query("version") double version,
                                         @Query("page") int page,
                                         @Query("token") String token);

}
