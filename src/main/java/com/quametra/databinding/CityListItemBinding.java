/*
 * Abstract base for a city list row binding: it holds the row's percent text, progress bar and
 * name text, plus the CityListVm that the generated subclass reads from mViewModel.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.CityListVm;

public abstract class CityListItemBinding extends ViewDataBinding {
    // views
    public final TextView percentText;
    public final ProgressBar progressBar;
    public final TextView nameText;
    // variables
    @Bindable
    protected CityListVm mViewModel;

    protected CityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView percentText
        , ProgressBar progressBar
        , TextView nameText
        ) {
        // _localFieldCount is the number of observable slots the subclass may register; the
        // subclass passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.percentText = percentText;
        this.progressBar = progressBar;
        this.nameText = nameText;
    }
}
