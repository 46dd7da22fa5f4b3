/*
 * Loads the sections of the home recommendation screen: banner, Ins, ZhiJia, timer and a paged
 * bottom list. Each public method starts one independent model request with its own callback and
 * relays that bean or the error message to the matching pair of view methods. Sections can
 * therefore be requested in any order and fail separately. Only the view and the IMHomeRecImpl
 * model are held, and both are fixed at construction.
 */
package com.dalrevia.zhijiabest.business.bhome.presenter;

import com.dalrevia.zhijiabest.business.bhome.bean.response.RecBannerBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecBottomBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecInsBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecTimerBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecZhiJiaBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IMHomeRec;
import com.dalrevia.zhijiabest.business.bhome.contract.IPHomeRec;
import com.dalrevia.zhijiabest.business.bhome.contract.IVHomeRec;
import com.dalrevia.zhijiabest.business.bhome.model.IMHomeRecImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPHomeRecImpl implements IPHomeRec {
    private IVHomeRec ivHomeRec;
    private IMHomeRec imHomeRec;

    public IPHomeRecImpl(IVHomeRec ivHomeRec) {
        this.ivHomeRec = ivHomeRec;
        this.imHomeRec = new IMHomeRecImpl();
    }

    @Override
    public void getRecBanner() {
        // Takes no arguments, so the model alone decides what to fetch. The bean is passed through
        // without any check here.
        imHomeRec.getRecBanner(new MyCallBack<RecBannerBean>() {
            @Override
            public void success(RecBannerBean response) {
                ivHomeRec.getRecBanner(response);
            }

            @Override
            public void error(String msg) {
                ivHomeRec.getRecBannerError(msg);
            }
        });
    }

    @Override
    public void getRecIns() {
        imHomeRec.getRecIns(new MyCallBack<RecInsBean>() {
            @Override
            public void success(RecInsBean response) {
                ivHomeRec.getRecIns(response);
            }

            @Override
            public void error(String msg) {
                ivHomeRec.getRecInsError(msg);
            }
        });
    }

    @Override
    public void getRecZhiJia() {
        imHomeRec.getRecZhiJia(new MyCallBack<RecZhiJiaBean>() {
            @Override
            public void success(RecZhiJiaBean response) {
                ivHomeRec.getRecZhiJia(response);
            }

            @Override
            public void error(String msg) {
                ivHomeRec.getRecZhiJiaError(msg);
            }
        });
    }

    @Override
    public void getRecTimer() {
        imHomeRec.getRecTimer(new MyCallBack<RecTimerBean>() {
            @Override
            public void success(RecTimerBean response) {
                ivHomeRec.getRecTimer(response);
            }

            @Override
            public void error(String msg) {
                ivHomeRec.getRecTimerError(msg);
            }
        });
    }

    /**
     * page goes straight to the model, and this is the only section with a paging argument. The
     * presenter keeps no page state, so the caller must track which page to ask for next.
     */
    @Override
    public void getRecBottom(int page) {
        imHomeRec.getRecBottom(page, new MyCallBack<RecBottomBean>() {
            @Override
            public void success(RecBottomBean response) {
                ivHomeRec.getRecBottom(response);
            }

            @Override
            public void error(String msg) {
                ivHomeRec.getRecBottomError(msg);
            }
        });
    }
}
