/*
 * Holds the text of one tag chip on a plan card. ListItemMessageVm creates one per comma-separated
 * tag and sets its name.
 */
package com.veltenor.ai.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SelectItemTagVm extends BaseViewModel {
    public ObservableField<String> tagName = new ObservableField<>();
    public SelectItemTagVm(Application application) {
        super(application);
    }
    public  void setTagName(String name){
        tagName.set(name);
    }
}
