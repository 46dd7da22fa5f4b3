/*
 * Describes one mission's house as sent by the server: its id, name, area and image, and the rooms
 * inside it, each with its own id, name and area.
 */
package com.dalrevia.zhijiabest.business.diy.bean;

import java.util.List;

/**
 * A mission's house with its rooms.
 */
public class DiyMissionDetailBean {
    /**
     * Ids and areas are strings as received, so any arithmetic on an area needs a parse first.
     */
    private String id;
    private String name;
    private String area;
    private String image;
    private List<RoomsBean> rooms;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getArea() {
        return area;
    }

    public String getImage() {
        return image;
    }

    public List<RoomsBean> getRooms() {
        return rooms;
    }

    public static class RoomsBean {
        private String id;
        private String name;
        private String area;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getArea() {
            return area;
        }
    }
}
