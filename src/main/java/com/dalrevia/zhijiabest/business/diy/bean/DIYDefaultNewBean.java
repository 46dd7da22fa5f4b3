package com.dalrevia.zhijiabest.business.diy.bean;

import java.util.List;

/**
 * The starting state of a mission room: its background and the places for goods. matrix holds a
 * sticker's nine matrix values separated by commas; the axis ratios are its size against the screen.
 */
public class DIYDefaultNewBean {
    private String bg_id;
    private String bg_cover;
    private List<LocationsBean> locations;

    public String getBg_id() {
        return bg_id;
    }

    public String getBg_cover() {
        return bg_cover;
    }

    public List<LocationsBean> getLocations() {
        return locations;
    }

    public static class LocationsBean {
        private String id;
        private String name;
        private String icon;
        private String matrix;
        private double x_axis_ratio;
        private double y_axis_ratio;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getMatrix() {
            return matrix;
        }

        public double getX_axis_ratio() {
            return x_axis_ratio;
        }

        public double getY_axis_ratio() {
            return y_axis_ratio;
        }
    }
}
