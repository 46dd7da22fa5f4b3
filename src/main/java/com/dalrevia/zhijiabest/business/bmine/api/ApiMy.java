package com.dalrevia.zhijiabest.business.bmine.api;

import com.dalrevia.zhijiabest.business.bmine.bean.BeLikeBean;
import com.dalrevia.zhijiabest.business.bmine.bean.SystemMessageBean;
import com.dalrevia.zhijiabest.business.bmine.bean.UserCommentBean;
import com.dalrevia.zhijiabest.business.bmine.bean.UserFollowBean;
import com.dalrevia.zhijiabest.business.bmine.bean.UserInfomationBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.MsgCountBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * && 个人信息接口
 */

public interface ApiMy {

    /**
     * 个人信息
     */
    @GET("users/information")
    Observable<BaseResponse<UserInfomationBean>> getUserInfo();

    /**
     * 消息中心数量获取
     */
    @GET("msg/msg_count")
    Observable<BaseResponse<MsgCountBean>> getMsgCount();

    /**
     * 获取关注列表
     */
    @GET("users/relation")
    Observable<BaseResponse<UserFollowBean>> getUserFollow(@Query("page") int page,
                                                           @Query("type") int type,
                                                           @Query("user_id") int user_id);

    /**
     * 获取别人对我的评论
     */
    @GET("msg/receive_comment_list_new")
    Observable<BaseResponse<UserCommentBean>> getBeComment(@Query("page") int page);

    /**
     * 获取别人喜欢我的数据
     */
    @GET("msg/my_like_list")
    Observable<BaseResponse<BeLikeBean>> getBeLike(@Query("page") int page);

    /**
     * 获取系统消息
     */
    @GET("msg/msg_helper")
    Observable<BaseResponse<SystemMessageBean>> getSystemMsg(@Query("page") int page);

    /**
     * 消息已读
     */
    @Multipart
    @POST("msg/msg_read")
    Observable<BaseResponse> msgRead(@Part("type") RequestBody type);

}
