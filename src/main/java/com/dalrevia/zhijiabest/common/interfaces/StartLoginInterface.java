/*
 * A single no-argument callback that implementers use to begin the login flow.
 */
package com.dalrevia.zhijiabest.common.interfaces;

public interface StartLoginInterface {

    void startLogin();
}
