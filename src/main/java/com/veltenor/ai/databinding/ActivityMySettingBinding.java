/*
 * Base class for the settings screen binding. It exposes the included login top bar binding, ten
 * clickable rows, two text views and two dividers as public fields, and keeps the bindable
 * settings model that the subclass setter writes. The subclass constructor supplies every view,
 * picked from its binding array by slot.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.activity.model.ActivityMySettingModel;

public abstract class ActivityMySettingBinding extends ViewDataBinding {

    public final com.ai.module_login.databinding.LayoutLoginTopbarBinding topbarBinding;
    @NonNull
    public final RelativeLayout rowFirst;
    @NonNull
    public final RelativeLayout rowSecond;
    @NonNull
    public final RelativeLayout rowThird;
    @NonNull
    public final RelativeLayout rowFourth;
    @NonNull
    public final RelativeLayout rowFifth;
    @NonNull
    public final RelativeLayout rowSixth;
    @NonNull
    public final RelativeLayout rowSeventh;
    @NonNull
    public final RelativeLayout rowEighth;
    @NonNull
    public final RelativeLayout rowNinth;
    @NonNull
    public final RelativeLayout rowTenth;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;


    @Bindable
    protected ActivityMySettingModel mSettingModel;

    protected ActivityMySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ai.module_login.databinding.LayoutLoginTopbarBinding topbarBinding
        , RelativeLayout rowFirst
        , RelativeLayout rowSecond
        , RelativeLayout rowThird
        , RelativeLayout rowFourth
        , RelativeLayout rowFifth
        , RelativeLayout rowSixth
        , RelativeLayout rowSeventh
        , RelativeLayout rowEighth
        , RelativeLayout rowNinth
        , RelativeLayout rowTenth
        , TextView primaryText
        , TextView secondaryText
        , View dividerTop
        , View dividerBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbarBinding = topbarBinding;
        // Registering the top bar as a contained binding routes its rebind requests through this
        // binding, so it is bound in the same pass as the parent.
        setContainedBinding(this.topbarBinding);
        this.rowFirst =rowFirst;
        this.rowSecond =rowSecond;
        this.rowThird =rowThird;
        this.rowFourth =rowFourth;
        this.rowFifth =rowFifth;
        this.rowSixth =rowSixth;
        this.rowSeventh =rowSeventh;
        this.rowEighth =rowEighth;
        this.rowNinth =rowNinth;
        this.rowTenth =rowTenth;
        this.primaryText =primaryText;
        this.secondaryText =secondaryText;
        this.dividerTop =dividerTop;
        this.dividerBottom =dividerBottom;
    }

}
