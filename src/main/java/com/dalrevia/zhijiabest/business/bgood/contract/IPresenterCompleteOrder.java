package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPresenterCompleteOrder {

    /**
     * Same arguments as IModelCompleteOrder.completeOrder, without the callback.
     */
    void completeOrder(double money, String onlyNum,String orderType);
}
