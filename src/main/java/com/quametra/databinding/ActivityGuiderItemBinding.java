/*
 * Abstract binding for one guide page, holding the bindable GuideItemViewModel that
 * ActivityGuiderItemBindingImpl shows in its image view.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.model.GuideItemViewModel;

public abstract class ActivityGuiderItemBinding extends ViewDataBinding {
    @Bindable
    protected GuideItemViewModel item;

    protected ActivityGuiderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
