/*
 * Holds the account screens' state as LiveData, shared by the fragments that fetch it scoped to
 * their activity: the basic info with the balance, the record list, and three boolean signals.
 * Each setter uses setValue, so it must be called on the main thread, and active observers get the
 * value at once.
 */
package com.brimerel.zdb.backagaindelivery.activity.ui.account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brimerel.zdb.backagaindelivery.bean.DeliveryAccount;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryBasicInfo;

import java.util.List;

public class AccountViewModel extends ViewModel {

    private final MutableLiveData<DeliveryBasicInfo> basicInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<DeliveryAccount>> accountLiveData = new MutableLiveData<>();
    /**
     * Signals the end of a refresh; on true the record list turns load-more back on.
     */
    private final MutableLiveData<Boolean> isRefresh_for_complete = new MutableLiveData<>();
    /**
     * Signals the end of a load-more; true also turns load-more off in the record list.
     */
    private final MutableLiveData<Boolean> isZero_for_complete = new MutableLiveData<>();
    /**
     * Set to true to leave the cash screen; that fragment resets it to false as it goes back.
     */
    private final MutableLiveData<Boolean> isCash_Success = new MutableLiveData<>();

    public MutableLiveData<DeliveryBasicInfo> getBasicInfoLiveData() {
        return basicInfoLiveData;
    }

    public void setBasicInfoLiveData(DeliveryBasicInfo deliveryBasicInfo) {
        this.basicInfoLiveData.setValue(deliveryBasicInfo);
    }

    public MutableLiveData<List<DeliveryAccount>> getAccountLiveData() {
        return accountLiveData;
    }

    public void setAccountLiveData(List<DeliveryAccount> accountList) {
        this.accountLiveData.setValue(accountList);;
    }

    public MutableLiveData<Boolean> getIsRefresh_for_complete() {
        return isRefresh_for_complete;
    }

    public void setIsRefresh_for_complete(boolean isRefresh_for_complete) {
        this.isRefresh_for_complete.setValue(isRefresh_for_complete);
    }

    public MutableLiveData<Boolean> getIsZero_for_complete() {
        return isZero_for_complete;
    }

    public void setIsZero_for_complete(boolean isZero_for_complete) {
        this.isZero_for_complete.setValue(isZero_for_complete);
    }

    public MutableLiveData<Boolean> getIsCash_Success() {
        return isCash_Success;
    }

    public void setIsCash_Success(boolean isCash_Success) {
        this.isCash_Success.setValue(isCash_Success);;
    }
}
