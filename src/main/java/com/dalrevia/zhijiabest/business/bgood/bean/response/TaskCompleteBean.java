/*
 * Holds a single int amount, read-only and 0 when never set.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

public class TaskCompleteBean {
    private int amount;

    public int getAmount() {
        return amount;
    }
}
