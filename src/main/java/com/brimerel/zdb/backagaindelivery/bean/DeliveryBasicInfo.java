/*
 * Bundles three summary figures, two int counts and one double total, with getters and setters. It
 * passes them through Android Parcel as the counts followed by the total, and the protected Parcel
 * constructor reads them back in that order.
 */
package com.brimerel.zdb.backagaindelivery.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 骑手基本信息
 */

public class DeliveryBasicInfo implements Serializable, Parcelable {
    private int NumOfToday;//今日送达数量
    private int NumOfMonth;//本月送达数量
    private double AMOUNT;//总余额

    public int getNumOfToday() {
        return NumOfToday;
    }

    /**
     * The parameters differ from the fields only by case, so these assignments reach the fields
     * without this.
     */
    public void setNumOfToday(int numOfToday) {
        NumOfToday = numOfToday;
    }

    public int getNumOfMonth() {
        return NumOfMonth;
    }

    public void setNumOfMonth(int numOfMonth) {
        NumOfMonth = numOfMonth;
    }

    public double getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(double AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public DeliveryBasicInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these three values back in this order; changing one side
        // alone swaps the two counts or misreads the total.
        dest.writeInt(this.NumOfToday);
        dest.writeInt(this.NumOfMonth);
        dest.writeDouble(this.AMOUNT);
    }

    protected DeliveryBasicInfo(Parcel in) {
        this.NumOfToday = in.readInt();
        this.NumOfMonth = in.readInt();
        this.AMOUNT = in.readDouble();
    }

    public static final Creator<DeliveryBasicInfo> CREATOR = new Creator<DeliveryBasicInfo>() {
        @Override
        public DeliveryBasicInfo createFromParcel(Parcel source) {
            return new DeliveryBasicInfo(source);
        }

        @Override
        public DeliveryBasicInfo[] newArray(int size) {
            return new DeliveryBasicInfo[size];
        }
    };
}
