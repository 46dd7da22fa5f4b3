/*
 * Fetches one page of suggestion strings for a keyword and type. The caller's observer is
 * subscribed to the search API request after TransformControl.switchSchedulers(), and results or
 * errors reach it there.
 */
package com.dalrevia.zhijiabest.business.bcore.model;

import com.dalrevia.zhijiabest.business.bcore.contract.SearchPromptContract;
import com.dalrevia.zhijiabest.business.bgood.api.ApiNewSearch;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public class IMSearchPromptImpl extends BaseModel implements SearchPromptContract.IModel {
    /**
     * API proxy built once per instance from BaseModel's getNewRetrofit() and shared by every
     * call.
     */
    private ApiNewSearch api = getNewRetrofit().create(ApiNewSearch.class);

    @Override
    public void getSearchPrompt(BaseObserver<BaseResponse<List<String>>> observer,String keyword,int type,int page) {
        // getPrompt expects page, keyword, then type.
        api.getPrompt(page,keyword,type).compose(TransformControl.switchSchedulers()).subscribe(observer);
    }
}
