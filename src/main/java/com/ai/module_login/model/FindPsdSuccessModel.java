/*
 * View model for the page shown after a password has been found, offering two exits. The back
 * command opens the account login page. The home command broadcasts a go_home message on the
 * default EventBus and then finishes every activity in the ActivityStack. Each exit records a
 * click event through StatsTracker before it navigates.
 */
package com.ai.module_login.model;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.message.JSNewMessage;

import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.util.ActivityStack;

import com.ai.module_login.AccountLoginActivity;
import com.ai.module_login.FindPsdSuccessActivity;
import com.ai.module_login.databinding.ActivityFindpsdSuccessBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;

public class FindPsdSuccessModel extends BaseViewModel {

    Activity activity;
    ActivityFindpsdSuccessBinding binding;
    public ObservableField<ToolBarModel> toolBar = new ObservableField();
    public ObservableField<Boolean> buttonEnabled = new ObservableField<>();

    public FindPsdSuccessModel(Application application) {
        super(application);
        toolBar.set(new ToolBarModel(application));
    }

    /**
     * Stores the activity and binding, and turns the done button on both enabled and selected, so
     * it is active as soon as the page shows.
     */
    public void initView(FindPsdSuccessActivity findPsdSuccessActivity, ActivityFindpsdSuccessBinding binding) {
        this.activity = findPsdSuccessActivity;
        this.binding = binding;
        this.binding.btnDone.setEnabled(true);
        this.binding.btnDone.setSelected(true);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            goToLogin();
        }
    });

    public BindingCommand homeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            goHome();
        }
    });

    /**
     * Records the click event and then starts AccountLoginActivity through BaseViewModel.
     */
    private void goToLogin() {
        StatsTracker.trackEvent("DAODAO-APP-10684", null, "click", null);
        startActivity(AccountLoginActivity.class);
    }

    /**
     * Static because it uses no instance state. The go_home message is posted before the stack is
     * finished, so subscribers receive it while their activities still exist.
     */
    private static void goHome() {
        StatsTracker.trackEvent("DAODAO-APP-10683", null, "click", null);
        JSNewMessage jsNewMessage = new JSNewMessage();
        jsNewMessage.setMessage("go_home");
        EventBus.getDefault().post(jsNewMessage);
        ActivityStack.finishAll();
    }
}
