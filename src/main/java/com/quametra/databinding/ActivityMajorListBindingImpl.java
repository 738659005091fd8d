/*
 * Binds a layout whose only mapped view is its FrameLayout root. It carries a BaseViewModel but
 * writes nothing from it, so every rebind only clears the flags.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ActivityMajorListBindingImpl extends ActivityMajorListBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ActivityMajorListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With no id map, the single slot, index 0, is the FrameLayout root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityMajorListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
    );
    this.frameLayout.setTag(null);
    setRootTag(root);
    // Queues one pass that only clears bit 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (19 == variableId) {
      setViewModel((BaseViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Reached from setVariable with id 19. It only stores the view model; no dirty bit or rebind
   * follows.
   */
  public void setViewModel(@Nullable BaseViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
