/*
 * Data holder for one product entry. It holds ids for the entry, its spu and its sku, a name, a
 * description, a cover string, a list of LabMark labels and two prices. It has only getters and
 * setters with no checks, so every value is stored exactly as given.
 */
package com.dalrevia.zhijiabest.business.bexphome.bean;

import com.dalrevia.zhijiabest.business.bgood.bean.response.LabMark;

import java.util.List;

public class SupListBean {
    private int id;
    /**
     * Both lineationPrice and price_sale are ints, so they carry no fractional part. Any unit or
     * scaling is left to the code that reads them.
     */
    private int lineationPrice;
    private List<LabMark> label;
    /**
     * isFill is an int rather than a boolean, so any int value can be stored and read back.
     */
    private int isFill;
    private String cover;
    private int spu_id;
    private int sku_id;
    private String name;
    private String desc;
    private int price_sale;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLineationPrice() {
        return lineationPrice;
    }

    public void setLineationPrice(int lineationPrice) {
        this.lineationPrice = lineationPrice;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getSpu_id() {
        return spu_id;
    }

    public void setSpu_id(int spu_id) {
        this.spu_id = spu_id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getPrice_sale() {
        return price_sale;
    }

    public void setPrice_sale(int price_sale) {
        this.price_sale = price_sale;
    }
}
