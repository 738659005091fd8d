/*
 * Declares the public view references and the bindable ItemMessageVm slot for a message item
 * layout. Dirty tracking and the writing of values into these views happen in
 * MessageListItemMsBindingImpl.
 */
package com.veltenor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.activity.model.ItemMessageVm;

public abstract class MessageListItemMsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout badgeLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Set through the subclass's setItemVm and may be null, in which case the subclass clears
     * every bound value.
     */
    @Bindable
    protected ItemMessageVm mItemVm;

    protected MessageListItemMsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout badgeLayout
        , android.widget.TextView titleText
        , android.widget.TextView valueText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeLayout = badgeLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }
}
