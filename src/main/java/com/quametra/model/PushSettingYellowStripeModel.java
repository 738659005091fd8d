/*
 * Controls a banner that prompts for notifications. updateStripe hides the banner when
 * notifications are enabled and shows it otherwise, hideCommand dismisses it, and settingsCommand
 * opens the notification settings. settingsCommand uses the context saved by updateStripe, so
 * updateStripe has to run before the settings can open.
 */
package com.quametra.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quametra.utils.NotificationUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PushSettingYellowStripeModel extends BaseViewModel {

    public PushSettingYellowStripeModel(@NonNull Application application) {
        super(application);
    }

    public Context context;


    /**
     * Starts visible, so the banner shows until updateStripe or hideCommand changes it.
     */
    public ObservableField<Boolean> stripeVisible = new ObservableField<>(true);

    public BindingCommand hideCommand = new BindingCommand(this::hideStripe);

    public BindingCommand settingsCommand = new BindingCommand(this::openPushSettings);

    public void updateStripe(Context activity){
        context = activity;
        if(NotificationUtils.isNotificationEnabled()){
            stripeVisible.set(false);;
        }else{
            stripeVisible.set(true);
        }
    }

    private void hideStripe(){
        stripeVisible.set(false);
    }

    private void openPushSettings(){
        NotificationUtils.openNotificationSettings(context);
    }

}
