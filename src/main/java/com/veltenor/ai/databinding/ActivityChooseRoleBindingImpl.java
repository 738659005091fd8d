/*
 * Fills the role choosing screen from a ChooseRoleModel and writes two edited texts back into it.
 * Each watched observable has its own bit in mDirtyFlags, 0x1 to 0x400 by local slot; the model
 * uses 0x800 and invalidateAll uses 0x1000. Field changes and setChooseRoleModel set bits and
 * request a rebind, and executeBindings takes and clears the bits and refreshes the matching
 * views. Typing in nameEditText or contactEditText sets introduce or nickname, and that change
 * comes back through the same bits. The included top bar receives its model and visibility from
 * here and is bound last.
 */
package com.veltenor.ai.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.veltenor.ai.R;
import com.veltenor.ai.activity.model.ChooseRoleModel;
import com.veltenor.ai.util.CommonViewAdapter;
import com.veltenor.ai.weight.ToolMyBarModel;

import de.hdodenhof.circleimageview.CircleImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityChooseRoleBindingImpl extends ActivityChooseRoleBinding {
    /**
     * Thirteen slots: 0 is the root, 11 the included layout_my_topbar and 12 the view found by the
     * lay_text id. The remaining slots are mapped from the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
                sIncludes.setIncludes(0, new String[]{"layout_my_topbar"}, new int[]{11},
                        new int[]{R.layout.layout_my_topbar});
                // formLayout is found by id only, which is why the constructor does not clear its
                // tag.
                sViewsWithIds.put(R.id.lay_text, 12);
            }

    private final ConstraintLayout mboundView0;
    private final ImageView mboundView7;
    private final ImageView mboundView9;
    /**
     * Runs when nameEditText's text changes. It copies the text into the model's introduce field
     * and does nothing while the model or that field is null.
     */
    private InverseBindingListener nameEditTextandroidTextAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String nameText =
                            TextViewBindingAdapter.getTextString(ActivityChooseRoleBindingImpl.this.nameEditText);

                    ChooseRoleModel chooseRoleModel = ActivityChooseRoleBindingImpl.this.chooseRoleModel;

                    if ((chooseRoleModel != null)) {
                        ObservableField<String> introduce = chooseRoleModel.introduce;
                        if ((introduce != null)) {
                            introduce.set(nameText);
                        }
                    }
                }
            };
    /**
     * Does the same for contactEditText, writing into nickname. That write sets bit 0x400, and
     * executeBindings sends the same text back; TextViewBindingAdapter.setText leaves the view
     * alone when the content has not changed, so the cycle stops there.
     */
    private InverseBindingListener contactEditTextandroidTextAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String contactText =
                            TextViewBindingAdapter.getTextString(ActivityChooseRoleBindingImpl.this.contactEditText);

                    ChooseRoleModel chooseRoleModel = ActivityChooseRoleBindingImpl.this.chooseRoleModel;

                    if ((chooseRoleModel != null)) {
                        ObservableField<String> nickname = chooseRoleModel.nickname;
                        if ((nickname != null)) {
                            nickname.set(contactText);
                        }
                    }
                }
            };
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x1000.
     */
    private long mDirtyFlags = -1L;

    public ActivityChooseRoleBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ActivityChooseRoleBindingImpl(DataBindingComponent bindingComponent, View view,
                                          Object[] bindings) {
        // Slot map: 10 submitButton, 4 nameEditText, 5 idEditText, 3 contactEditText, 11 top bar,
        // 2 editIcon, 1 avatarView, 12 formLayout, 6 womanLabel and 8 manLabel. The 11 passed
        // first is the number of local observable slots.
        super(bindingComponent, view, 11, (Button) bindings[10], (EditText) bindings[4],
                (EditText) bindings[5], (EditText) bindings[3], (LayoutMyTopbarBinding) bindings[11],
                (ImageView) bindings[2], (CircleImageView) bindings[1], (ConstraintLayout) bindings[12],
                (TextView) bindings[6], (TextView) bindings[8]);
        this.submitButton.setTag(null);
        this.nameEditText.setTag(null);
        this.idEditText.setTag(null);
        this.contactEditText.setTag(null);
        this.editIcon.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 7 receives the choose_woman drawables and slot 9 the choose_man drawables in
        // executeBindings. Neither view has a public field.
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.womanLabel.setTag(null);
        this.manLabel.setTag(null);
        setRootTag(view);
        // Runs the first full bind, which is also the pass that attaches the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only 0x1000. Every mask in executeBindings includes this bit, and only this
            // bit attaches the text watchers.
            mDirtyFlags = 0x1000L;
        }
        topbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included top bar also keeps this binding pending.
        if (topbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; any other id returns false.
        if (3 == variableId) {
            setChooseRoleModel((ChooseRoleModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChooseRoleModel(ChooseRoleModel chooseRoleModel) {
        this.chooseRoleModel = chooseRoleModel;
        synchronized (this) {
            // 0x800 is in every model-derived mask, so a new model refreshes all bound views and
            // moves each observable registration to its fields. The bit is not in the watcher mask
            // 0x1000, so the watchers stay attached. They read the new model when they next fire.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is the slot given to updateRegistration in executeBindings: 0 maleFlag, 1
        // nicknameCountText, 2 headImage, 4 maleSelected, 5 femaleSelected, 6 introduce, 7
        // toolBarModel, 8 loading, 9 femaleFlag and 10 nickname. Slots with no case return false.
        switch (localFieldId) {
            case 0:
                return onChooserRoleModelMaleFlagChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChooserRoleModelNicknameCountTextChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onAvatarDrawableChanged((ObservableField<Drawable>) object, fieldId);
            case 3:
                return onTopbarChanged((LayoutMyTopbarBinding) object, fieldId);
            case 4:
                return onManSelectedChanged((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onWomanSelectedChanged((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChooserRoleModelIntroduceChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onTopbarModelChanged((ObservableField<ToolMyBarModel>) object, fieldId);
            case 8:
                return onChooserRoleModelLoadingChanged((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onGenderColorChanged((ObservableField<Integer>) object, fieldId);
            case 10:
                return onContactTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChooserRoleModelMaleFlagChanged(ObservableField<Integer> fieldRef, int fieldId) {
        // fieldId 0 is the whole-value change ObservableField.set reports. Returning true makes
        // the base class request a rebind, and bit 0x1 selects the maleFlag block.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChooserRoleModelNicknameCountTextChanged(ObservableField<String> fieldRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAvatarDrawableChanged(ObservableField<Drawable> fieldRef, int fieldId) {
        // Bit 0x4 refreshes only avatarView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTopbarChanged(LayoutMyTopbarBinding viewRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onManSelectedChanged(ObservableField<Boolean> fieldRef, int fieldId) {
        // Bit 0x10 refreshes the man icon background and the manLabel selected state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onWomanSelectedChanged(ObservableField<Boolean> fieldRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChooserRoleModelIntroduceChanged(ObservableField<String> fieldRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onTopbarModelChanged(ObservableField<ToolMyBarModel> fieldRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChooserRoleModelLoadingChanged(ObservableField<Boolean> fieldRef, int fieldId) {
        // Bit 0x100 refreshes only the visibility of the top bar's root.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onGenderColorChanged(ObservableField<Integer> fieldRef, int fieldId) {
        // This handler serves femaleFlag in slot 9. Bit 0x200 recolors womanLabel.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onContactTextChanged(ObservableField<String> fieldRef, int fieldId) {
        // This handler serves nickname in slot 10. Bit 0x400 refreshes the text of
        // contactEditText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so changes made during this pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String chooserRoleModelNicknameCountTextGet = null;
        boolean manSelected = false;
        BindingCommand saveCommand = null;
        Drawable avatarDrawable = null;
        BindingCommand photoCommand = null;
        BindingCommand femaleCommand = null;
        String chooserRoleModelIntroduceGet = null;
        int visibility = 0;
        boolean womanSelected = false;
        BindingCommand maleCommand = null;
        ChooseRoleModel chooserRoleModel = this.chooseRoleModel;
        Drawable manIconRes = null;
        Drawable ManIconSelected = null;

        int manLabelTextColor = 0;
        Drawable WomanIconSelected = null;
        Drawable WomanIconRes = null;
        ToolMyBarModel topToolBarModel = null;

        int womanLabelTextColor = 0;
        String chooserRoleModelNicknameGet = null;
        int chooserRoleModelMaleFlagGet = 0;
        int chooserRoleModelFemaleFlagGet = 0;
        // 0x1ff7 is every bit except the top bar's 0x8, so that bit on its own reads nothing from
        // the model.
        if ((dirtyFlags & 0x1ff7L) != 0) {
            // The four commands are plain fields, read again only for a new model (0x800) or a
            // full invalidation (0x1000).
            if ((dirtyFlags & 0x1800L) != 0) {
                if (chooserRoleModel != null) {
                    photoCommand = chooserRoleModel.photoCommand;
                    saveCommand = chooserRoleModel.saveCommand;
                    maleCommand = chooserRoleModel.maleCommand;
                    femaleCommand = chooserRoleModel.femaleCommand;
                }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<Integer> chooserRoleModelMaleFlag = null;
                if (chooserRoleModel != null) {
                    chooserRoleModelMaleFlag = chooserRoleModel.maleFlag;
                }
                // Moves observation of slot 0 to the current maleFlag field, or drops it when that
                // field is null.
                updateRegistration(0, chooserRoleModelMaleFlag);
                // safeUnbox turns a missing field or a null value into 0, which takes the
                // unselected branch below.
                chooserRoleModelMaleFlagGet = ViewDataBinding.safeUnbox(chooserRoleModelMaleFlag != null ? chooserRoleModelMaleFlag.get() : null);
                boolean chooserRoleModelMaleFlagInt1 = (chooserRoleModelMaleFlagGet) == (1);
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (chooserRoleModelMaleFlagInt1) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // Example: a maleFlag of 1 gives manLabel the color_44B979 resource; 0, 2 or null
                // give color_646464. Both colors are resolved through manLabel's context.
                manLabelTextColor = chooserRoleModelMaleFlagInt1 ? getColorFromResource(manLabel, R.color.color_44B979) : getColorFromResource(manLabel, R.color.color_646464);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> chooserRoleModelNicknameCountText = null;
                if (chooserRoleModel != null) {
                    chooserRoleModelNicknameCountText = chooserRoleModel.nicknameCountText;
                }
                updateRegistration(1, chooserRoleModelNicknameCountText);

                if (chooserRoleModelNicknameCountText != null) {
                    chooserRoleModelNicknameCountTextGet = chooserRoleModelNicknameCountText.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<Drawable> avatarDrawable1 = null;
                if (chooserRoleModel != null) {
                    avatarDrawable1 = chooserRoleModel.headImage;
                }
                updateRegistration(2, avatarDrawable1);

                if (avatarDrawable1 != null) {
                    avatarDrawable = avatarDrawable1.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<Boolean> manSelected1 = null;
                if (chooserRoleModel != null) {
                    manSelected1 = chooserRoleModel.maleSelected;
                }
                updateRegistration(4, manSelected1);

                // A null field or value unboxes to false, which picks the unselected man drawable.
                manSelected = ViewDataBinding.safeUnbox(manSelected1 != null ? manSelected1.get() : null);
                if ((dirtyFlags & 0x1810L) != 0) {
                    if (manSelected) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // The drawable becomes mboundView9's background further down, and manSelected is
                // also passed to CommonViewAdapter.bindTextSelected for manLabel.
                ManIconSelected = getDrawableFromResource(mboundView9, manSelected ? R.drawable.choose_man_select : R.drawable.choose_man_unselect);
                manIconRes = ManIconSelected;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<Boolean> womanSelected1 = null;
                if (chooserRoleModel != null) {
                    womanSelected1 = chooserRoleModel.femaleSelected;
                }
                updateRegistration(5, womanSelected1);

                womanSelected = ViewDataBinding.safeUnbox(womanSelected1 != null ? womanSelected1.get() : null);
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (womanSelected) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Makes the same choice from femaleSelected for the woman icon on mboundView7 and
                // for womanLabel.
                WomanIconSelected = getDrawableFromResource(mboundView7, womanSelected ? R.drawable.choose_woman_select : R.drawable.choose_woman_unselect);
                WomanIconRes = WomanIconSelected;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<String> chooserRoleModelIntroduce = null;
                if (chooserRoleModel != null) {
                    chooserRoleModelIntroduce = chooserRoleModel.introduce;
                }
                updateRegistration(6, chooserRoleModelIntroduce);

                if (chooserRoleModelIntroduce != null) {
                    chooserRoleModelIntroduceGet = chooserRoleModelIntroduce.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<ToolMyBarModel> topToolBarModel1 = null;
                if (chooserRoleModel != null) {
                    topToolBarModel1 = chooserRoleModel.toolBarModel;
                }
                // Registers slot 7. Its value goes to the top bar's setVm and is null when the
                // model or the field is missing.
                updateRegistration(7, topToolBarModel1);

                if (topToolBarModel1 != null) {
                    topToolBarModel = topToolBarModel1.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<Boolean> chooserRoleModelLoading = null;
                if (chooserRoleModel != null) {
                    chooserRoleModelLoading = chooserRoleModel.loading;
                }
                updateRegistration(8, chooserRoleModelLoading);

                boolean chooserRoleModelLoadingGet
                        = ViewDataBinding.safeUnbox(chooserRoleModelLoading != null ? chooserRoleModelLoading.get() : null);
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (chooserRoleModelLoadingGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Example: loading true shows the top bar's root, while false or null sets it GONE
                // so that it takes no space in the layout.
                visibility = chooserRoleModelLoadingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<Integer> chooserRoleModelFemaleFlag = null;
                if (chooserRoleModel != null) {
                    chooserRoleModelFemaleFlag = chooserRoleModel.femaleFlag;
                }
                updateRegistration(9, chooserRoleModelFemaleFlag);

                chooserRoleModelFemaleFlagGet = ViewDataBinding.safeUnbox(chooserRoleModelFemaleFlag != null ? chooserRoleModelFemaleFlag.get() : null);
                boolean chooserRoleModelFemaleFlagInt1 = (chooserRoleModelFemaleFlagGet) == (1);
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (chooserRoleModelFemaleFlagInt1) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Applies the same color rule as manLabel, driven by femaleFlag instead of
                // maleFlag.
                womanLabelTextColor = chooserRoleModelFemaleFlagInt1 ? getColorFromResource(womanLabel, R.color.color_44B979) : getColorFromResource(womanLabel, R.color.color_646464);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<String> chooserRoleModelNickname = null;
                if (chooserRoleModel != null) {
                    chooserRoleModelNickname = chooserRoleModel.nickname;
                }
                // nickname fills contactEditText, the same field that contactEditText's listener
                // writes to.
                updateRegistration(10, chooserRoleModelNickname);

                if (chooserRoleModelNickname != null) {
                    chooserRoleModelNicknameGet = chooserRoleModelNickname.get();
                }
            }
        }
        // The commands are passed to ViewAdapter.onClickCommand for the submit button, the edit
        // icon and both gender labels. A null model passes null commands.
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewAdapter.onClickCommand(this.submitButton, saveCommand, false);
            ViewAdapter.onClickCommand(this.editIcon, photoCommand, false);
            ViewAdapter.onClickCommand(this.womanLabel, femaleCommand, false);
            ViewAdapter.onClickCommand(this.manLabel, maleCommand, false);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // introduce is shown in nameEditText, the field that nameEditText's listener writes
            // back to.
            TextViewBindingAdapter.setText(this.nameEditText, chooserRoleModelIntroduceGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Bit 0x1000 is set only by invalidateAll, so these watchers are attached on the first
            // bind and are not attached again when the model changes.
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    nameEditTextandroidTextAttrChanged);
            TextViewBindingAdapter
                    .setTextWatcher(this.contactEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
                            (TextViewBindingAdapter.OnTextChanged) null,
                            (TextViewBindingAdapter.AfterTextChanged) null,
                            contactEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // idEditText shows nicknameCountText and has no listener, so edits made in it are not
            // written back to the model.
            TextViewBindingAdapter.setText(this.idEditText, chooserRoleModelNicknameCountTextGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.contactEditText, chooserRoleModelNicknameGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // Visibility is set on the top bar's root view as a whole, not through the top bar
            // binding's own variables.
            this.topbarBinding.getRoot().setVisibility(visibility);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.topbarBinding.setVm(topToolBarModel);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // A null headImage passes null, leaving avatarView without a drawable.
            ImageViewBindingAdapter.setImageDrawable(this.avatarView, (Drawable) avatarDrawable);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView7, WomanIconRes);
            CommonViewAdapter.bindTextSelected(this.womanLabel, womanSelected);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView9, manIconRes);
            CommonViewAdapter.bindTextSelected(this.manLabel, manSelected);
        }
        // The label colors follow maleFlag and femaleFlag. These are watched separately from
        // maleSelected and femaleSelected, which drive the icons and bindTextSelected above, so
        // each pair refreshes on its own bits.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.womanLabel.setTextColor(womanLabelTextColor);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.manLabel.setTextColor(manLabelTextColor);
        }
        // Binds the top bar last, after its model and visibility have been set above.
        executeBindingsOn(topbarBinding);
    }
}
