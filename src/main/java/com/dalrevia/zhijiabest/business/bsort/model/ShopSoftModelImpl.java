/*
 * Loads category lists and a scene article list through ApiShop for its presenter. getChildSoft
 * picks one of two endpoints depending on whether the name is empty, and both feed the same
 * observer type, so the caller handles either result the same way. Unlike the mall models, these
 * calls add no retryWhen after switchSchedulers, so a failed request goes straight to the
 * observer's error path. The ApiShop proxy is created once in the constructor.
 */
package com.dalrevia.zhijiabest.business.bsort.model;

import com.dalrevia.zhijiabest.business.bsort.api.ApiShop;
import com.dalrevia.zhijiabest.business.bsort.bean.response.RecArticleBean;
import com.dalrevia.zhijiabest.business.bsort.bean.response.ShopCateHomeBean;
import com.dalrevia.zhijiabest.business.bsort.contract.ShopSoftContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public class ShopSoftModelImpl extends BaseModel implements ShopSoftContract.IModel{

    /**
     * Only field. The Retrofit instance is used inline in the constructor and not kept.
     */
    private ApiShop mApi;

    public ShopSoftModelImpl() {
        this.mApi = this.getNewRetrofit().create(ApiShop.class);
    }

    /**
     * name must not be null, because equals is called on it directly.
     */
    @Override
    public void getChildSoft(BaseObserver<BaseResponse<List<ShopCateHomeBean>>> observer, String name) {

        // An empty name loads the top-level scene list instead of a child category
        if (name.equals("")) {
            // The name is not sent in this branch; the endpoint takes no parameters.
            mApi.getSceneList()
                    .compose(TransformControl.<BaseResponse<List<ShopCateHomeBean>>>switchSchedulers())
                    .subscribe(observer);
        }else {
            // The non-empty name is sent as-is, with no trimming, so a name of only spaces takes
            // this branch.
            mApi.getChildSoftInfo(name)
                    .compose(TransformControl.<BaseResponse<List<ShopCateHomeBean>>>switchSchedulers())
                    .subscribe(observer);
        }

    }

    @Override
    public void getSceneArticleList(BaseObserver<BaseResponse<List<RecArticleBean>>> observer) {
        // Single request with no parameters and no retry.
        mApi.getSceneArticleList()
                .compose(TransformControl.<BaseResponse<List<RecArticleBean>>>switchSchedulers())
                .subscribe(observer);
    }
}
