/*
 * Asks the model for the goods show data of one goods id and relays the answer to a view given at
 * construction. Results come back through a MyCallBack: success forwards the bean as it is, and
 * error forwards the message.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsShowBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMGoodsShow;
import com.dalrevia.zhijiabest.business.bgood.contract.IPGoodsShow;
import com.dalrevia.zhijiabest.business.bgood.contract.IVGoodsShow;
import com.dalrevia.zhijiabest.business.bgood.model.IMGoodsShowImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPGoodsShowImpl implements IPGoodsShow {

    private IMGoodsShow imGoodsShow;
    /**
     * Supplied by the caller and kept for the presenter's lifetime; every callback writes to it
     * directly.
     */
    private IVGoodsShow ivGoodsShow;

    public IPGoodsShowImpl(IVGoodsShow ivGoodsShow) {
        this.ivGoodsShow=ivGoodsShow;
        imGoodsShow=new IMGoodsShowImpl();
    }

    @Override
    public void getGoodsShow(int goodsId) {
        imGoodsShow.getGoodsShow(goodsId, new MyCallBack<GoodsShowBean>() {
            @Override
            public void success(GoodsShowBean goodsShowBean) {
                // No response code is checked here, so whatever the model reports as success
                // reaches the view unchanged.
                ivGoodsShow.getGoodsShow(goodsShowBean);
            }

            @Override
            public void error(String message) {
                ivGoodsShow.getGoodsShowErrpr(message);
            }
        });
    }
}
