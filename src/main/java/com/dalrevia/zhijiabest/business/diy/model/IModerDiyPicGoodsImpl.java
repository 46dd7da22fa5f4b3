/*
 * Requests the goods shown for one DIY picture, identified by id, from ApiDIYHome and hands the
 * list response, after TransformControl.switchSchedulers(), to the caller's observer.
 */
package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYHome;
import com.dalrevia.zhijiabest.business.diy.bean.DiyPictureGoodsBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYPictureGoodsContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public class IModerDiyPicGoodsImpl extends BaseModel implements DIYPictureGoodsContract.IModel {
    /**
     * Built at construction from getNewRetrofit().
     */
    private ApiDIYHome apiDIYHome = getNewRetrofit().create(ApiDIYHome.class);

    @Override
    public void getDiyPicGoodsList(String id, BaseObserver<BaseResponse<List<DiyPictureGoodsBean>>> baseObserver) {
        // The id is passed through without any check here.
        apiDIYHome.getDiyPictureGoodsList(id).compose(TransformControl.switchSchedulers()).subscribe(baseObserver);
    }

}
