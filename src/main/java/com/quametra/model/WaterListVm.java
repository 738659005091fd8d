/*
 * Passes the application to BaseViewModel and adds nothing else.
 */
package com.quametra.model;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WaterListVm extends BaseViewModel {

    public WaterListVm(@NonNull Application application) {
        super(application);
    }


}
