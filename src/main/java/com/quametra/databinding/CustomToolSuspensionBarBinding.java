package com.quametra.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the suspension-bar views and the vm variable. The fields are final and set once in the
 * constructor.
 */
public abstract class CustomToolSuspensionBarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView provincesText;
    @NonNull
    public final View msgView;
    @NonNull
    public final View searchView;

    @Bindable
    protected com.quametra.widget.CustomToolbarVMV2 vm;

    /**
     * The argument order must match the casts in the implementing constructor, where msgView comes
     * from slot 3 and searchView from slot 2.
     */
    protected CustomToolSuspensionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, TextView provincesText, View msgView, View searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.provincesText = provincesText;
        this.msgView = msgView;
        this.searchView = searchView;
    }
}
