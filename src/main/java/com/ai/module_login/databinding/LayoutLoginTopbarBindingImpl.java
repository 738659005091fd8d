/*
 * Binds the login top bar to a ToolBarModel: visible decides whether the back icon shows,
 * backCommand is the icon's click handler, and title fills tvTitle. Two observable slots follow
 * visible (0) and title (1). Their callbacks, setToolBarModel and invalidateAll each OR one bit
 * into mDirtyFlags (0x1, 0x2, 0x4 and 0x8) and request a rebind. executeBindings reads every value
 * whenever any of these bits is set, but it writes each view only when that view's mask matches,
 * so a title change leaves the back icon alone.
 */
package com.ai.module_login.databinding;

import com.ai.module_login.R;
import com.ai.module_login.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class LayoutLoginTopbarBindingImpl extends LayoutLoginTopbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 2 (the bar root, ivBack and tvTitle) come from binding tags, and slots 3 to 5
        // from these ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_Back, 3);
        sViewsWithIds.put(R.id.rl_topbar_left_custom, 4);
        sViewsWithIds.put(R.id.fl_topbar_right, 5);
    }

    public LayoutLoginTopbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutLoginTopbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: visible and title.
        super(bindingComponent, root, 2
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in masks 0xc, 0xd and 0xe, so the first pass fills the visibility, the
                // click command and the title.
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
        if (BR.toolbarViewModel == variableId) {
            setToolBarModel((com.ai.module_login.model.ToolBarModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolBarModel(@Nullable com.ai.module_login.model.ToolBarModel ToolBarModel) {
        this.toolBarModel = ToolBarModel;
        synchronized(this) {
            // 0x4 is also in all three write masks. A null model therefore blanks the title, hides
            // the back icon and passes a null command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached with BR._all after visible.set(). Bit 0x1 falls only in mask 0xd, so only ivBack's
     * visibility is rewritten.
     */
    private boolean onChangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0xe. A title.set("Login") therefore reruns the reads but changes
     * only tvTitle's text.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand toolBarBackCommand = null;
        java.lang.String toolBarTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolBarTitle = null;
        int rootViewVisibleViewGONERootViewNullViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> toolBarVisible = null;
        com.ai.module_login.model.ToolBarModel toolBar = this.toolBarModel;
        java.lang.Boolean toolBarVisibleGet = null;

        // 0xf covers all four bits, so both fields are re-read and re-registered on any change;
        // the masks below limit which views are written.
        if ((dirtyFlags & 0xfL) != 0) {



                if (toolBar != null) {
                    // read toolBar.backCommand
                    toolBarBackCommand = toolBar.backCommand;
                    // read toolBar.visible
                    toolBarVisible = toolBar.visible;
                    // read toolBar.title
                    toolBarTitle = toolBar.title;
                }
                // Registering slot 0 on each pass keeps the listener on the current model's
                // visible field; a null value unregisters it.
                updateRegistration(0, toolBarVisible);


                if (toolBarVisible != null) {
                    // read toolBar.visible.get()
                    toolBarVisibleGet = toolBarVisible.get();
                }


                // read safeUnbox(toolBar.visible.get())
                boolean toolBarVisibleGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(toolBarVisibleGet);


                // The 0x20 and 0x10 bits record the VISIBLE or GONE branch in the local copy only.
                if((dirtyFlags & 0xdL) != 0) {
                    if(toolBarVisibleGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Slot 1 follows title the same way slot 0 follows visible.
                updateRegistration(1, toolBarTitle);


                if (toolBarTitle != null) {
                    // read toolBar.title.get()
                    toolBarTitleGet = toolBarTitle.get();
                }
            // read toolBar.visible.get() ? View.VISIBLE : View.GONE
            rootViewVisibleViewGONERootViewNullViewVISIBLE = ((toolBarVisibleGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if (((dirtyFlags & 0xdL) != 0)) {

            // safeUnbox maps a null visible value to false, so a missing model or an unset field
            // gives GONE, and true gives VISIBLE.
            this.ivBack.setVisibility(rootViewVisibleViewGONERootViewNullViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc matches a new model or invalidateAll. backCommand is a plain field, so
            // field callbacks never refresh it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, toolBarBackCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Mask 0xe matches a title change, a new model or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolBarTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar.visible
        flag 1 (0x2L): toolBar.title
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): null
        flag 4 (0x10L): toolBar.visible.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): toolBar.visible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
