/*
 * Binds one ListItemMessageVm to a message row: title, content and push time texts, an avatar
 * image with a show/hide flag, and a click command on the lower part of the row. Each observable
 * field of the item is registered in a slot, and a change sets that slot's bit. executeBindings
 * then re-reads and re-applies only the matching groups. Bit 0x20 marks a new item and 0x40 a full
 * invalidation, and both are in every group mask.
 */
package com.quametra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quametra.adapter_model.ListItemMessageVm;
import aona.architecture.commen.ipin.widgets.dialog.RoundImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MessageListItemBindingImpl extends MessageListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, mapBindings finds all seven views through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RoundImageView avatarImage;
    @NonNull
    private final ConstraintLayout topLayout;
    @NonNull
    private final ConstraintLayout bottomLayout;
    /**
     * All bits are set until the constructor's invalidateAll sets 0x40.
     */
    private long dirtyFlags = -1L;

    public MessageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array. The private constructor casts entries 3, 5, 6 and
        // 1 into the base class's container, title, detail and summary fields, and keeps entries
        // 0, 2 and 4 here.
        this(bindingComponent, root, mapBindings(bindingComponent
                , root, 7, sIncludes, sViewsWithIds));
    }

    private MessageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local slots, 0 to 4, one for each observed item field.
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        this.containerLayout.setTag(null);
        this.titleView.setTag(null);
        this.topLayout = (ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.avatarImage = (RoundImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.detailView.setTag(null);
        this.summaryView.setTag(null);
        this.setRootTag(root);
        // First full bind. With no item set, every text is null, the image is cleared and the
        // picture views are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x40, which every group mask contains.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20, the item view model, is accepted; any other id returns false.
        if (20 == variableId) {
            setItemVm((ListItemMessageVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemVm(@Nullable ListItemMessageVm ItemVm) {
        // Setting a new item, or null, rebinds every view through bit 0x20.
        this.mItemVm = ItemVm;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is title, 1 is showPicture, 2 is
        // content, 3 is pushTime and 4 is picture.
        switch (localFieldId) {
            case 0:
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onVisibleChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onContentChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onPushTimeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onPictureChange((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChange(ObservableField<String> TitleChange, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the title bit 0x1. Any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleChange(ObservableField<Boolean> VisibleChange, int fieldId) {
        // showPicture drives the visibility of both the container and the avatar.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onContentChange(ObservableField<String> ContentChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPushTimeChange(ObservableField<String> PushTimeChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onPictureChange(ObservableField<Drawable> PictureChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear under the lock, so changes made during binding start a new pass
            // instead of being lost.
            this.dirtyFlags = 0;
        }
        ListItemMessageVm ItemVm = mItemVm;
        Drawable ItemVmPictureGet = null;
        String ItemVmContentGet = null;
        String ItemVmPushTimeGet = null;
        int ItemVmShowPictureVISIBLEVGONE = 0;
        BindingCommand ItemVmClickCommand = null;
        String ItemVmTitleGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // The click command is not observable. It is re-read only for a new item or a full
            // invalidation.
            if ((dirtyFlags & 0x60L) != 0 && ItemVm != null) {
                // read itemVm.clickCommand
                ItemVmClickCommand = ItemVm.clickCommand;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> ItemVmTitle = null;
                if (ItemVm != null) {
                    // read itemVm.title
                    ItemVmTitle = ItemVm.title;
                }
                // Re-registers slot 0 on the current title field, or drops the watch when there is
                // no item.
                updateRegistration(0, ItemVmTitle);
                if (ItemVmTitle != null) {
                    ItemVmTitleGet = ItemVmTitle.get();
                }
            }
            long showPictureDirty = dirtyFlags & 0x62L;
            if (showPictureDirty != 0) {
                ObservableField<Boolean> ItemVmShowPicture = null;
                if (ItemVm != null) {
                    // read itemVm.showPicture
                    ItemVmShowPicture = ItemVm.showPicture;
                }
                updateRegistration(1, ItemVmShowPicture);
                // A null item, field or value unboxes to false, which hides the picture views.
                boolean itemVmShowPictureGet = ViewDataBinding.safeUnbox(ItemVmShowPicture != null ? ItemVmShowPicture.get() : null);
                if (showPictureDirty != 0) {
                    if (itemVmShowPictureGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                ItemVmShowPictureVISIBLEVGONE = itemVmShowPictureGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> ItemVmContent = null;
                if (ItemVm != null) {
                    // read itemVm.content
                    ItemVmContent = ItemVm.content;
                }
                updateRegistration(2, ItemVmContent);
                if (ItemVmContent != null) {
                    ItemVmContentGet = ItemVmContent.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> ItemVmPushTime = null;
                if (ItemVm != null) {
                    // read itemVm.pushTime
                    ItemVmPushTime = ItemVm.pushTime;
                }
                updateRegistration(3, ItemVmPushTime);
                if (ItemVmPushTime != null) {
                    ItemVmPushTimeGet = ItemVmPushTime.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Drawable> ItemVmPicture = null;
                if (ItemVm != null) {
                    // read itemVm.picture
                    ItemVmPicture = ItemVm.picture;
                }
                updateRegistration(4, ItemVmPicture);
                if (ItemVmPicture != null) {
                    ItemVmPictureGet = ItemVmPicture.get();
                }
            }
        }
        // Example: setting the item's showPicture to true reports on slot 1 and sets 0x2. Among
        // the setter masks this matches only 0x62, so both views become VISIBLE while the texts
        // and image stay untouched.
        if ((dirtyFlags & 0x62L) != 0) {
            this.containerLayout.setVisibility(ItemVmShowPictureVISIBLEVGONE);
            this.avatarImage.setVisibility(ItemVmShowPictureVISIBLEVGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.titleView.setText(ItemVmTitleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A click on the bottom layout runs the item's click command. When no item is set, the
            // command passed is null.
            ViewAdapter.onClickCommand(this.bottomLayout, ItemVmClickCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // A null drawable clears the avatar.
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, ItemVmPictureGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.detailView.setText(ItemVmContentGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // pushTime is shown in summaryView and content in detailView, so the view names do not
            // follow the field names.
            TextViewBindingAdapter.setText(this.summaryView, ItemVmPushTimeGet);
        }
    }
}
