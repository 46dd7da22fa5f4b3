/*
 * A flat, read-only item with its own order_id, the fields pname, bname, cover, price, count and
 * is_spot as in SkusBean, and specs of the package-level SpecModel; unlike SkusBean it is not
 * Serializable and has no setters.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class WaitCommentBean {
    private int id;
    private String order_id;
    private String pname;
    private String bname;
    private String cover;
    private int price;
    private int count;
    private int is_spot;
    private List<SpecModel> specs;

    public int getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPname() {
        return pname;
    }

    public String getBname() {
        return bname;
    }

    public String getCover() {
        return cover;
    }

    public int getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public int getIs_spot() {
        return is_spot;
    }

    public List<SpecModel> getSpecs() {
        return specs;
    }
}
