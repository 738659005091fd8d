/*
 * Declares the title, divider, time and icon views of a case work list item and the CaseWorkVm
 * slot, kept as final non-null references that a subclass supplies once through the constructor.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.CaseWorkVm;

public abstract class CaseWorkListItemBinding extends ViewDataBinding {

    @Bindable
    protected CaseWorkVm mViewModel;

    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewDivider;
    /**
     * Views arrive in title, divider, time, icon order, which differs from the field order, so a
     * subclass must pass them positionally in exactly this sequence.
     */
    protected CaseWorkListItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull android.widget.TextView tvTitle
        ,@NonNull android.view.View viewDivider
        ,@NonNull android.widget.TextView tvTime
        ,@NonNull android.widget.ImageView ivIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
        this.tvTime = tvTime;
        this.ivIcon = ivIcon;
    }
}
