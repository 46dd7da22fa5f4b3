/*
 * Parcelable holder for a tag with int x and y coordinates, a name, an int tagId and an int
 * tagType. Its toString prints every field.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class TagDetailBean implements Parcelable {
    private int x;
    private int y;
    private String name;
    private int tagId;
    private int tagType;


    /**
     * The value constructor takes x, y, name, tagId, tagType, which differs from the parcel order.
     * Only the parcel read order and write order have to agree.
     */
    public TagDetailBean(int x, int y, String name, int tagId, int tagType) {
        this.x = x;
        this.y = y;
        this.name = name;
        this.tagId = tagId;
        this.tagType = tagType;
    }

    /**
     * Reads name first, then x, y, tagId and tagType, matching writeToParcel exactly. Any mismatch
     * would assign the wrong int to each field.
     */
    public TagDetailBean(Parcel in) {
        name = in.readString();
        x = in.readInt();
        y = in.readInt();
        tagId = in.readInt();
        tagType = in.readInt();


    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(x);
        dest.writeInt(y);
        dest.writeInt(tagId);
        dest.writeInt(tagType);
    }

    /**
     * CREATOR is the field Android uses to rebuild instances from a Parcel. newArray returns an
     * array of nulls.
     */
    public static final Creator<TagDetailBean> CREATOR = new Creator<TagDetailBean>() {
        @Override
        public TagDetailBean createFromParcel(Parcel in) {
            return new TagDetailBean(in);
        }

        @Override
        public TagDetailBean[] newArray(int size) {
            return new TagDetailBean[size];
        }
    };

    @Override
    public String toString() {
        // For x 10, y 20, name a, tagId 3 and tagType 1, this yields TagDetailBean{x=10, y=20,
        // name='a', tagId=3, tagType=1}.
        return "TagDetailBean{" +
                "x=" + x +
                ", y=" + y +
                ", name='" + name + '\'' +
                ", tagId=" + tagId +
                ", tagType=" + tagType +
                '}';
    }
}
