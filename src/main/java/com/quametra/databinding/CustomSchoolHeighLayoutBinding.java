package com.quametra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.GrideSchoolHeighViewModel;

/**
 * Base class that exposes five views of the layout, a tvHeight and four text views. The model is
 * kept in mViewModel.
 */
public abstract class CustomSchoolHeighLayoutBinding extends ViewDataBinding {
    // views
    public final LinearLayout tvHeight;
    public final TextView tvHeightS;
    public final TextView tvLabel;
    public final TextView tipText;
    public final TextView labelText;
    // variables
    @Bindable
    protected GrideSchoolHeighViewModel viewModel;

    /**
     * The views are passed in already found. The constructor only stores them.
     */
    protected CustomSchoolHeighLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout tvHeight
        , TextView tvHeightS
        , TextView tvLabel
        , TextView tipText
        , TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeight = tvHeight;
        this.tvHeightS = tvHeightS;
        this.tvLabel = tvLabel;
        this.tipText = tipText;
        this.labelText = labelText;
    }
}
