/*
 * Declares one multipart Retrofit upload. It sends a name part that gives the upload type along
 * with several file parts, and returns a list of result beans.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.ImgMultiUploadBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Each MultipartBody.Part in imgs must carry its own form name and filename, because the parameter
 * annotation names none. An empty list sends only the name part.
 */
public interface ApiImageMultiUpload {

    /*
     * 图片上传
     * 参数：
            name：上传类型（2:图片 3:视频类型 4:文件类型 6:动态 7:动态评论 9:售后）
            img: 图片二进制文件
     * 返回值：Img_uri：图片地址
     * */
    @Multipart
    @POST("image/multi_upload")
    Observable<BaseResponse<List<ImgMultiUploadBean>>> imageMultiUpload(@Part(value = "name") RequestBody name,
                                                                        @Part List<MultipartBody.Part> imgs);

}
