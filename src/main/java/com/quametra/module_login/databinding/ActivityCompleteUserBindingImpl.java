/*
 * Binds a profile-completion layout to a CompleteUserModel. Six click commands are attached to the
 * role buttons, submit button and two picker-like views, which also show academicYear and
 * regionText one way. Two EditTexts stay in two-way sync with schoolName and contactEmail, and the
 * included top bar gets the ToolBarModel. As in the other binding, mDirtyFlags holds one bit per
 * observed source: setModel, invalidateAll and the onChange handlers set bits and request a
 * rebind, and executeBindings clears the set under the lock, re-reads sources by mask, updates the
 * views and then runs the top bar's bindings.
 */
package com.quametra.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quametra.module_login.BR;
import com.quametra.module_login.R;
import com.quametra.module_login.model.CompleteUserModel;
import com.quametra.module_login.model.ToolBarModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityCompleteUserBindingImpl extends ActivityCompleteUserBinding {

    /**
     * Describes the 26-slot view table: the ConstraintLayout at index 1 contains one
     * layout_default_topbar include, stored at index 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry ids but no expressions to slots 11 through 25 so they can be exposed
     * as fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, new String[]{"layout_default_topbar"},
                        new int[]{10}, new int[]{R.layout.layout_default_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_student_option, 11);
        sViewsWithIds.put(R.id.ll_student_option_entity, 12);
        sViewsWithIds.put(R.id.ll_student_tag_1, 13);
        sViewsWithIds.put(R.id.edit_student_password, 14);
        sViewsWithIds.put(R.id.edit_student_password_forget, 15);
        sViewsWithIds.put(R.id.edit_student_password_show_flag, 16);
        sViewsWithIds.put(R.id.ll_student_tag_2, 17);
        sViewsWithIds.put(R.id.ll_student_year, 18);
        sViewsWithIds.put(R.id.tv_student_year_choice, 19);
        sViewsWithIds.put(R.id.tv_student_tag, 20);
        sViewsWithIds.put(R.id.ll_student_class, 21);
        sViewsWithIds.put(R.id.tv_student_class_choice, 22);
        sViewsWithIds.put(R.id.tv_student_class_prompt, 23);
        sViewsWithIds.put(R.id.ll_student_class_prompt, 24);
        sViewsWithIds.put(R.id.ll_student_auth_prompt, 25);
    }

    // views
    private final TextView mboundView5;
    /**
     * These view fields come from slots 6, 7 and 8, as the assignments in the constructor show,
     * not from the numbers in their names.
     */
    private final EditText mboundView8;
    private final EditText mboundView9;
    private final ScrollView mboundView0;
    private final ConstraintLayout mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityCompleteUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 26 slots indexed as declared in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityCompleteUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observer ids, 0 to 5, are used; the parent receives the button, TextView,
        // include and id-only views by slot.
        super(bindingComponent, root, 6,
                (Button) bindings[9],
                (TextView) bindings[5],
                (LayoutDefaultTopbarBinding) bindings[10],
                (ImageView) bindings[15],
                (ImageView) bindings[14],
                (ImageView) bindings[16],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[4],
                (TextView) bindings[12],
                (TextView) bindings[20],
                (TextView) bindings[24],
                (TextView) bindings[22],
                (TextView) bindings[19],
                (TextView) bindings[17],
                (TextView) bindings[11]
        );
        this.submitButton.setTag(null);
        this.etCity.setTag(null);
        this.studentButton.setTag(null);
        this.teacherButton.setTag(null);
        this.parentButton.setTag(null);
        setContainedBinding(this.topbar);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView5 is the TextView at slot 6, which shows regionText and runs areaCommand.
        this.mboundView5 = (TextView) bindings[6];
        this.mboundView5.setTag(null);
        // Slots 7 and 8 are the two EditTexts bound two-way to schoolName and contactEmail.
        this.mboundView8 = (EditText) bindings[7];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EditText) bindings[8];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // A full invalidation makes the first pass set every value and attach both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x80 is included in every mask below, so it alone enables every branch.
                mDirtyFlags = 0x80L;
        }
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone also counts as pending.
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.vm is accepted; other ids return false. The value must be a
            // CompleteUserModel or null.
            if (BR.vm == variableId) {
                setModel((CompleteUserModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setModel(CompleteUserModel Model) {
        // mModel must be set before the 0x40 bit because executeBindings reads it; 0x40 is in
        // every mask, so all six sources are re-read and their registrations move to the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding are told the model changed under BR.vm.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids are 0 academicYear, 1 regionText, 2 topbar, 3 schoolName, 4 toolBar and 5
        // contactEmail; the numbering differs from the change-password binding, so masks can't be
        // copied between them.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAcademicYear((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelRegionText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTopbar((LayoutDefaultTopbarBinding) object, fieldId);
            case 3 :
                return onChangeModelSchoolName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelToolBar((ObservableField<ToolBarModel>) object, fieldId);
            case 5 :
                return onChangeModelContactEmail((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAcademicYear(ObservableField<String> ModelAcademicYear, int fieldId) {
        // Only BR._all, which ObservableField.set sends, marks the source dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRegionText(ObservableField<String> ModelRegionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopbar(LayoutDefaultTopbarBinding Topbar, int fieldId) {
        // Bit 0x4 is excluded by 0xfb, so a top bar change alone updates no views of this layout.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSchoolName(ObservableField<String> ModelSchoolName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelToolBar(ObservableField<ToolBarModel> ModelToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContactEmail(ObservableField<String> ModelContactEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so bits set during the pass trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelAcademicYearGet = null;
        CompleteUserModel Model = mModel;
        String ModelRegionTextGet = null;
        ObservableField<String> ModelRegionText = null;
        ObservableField<String> ModelSchoolName = null;
        ObservableField<ToolBarModel> ModelToolBar = null;
        String ModelSchoolNameGet = null;
        BindingCommand ModelYearCommandGet = null;
        BindingCommand ModelAreaCommandGet = null;
        ToolBarModel modelToolBarGet = null;
        BindingCommand ModelParentCommandGet = null;
        String ModelContactEmailGet = null;
        BindingCommand ModelTeacherCommandGet = null;
        BindingCommand ModelStudentCommandGet = null;
        ObservableField<String> ModelAcademicYear = null;
        BindingCommand ModelSubmitCommandGet = null;
        ObservableField<String> ModelContactEmail = null;

        // 0xfb is every bit except the top bar's 0x4.
        if ((dirtyFlags & 0xfbL) != 0) {


            // Example: academicYear.set("x") sets 0x1; 0x1 & 0xc1 is nonzero, so only this read
            // and the etCity text update run, while blocks such as 0xc2 and 0xc8 are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Model != null) {
                        // read Model.academicYear
                        ModelAcademicYear = Model.academicYear;
                    }
                    // Null when there is no model, which drops the old listener for id 0.
                    updateRegistration(0, ModelAcademicYear);


                    if (ModelAcademicYear != null) {
                        // read Model.academicYear.get()
                        modelAcademicYearGet = ModelAcademicYear.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (Model != null) {
                        // read Model.regionText
                        ModelRegionText = Model.regionText;
                    }
                    updateRegistration(1, ModelRegionText);


                    if (ModelRegionText != null) {
                        // read Model.regionText.get()
                        ModelRegionTextGet = ModelRegionText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (Model != null) {
                        // read Model.schoolName
                        ModelSchoolName = Model.schoolName;
                    }
                    updateRegistration(3, ModelSchoolName);


                    if (ModelSchoolName != null) {
                        // read Model.schoolName.get()
                        ModelSchoolNameGet = ModelSchoolName.get();
                    }
            }
            // Here toolBar is bit 0x10, so its mask is 0xd0, unlike 0xe0 in the change-password
            // binding.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (Model != null) {
                        // read Model.toolBar
                        ModelToolBar = Model.toolBar;
                    }
                    updateRegistration(4, ModelToolBar);


                    if (ModelToolBar != null) {
                        // read Model.toolBar.get()
                        modelToolBarGet = ModelToolBar.get();
                    }
            }
            // The six commands are not observable; they are only re-read on a new model or full
            // refresh, and stay null without a model.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (Model != null) {
                        // read Model.yearCommand
                        ModelYearCommandGet = Model.yearCommand;
                        // read Model.areaCommand
                        ModelAreaCommandGet = Model.areaCommand;
                        // read Model.parentCommand
                        ModelParentCommandGet = Model.parentCommand;
                        // read Model.teacherCommand
                        ModelTeacherCommandGet = Model.teacherCommand;
                        // read Model.studentCommand
                        ModelStudentCommandGet = Model.studentCommand;
                        // read Model.submitCommand
                        ModelSubmitCommandGet = Model.submitCommand;
                    }
            }
            // 0xe0 here is the contactEmail bit 0x20 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (Model != null) {
                        // read Model.contactEmail
                        ModelContactEmail = Model.contactEmail;
                    }
                    updateRegistration(5, ModelContactEmail);


                    if (ModelContactEmail != null) {
                        // read Model.contactEmail.get()
                        ModelContactEmailGet = ModelContactEmail.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.submitButton, ModelSubmitCommandGet, false);
            ViewAdapter.onClickCommand(this.etCity, ModelYearCommandGet, false);
            ViewAdapter.onClickCommand(this.studentButton, ModelStudentCommandGet, false);
            ViewAdapter.onClickCommand(this.teacherButton, ModelTeacherCommandGet, false);
            ViewAdapter.onClickCommand(this.parentButton, ModelParentCommandGet, false);
            // Tapping mboundView5 runs areaCommand; it shows regionText one way, with no watcher.
            ViewAdapter.onClickCommand(this.mboundView5, ModelAreaCommandGet, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The adapter skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.etCity, modelAcademicYearGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            topbar.setModel(modelToolBarGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, ModelRegionTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, ModelSchoolNameGet);
        }
        // Only the two EditTexts get inverse watchers, and only on a full refresh; each reads
        // mModel at edit time.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idWatcher);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Writing the same text the watcher just stored is a no-op in the adapter, which ends
            // the round trip.
            TextViewBindingAdapter.setText(this.mboundView9, ModelContactEmailGet);
        }
        // Runs after this binding's updates so the top bar applies the ToolBarModel set above in
        // the same pass.
        executeBindingsOn(topbar);
    }
    // Listener Stub Implementations
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text from the slot-7 EditText; dropped if the model or schoolName is null.
            String localModelSchoolNameGet = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model
            CompleteUserModel Model = mModel;
            // Model.schoolName != null
            boolean ModelSchoolNameJavaLangObjectNull = false;
            // Model.schoolName
            ObservableField<String> ModelSchoolName = null;


            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {




                ModelSchoolName = Model.schoolName;

                ModelSchoolNameJavaLangObjectNull = (ModelSchoolName) != (null);
                if (ModelSchoolNameJavaLangObjectNull) {




                    // set notifies id 3, bit 0x8, whose pass writes the same text back to
                    // mboundView8.
                    ModelSchoolName.set(((String) (localModelSchoolNameGet)));
                }
            }
        }
    };
    private InverseBindingListener idWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text from the slot-8 EditText; dropped if the model or contactEmail is null.
            String localModelContactEmailGet = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model.contactEmail
            ObservableField<String> ModelContactEmail = null;
            // Model
            CompleteUserModel Model = mModel;
            // Model.contactEmail != null
            boolean ModelContactEmailJavaLangObjectNull = false;


            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {




                ModelContactEmail = Model.contactEmail;

                ModelContactEmailJavaLangObjectNull = (ModelContactEmail) != (null);
                if (ModelContactEmailJavaLangObjectNull) {




                    // set notifies id 5, bit 0x20, refreshing mboundView9 with the same value.
                    ModelContactEmail.set(((String) (localModelContactEmailGet)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): Model.academicYear
        flag 1 (0x2L): Model.regionText
        flag 2 (0x4L): topbar
        flag 3 (0x8L): Model.schoolName
        flag 4 (0x10L): Model.toolBar
        flag 5 (0x20L): Model.contactEmail
        flag 6 (0x40L): Model
        flag 7 (0x80L): null
    flag mapping end*/
}
