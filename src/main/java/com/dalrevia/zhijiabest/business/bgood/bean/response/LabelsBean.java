package com.dalrevia.zhijiabest.business.bgood.bean.response;

/**
 * Read-only label with string id and name plus an int type, filled only by deserialization since
 * it has no setters.
 */
public class LabelsBean {
    private String id;
    private String name;
    private int type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
