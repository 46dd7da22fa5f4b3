/*
 * Plain data holder for one goods item in the mall lists returned by shop/goods_list_new and shown
 * by the goods adapter. Its fields keep underscore names such as price_sale and act_name, and
 * getId/setId are aliases for spu_id rather than a separate field. toString prints every field,
 * including the label list, for logging.
 */
package com.dalrevia.zhijiabest.business.bsort.bean.response;

import com.dalrevia.zhijiabest.business.bgood.bean.response.LabMark;

import java.util.List;

public class MGood {

    private String cover;
    private String brand;
    private int brand_id;
    private String name;
    /**
     * Kept as an int like the other price fields, so no fractional value can be held here.
     */
    private int price_sale;
    private String act_name;
    private int spu_id;
    private int type;
    private int isFill;

    private List<LabMark>  label;

    public int getLineationPrice() {
        return lineationPrice;
    }

    public void setLineationPrice(int lineationPrice) {
        this.lineationPrice = lineationPrice;
    }

    /**
     * Declared after its accessors. As an int field it stays 0 when never set, so a 0 cannot be
     * told apart from a missing value.
     */
    private int lineationPrice;


    public int getSpu_id() {
        return spu_id;
    }

    public void setSpu_id(int spu_id) {
        this.spu_id = spu_id;
    }

    public List<LabMark> getLabel() {
        return label;
    }

    public void setLabel(List<LabMark> label) {
        this.label = label;
    }

    public int getIsFill() {
        return isFill;
    }

    public void setIsFill(int isFill) {
        this.isFill = isFill;
    }

    public int getPrice_active() {
        return price_active;
    }

    public void setPrice_active(int price_active) {
        this.price_active = price_active;
    }

    /**
     * Like every int field here, this defaults to 0 when never set.
     */
    private int price_active;

    /**
     * Returns spu_id, so id and spu_id are one value: after setId(5), getSpu_id() also returns 5.
     */
    public int getId() {
        return spu_id;
    }

    /**
     * Writes spu_id, overwriting any value set through setSpu_id.
     */
    public void setId(int id) {
        this.spu_id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice_sale() {
        return price_sale;
    }

    public void setPrice_sale(int price_sale) {
        this.price_sale = price_sale;
    }

    public String getAct_name() {
        return act_name;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The label list is printed through List.toString, so each LabMark appears through its own
        // toString, and a null list prints as "null".
        return "MGood{" +
                "spu_id=" + spu_id +
                ", cover='" + cover + '\'' +
                ", brand='" + brand + '\'' +
                ", brand_id=" + brand_id +
                ", name='" + name + '\'' +
                ", price_sale=" + price_sale +
                ", price_active=" + price_active +
                ", act_name='" + act_name + '\'' +
                ", type=" + type +
                ", isFill=" + isFill +
                ", label=" + label +
                ", lineationPrice=" + lineationPrice +
                '}';
    }
}
