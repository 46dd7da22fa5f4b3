package com.dalrevia.zhijiabest.business.bhome.contract;

public interface IPLableChoice {
    /**
     * Searches labels by text; both methods take the same inputs.
     */
    void getLableChoice(String lableStr, String page);

    void getSelectLable(String lableStr, String page);

}
