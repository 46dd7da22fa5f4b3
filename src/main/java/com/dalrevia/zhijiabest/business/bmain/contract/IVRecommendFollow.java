/*
 * View callbacks for the recommend-follow feature, which pair each of its two requests with a
 * result method and an error-string method.
 */
package com.dalrevia.zhijiabest.business.bmain.contract;

import com.dalrevia.zhijiabest.business.bmain.bean.response.RecommendFollowBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;

public interface IVRecommendFollow {
    void getRecommendFollow(RecommendFollowBean bean);

    void getRecommendFollowError(String err);

    void addFollow(ResultCodeBean resultCodeBean);

    void addFollowError(String err);
}
