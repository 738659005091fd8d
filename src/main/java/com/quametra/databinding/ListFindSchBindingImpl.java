package com.quametra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a FindSchListViewModel to a list row: four texts, one image load, five visibilities and a
 * click command on the root.
 */
public class ListFindSchBindingImpl extends ListFindSchBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are located by id, so every slot in the bindings array comes from a binding tag.
    sViewsWithIds = null;
  }

  // dirty bits: 0x1..0x200 observable fields, 0x400 viewModel, 0x800 full rebind
  private long mDirtyFlags = -1L;
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.widget.TextView mboundView10;
  private final android.widget.TextView mboundView4;
  private final android.widget.TextView mboundView5;
  private final android.widget.TextView mboundView6;
  private final android.widget.LinearLayout mboundView7;
  private final android.widget.TextView mboundView8;
  private final android.widget.LinearLayout mboundView9;



  public ListFindSchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots, 0 to 10, matching the casts of bindings[0] through bindings[10].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ListFindSchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 local fields: one registration slot (0 to 9) for each observable read in executeBindings.
    super(bindingComponent, root, 10
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.nameView.setTag(null);
    this.iconView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.summaryView.setTag(null);
    setRootTag(root);
    // Replaces the initial -1L flags with only the full-rebind bit 0x800.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x800 alone passes every mask in executeBindings, so all fields and the command are
        // reread.
        mDirtyFlags = 0x800L;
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
    // 20 matches the id passed to notifyPropertyChanged in setViewModel. Other ids return false.
    if (20 == variableId) {
      setViewModel((com.quametra.model.FindSchListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.quametra.model.FindSchListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x400 is part of every mask, so a new view model rereads every field and the click
      // command.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the updateRegistration slot. Slot 0 is registered to icon and slot 1 to
    // name. So onNameChanged's bit 0x1 rereads icon, and onIconChanged's bit 0x2 rereads name.
    switch (localFieldId) {
      case 0 :
        return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onIconChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onSummaryChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onTagCountChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onTagVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 8 :
        return onCountVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 9 :
        return onLayoutVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    switch (fieldId) {
      // fieldId 0 is a whole-value change such as set(). Any other id leaves the flags alone and
      // returns false.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onIconChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIcon, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onSummaryChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSummary, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onTagCountChanged(androidx.databinding.ObservableInt ViewModelTagCount, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onTagVisibleChanged(androidx.databinding.ObservableInt ViewModelTagVisible, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onCountChanged(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onCountVisibleChanged(androidx.databinding.ObservableInt ViewModelCountVisible, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onLayoutVisibleChanged(androidx.databinding.ObservableInt ViewModelLayoutVisible, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x200L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes arriving during the pass are kept for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;
    androidx.databinding.ObservableField<java.lang.String> ViewModelIcon = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelItemClickCommand = null;
    androidx.databinding.ObservableField<java.lang.String> ViewModelSummary = null;
    androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
    androidx.databinding.ObservableInt ViewModelCountVisible = null;
    androidx.databinding.ObservableInt ViewModelTagCount = null;
    androidx.databinding.ObservableInt ViewModelCount = null;
    androidx.databinding.ObservableInt ViewModelTagVisible = null;
    com.quametra.model.FindSchListViewModel viewModel = this.viewModel;
    // String results stay null when the model or its field is null.
    java.lang.String viewModelNameGet = null;
    java.lang.String viewModelIconGet = null;
    androidx.databinding.ObservableInt ViewModelLayoutVisible = null;
    androidx.databinding.ObservableField<java.lang.String> ViewModelHint = null;
    java.lang.String viewModelSummaryGet = null;
    java.lang.String viewModelTitleGet = null;
    java.lang.String viewModelHintGet = null;
    // Int results stay 0 when the model or its field is null. 0 equals View.VISIBLE wherever such
    // a value reaches setVisibility.
    int viewModelTagCountGet = 0;
    int viewModelTagVisibleGet = 0;
    int viewModelCountGet = 0;
    int viewModelCountVisibleGet = 0;
    int viewModelLayoutVisibleGet = 0;

    // 0xfff covers all ten field bits (0x1 to 0x200) plus 0x400 and 0x800.
    if ((dirtyFlags & 0xfffL) != 0) {


      // Each mask is one field bit plus 0xc00. For example, 0xc01 = 0x1 (slot 0) | 0x400 (view
      // model) | 0x800 (full rebind).
      if ((dirtyFlags & 0xc01L) != 0) {

          if (viewModel != null) {
            // read ViewModel.icon
            ViewModelIcon = viewModel.schLogo;
          }
          // Registering null when the model is null drops the listener from the previous model's
          // field.
          updateRegistration(0, ViewModelIcon);


          if (ViewModelIcon != null) {
            // read ViewModel.icon.get()
            viewModelIconGet = ViewModelIcon.get();
          }
      }
      // 0xc00 only: the click command is not observed, so it is reread only on a new model or full
      // rebind.
      if ((dirtyFlags & 0xc00L) != 0) {



          if (viewModel != null) {
            // read ViewModel.itemClickCommand
            ViewModelItemClickCommand = viewModel.schHomeCommand;
          }
      }
      if ((dirtyFlags & 0xc02L) != 0) {

          if (viewModel != null) {
            // read ViewModel.name
            ViewModelName = viewModel.location;
          }
          updateRegistration(1, ViewModelName);


          if (ViewModelName != null) {
            // read ViewModel.name.get()
            viewModelNameGet = ViewModelName.get();
          }
      }
      if ((dirtyFlags & 0xc04L) != 0) {

          if (viewModel != null) {
            // read ViewModel.summary
            ViewModelSummary = viewModel.schName;
          }
          updateRegistration(2, ViewModelSummary);


          if (ViewModelSummary != null) {
            // read ViewModel.summary.get()
            viewModelSummaryGet = ViewModelSummary.get();
          }
      }
      if ((dirtyFlags & 0xc08L) != 0) {

          if (viewModel != null) {
            // read ViewModel.tagCount
            ViewModelTagCount = viewModel.tag1Visibility;
          }
          updateRegistration(3, ViewModelTagCount);


          if (ViewModelTagCount != null) {
            // read ViewModel.tagCount.get()
            viewModelTagCountGet = ViewModelTagCount.get();
          }
      }
      if ((dirtyFlags & 0xc10L) != 0) {

          if (viewModel != null) {
            // read ViewModel.tagVisible
            ViewModelTagVisible = viewModel.tag2Visibility;
          }
          updateRegistration(4, ViewModelTagVisible);


          if (ViewModelTagVisible != null) {
            // read ViewModel.tagVisible.get()
            viewModelTagVisibleGet = ViewModelTagVisible.get();
          }
      }
      if ((dirtyFlags & 0xc20L) != 0) {

          if (viewModel != null) {
            // read ViewModel.title
            ViewModelTitle = viewModel.tag2Text;
          }
          updateRegistration(5, ViewModelTitle);


          if (ViewModelTitle != null) {
            // read ViewModel.title.get()
            viewModelTitleGet = ViewModelTitle.get();
          }
      }
      if ((dirtyFlags & 0xc40L) != 0) {

          if (viewModel != null) {
            // read ViewModel.hint
            ViewModelHint = viewModel.tag1Text;
          }
          updateRegistration(6, ViewModelHint);


          if (ViewModelHint != null) {
            // read ViewModel.hint.get()
            viewModelHintGet = ViewModelHint.get();
          }
      }
      if ((dirtyFlags & 0xc80L) != 0) {

          if (viewModel != null) {
            // read ViewModel.count
            ViewModelCount = viewModel.tag211Visibility;
          }
          updateRegistration(7, ViewModelCount);


          if (ViewModelCount != null) {
            // read ViewModel.count.get()
            viewModelCountGet = ViewModelCount.get();
          }
      }
      if ((dirtyFlags & 0xd00L) != 0) {

          if (viewModel != null) {
            // read ViewModel.countVisible
            ViewModelCountVisible = viewModel.tagDoubleFirstVisibility;
          }
          updateRegistration(8, ViewModelCountVisible);


          if (ViewModelCountVisible != null) {
            // read ViewModel.countVisible.get()
            viewModelCountVisibleGet = ViewModelCountVisible.get();
          }
      }
      if ((dirtyFlags & 0xe00L) != 0) {

          if (viewModel != null) {
            // read ViewModel.layoutVisible
            ViewModelLayoutVisible = viewModel.tag985Visibility;
          }
          updateRegistration(9, ViewModelLayoutVisible);


          if (ViewModelLayoutVisible != null) {
            // read ViewModel.layoutVisible.get()
            viewModelLayoutVisibleGet = ViewModelLayoutVisible.get();
          }
      }
    }
    if ((dirtyFlags & 0xc04L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelSummaryGet);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

      // loadImage receives null when the model or the icon field is null.
      com.quametra.utils.ImageLoadUtils.loadImage(this.iconView, viewModelIconGet);
    }
    if ((dirtyFlags & 0xc00L) != 0) {

      // The whole row, the root ConstraintLayout, takes the click command. It is null when there
      // is no model.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ViewModelItemClickCommand, false);
    }
    if ((dirtyFlags & 0xc20L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTitleGet);
    }
    if ((dirtyFlags & 0xe00L) != 0) {

      // These ints go straight to setVisibility, so the view model must hold View.VISIBLE,
      // INVISIBLE or GONE values.
      this.mboundView4.setVisibility(viewModelLayoutVisibleGet);
    }
    if ((dirtyFlags & 0xc80L) != 0) {

      this.mboundView5.setVisibility(viewModelCountGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {

      this.mboundView6.setVisibility(viewModelCountVisibleGet);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

      this.mboundView7.setVisibility(viewModelTagCountGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelHintGet);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

      this.mboundView9.setVisibility(viewModelTagVisibleGet);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, viewModelNameGet);
    }
  }
}
