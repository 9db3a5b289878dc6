/*
 * Holds one balance-change record with plain getters and setters and can travel through Android
 * Parcel or Java serialization. writeToParcel and the protected Parcel constructor process all
 * eleven fields in the same order, mixing int, double and string writes. CREATOR links Parcel to
 * that constructor.
 */
package com.brimerel.zdb.backagaindelivery.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 骑手资金变更记录
 */

public class DeliveryAccount implements Serializable, Parcelable {
    private int ID;//明细ID
    private int DELIVERYID;//骑手ID
    /**
     * FROMTO, LY and SY are plain int codes; their setters accept any int, and 0 is the value
     * before any set.
     */
    private int FROMTO;//流向，1-入账 2-出账
    /**
     * MONEY and AMOUNT are doubles, so decimal amounts such as 0.1 are held only approximately,
     * and sums over many records can drift by tiny fractions.
     */
    private double MONEY;//金额
    private double AMOUNT;//变更金额
    private int LY;//来源（出账的去向,入账的来源）  1：手动 2：商品交易金额 3：提现
    /**
     * Nothing here keeps LYID consistent with LY, or SYID with SY; each is set on its own.
     */
    private int LYID;//来源ID(对应LY)
    private int SY;//受益方 :1：商家 2：后场 3：前场 4：骑手
    private int SYID;//受益方ID
    private String TIME;//更新时间
    private String REMARK;//明细描述

    public DeliveryAccount() {
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getDELIVERYID() {
        return DELIVERYID;
    }

    public void setDELIVERYID(int DELIVERYID) {
        this.DELIVERYID = DELIVERYID;
    }

    public int getFROMTO() {
        return FROMTO;
    }

    public void setFROMTO(int FROMTO) {
        this.FROMTO = FROMTO;
    }

    public double getMONEY() {
        return MONEY;
    }

    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
    }

    public double getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(double AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public int getLY() {
        return LY;
    }

    public void setLY(int LY) {
        this.LY = LY;
    }

    public int getLYID() {
        return LYID;
    }

    public void setLYID(int LYID) {
        this.LYID = LYID;
    }

    public int getSY() {
        return SY;
    }

    public void setSY(int SY) {
        this.SY = SY;
    }

    public int getSYID() {
        return SYID;
    }

    public void setSYID(int SYID) {
        this.SYID = SYID;
    }

    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeInt(this.DELIVERYID);
        dest.writeInt(this.FROMTO);
        // writeDouble and readDouble copy the full 64-bit value, so the amounts come back bit for
        // bit equal.
        dest.writeDouble(this.MONEY);
        dest.writeDouble(this.AMOUNT);
        dest.writeInt(this.LY);
        dest.writeInt(this.LYID);
        dest.writeInt(this.SY);
        dest.writeInt(this.SYID);
        dest.writeString(this.TIME);
        dest.writeString(this.REMARK);
    }

    /**
     * Reads follow writeToParcel exactly. A double read where an int was written would consume
     * eight bytes instead of four and corrupt every field after it.
     */
    protected DeliveryAccount(Parcel in) {
        this.ID = in.readInt();
        this.DELIVERYID = in.readInt();
        this.FROMTO = in.readInt();
        this.MONEY = in.readDouble();
        this.AMOUNT = in.readDouble();
        this.LY = in.readInt();
        this.LYID = in.readInt();
        this.SY = in.readInt();
        this.SYID = in.readInt();
        this.TIME = in.readString();
        this.REMARK = in.readString();
    }

    /**
     * Parcel uses this public static CREATOR to rebuild single records and arrays of them.
     */
    public static final Creator<DeliveryAccount> CREATOR = new Creator<DeliveryAccount>() {
        @Override
        public DeliveryAccount createFromParcel(Parcel source) {
            return new DeliveryAccount(source);
        }

        @Override
        public DeliveryAccount[] newArray(int size) {
            return new DeliveryAccount[size];
        }
    };
}
