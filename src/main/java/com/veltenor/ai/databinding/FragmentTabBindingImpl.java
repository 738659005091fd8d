/*
 * Keeps a five-tab header in step with TabFragmentViewModel. For each of five
 * ObservableField<Boolean> selection flags, it shows or hides one indicator image and gives one
 * tab text the sp_25 size when true or sp_15 when false, passing the flag to
 * CommonViewAdapter.bindBoldText; it also puts the model's click command on tabImage1. setVariable
 * or setViewModel stores the model, observed flag changes reach onFieldChange as single dirty
 * bits, and executeBindings later re-reads only what those bits mark. The dirty bits are shared
 * under a lock on this object: 0x1 tab3, 0x2 tab1, 0x4 tab5, 0x8 tab4, 0x10 tab2, 0x20 view model,
 * 0x40 full rebind.
 */
package com.veltenor.ai.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veltenor.ai.R;
import com.veltenor.ai.util.CommonViewAdapter;
import com.veltenor.ai.viewmodel.TabFragmentViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentTabBindingImpl extends FragmentTabBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression go to fixed slots 12 to 18 of the bindings array.
     * Slot 0 is the root, and slots 1 to 11 hold the tab images and texts, which mapBindings finds
     * by their binding tags rather than by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.ll_tab_item_1, 13);
        sViewsWithIds.put(R.id.ll_tab_item_2, 14);
        sViewsWithIds.put(R.id.ll_tab_item_3, 15);
        sViewsWithIds.put(R.id.ll_tab_item_4, 16);
        sViewsWithIds.put(R.id.ll_tab_item_5, 17);
        sViewsWithIds.put(R.id.viewPagerHome, 18);
    }

    /**
     * Root view taken from slot 0 of the bindings array.
     */
    private final ConstraintLayout mboundView0;

    public FragmentTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 19-slot array, indexes 0 to 18, one slot per bound or id-bearing
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 used by
        // updateRegistration and onFieldChange. Slot order does not follow the view names:
        // tabImage1 is slot 11, tabText1 slot 1, tabImage2 slot 2, tabText2 slot 3, and so on up
        // to tabImage6 at slot 10.
        super(bindingComponent, root, 5
                , (ImageView) bindings[11], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[6],
                (ImageView) bindings[8], (ImageView) bindings[10], (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[9], (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[12], (ViewPager) bindings[18]
        );

        // Each view's tag held the marker mapBindings used to find it; it is cleared now that the
        // view is held in a field.
        this.tabImage1.setTag(null);
        this.tabImage2.setTag(null);
        this.tabImage3.setTag(null);
        this.tabImage4.setTag(null);
        this.tabImage5.setTag(null);
        this.tabImage6.setTag(null);
        this.tabText1.setTag(null);
        this.tabText2.setTag(null);
        this.tabText3.setTag(null);
        this.tabText4.setTag(null);
        this.tabText5.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // The field initializer has already set every dirty bit; this narrows the flags to 0x40,
        // so the first executeBindings pass updates every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 drops any earlier bits, but it loses nothing: every mask tested in
            // executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70) includes 0x40, so all sections
            // run.
            mDirtyFlags = 0x40L;
        }
        // Only schedules a pass; the views change when executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change is waiting for executeBindings; the lock matches the one
            // the writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts, and any other id returns false so the
        // caller can tell it was not applied. With id 4, a value that is not a
        // TabFragmentViewModel fails the cast with ClassCastException.
        if (4 == variableId) {
            setViewModel((TabFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is in every mask of executeBindings, so setting a model, or null, re-reads all five
     * flags and the click command. notifyPropertyChanged reports the change under the same id 4
     * that setVariable checks.
     */
    public void setViewModel(TabFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // tab3Selected, 1 tab1Selected, 2 tab5Selected, 3 tab4Selected, 4 tab2Selected. An unknown
        // slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onBooleanFieldChanged0((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onBooleanFieldChanged1((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onBooleanFieldChanged2((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onBooleanFieldChanged3((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onBooleanFieldChanged4((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the whole-object notification an ObservableField sends when its value is
     * set, marks the bit; returning true makes the framework request a rebind. Bit 0x1 feeds the
     * 0x61 section, which drives tabImage4 and tabText3, and the four handlers below follow the
     * same rule.
     */
    private boolean onBooleanFieldChanged0(ObservableField<Boolean> viewModelTab3Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds the 0x62 section, which drives tabImage2 and tabText1.
     */
    private boolean onBooleanFieldChanged1(ObservableField<Boolean> viewModelTab1Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds the 0x64 section, which drives tabImage6 and tabText5.
     */
    private boolean onBooleanFieldChanged2(ObservableField<Boolean> viewModelTab5Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 feeds the 0x68 section, which drives tabImage5 and tabText4.
     */
    private boolean onBooleanFieldChanged3(ObservableField<Boolean> viewModelTab4Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 feeds the 0x70 section, which drives tabImage3 and tabText2.
     */
    private boolean onBooleanFieldChanged4(ObservableField<Boolean> viewModelTab2Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A flag that changes while this pass
        // runs then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from a single model reference even if
        // setViewModel runs meanwhile.
        TabFragmentViewModel viewModel = mViewModel;
        BindingCommand viewModelLoginCommand = null;
        boolean viewModelTab1SelectedGet = false;
        boolean viewModelTab2SelectedGet = false;
        boolean viewModelTab3SelectedGet = false;
        boolean viewModelTab4SelectedGet = false;
        boolean viewModelTab5SelectedGet = false;
        int viewModelTab1SelectedViewVISIBLEViewGONE = 0;
        int viewModelTab2SelectedViewVISIBLEViewGONE = 0;
        int viewModelTab3SelectedViewVISIBLEViewGONE = 0;
        int viewModelTab4SelectedViewVISIBLEViewGONE = 0;
        int viewModelTab5SelectedViewVISIBLEViewGONE = 0;
        float viewModelTab1SelectedTextSize = 0;
        float viewModelTab2SelectedTextSize = 0;
        float viewModelTab3SelectedTextSize = 0;
        float viewModelTab4SelectedTextSize = 0;
        float viewModelTab5SelectedTextSize = 0;

        // 0x7f is the union of all seven bits, so the read phase is skipped entirely when nothing
        // is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 = 0x40 | 0x20 | 0x1, so this section runs for a full rebind, a new model or a
            // tab3Selected change. For example, if only tab3Selected is set to true, the flags are
            // 0x1: this section reads true and picks VISIBLE and sp_25, and the other four tab
            // sections skip.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Boolean> viewModelTab3Selected = null;
                if (viewModel != null) {
                    viewModelTab3Selected = viewModel.tab3Selected;
                }
                // Moves the slot-0 listener to the current field, or drops it when the model or
                // field is null, so later changes keep reaching onBooleanFieldChanged0.
                updateRegistration(0, viewModelTab3Selected);
                // safeUnbox turns a null field or a null value into false, so a missing model
                // shows the tab as unselected.
                viewModelTab3SelectedGet = ViewDataBinding.safeUnbox(viewModelTab3Selected != null ? viewModelTab3Selected.get() : null);

                if (viewModelTab3SelectedGet) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x200000L;
                }

                viewModelTab3SelectedViewVISIBLEViewGONE = viewModelTab3SelectedGet ? View.VISIBLE : View.GONE;
                // getDimension returns pixels, which TextViewBindingAdapter.setTextSize applies as
                // a pixel size.
                Resources resources = tabText3.getResources();
                viewModelTab3SelectedTextSize = viewModelTab3SelectedGet
                        ? resources.getDimension(R.dimen.sp_25) : resources.getDimension(R.dimen.sp_15);
            }
            // Same steps for tab1Selected in slot 1. Its results go to tabImage2 and tabText1,
            // while tabImage1 is tied to no flag.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> viewModelTab1Selected = null;
                if (viewModel != null) {
                    viewModelTab1Selected = viewModel.tab1Selected;
                }
                updateRegistration(1, viewModelTab1Selected);
                viewModelTab1SelectedGet = ViewDataBinding.safeUnbox(viewModelTab1Selected != null ? viewModelTab1Selected.get() : null);

                if (viewModelTab1SelectedGet) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800000L;
                }

                Resources resources = tabText1.getResources();
                viewModelTab1SelectedTextSize = viewModelTab1SelectedGet
                        ? resources.getDimension(R.dimen.sp_25) : resources.getDimension(R.dimen.sp_15);
                viewModelTab1SelectedViewVISIBLEViewGONE = viewModelTab1SelectedGet ? View.VISIBLE : View.GONE;
            }
            // Same steps for tab5Selected in slot 2, driving tabImage6 and tabText5.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> viewModelTab5Selected = null;
                if (viewModel != null) {
                    viewModelTab5Selected = viewModel.tab5Selected;
                }
                updateRegistration(2, viewModelTab5Selected);
                viewModelTab5SelectedGet = ViewDataBinding.safeUnbox(viewModelTab5Selected != null ? viewModelTab5Selected.get() : null);

                if (viewModelTab5SelectedGet) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                }

                viewModelTab5SelectedViewVISIBLEViewGONE = viewModelTab5SelectedGet ? View.VISIBLE : View.GONE;
                Resources resources = tabText5.getResources();
                viewModelTab5SelectedTextSize = viewModelTab5SelectedGet
                        ? resources.getDimension(R.dimen.sp_25) : resources.getDimension(R.dimen.sp_15);
            }
            // The click command is a plain field with no observer. It is read again only for a new
            // model (0x20) or a full rebind (0x40), and it stays null when there is no model.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelLoginCommand = viewModel.loginCommand;
            }
            // Same steps for tab4Selected in slot 3, driving tabImage5 and tabText4.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Boolean> viewModelTab4Selected = null;
                if (viewModel != null) {
                    viewModelTab4Selected = viewModel.tab4Selected;
                }
                updateRegistration(3, viewModelTab4Selected);
                viewModelTab4SelectedGet = ViewDataBinding.safeUnbox(viewModelTab4Selected != null ? viewModelTab4Selected.get() : null);

                if (viewModelTab4SelectedGet) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x2000000L;
                }

                // The result matches the other tabs: the resource id is chosen first, then
                // converted to pixels.
                viewModelTab4SelectedTextSize = tabText4.getResources().getDimension(viewModelTab4SelectedGet ? R.dimen.sp_25 : R.dimen.sp_15);
                viewModelTab4SelectedViewVISIBLEViewGONE = viewModelTab4SelectedGet ? View.VISIBLE : View.GONE;
            }
            // Same steps for tab2Selected in slot 4, driving tabImage3 and tabText2.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Boolean> viewModelTab2Selected = null;
                if (viewModel != null) {
                    viewModelTab2Selected = viewModel.tab2Selected;
                }
                updateRegistration(4, viewModelTab2Selected);
                viewModelTab2SelectedGet = ViewDataBinding.safeUnbox(viewModelTab2Selected != null ? viewModelTab2Selected.get() : null);

                if (viewModelTab2SelectedGet) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                }

                viewModelTab2SelectedViewVISIBLEViewGONE = viewModelTab2SelectedGet ? View.VISIBLE : View.GONE;
                if (viewModelTab2SelectedGet) {
                    viewModelTab2SelectedTextSize = tabText2.getResources().getDimension(R.dimen.sp_25);
                } else {
                    viewModelTab2SelectedTextSize = tabText2.getResources().getDimension(R.dimen.sp_15);
                }
            }
        }
        // Write phase. Each block repeats the mask of the read section whose values it uses; if
        // the masks differed, a block could apply the zero defaults above instead of values read
        // in this pass.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.tabImage1, viewModelLoginCommand, false);
        }
        // The tab1 flag drives tabImage2's visibility together with tabText1's bold state and
        // size.
        if ((dirtyFlags & 0x62L) != 0) {
            this.tabImage2.setVisibility(viewModelTab1SelectedViewVISIBLEViewGONE);
            CommonViewAdapter.bindBoldText(this.tabText1, viewModelTab1SelectedGet);
            TextViewBindingAdapter.setTextSize(this.tabText1, viewModelTab1SelectedTextSize);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.tabImage3.setVisibility(viewModelTab2SelectedViewVISIBLEViewGONE);
            CommonViewAdapter.bindBoldText(this.tabText2, viewModelTab2SelectedGet);
            TextViewBindingAdapter.setTextSize(this.tabText2, viewModelTab2SelectedTextSize);
        }
        // For a full rebind or a new model, all five tab blocks run, each with the value just read
        // for its own flag.
        if ((dirtyFlags & 0x61L) != 0) {
            this.tabImage4.setVisibility(viewModelTab3SelectedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setTextSize(this.tabText3, viewModelTab3SelectedTextSize);
            CommonViewAdapter.bindBoldText(this.tabText3, viewModelTab3SelectedGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.tabImage5.setVisibility(viewModelTab4SelectedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setTextSize(this.tabText4, viewModelTab4SelectedTextSize);
            CommonViewAdapter.bindBoldText(this.tabText4, viewModelTab4SelectedGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.tabImage6.setVisibility(viewModelTab5SelectedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setTextSize(this.tabText5, viewModelTab5SelectedTextSize);
            CommonViewAdapter.bindBoldText(this.tabText5, viewModelTab5SelectedGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
