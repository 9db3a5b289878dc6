/*
 * Holds the courier home screen's shared state as LiveData: order lists for the grab, pickup,
 * delivering and completed tabs, two flags for the completed tab, and the current map position.
 * Every field is created empty in the constructor, so getValue returns null until a setter runs,
 * and HomeFragment reads the first three lists to number its tab titles. Getters hand out the
 * MutableLiveData itself for observing, and setters call setValue, which LiveData requires to run
 * on the main thread.
 */
package com.brimerel.zdb.backagaindelivery.activity.ui.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brimerel.zdb.backagaindelivery.bean.OrderWM;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class HomeViewModel extends ViewModel {
    //待抢单订单视图
    private final MutableLiveData<List<OrderWM>> qdLiveData;
    //待取餐订单视图
    private final MutableLiveData<List<OrderWM>> qcLiveData;
    //配送中订单视图
    private final MutableLiveData<List<OrderWM>> deliveryLiveData;
    //已完成订单视图
    private final MutableLiveData<List<OrderWM>> completeLiveData;
    //是否刷新fragment4
    private final MutableLiveData<Boolean> isRefresh_for_complete;
    //已完成订单是否为空
    private final MutableLiveData<Boolean> isZero_for_complete;
    //当前位置
    private final MutableLiveData<LatLng> latlng;

    /**
     * Every stream starts with no value, so its observers are not called until the first set.
     */
    public HomeViewModel(){
        qdLiveData = new MutableLiveData<>();
        qcLiveData = new MutableLiveData<>();
        deliveryLiveData = new MutableLiveData<>();
        completeLiveData = new MutableLiveData<>();
        isRefresh_for_complete = new MutableLiveData<>();
        isZero_for_complete = new MutableLiveData<>();
        latlng = new MutableLiveData<>();

    }

    /**
     * Returns the mutable holder itself, so callers can observe it or write to it directly without
     * going through the setter.
     */
    public MutableLiveData<List<OrderWM>> getQdLiveData() {
        return qdLiveData;
    }

    public void setQdLiveData(List<OrderWM> orderWMList){
        qdLiveData.setValue(orderWMList);
    }

    public MutableLiveData<List<OrderWM>> getQcLiveData() {
        return qcLiveData;
    }

    public void setQcLiveData(List<OrderWM> orderWMList){
        qcLiveData.setValue(orderWMList);
    }

    public MutableLiveData<List<OrderWM>> getDeliveryLiveData() {
        return deliveryLiveData;
    }

    public void setDeliveryLiveData(List<OrderWM> orderWMList){
        deliveryLiveData.setValue(orderWMList);
    }

    public MutableLiveData<List<OrderWM>> getCompleteLiveData() {
        return completeLiveData;
    }

    public void setCompleteLiveData(List<OrderWM> orderWMList){
        completeLiveData.setValue(orderWMList);
    }

    public MutableLiveData<Boolean> getIsRefresh_for_complete() {
        return isRefresh_for_complete;
    }

    public void setIsRefresh_for_complete(boolean set){
        isRefresh_for_complete.setValue(set);
    }

    public MutableLiveData<Boolean> getIsZero_for_complete() {
        return isZero_for_complete;
    }

    public void setIsZero_for_complete(boolean isZero_for_comlete) {
        this.isZero_for_complete.setValue(isZero_for_comlete);
    }

    public MutableLiveData<LatLng> getLatlng() {
        return latlng;
    }

    public void setLatlng(LatLng latLng) {
        this.latlng.setValue(latLng);
    }
}
