/*
 * Forwards a goods-recommendation request to a model it builds itself. On success, the
 * GoodsRecommendBean goes to the view's getGoodsRecommend. The model method it calls is named
 * getGoodsReConmmend, so renaming either side means changing the model interface as well.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.GoodsRecommendBean;
import com.dalrevia.zhijiabest.model.IModelGoodsRecommend;
import com.dalrevia.zhijiabest.model.IModelGoodsRecommendImpl;
import com.dalrevia.zhijiabest.view.IViewGoodsRecommend;

public class IPresenterGoodsRecommendImpl implements IPresenterGoodsRecommend {
    private IViewGoodsRecommend viewGoodsRecommend;
    private IModelGoodsRecommend modelGoodsRecommend;

    public IPresenterGoodsRecommendImpl(IViewGoodsRecommend viewGoodsRecommend) {
        this.viewGoodsRecommend = viewGoodsRecommend;
        modelGoodsRecommend = new IModelGoodsRecommendImpl();
    }

    @Override
    public void getGoodsRecommend(String version, String guid, int id) {
        // version, guid and id are passed in the same order the presenter received them.
        modelGoodsRecommend.getGoodsReConmmend(version, guid, id, new IModelGoodsRecommend.GoodsRecommendCallBack() {
            @Override
            public void success(GoodsRecommendBean bean) {
                viewGoodsRecommend.getGoodsRecommend(bean);
            }

            @Override
            public void error(String error) {

            }
        });
    }
}
