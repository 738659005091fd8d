/*
 * Binds a top bar to a ToolMyBarModel: the title text, the back icon's visibility from showBar,
 * and click commands on the back and right icons. vm.title and vm.showBar changes arrive through
 * onFieldChange, a new vm through setVm, and a full refresh through invalidateAll. Each one sets a
 * dirty bit and requests a rebind. executeBindings then clears the bits and, mask by mask, rereads
 * and writes only the affected views.
 */
package com.veltenor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltenor.ai.weight.TopBottomLineRelativeLayout;

import com.veltenor.ai.R;
import com.veltenor.ai.adapter.ToolMyBarModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutMyTopbar1BindingImpl extends LayoutMyTopbar1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // rl_Back carries no binding expression, so it is found by id and placed in slot 4 of the five
    // mapped views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_Back, 4);
  }

  /**
   * Dirty bits: 0x1 vm.title changed, 0x2 vm.showBar changed, 0x4 vm replaced, 0x8 full
   * invalidation. The value stays -1 until invalidateAll sets 0x8.
   */
  private long mDirtyFlags = -1L;
  public LayoutMyTopbar1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutMyTopbar1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable slots, for vm.title and vm.showBar.
    super(bindingComponent, root, 2
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[4]
        , (TopBottomLineRelativeLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.ivBackIcon.setTag(null);
    this.ivRightIcon.setTag(null);
    this.topBottomLine.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 1 is accepted; other ids return false with no change.
    if (1 == variableId) {
      setVm((ToolMyBarModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ToolMyBarModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is vm.title and 1 is vm.showBar, as registered in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onTitleChange((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onShowBarChange((ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChange(ObservableField<java.lang.String> vmTitle, int fieldId) {
    // fieldId 0 is the whole-value change an ObservableField reports from set.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onShowBarChange(ObservableField<java.lang.Boolean> vmShowBar, int fieldId) {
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
    synchronized(this) {
      // Clearing under the lock lets a change that arrives mid-pass start another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmTitleGet = null;
    BindingCommand vmUserCommand = null;
    boolean vmShowBarGet = false;
    BindingCommand vmMessageCommand = null;
    ObservableField<java.lang.String> vmTitle = null;
    ToolMyBarModel vm = mVm;
    ObservableField<java.lang.Boolean> vmShowBar = null;
    int ivBackIconVisibleViewGone = 0;

    if ((dirtyFlags & 0xfL) != 0) {



        // Commands depend only on the vm reference, so 0xc skips them when just the title or
        // showBar changed.
        if (((dirtyFlags & 0xcL) != 0)) {
            if (vm != null) {
                // read vm.userCommand
                vmUserCommand = vm.userCommand;
                // read vm.messageCommand
                vmMessageCommand = vm.messageCommand;
            }
        }


        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                // Re-registering slot 0 with the current field, or null, moves the listener off a
                // replaced vm's title.
                updateRegistration(0, vmTitle);

                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }


        if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.showBar
                    vmShowBar = vm.showBar;
                }
                updateRegistration(1, vmShowBar);


                // read vm.showBar.get()
                vmShowBarGet = ViewDataBinding.safeUnbox((vmShowBar != null) ? vmShowBar.get() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmShowBarGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // A null vm, field or value unboxes to false, which gives GONE.
                ivBackIconVisibleViewGone = ((vmShowBarGet) ? (View.VISIBLE) : (View.GONE));
        }



    }
    // 0xe: visibility is written when vm.showBar changed, vm was replaced or on full invalidation;
    // a title-only change (0x1) skips it.
    if ((dirtyFlags & 0xeL) != 0) {

        this.ivBackIcon.setVisibility(ivBackIconVisibleViewGone);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        ViewAdapter.onClickCommand(this.ivBackIcon, vmUserCommand, false);
        ViewAdapter.onClickCommand(this.ivRightIcon, vmMessageCommand, false);
    }
    // Example: a title change alone leaves 0x1; 0xd catches it and rewrites tvTitle, while 0xc and
    // 0xe miss, so the icons stay untouched.
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
    }
  }
}
