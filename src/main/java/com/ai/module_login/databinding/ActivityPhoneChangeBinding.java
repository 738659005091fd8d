/*
 * Declares the view holder for the phone change screen: a submit button, two phone inputs, a
 * get-code text, label and result texts, an included top bar and a ChangePhoneModel variable. A
 * subclass supplies the views and binds the model into them.
 */
package com.ai.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ai.module_login.model.ChangePhoneModel;

public abstract class ActivityPhoneChangeBinding extends ViewDataBinding {
    public final Button submitButton;
    public final EditText oldPhoneEdit;
    public final EditText newPhoneEdit;
    public final TextView getCodeText;
    public final LayoutLoginTopbarBinding topbarLayout;
    public final TextView phoneLabelText;
    public final TextView codeLabelText;
    public final TextView resultText;
    /**
     * Bindable so that assigning a model can raise a property change for its id; the subclass
     * writes this field before it rebinds.
     */
    @Bindable
    protected ChangePhoneModel mChangePhoneModel;

    protected ActivityPhoneChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, EditText oldPhoneEdit, EditText newPhoneEdit, TextView getCodeText,
        LayoutLoginTopbarBinding topbarLayout, TextView phoneLabelText, TextView codeLabelText,
        TextView resultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.oldPhoneEdit = oldPhoneEdit;
        this.newPhoneEdit = newPhoneEdit;
        this.getCodeText = getCodeText;
        this.topbarLayout = topbarLayout;
        // Registering the top bar as contained lets rebinds and lifecycle changes on this binding
        // reach the nested layout.
        setContainedBinding(this.topbarLayout);
        this.phoneLabelText = phoneLabelText;
        this.codeLabelText = codeLabelText;
        this.resultText = resultText;
    }
}
