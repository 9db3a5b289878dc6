/*
 * Carries one day's delivery totals for one worker, keyed by DAY, MONTH, YEAR and DELIVERYID, and
 * moves them between Android components through Java serialization or a Parcel. writeToParcel and
 * the Parcel constructor form a matched pair that write and read nine ints in one fixed order.
 */
package com.brimerel.zdb.backagaindelivery.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DeliveryReportDay extends Report implements Serializable, Parcelable {
        private int ID;
        private int FINISH;
        private int TIMEOUT;
        private int BONUS;
        private int FINE;

    private int DAY;
    private int MONTH;
    private int YEAR;
    private int DELIVERYID;

    public DeliveryReportDay() {
    }

    /**
     * Reads the nine ints in the order writeToParcel writes them. Because every field is an int, a
     * mismatch raises no error: swapping the DAY and MONTH reads would turn day 15 of month 3 into
     * a month value of 15.
     */
    protected DeliveryReportDay(Parcel in) {
        ID = in.readInt();
        FINISH = in.readInt();
        TIMEOUT = in.readInt();
        BONUS = in.readInt();
        FINE = in.readInt();
        DAY = in.readInt();
        MONTH = in.readInt();
        YEAR = in.readInt();
        DELIVERYID = in.readInt();
    }

    /**
     * Android rebuilds this type from a Parcel through this public static field, which calls the
     * protected constructor above.
     */
    public static final Creator<DeliveryReportDay> CREATOR = new Creator<DeliveryReportDay>() {
        @Override
        public DeliveryReportDay createFromParcel(Parcel in) {
            return new DeliveryReportDay(in);
        }

        @Override
        public DeliveryReportDay[] newArray(int size) {
            return new DeliveryReportDay[size];
        }
    };

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getFINISH() {
        return FINISH;
    }

    public void setFINISH(int FINISH) {
        this.FINISH = FINISH;
    }

    public int getTIMEOUT() {
        return TIMEOUT;
    }

    public void setTIMEOUT(int TIMEOUT) {
        this.TIMEOUT = TIMEOUT;
    }

    public int getBONUS() {
        return BONUS;
    }

    public void setBONUS(int BONUS) {
        this.BONUS = BONUS;
    }

    public int getFINE() {
        return FINE;
    }

    public void setFINE(int FINE) {
        this.FINE = FINE;
    }

    public int getDAY() {
        return DAY;
    }

    public void setDAY(int DAY) {
        this.DAY = DAY;
    }

    public int getMONTH() {
        return MONTH;
    }

    public void setMONTH(int MONTH) {
        this.MONTH = MONTH;
    }

    public int getYEAR() {
        return YEAR;
    }

    public void setYEAR(int YEAR) {
        this.YEAR = YEAR;
    }

    public int getDELIVERYID() {
        return DELIVERYID;
    }

    public void setDELIVERYID(int DELIVERYID) {
        this.DELIVERYID = DELIVERYID;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel carries no file descriptors, which fits a parcel made only
        // of ints.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the fields declared in this class, with DAY before MONTH before YEAR,
        // matching the read order in the Parcel constructor.
        dest.writeInt(ID);
        dest.writeInt(FINISH);
        dest.writeInt(TIMEOUT);
        dest.writeInt(BONUS);
        dest.writeInt(FINE);
        dest.writeInt(DAY);
        dest.writeInt(MONTH);
        dest.writeInt(YEAR);
        dest.writeInt(DELIVERYID);
    }
}
