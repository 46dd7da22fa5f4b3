/*
 * Model for the DIY editor: getDIYDefault loads the DIY data for an id, and editDIY sends an
 * edited DIY to ApiDIYEdit as a map of named request-body parts. Both calls pass through
 * TransformControl.switchSchedulers() and report to the caller's observer.
 */
package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYEdit;
import com.dalrevia.zhijiabest.business.diy.bean.DIYDefaultBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYEditContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class IModelDIYEditImpl extends BaseModel implements DIYEditContract.IModel {
    private Retrofit retrofit;
    private ApiDIYEdit api;

    public IModelDIYEditImpl() {
        this.retrofit = getNewRetrofit();
        this.api = retrofit.create(ApiDIYEdit.class);
    }

    @Override
    public void getDIYDefault(String id, BaseObserver<BaseResponse<DIYDefaultBean>> observer) {
        api.getDIYDefault(id).compose(TransformControl.<BaseResponse<DIYDefaultBean>>switchSchedulers()).subscribe(observer);
    }

    @Override
    public void editDIY(String id, String cover, String bgId, String diyDesc, int deviceWidth, int deviceHeight, String skus, BaseObserver<BaseResponse> observer) {
        Map<String, RequestBody> bodyMap = new HashMap<>();
        // id and diyDesc are left out of the request when null or empty; calling equals on the ""
        // literal keeps a null argument from throwing. Example: id "" and diyDesc "nice" give a
        // map with diy_desc but no id.
        if (!"".equals(id) && id != null) {
            bodyMap.put("id", toRequestBody(id));
        }
        if (!"".equals(diyDesc) && diyDesc != null) {
            bodyMap.put("diy_desc", toRequestBody(diyDesc));
        }
        // The other five parts are always sent; the two ints become decimal strings, e.g. a
        // deviceWidth of 1080 becomes "1080".
        bodyMap.put("cover", toRequestBody(cover));
        bodyMap.put("bg_id", toRequestBody(bgId));
        bodyMap.put("device_width", toRequestBody(String.valueOf(deviceWidth)));
        bodyMap.put("device_height", toRequestBody(String.valueOf(deviceHeight)));
        bodyMap.put("skus", toRequestBody(skus));
        api.editDIY(bodyMap).compose(TransformControl.<BaseResponse>switchSchedulers()).subscribe(observer);

    }
}
