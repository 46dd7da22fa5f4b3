/*
 * Holds the user's visit bookings as parsed from a reply, with getters only. Each booking links
 * two ids and carries the home's cover, address and coordinates. It also carries the booked day,
 * the hour and the visitor count.
 */
package com.dalrevia.zhijiabest.business.bexphome.bean;

import java.util.List;

/**
 * The user's bookings of visits. reserve_day holds the date's parts separated by commas.
 */
public class ExpReserveLstBean {
    private List<ReserveListBean> reserve_list;

    public List<ReserveListBean> getReserve_list() {
        return reserve_list;
    }

    public static class ReserveListBean {
        /**
         * Identifies the booking itself, while home_id identifies the booked home, so the two ids
         * are not interchangeable.
         */
        private int reserve_id;
        private int home_id;
        /**
         * A bare int code whose meanings this class does not define. It is 0 when the reply omits
         * it.
         */
        private int state;
        private String nickname;
        private String cover;
        private String address;
        private double latitude;
        private double longitude;
        private String reserve_day;
        private String reserve_hour;
        private int count;

        public int getReserve_id() {
            return reserve_id;
        }

        public int getHome_id() {
            return home_id;
        }

        public int getState() {
            return state;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCover() {
            return cover;
        }

        public String getAddress() {
            return address;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getReserve_day() {
            return reserve_day;
        }

        public String getReserve_hour() {
            return reserve_hour;
        }

        public int getCount() {
            return count;
        }
    }
}
