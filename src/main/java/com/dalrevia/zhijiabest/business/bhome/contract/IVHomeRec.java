/*
 * View callbacks for the home recommendation screen, paired per section: one receives that
 * section's bean, the other an error string. Each section has its own success and error pair, so
 * the view can handle a failed section apart from the rest.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bhome.bean.response.RecBannerBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecBottomBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecInsBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecTimerBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecZhiJiaBean;

public interface IVHomeRec {

    void getRecBanner(RecBannerBean data);

    void getRecBannerError(String error);

    void getRecIns(RecInsBean data);

    void getRecInsError(String error);

    void getRecTimer(RecTimerBean data);

    void getRecTimerError(String error);

    void getRecZhiJia(RecZhiJiaBean data);

    void getRecZhiJiaError(String error);

    void getRecBottom(RecBottomBean data);

    void getRecBottomError(String error);
}
