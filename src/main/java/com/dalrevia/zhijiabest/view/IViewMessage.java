/*
 * Single callback delivering a UserMessageBean; no error callback is declared.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.UserMessageBean;

public interface IViewMessage {
    void getUserMessage(UserMessageBean mUserMessageBean);
}
