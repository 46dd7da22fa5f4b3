/*
 * Three GET reads on one goods item, each sending the same version, token and id to a different
 * goods_info_* path and mapping the reply into its own bean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.GoodsCommentBean;
import com.dalrevia.zhijiabest.bean.GoodsInfoBestBean;
import com.dalrevia.zhijiabest.bean.GoodsRecommendBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiGoodesInfoNewService {
        /**
         * version is a String here, while ApiGoodsInfoService sends its version as a double.
         */
        @GET("goods_info_comment")
        Observable<GoodsCommentBean> getGoodsComment(@Query("version") String version, @Query("token") String token, @Query("id") int id);

        @GET("goods_info_best")
        Observable<GoodsInfoBestBean> getGoodsInfoBest(@Query("version") String version, @Query("token") String token, @Query("id") int id);

        @GET("goods_info_recommend")
        Observable<GoodsRecommendBean> getGoodsRecommend(@Query("version") String version, @Query("token") String token, @Query("id") int id);

}
