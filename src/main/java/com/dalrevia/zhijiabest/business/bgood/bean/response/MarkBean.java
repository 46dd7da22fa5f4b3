/*
 * Parcelable holder for four tag strings: name, id, position and type. An instance can be built
 * from values, left empty, or rebuilt from a Parcel through CREATOR.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MarkBean implements Parcelable {
    private String tagName;//标签名称
    private String tagId;//标签ID
    private String tagPosition;//标签位置
    private String tagType;//标签类型

    public MarkBean(String tagName, String tagId, String tagPosition, String tagType) {
        this.tagName = tagName;
        this.tagId = tagId;
        this.tagPosition = tagPosition;
        this.tagType = tagType;
    }

    /**
     * The empty constructor leaves all four strings null. Parcel.writeString accepts null and
     * readString gives it back, so such an instance still round-trips.
     */
    public MarkBean() {
    }

    /**
     * Reads the four strings in the order writeToParcel writes them: name, id, position, type. The
     * value constructor takes its arguments in that same order.
     */
    public MarkBean(Parcel in) {
        tagName = in.readString();
        tagId = in.readString();
        tagPosition = in.readString();
        tagType = in.readString();
    }

    public String getTagType() {
        return tagType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagPosition() {
        return tagPosition;
    }

    public void setTagPosition(String tagPosition) {
        this.tagPosition = tagPosition;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagName);
        dest.writeString(tagId);
        dest.writeString(tagPosition);
        dest.writeString(tagType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR hands the Parcel to the public Parcel constructor, and newArray only allocates an
     * array of nulls.
     */
    public static final Creator<MarkBean> CREATOR = new Creator<MarkBean>() {
        @Override
        public MarkBean createFromParcel(Parcel in) {
            return new MarkBean(in);
        }

        @Override
        public MarkBean[] newArray(int size) {
            return new MarkBean[size];
        }
    };
}
