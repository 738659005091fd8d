/*
 * Keeps a list row's image, two text views and click handler in step with a ProvinceItemModule.
 * Each source of change sets one bit in mDirtyFlags and asks for a rebind: a module field changing
 * (through onFieldChange), setModule replacing the module, or invalidateAll forcing everything.
 * executeBindings later takes and clears those bits under the lock. It rereads only the fields
 * whose masks they hit and writes only the matching views. isFirst drives the visibility of the
 * image and the second text, provinceDesc fills the first text and firstSpell fills the second.
 */
package com.veltenor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltenor.ai.activity.model.ProvinceItemModule;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemAreaBindingImpl extends ItemAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bits: 0x1 isFirst changed, 0x2 provinceDesc changed, 0x4 firstSpell changed, 0x8 module
     * replaced, 0x10 full invalidation; the starting value of -1 is overwritten by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots are declared, matching the localFieldIds 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]);
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setModule((ProvinceItemModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Even setting the same object marks 0x8, which hits every mask, so all four view updates
     * rerun; a null module hides the image and the second text, clears both texts and passes a
     * null click command.
     */
    public void setModule(@Nullable ProvinceItemModule module) {
        this.provinceItem = module;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The casts follow the slots registered in executeBindings: 0 isFirst, 1 provinceDesc, 2
     * firstSpell; an unknown slot returns false and schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVisibleChange((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onTitleChange((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onSubtitleChange((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onVisibleChange(ObservableField<Boolean> provinceItemVisible, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set; other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChange(ObservableField<java.lang.String> provinceItemProvinceDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChange(ObservableField<java.lang.String> provinceItemFirstSpell, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock means a change arriving during this pass sets fresh
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageViewVisibility = 0;
        ProvinceItemModule provinceItem = this.provinceItem;
        int secondTextViewVisibility = 0;
        String provinceItemProvinceDescGet = null;

        BindingCommand provinceItemFirstTvClickCommand = null;
        ObservableField<Boolean> provinceItemIsFirst = null;
        ObservableField<String> provinceItemProvinceDesc = null;
        ObservableField<String> provinceItemFirstSpell = null;
        String provinceItemFirstSpellGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The click command depends only on the module reference, so mask 0x18 (replaced or
            // full) skips it on field-level changes.
            if (((dirtyFlags & 0x18L) != 0) && (provinceItem != null)) {
                // read provinceItem.clickCommand
                provinceItemFirstTvClickCommand = provinceItem.clickCommand;
            }

            if ((dirtyFlags & 0x19L) != 0) {
                if (provinceItem != null) {
                    // read provinceItem.isFirst
                    provinceItemIsFirst = provinceItem.isFirst;
                }
                // Re-registering slot 0 with the current field, or null, moves the listener off a
                // replaced module's isFirst.
                updateRegistration(0, provinceItemIsFirst);
                // read provinceItem.isFirst.get()
                boolean provinceItemIsFirstGet = ViewDataBinding.safeUnbox((provinceItemIsFirst != null) ? provinceItemIsFirst.get() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (provinceItemIsFirstGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }
                // A null module, field or value unboxes to false, so both views fall back to GONE.
                secondTextViewVisibility = ((provinceItemIsFirstGet) ? (View.VISIBLE) : View.GONE);
                // the image follows the visibility flag whenever it is rebound
                imageViewVisibility = ((provinceItemIsFirstGet) ? (View.VISIBLE) : View.GONE);
            }

            // Example: a provinceDesc change alone leaves 0x2; 0x1a & 0x2 is nonzero, so only this
            // block and the first text write run, while 0x18, 0x19 and 0x1c all miss.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (provinceItem != null) {
                    // read provinceItem.provinceDesc
                    provinceItemProvinceDesc = provinceItem.provinceDesc;
                }
                updateRegistration(1, provinceItemProvinceDesc);

                if (provinceItemProvinceDesc != null) {
                    // read provinceItem.provinceDesc.get()
                    provinceItemProvinceDescGet = provinceItemProvinceDesc.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (provinceItem != null) {
                    // read provinceItem.firstSpell
                    provinceItemFirstSpell = provinceItem.firstSpell;
                }
                updateRegistration(2, provinceItemFirstSpell);

                if (provinceItemFirstSpell != null) {
                    // read provinceItem.firstSpell.get()
                    provinceItemFirstSpellGet = provinceItemFirstSpell.get();
                }
            }
        }

        // Uses the same 0x19 mask as the read, so the visibility values are written only when they
        // were recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            this.secondTextView.setVisibility(secondTextViewVisibility);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, provinceItemProvinceDescGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.firstTextView, provinceItemFirstTvClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, provinceItemFirstSpellGet);
        }
    }

}
