package com.dalrevia.zhijiabest.business.bmain.api;

import com.dalrevia.zhijiabest.business.bmain.bean.response.ImageSuffix;
import com.dalrevia.zhijiabest.business.bmain.config.DynamicProfile;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Description:首页模块接口
 */
public interface ApiMain {

    /**
     * 获取图片后缀
     */
    @GET("home/image_suffix")
    Observable<BaseResponse<ImageSuffix>> getImageSuffix();

    /**
     * app启动获取动态配置
     */
    @GET("home/load_config_new")
    Observable<BaseResponse<DynamicProfile>> getLoadConfig();
}
