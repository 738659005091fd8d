/*
 * Holds one industry row's name and share for data binding, filled by updateRatio from a ratio
 * entry.
 */
package com.quametra.adapter_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import anno.httpconnection.httpslib.enity.JobReport;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class IndustryListVm extends BaseViewModel {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableFloat percentage = new ObservableFloat();
    public ObservableInt percentageValue = new ObservableInt();

    public IndustryListVm(@NonNull Application application) {
        super(application);

    }

    public void updateRatio(JobReport.RatioInfo ratioInfo){
        name.set(ratioInfo.name);
        percentage.set(ratioInfo.percentage);
        // percentage keeps the raw float, while percentageValue gets a rounded int of at least 1.
        // So 12.6 shows 13, and 0.4, or even an exact 0, shows 1.
        int value = Math.round(ratioInfo.percentage);
          if (value == 0) {
            value = 1;
        }
        percentageValue.set(value);

    }
}
