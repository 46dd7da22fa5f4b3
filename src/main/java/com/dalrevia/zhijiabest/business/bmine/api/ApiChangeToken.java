/*
 * Retrofit endpoint that requests a refreshed token through a multipart POST and parses the reply
 * into a ChangeTokenBean.
 */
package com.dalrevia.zhijiabest.business.bmine.api;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ChangeTokenBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * @description {更新token}
 */

public interface ApiChangeToken {
    /**
     * This interface fixes no field names; all of them come from the keys of the caller's map.
     */
    @Multipart
    @POST("change_token")
    Observable<ChangeTokenBean> changeToken(@PartMap Map<String, RequestBody> map);
}
