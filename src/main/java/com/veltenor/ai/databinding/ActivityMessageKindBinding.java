/*
 * Holds the views of a screen: an included top bar, two RelativeLayouts and two TextViews. It also
 * holds the bindable ActivityMessageKindModel that a subclass binds to them. The constructor
 * stores the views and passes the top bar's binding to setContainedBinding, which ties that nested
 * binding to this one.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.activity.model.ActivityMessageKindModel;

public abstract class ActivityMessageKindBinding extends ViewDataBinding {
    public final LayoutMyTopbarBinding topbar;
    @Bindable
    protected ActivityMessageKindModel mKindModel;
    public final RelativeLayout rl1;
    public final RelativeLayout rl2;
    public final TextView firstText;
    public final TextView secondText;

    protected ActivityMessageKindBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LayoutMyTopbarBinding topbar,
                                         RelativeLayout rl1,
                                         RelativeLayout rl2,
                                         TextView firstText,
                                         TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
        // This call runs after the field is assigned, so it receives the same binding that the
        // topbar field exposes.
        setContainedBinding(this.topbar);
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.firstText = firstText;
        this.secondText = secondText;

    }}
