/*
 * Binds the default top bar to a ToolBarModel: the model's title field becomes the text of
 * tvTitle, and its backCommand becomes the click handler of ivBack. Changes are recorded as bits
 * in mDirtyFlags: 0x1 for a title value, 0x2 for a new model and 0x4 for a full invalidate.
 * executeBindings then reapplies each view only when its mask matches.
 */
package com.ai.module_login.databinding;

import com.ai.module_login.R;
import com.ai.module_login.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class LayoutDefaultTopbarBindingImpl extends LayoutDefaultTopbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts, slots 0 to 2 (the bar root, ivBack and tvTitle) are found
        // through binding tags, and slots 3 to 5 through the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_Back, 3);
        sViewsWithIds.put(R.id.rl_topbar_left_custom, 4);
        sViewsWithIds.put(R.id.fl_topbar_right, 5);
    }

    public LayoutDefaultTopbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutDefaultTopbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the title field.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.veltenor.ai.weight.TopBottomLineRelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.ivBack.setTag(null);
        this.topBar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, so the first pass fills both the title and the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.toolbarViewModel is accepted. Other ids return false.
        if (BR.toolbarViewModel == variableId) {
            // A null model is accepted; the next pass then clears the title text and passes a null
            // back command.
            setToolBarModel((com.ai.module_login.model.ToolBarModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setToolBarModel(@Nullable com.ai.module_login.model.ToolBarModel ToolBarModel) {
        this.toolBarModel = ToolBarModel;
        synchronized(this) {
            // 0x2 is in both masks 0x6 and 0x7, so a new model refreshes the click command and the
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // A title.set() marks only 0x1. That bit is inside mask 0x7 but not 0x6, so just the text
        // is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand toolBarBackOnClickCommand = null;
        java.lang.String toolBarTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolBarTitle = null;
        com.ai.module_login.model.ToolBarModel toolBar = this.toolBarModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (toolBar != null) {
                    // read toolBar.backCommand
                    toolBarBackOnClickCommand = toolBar.backCommand;
                    // read toolBar.title
                    toolBarTitle = toolBar.title;
                }
                // Slot 0 follows the current title field. When the model or its title is null the
                // registration is removed, and later set() calls on the old field are no longer
                // heard.
                updateRegistration(0, toolBarTitle);


                if (toolBarTitle != null) {
                    // read toolBar.title.get()
                    toolBarTitleGet = toolBarTitle.get();
                }
        }
        // Mask 0x6 matches a new model or invalidateAll. backCommand is a plain field, so title
        // changes never re-bind the click.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, toolBarBackOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null title string is passed to the adapter as is, for example when toolBar is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolBarTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar.title
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
