/*
 * Declares the view fields and model slot of the find-password layout's binding. A concrete
 * subclass passes in the inflated views, which are stored once in public final fields, and the
 * model is held in mModel for its bindings to read.
 */
package com.quametra.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.module_login.model.LoginFindPasswordModel;

public abstract class ActivityFindPasswordBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final EditText etAccount;
    public final EditText etCode;
    public final EditText etNew;
    public final EditText etOld;
    public final TextView imgAreaCode;
    public final LayoutDefaultTopbarBinding topbar;
    public final TextView tvCodeGet;
    @Bindable
    protected LoginFindPasswordModel mModel;

    protected ActivityFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , EditText etAccount
        , EditText etCode
        , EditText etNew
        , EditText etOld
        , TextView imgAreaCode
        , LayoutDefaultTopbarBinding topbar
        , TextView tvCodeGet
    ) {
        // The local field count sizes the observer slots the parent uses for updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.etNew = etNew;
        this.etOld = etOld;
        this.imgAreaCode = imgAreaCode;
        this.topbar = topbar;
        this.tvCodeGet = tvCodeGet;
    }

}
