/*
 * Binds an ActivityMessageKindModel to a scrolling layout that has an included top bar, two
 * clickable rows and two count texts. Calls to setKindModel and listener callbacks from the
 * model's observable fields only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only the model parts whose bits are
 * set, and pushes them into the views. It then runs the top bar's own pending bindings. Listeners
 * on toolBarModel, activityCount and serviceCount are re-registered in local slots 0, 2 and 3 each
 * time those parts are read, and slot 1 is handled as the top bar binding.
 */
package com.veltenor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMessageKindBindingImpl extends ActivityMessageKindBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 to 5 hold this layout's tagged views, 6 holds the included top
        // bar, and 7 and 8 hold views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The layout_my_topbar include sits inside the view in slot 1, and its binding is stored
        // in slot 6, which the constructor passes up as topbar.
        sIncludes.setIncludes(1, 
            new String[] {"layout_my_topbar"},
            new int[] {6},
            new int[] {com.veltenor.ai.R.layout.layout_my_topbar});
        // Views that have an id but no binding expression are located by id, so mapBindings puts
        // text_server_no in slot 7 and text_action_no in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltenor.ai.R.id.text_server_no, 7);
        sViewsWithIds.put(com.veltenor.ai.R.id.text_action_no, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityMessageKindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a nine-element array using sIncludes
        // and sViewsWithIds, and the private constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMessageKindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable slots (0 to 3) that onFieldChange dispatches on;
        // every array index used here must match the slot numbers set up in the static block.
        super(bindingComponent, root, 4
            , (com.veltenor.ai.databinding.LayoutMyTopbarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags were only needed so mapBindings could find these views; they are cleared once each
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rl1.setTag(null);
        this.rl2.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view later.
        setRootTag(root);
        // Schedules the first bind; the all-ones value that mDirtyFlags starts with is replaced
        // here by 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x20 (flag 5) is enough for a full refresh, because every read
                // mask in executeBindings (0x3d, 0x31, 0x34, 0x38, 0x30) includes it.
                mDirtyFlags = 0x20L;
        }
        // The top bar keeps its own dirty flags, so it has to be invalidated separately.
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or the included top bar still has dirty flags; the
        // top bar's flags are not mirrored here, so both are checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this layout accepts; any other id returns false and
        // changes nothing, so the caller can tell the variable does not belong here.
        if (4 == variableId) {
            setKindModel((com.veltenor.ai.activity.model.ActivityMessageKindModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKindModel(@Nullable com.veltenor.ai.activity.model.ActivityMessageKindModel KindModel) {
        this.mKindModel = KindModel;
        synchronized(this) {
            // Flag 0x10 is in every read mask, so a new model makes the next bind re-read all
            // parts and click commands and move the listeners to the new model's fields; the
            // rebind is only scheduled, not run inline.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property id 4, the kind model, has changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included top bar observes with the same lifecycle as this
        // binding.
        topbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 toolBarModel, 1 top bar, 2 activityCount and 3 serviceCount; an unknown slot
        // returns false. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeKindModelToolBarModel((androidx.databinding.ObservableField<com.veltenor.ai.weight.ToolMyBarModel>) object, fieldId);
            case 1 :
                return onChangeTopbar((com.veltenor.ai.databinding.LayoutMyTopbarBinding) object, fieldId);
            case 2 :
                return onChangeKindModelActivityCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeKindModelServiceCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKindModelToolBarModel(androidx.databinding.ObservableField<com.veltenor.ai.weight.ToolMyBarModel> KindModelToolBarModel, int fieldId) {
        // Only field id 0, which ObservableField sends on set(), marks the flag; any other id is
        // ignored and returns false. The same rule holds in the handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopbar(com.veltenor.ai.databinding.LayoutMyTopbarBinding Topbar, int fieldId) {
        // Bit 0x2 lies outside the 0x3d mask, so a top bar change causes no model reads; it takes
        // effect through executeBindingsOn at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKindModelServiceCount(androidx.databinding.ObservableField<java.lang.String> KindModelServiceCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A serviceCount change sets 0x8, which matches only the 0x38 mask, so only
                    // mboundView3 is rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKindModelActivityCount(androidx.databinding.ObservableField<java.lang.String> KindModelActivityCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // An activityCount change sets 0x4, which matches only the 0x34 mask, so only
                    // mboundView5 is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock the setters use means a change that
        // arrives during the bind sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltenor.ai.activity.model.ActivityMessageKindModel kindModel = mKindModel;
        androidx.databinding.ObservableField<com.veltenor.ai.weight.ToolMyBarModel> kindModelToolBarModel = null;
        com.veltenor.ai.weight.ToolMyBarModel kindModelToolBarModelGet = null;
        BindingCommand kindModelActivityCommand = null;
        java.lang.String kindModelActivityCountGet = null;
        java.lang.String kindModelServiceCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> kindModelActivityCount = null;
        BindingCommand kindModelServiceCommand = null;
        androidx.databinding.ObservableField<java.lang.String> kindModelServiceCount = null;

        // 0x3d covers every flag except 0x2. Worked case: after activityCount.set() dirtyFlags is
        // 0x4; 0x31, 0x38 and 0x30 give zero and 0x34 matches, so only activityCount is read.
        if ((dirtyFlags & 0x3dL) != 0) {


                // 0x31 means invalidate-all, a replaced model, or a toolBarModel change.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (kindModel != null) {
                            // read kindModel.toolBarModel
                            kindModelToolBarModel = kindModel.toolBarModel;
                        }
                        // Points local slot 0 at the current toolBarModel field so its later set()
                        // calls reach onFieldChange; with a null field nothing stays registered in
                        // that slot.
                        updateRegistration(0, kindModelToolBarModel);


                        if (kindModelToolBarModel != null) {
                            // read kindModel.toolBarModel.get()
                            kindModelToolBarModelGet = kindModelToolBarModel.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (kindModel != null) {
                            // read kindModel.activityCount
                            kindModelActivityCount = kindModel.activityCount;
                        }
                        // Slot 2 now follows the current model's activityCount field.
                        updateRegistration(2, kindModelActivityCount);


                        if (kindModelActivityCount != null) {
                            // read kindModel.activityCount.get()
                            kindModelActivityCountGet = kindModelActivityCount.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (kindModel != null) {
                            // read kindModel.serviceCount
                            kindModelServiceCount = kindModel.serviceCount;
                        }
                        // Slot 3 now follows the current model's serviceCount field.
                        updateRegistration(3, kindModelServiceCount);


                        if (kindModelServiceCount != null) {
                            // read kindModel.serviceCount.get()
                            kindModelServiceCountGet = kindModelServiceCount.get();
                        }
                }
                // The commands are plain fields, not observables, so they are re-read only when
                // the model is replaced or everything is invalidated (0x30).
                if ((dirtyFlags & 0x30L) != 0) {

                        if (kindModel != null) {
                            // read kindModel.serviceNoticeCommand
                            kindModelServiceCommand = kindModel.serviceNoticeCommand;
                            // read kindModel.activityNoticeCommand
                            kindModelActivityCommand = kindModel.activityNoticeCommand;
                        }
                }
        }
        // With no model or no activityCount field, the activity count text is set to null.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, kindModelActivityCountGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // rl1 gets the service notice command and rl2 gets the activity notice command; with
            // no model, both get null.
            ViewAdapter.onClickCommand(this.rl1, kindModelServiceCommand, false);
            ViewAdapter.onClickCommand(this.rl2, kindModelActivityCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The top bar receives the toolbar view model, or null when the model or its
            // toolBarModel field is missing or unset.
            this.topbar.setVm(kindModelToolBarModelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The service count text mirrors serviceCount and is null when the model or that field
            // is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, kindModelServiceCountGet);
        }
        // Runs the top bar's pending bindings in the same pass, including the setVm call above and
        // any change recorded as flag 0x2.
        executeBindingsOn(topbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kindModel.toolBarModel
        flag 1 (0x2L): topbar
        flag 2 (0x4L): kindModel.activityCount
        flag 3 (0x8L): kindModel.serviceCount
        flag 4 (0x10L): kindModel
        flag 5 (0x20L): null
    flag mapping end*/
}
