/*
 * Model calls that fetch recommended follows by an int gender and add follows from a single string
 * of user ids, each answering through MyCallBack.
 */
package com.dalrevia.zhijiabest.business.bmain.contract;

import com.dalrevia.zhijiabest.business.bmain.bean.response.RecommendFollowBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMRecommendFollow {

    void getRecommendFollow(int gender, MyCallBack<RecommendFollowBean> myCallBack);

    void addFollow(String intro_user_ids, MyCallBack<ResultCodeBean> myCallBack);
}
