/*
 * Holds one fixed string in LiveData, set in the constructor; getText returns it typed as
 * LiveData, so observers can read it but not set it.
 */
package com.brimerel.zdb.backagaindelivery.activity.ui.send;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SendViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public SendViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is send fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
