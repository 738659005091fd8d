package com.quametra.widget;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.JSNewMessage;

import com.quametra.activity.MessageKindActivity;
import com.quametra.module_login.LoginActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;

/**
 * Title bar of the mine tab (layout_my_topbar): its title, the message icon on the left (shown
 * once the bar knows its fragment) and the refresh-user icon on the right.
 */
public class ToolMyBarModel extends BaseViewModel {
    public Fragment fragment;
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Boolean> visible = new ObservableField<>(false);

    public ToolMyBarModel(Application application) {
        super(application);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        visible.set(true);
    }

    /** Messages for a logged-in user, otherwise the login screen (result to the fragment). */
    public BindingCommand leftIconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            UserInfo userInfo = UserDataManager.getUserInfo();
            if (userInfo != null && userInfo.isLogin()) {
                fragment.startActivity(new Intent(fragment.getContext(), MessageKindActivity.class));
            } else {
                fragment.startActivityForResult(new Intent(fragment.getContext(), LoginActivity.class), 0);
            }
        }
    });

    /** The user's state is fetched again (MainActivity handles "updata_user"). */
    public BindingCommand rightIconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new JSNewMessage(0, "updata_user", ""));
        }
    });
}
