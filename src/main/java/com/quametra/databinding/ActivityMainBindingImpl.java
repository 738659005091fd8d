/*
 * Binds an ActivityMainModel and a GuideViewPagerAdapter to a main screen layout that holds a
 * guide pager, an ad area, a finish button and a tab row. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits and clears them, re-reads only the model parts whose bits are set, moves listeners to the
 * current observables, and writes values into seven views. The six observable slots passed to
 * updateRegistration must agree with the cases in onFieldChange and with the masks in
 * executeBindings, so changing one of them means changing all three.
 */
package com.quametra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;
import com.quametra.adapter.GuideViewPagerAdapter;
import com.quametra.model.ActivityMainModel;
import com.quametra.model.GuideItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to create for this
     * root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 8 through 28 of the array that mapBindings fills; slots 0 to 7
        // have no id entry here and are the views whose tags the constructor resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.veiwpager2, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.ll_tab_item_home, 11);
        sViewsWithIds.put(R.id.iv_tab_item_home, 12);
        sViewsWithIds.put(R.id.iv_text_item_home, 13);
        sViewsWithIds.put(R.id.ll_tab_item_graduation, 14);
        sViewsWithIds.put(R.id.iv_tab_item_graduation, 15);
        sViewsWithIds.put(R.id.iv_text_item_graduation, 16);
        sViewsWithIds.put(R.id.ll_tab_item_second, 17);
        sViewsWithIds.put(R.id.iv_tab_item_second, 18);
        sViewsWithIds.put(R.id.iv_text_item_second, 19);
        sViewsWithIds.put(R.id.ll_tab_item_main, 20);
        sViewsWithIds.put(R.id.iv_text_item_main, 21);
        sViewsWithIds.put(R.id.iv_tab_item_main, 22);
        sViewsWithIds.put(R.id.ll_tab_item_third, 23);
        sViewsWithIds.put(R.id.iv_tab_item_third, 24);
        sViewsWithIds.put(R.id.iv_text_item_third, 25);
        sViewsWithIds.put(R.id.ll_tab_item_my, 26);
        sViewsWithIds.put(R.id.iv_tab_item_my, 27);
        sViewsWithIds.put(R.id.iv_text_item_my, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: one past 28, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observable slots, 0 to 5, that updateRegistration and
        // onFieldChange use. Each cast takes a view out of the mapped array by slot, so a mismatch
        // between the map and the casts either binds the wrong view or fails with a
        // ClassCastException.
        super(bindingComponent, root, 6
            , (Button) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (aona.architecture.commen.ipin.widgets.image.RedPointImageView) bindings[15]
            , (aona.architecture.commen.ipin.widgets.image.RedPointImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (aona.architecture.commen.ipin.widgets.image.RedPointImageView) bindings[27]
            , (aona.architecture.commen.ipin.widgets.image.RedPointImageView) bindings[18]
            , (aona.architecture.commen.ipin.widgets.image.RedPointImageView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (aona.architecture.commen.ipin.widgets.TopLineLinearLayout) bindings[14]
            , (aona.architecture.commen.ipin.widgets.TopLineLinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (aona.architecture.commen.ipin.widgets.TopLineLinearLayout) bindings[26]
            , (aona.architecture.commen.ipin.widgets.TopLineLinearLayout) bindings[17]
            , (aona.architecture.commen.ipin.widgets.TopLineLinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // These fields are only usable once the super call above has filled them, and mapBindings
        // has already read the views, so their tags can now be reset to null.
        this.finishButton.setTag(null);
        this.adImage.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.constraintRoot.setTag(null);
        this.privacyLayout.setTag(null);
        this.adTitleView.setTag(null);
        this.guidePager.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x100, the full-rebind bit, so
        // the first pass runs every block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (1 == variableId) {
            setAdapter((GuideViewPagerAdapter) variable);
        }
        else if (19 == variableId) {
            setModel((ActivityMainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 lies only inside the 0x1e0 and 0x1ff masks. Swapping the adapter by itself
     * therefore re-runs just the pager adapter block and leaves the ad and visibility views
     * untouched. Passing null is allowed and reaches BindingCollectionAdapters.setAdapter as a
     * null adapter.
     */
    public void setAdapter(@Nullable GuideViewPagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every group mask, so a new model, or null, re-reads every field, moves
     * all six listeners and rewrites every bound view. With null, the locals keep their defaults:
     * the finish button gets visibility 0, which is View.VISIBLE, and constraintRoot gets
     * View.GONE from the unboxed false.
     */
    public void setModel(@Nullable ActivityMainModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelAdVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelGuideVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelFinishButtonVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelAdIcon((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangeModelAdTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModelGuideItems((ObservableList<GuideItemViewModel>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observable changed
    private boolean onChangeModelAdVisible(ObservableField<Boolean> modelAdVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which only the 0x182 mask and the outer 0x1ff mask pick up. As a
     * result, only privacyLayout's visibility is rewritten.
     */
    private boolean onChangeModelGuideVisibility(ObservableInt modelGuideVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFinishButtonVisibility(ObservableInt modelFinishButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdIcon(ObservableField<Drawable> modelAdIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdTitle(ObservableField<String> modelAdTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 is acted on. It sets bit 0x20 so that the pager adapter block runs again
     * against the current list.
     */
    private boolean onChangeModelGuideItems(ObservableList<GuideItemViewModel> modelGuideItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // adapter and model are read once into locals, so the whole pass works on one pair even if
        // a setter runs meanwhile.
        GuideViewPagerAdapter adapter = mAdapter;
        ActivityMainModel model = mModel;
        ItemBinding modelGuideItemBinding = null;
        ObservableField<String> modelAdTitle = null;
        ObservableField<Boolean> modelAdVisible = null;
        ObservableField<Drawable> modelAdImage = null;
        BindingCommand modelAdClickCommand = null;
        ObservableInt modelGuideVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelAdVisibleGet = false;
        ObservableInt modelFinishButtonVisibility = null;
        ObservableList<GuideItemViewModel> modelGuideItems = null;
        BindingCommand modelHideAdCommand = null;
        int modelGuideVisibilityGet = 0;
        BindingCommand modelOnPageSelectedCommand = null;
        BindingCommand modelVoiceDialogCommand = null;
        BindingCommand modelSkipGuideCommand = null;
        String modelAdTitleGet = null;
        int modelFinishButtonVisibilityGet = 0;
        int modelAdVisibility = 0;
        Boolean modelAdVisibleGet = null;
        Drawable modelAdImageGet = null;

        // 0x1ff covers flags 0 to 8. The bits 0x200 and 0x400 are set only inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // The commands are plain fields with no listener slot. They are re-read only when
                // the model itself is set or everything is invalidated (0x80 or 0x100), so
                // replacing a command on the same model object does not reach the views until
                // then.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (model != null) {
                            // read model.onPageSelectedCommand
                            modelOnPageSelectedCommand = model.onPageSelectedCommand;
                            // read model.adClickCommand
                            modelAdClickCommand = model.adClickCommand;
                            // read model.hideAdCommand
                            modelHideAdCommand = model.hideAdCommand;
                            // read model.voiceDialogCommand
                            modelVoiceDialogCommand = model.voiceDialogCommand;
                            // read model.skipGuideCommand
                            modelSkipGuideCommand = model.skipGuideCommand;
                        }
                }

                // Example: adVisible changing to true sets 0x1. 0x181 & 0x1 is nonzero, so the
                // value is read and constraintRoot becomes VISIBLE, while the 0x180 command block
                // is skipped.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (model != null) {
                            // read model.adVisible
                            modelAdVisible = model.adVisible;
                        }
                        // Moves the slot 0 listener from the previous observable to this one, or
                        // drops it when modelAdVisible is null.
                        updateRegistration(0, modelAdVisible);

                        if (modelAdVisible != null) {
                            // read model.adVisible.get()
                            modelAdVisibleGet = modelAdVisible.get();
                        }

                        // safeUnbox turns a missing Boolean, whether from a null model, a null
                        // observable or null content, into false. The ad area then falls back to
                        // GONE instead of failing on unboxing.
                        androidxDatabindingViewDataBindingSafeUnboxModelAdVisibleGet = ViewDataBinding.safeUnbox(modelAdVisibleGet);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModelAdVisibleGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        modelAdVisibility = ((androidxDatabindingViewDataBindingSafeUnboxModelAdVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }

                // The int goes straight to setVisibility, so the model must hold one of the View
                // visibility constants. With no observable, the default 0 makes privacyLayout
                // VISIBLE.
                if ((dirtyFlags & 0x182L) != 0) {

                        if (model != null) {
                            // read model.guideVisibility
                            modelGuideVisibility = model.guideVisibility;
                        }
                        updateRegistration(1, modelGuideVisibility);

                        if (modelGuideVisibility != null) {
                            modelGuideVisibilityGet = modelGuideVisibility.get();
                        }
                }

                // Same flow for slot 2 and the finish button: a null model or null observable
                // leaves 0, which shows the button.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (model != null) {
                            // read model.finishButtonVisibility
                            modelFinishButtonVisibility = model.finishButtonVisibility;
                        }
                        updateRegistration(2, modelFinishButtonVisibility);

                        if (modelFinishButtonVisibility != null) {
                            modelFinishButtonVisibilityGet = modelFinishButtonVisibility.get();
                        }
                }

                // 0x1e0 covers items (0x20), adapter (0x40), model (0x80) and full rebind (0x100).
                // The pager adapter is reset when any of them changes. modelGuideItemBinding is read
                // alongside but has no bit of its own.
                if ((dirtyFlags & 0x1e0L) != 0) {

                        if (model != null) {
                            // read model.guideItemBinding
                            modelGuideItemBinding = model.guideItemBinding;
                            // read model.guideItems
                            modelGuideItems = model.guideItems;
                        }
                        updateRegistration(5, modelGuideItems);
                }

                // Slot 3 tracks model.adImage. A null at any level passes null to
                // setImageDrawable, which clears the image on adImage.
                if ((dirtyFlags & 0x188L) != 0) {

                        if (model != null) {
                            // read model.adIcon
                            modelAdImage = model.adImage;
                        }
                        updateRegistration(3, modelAdImage);

                        if (modelAdImage != null) {
                            modelAdImageGet = modelAdImage.get();
                        }
                }

                // Slot 4 feeds adTitleView. A null title from any level reaches
                // TextViewBindingAdapter.setText as null.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (model != null) {
                            // read model.adTitle
                            modelAdTitle = model.adTitle;
                        }
                        updateRegistration(4, modelAdTitle);

                        if (modelAdTitle != null) {
                            modelAdTitleGet = modelAdTitle.get();
                        }
                }
        }

        // Each view write below uses the same mask as the block that produced its value, so a view
        // is touched only when that value was just re-read. Otherwise the local would still hold
        // its default and would overwrite the view.
        if ((dirtyFlags & 0x184L) != 0) {
            this.finishButton.setVisibility(modelFinishButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            ViewAdapter.onClickCommand(this.finishButton, modelSkipGuideCommand, false);
            ViewAdapter.onClickCommand(this.adImage, modelAdClickCommand, false);
            ViewAdapter.onClickCommand(this.contentLayout, modelVoiceDialogCommand, false);
            ViewAdapter.onClickCommand(this.adTitleView, modelHideAdCommand, false);
            // Only the page-selected command is attached to guidePager; the other two command
            // positions get null.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.guidePager, (BindingCommand) null, modelOnPageSelectedCommand, (BindingCommand) null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.adImage, modelAdImageGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.constraintRoot.setVisibility(modelAdVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.privacyLayout.setVisibility(modelGuideVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adTitleView, modelAdTitleGet);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
            // Links the pager to the item binding, the list and the adapter, with no page titles.
            // With a null model, both the item binding and the list are null.
            BindingCollectionAdapters.setAdapter(this.guidePager, modelGuideItemBinding, modelGuideItems, adapter, (BindingViewPagerAdapter.PageTitles) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.adVisible
        flag 1 (0x2L): model.guideVisibility
        flag 2 (0x4L): model.finishButtonVisibility
        flag 3 (0x8L): model.adIcon
        flag 4 (0x10L): model.adTitle
        flag 5 (0x20L): model.guideItems
        flag 6 (0x40L): adapter
        flag 7 (0x80L): model
        flag 8 (0x100L): null
        flag 9 (0x200L): model.adVisible is false ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.adVisible is true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
