/*
 * Two paged GET reads under home/, the recommend list and the bottom list, each mapped into its
 * own bean; both send only token and page.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.HomeRecommandBean;
import com.dalrevia.zhijiabest.bean.RecommandBottomBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiHomeRecommand {
    @GET("home/recommend_list")
    Observable<HomeRecommandBean> getHomeRecommand(@Query("token") String token,@Query("page") int page);

    @GET("home/bottom_list")
    Observable<RecommandBottomBean> getHomeRecommandBottom(@Query("token") String token,@Query("page") int page);
}
