/*
 * Presenter calls that mirror IMLableChoice without the callbacks, for two result types.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

public interface IPLableChoice {
    void getLableChoice(String token, String keyword);

    void getSelectLable(String token, String keyword);

}
