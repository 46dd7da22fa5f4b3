/*
 * Declares the Retrofit endpoints for the mall catalogue: category lists on shop/cate_third_new,
 * the home category list, and goods lists on shop/goods_list_new. Each call returns an RxJava
 * Observable of BaseResponse wrapping the payload, and nothing is sent until something subscribes.
 * Overloads that share a path differ only in which query parameters Retrofit appends, so the
 * server tells the variants apart by the parameters present.
 */
package com.dalrevia.zhijiabest.business.bsort.api;

import com.dalrevia.zhijiabest.business.bsort.bean.response.Cate;
import com.dalrevia.zhijiabest.business.bsort.bean.response.MGood;
import com.dalrevia.zhijiabest.business.bsort.bean.response.MallHomeResponse;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiMallService {

    /**
     * Sends only id and level, in declared order, so cateId "12" with level 3 becomes
     * ?id=12&level=3.
     */
    @GET("shop/cate_third_new")
    Observable<BaseResponse<List<Cate>>> getCateThird(@Query("id") String cateId,
                                                      @Query("level") int level);

    /**
     * Same path with an extra attr_id filter; there is no is_all parameter here.
     */
    @GET("shop/cate_third_new")
    Observable<BaseResponse<List<Cate>>> getCateThird(@Query("id") String cateId,
                                                      @Query("level") int level,
                                                      @Query("attr_id") int attrId);

    /**
     * Same path as getCateThird, but sends is_all in place of attr_id.
     */
    @GET("shop/cate_third_new")
    Observable<BaseResponse<List<Cate>>> getCateThirdIsAll(@Query("id") String cateId,
                                                           @Query("level") int level,
                                                           @Query("is_all") int isAll);

    @GET("shop/cate_list")
    Observable<BaseResponse<MallHomeResponse>> getMallHomeList();

    /**
     * Filtered and sorted list with no page or pagesize, unlike getByConGoodPage; type comes
     * before is_all in the parameter order.
     */
    @GET("shop/goods_list_new")
    Observable<BaseResponse<List<MGood>>> getByConGood(@Query("id") int id,
                                                       @Query("level") int level,
                                                       @Query("by") int by,
                                                       @Query("price_by") int price_by,
                                                       @Query("type") int type,
                                                       @Query("is_all") int isAll);

    /**
     * Paged variant: the caller chooses page and pagesize, and the rest of the arguments match
     * getByConGood with paging inserted before type.
     */
    @GET("shop/goods_list_new")
    Observable<BaseResponse<List<MGood>>> getByConGoodPage(@Query("id") int id,
                                                           @Query("level") int level,
                                                           @Query("by") int by,
                                                           @Query("price_by") int price_by,
                                                           @Query("page") int page,
                                                           @Query("pagesize") int pagesize,
                                                           @Query("type") int type,
                                                           @Query("is_all") int isAll);


    /**
     * Sends neither by nor price_by. Note the argument order is id, level, is_all, type, whereas
     * getByConGood puts type before is_all, so positional callers must follow each signature
     * exactly.
     */
    @GET("shop/goods_list_new")
    Observable<BaseResponse<List<MGood>>> getDefaultGood(@Query("id") int id,
                                                         @Query("level") int level,
                                                         @Query("is_all") int isAll,
                                                         @Query("type") int type);

}
