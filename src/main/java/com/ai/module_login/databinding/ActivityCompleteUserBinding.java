/*
 * Declares the views and model variable of the activity_complete_user layout binding. The
 * implementation subclass finds each view and passes them all through the constructor in a fixed
 * order, and it implements setModel.
 */
package com.ai.module_login.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Base binding for the activity_complete_user layout; fields and constructor order follow ActivityCompleteUserBindingImpl.
 */
public abstract class ActivityCompleteUserBinding extends ViewDataBinding {

    /**
     * Each field is final and assigned once in the constructor, so these references stay fixed for
     * the binding's life.
     */
    public final android.widget.Button submitButton;
    public final android.widget.TextView gaokaoyearEd;
    /**
     * This is the binding of an included layout rather than a plain view, so the top bar's own
     * views are reached through it.
     */
    public final com.ai.module_login.databinding.LayoutLoginTopbarBinding topbar;
    public final android.widget.ImageView ivParentImage;
    public final android.widget.ImageView ivStudentImage;
    public final android.widget.ImageView ivTeacherImage;
    public final android.widget.LinearLayout layCity;
    public final android.widget.LinearLayout yearLayout;
    public final android.widget.LinearLayout layEmail;
    public final android.widget.LinearLayout layMid;
    public final android.widget.LinearLayout layoutRole;
    public final android.widget.LinearLayout roleTwoView;
    public final android.widget.LinearLayout roleOneView;
    public final android.widget.LinearLayout roleThreeView;
    public final android.widget.TextView tvChooserole;
    public final android.widget.TextView tvGaokaocity;
    public final android.widget.TextView tvGaokaoemail;
    public final android.widget.TextView tvGaokaomid;
    public final android.widget.TextView tvGaokaotip;
    public final android.widget.TextView tvGaokaoyear;
    public final android.widget.TextView tvPhoneFast;

    @Bindable
    protected com.ai.module_login.model.CompleteUserModel mModel;

    /**
     * Parameters are assigned by position, and many share a type: eight TextViews, eight
     * LinearLayouts and three ImageViews. Swapping two of the same type still compiles but wires
     * the wrong view, so the order must match the call in the implementation subclass.
     */
    protected ActivityCompleteUserBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button submitButton,
            android.widget.TextView gaokaoyearEd,
            com.ai.module_login.databinding.LayoutLoginTopbarBinding topbar,
            android.widget.ImageView ivParentImage,
            android.widget.ImageView ivStudentImage,
            android.widget.ImageView ivTeacherImage,
            android.widget.LinearLayout layCity,
            android.widget.LinearLayout yearLayout,
            android.widget.LinearLayout layEmail,
            android.widget.LinearLayout layMid,
            android.widget.LinearLayout layoutRole,
            android.widget.LinearLayout roleTwoView,
            android.widget.LinearLayout roleOneView,
            android.widget.LinearLayout roleThreeView,
            android.widget.TextView tvChooserole,
            android.widget.TextView tvGaokaocity,
            android.widget.TextView tvGaokaoemail,
            android.widget.TextView tvGaokaomid,
            android.widget.TextView tvGaokaotip,
            android.widget.TextView tvGaokaoyear,
            android.widget.TextView tvPhoneFast) {
        // The base class uses localFieldCount to size its store of listeners for observed fields.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.gaokaoyearEd = gaokaoyearEd;
        this.topbar = topbar;
        this.ivParentImage = ivParentImage;
        this.ivStudentImage = ivStudentImage;
        this.ivTeacherImage = ivTeacherImage;
        this.layCity = layCity;
        this.yearLayout = yearLayout;
        this.layEmail = layEmail;
        this.layMid = layMid;
        this.layoutRole = layoutRole;
        this.roleTwoView = roleTwoView;
        this.roleOneView = roleOneView;
        this.roleThreeView = roleThreeView;
        this.tvChooserole = tvChooserole;
        this.tvGaokaocity = tvGaokaocity;
        this.tvGaokaoemail = tvGaokaoemail;
        this.tvGaokaomid = tvGaokaomid;
        this.tvGaokaotip = tvGaokaotip;
        this.tvGaokaoyear = tvGaokaoyear;
        this.tvPhoneFast = tvPhoneFast;
    }

    /**
     * Implemented by the subclass, which stores the value in mModel.
     */
    public abstract void setModel(com.ai.module_login.model.CompleteUserModel model);
}

