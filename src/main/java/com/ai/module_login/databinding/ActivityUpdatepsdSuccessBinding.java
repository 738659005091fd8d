/*
 * Declares the abstract binding for the password-changed screen: public handles to its button,
 * texts, icon and included top bar, plus the UpdatePsdSuccessModel variable.
 */
package com.ai.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ai.module_login.model.UpdatePsdSuccessModel;

public abstract class ActivityUpdatepsdSuccessBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final TextView messageText;
    public final com.ai.module_login.databinding.LayoutLoginTopbarBinding topBar;
    public final ImageView successIcon;
    public final TextView hintText;
    /**
     * Plain field: assigning it directly does not by itself schedule a rebind.
     */
    @Bindable
    protected UpdatePsdSuccessModel viewModel;

    protected ActivityUpdatepsdSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , TextView messageText
        , LayoutLoginTopbarBinding topBar
        , ImageView successIcon
        , TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.topBar = topBar;
        // Registers the included top bar as contained in this binding, right after storing it so
        // the link targets that instance.
        setContainedBinding(this.topBar);
        this.successIcon = successIcon;
        this.hintText = hintText;
    }

}
