/*
 * Fetches one page of the token's liked items, filtered by type, and maps the reply into a
 * CollectionBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.CollectionBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiCollectionService {
    @GET("user_likelist")
    Observable<CollectionBean> getCollection(@Query("version") double version, @Query("token") String token, @Query("page") int page, @Query("type") int type);
}
