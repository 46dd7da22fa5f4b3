/*
 * Holds the user's design level and coin figures. The nested CoinLevelBean also implements
 * Serializable, so the list's entries can be written into the Intent extra along with the outer
 * bean.
 */
package com.dalrevia.zhijiabest.business.bmine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's design level and coins; handed to DiyUserCenterActivity as a Serializable extra.
 * coin_level holds the coins each level needs.
 */
public class DIYUserInfoBean implements Serializable {
    private String nickname;
    private String avatar;
    private int user_level;
    private int coin_remain;
    private int coin_total;
    private int coin_reach;
    /**
     * Entries keep the server's order; nothing here sorts or checks them.
     */
    private List<CoinLevelBean> coin_level;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getUser_level() {
        return user_level;
    }

    public int getCoin_remain() {
        return coin_remain;
    }

    public int getCoin_total() {
        return coin_total;
    }

    public int getCoin_reach() {
        return coin_reach;
    }

    public List<CoinLevelBean> getCoin_level() {
        return coin_level;
    }

    /**
     * Must stay Serializable: if an element of coin_level could not be serialized, writing the
     * extra would fail with a NotSerializableException.
     */
    public static class CoinLevelBean implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }
    }
}
