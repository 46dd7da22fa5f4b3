/*
 * Retrofit interface that asks the server about an app update, sending an int version and a client
 * string.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.VersionUpdateBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiVersionUpdateService {
    /**
     * Here version is an int, unlike the double version the other services send.
     */
    @GET("version_update")
    Observable<VersionUpdateBean> versionUpdate(@Query("version") int version, @Query("client") String client);
}
