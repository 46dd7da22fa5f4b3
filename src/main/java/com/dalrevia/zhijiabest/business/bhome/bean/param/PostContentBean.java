/*
 * Parcelable holder for one post image: an image string, height and width kept as strings, and a
 * list of MarkBean tags. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, and CREATOR routes unparcelling to that constructor. Any added field must therefore
 * be written and read at the same position in both, or every later field reads the wrong data.
 */
package com.dalrevia.zhijiabest.business.bhome.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrevia.zhijiabest.business.bgood.bean.response.MarkBean;

import java.util.List;

public class PostContentBean implements Parcelable {

    private String homeImg;
    private String img_height;
    private String img_width;
    private List<MarkBean> mark;

    public PostContentBean() {

    }

    public PostContentBean(Parcel in) {
        homeImg = in.readString();
        img_height = in.readString();
        img_width = in.readString();
        // createTypedArrayList with MarkBean.CREATOR pairs with writeTypedList below; a null list
        // written there reads back as null.
        mark = in.createTypedArrayList(MarkBean.CREATOR);
    }

    public String getHomeImg() {
        return homeImg;
    }

    public void setHomeImg(String homeImg) {
        this.homeImg = homeImg;
    }

    public String getImg_height() {
        return img_height;
    }

    public void setImg_height(String img_height) {
        this.img_height = img_height;
    }

    public String getImg_width() {
        return img_width;
    }

    public void setImg_width(String img_width) {
        this.img_width = img_width;
    }

    public List<MarkBean> getMark() {
        return mark;
    }

    public void setMark(List<MarkBean> mark) {
        this.mark = mark;
    }

    @Override
    public int describeContents() {
        // No special contents flags: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.homeImg);
        dest.writeString(this.img_height);
        dest.writeString(this.img_width);
        dest.writeTypedList(this.mark);
    }


    public static final Parcelable.Creator<PostContentBean> CREATOR = new Parcelable.Creator<PostContentBean>() {
        @Override
        public PostContentBean createFromParcel(Parcel source) {
            return new PostContentBean(source);
        }

        @Override
        public PostContentBean[] newArray(int size) {
            return new PostContentBean[size];
        }
    };
}
