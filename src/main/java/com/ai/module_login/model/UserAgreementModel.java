/*
 * Backs the agreement checkbox and the two policy links on the login screens. Each link command
 * opens WebActivity from the constructor's context with a title from string resources under
 * key_title and a fixed page address under key_url. The checked flag is static, so all instances
 * share it, and every new instance resets it to false.
 */
package com.ai.module_login.model;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableField;

import aona.architecture.commen.ipin.web.WebActivity;

import com.ai.module_login.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UserAgreementModel extends BaseViewModel {

    /**
     * Shared by every instance; a view bound through an older instance also sees the reset made by
     * the newest constructor.
     */
    public static ObservableField<Boolean> agreementChecked = new ObservableField<>();

    public BindingCommand userAgreementCommand = new BindingCommand(this::openUserAgreement);

    public BindingCommand privacyPolicyCommand = new BindingCommand(this::openPrivacyPolicy);

    Context context;

    public UserAgreementModel(Application application, Context context) {
        super(application);
        this.context = context;
        agreementChecked.set(false);
    }

    private void openUserAgreement() {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("key_title", context.getString(R.string.login_new_policy_21));
        intent.putExtra("key_url", "https://storage.policies.example/oss-data/article202006291435574051322.html");
        // The explicit WebActivity component decides which screen opens; the VIEW action does not
        // change that.
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    private void openPrivacyPolicy() {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("key_title", context.getString(R.string.login_new_policy_4));
        intent.putExtra("key_url", "https://storage.policies.example/oss-data/article202006291444120691323.html");
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }
}
