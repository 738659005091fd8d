/*
 * Holds the views of a graduate city list row (title, progress bar, subtitle) and a bindable
 * GraduateCityListVm, for a subclass to supply through the constructor.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.quametra.adapter_model.GraduateCityListVm;

public abstract class GraduateCityListItemBinding extends androidx.databinding.ViewDataBinding {
public final android.widget.TextView titleText;
@Bindable
protected GraduateCityListVm vm;
public final android.widget.ProgressBar progressBar;
public final android.widget.TextView subtitleText;

/**
 * Arguments arrive as title, progress bar, then subtitle.
 */
protected GraduateCityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView titleText
    , android.widget.ProgressBar progressBar
    , android.widget.TextView subtitleText
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
}
}
