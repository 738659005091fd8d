/*
 * Pushes a FragmentTabHomeSchoolModel's state onto the school section's views. This covers the
 * school list, the title text and image chosen by the province limit, a marked icon, the score
 * text, and several views shown or hidden by the login, item and visibility flags. setModel and
 * the listeners on eight observable fields each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads the bits once, re-reads and re-registers only the fields those bits
 * cover, works out the visibilities and writes them to the views. Because the hasItems
 * visibilities also depend on isLogin, a hasItems change re-reads isLogin too.
 */
package com.quametra.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.veltenor.ai.R;
import com.quametra.adapter_model.GrideSchoolViewModel;
import com.quametra.adapter_model.ImageBindingAdapter;
import com.quametra.fragment.homemodel.FragmentTabHomeSchoolModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds a FragmentTabHomeSchoolModel to the school section. Dirty bits: 0x1 items, 0x2 inProvinceLimit,
 * 0x4 hasItems, 0x8 expanded, 0x10 scoreText, 0x20 visible, 0x40 isLogin, 0x80 count, 0x100 model
 * replaced, 0x200 full invalidation. Bits from 0x400 upward are set only on the local copy inside
 * executeBindings.
 */
public class FragmentHomeTotalSchoolBindingImpl extends FragmentHomeTotalSchoolBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views 13 to 16 are found by id only. The views at indices 0 to 12 are the tagged ones whose
     * tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_can_school, 13);
        sViewsWithIds.put(R.id.ll_home_v7_sch_more, 14);
        sViewsWithIds.put(R.id.big_school, 15);
        sViewsWithIds.put(R.id.text_add_score, 16);
    }

    /**
     * These bound views have no public field in the base class. They are held here so
     * executeBindings can set their visibility, click command or background.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView6;
    private final android.widget.HorizontalScrollView mboundView8;

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeTotalSchoolBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the total view count: 13 tagged views plus the 4 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentHomeTotalSchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, one for each handler in onFieldChange, from 0 for
        // items to 7 for count.
        super(bindingComponent, root, 8, (android.widget.LinearLayout) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.schoolList.setTag(null);
        this.moreLayout.setTag(null);
        this.addScoreLayout.setTag(null);
        this.schoolListHolder.setTag(null);
        this.schoolIcon.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.HorizontalScrollView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        this.addScoreButton.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        // First full bind. With no model set, every field reads as null and every boolean as
        // false, so isLogin false shows moreLayout and hides mboundView2, mboundView3 and
        // moreText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies inside every mask executeBindings tests (0x300, 0x381, 0x302, 0x344,
                // 0x308, 0x310, 0x320 and 0x340), so this one bit redoes everything.
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the model variable. Other ids return false.
        if (3 == variableId) {
            setModel((com.quametra.fragment.homemodel.FragmentTabHomeSchoolModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.quametra.fragment.homemodel.FragmentTabHomeSchoolModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x100 is also in every mask, so a new model re-registers every slot against the new
            // model's observables. It also re-reads the command and itemBinding fields, which have
            // no listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the slot passed to updateRegistration in executeBindings. Only
        // fieldId 0 marks anything dirty; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSchools((androidx.databinding.ObservableList<com.quametra.adapter_model.GrideSchoolViewModel>) object, fieldId);
            case 1 :
                return onChangeModelInProvinceLimit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelHasItems((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelScoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSchools(androidx.databinding.ObservableList<com.quametra.adapter_model.GrideSchoolViewModel> ModelSchools, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInProvinceLimit(androidx.databinding.ObservableField<java.lang.Boolean> ModelInProvinceLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasItems(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpanded(androidx.databinding.ObservableField<java.lang.Boolean> ModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelScoreText(androidx.databinding.ObservableField<java.lang.String> ModelScoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCount(androidx.databinding.ObservableField<java.lang.Integer> ModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. Changes that land during this pass set new bits and
            // lead to another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentTabHomeSchoolModel model = this.model;
        java.lang.Boolean modelIsLoginGet = null;
        ObservableField<java.lang.Boolean> modelIsLogin = null;
        BindingCommand modelScoreClickCommand = null;
        BindingCommand modelSearchClickCommand = null;
        BindingCommand modelLoginCommand = null;
        ItemBinding<GrideSchoolViewModel> modelItemBinding = null;
        ObservableList<GrideSchoolViewModel> modelItems = null;
        int modelCountGet = 0;
        boolean modelExpandedGet = false;
        boolean modelHasItemsGet = false;
        boolean modelHasItemsGetNot = false;
        int modelIsLoginGONEVISIBLE = 0;
        int modelIsLoginVISIBLEGONE = 0;
        int modelVisibleVISIBLEGONE = 0;
        java.lang.String modelScoreTextGet = null;
        java.lang.String titleTextInProvinceLimitString = null;
        Drawable mboundView6InProvinceLimitDrawable = null;
        int modelHasItemsGONEModelIsLoginVISIBLEGONE = 0;
        int modelHasItemsNotGONEModelIsLoginVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3ffL) != 0) {

            // The commands are plain fields, re-read only when the model is replaced or everything
            // is invalidated. A null model leaves all three null, and they are passed to
            // onClickCommand as null.
            if ((dirtyFlags & 0x300L) != 0) {
                    if (model != null) {
                        // read model.scoreClickCommand
                        modelScoreClickCommand = model.scoreClickCommand;
                        // read model.searchClickCommand
                        modelSearchClickCommand = model.searchClickCommand;
                        // read model.loginCommand
                        modelLoginCommand = model.loginCommand;
                    }
            }
            // Items, itemBinding and count are read together because setItems takes all three. A
            // change to items (0x1) or to count (0x80) re-reads the whole set.
            if ((dirtyFlags & 0x381L) != 0) {
                    ObservableField<java.lang.Integer> modelCount = null;
                    if (model != null) {
                        // read model.itemBinding
                        modelItemBinding = model.itemBinding;
                        // read model.items
                        modelItems = model.items;
                        // read model.count
                        modelCount = model.count;
                    }
                    // When the model or a field is null, registering null drops the listener on
                    // the previous object.
                    updateRegistration(0, modelItems);
                    updateRegistration(7, modelCount);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.count.get())
                    modelCountGet = ViewDataBinding.safeUnbox(modelCount != null ? modelCount.get() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<java.lang.Boolean> modelInProvinceLimit = null;
                    if (model != null) {
                        // read model.inProvinceLimit
                        modelInProvinceLimit = model.inProvinceLimit;
                    }
                    updateRegistration(1, modelInProvinceLimit);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.inProvinceLimit.get())
                    boolean modelInProvinceLimitGet = ViewDataBinding.safeUnbox(modelInProvinceLimit != null ? modelInProvinceLimit.get() : null);
                    if((dirtyFlags & 0x302L) != 0) {
                        if(modelInProvinceLimitGet) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // A null inProvinceLimit value counts as false and selects the second resource of each
                    // pair.
                    titleTextInProvinceLimitString = titleText.getResources().getString(modelInProvinceLimitGet ? R.string.volunteer_select_empty_4 : R.string.volunteer_select_empty_3);
                    // Example: inProvinceLimit holding TRUE selects volunteer_select_empty_4 for
                    // titleText and update_data as the background of mboundView6.
                    mboundView6InProvinceLimitDrawable = AppCompatResources.getDrawable(this.mboundView6.getContext(), modelInProvinceLimitGet ? R.drawable.update_data : R.drawable.list_isnull);
            }
            // 0x40 is in this mask because the visibilities built from hasItems fold in isLogin. A
            // login change alone therefore recomputes them too.
            if ((dirtyFlags & 0x344L) != 0) {
                    ObservableField<java.lang.Boolean> modelHasItems = null;
                    if (model != null) {
                        // read model.hasItems
                        modelHasItems = model.hasItems;
                    }
                    updateRegistration(2, modelHasItems);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.hasItems.get())
                    modelHasItemsGet = ViewDataBinding.safeUnbox(modelHasItems != null ? modelHasItems.get() : null);
                    if((dirtyFlags & 0x344L) != 0) {
                        if(modelHasItemsGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // The negation is kept separately: schoolListHolder and mboundView8 use it,
                    // while addScoreLayout uses hasItems directly.
                    modelHasItemsGetNot = !modelHasItemsGet;
                    if((dirtyFlags & 0x344L) != 0) {
                        if(modelHasItemsGetNot) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<java.lang.Boolean> modelExpanded = null;
                    if (model != null) {
                        // read model.expanded
                        modelExpanded = model.expanded;
                    }
                    // An expanded field or value that is null counts as false by the time it
                    // reaches setMarked.
                    updateRegistration(3, modelExpanded);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.expanded.get())
                    modelExpandedGet = ViewDataBinding.safeUnbox(modelExpanded != null ? modelExpanded.get() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<java.lang.String> modelScoreText = null;
                    if (model != null) {
                        // read model.scoreText
                        modelScoreText = model.scoreText;
                    }
                    updateRegistration(4, modelScoreText);

                    // scoreText is not unboxed. A null field or a null value stays null and
                    // reaches moreText as null.
                    if (modelScoreText != null) {
                        // read model.scoreText.get()
                        modelScoreTextGet = modelScoreText.get();
                    }
            }
            // Example: visible holding TRUE shows addScoreButton, while FALSE or null hides it
            // with GONE.
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<java.lang.Boolean> modelVisible = null;
                    if (model != null) {
                        // read model.visible
                        modelVisible = model.visible;
                    }
                    updateRegistration(5, modelVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.visible.get())
                    boolean modelVisibleGet = ViewDataBinding.safeUnbox(modelVisible != null ? modelVisible.get() : null);
                    if((dirtyFlags & 0x320L) != 0) {
                        if(modelVisibleGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.visible.get()) ? View.VISIBLE : View.GONE
                    modelVisibleVISIBLEGONE = ((modelVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // modelIsLogin and modelIsLoginGet are declared at method level because the hasItems
            // follow-up block below reads them again.
            if ((dirtyFlags & 0x340L) != 0) {
                    if (model != null) {
                        // read model.isLogin
                        modelIsLogin = model.isLogin;
                    }
                    updateRegistration(6, modelIsLogin);

                    if (modelIsLogin != null) {
                        // read model.isLogin.get()
                        modelIsLoginGet = modelIsLogin.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLogin.get())
                    boolean modelIsLoginGetUnboxed = ViewDataBinding.safeUnbox(modelIsLoginGet);
                    if((dirtyFlags & 0x410340L) != 0) {
                        if(modelIsLoginGetUnboxed) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x340L) != 0) {
                        if(modelIsLoginGetUnboxed) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLogin.get()) ? View.VISIBLE : View.GONE
                    modelIsLoginVISIBLEGONE = ((modelIsLoginGetUnboxed) ? (View.VISIBLE) : (View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLogin.get()) ? View.GONE : View.VISIBLE
                    modelIsLoginGONEVISIBLE = ((modelIsLoginGetUnboxed) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // the hasItems visibilities also depend on model.isLogin
        if ((dirtyFlags & 0x410000L) != 0) {

                // The hasItems branch always sets either 0x10000 (no items) or 0x400000
                // (has items), so this block runs whenever hasItems is evaluated. If hasItems
                // changed alone, without it modelIsLoginVISIBLEGONE would stay 0, View.VISIBLE,
                // whatever isLogin holds.
                if (model != null) {
                    // read model.isLogin
                    modelIsLogin = model.isLogin;
                }
                updateRegistration(6, modelIsLogin);

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLogin.get())
                boolean modelIsLoginGetUnboxed = ViewDataBinding.safeUnbox(modelIsLogin != null ? modelIsLogin.get() : modelIsLoginGet);
                if((dirtyFlags & 0x410340L) != 0) {
                    if(modelIsLoginGetUnboxed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(modelIsLoginGetUnboxed) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Only the VISIBLE/GONE value is recomputed here. modelIsLoginGONEVISIBLE keeps
                // what the isLogin branch set, and it is applied only when a 0x340 bit is dirty.
                modelIsLoginVISIBLEGONE = ((modelIsLoginGetUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x344L) != 0) {
                // Example: hasItems=false with isLogin=true makes addScoreLayout VISIBLE and
                // schoolListHolder GONE. hasItems=true with isLogin=false makes both GONE. So
                // schoolListHolder and mboundView8 show only when hasItems is true and logged in.
                // addScoreLayout shows only when hasItems is false and logged in.
                modelHasItemsGONEModelIsLoginVISIBLEGONE = ((modelHasItemsGet) ? (View.GONE) : (modelIsLoginVISIBLEGONE));
                // Both results fall back to modelIsLoginVISIBLEGONE, so the isLogin blocks above
                // must run before this one.
                modelHasItemsNotGONEModelIsLoginVISIBLEGONE = ((modelHasItemsGetNot) ? (View.GONE) : (modelIsLoginVISIBLEGONE));
        }
        if ((dirtyFlags & 0x381L) != 0) {
            // Runs when items, count, the model or everything changed. The count is 0 when the
            // model or its count field or value is null.
            ImageBindingAdapter.setItems(this.schoolList, modelCountGet, modelItems, modelItemBinding);
        }
        // These visibilities are opposites: moreLayout shows only when logged out, while
        // mboundView2, mboundView3 and moreText show only when logged in. A null login counts as
        // logged out.
        if ((dirtyFlags & 0x340L) != 0) {
            this.moreLayout.setVisibility(modelIsLoginGONEVISIBLE);
            this.mboundView2.setVisibility(modelIsLoginVISIBLEGONE);
            this.mboundView3.setVisibility(modelIsLoginVISIBLEGONE);
            this.moreText.setVisibility(modelIsLoginVISIBLEGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // moreLayout and schoolListHolder both run loginCommand. mboundView2 runs
            // scoreClickCommand, and addScoreButton runs searchClickCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moreLayout, modelLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.schoolListHolder, modelLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, modelScoreClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addScoreButton, modelSearchClickCommand, false);
        }
        if ((dirtyFlags & 0x344L) != 0) {
            this.addScoreLayout.setVisibility(modelHasItemsGONEModelIsLoginVISIBLEGONE);
            this.schoolListHolder.setVisibility(modelHasItemsNotGONEModelIsLoginVISIBLEGONE);
            this.mboundView8.setVisibility(modelHasItemsNotGONEModelIsLoginVISIBLEGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            com.quametra.adapter.CollectionBindingAdapter.setMarked(this.schoolIcon, modelExpandedGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The background and the title text always change together, because both are chosen by
            // the same inProvinceLimit value.
            ViewBindingAdapter.setBackground(this.mboundView6, mboundView6InProvinceLimitDrawable);
            TextViewBindingAdapter.setText(this.titleText, titleTextInProvinceLimitString);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // addScoreButton's visibility comes only from visible. It is separate from the
            // hasItems and login rules that govern addScoreLayout.
            this.addScoreButton.setVisibility(modelVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.moreText, modelScoreTextGet);
        }
    }
}
