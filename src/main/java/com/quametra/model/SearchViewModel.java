package com.quametra.model;

import android.app.Application;

import androidx.annotation.NonNull;

import aona.architecture.commen.ipin.util.ActivityUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SearchViewModel extends BaseViewModel {

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * The search screen is opened without any context from this view model.
     */
    public BindingCommand searchCommand = new BindingCommand(() -> {
        ActivityUtils.openSearch();
    });

}
