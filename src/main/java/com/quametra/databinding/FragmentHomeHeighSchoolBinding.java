/*
 * Abstract data binding base that holds seven view references from its layout as public final
 * fields, plus a @Bindable FragmentTabHomeSchoolHeightModel field. It leaves the model setter, and
 * so the way the model reaches the views, to a concrete subclass.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quametra.fragment.homemodel.FragmentTabHomeSchoolHeightModel;

public abstract class FragmentHomeHeighSchoolBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can store the model in its setter and read it when binding.
     */
    @Bindable
    protected FragmentTabHomeSchoolHeightModel mSchoolHeightModel;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout rankLayout;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes its observable slot count and the views cast from its bindings array,
     * and they are stored here as given.
     */
    protected FragmentHomeHeighSchoolBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ConstraintLayout contentLayout
        , RecyclerView recyclerView
        , LinearLayout headerLayout
        , ConstraintLayout rootLayout
        , LinearLayout rankLayout
        , LinearLayout moreLayout
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        this.rankLayout = rankLayout;
        this.moreLayout = moreLayout;
        this.tvTitle = tvTitle;
    }
    /**
     * Each concrete subclass defines how the model reaches the views; the parameter may be null.
     */
    public abstract void setSchoolHeightModel(@Nullable FragmentTabHomeSchoolHeightModel SchoolHeightModel);
}
