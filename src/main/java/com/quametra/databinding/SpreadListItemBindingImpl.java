/*
 * Fills a list row from a ListItemVM: an image from the thumbnail URL, plus title, tag and time
 * texts, and a click command on the row root. Each of the four observable string slots maps to its
 * own dirty bit, so onFieldChange marks just that field. After requestRebind, executeBindings
 * reads only the fields whose masks hit and then writes them to the views. Setting the view model,
 * or invalidateAll, sets a bit that every mask contains, which forces all reads and writes.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.ImageBindingAdapter;
import com.quametra.adapter_model.ListItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds ListItemVM's four observable strings and its itemClick to the item views. Bits: tag 0x1,
 * title 0x2, time 0x4, imageUrl 0x8, model 0x10, catch-all 0x20.
 */
public class SpreadListItemBindingImpl extends SpreadListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are found by id; all five slots come from layout tags.
        sViewsWithIds = null;
    }
    /**
     * Slot 0, the row root that takes the click command.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public SpreadListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 imageView, 2 titleText, 3 priceText, 4 descText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SpreadListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, numbered as in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings matched on, for all five slots.
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask of executeBindings, so the first pass binds
                // everything.
                mDirtyFlags = 0x20L;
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
        // binding variable id of the view model
        if (20 == variableId) {
            setViewModel((ListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ListItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask too, so replacing the model, even with null, re-reads all four
            // fields and the click command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Slot 0 is tag, 1 title, 2 time, 3 imageUrl. A fieldId other than 0 returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTagChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onTitleChange((ObservableField<String>) object, fieldId);
            case 2 :
                return onTimeChange((ObservableField<String>) object, fieldId);
            case 3 :
                return onImageUrlChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTagChange(ObservableField<String> viewModelTag, int fieldId) {
        // The four handlers differ only in their bit: 0x1 here, then 0x2, 0x4 and 0x8 below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChange(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeChange(ObservableField<String> viewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageUrlChange(ObservableField<String> viewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A field set while the views are being
        // written marks fresh bits and asks for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        String viewModelTimeGet = null;
        ObservableField<String> viewModelTime = null;
        String viewModelTagGet = null;
        String viewModelImageUrlGet = null;
        ObservableField<String> viewModelImageUrl = null;
        ObservableField<String> viewModelTag = null;
        BindingCommand viewModelItemClick = null;
        ListItemVM viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;

        // 0x30 is model plus catch-all; clickCommand is a plain field, so no field change re-reads
        // it.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelItemClick = viewModel.clickCommand;
                }
        }
        // 0x31 adds tag 0x1. The masks below add title 0x2, time 0x4 and imageUrl 0x8, so a
        // change to one field re-reads only that field.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tag
                    viewModelTag = viewModel.tag;
                }
                // Binds slot 0 to the current model's tag field and drops any listener on a
                // previous model's field. A null model leaves nothing observed and the text null.
                updateRegistration(0, viewModelTag);


                if (viewModelTag != null) {
                    // read viewModel.tag.get()
                    viewModelTagGet = viewModelTag.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                updateRegistration(2, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
        }
        // The thumbnail field sits in slot 3, so setting it marks 0x8. Example: dirtyFlags 0x8
        // gives 0x8 & 0x38 = 8, while 0x31, 0x32, 0x34 and 0x30 all give 0, so only the image is
        // reloaded.
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.thumbnail
                    viewModelImageUrl = viewModel.thumbnail;
                }
                updateRegistration(3, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.thumbnail.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Still called when the model or field is null, in which case the URL passed is null.
            ImageBindingAdapter.loadImage(this.imageView, viewModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Title and time go straight to setText; the tag goes through setDescText instead.
            this.titleText.setText(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout,
                    viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // descText receives the tag field.
            ImageBindingAdapter.setDescText(this.descText, viewModelTagGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // priceText receives the time field.
            this.priceText.setText(viewModelTimeGet);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tag
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
