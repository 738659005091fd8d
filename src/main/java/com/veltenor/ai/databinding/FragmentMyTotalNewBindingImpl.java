/*
 * Binds the views of one layout, plus an included top bar binding, to a FragmentTabMyModel and
 * keeps them in step with its observable fields. Each observed field owns one bit in mDirtyFlags:
 * onFieldChange sets that bit, a rebind is scheduled, and executeBindings takes and clears the
 * bits, re-reads only the fields whose bits are set and pushes those values into the views.
 * Replacing the view model (bit 0x400) or calling invalidateAll (bit 0x800) matches every mask, so
 * every section runs. Edits to the nickname and introduce text flow back into the view model
 * through two inverse listeners. The top bar binding is invalidated, checked and executed together
 * with this one.
 */
package com.veltenor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.veltenor.ai.BR;
import com.veltenor.ai.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Holds the view references the base class doesn't keep and maps each observed view-model field to
 * a slot number and a dirty bit.
 */
public class FragmentMyTotalNewBindingImpl extends FragmentMyTotalNewBinding  {

    /**
     * Describes the included top bar layout for mapBindings. It is shared by every instance and
     * filled once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the length of the bindings array that mapBindings fills. Slots 0 to 14 are bound
        // views, 15 is the included top bar, and 16 to 22 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The top bar layout sits inside the view at slot 1 (mboundView1), and its binding object
        // lands in slot 15. The constructor passes that slot to the superclass, and later code
        // reaches it as topBar.
        sIncludes.setIncludes(1, 
            new String[] {"layout_my_topbar1"},
            new int[] {15},
            new int[] {R.layout.layout_my_topbar1});
        // Slots 16 to 22 are only handed to the superclass. executeBindings never reads or writes
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_f_layout, 21);
        sViewsWithIds.put(R.id.my_function_layout, 19);
        sViewsWithIds.put(R.id.my_top_text1, 16);
        sViewsWithIds.put(R.id.my_top_text2, 17);
        sViewsWithIds.put(R.id.my_top_layout, 18);
        sViewsWithIds.put(R.id.recycle_layout, 22);
        sViewsWithIds.put(R.id.rl_my_core, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container that holds the included top bar.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView9 to mboundView13 receive no data. They only get the bold font, once per full
     * invalidate.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private androidx.databinding.InverseBindingListener firstTextListener = new androidx.databinding.InverseBindingListener() {
        // Two-way path for nameText: copies the edited text back into viewModel.nickname. If no
        // view model or field is present, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.get()
            //         is viewModel.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameText);
            // localize variables for thread safety
            // viewModel
            com.veltenor.ai.fragment.tabmodel.FragmentTabMyModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.nickname
                androidx.databinding.ObservableField<java.lang.String> viewModelNickname = viewModel.nickname;
                if (viewModelNickname != null) {
                    // The set fires the field's change notice, which comes back as bit 0x8 and
                    // schedules a rebind of nameText.
                    viewModelNickname.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same two-way path as above, applied to infoText and viewModel.introduce.
     */
    private androidx.databinding.InverseBindingListener secondTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.introduce.get()
            //         is viewModel.introduce.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(infoText);
            // localize variables for thread safety
            // viewModel
            com.veltenor.ai.fragment.tabmodel.FragmentTabMyModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.introduce
                androidx.databinding.ObservableField<java.lang.String> viewModelIntroduce = viewModel.introduce;
                if (viewModelIntroduce != null) {
                    // As with nickname, this set returns as bit 0x10 and schedules a rebind of
                    // infoText.
                    viewModelIntroduce.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 23-slot array using the include and
     * id tables above. This constructor then passes that array on.
     */
    public FragmentMyTotalNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMyTotalNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching cases 0 to 9 in onFieldChange. The casts
        // assume the layout puts these view types at these slots; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 10
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.veltenor.ai.databinding.LayoutMyTopbar1Binding) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find each bound view, so they don't stay on the
        // views afterwards.
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        this.optionalImage.setTag(null);
        this.nameText.setTag(null);
        this.infoText.setTag(null);
        // Views with no id are kept in fields here because the base class has no field for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.textView187.setTag(null);
        this.textView188.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x800 and schedules the first full
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits. Nothing is lost, because
                // 0x800 is in every mask that executeBindings tests, so every section runs.
                mDirtyFlags = 0x800L;
        }
        // Invalidates the included binding as well, so its next pass is also complete.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the top bar alone still counts as pending here.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts, and it goes to setViewModel. Any other
        // id returns false so the caller knows it wasn't taken. An object of the wrong type throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setViewModel((com.veltenor.ai.fragment.tabmodel.FragmentTabMyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which appears in every mask except 0x800 alone. For example, with only 0x400
     * pending, 0x400 & 0xc08 is non-zero, so the nickname is re-read from the new model and slot 3
     * is re-registered to the new model's field.
     */
    public void setViewModel(@Nullable com.veltenor.ai.fragment.tabmodel.FragmentTabMyModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets listeners observing this binding's properties see that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings.
        // Returning true makes the base class schedule a rebind. An unknown slot returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDetail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGrowDaysText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBarModelField((androidx.databinding.ObservableField<com.veltenor.ai.adapter.ToolMyBarModel>) object, fieldId);
            case 3 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIntroduce((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTopBar((com.veltenor.ai.databinding.LayoutMyTopbar1Binding) object, fieldId);
            case 6 :
                return onChangeViewModelRoleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeViewModelProfitItems((androidx.databinding.ObservableList<com.veltenor.ai.fragment.mymodel.ProfiteListItemVM>) object, fieldId);
            case 9 :
                return onChangeViewModelSexIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, which is the id a whole-value change reports, and
     * ORs in its own bit from the flag mapping. Any other field id returns false, so no rebind
     * follows.
     */
    private boolean onChangeViewModelShowDetail(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGrowDaysText(androidx.databinding.ObservableField<java.lang.String> ViewModelGrowDaysText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBarModelField(androidx.databinding.ObservableField<com.veltenor.ai.adapter.ToolMyBarModel> ViewModelBarModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntroduce(androidx.databinding.ObservableField<java.lang.String> ViewModelIntroduce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is left out of mask 0xfdf. A top bar change therefore re-reads nothing from the
     * view model, but executeBindingsOn(topBar) still runs at the end of the pass.
     */
    private boolean onChangeTopBar(com.veltenor.ai.databinding.LayoutMyTopbar1Binding TopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoleText(androidx.databinding.ObservableField<java.lang.String> ViewModelRoleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfitItems(androidx.databinding.ObservableList<com.veltenor.ai.fragment.mymodel.ProfiteListItemVM> ViewModelProfitItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSexIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelSexIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. Changes that arrive while the views
        // are being updated set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Kept in a local so one pass reads every field from the same model even if setViewModel
        // runs meanwhile.
        com.veltenor.ai.fragment.tabmodel.FragmentTabMyModel viewModel = mViewModel;
        int viewModelShowDetailViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGrowDaysTextGet = null;
        com.veltenor.ai.adapter.ToolMyBarModel viewModelBarModelFieldGet = null;
        java.lang.String viewModelNicknameGet = null;
        java.lang.String viewModelIntroduceGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.veltenor.ai.fragment.mymodel.ProfiteListItemVM> viewModelProfitItemBinding = null;
        androidx.databinding.ObservableList<com.veltenor.ai.fragment.mymodel.ProfiteListItemVM> viewModelProfitItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserAreaCommand = null;
        java.lang.String viewModelRoleTextGet = null;
        android.graphics.drawable.Drawable viewModelAvatarGet = null;
        android.graphics.drawable.Drawable viewModelSexIconGet = null;

        // 0xfdf covers every bit 0 to 11 except 0x20. When only the top bar changed, no view-model
        // read is needed.
        if ((dirtyFlags & 0xfdfL) != 0) {

            // 0xc01 is showDetail, the view model itself, or a full invalidate.
            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowDetail = null;
                if (viewModel != null) {
                    // read viewModel.showDetail
                    viewModelShowDetail = viewModel.showDetail;
                }
                // Re-points the slot 0 listener at the current field, so later changes come back
                // as case 0. With no view model the field is null and the slot follows it.
                updateRegistration(0, viewModelShowDetail);
                // read viewModel.showDetail.get()
                boolean viewModelShowDetailGet = ViewDataBinding.safeUnbox(viewModelShowDetail != null ? viewModelShowDetail.get() : null);
                if (viewModelShowDetailGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                viewModelShowDetailViewVISIBLEViewGONE = viewModelShowDetailGet ? View.VISIBLE : View.GONE;
            }
            // The sections below follow one pattern: read the field, register its slot, then fetch
            // its value. Values stay null when the view model or field is null, and the views are
            // then set to null.
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGrowDaysText = null;
                if (viewModel != null) {
                    // read viewModel.growDaysText
                    viewModelGrowDaysText = viewModel.growDaysText;
                }
                updateRegistration(1, viewModelGrowDaysText);
                if (viewModelGrowDaysText != null) {
                    viewModelGrowDaysTextGet = viewModelGrowDaysText.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.databinding.ObservableField<com.veltenor.ai.adapter.ToolMyBarModel> viewModelBarModelField = null;
                if (viewModel != null) {
                    // read viewModel.barModelField
                    viewModelBarModelField = viewModel.barModelField;
                }
                updateRegistration(2, viewModelBarModelField);
                if (viewModelBarModelField != null) {
                    viewModelBarModelFieldGet = viewModelBarModelField.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                updateRegistration(3, viewModelNickname);
                if (viewModelNickname != null) {
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelIntroduce = null;
                if (viewModel != null) {
                    // read viewModel.introduce
                    viewModelIntroduce = viewModel.introduce;
                }
                updateRegistration(4, viewModelIntroduce);
                if (viewModelIntroduce != null) {
                    viewModelIntroduceGet = viewModelIntroduce.get();
                }
            }
            // 0xd00 is profitItems, the view model, or a full invalidate. The list and its item
            // binding are read together, but only the list is registered (slot 8), so a new
            // profitItemBinding is picked up only on a model swap or full invalidate.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.profitItemBinding and viewModel.profitItems
                    viewModelProfitItemBinding = viewModel.profitItemBinding;
                    viewModelProfitItems = viewModel.profitItems;
                }
                updateRegistration(8, viewModelProfitItems);
            }
            // userAreaCommand has no observable slot. It is read only when the view model changes
            // or on a full invalidate.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                // read viewModel.userAreaCommand
                viewModelUserAreaCommand = viewModel.userAreaCommand;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelRoleText = null;
                if (viewModel != null) {
                    // read viewModel.roleText
                    viewModelRoleText = viewModel.roleText;
                }
                updateRegistration(6, viewModelRoleText);
                if (viewModelRoleText != null) {
                    viewModelRoleTextGet = viewModelRoleText.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelAvatar = null;
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }
                updateRegistration(7, viewModelAvatar);
                if (viewModelAvatar != null) {
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            // 0xe00 is sexIcon, the view model, or a full invalidate.
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSexIcon = null;
                if (viewModel != null) {
                    // read viewModel.sexIcon
                    viewModelSexIcon = viewModel.sexIcon;
                }
                updateRegistration(9, viewModelSexIcon);
                if (viewModelSexIcon != null) {
                    viewModelSexIconGet = viewModelSexIcon.get();
                }
            }
        }
        // Writes start only after every read. Each write uses the same mask as its read, so a
        // local that stayed null because its bit was clear is never written to a view.
        if ((dirtyFlags & 0xc80L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // A tap on the avatar and a tap on the name both run the same userAreaCommand.
            ViewAdapter.onClickCommand(this.avatarImage, viewModelUserAreaCommand, false);
            ViewAdapter.onClickCommand(this.nameText, viewModelUserAreaCommand, false);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelSexIconGet);
        }
        // One showDetail value shows or hides three views together.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.iconImage.setVisibility(viewModelShowDetailViewVISIBLEViewGONE);
            this.optionalImage.setVisibility(viewModelShowDetailViewVISIBLEViewGONE);
            this.infoText.setVisibility(viewModelShowDetailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.topBar.setVm(viewModelBarModelFieldGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // TextViewBindingAdapter.setText does nothing when the text is unchanged. When
            // firstTextListener writes the typed text back into nickname, the rebind that follows
            // therefore doesn't set it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNicknameGet);
        }
        // Runs only on a full invalidate, so the text watchers and fonts are installed once. A
        // later model swap needs no new watchers, because the listeners read mViewModel each time
        // they fire.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.infoText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
            com.veltenor.ai.util.CommonViewAdapter.bindDinBoldFont(this.mboundView10, true);
            com.veltenor.ai.util.CommonViewAdapter.bindDinBoldFont(this.mboundView11, true);
            com.veltenor.ai.util.CommonViewAdapter.bindDinBoldFont(this.mboundView12, true);
            com.veltenor.ai.util.CommonViewAdapter.bindDinBoldFont(this.mboundView13, true);
            com.veltenor.ai.util.CommonViewAdapter.bindDinBoldFont(this.mboundView9, true);
        }
        // Same one-way path as nameText, from introduce into infoText.
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelIntroduceGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Hands the list and its item binding to a helper that fills the RecyclerView. Both
            // may be null when no view model is set.
            com.veltenor.ai.util.CommonViewAdapter.bindProfitList(this.recyclerView, true, viewModelProfitItems, viewModelProfitItemBinding);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView187, viewModelRoleTextGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView188, viewModelGrowDaysTextGet);
        }
        // Runs the top bar's own pending bindings last, on every pass, whatever bits were set
        // here.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDetail
        flag 1 (0x2L): viewModel.growDaysText
        flag 2 (0x4L): viewModel.barModelField
        flag 3 (0x8L): viewModel.nickname
        flag 4 (0x10L): viewModel.introduce
        flag 5 (0x20L): topBar
        flag 6 (0x40L): viewModel.roleText
        flag 7 (0x80L): viewModel.avatar
        flag 8 (0x100L): viewModel.profitItems
        flag 9 (0x200L): viewModel.sexIcon
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.showDetail.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showDetail.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
