/*
 * Abstract base binding of the complete-user screen. Its constructor receives every bound view,
 * plus the included top bar's own binding, and stores each once in a public final field. A
 * subclass implements setModel to put a CompleteUserModel into mModel, the field this base marks
 * @Bindable.
 */
package com.quametra.module_login.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.quametra.module_login.model.CompleteUserModel;
import com.quametra.module_login.model.ToolBarModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Base binding for the activity_complete_user layout; fields and constructor order follow ActivityCompleteUserBindingImpl.
 */
public abstract class ActivityCompleteUserBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor and never reassigned, so callers can hold a view
     * reference for the life of the binding.
     */
    public final Button submitButton;
    public final TextView etCity;
    /**
     * The included top-bar layout comes in as its own binding, not as a plain view, so it has its
     * own model and pending bindings.
     */
    public final LayoutDefaultTopbarBinding topbar;
    public final ImageView editStudentPasswordForget;
    public final ImageView editStudentPassword;
    public final ImageView editStudentPasswordShowFlag;
    public final LinearLayout llStudentClass;
    public final LinearLayout academicYearLayout;
    public final LinearLayout llStudentAuthPrompt;
    /**
     * Field types are fixed by the constructor's parameters: this one is a LinearLayout, while
     * llStudentClassPrompt below is a TextView.
     */
    public final LinearLayout tvStudentClassPrompt;
    public final LinearLayout llStudentTag1;
    public final LinearLayout studentButton;
    public final LinearLayout teacherButton;
    public final LinearLayout parentButton;
    public final TextView llStudentOptionEntity;
    public final TextView tvStudentTag;
    public final TextView llStudentClassPrompt;
    public final TextView tvStudentClassChoice;
    public final TextView tvStudentYearChoice;
    public final TextView llStudentTag2;
    public final TextView llStudentOption;

    @Bindable
    protected CompleteUserModel mModel;

    /**
     * The argument order must match the field order exactly, because the subclass passes views by
     * position and any swap would bind the wrong view.
     */
    protected ActivityCompleteUserBinding(Object bindingComponent, View root, int localFieldCount,
            Button submitButton,
            TextView etCity,
            LayoutDefaultTopbarBinding topbar,
            ImageView editStudentPasswordForget,
            ImageView editStudentPassword,
            ImageView editStudentPasswordShowFlag,
            LinearLayout llStudentClass,
            LinearLayout academicYearLayout,
            LinearLayout llStudentAuthPrompt,
            LinearLayout tvStudentClassPrompt,
            LinearLayout llStudentTag1,
            LinearLayout studentButton,
            LinearLayout teacherButton,
            LinearLayout parentButton,
            TextView llStudentOptionEntity,
            TextView tvStudentTag,
            TextView llStudentClassPrompt,
            TextView tvStudentClassChoice,
            TextView tvStudentYearChoice,
            TextView llStudentTag2,
            TextView llStudentOption) {
        // localFieldCount is the number of observable slots the subclass registers; it is handed
        // to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.etCity = etCity;
        this.topbar = topbar;
        this.editStudentPasswordForget = editStudentPasswordForget;
        this.editStudentPassword = editStudentPassword;
        this.editStudentPasswordShowFlag = editStudentPasswordShowFlag;
        this.llStudentClass = llStudentClass;
        this.academicYearLayout = academicYearLayout;
        this.llStudentAuthPrompt = llStudentAuthPrompt;
        this.tvStudentClassPrompt = tvStudentClassPrompt;
        this.llStudentTag1 = llStudentTag1;
        this.studentButton = studentButton;
        this.teacherButton = teacherButton;
        this.parentButton = parentButton;
        this.llStudentOptionEntity = llStudentOptionEntity;
        this.tvStudentTag = tvStudentTag;
        this.llStudentClassPrompt = llStudentClassPrompt;
        this.tvStudentClassChoice = tvStudentClassChoice;
        this.tvStudentYearChoice = tvStudentYearChoice;
        this.llStudentTag2 = llStudentTag2;
        this.llStudentOption = llStudentOption;
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind.
     */
    public abstract void setModel(CompleteUserModel model);
}

