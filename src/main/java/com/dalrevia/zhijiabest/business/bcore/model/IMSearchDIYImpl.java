/*
 * Fetches one page of DIY search results for a keyword and type. The caller's observer is
 * subscribed to the search API request after it passes through
 * TransformControl.switchSchedulers(), so nothing is returned and the list or error reaches that
 * observer.
 */
package com.dalrevia.zhijiabest.business.bcore.model;

import com.dalrevia.zhijiabest.business.bcore.contract.SearchDIYContract;
import com.dalrevia.zhijiabest.business.bgood.api.ApiNewSearch;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public class IMSearchDIYImpl extends BaseModel implements SearchDIYContract.IModel {

    /**
     * Created once per model instance, when the field initialiser runs, from BaseModel's
     * getNewRetrofit(), and reused by every search call.
     */
    private ApiNewSearch api = getNewRetrofit().create(ApiNewSearch.class);

    @Override
    public void getSearchDIY(BaseObserver<BaseResponse<List<DIYListBean.ListBean>>> observer,String keyword,int type,int page) {
        // getDIY takes page first, then keyword and type.
        api.getDIY(page,keyword,type).compose(TransformControl.switchSchedulers()).subscribe(observer);
    }
}
