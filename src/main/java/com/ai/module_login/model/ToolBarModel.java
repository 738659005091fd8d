/*
 * Holds a toolbar's title and visibility for data binding, plus a back command that calls
 * ActivityStack.finishTopActivity; the other models here create one per screen.
 */
package com.ai.module_login.model;

import android.app.Application;

import androidx.databinding.ObservableField;

import aona.architecture.commen.ipin.util.ActivityStack;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ToolBarModel extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Starts true, so the toolbar shows unless a caller hides it, as LoginViewModel does.
     */
    public ObservableField<Boolean> visible = new ObservableField<>(true);
    public BindingCommand backCommand;

    public ToolBarModel(Application application) {
        super(application);
        backCommand = new BindingCommand<>(ToolBarModel::onBack);
    }

    private static void onBack() {
        ActivityStack.finishTopActivity();
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public void setVisible(boolean visible) {
        this.visible.set(visible);
    }
}
