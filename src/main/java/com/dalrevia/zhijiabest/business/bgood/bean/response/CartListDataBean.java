/*
 * Holds one cart line persisted through LitePal: product id and name, picture, price, quantity,
 * stock, a spot flag, a state, a list of name/value rule pairs and a style string. LitePal reads
 * and writes these fields by reflection, so the field names act as column names, and renaming one
 * changes the stored table. Fields not yet set keep Java defaults, null or 0.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import org.litepal.crud.LitePalSupport;

import java.util.List;

/**
 * A cart row kept by LitePal for a user who is not logged in (see DatabaseUtil).
 */
public class CartListDataBean extends LitePalSupport {
    /**
     * LitePal assigns id as the row's primary key on save; there is no setter, so only LitePal
     * fills it.
     */
    private int id;
    private int pid;
    private String pname;
    private String ptitle;
    private String pic;
    private int price;
    private int num;
    private int inventory;
    private int is_spot;
    private int state;
    /**
     * Because rule is a List of another LitePalSupport type, LitePal stores it as an associated
     * table rather than as a column of this row.
     */
    private List<CartListParaBean> rule;
    private String style;

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPtitle(String ptitle) {
        this.ptitle = ptitle;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getIs_spot() {
        return is_spot;
    }

    public void setIs_spot(int is_spot) {
        this.is_spot = is_spot;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<CartListParaBean> getRule() {
        return rule;
    }

    public void setRule(List<CartListParaBean> rule) {
        this.rule = rule;
    }

    /**
     * The style (款式) of an older cart row; the current cart names it among the rule's pairs.
     */
    public String getStyle() {
        return style;
    }
}
