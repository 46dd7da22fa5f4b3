/*
 * Holds a reply made of a code, a message and a list of image strings. It implements Parcelable so
 * it can pass through an Android Bundle or Intent, and CREATOR rebuilds it on the other side.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GuideImageBean implements Parcelable {
    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }

    /**
     * Reads in the same order that writeToParcel writes: int, then String, then string list.
     * Changing one side without the other misreads every later field.
     */
    protected GuideImageBean(Parcel in) {
        code = in.readInt();
        msg = in.readString();
        data = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeStringList(data);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing here holds a file descriptor.
        return 0;
    }

    public static final Creator<GuideImageBean> CREATOR = new Creator<GuideImageBean>() {
        @Override
        public GuideImageBean createFromParcel(Parcel in) {
            return new GuideImageBean(in);
        }

        @Override
        public GuideImageBean[] newArray(int size) {
            return new GuideImageBean[size];
        }
    };
}
