/*
 * Keeps one string in LiveData, exposed read-only through getText and replaced by setText, which
 * uses setValue and so must run on the main thread.
 */
package com.brimerel.zdb.backagaindelivery.activity.ui.info;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class InfoViewModel extends ViewModel {

    private final MutableLiveData<String> mText = new MutableLiveData<>();

    public InfoViewModel() {

    }

    public LiveData<String> getText() {
        if (mText == null) {
            System.out.println("getText=====================================");
        }
        return mText;
    }

    public void setText(String text) {
        mText.setValue(text);
    }
}
