/*
 * Binds a top bar's title to vm.text and the back icon's click to vm.clickCommand. Dirty bits are
 * 0x1 for a vm.text change through onFieldChange, 0x2 for a vm set through setVm, and 0x4 for full
 * invalidation. executeBindings clears them and updates the views by mask.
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

import com.veltenor.ai.R;
import com.veltenor.ai.weight.ToolMyBarModel;
import com.veltenor.ai.weight.TopBottomLineRelativeLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutMyTopbarBindingImpl extends LayoutMyTopbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These two views carry no binding expressions, so they are found by id and placed in slots 3
    // and 4.
    sViewsWithIds.put(R.id.rl_Back, 3);
    sViewsWithIds.put(R.id.rl_topbar_left_custom, 4);
  }

  private long mDirtyFlags = -1L;
  public LayoutMyTopbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutMyTopbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable slot, for vm.text.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[3]
        , (TopBottomLineRelativeLayout) bindings[0]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[2]
        );
    this.ivBackIcon.setTag(null);
    this.topBottomLine.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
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
    // Even the same object marks 0x2, so both the command and the text are reread.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTextChange((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onTextChange(ObservableField<java.lang.String> vmText, int fieldId) {
    if (fieldId == 0) {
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
    ToolMyBarModel vm = mVm;
    java.lang.String vmTextGet = null;
    BindingCommand vmClickCommand = null;
    ObservableField<java.lang.String> vmText = null;

    // 0x7 covers every bit, so inside it vm.text is read without a further mask check.
    if ((dirtyFlags & 0x7L) != 0) {



        // The command depends only on the vm reference, so a text-only change (0x1) skips it.
        if (((dirtyFlags & 0x6L) != 0)) {
            if (vm != null) {
                // read vm.clickCommand
                vmClickCommand = vm.clickCommand;
            }
        }


        if (vm != null) {
            // read vm.text
            vmText = vm.text;
        }
        // Moves the text listener to the current vm's field, or drops it when vm or its text is
        // null.
        updateRegistration(0, vmText);

        if (vmText != null) {
            // read vm.text.get()
            vmTextGet = vmText.get();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        ViewAdapter.onClickCommand(this.ivBackIcon, vmClickCommand, false);
    }
    // Example: a text change alone gives 0x1; 0x6 misses and 0x7 hits, so only tvTitle is
    // rewritten, with null when vm or its text is null.
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.tvTitle, vmTextGet);
    }
  }
}
