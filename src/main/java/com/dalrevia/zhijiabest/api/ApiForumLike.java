/*
 * One GET to forum_userlike with islike as an int flag; its StringDataBean is the business package
 * class, not the one ApiFollow uses.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.StringDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiForumLike {
   @GET("forum_userlike")
    Observable<StringDataBean> forumLike(@Query("token") String token, @Query("item_id") int itemId,@Query("islike") int isLike,@Query("type") int type);
}
