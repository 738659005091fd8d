/*
 * Abstract base for the school module binding: it holds the two views that code reads by name,
 * imageLogo and tvEnrollCode, and the bindable view model that the subclass stores and binds.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.GrideSchoolViewModel;

public abstract class CustomSchoolModuleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final aona.architecture.commen.ipin.widgets.dialog.RoundImageView imageLogo;
    @Bindable
    protected GrideSchoolViewModel viewModel;
    @NonNull
    public final TextView tvEnrollCode;

    /**
     * _localFieldCount is the number of observable ids the subclass may register;
     * CustomSchoolModuleLayoutBindingImpl passes 4.
     */
    protected CustomSchoolModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, aona.architecture.commen.ipin.widgets.dialog.RoundImageView imageLogo, TextView tvEnrollCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLogo = imageLogo;
        this.tvEnrollCode = tvEnrollCode;
    }

}
