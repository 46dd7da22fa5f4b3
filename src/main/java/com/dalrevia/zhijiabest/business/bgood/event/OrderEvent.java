/*
 * Carries a page type and a refresh flag, both changeable by setters.
 */
package com.dalrevia.zhijiabest.business.bgood.event;

public class OrderEvent {
    private int pageType = 0;//-1--全部  0--全部收货  1--待付款  2--待收货   3--售后列表   5--待评价
    private boolean isRrfresh;//true--刷新

    /**
     * pageType is stored as passed, with no check against the listed values.
     */
    public OrderEvent(int pageType, boolean isRrfresh) {
        this.pageType = pageType;
        this.isRrfresh = isRrfresh;
    }

    /**
     * pageType keeps its initializer 0 here, so new OrderEvent(true) has pageType 0 and toString
     * gives OrderEvent{pageType=0, isRrfresh=true}.
     */
    public OrderEvent(boolean isRrfresh) {
        this.isRrfresh = isRrfresh;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public boolean isRrfresh() {
        return isRrfresh;
    }

    public void setRrfresh(boolean rrfresh) {
        isRrfresh = rrfresh;
    }

    @Override
    public String toString() {
        return "OrderEvent{" +
                "pageType=" + pageType +
                ", isRrfresh=" + isRrfresh +
                '}';
    }
}
