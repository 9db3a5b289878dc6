/*
 * Holds one feedback entry: its type, the sender's user id, message text, phone, an image
 * reference string, a time string, a state and optional raw image bytes. It moves between Android
 * components through Java serialization or a Parcel. On the Parcel path, writeToParcel and the
 * Parcel constructor write and read the nine fields in the same order.
 */
package com.brimerel.zdb.backagaindelivery.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class FeedBack implements Serializable, Parcelable {

    private int ID;
    private int TYPE; // 反馈类型
    private int USERID; // 用户ID
    private String MESSAGE; // 反馈内容
    private String PHONE; // 手机号码
    private String IMG;
    private String TIME;
    private int STATE;
    /**
     * Unlike IMG, which is text, this holds the image bytes themselves and may be null.
     */
    private byte[] imgArr; // 图片流

    public FeedBack(){
    }


    protected FeedBack(Parcel in) {
        ID = in.readInt();
        TYPE = in.readInt();
        USERID = in.readInt();
        MESSAGE = in.readString();
        PHONE = in.readString();
        IMG = in.readString();
        TIME = in.readString();
        STATE = in.readInt();
        // createByteArray reads a length before the bytes and returns null when writeByteArray was
        // given null. A feedback without an image therefore keeps imgArr null after a round trip.
        imgArr = in.createByteArray();
    }

    public static final Creator<FeedBack> CREATOR = new Creator<FeedBack>() {
        @Override
        public FeedBack createFromParcel(Parcel in) {
            return new FeedBack(in);
        }

        @Override
        public FeedBack[] newArray(int size) {
            return new FeedBack[size];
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

    public int getUSERID() {
        return USERID;
    }

    public void setUSERID(int USERID) {
        this.USERID = USERID;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    public int getSTATE() {
        return STATE;
    }

    public void setSTATE(int STATE) {
        this.STATE = STATE;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller's changes to its bytes are seen by
     * this object.
     */
    public byte[] getImgArr() {
        return imgArr;
    }

    public void setImgArr(byte[] imgArr) {
        this.imgArr = imgArr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ID);
        dest.writeInt(TYPE);
        dest.writeInt(USERID);
        dest.writeString(MESSAGE);
        dest.writeString(PHONE);
        dest.writeString(IMG);
        dest.writeString(TIME);
        dest.writeInt(STATE);
        // Written last and read last. Its length prefix tells the reader how many bytes to take.
        dest.writeByteArray(imgArr);
    }
}
