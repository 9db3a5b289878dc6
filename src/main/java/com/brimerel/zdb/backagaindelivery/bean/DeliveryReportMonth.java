/*
 * Carries one month's delivery totals for one worker, keyed by MONTH, YEAR and DELIVERYID, for
 * passing between Android components by Java serialization or a Parcel. It has the same fields as
 * the daily report except DAY. Its parcel therefore holds eight ints and cannot be read by the
 * daily report's constructor, which expects nine.
 */
package com.brimerel.zdb.backagaindelivery.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DeliveryReportMonth extends Report implements Serializable, Parcelable {
        private int ID;
        private int FINISH;
        private int TIMEOUT;
        private int BONUS;
        private int FINE;

    private int MONTH;
    private int YEAR;
    private int DELIVERYID;

    public DeliveryReportMonth() {
    }


    /**
     * Reads eight ints in the order writeToParcel writes them. FINISH, TIMEOUT, BONUS and FINE are
     * matched only by position, so swapping two of these reads would silently exchange their
     * values.
     */
    protected DeliveryReportMonth(Parcel in) {
        ID = in.readInt();
        FINISH = in.readInt();
        TIMEOUT = in.readInt();
        BONUS = in.readInt();
        FINE = in.readInt();
        MONTH = in.readInt();
        YEAR = in.readInt();
        DELIVERYID = in.readInt();
    }

    /**
     * Android looks up this public static field by name to recreate the object from a Parcel.
     */
    public static final Creator<DeliveryReportMonth> CREATOR = new Creator<DeliveryReportMonth>() {
        @Override
        public DeliveryReportMonth createFromParcel(Parcel in) {
            return new DeliveryReportMonth(in);
        }

        @Override
        public DeliveryReportMonth[] newArray(int size) {
            return new DeliveryReportMonth[size];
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must write the same eight fields in the same order the constructor above reads them; a
        // new field has to be added at the same position in both methods.
        dest.writeInt(ID);
        dest.writeInt(FINISH);
        dest.writeInt(TIMEOUT);
        dest.writeInt(BONUS);
        dest.writeInt(FINE);
        dest.writeInt(MONTH);
        dest.writeInt(YEAR);
        dest.writeInt(DELIVERYID);
    }
}
