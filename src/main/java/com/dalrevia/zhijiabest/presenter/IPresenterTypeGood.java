package com.dalrevia.zhijiabest.presenter;

public interface IPresenterTypeGood {
    /**
     * Fetches goods for a sort id, community id and address.
     */
    void getTypeGoodBean(double version, int sortid, int communityId, String address);
}
