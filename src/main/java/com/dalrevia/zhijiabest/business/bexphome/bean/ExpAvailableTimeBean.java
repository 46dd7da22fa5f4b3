/*
 * Data holder for the bookable-time response. It holds a day range given by start_day and end_day,
 * and a list of DaysBean entries, each carrying one day's time slots split into morning and
 * afternoon lists. There are only plain getters and setters. toString prints every field and nests
 * each DaysBean's own toString through the list.
 */
package com.dalrevia.zhijiabest.business.bexphome.bean;

import java.util.List;

public class ExpAvailableTimeBean {

    /**
     * Both ends of the range are stored as raw strings, and no date parsing or ordering check
     * happens here.
     */
    private String start_day;
    private String end_day;
    /**
     * No default list is created, so days stays null until setDays is called. Callers that iterate
     * it should check for null first.
     */
    private List<DaysBean> days;

    public String getStart_day() {
        return start_day;
    }

    public void setStart_day(String start_day) {
        this.start_day = start_day;
    }

    public String getEnd_day() {
        return end_day;
    }

    public void setEnd_day(String end_day) {
        this.end_day = end_day;
    }

    public List<DaysBean> getDays() {
        return days;
    }

    public void setDays(List<DaysBean> days) {
        this.days = days;
    }

    @Override
    public String toString() {
        return "ExpAvailableTimeBean{" +
                "start_day='" + start_day + '\'' +
                ", end_day='" + end_day + '\'' +
                ", days=" + days +
                '}';
    }

    /**
     * One bookable day: an id, the day as reserve_day, and its hours in two forms, reserve_hours
     * and original_hours, all kept as plain strings.
     */
    public static class DaysBean {

        private int id;
        private String reserve_day;
        private String reserve_hours;
        private String original_hours;
        /**
         * morning and afternoon hold slot labels as strings. Like days, they stay null until set.
         */
        private List<String> morning;
        private List<String> afternoon;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReserve_day() {
            return reserve_day;
        }

        public void setReserve_day(String reserve_day) {
            this.reserve_day = reserve_day;
        }

        public String getReserve_hours() {
            return reserve_hours;
        }

        public void setReserve_hours(String reserve_hours) {
            this.reserve_hours = reserve_hours;
        }

        public String getOriginal_hours() {
            return original_hours;
        }

        public void setOriginal_hours(String original_hours) {
            this.original_hours = original_hours;
        }

        public List<String> getMorning() {
            return morning;
        }

        public void setMorning(List<String> morning) {
            this.morning = morning;
        }

        public List<String> getAfternoon() {
            return afternoon;
        }

        public void setAfternoon(List<String> afternoon) {
            this.afternoon = afternoon;
        }

        @Override
        public String toString() {
            return "DaysBean{" +
                    "id=" + id +
                    ", reserve_day='" + reserve_day + '\'' +
                    ", reserve_hours='" + reserve_hours + '\'' +
                    ", original_hours='" + original_hours + '\'' +
                    ", morning=" + morning +
                    ", afternoon=" + afternoon +
                    '}';
        }
    }
}
