/*
 * The outer class declares no fields; its nested DataBean is a fully mutable, Serializable address
 * record with id, name, tel, location, address and a default flag, so it can be edited and passed
 * on as one object.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAddressBean {

    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String tel;
        private String location;
        private String address;
        @SerializedName("default")
        private int defaultX;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getDefaultX() {
            return defaultX;
        }

        public void setDefaultX(int defaultX) {
            this.defaultX = defaultX;
        }
    }
}
