/*
 * Like callbacks: an IntDataBean on success, a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.IntDataBean;

public interface IViewLike {
    void addLike(IntDataBean mIntDataBean);
    void addLikeError(String s);
}
