/*
 * Binds a top bar layout to a ToolMyBarModel: the model's text field fills the title, its visible
 * field shows or hides the left icon, and its two commands become click handlers on the two icons.
 * Setting the model, or a change in either observable field, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and writes only the views
 * whose mask matches. The constructor ends with invalidateAll, so the first pass writes every
 * view.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltenor.ai.R;

public class LayoutMyTopbarBindingImpl extends LayoutMyTopbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The back container has no binding expression, so mapBindings finds it by its id and
        // stores it in slot 4 of the bindings array.
        sViewsWithIds.put(R.id.rl_Back, 4);
    }

    // dirty bits: 0x1 text, 0x2 visible, 0x4 toolBarModel, 0x8 full rebind
    private long mDirtyFlags = -1L;


    public LayoutMyTopbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 hold the root bar, the title, the left icon and the right icon, which
        // mapBindings locates by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMyTopbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: updateRegistration uses slot 0 for the text field
        // and slot 1 for the visible field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.veltenor.ai.weight.TopBottomLineRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.topbarLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 is in every mask in executeBindings
                // and other pending bits would add nothing.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 16 returns false, and a value that is not a ToolMyBarModel makes the
        // cast throw ClassCastException.
        if (16 == variableId) {
            setToolBarModel((com.quametra.widget.ToolMyBarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBarModel(@Nullable com.quametra.widget.ToolMyBarModel ToolBarModel) {
        // The field is written before the bit so that the rebind reads the new model. 0x4 is in
        // masks 0xd, 0xe and 0xc, so every bound view is rewritten.
        this.toolBarModel = ToolBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ToolBarModelText, int fieldId) {
        // Only fieldId 0, the id a whole-value change is reported with, sets the bit. Returning
        // true makes the base class request the rebind.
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
    private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ToolBarModelVisible, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change made during this pass set a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> toolBarModelText = null;
        int toolBarModelVisibeleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> toolBarModelVisible = null;
        com.quametra.widget.ToolMyBarModel toolBarModel = this.toolBarModel;
        boolean toolBarModelVisibleGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolBarModelLeftIconCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolBarModelRightIconCommand = null;
        java.lang.String toolBarModelTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is text, model and full rebind. For example, a text change alone gives 0x1: 0x1
            // & 0xd is nonzero, but 0x1 & 0xe and 0x1 & 0xc are zero, so only the title is set.
            if ((dirtyFlags & 0xdL) != 0) {

                if (toolBarModel != null) {
                    // read toolBarModel.text
                    toolBarModelText = toolBarModel.text;
                }
                // This moves slot 0's listener to the current text field, or drops it when the
                // model or the field is null, so a replaced model's field no longer triggers
                // rebinds.
                updateRegistration(0, toolBarModelText);


                if (toolBarModelText != null) {
                    // read toolBarModel.text.get()
                    toolBarModelTextGet = toolBarModelText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (toolBarModel != null) {
                    // read toolBarModel.visible
                    toolBarModelVisible = toolBarModel.visible;
                }
                // The unboxing below turns a null model, field or value into false, which gives
                // View.GONE.
                updateRegistration(1, toolBarModelVisible);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(toolBarModel.visible.get())
                        toolBarModelVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(toolBarModelVisible != null ? toolBarModelVisible.get() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if(toolBarModelVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(toolBarModel.visible.get()) ? View.VISIBLE : View.GONE
                        toolBarModelVisibeleViewVISIBLEViewGONE = ((toolBarModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        }
        // The commands are not observables, so they are reread only for a new model (0x4) or a
        // full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {


                if (toolBarModel != null) {
                    // read toolBarModel.leftIconCommand
                    toolBarModelLeftIconCommand = toolBarModel.leftIconCommand;
                    // read toolBarModel.rightIconCommand
                    toolBarModelRightIconCommand = toolBarModel.rightIconCommand;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only the left icon's visibility is bound; this binding never sets the right icon's
            // visibility.
            this.leftIcon.setVisibility(toolBarModelVisibeleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftIcon, toolBarModelLeftIconCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightIcon, toolBarModelRightIconCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, toolBarModelTextGet);
        }
    }
}
