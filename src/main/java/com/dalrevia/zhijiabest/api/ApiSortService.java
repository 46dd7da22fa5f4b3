/*
 * Retrofit interface for the category screen, with two GET calls that take the same version and
 * token and return the type list and type main beans.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeListBean;
import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeMainBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/*
 * 分类
 * */
public interface ApiSortService {

    /**
     * Both calls send identical query values and differ only in path and result type.
     */
    @GET("type_list")
    Observable<SortTypeListBean> getTypeListBean(@Query("version") double version,
                                                 @Query("token") String token);

    @GET("type_main")
    Observable<SortTypeMainBean> getTypeMainBean(@Query("version") double version,
                                                 @Query("token") String token);

}
