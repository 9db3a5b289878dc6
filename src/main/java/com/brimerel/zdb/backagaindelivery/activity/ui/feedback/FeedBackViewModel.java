/*
 * Holds the feedback form's message, contact and image as three LiveData values that outlive any
 * one fragment view; the getters hand out the mutable objects themselves, and each setter uses
 * setValue, so it must run on the main thread and notifies active observers at once.
 */
package com.brimerel.zdb.backagaindelivery.activity.ui.feedback;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FeedBackViewModel extends ViewModel {

    private final MutableLiveData<String> feedbackmessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> feedbackphoneLiveData = new MutableLiveData<>();
    private final MutableLiveData<Bitmap> imgBitmapLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getFeedbackmessageLiveData() {
        return feedbackmessageLiveData;
    }
    public void setFeedbackmessageLiveData(String msg) {this.feedbackmessageLiveData.setValue(msg);}

    public MutableLiveData<String> getFeedbackphoneLiveData() {
        return feedbackphoneLiveData;
    }
    public void setFeedbackphoneLiveData(String phone) {this.feedbackphoneLiveData.setValue(phone);}

    public MutableLiveData<Bitmap> getImgBitmapLiveData() {
        return imgBitmapLiveData;
    }
    public void setImgBitmapLiveData(Bitmap bitmap) {this.imgBitmapLiveData.setValue(bitmap);}
}
