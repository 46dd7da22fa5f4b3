/*
 * Model side of the home recommendation screen, with one call per section. Each call reports its
 * own bean type through a separate MyCallBack, and only the bottom section is paged.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bhome.bean.response.RecBannerBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecBottomBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecInsBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecTimerBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecZhiJiaBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMHomeRec {

    void getRecBanner(MyCallBack<RecBannerBean> callBack);

    void getRecIns(MyCallBack<RecInsBean> callBack);

    void getRecTimer(MyCallBack<RecTimerBean> callBack);

    void getRecZhiJia(MyCallBack<RecZhiJiaBean> callBack);

    /**
     * page selects which slice of the bottom list to load.
     */
    void getRecBottom(int page, MyCallBack<RecBottomBean> callBack);
}
