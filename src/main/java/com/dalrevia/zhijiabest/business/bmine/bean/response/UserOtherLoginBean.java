/*
 * Login reply for a third-party account. data carries the id, the token and the profile. Unlike
 * LoginUserBean it has no code or msg, and the picture is called photo rather than avatar.
 */
package com.dalrevia.zhijiabest.business.bmine.bean.response;

/**
 * Reply of POST users/third_login: the user and the token.
 */
public class UserOtherLoginBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String token;
        private String nickname;
        private String photo;
        private String tel;
        private String desc;

        public int getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public String getTel() {
            return tel;
        }

        public String getDesc() {
            return desc;
        }
    }
}
