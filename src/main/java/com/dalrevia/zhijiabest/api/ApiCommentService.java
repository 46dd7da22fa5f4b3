/*
 * Posts a comment to add_comments as multipart form data, either as text fields only or with a
 * list of extra file parts.
 */
package com.dalrevia.zhijiabest.api;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface ApiCommentService {

    /**
     * Each map key becomes a part name with its RequestBody as the value; this overload sends no
     * file parts.
     */
    @Multipart
    @POST("add_comments")
    Observable<ResponseBody> addComments(@PartMap() Map<String, okhttp3.RequestBody> partMap);

    /**
     * 注意添加多张图片上传
     */

    @Multipart
    @POST("add_comments")
    Observable<ResponseBody> addComments(@PartMap() Map<String, okhttp3.RequestBody> partMap,
                                         @Part List<MultipartBody.Part> files);
}
