/*
 * Binds a form layout, rooted in a ScrollView, to a CompleteUserModel. executeBindings pushes
 * model values out: academicYear, areaText, schoolName and contactEmail become view text, six
 * BindingCommands become click handlers, toolBar feeds the included top bar, and detailComplete
 * shows or hides that top bar. Only the school-name and contact-email EditTexts write back,
 * through two InverseBindingListeners; the year and area views are one-way. mDirtyFlags, guarded
 * by synchronized(this), carries every change from setModel, invalidateAll and the onChange*
 * handlers to executeBindings, which clears it and refreshes only the views whose bits are set.
 */
package com.ai.module_login.databinding;

import com.ai.module_login.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * The model reference is the inherited field mModel, written only by setModel and read by both
 * inverse listeners and by executeBindings.
 */
public class ActivityCompleteUserBindingImpl extends ActivityCompleteUserBinding  {

    /**
     * The include of layout_login_topbar sits inside slot 1, the inner ConstraintLayout, rather
     * than the root. Its binding is stored in slot 10 of the 26-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fifteen id-only views, mapped to slots 11 to 25. The constructor passes them to the
     * superclass as ImageViews, LinearLayouts and TextViews, and nothing is bound to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"layout_login_topbar"},
            new int[] {10},
            new int[] {com.ai.module_login.R.layout.layout_login_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ai.module_login.R.id.tv_phone_fast, 11);
        sViewsWithIds.put(com.ai.module_login.R.id.tv_chooserole, 12);
        sViewsWithIds.put(com.ai.module_login.R.id.layout_role, 13);
        sViewsWithIds.put(com.ai.module_login.R.id.iv_student_image, 14);
        sViewsWithIds.put(com.ai.module_login.R.id.iv_parent_image, 15);
        sViewsWithIds.put(com.ai.module_login.R.id.iv_teacher_image, 16);
        sViewsWithIds.put(com.ai.module_login.R.id.tv_gaokaoyear, 17);
        sViewsWithIds.put(com.ai.module_login.R.id.lay_edv_year, 18);
        sViewsWithIds.put(com.ai.module_login.R.id.tv_gaokaotip, 19);
        sViewsWithIds.put(com.ai.module_login.R.id.tv_gaokaocity, 20);
        sViewsWithIds.put(com.ai.module_login.R.id.lay_city, 21);
        sViewsWithIds.put(com.ai.module_login.R.id.tv_gaokaomid, 22);
        sViewsWithIds.put(com.ai.module_login.R.id.lay_mid, 23);
        sViewsWithIds.put(com.ai.module_login.R.id.tv_gaokaoemail, 24);
        sViewsWithIds.put(com.ai.module_login.R.id.lay_email, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Bound views without ids are held only in these fields. Slot 1 is the include's parent, slot
     * 6 shows areaText and takes areaCommand, and slots 7 and 8 are the two-way school-name and
     * email fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    // listeners
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Copies each text change of mboundView7 into model.schoolName. mModel is taken once into
        // a local, so a setModel during the call cannot switch models halfway. A null model or
        // null field drops the update.
        @Override
        public void onChange() {
            // Inverse of model.schoolName.get()
            //         is model.schoolName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // model.schoolName
            androidx.databinding.ObservableField<java.lang.String> modelSchoolName = null;
            // model.schoolName != null
            boolean modelSchoolNameJavaLangObjectNull = false;
            // model
            com.ai.module_login.model.CompleteUserModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSchoolName = model.schoolName;

                modelSchoolNameJavaLangObjectNull = (modelSchoolName) != (null);
                if (modelSchoolNameJavaLangObjectNull) {




                    modelSchoolName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView8 and model.contactEmail. With a null model or null field, the
     * typed text stays only in the view.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.contactEmail.get()
            //         is model.contactEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // model.contactEmail
            androidx.databinding.ObservableField<java.lang.String> modelContactEmail = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ai.module_login.model.CompleteUserModel model = mModel;
            // model.contactEmail != null
            boolean modelContactEmailJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelContactEmail = model.contactEmail;

                modelContactEmailJavaLangObjectNull = (modelContactEmail) != (null);
                if (modelContactEmailJavaLangObjectNull) {




                    modelContactEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills a 26-entry array in one pass over the layout, using indices that match
     * sIncludes and sViewsWithIds.
     */
    public ActivityCompleteUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable ids, 0 to 6, matching the cases of onFieldChange.
        // Each cast takes a view by slot; slot 10 is the included top-bar binding.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.ai.module_login.databinding.LayoutLoginTopbarBinding) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find each bound view. setRootTag then stores
        // this binding on the root.
        this.submitButton.setTag(null);
        this.gaokaoyearEd.setTag(null);
        this.roleTwoView.setTag(null);
        this.roleOneView.setTag(null);
        this.roleThreeView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x100 and requests the first pass.
        // That pass attaches both text watchers and reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every read mask (0x180, 0x181, 0x182, 0x188, 0x190, 0x1a0,
                // 0x1c0 and 0x1fb), so this single bit refreshes every view and also attaches the
                // watchers.
                mDirtyFlags = 0x100L;
        }
        // The included top bar has separate flags. Invalidating it here lets the
        // executeBindingsOn(topbar) call at the end of executeBindings redo it as well.
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the top bar keeps this binding pending even when its own flags
        // are zero.
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a value
        // of another type fails the cast.
        if (com.ai.module_login.BR.viewModel == variableId) {
            setModel((com.ai.module_login.model.CompleteUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ai.module_login.model.CompleteUserModel Model) {
        // Bit 0x80 is in every read mask, so a swap rereads every field and command of the new
        // model. The watchers stay attached, because they read mModel on each change instead of
        // holding the old model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.ai.module_login.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both follow one lifecycle.
        topbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 academicYear, 1
        // areaText, 3 schoolName, 4 toolBar, 5 detailComplete, 6 contactEmail. Id 2 is the
        // included top bar. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAcademicYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAreaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTopbar((com.ai.module_login.databinding.LayoutLoginTopbarBinding) object, fieldId);
            case 3 :
                return onChangeModelSchoolName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelToolBar((androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel>) object, fieldId);
            case 5 :
                return onChangeModelDetailComplete((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelContactEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAcademicYear(androidx.databinding.ObservableField<java.lang.String> ModelAcademicYear, int fieldId) {
        // Only BR._all notifications set a bit, here 0x1; every other onChange* method follows the
        // same rule with its own bit from the flag map.
        if (fieldId == com.ai.module_login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAreaText(androidx.databinding.ObservableField<java.lang.String> ModelAreaText, int fieldId) {
        if (fieldId == com.ai.module_login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopbar(com.ai.module_login.databinding.LayoutLoginTopbarBinding Topbar, int fieldId) {
        // Bit 0x4 falls outside mask 0x1fb and every other read mask. A top-bar change therefore
        // reads nothing from the model and is applied only by executeBindingsOn(topbar).
        if (fieldId == com.ai.module_login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSchoolName(androidx.databinding.ObservableField<java.lang.String> ModelSchoolName, int fieldId) {
        if (fieldId == com.ai.module_login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelToolBar(androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel> ModelToolBar, int fieldId) {
        if (fieldId == com.ai.module_login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDetailComplete(androidx.databinding.ObservableField<java.lang.Boolean> ModelDetailComplete, int fieldId) {
        // Bit 0x20 is matched only by mask 0x1a0, whose block recomputes the top bar's visibility
        // from detailComplete.
        if (fieldId == com.ai.module_login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContactEmail(androidx.databinding.ObservableField<java.lang.String> ModelContactEmail, int fieldId) {
        if (fieldId == com.ai.module_login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives during the pass
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null, false or 0. With a null model, every text is set to null and the
        // top bar ends up GONE, since safeUnbox of null is false.
        androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel> modelToolBar = null;
        java.lang.String modelContactEmailGet = null;
        int modelDetailCompleteViewVISIBLEViewGONE = 0;
        java.lang.String modelAcademicYearGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelAreaText = null;
        com.ai.module_login.model.CompleteUserModel model = mModel;
        com.ai.module_login.model.ToolBarModel modelToolBarGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelAcademicYear = null;
        java.lang.String modelAreaTextGet = null;
        java.lang.String modelSchoolNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelSchoolName = null;
        androidx.databinding.ObservableField<java.lang.String> modelContactEmail = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelDetailComplete = null;
        java.lang.Boolean modelDetailCompleteGet = null;
        boolean safeUnboxModelDetailCompleteGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelSubmitCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelYearCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelRoleOneCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelRoleTwoCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelRoleThreeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelAreaCommand = null;

        // 0x1fb covers every bit except the top bar's 0x4, so a top-bar-only change skips all
        // model reads.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // Commands are plain fields, so they are read again only on full invalidation (0x100)
            // or a model swap (0x80).
            if ((dirtyFlags & 0x180L) != 0) {

                        if (model != null) {
                            // read model.roleThreeCommand
                            modelRoleThreeCommand = model.roleThreeCommand;
                            // read model.yearCommand
                            modelYearCommand = model.yearCommand;
                            // read model.submitCommand
                            modelSubmitCommand = model.submitCommand;
                            // read model.roleTwoCommand
                            modelRoleTwoCommand = model.roleTwoCommand;
                            // read model.roleOneCommand
                            modelRoleOneCommand = model.roleOneCommand;
                            // read model.areaCommand
                            modelAreaCommand = model.areaCommand;
                        }
            }
            // Example: academicYear.set("x") leaves flags at 0x1. 0x1 & 0x181 is nonzero, so this
            // block and the gaokaoyearEd update run, while every other mask gives zero.
            if ((dirtyFlags & 0x181L) != 0) {
                        if (model != null) {
                            // read model.academicYear
                            modelAcademicYear = model.academicYear;
                        }
                        // Registering again moves the listener to the current model's field, or
                        // removes it when the field is null, so an old model's field no longer
                        // triggers rebinds.
                        updateRegistration(0, modelAcademicYear);


                        if (modelAcademicYear != null) {
                            // read model.academicYear.get()
                            modelAcademicYearGet = modelAcademicYear.get();
                        }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                        if (model != null) {
                            // read model.areaText
                            modelAreaText = model.areaText;
                        }
                        updateRegistration(1, modelAreaText);


                        if (modelAreaText != null) {
                            // read model.areaText.get()
                            modelAreaTextGet = modelAreaText.get();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                        if (model != null) {
                            // read model.schoolName
                            modelSchoolName = model.schoolName;
                        }
                        updateRegistration(3, modelSchoolName);


                        if (modelSchoolName != null) {
                            // read model.schoolName.get()
                            modelSchoolNameGet = modelSchoolName.get();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (model != null) {
                            // read model.toolBar
                            modelToolBar = model.toolBar;
                        }
                        updateRegistration(4, modelToolBar);


                        if (modelToolBar != null) {
                            // read model.toolBar.get()
                            modelToolBarGet = modelToolBar.get();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (model != null) {
                            // read model.detailComplete
                            modelDetailComplete = model.detailComplete;
                        }
                        // If the model, detailComplete or its value is null, safeUnbox yields
                        // false and the top bar is hidden. Only a true value makes it VISIBLE.
                        updateRegistration(5, modelDetailComplete);


                        if (modelDetailComplete != null) {
                            // read model.detailComplete.get()
                            modelDetailCompleteGet = modelDetailComplete.get();
                        }


                        // read safeUnbox(model.detailComplete.get())
                        safeUnboxModelDetailCompleteGet = ViewDataBinding.safeUnbox(modelDetailCompleteGet);
                    // Bits 0x400 (true) and 0x200 (false) record in the local flags which side of
                    // the ternary was taken, as the flag map lists. The visibility value itself
                    // comes from the assignment that follows.
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(safeUnboxModelDetailCompleteGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read View.VISIBLE : View.GONE
                        modelDetailCompleteViewVISIBLEViewGONE = ((safeUnboxModelDetailCompleteGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (model != null) {
                            // read model.contactEmail
                            modelContactEmail = model.contactEmail;
                        }
                        updateRegistration(6, modelContactEmail);


                        if (modelContactEmail != null) {
                            // read model.contactEmail.get()
                            modelContactEmailGet = modelContactEmail.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, modelSubmitCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.gaokaoyearEd, modelYearCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.roleTwoView, modelRoleTwoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.roleOneView, modelRoleOneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.roleThreeView, modelRoleThreeCommand, false);
            // mboundView6 both shows areaText and receives areaCommand as its click handler.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, modelAreaCommand, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gaokaoyearEd, modelAcademicYearGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Visibility is set on the include's root view, so the whole top bar appears or
            // disappears. It is refreshed on a detailComplete change, a model swap and full
            // invalidation.
            this.topbar.getRoot().setVisibility(modelDetailCompleteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Hands the current ToolBarModel, possibly null, to the included binding, whose views
            // apply it in the executeBindingsOn call at the end.
            this.topbar.setToolBarModel(modelToolBarGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelAreaTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelSchoolNameGet);
        }
        // The watchers are attached only under 0x100. The listeners read mModel on each change, so
        // a model swap needs no reattaching.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelContactEmailGet);
        }
        // Runs on every pass, so changes pending inside the top bar are flushed even when none of
        // this binding's read masks matched.
        executeBindingsOn(topbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.academicYear
        flag 1 (0x2L): model.areaText
        flag 2 (0x4L): topbar
        flag 3 (0x8L): model.schoolName
        flag 4 (0x10L): model.toolBar
        flag 5 (0x20L): model.detailComplete
        flag 6 (0x40L): model.contactEmail
        flag 7 (0x80L): model
        flag 8 (0x100L): null
        flag 9 (0x200L): model.detailComplete.get() ? View.VISIBLE : View.GONE (false)
        flag 10 (0x400L): model.detailComplete.get() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
