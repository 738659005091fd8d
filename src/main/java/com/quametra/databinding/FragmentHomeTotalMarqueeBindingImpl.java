/*
 * Keeps the home tab's marquee row in step with a FragmentTabHomeMarqueeModel. Setting the model,
 * or a change in its observable adList or marqueeVisible, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits once and updates only the views they cover. The
 * bits are 0x1 for adList, 0x2 for marqueeVisible, 0x4 when the model is replaced and 0x8 for a
 * full invalidation. The ad list goes to the marquee layout, the visibility flag to the container
 * and the model's clickCommand to the title.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentHomeTotalMarqueeBindingImpl extends FragmentHomeTotalMarqueeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The view with id notify_text sits at index 3 of the bindings array and is found by id only.
     * Indices 0 to 2 are the tagged views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notify_text, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeTotalMarqueeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 4 views from the root into an array. The private constructor casts each entry
        // by index and hands it to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHomeTotalMarqueeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. It matches registration slot 0 for adList and
        // slot 1 for marqueeVisible, used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2, (aona.architecture.commen.ipin.widgets.VerticalMarqueeLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to locate these views, so they are cleared once the views are
        // held.
        this.marqueeLayout.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first full bind, so the views get values even if no model is ever set: a null
        // ad list, the container set to GONE and a null click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x8 alone is inside every mask
                // executeBindings tests (0xd, 0xe and 0xc).
                mDirtyFlags = 8L;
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
        // 2 is the id of the marqueeModel variable. Any other id returns false, so the caller can
        // tell the variable was not taken.
        if (2 == variableId) {
            setMarqueeModel((com.quametra.fragment.homemodel.FragmentTabHomeMarqueeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarqueeModel(com.quametra.fragment.homemodel.FragmentTabHomeMarqueeModel MarqueeModel) {
        this.marqueeModel = MarqueeModel;
        synchronized(this) {
            // 0x4 is in all three masks in executeBindings, so a new model re-reads every field,
            // including the clickCommand field, which has no listener.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for adList and 1 for
        // marqueeVisible. Only fieldId 0 marks a slot dirty; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMarqueeModelAdList((androidx.databinding.ObservableList<anno.httpconnection.httpslib.enity.AdInfo>) object, fieldId);
            case 1 :
                return onChangeMarqueeModelMarqueeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMarqueeModelAdList(androidx.databinding.ObservableList<anno.httpconnection.httpslib.enity.AdInfo> MarqueeModelAdList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarqueeModelMarqueeVisible(androidx.databinding.ObservableField<java.lang.Boolean> MarqueeModelMarqueeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are updating then sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<anno.httpconnection.httpslib.enity.AdInfo> marqueeModelAdList = null;
        com.quametra.fragment.homemodel.FragmentTabHomeMarqueeModel marqueeModel = this.marqueeModel;
        BindingCommand marqueeModelClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> marqueeModelMarqueeVisible = null;
        java.lang.Boolean marqueeModelMarqueeVisibleGet = null;
        boolean marqueeModelMarqueeVisibleGetUnboxed = false;
        int marqueeModelMarqueeVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                        if (marqueeModel != null) {
                            // read marqueeModel.adList
                            marqueeModelAdList = marqueeModel.adList;
                        }
                        // Runs even when the model is null. Registering null in slot 0 drops the
                        // listener on the previous model's list.
                        updateRegistration(0, marqueeModelAdList);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (marqueeModel != null) {
                            // read marqueeModel.marqueeVisible
                            marqueeModelMarqueeVisible = marqueeModel.marqueeVisible;
                        }
                        updateRegistration(1, marqueeModelMarqueeVisible);


                        // A missing marqueeVisible field and a null value inside it both unbox to
                        // false, and false hides the container.
                        if (marqueeModelMarqueeVisible != null) {
                            // read marqueeModel.marqueeVisible.get()
                            marqueeModelMarqueeVisibleGet = marqueeModelMarqueeVisible.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(marqueeModel.marqueeVisible.get())
                        marqueeModelMarqueeVisibleGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(marqueeModelMarqueeVisibleGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(marqueeModelMarqueeVisibleGetUnboxed) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(marqueeModel.marqueeVisible.get()) ? View.VISIBLE : View.GONE
                    marqueeModelMarqueeVisibleViewVISIBLEViewGONE = ((marqueeModelMarqueeVisibleGetUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // clickCommand is a plain field with no listener. It is re-read only when the
                // model is replaced (0x4) or everything is invalidated (0x8), not when adList or
                // marqueeVisible changes.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (marqueeModel != null) {
                            // read marqueeModel.clickCommand
                            marqueeModelClickCommand = marqueeModel.clickCommand;
                        }
                }
        }
        // The list is passed on exactly as read, so a null model or a null adList reaches bindAds
        // as null.
        if ((dirtyFlags & 0xdL) != 0) {
            com.quametra.adapter_model.ImageBindingAdapter.bindAds(this.marqueeLayout, marqueeModelAdList);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: marqueeVisible holding TRUE gives View.VISIBLE, and FALSE or null gives
            // View.GONE.
            this.container.setVisibility(marqueeModelMarqueeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.title, marqueeModelClickCommand, false);
        }
    }
}
