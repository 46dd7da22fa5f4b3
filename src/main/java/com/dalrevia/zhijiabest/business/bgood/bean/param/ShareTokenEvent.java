package com.dalrevia.zhijiabest.business.bgood.bean.param;

public class ShareTokenEvent {

    private String id;

    public ShareTokenEvent(String id) {
        this.id = id;
    }

    /**
     * getMessage and setMessage read and write the id field.
     */
    public String getMessage() {
        return id;
    }

    public void setMessage(String id) {
        this.id = id;
    }
}
