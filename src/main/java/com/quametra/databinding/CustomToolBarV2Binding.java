/*
 * Declares the nine views of the second custom tool bar and its CustomToolbarVMV2 variable for a
 * concrete binding to fill. The view types and their order match CustomToolBarBinding: two images,
 * one RelativeLayout, then six text views.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for the custom_tool_bar_v2 layout; fields and constructor order follow CustomToolBarV2BindingImpl.
 */
public abstract class CustomToolBarV2Binding extends ViewDataBinding {

    public final android.widget.ImageView zeroImage;
    public final android.widget.ImageView optionImage;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView valueText;
    public final android.widget.TextView labelText;
    public final android.widget.TextView unitText;
    public final android.widget.TextView zeroHintText;
    public final android.widget.TextView hintText;
    public final android.widget.TextView toolbarTitle;

    /**
     * The variable is called vm and its setter is setVm, so callers of CustomToolBarBinding's
     * setViewModel cannot call that name here.
     */
    @Bindable
    protected com.quametra.widget.CustomToolbarVMV2 vm;

    protected CustomToolBarV2Binding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView zeroImage,
            android.widget.ImageView optionImage,
            android.widget.RelativeLayout rootLayout,
            android.widget.TextView valueText,
            android.widget.TextView labelText,
            android.widget.TextView unitText,
            android.widget.TextView zeroHintText,
            android.widget.TextView hintText,
            android.widget.TextView toolbarTitle) {
        // localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
        // may register; each view field is then set once.
        super(bindingComponent, root, localFieldCount);
        this.zeroImage = zeroImage;
        this.optionImage = optionImage;
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.labelText = labelText;
        this.unitText = unitText;
        this.zeroHintText = zeroHintText;
        this.hintText = hintText;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setVm(com.quametra.widget.CustomToolbarVMV2 vm);
}

