/*
 * One image block of a product description: an image URL, int width and height, and an isContactUS
 * string, each with a getter and setter. The two sizes give its ratio, e.g. 750 wide by 1500 high
 * is 1:2.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

public class GoodsIntroduceBean {
    private String img;
    private int width;
    private int height;
    private String isContactUS;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getIsContactUS() {
        return isContactUS;
    }

    public void setIsContactUS(String isContactUS) {
        this.isContactUS = isContactUS;
    }
}
