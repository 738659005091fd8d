/*
 * Declares the four views and the view-model slot of the spread list item layout;
 * SpreadListItemBindingImpl finds and binds them.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.ListItemVM;

public abstract class SpreadListItemBinding extends ViewDataBinding {

    /**
     * Holds the ListItemVM whose fields the subclass observes; setViewModel in the subclass
     * assigns it.
     */
    @Bindable
    protected ListItemVM mViewModel;

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView descText;

    public final TextView priceText;

    /**
     * In the subclass, descText shows the model's tag and priceText shows its time.
     */
    protected SpreadListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TextView titleText, TextView descText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.descText = descText;
        this.priceText = priceText;
    }
}
