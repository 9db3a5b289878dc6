/*
 * Holds three LiveData values, the applicant's record and two ID card bitmaps, so that an
 * activity-scoped instance can pass them between the host and AuthFragment.
 */
package com.brimerel.zdb.backagaindelivery.activity.ui.auth;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brimerel.zdb.backagaindelivery.bean.AuthDelivery;

public class AuthViewModel extends ViewModel {

    //把图片的内容设置为变量类型，供各个界面使用

    private final MutableLiveData<AuthDelivery> authDeliveryLiveData = new MutableLiveData<>();

    public MutableLiveData<AuthDelivery> getAuthDeliveryLiveData() {
        return authDeliveryLiveData;
    }

    /**
     * setValue must run on the main thread; active observers receive the new value, and later
     * observers receive the latest one.
     */
    public void setAuthDelivery(AuthDelivery authDelivery) {
        authDeliveryLiveData.setValue(authDelivery);
    }

    //将图片的显示与AuthFragment联系在一起，
    private final MutableLiveData<Bitmap> idcard1BitmapLiveData = new MutableLiveData<>();

    public MutableLiveData<Bitmap> getIdcard1BitmapLiveData() {
        return idcard1BitmapLiveData;
    }

    /**
     * Drives the first image observer in AuthFragment, which displays the bitmap and compresses
     * it.
     */
    public void setIdcard1Bitmap(Bitmap idcard1Bitmap) {
        idcard1BitmapLiveData.setValue(idcard1Bitmap);
    }

    private final MutableLiveData<Bitmap> idcard2BitmapLiveData = new MutableLiveData<>();

    public MutableLiveData<Bitmap> getIdcard2BitmapLiveData() {
        return idcard2BitmapLiveData;
    }

    public void setIdcard2Bitmap(Bitmap idcard2Bitmap) {
        idcard2BitmapLiveData.setValue(idcard2Bitmap);
    }


}
