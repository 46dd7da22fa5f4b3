/*
 * Retrofit POST call that sends a LikeGoodBody as the request body, converted by the configured
 * converter, and emits the reply as IntDataBean.
 */
package com.dalrevia.zhijiabest.business.bhome.api;

import com.dalrevia.zhijiabest.business.bhome.bean.param.LikeGoodBody;
import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiLike {

    /**
     * 点赞接口
     *
     * @param likeGoodBody
     * @return
     */
    @POST("msg/like")
    Observable<IntDataBean> likeGood(@Body LikeGoodBody likeGoodBody);
}
