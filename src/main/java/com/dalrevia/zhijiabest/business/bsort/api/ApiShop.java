/*
 * Declares the Retrofit endpoints for the shop category home: second-level categories filtered by
 * name, the scene list, and recommended articles. Each returns an Observable of BaseResponse
 * wrapping a list, which the MVP model layer subscribes to.
 */
package com.dalrevia.zhijiabest.business.bsort.api;

import com.dalrevia.zhijiabest.business.bsort.bean.response.RecArticleBean;
import com.dalrevia.zhijiabest.business.bsort.bean.response.ShopCateHomeBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiShop {


    /**
     * 获取二级分类列表
     */
    @GET("shop/cate_list_new")
    Observable<BaseResponse<List<ShopCateHomeBean>>> getChildSoftInfo(@Query("name") String name);

    /***
     * 获取场景列表
     */
    @GET("scene/list")
    Observable<BaseResponse<List<ShopCateHomeBean>>> getSceneList();

    /**
     * 文章推荐
     */
    @GET("article/list")
    Observable<BaseResponse<List<RecArticleBean>>> getSceneArticleList();

}
