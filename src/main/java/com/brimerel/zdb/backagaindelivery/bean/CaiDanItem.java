/*
 * Holds one menu line of an order as server-named fields with plain getters and setters, and can
 * travel through Android Parcel or Java serialization. writeToParcel and the protected Parcel
 * constructor handle all fourteen fields in one shared order of interleaved ints and strings.
 * CREATOR connects Parcel to that constructor.
 */
package com.brimerel.zdb.backagaindelivery.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 菜单条目
 */

public class CaiDanItem implements Parcelable, Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or
     * renaming fields makes instances serialized earlier fail to load.
     */
    private int ID;//明细Id（菜单明细）
    private String MNAME;//菜品名称
    private int MID;//菜品Id
    private int MSID;//菜品规格id
    private String MCODE;//菜品规格编码
    private String MIMG;//菜品图片
    /**
     * Money is kept in whole int units, so no rounding occurs and the largest value is
     * 2,147,483,647; 1250 stands for 12.50 of the main unit.
     */
    private int PRICE;//价格（分）
    private int COUNT;//数量
    /**
     * AMOUNT is stored on its own and never derived here. With PRICE 1250 and COUNT 2, a later
     * setCOUNT(3) leaves AMOUNT at whatever was last set, not 3750.
     */
    private int AMOUNT;//小计（分）
    /**
     * SFDZ and STATE are plain ints whose setters accept any value, including ones outside the
     * codes listed in the comments.
     */
    private int SFDZ;//是否为打折ODN-1，HS-2，TS-3
    private String MSDESC;//明细描述
    private String CREATETIME;//更新时间
    private int STATE;//渠道订单状态ING-1，CP-2，CLOSE-3
    private int SHOPID;//商户ID

    public CaiDanItem() {
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getMNAME() {
        return MNAME;
    }

    public void setMNAME(String MNAME) {
        this.MNAME = MNAME;
    }

    public int getMID() {
        return MID;
    }

    public void setMID(int MID) {
        this.MID = MID;
    }

    public int getMSID() {
        return MSID;
    }

    public void setMSID(int MSID) {
        this.MSID = MSID;
    }

    public String getMCODE() {
        return MCODE;
    }

    public void setMCODE(String MCODE) {
        this.MCODE = MCODE;
    }

    public String getMIMG() {
        return MIMG;
    }

    public void setMIMG(String MIMG) {
        this.MIMG = MIMG;
    }

    public int getPRICE() {
        return PRICE;
    }

    public void setPRICE(int PRICE) {
        this.PRICE = PRICE;
    }

    public int getCOUNT() {
        return COUNT;
    }

    public void setCOUNT(int COUNT) {
        this.COUNT = COUNT;
    }

    public int getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(int AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public int getSFDZ() {
        return SFDZ;
    }

    public void setSFDZ(int SFDZ) {
        this.SFDZ = SFDZ;
    }

    public String getMSDESC() {
        return MSDESC;
    }

    public void setMSDESC(String MSDESC) {
        this.MSDESC = MSDESC;
    }

    public String getCREATETIME() {
        return CREATETIME;
    }

    public void setCREATETIME(String CREATETIME) {
        this.CREATETIME = CREATETIME;
    }

    public int getSTATE() {
        return STATE;
    }

    public void setSTATE(int STATE) {
        this.STATE = STATE;
    }

    public int getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(int SHOPID) {
        this.SHOPID = SHOPID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fourteen writes in field-declaration order; the constructor below depends on exactly this
     * sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeString(this.MNAME);
        dest.writeInt(this.MID);
        dest.writeInt(this.MSID);
        dest.writeString(this.MCODE);
        dest.writeString(this.MIMG);
        dest.writeInt(this.PRICE);
        dest.writeInt(this.COUNT);
        dest.writeInt(this.AMOUNT);
        dest.writeInt(this.SFDZ);
        dest.writeString(this.MSDESC);
        dest.writeString(this.CREATETIME);
        dest.writeInt(this.STATE);
        dest.writeInt(this.SHOPID);
    }

    /**
     * Reads back in the same order. Adding a field to writeToParcel without the matching read here
     * shifts every value after it into the wrong field.
     */
    protected CaiDanItem(Parcel in) {
        this.ID = in.readInt();
        this.MNAME = in.readString();
        this.MID = in.readInt();
        this.MSID = in.readInt();
        this.MCODE = in.readString();
        this.MIMG = in.readString();
        this.PRICE = in.readInt();
        this.COUNT = in.readInt();
        this.AMOUNT = in.readInt();
        this.SFDZ = in.readInt();
        this.MSDESC = in.readString();
        this.CREATETIME = in.readString();
        this.STATE = in.readInt();
        this.SHOPID = in.readInt();
    }

    /**
     * Must stay public, static and named CREATOR so Parcel can rebuild items, including items
     * inside typed lists.
     */
    public static final Creator<CaiDanItem> CREATOR = new Creator<CaiDanItem>() {
        @Override
        public CaiDanItem createFromParcel(Parcel source) {
            return new CaiDanItem(source);
        }

        @Override
        public CaiDanItem[] newArray(int size) {
            return new CaiDanItem[size];
        }
    };
}
