/*
 * Declares the nine views of the custom tool bar and its CustomToolbarVM variable for a concrete
 * binding to fill; the constructor stores each view in a final field in the order the subclass
 * passes them.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import com.quametra.widget.CustomToolbarVM;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Base binding for the custom_tool_bar layout; fields and constructor order follow CustomToolBarBindingImpl.
 */
public abstract class CustomToolBarBinding extends ViewDataBinding {

    /**
     * Two image views, one RelativeLayout and six text views, in the same order as the constructor
     * parameters.
     */
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgMessage;
    public final android.widget.RelativeLayout lyToolBar;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvCountT;
    public final android.widget.TextView tvCountTA;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvTitleT;
    public final android.widget.TextView textView8;

    /**
     * Named viewModel without the m prefix used by the other bindings in this package, so it
     * shares its name with the parameter of setViewModel.
     */
    @Bindable
    protected CustomToolbarVM viewModel;

    protected CustomToolBarBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView imgBack,
            android.widget.ImageView imgMessage,
            android.widget.RelativeLayout lyToolBar,
            android.widget.TextView tvCount,
            android.widget.TextView tvCountT,
            android.widget.TextView tvCountTA,
            android.widget.TextView tvTitle,
            android.widget.TextView tvTitleT,
            android.widget.TextView textView8) {
        // localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
        // may register.
        super(bindingComponent, root, localFieldCount);
        this.imgBack = imgBack;
        this.imgMessage = imgMessage;
        this.lyToolBar = lyToolBar;
        this.tvCount = tvCount;
        this.tvCountT = tvCountT;
        this.tvCountTA = tvCountTA;
        this.tvTitle = tvTitle;
        this.tvTitleT = tvTitleT;
        this.textView8 = textView8;
    }

    public abstract void setViewModel(CustomToolbarVM viewModel);
}

