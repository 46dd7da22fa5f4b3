/*
 * Carries one update flag, which is false until setUpdate is called, as no constructor sets it.
 */
package com.dalrevia.zhijiabest.business.bgood.event;

public class GoodsEvent {
    private boolean isUpdate;//true--在购物车修改商品  false--在结算中修改商品

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
