/*
 * Pairs a show flag with one sku list entry. The constructor sets both, and the setters let a
 * receiver change either value later.
 */
package com.dalrevia.zhijiabest.business.diy.event;

import com.dalrevia.zhijiabest.business.diy.bean.DiySkuListBean;

public class ShowUnclockGoodsEvent {
    private boolean isShow;
    /**
     * The entry type is nested two levels inside DiySkuListBean, under SkusBean.
     */
    private DiySkuListBean.SkusBean.ListBean listBean;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public ShowUnclockGoodsEvent(boolean isShow, DiySkuListBean.SkusBean.ListBean listBean) {
        this.isShow = isShow;
        this.listBean = listBean;
    }

    public DiySkuListBean.SkusBean.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(DiySkuListBean.SkusBean.ListBean listBean) {
        this.listBean = listBean;
    }
}
