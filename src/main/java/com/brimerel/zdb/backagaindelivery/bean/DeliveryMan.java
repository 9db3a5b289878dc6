/*
 * Holds one delivery worker's profile, region, pricing, daily service windows and status as plain
 * fields with a getter and setter each, so it can travel between Android components through Java
 * serialization or as a Parcel. The Parcel path is a matched pair: writeToParcel appends every
 * field in a fixed sequence, and the protected constructor, reached through CREATOR, reads them
 * back in that same sequence. Nothing is validated or derived here; values are only what the
 * setters or the Parcel constructor put in.
 */
package com.brimerel.zdb.backagaindelivery.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The two formats are independent: a new non-transient field is picked up by Java serialization on
 * its own, but it reaches a Parcel only if it is also added to both writeToParcel and the Parcel
 * constructor at the same position.
 */
public class DeliveryMan implements Serializable, Parcelable {
        /**
         * Stays 0 until set, because the no-arg constructor leaves every int at its default.
         */
        private int ID;
        /**
         * Region codes are kept as strings next to the matching display names in PROVINCE, CITY
         * and AREA; nothing in this class checks that the codes and names agree.
         */
        private String PROVINCEID;
        private String CITYID;
        private String AREAID;
        private String PROVINCE;
        private String CITY;
        private String AREA;
        private String DOMAIN;
        private int TYPE;
        private String NAME;
        private int SEX;
        private String WORKNUM;
        private String PHONE;
        private String PASSWORD;
        private String IDCARD;
        private String AVATOR;
        private String REGTIME;
        /**
         * Coordinates are held as text and never parsed here, so any numeric format check belongs
         * to the code that reads them.
         */
        private String LATITUDE;
        private String LONGITUDE;
        private String LASTLOGIN;
        private int AGENT;// 经销商ID
        private int SHOPID; //门店ID
        /**
         * Because the unit is fen, a stored value of 350 stands for 3.50 yuan; keeping it as an
         * int avoids any rounding.
         */
        private int UNITPRICE;// 派送单价 单位 分
        private int DAYMD1;// 每日服务时间起始点0
        private int DAYMDJL1;// 每日服务时间结束点0
        private int DAYMD2;// 每日服务时间起始点1
        private int DAYMDJL2;// 每日服务时间结束点1
        private int DAYMD3;// 每日服务时间起始点2
        private int DAYMDJL3;// 每日服务时间结束点2
        private int TIMEOUT1;// 服务时间预计结束时间点1
        private int TIMEOUTFINE1;// 预计结束时间奖励
        private int TIMEOUT2;// 服务时间预计结束时间点2
        private int TIMEOUTFINE2;// 预计结束时间奖励
        private int AUTH;
        private int ISWORK;//配送员工作状态  0空闲中 1忙碌中 2休息中
        private int STATE;
        /**
         * Leaves every String null and every int 0, which is also what a caller sees for any field
         * no setter has touched.
         */
        public DeliveryMan() {
        }


    /**
     * A Parcel stores bare values with no names, so these reads must follow exactly the order of
     * writeToParcel; reading one out of turn shifts every later field. For example, swapping the
     * TYPE and NAME reads would make readInt consume the bytes of a string. A String written as
     * null comes back as null.
     */
    protected DeliveryMan(Parcel in) {
        ID = in.readInt();
        PROVINCEID = in.readString();
        CITYID = in.readString();
        AREAID = in.readString();
        PROVINCE = in.readString();
        CITY = in.readString();
        AREA = in.readString();
        DOMAIN = in.readString();
        // TYPE sits between DOMAIN and NAME in both this constructor and writeToParcel; its
        // position, not its name, is what links the read to the write.
        TYPE = in.readInt();
        NAME = in.readString();
        SEX = in.readInt();
        WORKNUM = in.readString();
        PHONE = in.readString();
        PASSWORD = in.readString();
        IDCARD = in.readString();
        AVATOR = in.readString();
        REGTIME = in.readString();
        LATITUDE = in.readString();
        LONGITUDE = in.readString();
        LASTLOGIN = in.readString();
        // The int block from AGENT through STATE has to stay in this order to line up with the
        // writes in writeToParcel.
        AGENT = in.readInt();
        SHOPID = in.readInt();
        UNITPRICE = in.readInt();
        DAYMD1 = in.readInt();
        DAYMDJL1 = in.readInt();
        DAYMD2 = in.readInt();
        DAYMDJL2 = in.readInt();
        DAYMD3 = in.readInt();
        DAYMDJL3 = in.readInt();
        TIMEOUT1 = in.readInt();
        TIMEOUTFINE1 = in.readInt();
        TIMEOUT2 = in.readInt();
        TIMEOUTFINE2 = in.readInt();
        AUTH = in.readInt();
        ISWORK = in.readInt();
        STATE = in.readInt();
    }

    /**
     * Android finds this field by name when rebuilding objects from a Parcel, so it must stay
     * public static final and keep the name CREATOR.
     */
    public static final Creator<DeliveryMan> CREATOR = new Creator<DeliveryMan>() {
        @Override
        public DeliveryMan createFromParcel(Parcel in) {
            return new DeliveryMan(in);
        }

        @Override
        public DeliveryMan[] newArray(int size) {
            // Returns an array of the requested length whose elements are all null; the elements
            // are later filled with objects built by createFromParcel.
            return new DeliveryMan[size];
        }
    };

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public String getPROVINCEID() {
        return PROVINCEID;
    }

    public void setPROVINCEID(String PROVINCEID) {
        this.PROVINCEID = PROVINCEID;
    }

    public String getCITYID() {
        return CITYID;
    }

    public void setCITYID(String CITYID) {
        this.CITYID = CITYID;
    }

    public String getAREAID() {
        return AREAID;
    }

    public void setAREAID(String AREAID) {
        this.AREAID = AREAID;
    }

    public String getPROVINCE() {
        return PROVINCE;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public String getAREA() {
        return AREA;
    }

    public void setAREA(String AREA) {
        this.AREA = AREA;
    }

    public String getDOMAIN() {
        return DOMAIN;
    }

    public void setDOMAIN(String DOMAIN) {
        this.DOMAIN = DOMAIN;
    }


    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public int getSEX() {
        return SEX;
    }

    public void setSEX(int SEX) {
        this.SEX = SEX;
    }

    public String getWORKNUM() {
        return WORKNUM;
    }

    public void setWORKNUM(String WORKNUM) {
        this.WORKNUM = WORKNUM;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    public String getIDCARD() {
        return IDCARD;
    }

    public void setIDCARD(String IDCARD) {
        this.IDCARD = IDCARD;
    }

    public String getAVATOR() {
        return AVATOR;
    }

    public void setAVATOR(String AVATOR) {
        this.AVATOR = AVATOR;
    }

    public String getREGTIME() {
        return REGTIME;
    }

    public void setREGTIME(String REGTIME) {
        this.REGTIME = REGTIME;
    }


    public String getLASTLOGIN() {
        return LASTLOGIN;
    }

    public void setLASTLOGIN(String LASTLOGIN) {
        this.LASTLOGIN = LASTLOGIN;
    }

    public int getAGENT() {
        return AGENT;
    }

    public void setAGENT(int AGENT) {
        this.AGENT = AGENT;
    }

    public int getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(int SHOPID) {
        this.SHOPID = SHOPID;
    }

    public int getAUTH() {
        return AUTH;
    }

    public void setAUTH(int AUTH) {
        this.AUTH = AUTH;
    }

    public int getSTATE() {
        return STATE;
    }

    public void setSTATE(int STATE) {
        this.STATE = STATE;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public int getISWORK() {
        return ISWORK;
    }

    public void setISWORK(int ISWORK) {
        this.ISWORK = ISWORK;
    }

    public int getUNITPRICE() {
        return UNITPRICE;
    }

    public void setUNITPRICE(int UNITPRICE) {
        this.UNITPRICE = UNITPRICE;
    }

    public int getDAYMD1() {
        return DAYMD1;
    }

    public void setDAYMD1(int DAYMD1) {
        this.DAYMD1 = DAYMD1;
    }

    public int getDAYMDJL1() {
        return DAYMDJL1;
    }

    public void setDAYMDJL1(int DAYMDJL1) {
        this.DAYMDJL1 = DAYMDJL1;
    }

    public int getDAYMD2() {
        return DAYMD2;
    }

    public void setDAYMD2(int DAYMD2) {
        this.DAYMD2 = DAYMD2;
    }

    public int getDAYMDJL2() {
        return DAYMDJL2;
    }

    public void setDAYMDJL2(int DAYMDJL2) {
        this.DAYMDJL2 = DAYMDJL2;
    }

    public int getDAYMD3() {
        return DAYMD3;
    }

    public void setDAYMD3(int DAYMD3) {
        this.DAYMD3 = DAYMD3;
    }

    public int getDAYMDJL3() {
        return DAYMDJL3;
    }

    public void setDAYMDJL3(int DAYMDJL3) {
        this.DAYMDJL3 = DAYMDJL3;
    }

    public int getTIMEOUT1() {
        return TIMEOUT1;
    }

    public void setTIMEOUT1(int TIMEOUT1) {
        this.TIMEOUT1 = TIMEOUT1;
    }

    public int getTIMEOUTFINE1() {
        return TIMEOUTFINE1;
    }

    public void setTIMEOUTFINE1(int TIMEOUTFINE1) {
        this.TIMEOUTFINE1 = TIMEOUTFINE1;
    }

    public int getTIMEOUT2() {
        return TIMEOUT2;
    }

    public void setTIMEOUT2(int TIMEOUT2) {
        this.TIMEOUT2 = TIMEOUT2;
    }

    public int getTIMEOUTFINE2() {
        return TIMEOUTFINE2;
    }

    public void setTIMEOUTFINE2(int TIMEOUTFINE2) {
        this.TIMEOUTFINE2 = TIMEOUTFINE2;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors. That holds because
        // every field is an int or a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written exactly once, in the sequence the Parcel constructor reads. The
        // flags argument is not used, because no field is itself Parcelable.
        dest.writeInt(ID);
        dest.writeString(PROVINCEID);
        dest.writeString(CITYID);
        dest.writeString(AREAID);
        dest.writeString(PROVINCE);
        dest.writeString(CITY);
        dest.writeString(AREA);
        dest.writeString(DOMAIN);
        dest.writeInt(TYPE);
        dest.writeString(NAME);
        dest.writeInt(SEX);
        dest.writeString(WORKNUM);
        dest.writeString(PHONE);
        dest.writeString(PASSWORD);
        dest.writeString(IDCARD);
        dest.writeString(AVATOR);
        dest.writeString(REGTIME);
        dest.writeString(LATITUDE);
        dest.writeString(LONGITUDE);
        dest.writeString(LASTLOGIN);
        dest.writeInt(AGENT);
        dest.writeInt(SHOPID);
        dest.writeInt(UNITPRICE);
        dest.writeInt(DAYMD1);
        dest.writeInt(DAYMDJL1);
        dest.writeInt(DAYMD2);
        dest.writeInt(DAYMDJL2);
        dest.writeInt(DAYMD3);
        dest.writeInt(DAYMDJL3);
        dest.writeInt(TIMEOUT1);
        dest.writeInt(TIMEOUTFINE1);
        dest.writeInt(TIMEOUT2);
        dest.writeInt(TIMEOUTFINE2);
        dest.writeInt(AUTH);
        dest.writeInt(ISWORK);
        dest.writeInt(STATE);
    }

}
