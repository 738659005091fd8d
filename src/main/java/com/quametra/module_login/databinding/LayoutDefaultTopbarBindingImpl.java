/*
 * Binds the default top bar layout to a ToolBarModel: it shows the model's observable title in
 * titleText and wires the model's backCommand to clicks on backIcon. Setting the model, a change
 * to the title field and invalidateAll each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views the
 * bits concern. The title field is registered again on each pass so that later title changes come
 * back through onFieldChange.
 */
package com.quametra.module_login.databinding;

import com.quametra.module_login.R;
import com.quametra.module_login.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltenor.ai.weight.TopBottomLineRelativeLayout;

import com.quametra.module_login.model.ToolBarModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutDefaultTopbarBindingImpl extends LayoutDefaultTopbarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have an id but no binding expression go into slots 3 to 5 of the array
     * mapBindings fills; slots 0 to 2 hold the root, backIcon and titleText, as the private
     * constructor's casts show.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewsWithIds = sparseintarray;
        sparseintarray.put(R.id.leftLayout, 3);
        viewsWithIds.put(R.id.rightLayout, 4);
        viewsWithIds.put(R.id.topbarFrame, 5);
    }

    /**
     * Bit 1 means the title field changed, bit 2 the model was replaced and bit 4 a full
     * invalidate; mask 7 tests for any of them, and mask 6 leaves out a lone title change.
     */
    private long mDirtyFlags;

    public LayoutDefaultTopbarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includes, viewsWithIds));
    }

    private LayoutDefaultTopbarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observable fields this binding tracks, matching the single
        // registration slot 0 used for the title.
        super(dataBindingComponent, view, 1, (FrameLayout) objArr[5], (ImageView) objArr[1], (RelativeLayout) objArr[3], (TopBottomLineRelativeLayout) objArr[0], (RelativeLayout) objArr[4], (TextView) objArr[2]);
        mDirtyFlags = -1L;
        backIcon.setTag(null);
        titleBar.setTag(null);
        titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object o) {
        boolean b = true;
        if (BR.toolbarViewModel == i) {
            setModel((ToolBarModel) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setModel(ToolBarModel toolBarModel) {
        this.model = toolBarModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);

        super.requestRebind();
    }

    /**
     * Slot 0 is the title field registered in executeBindings; any other slot is ignored and
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        switch (i) {
            case 0:
                return onChangeModelName((ObservableField<String>) o, i1);
        }
        return false;
    }


    private boolean onChangeModelName(ObservableField<String> observableField, int i) {
        // Only the whole-object notification BR._all marks the title dirty; any other property id
        // returns false and leaves the flags as they were.
        if (i == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String model$name = null;
        BindingCommand backCommand = null;
        ToolBarModel model = this.model;
        // Example: after title.set(...) the flags are 1, so 1 & 7 re-reads and shows the title,
        // while 1 & 6 is 0 and the click command is left untouched.
        if ((dirtyFlags & 7L) != 0) {

            if ((dirtyFlags & 6L) != 0) {
                if (model != null) {
                    // read model.backCommand
                    backCommand = model.backCommand;
                }
            }
            if ((dirtyFlags & 7L) != 0) {
                ObservableField<String> modelTitle = null;
                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
                // Registering slot 0 on each pass moves the listener to the current model's title,
                // or drops it when the model or its title is null.
                updateRegistration(0, modelTitle);

                if (modelTitle != null) {
                    // read model.title.get()
                    model$name = modelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            ViewAdapter.onClickCommand(this.backIcon, backCommand, false);
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, model$name);
        }
    }
}
