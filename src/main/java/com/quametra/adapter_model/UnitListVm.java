/*
 * Holds one unit row's title and whole-number share for data binding, filled by updateRatio.
 */
package com.quametra.adapter_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import anno.httpconnection.httpslib.enity.JobReport;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class UnitListVm extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableInt value = new ObservableInt();


    public UnitListVm(@NonNull Application application) {
        super(application);
    }

    public void updateRatio(JobReport.RatioInfo ratioInfo){
        title.set(ratioInfo.name);
        // Rounds half up and lifts 0 to 1, so 2.5 shows 3 and 0.3 shows 1.
        int v = Math.round(ratioInfo.percentage);
        if (v == 0) {
            v = 1;
        }
        value.set(v);
    }
}
