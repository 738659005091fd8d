package com.quametra.model;

import android.app.Application;

import androidx.annotation.NonNull;

import aona.architecture.commen.ipin.utils.ActivityUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SearchViewModel extends BaseViewModel {

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Closes the top screen (this search screen) without any context from this view model.
     */
    public BindingCommand searchCommand = new BindingCommand(() -> {
        ActivityUtils.finishTopActivity();
    });

}
