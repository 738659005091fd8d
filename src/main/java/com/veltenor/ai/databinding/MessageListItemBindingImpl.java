/*
 * Binds one message list item to a ListItemMessageVm whose observable fields drive its text views,
 * a cover image, a click command and a tag list. Each change sets a bit in mDirtyFlags. The
 * per-field handlers reached through onFieldChange set one bit each, setItemVm sets the view-model
 * bit, and invalidateAll sets the full-rebind bit. Each change requests a rebind. executeBindings
 * later takes and clears the bits under the object lock, re-reads only the fields whose masks
 * match, re-registers their listeners and pushes the values into the views.
 */
package com.veltenor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltenor.ai.R;

/**
 * Holds the binding state for one item. The view-model can be null, and then every bound text,
 * image and command is set to null and the tag count to 0.
 */
public class MessageListItemBindingImpl extends MessageListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 14);
        sViewsWithIds.put(R.id.rv_tag_layout, 15);
        sViewsWithIds.put(R.id.icon_bottom, 16);
        sViewsWithIds.put(R.id.rl_profile_share_to_friend, 17);
        sViewsWithIds.put(R.id.main_frame_image, 18);
        sViewsWithIds.put(R.id.yuandian_1, 19);
        sViewsWithIds.put(R.id.yuandian_2, 20);
        sViewsWithIds.put(R.id.yuandian_3, 21);
        sViewsWithIds.put(R.id.yuandian_4, 22);
        sViewsWithIds.put(R.id.step1, 23);
        sViewsWithIds.put(R.id.step2, 24);
        sViewsWithIds.put(R.id.step3, 25);
        sViewsWithIds.put(R.id.step4, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container whose click is wired to openWebCommand. It is rebound only when the view-model is
     * replaced or everything is invalidated.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The text views in slots 10 to 13 show firstStepName, secondStepName, thirdStepName and
     * fourthStepName in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the drawable read from the view-model's coverImage field.
     */
    @NonNull
    private final aona.architecture.commen.ipin.widgets.dialog.RoundImageView mboundView2;
    /**
     * Slot 8 shows successRate and slot 9 shows stepCountText.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings scans the inflated root into a 27-slot array before the private constructor
     * casts each slot to its view type.
     */
    public MessageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 12 as the local field count because executeBindings registers observables under local
     * ids 0 to 11. The positional view arguments must stay in the order the base constructor takes
     * them.
     */
    private MessageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.veltenor.ai.fragment.image.ImageOverlapView2) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            );
        // Clears the tags mapBindings used to locate the bound views, so they no longer carry
        // binding markers.
        this.imageOverlap.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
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
        this.mboundView2 = (aona.architecture.commen.ipin.widgets.dialog.RoundImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.messageList.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass fills every view, including
        // the overlap images that no other bit triggers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2000 rather than ORing it in. Every mask in executeBindings
     * includes 0x2000, so this one bit reruns every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a field change, a new view-model or a full invalidation, counts as
     * pending until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 4 and casts it to ListItemMessageVm, so a value of another type
     * throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setItemVm((com.veltenor.ai.viewmodel.ListItemMessageVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is in every field mask, so the next pass re-reads all fields of the new
     * view-model and moves each listener onto its observables. The overlap images are not
     * reloaded, since that block checks only 0x2000.
     */
    public void setItemVm(@Nullable com.veltenor.ai.viewmodel.ListItemMessageVm ItemVm) {
        this.mItemVm = ItemVm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings: 0 thirdStepName, 1
     * firstStepName, 2 titleDesc, 3 tagCount, 4 successRate, 5 expenseText, 6 title, 7
     * stepCountText, 8 fourthStepName, 9 secondStepName, 10 coverImage, 11 tagItems. The handler
     * names do not decide this. A true result makes the framework request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTagCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onAuthorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onSubtitleTwoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onAvatarChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onTagListChanged((androidx.databinding.ObservableList<com.veltenor.ai.viewmodel.SelectItemTagVm>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0. Only fieldId 0, meaning the whole observable changed, marks bit 0x1.
     * Any other property id returns false, and every handler below follows the same rule.
     */
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ItemVmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ItemVmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ItemVmSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shares the mask 0x3808 with the tag list bit 0x800, so a new count also rebinds the
     * tag list.
     */
    private boolean onTagCountChanged(androidx.databinding.ObservableField<java.lang.Integer> ItemVmTagCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> ItemVmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ItemVmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthorChanged(androidx.databinding.ObservableField<java.lang.String> ItemVmAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTagChanged(androidx.databinding.ObservableField<java.lang.String> ItemVmTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeChanged(androidx.databinding.ObservableField<java.lang.String> ItemVmTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleTwoChanged(androidx.databinding.ObservableField<java.lang.String> ItemVmSubtitleTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 10, which executeBindings registers to coverImage. Bit 0x400 reruns the
     * block that sets mboundView2's drawable.
     */
    private boolean onAvatarChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemVmAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns the same block as the tag count, so bindTagList gets fresh values of count,
     * items and item binding together.
     */
    private boolean onTagListChanged(androidx.databinding.ObservableList<com.veltenor.ai.viewmodel.SelectItemTagVm> ItemVmTagList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a change arriving while views are being
     * written lands in a new flag set and schedules another pass. Each read block and its view
     * write share one mask. For example, if only successRate fired, dirtyFlags is 0x10. Then 0x10
     * & 0x3010 is nonzero and mboundView8 is updated, while 0x10 & 0x3020 is 0 and nameText keeps
     * its text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemVmThirdStepNameGet = null;
        java.lang.String ItemVmFirstStepNameGet = null;
        java.lang.String ItemVmTitleDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemVmThirdStepName = null;
        androidx.databinding.ObservableField<java.lang.String> ItemVmFirstStepName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ItemVmOpenWebCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ItemVmSuccessRate = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.veltenor.ai.viewmodel.SelectItemTagVm> ItemVmTagItemBinding = null;
        java.lang.String ItemVmSuccessRateGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemVmExpenseText = null;
        java.lang.String ItemVmExpenseTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemVmTitle = null;
        java.lang.String ItemVmTitleGet = null;
        androidx.databinding.ObservableList<com.veltenor.ai.viewmodel.SelectItemTagVm> ItemVmTagItems = null;
        androidx.databinding.ObservableField<java.lang.String> ItemVmStepCountText = null;
        androidx.databinding.ObservableField<java.lang.Integer> ItemVmTagCount = null;
        java.lang.String ItemVmStepCountTextGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemVmAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> ItemVmFourthStepName = null;
        android.graphics.drawable.Drawable ItemVmAvatarGet = null;
        java.lang.String ItemVmFourthStepNameGet = null;
        int ItemVmTagCountInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> ItemVmTitleDesc = null;
        androidx.databinding.ObservableField<java.lang.String> ItemVmSecondStepName = null;
        java.lang.String ItemVmSecondStepNameGet = null;
        java.lang.Integer ItemVmTagCountGet = null;

        // Skips all reads when no tracked bit is set; 0x3fff covers bits 0 to 13, every flag this
        // class uses.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Runs when thirdStepName fired (0x1), the view-model was replaced (0x1000) or a full
            // rebind was asked (0x2000). A null view-model or field gives null text.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // read ItemVm.thirdStepName
                    ItemVmThirdStepName = (mItemVm != null) ? mItemVm.thirdStepName : null;
                    // read ItemVm.thirdStepName.get()
                    ItemVmThirdStepNameGet = (ItemVmThirdStepName != null) ? ItemVmThirdStepName.get() : null;


                    // Moves the listener for local id 0 onto the current observable, or drops it
                    // when that is null. Changes on a replaced view-model's field then no longer
                    // reach this binding.
                    updateRegistration(0, ItemVmThirdStepName);
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    // read ItemVm.firstStepName
                    ItemVmFirstStepName = (mItemVm != null) ? mItemVm.firstStepName : null;
                    // read ItemVm.firstStepName.get()
                    ItemVmFirstStepNameGet = (ItemVmFirstStepName != null) ? ItemVmFirstStepName.get() : null;


                    updateRegistration(1, ItemVmFirstStepName);
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    // read ItemVm.titleDesc
                    ItemVmTitleDesc = (mItemVm != null) ? mItemVm.titleDesc : null;
                    // read ItemVm.titleDesc.get()
                    ItemVmTitleDescGet = (ItemVmTitleDesc != null) ? ItemVmTitleDesc.get() : null;


                    updateRegistration(2, ItemVmTitleDesc);
            }
            // openWebCommand is a plain reference, not an observable, so it is re-read only on the
            // view-model or full-rebind bits.
            if ((dirtyFlags & 0x3000L) != 0) {

                    // read ItemVm.openWebCommand
                    ItemVmOpenWebCommand = (mItemVm != null) ? mItemVm.openWebCommand : null;
            }
            // All three tag values are read together because bindTagList takes them together.
            // tagItemBinding is not observed, and safeUnbox turns a null count into 0.
            if ((dirtyFlags & 0x3808L) != 0) {

                    // read ItemVm.tagCount
                    ItemVmTagCount = (mItemVm != null) ? mItemVm.tagCount : null;
                    // read ItemVm.tagItemBinding
                    ItemVmTagItemBinding = (mItemVm != null) ? mItemVm.tagItemBinding : null;
                    // read ItemVm.tagItems
                    ItemVmTagItems = (mItemVm != null) ? mItemVm.tagItems : null;


                    updateRegistration(3, ItemVmTagCount);
                    updateRegistration(11, ItemVmTagItems);


                    // read ItemVm.tagCount.get()
                    ItemVmTagCountGet = (ItemVmTagCount != null) ? ItemVmTagCount.get() : null;


                    // read ItemVm.tagCount.get().intValue()
                    ItemVmTagCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ItemVmTagCountGet);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    // read ItemVm.successRate
                    ItemVmSuccessRate = (mItemVm != null) ? mItemVm.successRate : null;
                    // read ItemVm.successRate.get()
                    ItemVmSuccessRateGet = (ItemVmSuccessRate != null) ? ItemVmSuccessRate.get() : null;


                    updateRegistration(4, ItemVmSuccessRate);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    // read ItemVm.expenseText
                    ItemVmExpenseText = (mItemVm != null) ? mItemVm.expenseText : null;
                    // read ItemVm.expenseText.get()
                    ItemVmExpenseTextGet = (ItemVmExpenseText != null) ? ItemVmExpenseText.get() : null;


                    updateRegistration(5, ItemVmExpenseText);
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    // read ItemVm.title
                    ItemVmTitle = (mItemVm != null) ? mItemVm.title : null;
                    // read ItemVm.title.get()
                    ItemVmTitleGet = (ItemVmTitle != null) ? ItemVmTitle.get() : null;


                    updateRegistration(6, ItemVmTitle);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    // read ItemVm.stepCountText
                    ItemVmStepCountText = (mItemVm != null) ? mItemVm.stepCountText : null;
                    // read ItemVm.stepCountText.get()
                    ItemVmStepCountTextGet = (ItemVmStepCountText != null) ? ItemVmStepCountText.get() : null;


                    updateRegistration(7, ItemVmStepCountText);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    // read ItemVm.fourthStepName
                    ItemVmFourthStepName = (mItemVm != null) ? mItemVm.fourthStepName : null;
                    // read ItemVm.fourthStepName.get()
                    ItemVmFourthStepNameGet = (ItemVmFourthStepName != null) ? ItemVmFourthStepName.get() : null;


                    updateRegistration(8, ItemVmFourthStepName);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    // read ItemVm.secondStepName
                    ItemVmSecondStepName = (mItemVm != null) ? mItemVm.secondStepName : null;
                    // read ItemVm.secondStepName.get()
                    ItemVmSecondStepNameGet = (ItemVmSecondStepName != null) ? ItemVmSecondStepName.get() : null;


                    updateRegistration(9, ItemVmSecondStepName);
            }
            // coverImage is held in the locals named avatar and registered as local id 10.
            if ((dirtyFlags & 0x3400L) != 0) {

                    // read ItemVm.coverImage
                    ItemVmAvatar = (mItemVm != null) ? mItemVm.coverImage : null;
                    // read ItemVm.coverImage.get()
                    ItemVmAvatarGet = (ItemVmAvatar != null) ? ItemVmAvatar.get() : null;


                    updateRegistration(10, ItemVmAvatar);
            }
        }

        // Runs only on a full rebind, such as the first pass after construction. Replacing the
        // view-model or changing a field does not repeat it.
        if ((dirtyFlags & 0x2000L) != 0) {

                com.veltenor.ai.util.CommonViewAdapter.loadOverlapImages(this.imageOverlap, true);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

                // timeText shows titleDesc, nameText shows expenseText and contentText shows
                // title.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, ItemVmTitleDescGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ItemVmExpenseTextGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, ItemVmTitleGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

                // The click command is rebound with the same mask as its read, so it changes only
                // with the view-model or a full rebind.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, ItemVmOpenWebCommand, false);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ItemVmFirstStepNameGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ItemVmSecondStepNameGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, ItemVmThirdStepNameGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ItemVmFourthStepNameGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

                // Sets the cover drawable. With no view-model or an empty field, the drawable
                // passed is null.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, ItemVmAvatarGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ItemVmSuccessRateGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ItemVmStepCountTextGet);
        }
        if ((dirtyFlags & 0x3808L) != 0) {

                // Receives the unboxed count, the list and its item binding. With no view-model it
                // gets 0 and two nulls.
                com.veltenor.ai.util.CommonViewAdapter.bindTagList(this.messageList, ItemVmTagCountInt0, ItemVmTagItems, ItemVmTagItemBinding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVm.thirdStepName
        flag 1 (0x2L): itemVm.firstStepName
        flag 2 (0x4L): itemVm.titleDesc
        flag 3 (0x8L): itemVm.tagCount
        flag 4 (0x10L): itemVm.successRate
        flag 5 (0x20L): itemVm.expenseText
        flag 6 (0x40L): itemVm.title
        flag 7 (0x80L): itemVm.stepCountText
        flag 8 (0x100L): itemVm.fourthStepName
        flag 9 (0x200L): itemVm.secondStepName
        flag 10 (0x400L): itemVm.avatar
        flag 11 (0x800L): itemVm.tagItems
        flag 12 (0x1000L): itemVm
        flag 13 (0x2000L): full rebind
    flag mapping end*/
}
