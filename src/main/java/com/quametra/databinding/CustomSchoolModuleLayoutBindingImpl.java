/*
 * Fills a school card from a GrideSchoolViewModel. Two ObservableField<String> values become text,
 * two ObservableField<Drawable> values become backgrounds, and openCommand becomes the root's
 * click handler. Field listeners, setViewModel and invalidateAll only OR or set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * rereads and re-registers only the fields whose mask matches, then writes only the matching
 * views. The constructor finishes casting and tagging the views before its closing invalidateAll,
 * because that first pass writes every view.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.GrideSchoolViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds GrideSchoolViewModel. The mDirtyFlags bits are 0x1 schoolName, 0x2 enrollCode, 0x4 tagDrawable, 0x8
 * logoDrawable, 0x10 new view model and 0x20 full refresh.
 */
public class CustomSchoolModuleLayoutBindingImpl extends CustomSchoolModuleLayoutBinding {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all five views are located by their binding tags and none by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0, the root; it receives the openCommand click.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, whose background follows tagDrawable.
     */
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 4, which shows schoolName.
     */
    private final android.widget.TextView mboundView4;
    /**
     * Starting with all bits set keeps hasPendingBindings true until invalidateAll narrows the
     * flags to 0x20.
     */
    private long mDirtyFlags = -1L;

    public CustomSchoolModuleLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, indexes 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CustomSchoolModuleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable ids, 0 to 3, that executeBindings registers. Slot 2
        // becomes imageLogo and slot 3 becomes tvEnrollCode.
        super(bindingComponent, root, 4, (aona.architecture.commen.ipin.widgets.dialog.RoundImageView) bindings[2], (android.widget.TextView) bindings[3]);
        this.imageLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEnrollCode.setTag(null);
        // The view tags are cleared after mapping, and the root is tagged with this binding before
        // the first rebind is requested.
        setRootTag(root);
        // Sets 0x20, which every view mask in executeBindings contains, so the first pass writes
        // all five views.
        invalidateAll();
    }

    /**
     * Overwrites the flags: 0x20 alone already matches every mask, so pending field bits add
     * nothing.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20;

        }
        requestRebind();
    }

    /**
     * Reports pending work from any set bit; it does not run the bindings itself.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    /**
     * Only id 20 is accepted, and a value of another type makes the cast throw ClassCastException;
     * any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;
        // 20 is the binding id of the view model variable
        if (20 == variableId) {
            setViewModel((GrideSchoolViewModel) variable);
        } else isVariableSet = false;
        return isVariableSet;
    }

    public void setViewModel(@Nullable GrideSchoolViewModel ViewModel) {
        // Null is accepted: the next pass then unregisters ids 0 to 3 and writes null text, null
        // backgrounds and a null click command.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is also in every field mask, so a new view model rereads and re-registers all
            // four fields and openCommand.
            this.mDirtyFlags |= 0x10;
        }
        // Observers of variable 20 are notified before the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * The ids match updateRegistration: 0 schoolName, 1 enrollCode, 2 tagDrawable, 3 logoDrawable.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown id returns false, so no rebind is requested; the casts rely on the types that
        // executeBindings registered.
        switch (localFieldId) {
            case 0:
                return onSchoolNameChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onEnrollCodeChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onTagDrawableChanged((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3:
                return onLogoDrawableChanged((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onSchoolNameChanged(ObservableField<String> object, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports from set, marks bit
        // 0x1; returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnrollCodeChanged(ObservableField<String> object, int fieldId) {
        // Bit 0x2 rereads enrollCode and rewrites only tvEnrollCode.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTagDrawableChanged(ObservableField<android.graphics.drawable.Drawable> object, int fieldId) {
        // Bit 0x4 rereads tagDrawable and resets only mboundView1's background.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLogoDrawableChanged(ObservableField<android.graphics.drawable.Drawable> object, int fieldId) {
        // Bit 0x8 limits the pass to imageLogo's background.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step: a change arriving mid-pass sets a new bit and
            // triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSchoolName = null;
        java.lang.String viewModelSchoolNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpenCommand = null;
        android.graphics.drawable.Drawable viewModelLogoDrawableGet = null;
        // One read of the view model serves the whole pass.
        GrideSchoolViewModel viewModel = this.viewModel;
        java.lang.String viewModelEnrollCodeGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTagDrawable = null;
        android.graphics.drawable.Drawable viewModelTagDrawableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnrollCode = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLogoDrawable = null;

        // 0x3f is the union of all six bits; if none is set, every local keeps its null default.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {


                    // Example: schoolName changes, so the flags are 0x1; 0x31 matches here and in
                    // the final text write, and every other mask misses.
                    if (viewModel != null) {
                        // read viewModel.schoolName
                        viewModelSchoolName = viewModel.schoolName;
                    }
                    // A null viewModelSchoolName unregisters whatever listener id 0 held for a previous
                    // view model.
                    updateRegistration(0, viewModelSchoolName);


                // With no field, the name stays null and mboundView4 gets null text.
                if (viewModelSchoolName != null) {
                    // read viewModel.schoolName.get()
                    viewModelSchoolNameGet = viewModelSchoolName.get();
                }
            }
            // openCommand is not observable, so only a new view model (0x10) or a full refresh
            // (0x20) rereads it.
            if ((dirtyFlags & 0x30L) != 0) {


                    // A null view model passes a null command to the click binding.
                    if (viewModel != null) {
                        // read viewModel.openCommand
                        viewModelOpenCommand = viewModel.openCommand;
                    }

            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.enrollCode
                        viewModelEnrollCode = viewModel.enrollCode;
                    }
                    // Id 1 pairs with case 1 in onFieldChange, which sets bit 0x2 inside this 0x32
                    // mask.
                    updateRegistration(1, viewModelEnrollCode);


                if (viewModelEnrollCode != null) {
                    // read viewModel.enrollCode.get()
                    viewModelEnrollCodeGet = viewModelEnrollCode.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tagDrawable
                        viewModelTagDrawable = viewModel.tagDrawable;
                    }
                    // Id 2 pairs with onTagDrawableChanged and bit 0x4.
                    updateRegistration(2, viewModelTagDrawable);


                if (viewModelTagDrawable != null) {
                    // read viewModel.tagDrawable.get()
                    viewModelTagDrawableGet = viewModelTagDrawable.get();
                }
            }
            // Example: a change to logoDrawable sets 0x8. Only the 0x38 masks match, so imageLogo's
            // background is the only thing reset.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.logoDrawable
                        viewModelLogoDrawable = viewModel.logoDrawable;
                    }
                    // Id 3 pairs with onLogoDrawableChanged and bit 0x8.
                    updateRegistration(3, viewModelLogoDrawable);


                // A missing field leaves the logo drawable null, and that null is what
                // setBackground receives.
                if (viewModelLogoDrawable != null) {
                    // read viewModel.logoDrawable.get()
                    viewModelLogoDrawableGet = viewModelLogoDrawable.get();
                }
            }
        }
        // Each write below reuses the mask of its read, so a view is touched only when its value
        // was just reread.
        if ((dirtyFlags & 0x38L) != 0) {

            // imageLogo takes the logoDrawable field as its background, while mboundView1 takes the
            // tagDrawable field.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageLogo, viewModelLogoDrawableGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelOpenCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Slot 1 takes the tagDrawable value under mask 0x34.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelTagDrawableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: after setViewModel the flags hold 0x10; 0x31 matches, so schoolName is
            // rewritten along with every other view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSchoolNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnrollCode, viewModelEnrollCodeGet);
        }
    }


}
