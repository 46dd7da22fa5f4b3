/*
 * Receives the result of the code check as a CodeInfoBean, or a message when the check fails.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CodeInfoBean;

public interface IVCodeInfo {
    void checkCodeInfo(CodeInfoBean codeInfoBean);
    void checkCodeInfoError(String msg);
}
