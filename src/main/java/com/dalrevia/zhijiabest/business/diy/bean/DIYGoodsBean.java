package com.dalrevia.zhijiabest.business.diy.bean;

/**
 * A goods placed in a design (price in hundredths); uniqueId ties it to its sticker on the canvas.
 * Also posted through EventBus when a goods is picked.
 */
public class DIYGoodsBean {
    private int id;
    private String name;
    private String cover;
    private int price;
    private boolean is_spot;
    private int uniqueId;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isIs_spot() {
        return is_spot;
    }

    public void setIs_spot(boolean is_spot) {
        this.is_spot = is_spot;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }
}
