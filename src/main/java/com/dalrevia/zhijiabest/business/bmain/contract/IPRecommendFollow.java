/*
 * Presenter counterpart of the recommend-follow model calls, taking the same arguments without
 * callbacks.
 */
package com.dalrevia.zhijiabest.business.bmain.contract;

public interface IPRecommendFollow {
    void getRecommendFollow(int gender);

    void addFollow(String intro_user_ids);
}
