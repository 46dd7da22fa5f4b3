/*
 * Declares Retrofit calls for the points center: the points summary, task list, sign-in,
 * reminders, task state changes and completion, points history, goods list, coupon redemption and
 * redemption records. Reads are GET requests with query parameters. The other writes post a
 * caller-built JSON RequestBody under an explicit JSON content type. Sign-in posts with no
 * parameters at all.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsListBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IncomeAndpostListBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IntegralTaskBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IntegreCenterBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.RedeemBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SingInBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.TaskCompleteBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 积分中心
 */
public interface ApiMyIntergraCenter {
    /**
     * 描述：积分中心
     * 请求地址：credit/info
     * 请求类型：get
     * 返回值：
     * 积分数量
     * 积分描述：积分规则其具体描述
     * 是否显示今日签到红点提醒：1：是 2：否
     */
    @GET("credit/info")
    Observable<BaseResponse<IntegreCenterBean>> getIntegra();

    /**
     * 描述：积分任务列表
     * 请求地址：credit/task_list
     * 请求类型：get
     * 返回值：
     * 积分任务图标
     * 日常任务：今日签到、每天浏览数据、每周动态点赞、获取入证邮奖励
     */
    @GET("credit/task_list")
    Observable<BaseResponse<IntegralTaskBean>> getIntegraTaskList();


    /**
     * 描述：签到
     * 请求地址：credit/check
     * 请求类型：post
     */
    @POST("credit/check")
    Observable<BaseResponse<SingInBean>> postSingin();

    //设置提醒
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("credit/set_warning")
    Observable<BaseResponse> postRemind(@Body RequestBody body);

    //改变任务状态
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("credit/change_task_state")
    Observable<BaseResponse> postChangeTaskState(@Body RequestBody body);

    /**
     * Paged by page and pagesize, with type sent as an extra query value.
     */
    @GET("credit/detail")
    Observable<BaseResponse<IncomeAndpostListBean>> getIncomeAndExpenditureList(@Query("type") int type, @Query("page") int page, @Query("pagesize") int pagesize);


    //完成任务
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("credit/complete")
    Observable<BaseResponse<TaskCompleteBean>> postComplete(@Body RequestBody body);


    /**
     * Here id is a String and type is an int, and both go out as query parameters.
     */
    @GET("credit/goods_list")
    Observable<BaseResponse<GoodsListBean>> getGoodsList(@Query("id") String id, @Query("type")int type);

    /**
     * Redemption is a GET request, and its response is an untyped BaseResponse. Callers can read
     * only the wrapper, with no typed data.
     */
    @GET("credit/redeem_coupon")
    Observable<BaseResponse> getRedeemCoupon(@Query("id") String id,@Query("coupon_id")int coupon_id);

    /**
     * Paged the same way as getIncomeAndExpenditureList, with the caller choosing the page size.
     */
    @GET("credit/exchange_list")
    Observable<BaseResponse<RedeemBean>> getRedeemList(@Query("page") int page,@Query("pagesize")int pagesize);

}
