/*
 * Callbacks for cancleFollow: a StringDataBean on success, a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.StringDataBean;

public interface IViewCancleFollow {
    void cancleFollow(StringDataBean bean);
    void cancleFollowError(String s);
}
