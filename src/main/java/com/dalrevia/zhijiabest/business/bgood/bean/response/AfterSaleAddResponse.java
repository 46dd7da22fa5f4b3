/*
 * Parcelable holder for an aftersale id, a float refund price and a reason. writeToParcel and the
 * protected Parcel constructor form a pair, and CREATOR uses that pair to rebuild instances.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AfterSaleAddResponse implements Parcelable {

    private String aftersale_id;
    private float refund_price;
    private String reason;

    public String getAftersale_id() {
        return aftersale_id;
    }

    public void setAftersale_id(String aftersale_id) {
        this.aftersale_id = aftersale_id;
    }

    public float getRefund_price() {
        return refund_price;
    }

    public void setRefund_price(float refund_price) {
        this.refund_price = refund_price;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in the Parcel constructor: string, float,
        // string. Changing only one side would shift every later value.
        dest.writeString(this.aftersale_id);
        dest.writeFloat(this.refund_price);
        dest.writeString(this.reason);
    }

    /**
     * The no-argument constructor leaves the strings null and refund_price at 0 until the setters
     * fill them.
     */
    public AfterSaleAddResponse() {
    }

    protected AfterSaleAddResponse(Parcel in) {
        this.aftersale_id = in.readString();
        this.refund_price = in.readFloat();
        this.reason = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to unparcel this type. newArray only allocates
     * an array filled with nulls.
     */
    public static final Parcelable.Creator<AfterSaleAddResponse> CREATOR = new Parcelable.Creator<AfterSaleAddResponse>() {
        @Override
        public AfterSaleAddResponse createFromParcel(Parcel source) {
            return new AfterSaleAddResponse(source);
        }

        @Override
        public AfterSaleAddResponse[] newArray(int size) {
            return new AfterSaleAddResponse[size];
        }
    };
}
