/*
 * Declares the views of a case list card and the CaseListVm slot that CaseListItemBindingImpl
 * writes in setViewModel and reads in executeBindings. All nine view fields are final and
 * non-null, set once by the constructor from views the subclass takes out of its mapped slots.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.CaseListVm;

public abstract class CaseListItemBinding extends ViewDataBinding {

    @Bindable
    protected CaseListVm mViewModel;

    // views
    @NonNull
    public final android.widget.ImageView ivBackground;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivTag;
    @NonNull
    public final android.view.View lineDivider;
    @NonNull
    public final android.widget.LinearLayout llGraduate;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWorks;
    @NonNull
    public final android.widget.TextView tvGraduate;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTag;
    /**
     * Parameters come in a different order from the fields, starting with ivIcon; subclasses pass
     * views positionally, so they must follow this order exactly.
     */
    protected CaseListItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull android.widget.ImageView ivIcon
        ,@NonNull android.widget.ImageView ivBackground
        ,@NonNull android.widget.ImageView ivTag
        ,@NonNull android.view.View lineDivider
        ,@NonNull android.widget.LinearLayout llGraduate
        ,@NonNull androidx.recyclerview.widget.RecyclerView rvWorks
        ,@NonNull android.widget.TextView tvGraduate
        ,@NonNull android.widget.TextView tvStatus
        ,@NonNull android.widget.TextView tvTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivBackground = ivBackground;
        this.ivTag = ivTag;
        this.lineDivider = lineDivider;
        this.llGraduate = llGraduate;
        this.rvWorks = rvWorks;
        this.tvGraduate = tvGraduate;
        this.tvStatus = tvStatus;
        this.tvTag = tvTag;
    }
}
