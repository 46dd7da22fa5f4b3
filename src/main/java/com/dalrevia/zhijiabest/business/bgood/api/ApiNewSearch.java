package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchArticleBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchBrandBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchContentBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchGoodsBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchPostBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchTopicBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchUserBean;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 搜索
 *
 */
public interface ApiNewSearch {


    /*
     * 描述：获取搜索提示词
     */
    @GET("search")
    Observable<BaseResponse<List<String>>> getPrompt(@Query("page")int page,@Query("keyword") String keyword, @Query("type")int type);




    /*
     * 描述：获取品牌搜索数据品牌
     */
    @GET("search")
    Observable<SearchBrandBean> getBrand(@Query("page")int page,@Query("keyword") String keyword, @Query("type")int type);


    /*
     * 描述：获取商品搜索数据商品
     */
    @GET("search")
    Observable<SearchGoodsBean> getSearchGoods(@Query("page")int page,@Query("keyword") String keyword, @Query("type")int type);

    /*
     * 描述：获取DIY搜索数据 DIY
     */
    @GET("search")
    Observable<BaseResponse<List<DIYListBean.ListBean>>> getDIY(@Query("page")int page,@Query("keyword") String keyword, @Query("type")int type);


    /*
     * 描述：获取人搜索数据 人
     */
    @GET("search")
    Observable<SearchUserBean> getSearchUser(@Query("page")int page,@Query("keyword") String keyword, @Query("type")int type);

    /*
     * 描述：获取文章搜索数据 文章
     */
    @GET("search")
    Observable<SearchPostBean> getSearchPost(@Query("page")int page,@Query("keyword") String keyword, @Query("type")int type);

    /*
     * 描述：获取公开文搜索数据 公开文
     */
    @GET("search")
    Observable<SearchArticleBean> getSearchArticle(@Query("page")int page,@Query("keyword") String keyword, @Query("type")int type);

    /*
     * 描述：获取话题搜索数据 话题
     */
    @GET("search")
    Observable<SearchTopicBean> getSearchTopic(@Query("page")int page,@Query("keyword") String keyword, @Query("type")int type);

    /*
     * 描述：获取内容搜索数据 内容
     */
    @GET("search")
    Observable<SearchContentBean> getContent(@Query("page")int page,@Query("keyword") String keyword, @Query("type")int type);

}
