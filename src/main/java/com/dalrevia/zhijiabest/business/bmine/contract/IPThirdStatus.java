/*
 * Presenter-side getThirdStatus trigger with no arguments and no return value.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IPThirdStatus {

    void getThirdStatus();
}
