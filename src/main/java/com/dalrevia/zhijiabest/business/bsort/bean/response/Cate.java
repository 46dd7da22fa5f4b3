/*
 * Describes a category and carries it between screens as a Parcel. Callers fill it through the
 * setters. writeToParcel and the Parcel constructor then copy all five fields in one fixed order.
 */
package com.dalrevia.zhijiabest.business.bsort.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A goods category (level 1 to 3). Handed to MallSoftDetailActivity as the Parcelable extra
 * MALLSECCATE, with fromType telling where it was opened from and secName the parent's name.
 */
public class Cate implements Parcelable {
    private int id;
    private String name;
    private String secName;
    private int level;
    private int fromType;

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

    /**
     * secName has a setter but no getter in this class. It still travels through the parcel.
     */
    public void setSecName(String secName) {
        this.secName = secName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    /**
     * Leaves the ints at 0 and the strings null. writeString accepts null, and readString gives it
     * back as null.
     */
    public Cate() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Cate(Parcel in) {
        id = in.readInt();
        name = in.readString();
        secName = in.readString();
        level = in.readInt();
        fromType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order int, string, string, int, int must match the Parcel constructor. A new field
        // has to be added at the same position in both.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(secName);
        dest.writeInt(level);
        dest.writeInt(fromType);
    }

    @Override
    public int describeContents() {
        // The contents hold no file descriptors, so this returns 0.
        return 0;
    }

    /**
     * Android finds this public static field by name to rebuild a Cate from an Intent extra.
     * newArray lets it rebuild arrays of Cate.
     */
    public static final Creator<Cate> CREATOR = new Creator<Cate>() {
        @Override
        public Cate createFromParcel(Parcel in) {
            return new Cate(in);
        }

        @Override
        public Cate[] newArray(int size) {
            return new Cate[size];
        }
    };
}
