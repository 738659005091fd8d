/*
 * Shows one guide page by putting the drawable of its GuideItemViewModel into an image view.
 * setItem marks bit 0x1 and requests a rebind, and executeBindings then reads item.drawable once.
 * There are no observable slots, so a drawable changed later on the same item is shown only after
 * setItem or invalidateAll runs again.
 */
package com.quametra.databinding;

import android.view.View;

public class ActivityGuiderItemBindingImpl extends ActivityGuiderItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;

    // Dirty bits: 0x1 item, 0x2 full rebind
    private long mDirtyFlags = -1L;
    public ActivityGuiderItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityGuiderItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Zero observable slots, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 19 sets the item; other ids return false.
        if (19 == variableId) {
            setItem((com.quametra.model.GuideItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.quametra.model.GuideItemViewModel Item) {
        this.item = Item;
        synchronized (this) {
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
        android.graphics.drawable.Drawable itemDrawable = null;
        com.quametra.model.GuideItemViewModel item = this.item;

        // 0x3 is the item bit plus the full-rebind bit. A null item clears the image by passing a
        // null drawable.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.drawable
                    itemDrawable = item.drawable;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemDrawable);
        }
    }
}
