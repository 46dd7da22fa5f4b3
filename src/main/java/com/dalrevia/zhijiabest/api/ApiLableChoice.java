/*
 * Both methods send the same token and keyword to label_choice; they differ only in the bean the
 * reply is converted into.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.LableChoiceBean;
import com.dalrevia.zhijiabest.bean.SelectLableBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiLableChoice {
    @GET("label_choice")
    Observable<LableChoiceBean> getLableChoce(@Query("token") String token, @Query("keyword") String keyword);

    @GET("label_choice")
    Observable<SelectLableBean> getSelectLable(@Query("token") String token, @Query("keyword") String keyword);
}
