package com.dalrevia.zhijiabest.model;

public interface IModelAddAvatar {
    /**
     * Sends avatarUrl for token; success returns a URL string and error returns a message string.
     */
    void addAvatar(double version,String token, String avatarUrl, AvatarCallBack callBack);

    interface AvatarCallBack {
        void success(String avatarUrl);

        void error(String msg);
    }
}
