/*
 * Abstract agreement binding: it holds the checkbox and the two text views from the layout plus
 * the bindable UserAgreementModel, and leaves setModel to the subclass that does the binding work.
 */
package com.quametra.module_login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.module_login.model.UserAgreementModel;

public abstract class LayoutUserAgreementBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView titleView;
    public final TextView contentView;
    @Bindable
    protected UserAgreementModel model;

    protected LayoutUserAgreementBinding(Object obj, View view, int i, CheckBox checkBox, TextView titleView, TextView contentView) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    public abstract void setModel(UserAgreementModel userAgreementModel);

}
