/*
 * Presenter-side logout trigger with no arguments and no return value.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IPLogout {

    void logout();
}
