/*
 * Binds a toolbar layout of nine views to a CustomToolbarVMV2 and keeps three of the model's
 * observable fields in step with those views. setVm and the field callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose inputs changed. A count of "0" swaps the value, label,
 * unit and hint texts for the zero image and zero hint, the title feeds both hints, and visible
 * toggles the option image. Bits: 0x1 title, 0x2 visible, 0x4 count, 0x8 vm replaced, 0x10 full
 * invalidation.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;

public class CustomToolBarV2BindingImpl extends CustomToolBarV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar_title is found by id and lands in slot 8, the last of the 9 slots that
        // mapBindings is asked to fill; the super call casts it to a TextView.
        sViewsWithIds.put(R.id.toolbar_title, 8);
    }
    // pending invalidation bits; all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomToolBarV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomToolBarV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids, 0 to 2, that updateRegistration and
        // onFieldChange use for vm.title, vm.visible and vm.count.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find each view, so that only the root carries a
        // tag, the one setRootTag sets to this binding.
        this.zeroImage.setTag(null);
        this.optionImage.setTag(null);
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.unitText.setTag(null);
        this.zeroHintText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Schedules a first pass so every view gets a value even before setVm is called; with vm
        // still null, the null and false defaults below apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask that executeBindings tests, so a full invalidation
                // rewrites all bound views, including the one-time setTextStyle call.
                mDirtyFlags = 0x10L;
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
            // 16 is the only variable id this binding takes; any other id is ignored and reported
            // with false.
            if (16 == variableId) {
                setVm((com.quametra.widget.CustomToolbarVMV2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable com.quametra.widget.CustomToolbarVMV2 Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x8 is in the title, visible and count masks, so a new vm makes the next pass
            // re-read and re-register all three of its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is vm.title,
        // 1 is vm.visible and 2 is vm.count.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableTitle, int fieldId) {
        // An ObservableField reports a newly set value with field id 0; any other id returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ObserableText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmVisible = null;
        java.lang.Boolean vmVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmVisibleGet = false;
        int vmVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmCount = null;
        java.lang.String vmCountGet = null;
        java.lang.String vmCountString = null;
        boolean vmCountIsZero = false;
        int nonZeroVisibility = 0;
        int zeroVisibility = 0;
        com.quametra.widget.CustomToolbarVMV2 vm = this.vm;

        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.title;
                        }
                        // Registering even a null field drops the listener on whatever observable
                        // held slot 0 before, so the title of a replaced vm no longer triggers
                        // rebinds.
                        updateRegistration(0, vmTitle);


                        if (vmTitle != null) {
                            // read vm.title.get()
                            vmTitleGet = vmTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.visible
                            vmVisible = vm.visible;
                        }
                        updateRegistration(1, vmVisible);


                        if (vmVisible != null) {
                            // read vm.visible.get()
                            vmVisibleGet = vmVisible.get();
                        }


                        // safeUnbox turns a null Boolean into false, so a missing vm or visible
                        // value hides the option image with GONE.
                        androidxDatabindingViewDataBindingSafeUnboxVmVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmVisibleGet);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmVisibleGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        vmVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.count
                            vmCount = vm.count;
                        }
                        updateRegistration(2, vmCount);


                        if (vmCount != null) {
                            // read vm.count.get()
                            vmCountGet = vmCount.get();
                        }


                        // String concatenation turns a null count into the text "null"; a count of
                        // "12" shows as "12".
                        vmCountString = ("") + (vmCountGet);


                        // a text of "0" swaps the regular views for the zero-state views
                        vmCountIsZero = "0".equals(vmCountGet);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(vmCountIsZero) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // With a count of "0", the zero image and zero hint become VISIBLE and the
                        // value, label, unit and hint texts become GONE. With "12" or null it is
                        // the reverse, since "0".equals(null) is false.
                        nonZeroVisibility = ((vmCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                        zeroVisibility = ((vmCountIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // All writes follow all reads, and each block uses the same mask as its read, so a
        // title-only change (0x1) leaves the count and option views untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.zeroImage.setVisibility(zeroVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, vmCountString);
            this.valueText.setVisibility(nonZeroVisibility);
            this.labelText.setVisibility(nonZeroVisibility);
            this.unitText.setVisibility(nonZeroVisibility);
            this.zeroHintText.setVisibility(zeroVisibility);
            this.hintText.setVisibility(nonZeroVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.optionImage.setVisibility(vmVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation (0x10) and not when vm or its fields change, so it
            // happens once per invalidateAll.
            com.quametra.adapter_model.ImageBindingAdapter.setTextStyle(this.valueText, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both hint views get the title as their hint; a null title or vm passes null.
            this.zeroHintText.setHint(vmTitleGet);
            this.hintText.setHint(vmTitleGet);
        }
    }
}
