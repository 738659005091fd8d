/*
 * View model with no state of its own; it only passes the Application to BaseViewModel.
 */
package com.quametra.adapter_model;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AdaptationViewModel extends BaseViewModel{


    public AdaptationViewModel(Application application) {
        super(application);
    }
}
