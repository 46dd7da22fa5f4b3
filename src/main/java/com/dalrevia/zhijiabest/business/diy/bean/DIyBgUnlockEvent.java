/*
 * Wraps one entry from the new background list, so the whole entry travels with the event rather
 * than just its id.
 */
package com.dalrevia.zhijiabest.business.diy.bean;

public class DIyBgUnlockEvent {
    private DIYBgNewBean.ListBean listBean;

    public DIyBgUnlockEvent(DIYBgNewBean.ListBean listBean) {
        this.listBean = listBean;
    }

    public DIYBgNewBean.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(DIYBgNewBean.ListBean listBean) {
        this.listBean = listBean;
    }
}
