package com.dalrevia.zhijiabest.business.bgood.bean.response;

/**
 * A value string with a check flag; both have setters and check starts false, so items can be
 * toggled after creation.
 */
public class ReasonsResponse {
    private String value;
    private boolean check;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
