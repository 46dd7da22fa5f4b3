/*
 * Connects the recommended-follow view to IMRecommendFollowImpl, which is created in the
 * constructor. Each method passes its argument to the model with a MyCallBack that sends success
 * to the matching view method and the error message to its Error counterpart. The presenter does
 * no thread switching; the model already delivers results on the Android main thread, so the view
 * methods are called there.
 */
package com.dalrevia.zhijiabest.business.bmain.presenter;

import com.dalrevia.zhijiabest.business.bmain.bean.response.RecommendFollowBean;
import com.dalrevia.zhijiabest.business.bmain.contract.IMRecommendFollow;
import com.dalrevia.zhijiabest.business.bmain.contract.IPRecommendFollow;
import com.dalrevia.zhijiabest.business.bmain.contract.IVRecommendFollow;
import com.dalrevia.zhijiabest.business.bmain.model.IMRecommendFollowImpl;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPRecommendFollowImpl implements IPRecommendFollow {
    private IVRecommendFollow ivRecommendFollow;
    private IMRecommendFollow imRecommendFollow;

    public IPRecommendFollowImpl(IVRecommendFollow ivRecommendFollow) {
        this.ivRecommendFollow = ivRecommendFollow;
        imRecommendFollow = new IMRecommendFollowImpl();
    }

    @Override
    public void getRecommendFollow(int gender) {
        // gender is passed to the model unchanged.
        imRecommendFollow.getRecommendFollow(gender, new MyCallBack<RecommendFollowBean>() {
            @Override
            public void success(RecommendFollowBean recommendFollowBean) {
                // The bean reaches the view as received, with no filtering.
                ivRecommendFollow.getRecommendFollow(recommendFollowBean);
            }

            @Override
            public void error(String log) {
                // log is the exception message from the model and may be null.
                ivRecommendFollow.getRecommendFollowError(log);
            }
        });
    }

    @Override
    public void addFollow(String data) {
        // data goes to the model, which sends it as a text/plain body without changing it.
        imRecommendFollow.addFollow(data, new MyCallBack<ResultCodeBean>() {
            @Override
            public void success(ResultCodeBean resultCodeBean) {
                ivRecommendFollow.addFollow(resultCodeBean);
            }

            @Override
            public void error(String log) {
                ivRecommendFollow.addFollowError(log);
            }
        });
    }
}
