/*
 * Holds the agreement checkbox state and two commands that open the user agreement and the privacy
 * policy in WebActivity with a title and URL. The checkbox state is one static field shared by
 * every instance and by the other models that listen to it.
 */
package com.quametra.module_login.model;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.utils.AppUrls;

import aona.architecture.commen.ipin.web.WebActivity;

import com.quametra.module_login.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UserAgreementModel extends BaseViewModel {

    /**
     * Static, so all screens share one value; listeners that other models add stay attached until
     * those models remove them.
     */
    public static ObservableField<Boolean> agreementChecked = new ObservableField<>();

    public BindingCommand userAgreementCommand;

    public BindingCommand privacyCommand;
    Context context;

    public UserAgreementModel(Application application, Context context) {
        super(application);

        userAgreementCommand = new BindingCommand<>(() -> openUserAgreement());
        privacyCommand = new BindingCommand<>(() -> openPrivacyPolicy());
        this.context = context;
        // Every screen that builds this model starts unchecked, which also clears the box for any
        // screen still open.
        agreementChecked.set(false);
    }

    private void openUserAgreement() {
        // The title and URL go in the key_title and key_url extras, and the context given to the
        // constructor starts the activity.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("key_title", context.getString(R.string.user_agreement));
        intent.putExtra("key_url", AppUrls.USER_AGREEMENT_URL);
        intent.setAction("android.intent.action.VIEW");
        context.startActivity(intent);
    }

    private void openPrivacyPolicy() {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("key_title", context.getString(R.string.privacy_policy));
        intent.putExtra("key_url", AppUrls.PRIVACY_POLICY_URL);
        intent.setAction("android.intent.action.VIEW");
        context.startActivity(intent);
    }
}
