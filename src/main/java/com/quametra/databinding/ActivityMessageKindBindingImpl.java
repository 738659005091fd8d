/*
 * Binds a scrolling layout with two included layouts, two text views and two tappable rows to an
 * ActivityMessageKindModel, and rewrites only the views whose inputs changed. Each change source
 * ORs one bit into mDirtyFlags under the object lock and then asks for a rebind: setModel, the
 * model's observable fields, the included bindings, or invalidateAll. executeBindings later takes
 * and clears those bits, reads only the model values their masks select, and re-registers
 * listeners on the observables it read. It then writes those values into the views. The included
 * top bar and stripe bindings get their models in that pass and are run at its end, and they share
 * this binding's invalidation, pending state and lifecycle owner.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMessageKindBindingImpl extends ActivityMessageKindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all: the root is slot 0 and the inner LinearLayout is slot 1, which
        // hosts the two includes at slots 6 and 7, while views found only by id take slots 8 and
        // 9, so mapBindings below must also be given 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_default_topbar", "push_setting_yellow_stripe"},
            new int[] {6, 7},
            new int[] {com.veltenor.ai.R.layout.layout_default_topbar,
                com.veltenor.ai.R.layout.push_setting_yellow_stripe});
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no binding expressions, so they are looked up into slots 8
        // and 9 and executeBindings never writes them.
        sViewsWithIds.put(com.veltenor.ai.R.id.text_server_no, 8);
        sViewsWithIds.put(com.veltenor.ai.R.id.text_action_no, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView textTitle;
    @NonNull
    private final android.widget.TextView textTopic;

    public ActivityMessageKindBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the view array that the private
        // constructor casts by slot index, so slot numbers used there must agree with the static
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMessageKindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching the localFieldId cases 0 to 5 in
        // onFieldChange; the views must be passed in the base constructor's parameter order, and
        // the slot index, not the field name, decides which view each field holds.
        super(bindingComponent, root, 6
            , (com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) bindings[6]
            , (com.quametra.databinding.PushSettingYellowStripeBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Registering the included bindings as children routes any rebind they request through
        // this binding, so their work happens inside this binding's pass.
        setContainedBinding(this.topBar);
        setContainedBinding(this.yellowStripe);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the root gets its own tag from
        // setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[3];
        this.textTitle.setTag(null);
        this.textTopic = (android.widget.TextView) bindings[5];
        this.textTopic.setTag(null);
        this.topTextLayout.setTag(null);
        this.topTextLayout2.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit, so the first pass fills every view even before any
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every read and write mask in
                // executeBindings, so this bit alone makes every branch run and any other pending
                // bits add nothing.
                mDirtyFlags = 0x80L;
        }
        topBar.invalidateAll();
        yellowStripe.invalidateAll();
        // Schedules a pass instead of running executeBindings right here, so several invalidations
        // in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use; the included bindings also count
        // as pending, because their passes are run from this binding's executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (yellowStripe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, the same id setModel announces through
        // notifyPropertyChanged; any other id returns false and changes nothing, and a value of
        // the wrong type fails at the cast.
        if (19 == variableId) {
            setModel((com.quametra.model.ActivityMessageKindModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.quametra.model.ActivityMessageKindModel Model) {
        // A null model is allowed: every read in executeBindings then yields null, so both text
        // views get null text, both rows get null commands and the included bindings get null
        // models.
        this.model = Model;
        synchronized(this) {
            // Bit 0x40 appears in every mask in executeBindings, so a new model makes the pass
            // reread all of its fields and move each listener onto the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        yellowStripe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 1, 2, 4 and 5 are the observables registered by
        // updateRegistration in executeBindings, and 0 and 3 are the included stripe and top bar
        // bindings; an unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onYellowStripeChanged((com.quametra.databinding.PushSettingYellowStripeBinding) object, fieldId);
            case 1 :
                return onStripeModelFieldChanged((androidx.databinding.ObservableField<com.quametra.model.PushSettingYellowStripeModel>) object, fieldId);
            case 2 :
                return onToolBarModelChanged((androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel>) object, fieldId);
            case 3 :
                return onTopbarChanged((com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) object, fieldId);
            case 4 :
                return onActivityCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onServiceCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onYellowStripeChanged(com.quametra.databinding.PushSettingYellowStripeBinding YellowStripe, int fieldId) {
        // Only fieldId 0, the whole-object change, sets a bit and returns true. Bit 0x1 lies
        // outside the 0xf6 read mask, so a stripe change on its own only reaches
        // executeBindingsOn(yellowStripe) at the end of the pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onStripeModelFieldChanged(androidx.databinding.ObservableField<com.quametra.model.PushSettingYellowStripeModel> StripeModelField, int fieldId) {
        // Bit 0x2 is tested by the 0xc2 masks, which reread the stripe model and hand it to the
        // included stripe binding.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onToolBarModelChanged(androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> ToolBarModel, int fieldId) {
        // Bit 0x4 is tested by the 0xc4 masks, which reread the toolbar model for the included top
        // bar.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onTopbarChanged(com.quametra.module_login.databinding.LayoutDefaultTopbarBinding Topbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onActivityCountChanged(androidx.databinding.ObservableField<java.lang.String> ActivityCount, int fieldId) {
        // Bit 0x10 is tested only by the 0xd0 masks, which reread activityCount and rewrite
        // textTopic.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onServiceCountChanged(androidx.databinding.ObservableField<java.lang.String> ServiceCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock before any read, so a change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelServiceCount = null;
        com.quametra.model.ActivityMessageKindModel model = this.model;
        androidx.databinding.ObservableField<java.lang.String> modelActivityCount = null;
        androidx.databinding.ObservableField<com.quametra.model.PushSettingYellowStripeModel> modelStripeModelField = null;
        androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> modelToolBarModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelServiceCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelActivityCommand = null;
        java.lang.String modelServiceCountGet = null;
        java.lang.String modelActivityCountGet = null;
        com.quametra.model.PushSettingYellowStripeModel modelStripeModelFieldGet = null;
        com.quametra.module_login.model.ToolBarModel modelToolBarModelGet = null;

        // 0xf6 is the union of the read masks. Example: a serviceCount change gives flags 0x20,
        // which matches only 0xe0 here and in the apply step, so only textTitle is rewritten.
        if ((dirtyFlags & 0xf6L) != 0) {


            // 0xc2 is 0x80 | 0x40 | 0x2: a full rebind, a new model, or a change of the stripe
            // observable itself.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.stripeModelField
                        modelStripeModelField = model.stripeModelField;
                    }
                    // Moves slot 1's listener to whatever observable was just read; with a null
                    // model this passes null, and the old listener is dropped.
                    updateRegistration(1, modelStripeModelField);


                    if (modelStripeModelField != null) {
                        // read model.stripeModelField.get()
                        modelStripeModelFieldGet = modelStripeModelField.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.ToolBarModel
                        modelToolBarModel = model.toolBarModel;
                    }
                    // Same re-registration for slot 2, so the listener always tracks the current
                    // model's toolbar field.
                    updateRegistration(2, modelToolBarModel);


                    if (modelToolBarModel != null) {
                        // read model.ToolBarModel.get()
                        modelToolBarModelGet = modelToolBarModel.get();
                    }
            }
            // The commands are plain fields, not observables, so only a new model or a full rebind
            // (0xc0) rereads them; replacing a command on the same model is not seen until then.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (model != null) {
                        // read model.serviceCommand
                        modelServiceCommand = model.serviceCommand;
                    }


            }
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (model != null) {
                        // read model.activityCommand
                        modelActivityCommand = model.activityCommand;
                    }


            }
            // Example: an activityCount change sets 0x10; 0x10 & 0xd0 is nonzero, while 0xc2,
            // 0xc4, 0xc0 and 0xe0 each give zero, so only this block reads and only textTopic is
            // written.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.activityCount
                        modelActivityCount = model.activityCount;
                    }
                    updateRegistration(4, modelActivityCount);


                    if (modelActivityCount != null) {
                        // read model.activityCount.get()
                        modelActivityCountGet = modelActivityCount.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.serviceCount
                        modelServiceCount = model.serviceCount;
                    }
                    updateRegistration(5, modelServiceCount);


                    if (modelServiceCount != null) {
                        // read model.serviceCount.get()
                        modelServiceCountGet = modelServiceCount.get();
                    }
            }
        }
        // All reads finish before any write, and each write uses the same mask as its read, so a
        // view is touched only when the value read for it was recomputed in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            // Gives the included top bar the unwrapped toolbar model, possibly null; the top bar's
            // own pass runs at executeBindingsOn below.
            this.topBar.setModel(modelToolBarModelGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.yellowStripe.setModel(modelStripeModelFieldGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelServiceCountGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // activityCount feeds textTopic, while serviceCount above feeds textTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTopic, modelActivityCountGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // serviceCommand goes to topTextLayout and activityCommand to topTextLayout2; with a
            // null model both rows receive null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.topTextLayout, modelServiceCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.topTextLayout2, modelActivityCommand, false);
        }
        // Runs the included bindings' pending passes now, after they received their models above,
        // so the whole screen reflects one consistent pass.
        executeBindingsOn(topBar);
        executeBindingsOn(yellowStripe);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yellowStripe
        flag 1 (0x2L): model.stripeModelField
        flag 2 (0x4L): model.ToolBarModel
        flag 3 (0x8L): topBar
        flag 4 (0x10L): model.activityCount
        flag 5 (0x20L): model.serviceCount
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
