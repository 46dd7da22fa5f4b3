/*
 * Parcelable holder for a double amount, a coupon_name string and two ints, coupon_state and type.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor is the protected Parcel one, so code outside this package and its
 * subclasses obtains instances through CREATOR.
 */
public class SingInBean implements Parcelable {
    private double amount;//优惠劵面额
    private String coupon_name;//优惠券名称
    private int coupon_state; //优惠劵有效无效状态
    private int type;


    /**
     * Reads in the order writeToParcel writes: double, string, int, int. The two methods must
     * change together, or later fields are read from the wrong positions.
     */
    protected SingInBean(Parcel in) {
        amount = in.readDouble();
        coupon_name = in.readString();
        coupon_state = in.readInt();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        dest.writeString(coupon_name);
        dest.writeInt(coupon_state);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel calls the protected constructor, and newArray only allocates an array of
     * nulls.
     */
    public static final Creator<SingInBean> CREATOR = new Creator<SingInBean>() {
        @Override
        public SingInBean createFromParcel(Parcel in) {
            return new SingInBean(in);
        }

        @Override
        public SingInBean[] newArray(int size) {
            return new SingInBean[size];
        }
    };

    public double getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public int getCoupon_state() {
        return coupon_state;
    }

    public void setCoupon_state(int coupon_state) {
        this.coupon_state = coupon_state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
