/*
 * Carries one applicant record as twelve server-named fields plus two locally held image byte
 * arrays, each with a plain getter and setter and no checks. It can travel by Java serialization
 * or by Android Parcel. On the Parcel path, writeToParcel emits every field in one fixed order.
 * The protected Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two lists must change together.
 */
package com.brimerel.zdb.backagaindelivery.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Delivery bean
 */

public class AuthDelivery implements Serializable, Parcelable {
    /**
     * The int fields start at 0 under the no-arg constructor, so a 0 here cannot be told apart
     * from a value that was never set.
     */
    private int ID;//申请ID
    private int DELIVERYID;//骑手ID
    private String NAME;//姓名
    private String IDCARD;//身份证号
    private String IDCARDIMG1;//身份证正面照
    private String IDCARDIMG2;//身份证反面照
    private String SKZH;//商家实际收款账号
    private int KHH;//商家开户行ID
    private String ZFB;//支付宝账号
    private String APPLYTIME;//申请时间
    /**
     * The setter stores any int, so values other than the two described in the comment are kept as
     * given.
     */
    private int TGSH;//是否通过审核 0-未通过 1-通过
    private String AUTHTIME;//审核时间

    // local bitmap
    private byte[] idcardImgArr1;//身份证正面照
    /**
     * Setters keep the caller's array reference and getters hand back that same array, so editing
     * a returned array changes this object too.
     */
    private byte[] idcardImgArr2;//身份证反面照

    public AuthDelivery() {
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

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getIDCARD() {
        return IDCARD;
    }

    public void setIDCARD(String IDCARD) {
        this.IDCARD = IDCARD;
    }

    public String getIDCARDIMG1() {
        return IDCARDIMG1;
    }

    public void setIDCARDIMG1(String IDCARDIMG1) {
        this.IDCARDIMG1 = IDCARDIMG1;
    }

    public String getIDCARDIMG2() {
        return IDCARDIMG2;
    }

    public void setIDCARDIMG2(String IDCARDIMG2) {
        this.IDCARDIMG2 = IDCARDIMG2;
    }

    public String getSKZH() {
        return SKZH;
    }

    public void setSKZH(String SKZH) {
        this.SKZH = SKZH;
    }

    public int getKHH() {
        return KHH;
    }

    public void setKHH(int KHH) {
        this.KHH = KHH;
    }

    public String getZFB() {
        return ZFB;
    }

    public void setZFB(String ZFB) {
        this.ZFB = ZFB;
    }

    public String getAPPLYTIME() {
        return APPLYTIME;
    }

    public void setAPPLYTIME(String APPLYTIME) {
        this.APPLYTIME = APPLYTIME;
    }

    public int getTGSH() {
        return TGSH;
    }

    public void setTGSH(int TGSH) {
        this.TGSH = TGSH;
    }

    public String getAUTHTIME() {
        return AUTHTIME;
    }

    public void setAUTHTIME(String AUTHTIME) {
        this.AUTHTIME = AUTHTIME;
    }

    public byte[] getIdcardImgArr1() {
        return idcardImgArr1;
    }

    public void setIdcardImgArr1(byte[] idcardImgArr1) {
        this.idcardImgArr1 = idcardImgArr1;
    }

    public byte[] getIdcardImgArr2() {
        return idcardImgArr2;
    }

    public void setIdcardImgArr2(byte[] idcardImgArr2) {
        this.idcardImgArr2 = idcardImgArr2;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the wire format; the Parcel constructor below must read the same types
     * in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeInt(this.DELIVERYID);
        dest.writeString(this.NAME);
        dest.writeString(this.IDCARD);
        dest.writeString(this.IDCARDIMG1);
        dest.writeString(this.IDCARDIMG2);
        dest.writeString(this.SKZH);
        dest.writeInt(this.KHH);
        dest.writeString(this.ZFB);
        dest.writeString(this.APPLYTIME);
        dest.writeInt(this.TGSH);
        dest.writeString(this.AUTHTIME);
        // A null array is written as a -1 length, which createByteArray turns back into null. Both
        // arrays are copied into the parcel in full, so large images count against the Binder
        // transaction size when sent in an Intent or Bundle.
        dest.writeByteArray(this.idcardImgArr1);
        dest.writeByteArray(this.idcardImgArr2);
    }

    /**
     * Reads mirror writeToParcel. Swapping two string reads such as NAME and IDCARD silently swaps
     * their values, while swapping an int read with a string read misaligns every later read.
     */
    protected AuthDelivery(Parcel in) {
        this.ID = in.readInt();
        this.DELIVERYID = in.readInt();
        this.NAME = in.readString();
        this.IDCARD = in.readString();
        this.IDCARDIMG1 = in.readString();
        this.IDCARDIMG2 = in.readString();
        this.SKZH = in.readString();
        this.KHH = in.readInt();
        this.ZFB = in.readString();
        this.APPLYTIME = in.readString();
        this.TGSH = in.readInt();
        this.AUTHTIME = in.readString();
        this.idcardImgArr1 = in.createByteArray();
        this.idcardImgArr2 = in.createByteArray();
    }

    /**
     * Parcel finds this public static field by the exact name CREATOR; newArray returns an array
     * of nulls for the caller to fill.
     */
    public static final Creator<AuthDelivery> CREATOR = new Creator<AuthDelivery>() {
        @Override
        public AuthDelivery createFromParcel(Parcel source) {
            return new AuthDelivery(source);
        }

        @Override
        public AuthDelivery[] newArray(int size) {
            return new AuthDelivery[size];
        }
    };
}
