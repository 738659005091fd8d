/*
 * Holds the bound fields for one city row: bindRatio copies a RatioInfo's name and percentage and
 * derives the whole-number percent that the row displays.
 */
package com.quametra.adapter_model;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import anno.httpconnection.httpslib.enity.JobReport;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AbroadCityListVm extends BaseViewModel {
    public ObservableField<String> cityName=new ObservableField<>("");

    public ObservableFloat percentage=new ObservableFloat();
    public ObservableInt roundedPercent=new ObservableInt();

    public AbroadCityListVm(Application application) {
        super(application);
    }

    public void bindRatio(JobReport.RatioInfo aCity){
        cityName.set(aCity.name);
        percentage.set(aCity.percentage);
        // Math.round rounds halves up, so 2.5 becomes 3; a share such as 0.3 rounds to 0 and is
        // raised to 1 below, so a listed city never shows zero.
        int perCent=Math.round(aCity.percentage);
        if(perCent==0)perCent=1;
        roundedPercent.set(perCent);
    }
}
