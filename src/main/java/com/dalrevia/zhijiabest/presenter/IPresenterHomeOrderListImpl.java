/*
 * Fetches an order list. getHomeOrderList passes version, guid and id to a model it builds itself.
 * The HomeOrderListCallBack sends a HomeOrderListBean to viewHomeOrderList.getHomeOrderList on
 * success, and sends the error string to getHomeOrderListError on failure.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.HomeOrderListBean;
import com.dalrevia.zhijiabest.model.IModelHomeOrderList;
import com.dalrevia.zhijiabest.model.IModelHomeOrderListImpl;
import com.dalrevia.zhijiabest.view.IViewHomeOrderList;

public class IPresenterHomeOrderListImpl implements IPresenterHomeOrderList{
    private IViewHomeOrderList viewHomeOrderList;
    private IModelHomeOrderList modelHomeOrderList;

    public IPresenterHomeOrderListImpl(IViewHomeOrderList viewHomeOrderList) {
        this.viewHomeOrderList = viewHomeOrderList;
        modelHomeOrderList = new IModelHomeOrderListImpl();
    }

    @Override
    public void getHomeOrderList(double version, String guid, int id) {
        // The id is forwarded unchanged, and the bean reaches the view without being filtered or
        // transformed.
        modelHomeOrderList.getHomeOrderList(version, guid, id, new IModelHomeOrderList.HomeOrderListCallBack() {
            @Override
            public void success(HomeOrderListBean bean) {
                viewHomeOrderList.getHomeOrderList(bean);
            }

            @Override
            public void error(String error) {
                viewHomeOrderList.getHomeOrderListError(error);
            }
        });
    }
}
