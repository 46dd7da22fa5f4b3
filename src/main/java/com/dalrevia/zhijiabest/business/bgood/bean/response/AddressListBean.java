/*
 * Describes one saved address: the contact name, the phone, the location and the detail text.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import com.google.gson.annotations.SerializedName;

public class AddressListBean {
    private int id;
    private String name;
    private String tel;
    private String location;
    private String address;
    /**
     * The JSON key default is a Java keyword, so Gson maps it to defaultX through this annotation.
     */
    @SerializedName("default")
    private int defaultX;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public int getDefaultX() {
        return defaultX;
    }
}
