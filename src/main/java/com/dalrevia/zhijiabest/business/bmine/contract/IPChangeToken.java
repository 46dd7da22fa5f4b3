/*
 * Presenter-side token change trigger that takes no arguments and returns nothing.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IPChangeToken {

    void changeToken();
}
