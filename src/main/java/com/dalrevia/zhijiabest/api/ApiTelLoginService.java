/*
 * Retrofit interface for phone login in two steps: request an SMS code for a number, then send
 * that number with the code to get a LoginUserBean.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.LoginUserBean;
import com.dalrevia.zhijiabest.bean.SmsCodeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/*
 * 手机登录
 * */
public interface ApiTelLoginService {

    /**
     * Unlike most calls in this package, it sends no token.
     */
    @GET("get_smscode")
    Observable<SmsCodeBean> getSmsCode(@Query("version") double version,
                                       @Query("tel") String tel);

    /**
     * This call sends no token either, and type goes out as a plain int query value.
     */
    @GET("tel_login")
    Observable<LoginUserBean> getLoginUserBean(@Query("version") double version,
                                               @Query("tel") String tel,
                                               @Query("code") String code,
                                               @Query("type") int type);

}
