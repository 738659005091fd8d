/*
 * Binds a FragmentTabHomeSchoolHeightModel to the school-height section's views. The model's
 * count, items and itemBinding feed the recycler view, hasItems decides which layouts are visible,
 * and two commands become click handlers. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then refreshes only the view groups whose masks they hit. The three observable fields are
 * watched through registration slots 0 (count), 1 (items) and 2 (hasItems), which onFieldChange
 * maps back to dirty bits.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;
import com.quametra.fragment.homemodel.FragmentTabHomeSchoolHeightModel;

public class FragmentHomeHeighSchoolBindingImpl extends FragmentHomeHeighSchoolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expressions are found by id; the values 6 to 8 are their
        // slots in the nine-element bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_can_school, 6);
        sViewsWithIds.put(R.id.ll_home_v7_sch_more, 7);
        sViewsWithIds.put(R.id.text_add_nolist, 8);
    }
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.HorizontalScrollView horizontalScroll;

    public FragmentHomeHeighSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and fills a 9-slot array from the views' binding tags and
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeHeighSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching registrations 0 to 2 in executeBindings;
        // each cast must agree with the view stored in that slot of the bindings array.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        this.rankLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.horizontalScroll = (android.widget.HorizontalScrollView) bindings[3];
        this.horizontalScroll.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first executeBindings pass write every view, even before
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 lies inside every mask executeBindings
                // tests (0x1b, 0x18, 0x1c).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is routed to the model setter; any other id is ignored and reported back as
        // false.
        if (4 == variableId) {
            setSchoolHeightModel((com.quametra.fragment.homemodel.FragmentTabHomeSchoolHeightModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchoolHeightModel(@Nullable com.quametra.fragment.homemodel.FragmentTabHomeSchoolHeightModel SchoolHeightModel) {
        this.mSchoolHeightModel = SchoolHeightModel;
        synchronized(this) {
            // Bit 0x8 lies inside all three masks, so a new model refreshes the list, the
            // visibility and the click handlers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; returning true tells the
        // caller that a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSchoolHeightModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSchoolHeightModelItems((androidx.databinding.ObservableList<com.quametra.adapter_model.GrideSchoolHeighViewModel>) object, fieldId);
            case 2 :
                return onChangeSchoolHeightModelHasItems((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSchoolHeightModelCount(androidx.databinding.ObservableField<java.lang.Integer> SchoolHeightModelCount, int fieldId) {
        // Only fieldId 0 marks count dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSchoolHeightModelItems(androidx.databinding.ObservableList<com.quametra.adapter_model.GrideSchoolHeighViewModel> SchoolHeightModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSchoolHeightModelHasItems(androidx.databinding.ObservableField<java.lang.Boolean> SchoolHeightModelHasItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int schoolHeightModelCountGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> schoolHeightModelHasItems = null;
        androidx.databinding.ObservableField<java.lang.Integer> schoolHeightModelCount = null;
        boolean schoolHeightModelHasItemsGet = false;
        java.lang.Boolean schoolHeightModelHasItemsGetJavaLangBoolean = null;
        java.lang.Integer schoolHeightModelCountGetJavaLangInteger = null;
        androidx.databinding.ObservableList<com.quametra.adapter_model.GrideSchoolHeighViewModel> schoolHeightModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.quametra.adapter_model.GrideSchoolHeighViewModel> schoolHeightModelItemBinding = null;
        int rankLayoutVisibility = 0;
        int contentLayoutVisibility = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelWebClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginCommand = null;

        FragmentTabHomeSchoolHeightModel model = mSchoolHeightModel;
        // Mask 0x1b covers count, items, model and full refresh. For example, a count change alone
        // sets 0x1, which hits this mask but not 0x18 or 0x1c, so only the recycler view is
        // re-bound.
        if ((dirtyFlags & 0x1bL) != 0) {

                    if (model != null) {
                        // read SchoolHeightModel.count
                        schoolHeightModelCount = model.count;
                        // read SchoolHeightModel.items
                        schoolHeightModelItems = model.items;
                        // read SchoolHeightModel.itemBinding
                        schoolHeightModelItemBinding = model.itemBinding;
                    }
                    // Re-registering moves the listeners onto the current model's observables;
                    // passing null drops the listener held in that slot.
                    updateRegistration(0, schoolHeightModelCount);
                    updateRegistration(1, schoolHeightModelItems);


                    // A null model or a null count leaves the Integer null, and safeUnbox turns
                    // that into 0.
                    if (schoolHeightModelCount != null) {
                        // read SchoolHeightModel.count.get()
                        schoolHeightModelCountGetJavaLangInteger = schoolHeightModelCount.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(SchoolHeightModel.count.get())
                        schoolHeightModelCountGet = androidx.databinding.ViewDataBinding.safeUnbox(schoolHeightModelCountGetJavaLangInteger);
        }
        // The commands are plain fields rather than observables, so they are re-read only when the
        // model is replaced or on a full refresh.
        if (((dirtyFlags & 0x18L) != 0) && (model != null)) {
                    // read SchoolHeightModel.loginCommand
                    loginCommand = model.loginCommand;
                    // read SchoolHeightModel.webClickCommand
                    modelWebClickCommand = model.webClickCommand;
        }
        if (((dirtyFlags & 0x1cL) != 0)) {

                    if (model != null) {
                        // read SchoolHeightModel.hasItems
                        schoolHeightModelHasItems = model.hasItems;
                    }
                    // Slot 2 is registered only in this block, so hasItems is watched once mask
                    // 0x1c has fired, which the initial full refresh guarantees.
                    updateRegistration(2, schoolHeightModelHasItems);


                    if (schoolHeightModelHasItems != null) {
                        // read SchoolHeightModel.hasItems.get()
                        schoolHeightModelHasItemsGetJavaLangBoolean = schoolHeightModelHasItems.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(SchoolHeightModel.hasItems.get())
                        schoolHeightModelHasItemsGet = androidx.databinding.ViewDataBinding.safeUnbox(schoolHeightModelHasItemsGetJavaLangBoolean);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(schoolHeightModelHasItemsGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // With hasItems true, rankLayout and horizontalScroll are shown.
                    if(schoolHeightModelHasItemsGet) {
                            rankLayoutVisibility = View.VISIBLE;
                    }
                    else {
                            rankLayoutVisibility = View.GONE;
                    }
                    // contentLayout gets the opposite value. With a null model or a null hasItems,
                    // safeUnbox yields false, so rankLayout and horizontalScroll are GONE and
                    // contentLayout is VISIBLE.
                    contentLayoutVisibility = (schoolHeightModelHasItemsGet) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The unboxed count (0 when null) is passed to ImageBindingAdapter.setItems together
            // with the items and itemBinding.
            com.quametra.adapter_model.ImageBindingAdapter.setItems(this.recyclerView, schoolHeightModelCountGet, schoolHeightModelItems, schoolHeightModelItemBinding);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.rankLayout.setVisibility(rankLayoutVisibility);
            // horizontalScroll reuses rankLayoutVisibility, so it always shows and hides together
            // with rankLayout.
            this.horizontalScroll.setVisibility(rankLayoutVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model both commands are null and are still passed on.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rankLayout, loginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, modelWebClickCommand, false);
        }
    }
    // 0x1: count, 0x2: items, 0x4: hasItems, 0x8: model, 0x10: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
