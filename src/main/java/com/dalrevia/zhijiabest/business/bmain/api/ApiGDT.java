/*
 * Two multipart POST endpoints that send a caller-built map of named parts, one to gdt/add and one
 * to byte_dance/upload. Both return the raw ResponseBody unparsed.
 */
package com.dalrevia.zhijiabest.business.bmain.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Description:广点通
 */
public interface ApiGDT {

    @Multipart
    @POST("gdt/add")
    Observable<ResponseBody> gdtAdd(@PartMap Map<String, RequestBody> param);

    @Multipart
    @POST("byte_dance/upload")
    Observable<ResponseBody> byteDanceUpload(@PartMap Map<String, RequestBody> param);

}
