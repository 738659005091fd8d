/*
 * Declares the avatar image, share layout and amount text views and a bindable ProfiteListItemVM
 * slot for a profit list item. The constructor stores the views it is handed and passes the local
 * field count on to ViewDataBinding.
 */
package com.veltenor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.fragment.mymodel.ProfiteListItemVM;

public abstract class ProfiteListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.RelativeLayout shareLayout;
    @NonNull
    public final android.widget.TextView amountText;
    /**
     * View-model slot for a subclass to fill and read when binding. It stays null until set.
     */
    @Bindable
    protected ProfiteListItemVM mProfitVm;

    protected ProfiteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarImage
        , android.widget.RelativeLayout shareLayout
        , android.widget.TextView amountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.shareLayout = shareLayout;
        this.amountText = amountText;
    }
}
