/*
 * Five paged searches that all call the same search path with token, page, keyword and type; they
 * differ only in the bean the reply is converted into.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.SearchArticleBean;
import com.dalrevia.zhijiabest.bean.SearchGoodsBean;
import com.dalrevia.zhijiabest.bean.SearchPostBean;
import com.dalrevia.zhijiabest.bean.SearchTopicBean;
import com.dalrevia.zhijiabest.bean.SearchUserBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiNewSearch {
    /**
     * Two of these methods given the same arguments send identical requests, since the path and
     * the four query values are the same; only the bean type that the reply is converted into
     * differs.
     */
    @GET("search")
    Observable<SearchArticleBean> getSearchArticle(@Query("token") String token, @Query("page") int page, @Query("keyword") String keyword, @Query("type") int type);


    @GET("search")
    Observable<SearchPostBean> getSearchPost(@Query("token") String token, @Query("page") int page, @Query("keyword") String keyword, @Query("type") int type);


    @GET("search")
    Observable<SearchGoodsBean> getSearchGoods(@Query("token") String token, @Query("page") int page, @Query("keyword") String keyword, @Query("type") int type);


    @GET("search")
    Observable<SearchUserBean> getSearchUser(@Query("token") String token, @Query("page") int page, @Query("keyword") String keyword, @Query("type") int type);


    @GET("search")
    Observable<SearchTopicBean> getSearchTopic(@Query("token") String token, @Query("page") int page, @Query("keyword") String keyword, @Query("type") int type);
}
