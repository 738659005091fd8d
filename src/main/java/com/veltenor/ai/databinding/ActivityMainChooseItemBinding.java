/*
 * Holds the views of an item layout: an outer ConstraintLayout, an icon ImageView and a name
 * TextView. It also holds the bindable ChooseRoleItemViewModel that a subclass binds to them. The
 * constructor just stores the views, and its parameters come in the order icon, layout, text,
 * unlike the field order.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.viewmodel.ChooseRoleItemViewModel;

public abstract class ActivityMainChooseItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView icon;
    public final TextView nameText;
    @Bindable
    protected ChooseRoleItemViewModel mViewModel;

    protected ActivityMainChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon, ConstraintLayout rootLayout, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.nameText = nameText;
    }
}
