/*
 * Declares the view fields and the TargetViewModel variable of the target screen for a concrete
 * binding to fill. The constructor takes three ConstraintLayouts, eight ImageViews and six
 * TextViews in a fixed order and stores each in a final field, so a subclass must pass them in
 * that order. Subclasses implement setViewModel, and which field it writes is up to them.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;

/**
 * Base binding for the act_target layout; fields and constructor order follow ActTargetBindingImpl.
 */
public abstract class ActTargetBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout jobClassView;
    public final androidx.constraintlayout.widget.ConstraintLayout recommendView;
    public final androidx.constraintlayout.widget.ConstraintLayout promoteView;
    public final android.widget.ImageView goalView;
    public final android.widget.ImageView job;
    public final android.widget.ImageView jobBg;
    public final android.widget.ImageView school;
    public final android.widget.ImageView schoolBg;
    public final android.widget.ImageView score;
    public final android.widget.ImageView scoreBg;
    public final android.widget.ImageView top;
    public final android.widget.TextView tvJob;
    public final android.widget.TextView tvJobTag;
    public final android.widget.TextView tvSchool;
    public final android.widget.TextView tvSchoolTag;
    public final android.widget.TextView tvScore;
    public final android.widget.TextView tvScoreTag;

    /**
     * Protected, so only subclasses and classes in the same package reach it. It is the only
     * bindable variable declared here.
     */
    @Bindable
    protected com.quametra.model.TargetViewModel mTargetViewModel;

    protected ActTargetBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout jobClassView,
            androidx.constraintlayout.widget.ConstraintLayout recommendView,
            androidx.constraintlayout.widget.ConstraintLayout promoteView,
            android.widget.ImageView goalView,
            android.widget.ImageView job,
            android.widget.ImageView jobBg,
            android.widget.ImageView school,
            android.widget.ImageView schoolBg,
            android.widget.ImageView score,
            android.widget.ImageView scoreBg,
            android.widget.ImageView top,
            android.widget.TextView tvJob,
            android.widget.TextView tvJobTag,
            android.widget.TextView tvSchool,
            android.widget.TextView tvSchoolTag,
            android.widget.TextView tvScore,
            android.widget.TextView tvScoreTag) {
        // localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
        // may register.
        super(bindingComponent, root, localFieldCount);
        // Each view is assigned once; because the fields are final, they cannot be swapped for
        // other views later.
        this.jobClassView = jobClassView;
        this.recommendView = recommendView;
        this.promoteView = promoteView;
        this.goalView = goalView;
        this.job = job;
        this.jobBg = jobBg;
        this.school = school;
        this.schoolBg = schoolBg;
        this.score = score;
        this.scoreBg = scoreBg;
        this.top = top;
        this.tvJob = tvJob;
        this.tvJobTag = tvJobTag;
        this.tvSchool = tvSchool;
        this.tvSchoolTag = tvSchoolTag;
        this.tvScore = tvScore;
        this.tvScoreTag = tvScoreTag;
    }

    /**
     * Declared with the same name as the setters of the other bindings in this package, though
     * here it pairs with mTargetViewModel.
     */
    public abstract void setViewModel(com.quametra.model.TargetViewModel viewModel);
}

