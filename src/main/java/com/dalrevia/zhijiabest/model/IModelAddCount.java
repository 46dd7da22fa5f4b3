package com.dalrevia.zhijiabest.model;

public interface IModelAddCount {

    void addUserLike(double version,String token, int id, int type, AddLikeCallBack callBack);

    interface AddLikeCallBack {
        void success(int count);
        void error(String msg);
    }

    /**
     * Unlike addUserLike, id is a String here. Both callbacks report a count as an int.
     */
    void addShareCount(double version,String id, int type, String token, ShareCountCallBack callBack);
    interface ShareCountCallBack {
        void suceess(int count);
        void error(String msg);
    }
}
