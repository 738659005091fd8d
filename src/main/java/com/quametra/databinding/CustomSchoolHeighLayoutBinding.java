package com.quametra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.GrideSchoolHeighViewModel;

/**
 * Base class that exposes five views of the layout, a container and four text views. The model is
 * kept in mViewModel.
 */
public abstract class CustomSchoolHeighLayoutBinding extends ViewDataBinding {
    // views
    public final LinearLayout container;
    public final TextView heightText;
    public final TextView unitText;
    public final TextView tipText;
    public final TextView labelText;
    // variables
    @Bindable
    protected GrideSchoolHeighViewModel mViewModel;

    /**
     * The views are passed in already found. The constructor only stores them.
     */
    protected CustomSchoolHeighLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView heightText
        , TextView unitText
        , TextView tipText
        , TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.heightText = heightText;
        this.unitText = unitText;
        this.tipText = tipText;
        this.labelText = labelText;
    }
}
