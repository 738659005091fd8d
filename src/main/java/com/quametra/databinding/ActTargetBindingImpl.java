/*
 * Wires five BindingCommand fields of TargetViewModel to click handling on five views:
 * jobClassView, recommendView, promoteView, goalView and a private TextView in slot 3. The
 * constructor maps the layout into a nineteen-slot array and passes most views to ActTargetBinding
 * in that constructor's parameter order. It keeps the root and slot 3 itself, clears tags and
 * calls invalidateAll. setViewModel and invalidateAll mark dirty bits 0x1 and 0x2 and request a
 * rebind. executeBindings clears the bits under the lock and, if either was set, rebinds all five
 * handlers together, each with null when no model is set.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;

public class ActTargetBindingImpl extends ActTargetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 18 are found by view id; slots 0 to 5 have no entry here, so mapBindings must
        // find those views without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(R.id.job_bg, 7);
        sViewsWithIds.put(R.id.job, 8);
        sViewsWithIds.put(R.id.tv_job, 9);
        sViewsWithIds.put(R.id.tv_job_tag, 10);
        sViewsWithIds.put(R.id.school_bg, 11);
        sViewsWithIds.put(R.id.school, 12);
        sViewsWithIds.put(R.id.tv_school, 13);
        sViewsWithIds.put(R.id.tv_school_tag, 14);
        sViewsWithIds.put(R.id.score_bg, 15);
        sViewsWithIds.put(R.id.score, 16);
        sViewsWithIds.put(R.id.tv_score, 17);
        sViewsWithIds.put(R.id.tv_score_tag, 18);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView3;

    public ActTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is one past the highest slot index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActTargetBinding's parameter order, not slot order. Slots 2, 4 and 5
        // are the ConstraintLayouts and slot 1 is the first ImageView. Image slots 8, 7, 12, 11,
        // 16, 15, 6 and text slots 9, 10, 13, 14, 17, 18 follow. Reordering them would hand views
        // to the wrong base fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.jobClassView.setTag(null);
        this.recommendView.setTag(null);
        this.promoteView.setTag(null);
        this.goalView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is never passed to the base constructor, so this class keeps its own reference,
        // which executeBindings needs for the cepingCommand click binding.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; it is routed to setViewModel, and other ids return
        // false.
        if (19 == variableId) {
            setViewModel((com.quametra.model.TargetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.quametra.model.TargetViewModel ViewModel) {
        // mTargetViewModel is not declared in this class, so it is inherited from
        // ActTargetBinding; executeBindings reads the model from there.
        this.mTargetViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending invalidateAll bit; with both set, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quametra.model.TargetViewModel targetViewModel = mTargetViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand targetViewModelJobClassCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand targetViewModelGoalCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand targetViewModelRecommendCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand targetViewModelCepingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand targetViewModelPromoteCommand = null;

        // 0x3 combines flag 0 (model set) and flag 1 (invalidateAll), so either cause re-reads all
        // five commands together; there is no per-command flag.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all five locals stay null, and that null is what each click
                // binding receives.
                if (targetViewModel != null) {
                    // read targetViewModel.jobClassCommand
                    targetViewModelJobClassCommand = targetViewModel.jobClassCommand;
                    // read targetViewModel.goalCommand
                    targetViewModelGoalCommand = targetViewModel.goalCommand;
                    // read targetViewModel.recommendCommand
                    targetViewModelRecommendCommand = targetViewModel.recommendCommand;
                    // read targetViewModel.cepingCommand
                    targetViewModelCepingCommand = targetViewModel.cepingCommand;
                    // read targetViewModel.promoteCommand
                    targetViewModelPromoteCommand = targetViewModel.promoteCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.jobClassView, targetViewModelJobClassCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.recommendView, targetViewModelRecommendCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.promoteView, targetViewModelPromoteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.goalView, targetViewModelGoalCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, targetViewModelCepingCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): targetViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
