/*
 * Two callback pairs, one delivering a LableChoiceBean and one a SelectLableBean, each with its
 * own message-string error callback.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.LableChoiceBean;
import com.dalrevia.zhijiabest.bean.SelectLableBean;

public interface IVLableChoice {
    void getLableChoice(LableChoiceBean mLableChoiceBean);
    void getLableChoiceError(String s);
    void getSelectLable(SelectLableBean mSelectLableBean);
    void getSelectLableError(String s);
}
