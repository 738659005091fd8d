/*
 * Binds a list item's views to a FindSchListViewModel: three text fields, a logo value passed to
 * ImageLoadUtils, five integer visibilities and a click command on the root. Each of the ten
 * observable fields owns registration slot n and dirty bit 1 << n. Replacing the model sets 0x400,
 * and invalidateAll sets 0x800. executeBindings takes and clears the bits, rereads only the fields
 * whose own bit, 0x400 or 0x800 is set, and writes only the matching views.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListFindSchBindingImpl extends ListFindSchBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, mapBindings locates every bound view by its layout tag.
    sViewsWithIds = null;
  }

  // dirty bits: 0x1..0x200 observable fields, 0x400 viewModel, 0x800 full rebind
  private long mDirtyFlags = -1L;
  /**
   * These views have bindings but no public field in the base class; each number is the view's
   * slot in the bindings array.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.widget.TextView mboundView10;
  private final android.widget.TextView mboundView4;
  private final android.widget.TextView mboundView5;
  private final android.widget.TextView mboundView6;
  private final android.widget.LinearLayout mboundView7;
  private final android.widget.TextView mboundView8;
  private final android.widget.LinearLayout mboundView9;



  public ListFindSchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 11 slots: 0 is the root, 1 to 3 are the icon, summary and name views of the
    // base class, and 4 to 10 are the private views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ListFindSchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 is the count of observable slots, one for each updateRegistration call in executeBindings
    // (slots 0 to 9).
    super(bindingComponent, root, 10
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The tags were needed only so that mapBindings could find these views, so each tag is cleared
    // once the view is held in a field.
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
    // This leaves only 0x800 set, which every mask in executeBindings includes, so the first pass
    // writes every view even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 20 is the only variable id handled. Other ids return false, and a value of another type
    // makes the cast throw ClassCastException.
    if (20 == variableId) {
      setViewModel((com.quametra.model.FindSchListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * ListFindSchBinding does not declare this method, so callers typed as the base class reach it
   * through setVariable(20, ...). Bit 0x400 is in every mask, so a new model rereads all ten
   * fields and the command, and moves each registration to the new model's fields.
   */
  public void setViewModel(@Nullable com.quametra.model.FindSchListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the updateRegistration slot. Slot 0 is registered to schLogo and slot 1 to
    // location. So onSchLogoChanged's bit 0x1 rereads schLogo, and onLocationChanged's bit 0x2
    // rereads location.
    switch (localFieldId) {
      case 0 :
        return onSchLogoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onLocationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      // Slots 2 to 9 follow the same rule: slot n is the nth updateRegistration call, and its
      // handler sets bit 1 << n. For example, slot 5 is tag2Text with 0x20, and slot 6 is tag1Text
      // with 0x40.
      case 2 :
        return onSchNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onTag1VisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onTag2VisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onTag2TextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onTag1TextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onTag211VisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 8 :
        return onTagDoubleFirstVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 9 :
        return onTag985VisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onSchLogoChanged(androidx.databinding.ObservableField<java.lang.String> viewModelSchLogo, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0, sent for a whole-value change, marks the field dirty; every handler below
      // follows this pattern with its own bit.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onLocationChanged(androidx.databinding.ObservableField<java.lang.String> viewModelLocation, int fieldId) {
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
  private boolean onSchNameChanged(androidx.databinding.ObservableField<java.lang.String> viewModelSchName, int fieldId) {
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
  /**
   * The ObservableInt slots hold a value that executeBindings passes unchanged to setVisibility.
   */
  private boolean onTag1VisibilityChanged(androidx.databinding.ObservableInt viewModelTag1Visibility, int fieldId) {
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
  private boolean onTag2VisibilityChanged(androidx.databinding.ObservableInt viewModelTag2Visibility, int fieldId) {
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
  private boolean onTag2TextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelTag2Text, int fieldId) {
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
  private boolean onTag1TextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelTag1Text, int fieldId) {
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
  private boolean onTag211VisibilityChanged(androidx.databinding.ObservableInt viewModelTag211Visibility, int fieldId) {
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
  private boolean onTagDoubleFirstVisibilityChanged(androidx.databinding.ObservableInt viewModelTagDoubleFirstVisibility, int fieldId) {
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
  /**
   * 0x200 is the highest field bit, and 0x200 | 0x400 | 0x800 gives the 0xe00 mask tested for this
   * field.
   */
  private boolean onTag985VisibilityChanged(androidx.databinding.ObservableInt viewModelTag985Visibility, int fieldId) {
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
    synchronized(this) {
      // Copying and clearing under the lock means a notification that arrives while views are
      // being updated sets a new bit and is handled by a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelLocation = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSchLogo = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSchHomeCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSchName = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTag2Text = null;
    androidx.databinding.ObservableInt viewModelTagDoubleFirstVisibility = null;
    androidx.databinding.ObservableInt viewModelTag1Visibility = null;
    androidx.databinding.ObservableInt viewModelTag211Visibility = null;
    androidx.databinding.ObservableInt viewModelTag2Visibility = null;
    com.quametra.model.FindSchListViewModel viewModel = this.viewModel;
    java.lang.String viewModelLocationGet = null;
    java.lang.String viewModelSchLogoGet = null;
    androidx.databinding.ObservableInt viewModelTag985Visibility = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTag1Text = null;
    java.lang.String viewModelSchNameGet = null;
    java.lang.String viewModelTag2TextGet = null;
    java.lang.String viewModelTag1TextGet = null;
    int viewModelTag1VisibilityGet = 0;
    int viewModelTag2VisibilityGet = 0;
    int viewModelTag211VisibilityGet = 0;
    int viewModelTagDoubleFirstVisibilityGet = 0;
    int viewModelTag985VisibilityGet = 0;

    // 0xfff covers every field bit plus 0x400 and 0x800. Each inner mask is one field bit combined
    // with 0xc00.
    if ((dirtyFlags & 0xfffL) != 0) {


      // For example, if only location changes, dirtyFlags is 0x2. 0x2 & 0xc01 is zero and 0x2 &
      // 0xc02 is not, so only the location branch runs and only summaryView is written.
      if ((dirtyFlags & 0xc01L) != 0) {

          if (viewModel != null) {
            // read viewModel.schLogo
            viewModelSchLogo = viewModel.schLogo;
          }
          // This registers slot 0 to the current schLogo field, or unregisters it when the model
          // or the field is null, so a replaced model's field stops triggering rebinds.
          updateRegistration(0, viewModelSchLogo);


          if (viewModelSchLogo != null) {
            // read viewModel.schLogo.get()
            viewModelSchLogoGet = viewModelSchLogo.get();
          }
      }
      // schHomeCommand is a plain field with no registration, so it is reread only for a new model
      // or a full rebind.
      if ((dirtyFlags & 0xc00L) != 0) {



          if (viewModel != null) {
            // read viewModel.schHomeCommand
            viewModelSchHomeCommand = viewModel.schHomeCommand;
          }
      }
      if ((dirtyFlags & 0xc02L) != 0) {

          if (viewModel != null) {
            // read viewModel.location
            viewModelLocation = viewModel.location;
          }
          updateRegistration(1, viewModelLocation);


          if (viewModelLocation != null) {
            // read viewModel.location.get()
            viewModelLocationGet = viewModelLocation.get();
          }
      }
      if ((dirtyFlags & 0xc04L) != 0) {

          if (viewModel != null) {
            // read viewModel.schName
            viewModelSchName = viewModel.schName;
          }
          updateRegistration(2, viewModelSchName);


          if (viewModelSchName != null) {
            // read viewModel.schName.get()
            viewModelSchNameGet = viewModelSchName.get();
          }
      }
      if ((dirtyFlags & 0xc08L) != 0) {

          if (viewModel != null) {
            // read viewModel.tag1Visibility
            viewModelTag1Visibility = viewModel.tag1Visibility;
          }
          updateRegistration(3, viewModelTag1Visibility);


          // With a null model or field the value stays 0, which is View.VISIBLE, so the view is
          // shown. The other four visibilities behave the same way.
          if (viewModelTag1Visibility != null) {
            // read viewModel.tag1Visibility.get()
            viewModelTag1VisibilityGet = viewModelTag1Visibility.get();
          }
      }
      if ((dirtyFlags & 0xc10L) != 0) {

          if (viewModel != null) {
            // read viewModel.tag2Visibility
            viewModelTag2Visibility = viewModel.tag2Visibility;
          }
          updateRegistration(4, viewModelTag2Visibility);


          if (viewModelTag2Visibility != null) {
            // read viewModel.tag2Visibility.get()
            viewModelTag2VisibilityGet = viewModelTag2Visibility.get();
          }
      }
      if ((dirtyFlags & 0xc20L) != 0) {

          if (viewModel != null) {
            // read viewModel.tag2Text
            viewModelTag2Text = viewModel.tag2Text;
          }
          updateRegistration(5, viewModelTag2Text);


          if (viewModelTag2Text != null) {
            // read viewModel.tag2Text.get()
            viewModelTag2TextGet = viewModelTag2Text.get();
          }
      }
      if ((dirtyFlags & 0xc40L) != 0) {

          if (viewModel != null) {
            // read viewModel.tag1Text
            viewModelTag1Text = viewModel.tag1Text;
          }
          updateRegistration(6, viewModelTag1Text);


          if (viewModelTag1Text != null) {
            // read viewModel.tag1Text.get()
            viewModelTag1TextGet = viewModelTag1Text.get();
          }
      }
      if ((dirtyFlags & 0xc80L) != 0) {

          if (viewModel != null) {
            // read viewModel.tag211Visibility
            viewModelTag211Visibility = viewModel.tag211Visibility;
          }
          updateRegistration(7, viewModelTag211Visibility);


          if (viewModelTag211Visibility != null) {
            // read viewModel.tag211Visibility.get()
            viewModelTag211VisibilityGet = viewModelTag211Visibility.get();
          }
      }
      // tagDoubleFirstVisibility is bit 0x100, so its mask is 0x100 | 0xc00 = 0xd00.
      if ((dirtyFlags & 0xd00L) != 0) {

          if (viewModel != null) {
            // read viewModel.tagDoubleFirstVisibility
            viewModelTagDoubleFirstVisibility = viewModel.tagDoubleFirstVisibility;
          }
          updateRegistration(8, viewModelTagDoubleFirstVisibility);


          if (viewModelTagDoubleFirstVisibility != null) {
            // read viewModel.tagDoubleFirstVisibility.get()
            viewModelTagDoubleFirstVisibilityGet = viewModelTagDoubleFirstVisibility.get();
          }
      }
      if ((dirtyFlags & 0xe00L) != 0) {

          if (viewModel != null) {
            // read viewModel.tag985Visibility
            viewModelTag985Visibility = viewModel.tag985Visibility;
          }
          updateRegistration(9, viewModelTag985Visibility);


          if (viewModelTag985Visibility != null) {
            // read viewModel.tag985Visibility.get()
            viewModelTag985VisibilityGet = viewModelTag985Visibility.get();
          }
      }
    }
    // Each write tests the same mask as the read that produced its value. A view is therefore set
    // only when its value was just recomputed; otherwise the local would still hold its null or 0
    // default.
    if ((dirtyFlags & 0xc04L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelSchNameGet);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

      // loadImage receives null when the model or the schLogo field is null.
      com.quametra.utils.ImageLoadUtils.loadImage(this.iconView, viewModelSchLogoGet);
    }
    if ((dirtyFlags & 0xc00L) != 0) {

      // The whole row is the click target for the command.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelSchHomeCommand, false);
    }
    if ((dirtyFlags & 0xc20L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTag2TextGet);
    }
    // mboundView4, 5 and 6 take the tag985, tag211 and tagDoubleFirst visibilities. The
    // LinearLayouts mboundView7 and mboundView9 take the tag1 and tag2 visibilities, and their
    // texts go to mboundView8 and mboundView10.
    if ((dirtyFlags & 0xe00L) != 0) {

      this.mboundView4.setVisibility(viewModelTag985VisibilityGet);
    }
    if ((dirtyFlags & 0xc80L) != 0) {

      this.mboundView5.setVisibility(viewModelTag211VisibilityGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {

      this.mboundView6.setVisibility(viewModelTagDoubleFirstVisibilityGet);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

      this.mboundView7.setVisibility(viewModelTag1VisibilityGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTag1TextGet);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

      this.mboundView9.setVisibility(viewModelTag2VisibilityGet);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

      // summaryView shows location; as with the other text writes, a null model or field sends
      // null to the adapter.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, viewModelLocationGet);
    }
  }
}
