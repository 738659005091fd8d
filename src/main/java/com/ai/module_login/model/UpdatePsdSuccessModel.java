/*
 * Backs the screen shown after a password change. initView must run before the fields are used: it
 * stores the activity and binding and switches the confirm button on. One command posts a go_home
 * message on the EventBus and finishes all activities. The other posts a logout message and opens
 * account login.
 */
package com.ai.module_login.model;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.message.JSNewMessage;

import aona.architecture.commen.ipin.util.ActivityStack;

import com.ai.module_login.AccountLoginActivity;
import com.ai.module_login.UpdatePsdSuccessActivity;
import com.ai.module_login.databinding.ActivityUpdatepsdSuccessBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;

public class UpdatePsdSuccessModel extends BaseViewModel {

    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();

    public ObservableField<Boolean> flagState = new ObservableField<>();

    /**
     * goHome is static, so this command reads no instance state and touches only the EventBus and
     * the activity stack.
     */
    public BindingCommand goHomeCommand = new BindingCommand(UpdatePsdSuccessModel::goHome);

    public BindingCommand loginOutCommand = new BindingCommand(this::loginOut);

    Activity activity;

    ActivityUpdatepsdSuccessBinding binding;

    public UpdatePsdSuccessModel(Application application) {
        super(application);

        toolBar.set(new ToolBarModel(application));
    }

    public void initView(UpdatePsdSuccessActivity activity , ActivityUpdatepsdSuccessBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Enabled and selected are set together, so the button both accepts taps and shows its
        // selected look.
        this.binding.confirmButton.setEnabled(true);
        this.binding.confirmButton.setSelected(true);
    }

    private static void goHome() {
        JSNewMessage js = new JSNewMessage();
        js.setMessage("go_home");
        EventBus.getDefault().post(js);
        ActivityStack.finishAll();
    }

    private void loginOut() {
        // The logout message is posted before the login screen is started.
        EventBus.getDefault().post(new JSNewMessage(3, "Login_out", ""));
        startActivity(AccountLoginActivity.class);
    }
}
