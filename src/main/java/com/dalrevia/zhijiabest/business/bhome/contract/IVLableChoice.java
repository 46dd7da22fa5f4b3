/*
 * View callbacks for the two label lookups, each with a success method taking its own bean type
 * and an error method taking a message.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.LableChoiceBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.SelectLableBean;

public interface IVLableChoice {
    void getLableChoice(LableChoiceBean lableChoiceBean);

    void getLableChoiceError(String error);

    void getSelectLable(SelectLableBean selectLableBean);

    void getSelectLableError(String error);
}
