/*
 * Retrofit endpoints for editing a DIY work. They load its defaults by id or by house and room,
 * and post the edited fields as multipart parts, each returning an Observable that runs only when
 * subscribed.
 */
package com.dalrevia.zhijiabest.business.diy.api;

import com.dalrevia.zhijiabest.business.diy.bean.DIYDefaultBean;
import com.dalrevia.zhijiabest.business.diy.bean.DIYDefaultNewBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ApiDIYEdit {

    /**
     * Part names come from the map keys, so the caller decides which fields are sent.
     */
    @Multipart
    @POST("diy/edit")
    Observable<BaseResponse> editDIY(@PartMap Map<String, RequestBody> map);

    @GET("diy/default")
    Observable<BaseResponse<DIYDefaultBean>> getDIYDefault(@Query("id") String id);

    /**
     * Looks up defaults by a house and room pair rather than by a single id.
     */
    @GET("diy/default_new")
    Observable<BaseResponse<DIYDefaultNewBean>> getDIYDefaultNew(
            @Query("house_id") String house_id,
            @Query("room_id") String room_id
    );
}
