/*
 * Empty ViewModel for the password-change screen; holds no state.
 */
package com.brimerel.zdb.backagaindelivery.activity.ui.privacysafe;

import androidx.lifecycle.ViewModel;

/**
 * 修改密码
 */
public class UpdatePswViewModel extends ViewModel {

    public UpdatePswViewModel() {

    }


}
