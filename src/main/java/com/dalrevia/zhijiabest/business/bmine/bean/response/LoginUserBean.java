package com.dalrevia.zhijiabest.business.bmine.bean.response;

/**
 * Reply of POST users/tel_login: code 0 with the user and the token, else msg. birthday is in
 * seconds. is_new is 1 when this login made the account.
 */
public class LoginUserBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int user_id;
        private String token;
        private String nickname;
        private String avatar;
        private String desc;
        private int gender;
        private int birthday;
        private int is_new;

        public int getUser_id() {
            return user_id;
        }

        public String getToken() {
            return token;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDesc() {
            return desc;
        }

        public int getGender() {
            return gender;
        }

        public int getBirthday() {
            return birthday;
        }

        public int getIs_new() {
            return is_new;
        }
    }
}
