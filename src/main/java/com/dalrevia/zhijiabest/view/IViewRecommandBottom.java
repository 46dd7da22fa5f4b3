/*
 * Callbacks delivering a RecommandBottomBean, or a message string through getRecommandBottomError.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.RecommandBottomBean;

public interface IViewRecommandBottom {
    void getRecommandBottom(RecommandBottomBean mRecommandBottomBean);
    void getRecommandBottomError(String s);
}
