/*
 * Binds a message item to an ItemMessageVm. Title, content and push time go to text views, picture
 * to an image view, and a click command to a container. hasPicture controls the visibility of both
 * the badge layout and the picture view. Field listeners and setItemVm set bits in mDirtyFlags,
 * and invalidateAll sets the full-rebind bit. executeBindings takes and clears those bits under
 * the object lock, then re-reads and writes only the parts whose masks match.
 */
package com.veltenor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltenor.ai.activity.model.ItemMessageVm;

public class MessageListItemMsBindingImpl extends MessageListItemMsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The layout has no id-only views, so all seven mapped slots hold bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container that receives clickCommand.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Shows picture and takes the same visibility as badgeLayout.
     */
    @NonNull
    private final aona.architecture.commen.ipin.widgets.dialog.RoundImageView mboundView4;

    /**
     * mapBindings fills slots 0 to 6, one per bound view.
     */
    public MessageListItemMsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 5 matches the ids 0 to 4 that executeBindings registers.
     */
    private MessageListItemMsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.badgeLayout.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (aona.architecture.commen.ipin.widgets.dialog.RoundImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with only the full-rebind bit 0x40 and requests the
        // first pass.
        invalidateAll();
    }

    /**
     * Every mask in executeBindings includes 0x40, so this single bit refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Only variable id 3 is accepted, cast to ItemMessageVm. Other ids return false and leave the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItemVm((ItemMessageVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every field mask, so a new view-model re-reads all five observables and the
     * click command and moves their listeners.
     */
    public void setItemVm(@Nullable ItemMessageVm ItemVm) {
        this.mItemVm = ItemVm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId follows the updateRegistration ids in executeBindings: 0 title, 1 hasPicture, 2
     * content, 3 pushTime, 4 picture. Each handler marks its bit only for fieldId 0 and returns
     * false otherwise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onAvatarChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ItemVmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles hasPicture. Bit 0x2 reruns the visibility block for both badgeLayout and
     * mboundView4.
     */
    private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ItemVmHasPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onValueChanged(androidx.databinding.ObservableField<java.lang.String> ItemVmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ItemVmPushTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemVmPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a change during this pass schedules a new one
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> ItemVmTitle = null;
        int ItemVmHasPictureViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand ItemVmClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ItemVmContent = null;
        java.lang.String ItemVmPushTimeGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemVmPicture = null;
        java.lang.String ItemVmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemVmPushTime = null;
        android.graphics.drawable.Drawable ItemVmPictureGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemVmHasPicture = null;
        boolean ItemVmHasPictureGet = false;
        java.lang.String ItemVmContentGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                    // read ItemVm.clickCommand
                    ItemVmClickCommand = (mItemVm != null) ? mItemVm.clickCommand : null;
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    // read ItemVm.title
                    ItemVmTitle = (mItemVm != null) ? mItemVm.title : null;
                    // read ItemVm.title.get()
                    ItemVmTitleGet = (ItemVmTitle != null) ? ItemVmTitle.get() : null;


                    updateRegistration(0, ItemVmTitle);
            }
            // safeUnbox maps a null hasPicture field or null view-model to false. True gives
            // View.VISIBLE, while false or null gives View.GONE, which hides both views by
            // default.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read ItemVm.hasPicture
                    ItemVmHasPicture = (mItemVm != null) ? mItemVm.hasPicture : null;


                    updateRegistration(1, ItemVmHasPicture);


                    // read ItemVm.hasPicture.get()
                    ItemVmHasPictureGet = androidx.databinding.ViewDataBinding.safeUnbox(ItemVmHasPicture != null ? ItemVmHasPicture.get() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(ItemVmHasPictureGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ItemVm.hasPicture.get() ? View.VISIBLE : View.GONE
                    ItemVmHasPictureViewVISIBLEViewGONE = ((ItemVmHasPictureGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read ItemVm.content
                    ItemVmContent = (mItemVm != null) ? mItemVm.content : null;
                    // read ItemVm.content.get()
                    ItemVmContentGet = (ItemVmContent != null) ? ItemVmContent.get() : null;


                    updateRegistration(2, ItemVmContent);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read ItemVm.pushTime
                    ItemVmPushTime = (mItemVm != null) ? mItemVm.pushTime : null;
                    // read ItemVm.pushTime.get()
                    ItemVmPushTimeGet = (ItemVmPushTime != null) ? ItemVmPushTime.get() : null;


                    updateRegistration(3, ItemVmPushTime);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read ItemVm.picture
                    ItemVmPicture = (mItemVm != null) ? mItemVm.picture : null;
                    // read ItemVm.picture.get()
                    ItemVmPictureGet = (ItemVmPicture != null) ? ItemVmPicture.get() : null;


                    updateRegistration(4, ItemVmPicture);
            }
        }

        // Both views always get the same value, so the badge is visible exactly when the picture
        // view is.
        if ((dirtyFlags & 0x62L) != 0) {

                // android:visibility
                this.badgeLayout.setVisibility(ItemVmHasPictureViewVISIBLEViewGONE);
                this.mboundView4.setVisibility(ItemVmHasPictureViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // titleText and valueText are set directly, while subtitleText goes through
                // TextViewBindingAdapter. A null view-model gives null text in all three.
                this.titleText.setText(ItemVmTitleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // clickCommand is not observed, so it is rebound only with the view-model or
                // full-rebind bits.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, ItemVmClickCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // picture is registered as local id 4. Bit 0x10 or a view-model change reruns this
                // write.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, ItemVmPictureGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                this.valueText.setText(ItemVmContentGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ItemVmPushTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVm.title
        flag 1 (0x2L): itemVm.hasPicture
        flag 2 (0x4L): itemVm.content
        flag 3 (0x8L): itemVm.pushTime
        flag 4 (0x10L): itemVm.picture
        flag 5 (0x20L): itemVm
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): itemVm.hasPicture.get() is false
        flag 8 (0x100L): itemVm.hasPicture.get() is true
    flag mapping end*/
}
