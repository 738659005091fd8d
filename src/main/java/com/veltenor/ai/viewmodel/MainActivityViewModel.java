/*
 * Holds a reference to MainActivity, which is set through setActivity; the model has no other
 * state or behavior.
 */
package com.veltenor.ai.viewmodel;

import android.app.Application;

import com.quametra.MainActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MainActivityViewModel extends BaseViewModel {
    MainActivity activity;
    public MainActivityViewModel(Application application) {
        super(application);
    }

    public void setActivity(MainActivity activity) {
        this.activity = activity;
    }


}
