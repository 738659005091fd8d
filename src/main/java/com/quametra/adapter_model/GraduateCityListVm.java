/*
 * Graduate city row: bindRatio copies the RatioInfo name and percentage and stores a rounded whole
 * percent that shows 1 in place of 0.
 */
package com.quametra.adapter_model;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import anno.httpconnection.httpslib.enity.JobReport;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class GraduateCityListVm extends BaseViewModel {
    public ObservableField<String> cityName=new ObservableField<>("");
    public ObservableFloat percentage=new ObservableFloat();
    public ObservableInt roundedPercent=new ObservableInt();

    public GraduateCityListVm(Application application) {
        super(application);
    }

    public void bindRatio(JobReport.RatioInfo aCity){
        cityName.set(aCity.name);
        percentage.set(aCity.percentage);
        // Halves round up, so 7.5 gives 8; 0.2 rounds to 0 and becomes 1 on the next line.
        int perCent=Math.round(aCity.percentage);
        if(perCent==0)perCent=1;
        roundedPercent.set(perCent);
    }
}
