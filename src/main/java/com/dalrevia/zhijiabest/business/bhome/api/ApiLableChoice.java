/*
 * Retrofit GET calls to the same forum/label_choice endpoint with the same keyword query; the two
 * methods differ only in whether the reply is parsed as LableChoiceBean or SelectLableBean.
 */
package com.dalrevia.zhijiabest.business.bhome.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.LableChoiceBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.SelectLableBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiLableChoice {

    /**
     * 选择标签
     *
     * @param keyword
     * @return
     */
    @GET("forum/label_choice")
    Observable<LableChoiceBean> getLableChoce(@Query("keyword") String keyword);

    /**
     * 选择标签标签
     *
     * @param keyword
     * @return
     */
    @GET("forum/label_choice")
    Observable<SelectLableBean> getSelectLable(@Query("keyword") String keyword);
}
