package com.dalrevia.zhijiabest.business.bexphome.bean;

/**
 * Reply of booking a visit: the booked home, hour and number of visitors.
 */
public class ExpReserveBean {
    private String nickname;
    private String address;
    private String reserve_hour;
    private int count;

    public String getNickname() {
        return nickname;
    }

    public String getAddress() {
        return address;
    }

    public String getReserve_hour() {
        return reserve_hour;
    }

    public int getCount() {
        return count;
    }
}
