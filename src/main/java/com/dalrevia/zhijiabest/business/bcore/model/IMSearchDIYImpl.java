package com.dalrevia.zhijiabest.business.bcore.model;

import com.dalrevia.zhijiabest.business.bcore.contract.SearchDIYContract;
import com.dalrevia.zhijiabest.business.bgood.api.ApiNewSearch;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

/**
 * Model for DIY search results. It holds one Retrofit service instance per model object.
 */
public class IMSearchDIYImpl extends BaseModel implements SearchDIYContract.IModel {

    private ApiNewSearch api = getNewRetrofit().create(ApiNewSearch.class);

    @Override
    public void getSearchDIY(BaseObserver<BaseResponse<List<DIYListBean.ListBean>>> observer,String keyword,int page,int sort) {
        // getDIY takes sort first, then keyword and page. Page and sort are both int, so a swapped
        // order still compiles but sends wrong values.
        api.getDIY(sort,keyword,page).compose(TransformControl.switchSchedulers()).subscribe(observer);
    }
}
