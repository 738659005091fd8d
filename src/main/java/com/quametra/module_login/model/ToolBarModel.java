/*
 * Supplies a toolbar's back command and title. Pressing back calls the BackListener when one is
 * set, otherwise finishes the top activity through ActivityUtils, and then logs an analytics event
 * chosen by the type given at construction.
 */
package com.quametra.module_login.model;

import android.app.Application;

import androidx.databinding.ObservableField;

import aona.architecture.commen.ipin.utils.ActivityUtils;

import com.quametra.utils.AnalyticsHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ToolBarModel extends BaseViewModel {

    public BindingCommand backCommand;
    public ObservableField<String> title = new ObservableField<>();
    private BackListener backListener;
    /**
     * 1 logs fhsy1 and 2 logs fhsy2 on back; 0 from the one-argument constructor, or any other
     * value, logs nothing.
     */
    private int type = 0;//埋点类别

    public ToolBarModel(Application application) {
        super(application);
        backCommand = new BindingCommand<>(() -> onBackClick());
    }

    public ToolBarModel(Application application, int type) {
        super(application);
        backCommand = new BindingCommand<>(() -> onBackClick());
        this.type = type;
    }

    private void onBackClick() {
        if (backListener != null) {
            backListener.onBack();
        } else {
            ActivityUtils.finishTopActivity();
        }
        // Runs after either back branch, so the event is logged whether the listener or
        // ActivityUtils handled back.
        switch (type) {
            case 1:
                AnalyticsHelper.onEvent("fhsy1");
                break;
            case 2:
                AnalyticsHelper.onEvent("fhsy2");
                break;
        }
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public interface BackListener {
        void onBack();
    }
}
