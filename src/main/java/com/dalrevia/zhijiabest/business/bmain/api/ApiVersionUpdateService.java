/*
 * Sends the integer version and the client string as query parameters to update/version. The
 * parsed VersionUpdateBean arrives through the returned Observable.
 */
package com.dalrevia.zhijiabest.business.bmain.api;

import com.dalrevia.zhijiabest.business.bmain.bean.response.VersionUpdateBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiVersionUpdateService {

    /**
     * 版本更新
     *
     * @param version 版本号
     * @param client  客户端
     */
    @GET("update/version")
    Observable<VersionUpdateBean> versionUpdate(@Query("version") int version, @Query("client") String client);
}
