/*
 * Two like calls: add_like sends its fields as GET query values, while forumUserLike posts a map
 * of multipart text parts to forum_userlike, the path that ApiForumLike calls by GET.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.IntDataBean;
import com.dalrevia.zhijiabest.bean.ObjectDataBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ApiLike {
    @GET("add_like")
    Observable<ObjectDataBean> addLike(@Query("token") String token, @Query("id") int id, @Query("user_id") int userId, @Query("type") int type);

    @Multipart
    @POST("forum_userlike")
    Observable<IntDataBean> forumUserLike(@PartMap() Map<String, RequestBody> partMap);
}
