package com.dalrevia.zhijiabest.business.bexphome.bean;

import java.util.List;

/**
 * The filters of the Exp tab: the cities with homes (city_index is the current one), their districts
 * separated by commas, and the home styles. is_have tells whether the current city has homes.
 */
public class ExpHomeFilterBean {
    private List<CitiesBean> cities;
    private int city_index;
    private boolean is_have;
    private List<StylesBean> styles;

    public List<CitiesBean> getCities() {
        return cities;
    }

    public int getCity_index() {
        return city_index;
    }

    public boolean getIs_have() {
        return is_have;
    }

    public List<StylesBean> getStyles() {
        return styles;
    }

    public static class CitiesBean {
        private String city;
        private double default_latitude;
        private double default_longitude;
        private String districts;

        public String getCity() {
            return city;
        }

        public double getDefault_latitude() {
            return default_latitude;
        }

        public double getDefault_longitude() {
            return default_longitude;
        }

        public String getDistricts() {
            return districts;
        }
    }

    public static class StylesBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
