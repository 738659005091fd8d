/*
 * Holds the four views of a toolbar layout, a FrameLayout root, a province TextView and two plain
 * Views, plus a bindable CustomToolbarVMV2, and leaves all binding work to the implementing class.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CustomToolSuspensionBarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout toolbarLayout;
    @NonNull
    public final TextView tvProvince;
    @NonNull
    public final View ivConsult;
    @NonNull
    public final View ivRefresh;

    /**
     * Assigned by setVm in CustomToolSuspensionBarBindingImpl, which only stores the reference
     * without notifying or scheduling a rebind.
     */
    @Bindable
    protected com.quametra.widget.CustomToolbarVMV2 vm;

    /**
     * The argument order must match the casts in the implementing constructor, where ivConsult comes
     * from slot 3 and ivRefresh from slot 2.
     */
    protected CustomToolSuspensionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout toolbarLayout, TextView tvProvince, View ivConsult, View ivRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.tvProvince = tvProvince;
        this.ivConsult = ivConsult;
        this.ivRefresh = ivRefresh;
    }
}
