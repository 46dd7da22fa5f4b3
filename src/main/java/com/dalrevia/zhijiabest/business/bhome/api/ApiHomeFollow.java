/*
 * Retrofit GET call for one page of the home follow list; the reply is parsed straight into
 * HomeFollowBean with no BaseResponse wrapper.
 */
package com.dalrevia.zhijiabest.business.bhome.api;

import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeFollowBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiHomeFollow {

    /**
     * 首页关注信息
     *
     * @param page
     * @return
     */
    @GET("home/follow_list")
    Observable<HomeFollowBean> getHomeFollow(@Query("page") int page);

}
