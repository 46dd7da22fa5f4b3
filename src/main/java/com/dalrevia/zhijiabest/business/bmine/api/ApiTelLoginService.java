package com.dalrevia.zhijiabest.business.bmine.api;

import com.dalrevia.zhijiabest.business.bmine.bean.CheckPhotoBean;
import com.dalrevia.zhijiabest.business.bmine.bean.PhotoCodeBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.LoginUserBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.SmsCodeBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * && 手机号
 */

public interface ApiTelLoginService {

    /**
     * 获取验证码
     */
    @GET("verification_code")
    Observable<PhotoCodeBean> getPhotoCode(@Query("type") int type);

    /**
     * 校验图片验证码
     * */
    @GET("check_captcha")
    Observable<CheckPhotoBean> checkPhotoInput(@Query("captcha") String photoCode);


    /**
     * 获取手机验证码
     * <p>
     * 需要captcha的填图片code
     */
    @GET("users/sms_code")
    Observable<SmsCodeBean> getSmsCode(@Query("tel") String tel,
                                       @Query("captcha") String captcha,
                                       @Query("NECaptchaValidate") String NECaptchaValidate);


    /**
     * 登录接口
     */
    @Multipart
    @POST("users/tel_login")
    Observable<LoginUserBean> getLoginUserBean(@PartMap Map<String, RequestBody> map);


}
