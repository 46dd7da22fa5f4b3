/*
 * Follow callbacks: a StringDataBean on success, a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.StringDataBean;

public interface IViewFollow {
    void addFollow(StringDataBean mStringDataBean);
    void addFollowError(String s);
}
