/*
 * Holds a titled list of GoodsBlockItem, each with text, an image, an integer price, a link,
 * coordinates and LabelItem tags. Only LabelItem is Parcelable, writing its name and then its
 * type. The outer classes are plain getter and setter holders.
 */
package com.dalrevia.zhijiabest.business.bhome.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A sideways-sliding goods row of the home feed, built from a TemplateData module.
 */
public class HomeGoodsBlockBean {
    private String title;
    private List<GoodsBlockItem> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<GoodsBlockItem> getList() {
        return list;
    }

    public void setList(List<GoodsBlockItem> list) {
        this.list = list;
    }

    /**
     * price is in hundredths; address is [longitude, latitude].
     */
    public static class GoodsBlockItem {
        private String title;
        private String desc;
        private String img;
        /**
         * An int in hundredths, so 12990 is shown as 129.90; dividing by 100 with integer math
         * would drop the .90.
         */
        private int price;
        private String link_url;
        /**
         * Index 0 is longitude and index 1 is latitude. The list may be null or shorter than two,
         * so check its size before reading.
         */
        private List<Double> address;
        private List<LabelItem> label;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public List<Double> getAddress() {
            return address;
        }

        public void setAddress(List<Double> address) {
            this.address = address;
        }

        public List<LabelItem> getLabel() {
            return label;
        }

        public void setLabel(List<LabelItem> label) {
            this.label = label;
        }
    }

    /**
     * Parcelable as a part of ProductCategoryBean.GoodsItem.
     */
    public static class LabelItem implements Parcelable {
        private String name;
        private int type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * The no-argument constructor lets an item be created and filled with setters, besides the
         * Parcel constructor.
         */
        public LabelItem() {
        }

        /**
         * Reads in exactly the order writeToParcel writes, string then int; changing one order
         * without the other corrupts both fields.
         */
        protected LabelItem(Parcel in) {
            name = in.readString();
            type = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(type);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the object holds no file descriptors.
            return 0;
        }

        /**
         * Android finds this through the public static field named CREATOR; renaming or removing
         * it makes unparcelling fail.
         */
        public static final Creator<LabelItem> CREATOR = new Creator<LabelItem>() {
            @Override
            public LabelItem createFromParcel(Parcel in) {
                return new LabelItem(in);
            }

            @Override
            public LabelItem[] newArray(int size) {
                // Used for arrays of LabelItem, whose entries start as null.
                return new LabelItem[size];
            }
        };
    }
}
