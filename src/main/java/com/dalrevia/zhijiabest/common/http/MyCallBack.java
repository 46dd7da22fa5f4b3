/*
 * Defines a generic two-way callback for results: success receives the parsed bean, and error
 * receives a message string.
 */
package com.dalrevia.zhijiabest.common.http;

public interface MyCallBack<T> {
    void success(T bean);
    void error(String msg);
}
