/*
 * Retrofit endpoints behind the DIY home area and the coin system: home content, the user's coin
 * info, missions and their details, goods and SKU lookups, the user's works, daily missions,
 * claiming coins, attendance, and redemption history. Every method returns an RxJava Observable of
 * BaseResponse, so each request runs only when subscribed. The two paged calls take page and
 * pagesize as ints.
 */
package com.dalrevia.zhijiabest.business.diy.api;

import com.dalrevia.zhijiabest.business.bmine.bean.DIYUserInfoBean;
import com.dalrevia.zhijiabest.business.diy.bean.CoinAttendListBean;
import com.dalrevia.zhijiabest.business.diy.bean.CoinGoodsRedeemBean;
import com.dalrevia.zhijiabest.business.diy.bean.CoinReceiveBean;
import com.dalrevia.zhijiabest.business.diy.bean.DIYHomeBean;
import com.dalrevia.zhijiabest.business.diy.bean.DIYWorksListBean;
import com.dalrevia.zhijiabest.business.diy.bean.DailyMissionBean;
import com.dalrevia.zhijiabest.business.diy.bean.DiyMIssionListBean;
import com.dalrevia.zhijiabest.business.diy.bean.DiyMissionDetailBean;
import com.dalrevia.zhijiabest.business.diy.bean.DiyPictureGoodsBean;
import com.dalrevia.zhijiabest.business.diy.bean.DiySkuListBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Coin claiming is the only call here that sends a JSON body, and its fixed Content-type header is
 * added to that request alone.
 */
public interface ApiDIYHome {

    /**
     * Takes no query parameters; the response bean carries the home icons plus two lists of work
     * entries.
     */
    @GET("diy/home")
    Observable<BaseResponse<DIYHomeBean>> getDIYHome();

    @GET("coin/user_info")
    Observable<BaseResponse<DIYUserInfoBean>> getDiyUserInfo();

    @GET("diy/diy_mission")
    Observable<BaseResponse<DiyMIssionListBean>> getDiyMissionList();

    /**
     * mission_id is sent as a string, and a null id is omitted from the query.
     */
    @GET("diy/mission_detail")
    Observable<BaseResponse<DiyMissionDetailBean>> getDiyMissionDetail(@Query("mission_id") String mission_id);

    /**
     * Several goods are requested through one ids string whose format the caller builds; the
     * response is a plain list rather than a wrapper bean.
     */
    @GET("diy/goods_list_new")
    Observable<BaseResponse<List<DiyPictureGoodsBean>>> getDiyPictureGoodsList(@Query("ids") String ids);

    /**
     * sku_id is a primitive int and is always sent, while null string ids are dropped from the
     * query.
     */
    @GET("diy/sku_list")
    Observable<BaseResponse<DiySkuListBean>> getDiySkuList(@Query("location_id") String location_id,
                                                           @Query("house_id") String house_id,
                                                           @Query("room_id") String room_id,
                                                           @Query("sku_id") int sku_id);

    /**
     * 获取作品列表
     */
    @GET("diy/center")
    Observable<BaseResponse<DIYWorksListBean>> getDiyWorksList(@Query("page") int page,
                                                               @Query("pagesize") int page_size);

    /**
     * 获取所有的每日任务
     */
    @GET("coin/daily_mission")
    Observable<BaseResponse<List<DailyMissionBean>>> getCoinDailyMisson();

    /**
     * 领取金币
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("coin/receive")
    Observable<BaseResponse<CoinReceiveBean>> setCoinReceive(@Body RequestBody requestBody);

    /**
     * 获取签到
     */
    @GET("coin/attendance_list")
    Observable<BaseResponse<CoinAttendListBean>> getCoinAttendList();

    /**
     * 金币兑换记录
     */
    @GET("coin/goods_redeem_list")
    Observable<BaseResponse<List<CoinGoodsRedeemBean>>> getCoinGoodsRedeemList(@Query("page") int page,
                                                                               @Query("pagesize") int page_size);
}
