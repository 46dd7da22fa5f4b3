/*
 * Sends two goods requests through one shared model. getGoodsInfo and userAddCart each pass
 * version, guid and id with their own callback type. A successful details call delivers a
 * GoodsInfoBean to viewGoodsInfo.getGoodsInfo. A successful cart call delivers a message string to
 * viewGoodsInfo.userAddCart.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.GoodsInfoBean;
import com.dalrevia.zhijiabest.model.IModelGoodsInfo;
import com.dalrevia.zhijiabest.model.IModelGoodsInfoImpl;
import com.dalrevia.zhijiabest.view.IViewGoodsInfo;

public class IPresenterGoodsInfoImpl implements IPresenterGoodsInfo {
    private IViewGoodsInfo viewGoodsInfo;
    private IModelGoodsInfo modelGoodsInfo;

    public IPresenterGoodsInfoImpl(IViewGoodsInfo viewGoodsInfo) {
        this.viewGoodsInfo = viewGoodsInfo;
        // Both request methods use this one model instance, so it must be set before either is
        // called.
        modelGoodsInfo = new IModelGoodsInfoImpl();
    }

    @Override
    public void getGoodsInfo(double version, String guid, int id) {
        modelGoodsInfo.getGoodsInfo(version, guid, id, new IModelGoodsInfo.GoodsInfoCallBack() {
            @Override
            public void success(GoodsInfoBean goodsInfoBean) {
                viewGoodsInfo.getGoodsInfo(goodsInfoBean);
            }

            @Override
            public void error(String error) {

            }
        });

    }

    @Override
    public void userAddCart(double version, String guid, int id) {
        // This uses the same model as getGoodsInfo but with AddCartCallBack, whose success carries
        // a plain String and not a bean.
        modelGoodsInfo.userAddCart(version, guid, id, new IModelGoodsInfo.AddCartCallBack() {
            @Override
            public void success(String msg) {
                // The message string is forwarded to the view unchanged, and the view decides how
                // to show it.
                viewGoodsInfo.userAddCart(msg);
            }

            @Override
            public void error(String error) {

            }
        });
    }
}
