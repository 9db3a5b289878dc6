/*
 * Holds one delivery order, including its price breakdown, customer and shop coordinates, status
 * timestamps and a list of item entries, and moves it between components as an Android Parcel or
 * through Java serialization. The Parcel path depends on one rule: the protected constructor must
 * read fields in exactly the order and with exactly the types that writeToParcel writes them. The
 * CREATOR field connects the two, because Android calls it to rebuild an instance from a Parcel.
 * Everything else is plain getters and setters with no validation, so any int or string, including
 * null, is accepted.
 */
package com.brimerel.zdb.backagaindelivery.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderWM implements Serializable, Parcelable {
    private int ORDERID;
    private String ORDERCODE;
    private int NUM;
    private int USERID;//用户ID
    private int COUNT;//数量
    private int AMOUNT;//总价
    private int YINGFU;//实付款
    private int COUPON_MONEY;//优惠券金额
    private int MLJ_ZDXF;//满立减 - 最低消费
    private int MLJ_YHJE;//满立减 - 优惠金额
    private int SDYH_ZDXF;//折扣 - 最低消费
    private int SDYH_YHJE;//折扣 - 优惠金额
    private int PSF;
    private String PAYAPI;//支付方式
    private String RECEIVER;//收货人
    private String PHONE;//电话
    private String ADDRESS;//地址
    private String LATITUDE1;//纬度--收货人
    private String LONGITUDE1;//经度--收货人
    private String LATITUDE2;//纬度--商家
    private String LONGITUDE2;//经度--商家
    private int AGENTID;//代理ID
    private int DELIVERY;//配送方式
    private String DELIVERYNAME;//配送方式
    private String PAYTIME;//支付时间
    private String TAKETIME;//接单时间
    private String READYTIME;//出餐时间
    private String QUCANTIME;//取餐时间
    private String DELIVERYTIME;//配送时间
    private String IP;//交易ip
    private String ORDERTIME;//下单时间
    private String REMARK;//备注信息
    private String SHOPNAME;//商家名称
    private int STATE;//1待支付 2已支付 3已接单 4已出餐 5订单完成 6拒绝退款 7订单关闭
    private int SHOPID;
    /**
     * Package-private and defaulting to an empty list, so an order made with the no-argument
     * constructor returns a non-null list from getITEMLIST until setITEMLIST(null) or a parcel
     * that carried a null list replaces it.
     */
    List<CaiDanItem> ITEMLIST = new ArrayList<>();


    /**
     * A Parcel carries no field names, only values in sequence. Each read here must therefore line
     * up with the write at the same position in writeToParcel. If a new int were written after
     * SHOPID but read before it, SHOPID would receive the new value and every later read would
     * shift.
     */
    protected OrderWM(Parcel in) {
        ORDERID = in.readInt();
        ORDERCODE = in.readString();
        NUM = in.readInt();
        USERID = in.readInt();
        COUNT = in.readInt();
        AMOUNT = in.readInt();
        YINGFU = in.readInt();
        COUPON_MONEY = in.readInt();
        MLJ_ZDXF = in.readInt();
        MLJ_YHJE = in.readInt();
        SDYH_ZDXF = in.readInt();
        SDYH_YHJE = in.readInt();
        PSF = in.readInt();
        PAYAPI = in.readString();
        RECEIVER = in.readString();
        PHONE = in.readString();
        ADDRESS = in.readString();
        LATITUDE1 = in.readString();
        LONGITUDE1 = in.readString();
        LATITUDE2 = in.readString();
        LONGITUDE2 = in.readString();
        AGENTID = in.readInt();
        DELIVERY = in.readInt();
        DELIVERYNAME = in.readString();
        PAYTIME = in.readString();
        TAKETIME = in.readString();
        READYTIME = in.readString();
        QUCANTIME = in.readString();
        DELIVERYTIME = in.readString();
        IP = in.readString();
        ORDERTIME = in.readString();
        REMARK = in.readString();
        SHOPNAME = in.readString();
        STATE = in.readInt();
        SHOPID = in.readInt();
        // Replaces the default empty list with a new list built through CaiDanItem's own CREATOR.
        // If the writer's list was null, this yields null instead of an empty list.
        ITEMLIST = in.createTypedArrayList(CaiDanItem.CREATOR);
    }
    /**
     * Leaves every int at 0, every string null and ITEMLIST empty, so STATE 0 matches none of the
     * listed states until it is set.
     */
    public OrderWM()
    {}
    public int getORDERID() {
        return ORDERID;
    }

    public void setORDERID(int ORDERID) {
        this.ORDERID = ORDERID;
    }

    public String getORDERCODE() {
        return ORDERCODE;
    }

    public void setORDERCODE(String ORDERCODE) {
        this.ORDERCODE = ORDERCODE;
    }

    public int getUSERID() {
        return USERID;
    }

    public void setUSERID(int USERID) {
        this.USERID = USERID;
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

    public int getYINGFU() {
        return YINGFU;
    }

    public void setYINGFU(int YINGFU) {
        this.YINGFU = YINGFU;
    }

    public int getCOUPON_MONEY() {
        return COUPON_MONEY;
    }

    public void setCOUPON_MONEY(int COUPON_MONEY) {
        this.COUPON_MONEY = COUPON_MONEY;
    }

    public int getMLJ_ZDXF() {
        return MLJ_ZDXF;
    }

    public void setMLJ_ZDXF(int MLJ_ZDXF) {
        this.MLJ_ZDXF = MLJ_ZDXF;
    }

    public int getMLJ_YHJE() {
        return MLJ_YHJE;
    }

    public void setMLJ_YHJE(int MLJ_YHJE) {
        this.MLJ_YHJE = MLJ_YHJE;
    }

    public int getSDYH_ZDXF() {
        return SDYH_ZDXF;
    }

    public void setSDYH_ZDXF(int SDYH_ZDXF) {
        this.SDYH_ZDXF = SDYH_ZDXF;
    }

    public int getSDYH_YHJE() {
        return SDYH_YHJE;
    }

    public void setSDYH_YHJE(int SDYH_YHJE) {
        this.SDYH_YHJE = SDYH_YHJE;
    }

    public int getPSF() {
        return PSF;
    }

    public void setPSF(int PSF) {
        this.PSF = PSF;
    }

    public String getPAYAPI() {
        return PAYAPI;
    }

    public void setPAYAPI(String PAYAPI) {
        this.PAYAPI = PAYAPI;
    }

    public String getRECEIVER() {
        return RECEIVER;
    }

    public void setRECEIVER(String RECEIVER) {
        this.RECEIVER = RECEIVER;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public int getAGENTID() {
        return AGENTID;
    }

    public void setAGENTID(int AGENTID) {
        this.AGENTID = AGENTID;
    }

    public int getDELIVERY() {
        return DELIVERY;
    }

    public void setDELIVERY(int DELIVERY) {
        this.DELIVERY = DELIVERY;
    }

    public String getDELIVERYNAME() {
        return DELIVERYNAME;
    }

    public void setDELIVERYNAME(String DELIVERYNAME) {
        this.DELIVERYNAME = DELIVERYNAME;
    }

    public String getPAYTIME() {
        return PAYTIME;
    }

    public void setPAYTIME(String PAYTIME) {
        this.PAYTIME = PAYTIME;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getORDERTIME() {
        return ORDERTIME;
    }

    public void setORDERTIME(String ORDERTIME) {
        this.ORDERTIME = ORDERTIME;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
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

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this order directly.
     */
    public List<CaiDanItem> getITEMLIST() {
        return ITEMLIST;
    }

    public String getTAKETIME() {
        return TAKETIME;
    }

    public void setTAKETIME(String TAKETIME) {
        this.TAKETIME = TAKETIME;
    }

    public String getREADYTIME() {
        return READYTIME;
    }

    public void setREADYTIME(String READYTIME) {
        this.READYTIME = READYTIME;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list also show up in
     * this order.
     */
    public void setITEMLIST(List<CaiDanItem> ITEMLIST) { this.ITEMLIST = ITEMLIST; }

    public void setSHOPID(int SHOPID) {
        this.SHOPID = SHOPID;
    }

    public int getNUM() {
        return NUM;
    }

    public void setNUM(int NUM) {
        this.NUM = NUM;
    }

    public String getLATITUDE1() {
        return LATITUDE1;
    }

    public void setLATITUDE1(String LATITUDE1) {
        this.LATITUDE1 = LATITUDE1;
    }

    public String getLONGITUDE1() {
        return LONGITUDE1;
    }

    public void setLONGITUDE1(String LONGITUDE1) {
        this.LONGITUDE1 = LONGITUDE1;
    }

    public String getLATITUDE2() {
        return LATITUDE2;
    }

    public void setLATITUDE2(String LATITUDE2) {
        this.LATITUDE2 = LATITUDE2;
    }

    public String getLONGITUDE2() {
        return LONGITUDE2;
    }

    public void setLONGITUDE2(String LONGITUDE2) {
        this.LONGITUDE2 = LONGITUDE2;
    }

    public String getDELIVERYTIME() {
        return DELIVERYTIME;
    }

    public void setDELIVERYTIME(String DELIVERYTIME) {
        this.DELIVERYTIME = DELIVERYTIME;
    }

    public String getQUCANTIME() {
        return QUCANTIME;
    }

    public void setQUCANTIME(String QUCANTIME) {
        this.QUCANTIME = QUCANTIME;
    }

    /**
     * Returns the same shared CREATOR instance that Android finds through the static field below.
     */
    public static Creator<OrderWM> getCREATOR() {
        return CREATOR;
    }

    /**
     * Parcelable requires a public static field named CREATOR. Android looks it up to turn parcel
     * bytes back into an OrderWM through the protected constructor.
     */
    public static final Creator<OrderWM> CREATOR = new Creator<OrderWM>() {
        @Override
        public OrderWM createFromParcel(Parcel in) {
            return new OrderWM(in);
        }

        @Override
        public OrderWM[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The Parcel machinery
            // fills the slots afterwards.
            return new OrderWM[size];
        }
    };

    /**
     * The write order here is the read order in the Parcel constructor. A field added, removed or
     * retyped in one place must change at the same position in the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ORDERID);
        dest.writeString(ORDERCODE);
        dest.writeInt(NUM);
        dest.writeInt(USERID);
        dest.writeInt(COUNT);
        dest.writeInt(AMOUNT);
        dest.writeInt(YINGFU);
        dest.writeInt(COUPON_MONEY);
        dest.writeInt(MLJ_ZDXF);
        dest.writeInt(MLJ_YHJE);
        dest.writeInt(SDYH_ZDXF);
        dest.writeInt(SDYH_YHJE);
        dest.writeInt(PSF);
        dest.writeString(PAYAPI);
        dest.writeString(RECEIVER);
        dest.writeString(PHONE);
        dest.writeString(ADDRESS);
        dest.writeString(LATITUDE1);
        dest.writeString(LONGITUDE1);
        dest.writeString(LATITUDE2);
        dest.writeString(LONGITUDE2);
        dest.writeInt(AGENTID);
        dest.writeInt(DELIVERY);
        dest.writeString(DELIVERYNAME);
        dest.writeString(PAYTIME);
        dest.writeString(TAKETIME);
        dest.writeString(READYTIME);
        dest.writeString(QUCANTIME);
        dest.writeString(DELIVERYTIME);
        dest.writeString(IP);
        dest.writeString(ORDERTIME);
        dest.writeString(REMARK);
        dest.writeString(SHOPNAME);
        dest.writeInt(STATE);
        dest.writeInt(SHOPID);
        // Each item is flattened through its own writeToParcel, so CaiDanItem must follow the same
        // read and write ordering rule.
        dest.writeTypedList(ITEMLIST);
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
