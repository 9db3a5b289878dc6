package com.brimerel.zdb.backagaindelivery;

import com.brimerel.zdb.backagaindelivery.bean.AuthDelivery;
import com.brimerel.zdb.backagaindelivery.bean.FeedBack;

// Calls into the Session service; each one sends a delivery request to the server.
interface BackAgainService {
    void gainDeliveryAuthApply();
    void applyDeliveryAuth(in AuthDelivery authDelivery);
    void refreshQDList();
    void refreshQcList();
    void refreshDeliveryList();
    void refreshCompleteList();
    void loadMordCompleteList(int maxId, int pageNum);
    void qiangDan(int orderId, String latitude, String longitude);
    void quCan(int orderId, String latitude, String longitude);
    void songDa(int orderId, String latitude, String longitude);
    void updateLatLng(String latitude, String longitude);
    void updateWorkState(int isWork);
    void refreshReportList(int type, int pageNum, int year);
    void loadReportList(int type, int maxId, int pageNum, int year);
    void getDeliveryBasicInfo();
    void refreshAccountList();
    void loadMordAccountList(int maxId, int pageNum);
    void gainYzmForCash();
    void gainYzm(String phone, String type1, String type2, String clientType);
    void gainYzmForUpdatePsw();
    void deliveryCash(int money, String yzm);
    void updatePsw(String oldPsw, String newPsw, String yzm);
    void updatePassword2(String newPassword, String yzm);
    void addFeedBack(in FeedBack feedBack);
}
