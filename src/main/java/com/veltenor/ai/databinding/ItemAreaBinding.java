/*
 * Holds the image view and two text views of an area item layout, plus a bindable
 * ProvinceItemModule; being abstract, it is instantiated only through a subclass, and its
 * constructor just stores the views.
 */
package com.veltenor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.activity.model.ProvinceItemModule;

public abstract class ItemAreaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.TextView secondTextView;
    @Bindable
    protected ProvinceItemModule provinceItem;

    protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView firstTextView
        , android.widget.TextView secondTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
