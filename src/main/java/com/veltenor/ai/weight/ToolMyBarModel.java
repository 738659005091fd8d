/*
 * View model for a bar with bindable text and a click command; a click finishes the top activity
 * through ActivityStack.
 */
package com.veltenor.ai.weight;

import android.app.Application;

import androidx.databinding.ObservableField;

import aona.architecture.commen.ipin.util.ActivityStack;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ToolMyBarModel extends BaseViewModel {


    public ObservableField<String> text = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand<>(() -> ToolMyBarModel.this.onBarClick());

    public ToolMyBarModel(Application application) {
        super(application);
    }

    public void setText(String text) {
        // Setting the ObservableField notifies bound views of the new text.
        this.text.set(text);
    }

    private static void onBarClick() {
        ActivityStack.finishTopActivity();
    }
}
