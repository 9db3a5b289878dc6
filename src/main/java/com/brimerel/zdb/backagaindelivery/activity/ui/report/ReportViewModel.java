/*
 * Holds the state ReportFragment observes: the day and month report lists, a refresh-complete
 * flag, and separate day and month is-zero flags that stop load-more. The setters use setValue, so
 * they must be called on the main thread. Because the fragment gets this instance with the
 * activity as owner, values outlive the fragment's view, and observers of a re-created view
 * receive the last stored value at once.
 */
package com.brimerel.zdb.backagaindelivery.activity.ui.report;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brimerel.zdb.backagaindelivery.bean.DeliveryReportDay;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryReportMonth;

import java.util.List;

/**
 * 报表
 */
public class ReportViewModel extends ViewModel {
    private final MutableLiveData<List<DeliveryReportDay>> reportDayListLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<DeliveryReportMonth>> reportMonthListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isRefresh_for_complete = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dayReport_isZero_for_complete = new MutableLiveData<>();
    private final MutableLiveData<Boolean> monthReport_isZero_for_complete = new MutableLiveData<>();

    public MutableLiveData<List<DeliveryReportDay>> getReportDayListLiveData() {
        return reportDayListLiveData;
    }

    public MutableLiveData<List<DeliveryReportMonth>> getReportMonthListLiveData() {
        return reportMonthListLiveData;
    }

    /**
     * A null list is ignored by the fragment's observer, so it neither replaces nor clears the
     * shown list.
     */
    public void setReportDayListLiveData(List<DeliveryReportDay> value) {
        this.reportDayListLiveData.setValue(value);
    }

    public void setReportMonthListLiveData(List<DeliveryReportMonth> value) {
        this.reportMonthListLiveData.setValue(value);
    }

    public MutableLiveData<Boolean> getIsRefresh_for_complete() {
        return isRefresh_for_complete;
    }

    /**
     * Only a true value has an effect in the fragment: it ends the refresh indicator and
     * re-enables load-more.
     */
    public void setIsRefresh_for_complete(boolean value) {
        this.isRefresh_for_complete.setValue(value);
    }

    public MutableLiveData<Boolean> getDayReport_isZero_for_complete() {
        return dayReport_isZero_for_complete;
    }

    public MutableLiveData<Boolean> getMonthReport_isZero_for_complete() {
        return monthReport_isZero_for_complete;
    }

    public void setDayReport_isZero_for_complete(boolean value) {
        this.dayReport_isZero_for_complete.setValue(value);
    }

    public void setMonthReport_isZero_for_complete(boolean value) {
        this.monthReport_isZero_for_complete.setValue(value);
    }


}
