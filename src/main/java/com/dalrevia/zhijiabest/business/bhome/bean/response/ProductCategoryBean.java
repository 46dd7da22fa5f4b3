/*
 * Carries the goods of one directory tab as GoodsItem values that can pass between Android
 * components inside a Parcel. writeToParcel writes the ten fields in a fixed sequence. The Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so adding or moving
 * a field means changing both places at the same position. The label list is nested as typed
 * Parcelables through HomeGoodsBlockBean.LabelItem.CREATOR.
 */
package com.dalrevia.zhijiabest.business.bhome.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Goods of a directory tab of the home feed.
 */
public class ProductCategoryBean {
    /**
     * price and linPrice (struck through) are in hundredths; img_padding is in dp. Handed to
     * ProductCgGoodsFragment in a Parcelable list.
     */
    public static class GoodsItem implements Parcelable {
        private int id;
        private String name;
        private String img;
        /**
         * hight and width have setters but no getters here, yet both still travel through the
         * Parcel with the other fields.
         */
        private int hight;
        private int width;
        private int img_padding;
        /**
         * With two decimal places folded in, a value of 1999 stands for 19.99; linPrice uses the
         * same scale, so the two can be compared directly.
         */
        private int price;
        private int linPrice;
        private String link_url;
        /**
         * May be null; a null list survives the Parcel round trip as null rather than becoming
         * empty.
         */
        private List<HomeGoodsBlockBean.LabelItem> label;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setHight(int hight) {
            this.hight = hight;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getImg_padding() {
            return img_padding;
        }

        public void setImg_padding(int img_padding) {
            this.img_padding = img_padding;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getLinPrice() {
            return linPrice;
        }

        public void setLinPrice(int linPrice) {
            this.linPrice = linPrice;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public List<HomeGoodsBlockBean.LabelItem> getLabel() {
            return label;
        }

        public void setLabel(List<HomeGoodsBlockBean.LabelItem> label) {
            this.label = label;
        }

        public GoodsItem() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected GoodsItem(Parcel in) {
            id = in.readInt();
            name = in.readString();
            img = in.readString();
            hight = in.readInt();
            width = in.readInt();
            img_padding = in.readInt();
            price = in.readInt();
            linPrice = in.readInt();
            link_url = in.readString();
            // createTypedArrayList rebuilds each label with LabelItem.CREATOR and gives null when
            // writeTypedList was handed a null list.
            label = in.createTypedArrayList(HomeGoodsBlockBean.LabelItem.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(img);
            dest.writeInt(hight);
            dest.writeInt(width);
            dest.writeInt(img_padding);
            dest.writeInt(price);
            dest.writeInt(linPrice);
            dest.writeString(link_url);
            dest.writeTypedList(label);
        }

        @Override
        public int describeContents() {
            // Zero because no field holds a file descriptor.
            return 0;
        }

        /**
         * Android looks up this public static field, which must be named CREATOR, to rebuild
         * GoodsItem values from a Parcel.
         */
        public static final Creator<GoodsItem> CREATOR = new Creator<GoodsItem>() {
            @Override
            public GoodsItem createFromParcel(Parcel in) {
                return new GoodsItem(in);
            }

            @Override
            public GoodsItem[] newArray(int size) {
                // The framework fills the returned array of nulls itself, one slot per item it
                // reads.
                return new GoodsItem[size];
            }
        };
    }
}
