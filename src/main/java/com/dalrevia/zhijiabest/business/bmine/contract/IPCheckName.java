/*
 * Presenter-side check of a nickname; the method returns nothing to its caller.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IPCheckName {

    void checkName(String nickName);
}
