/*
 * City row view model: bindRatio copies the name and percentage and stores a rounded whole
 * percent, showing 1 for any value that rounds to 0.
 */
package com.quametra.adapter_model;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import anno.httpconnection.httpslib.enity.JobReport;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CityListVm extends BaseViewModel {
    public ObservableField<String> cityName=new ObservableField<>("");
    public ObservableFloat percentage=new ObservableFloat();
    public ObservableInt roundedPercent=new ObservableInt();

    public CityListVm(Application application) {
        super(application);
    }

    public void bindRatio(JobReport.RatioInfo aCity){
        cityName.set(aCity.name);
        percentage.set(aCity.percentage);
        // 12.5 rounds to 13; 0.4 rounds to 0, which the next line lifts to 1.
        int perCent=Math.round(aCity.percentage);
        if(perCent==0)perCent=1;
        roundedPercent.set(perCent);
    }
}
