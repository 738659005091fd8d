/*
 * Binds a FragmentTabMyModel to a profile screen of about thirty views, keeping text, visibility,
 * colors, padding, click commands, a refresh state and a recycler list in step with the model's
 * observable fields. Setting the model or calling invalidateAll marks bits in mDirtyFlags and
 * requests a rebind, and each watched field that changes later marks its own bit through
 * onFieldChange. executeBindings then takes and clears those bits under the lock, reads only the
 * model values whose bits are set, and writes only the views that depend on them. An included top
 * bar binding is kept as a child: it shares the lifecycle owner, the pending check and
 * invalidation, and is executed last in each pass. The phone text field is two-way, with typed
 * text written back into the model through an inverse listener.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltenor.ai.R;
import com.quametra.fragment.mymodel.FragmentTabMyModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Each watched object has a local field id from 0 to 12, with id 6 being the included top bar, and
 * its change sets dirty bit 1 << id; for example id 9 (permText) sets 0x200. Bit 0x2000 means a
 * new model was set and bit 0x4000 means a full invalidation, so every mask tested in
 * executeBindings combines one field bit with 0x6000.
 */
public class FragmentMyTotalNew2BindingImpl extends FragmentMyTotalNew2Binding  {

    /**
     * Describes the one included layout: the view at binding slot 2 hosts the top bar layout,
     * whose binding object is stored at slot 20; the name, slot and resource arrays must stay the
     * same length and in the same order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 21 to 29 for views that have ids but no binding tag, so
     * mapBindings can still place them in the slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 30 to match the slot count passed to mapBindings, so slot indexes run from 0 to
        // 29.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(2, 
            new String[] {"layout_my_topbar"},
            new int[] {20},
            new int[] {R.layout.layout_my_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_top_layout, 21);
        sViewsWithIds.put(R.id.vip_logo, 22);
        sViewsWithIds.put(R.id.vip_tetle, 23);
        sViewsWithIds.put(R.id.org_jump, 24);
        sViewsWithIds.put(R.id.text_user_layout, 25);
        sViewsWithIds.put(R.id.my_function_layout, 26);
        sViewsWithIds.put(R.id.iv_my_core, 27);
        sViewsWithIds.put(R.id.recycle_layout, 28);
        sViewsWithIds.put(R.id.feedback_iv, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three rows at slots 14, 15 and 16 are only given click commands in executeBindings: the
     * ceping, xtb and report commands in that order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Receives the feedback command as its click handler and nothing else.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout no1;
    /**
     * Hosts the included top bar layout and is not written to after construction.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout no2Layout;
    /**
     * Receives the same buy VIP click command as vipIcon.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout no3;
    // Writes text typed into phoneEdit back into the model's phoneText field
    private InverseBindingListener textWatcherListener = new InverseBindingListener() {
        // Called for each text change that the text watcher installed in executeBindings reports.
        @Override
        public void onChange() {
            String phoneText = TextViewBindingAdapter.getTextString(phoneEdit);
            // Reads tabModel once into a local so the null check and the write both use the same
            // model even if setModel runs meanwhile.
            FragmentTabMyModel model = tabModel;
            // With no model or no phoneText field the typed text is dropped and nothing in the
            // model changes.
            if (model != null) {
                ObservableField<String> modelPhoneText = model.phoneText;
                if (modelPhoneText != null) {
                    // Setting the field fires onChangeModelPhoneText, which marks bit 0x10 and
                    // schedules setText on phoneEdit; TextViewBindingAdapter.setText skips text
                    // equal to what is already shown, so the round trip does not loop.
                    modelPhoneText.set(phoneText);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4000.
     * Every read and write is guarded by synchronized(this) because field changes and the binding
     * pass may run on different threads.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 30-slot array from view tags, sIncludes and
     * sViewsWithIds; the private constructor then casts those slots into fields.
     */
    public FragmentMyTotalNew2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMyTotalNew2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to the superclass is the number of local field ids, matching cases 0 to 12
        // in onFieldChange. Each cast relies on the slot index matching the layout, so if the
        // layout changes without the indexes being updated, construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (aona.architecture.commen.ipin.widgets.dialog.RoundImageView) bindings[6]
            , (com.quametra.databinding.LayoutMyTopbarBinding) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so later
        // lookups by tag do not see them.
        this.feedbackIcon.setTag(null);
        this.loggedInIcon.setTag(null);
        // Registers the included top bar as a child binding so it rebinds and reports changes
        // together with this one.
        setContainedBinding(this.topbarBinding);
        this.userInfoLayout.setTag(null);
        this.vipIcon.setTag(null);
        this.phoneEdit.setTag(null);
        // Views kept only in this class, not in the base binding, are cast and stored here, each
        // with its tag cleared the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.no1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.no1.setTag(null);
        this.no2Layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.no2Layout.setTag(null);
        this.no3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.no3.setTag(null);
        this.scoreLayout.setTag(null);
        this.profiteRecycler.setTag(null);
        this.vipGrade.setTag(null);
        this.vipNameText.setTag(null);
        this.refreshLayout.setTag(null);
        this.vipName.setTag(null);
        this.expireTextView.setTag(null);
        this.shareLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, the views show their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR drops any single bits already set, because 0x4000 alone is
        // part of every mask tested in executeBindings and so makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The top bar is invalidated too, so its own views are refreshed in the same pass.
        topbarBinding.invalidateAll();
        // requestRebind schedules executeBindings rather than running it now, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40 from a top bar change, which no view
            // block here reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also checks the child binding, so pending top bar work reports true even when this
        // binding has nothing of its own.
        if (topbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setModel((com.quametra.fragment.mymodel.FragmentTabMyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model, marks bit 0x2000, notifies observers of property 19 and schedules a
     * rebind. Because every read block in executeBindings includes 0x2000 in its mask, the next
     * pass rereads every field of the new model and moves each listener registration over to it.
     */
    public void setModel(@Nullable com.quametra.fragment.mymodel.FragmentTabMyModel Model) {
        this.tabModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelVipName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelAvatar((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeModelBarField((androidx.databinding.ObservableField<com.quametra.widget.ToolMyBarModel>) object, fieldId);
            case 4 :
                return onChangeModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelExpireVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeTopbar((com.quametra.databinding.LayoutMyTopbarBinding) object, fieldId);
            case 7 :
                return onChangeModelExpireText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelSelectedTab((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeModelPermText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelGradeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelLoggedIn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeModelProfiteItems((androidx.databinding.ObservableList<com.quametra.fragment.mymodel.ProfiteListItemVM>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-object change that ObservableField,
     * ObservableBoolean and ObservableList report, and ignores any other field id.
     */
    private boolean onChangeModelVipName(androidx.databinding.ObservableField<java.lang.String> ModelVipName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, so the next pass only rewrites the refresh state.
     */
    private boolean onChangeModelRefreshing(androidx.databinding.ObservableBoolean ModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, so the next pass only rewrites shareLayout's background.
     */
    private boolean onChangeModelAvatar(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBarField(androidx.databinding.ObservableField<com.quametra.widget.ToolMyBarModel> ModelBarField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, which also fires after typing because the inverse listener writes the typed text
     * into this field.
     */
    private boolean onChangeModelPhoneText(androidx.databinding.ObservableField<java.lang.String> ModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, which recomputes the text color and both paddings together.
     */
    private boolean onChangeModelExpireVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelExpireVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is left out of the 0x7fbf mask in executeBindings, so a top bar change alone reads
     * no model values and only reaches executeBindingsOn(topbarBinding) at the end.
     */
    private boolean onChangeTopbar(com.quametra.databinding.LayoutMyTopbarBinding Topbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x80, which rewrites both the text and the visibility of expireTextView.
     */
    private boolean onChangeModelExpireText(androidx.databinding.ObservableField<java.lang.String> ModelExpireText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedTab(androidx.databinding.ObservableField<java.lang.Integer> ModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPermText(androidx.databinding.ObservableField<java.lang.String> ModelPermText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGradeText(androidx.databinding.ObservableField<java.lang.String> ModelGradeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x800, which recomputes the visibility of loggedInIcon.
     */
    private boolean onChangeModelLoggedIn(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change marks 0x1000, which the 0x7000 mask ties to handing the items to the recycler
     * again.
     */
    private boolean onChangeModelProfiteItems(androidx.databinding.ObservableList<com.quametra.fragment.mymodel.ProfiteListItemVM> ModelProfiteItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, false or 0; a block that runs with no model therefore hands
        // these defaults to the views, for example null text or a null click command.
        java.lang.String ModelVipNameGet = null;
        androidx.databinding.ObservableList<com.quametra.fragment.mymodel.ProfiteListItemVM> ModelProfiteItems = null;
        // The model is read once into a local so a concurrent setModel cannot change it partway
        // through the pass.
        com.quametra.fragment.mymodel.FragmentTabMyModel Model = tabModel;
        androidx.databinding.ObservableBoolean ModelRefreshing = null;
        boolean ModelRefreshingGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand ModelXtbCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.quametra.fragment.mymodel.ProfiteListItemVM> ModelItemBinding = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelAvatar = null;
        android.graphics.drawable.Drawable ModelAvatarGet = null;
        java.lang.String ModelExpireTextGet = null;
        androidx.databinding.ObservableField<com.quametra.widget.ToolMyBarModel> ModelBarField = null;
        java.lang.String ModelPermTextGet = null;
        com.quametra.widget.ToolMyBarModel ModelBarFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ModelReportCommand = null;
        java.lang.String ModelPhoneTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelPhoneText = null;
        java.lang.String ModelGradeTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ModelFeedbackCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ModelExpireText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ModelCepingCommand = null;
        int textColor = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ModelExpireVisibility = null;
        java.lang.Integer ModelExpireVisibilityGet = null;
        int ModelSelectedTabGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ModelVipName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ModelShareCommand = null;
        float userInfoLayoutPaddingRight = 0;
        float userInfoLayoutPaddingTop = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ModelSelectedTab = null;
        java.lang.Integer ModelSelectedTabGet1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ModelBuyVipCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ModelScoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ModelLoginCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ModelCompleteInfoCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ModelPermText = null;
        androidx.databinding.ObservableField<java.lang.String> ModelGradeText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ModelRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelLoggedIn = null;
        java.lang.Boolean ModelLoggedInGet = null;
        int ModelLoggedInVisibility = 0;
        int ModelExpireTextVisibility = 0;

        // 0x7fbf is every bit from 0x1 to 0x4000 except 0x40, so the read phase is skipped only
        // when the top bar alone changed.
        if ((dirtyFlags & 0x7fbfL) != 0) {
                        // Commands are plain fields, not observables, so they are reread only when
                        // the model is replaced or everything is invalidated.
                        if ((dirtyFlags & 0x6000L) != 0) {
                                if (Model != null) {
                                    // read Model.buyVipCommand
                                    ModelBuyVipCommand = Model.buyVipCommand;
                                    // read Model.refreshCommand
                                    ModelRefreshCommand = Model.refreshCommand;
                                    // read Model.xtbCommand
                                    ModelXtbCommand = Model.xtbCommand;
                                    // read Model.scoreCommand
                                    ModelScoreCommand = Model.scoreCommand;
                                    // read Model.reportCommand
                                    ModelReportCommand = Model.reportCommand;
                                    // read Model.shareCommand
                                    ModelShareCommand = Model.shareCommand;
                                    // read Model.loginCommand
                                    ModelLoginCommand = Model.loginCommand;
                                    // read Model.cepingCommand
                                    ModelCepingCommand = Model.cepingCommand;
                                    // read Model.completeInfoCommand
                                    ModelCompleteInfoCommand = Model.completeInfoCommand;
                                    // read Model.feedbackCommand
                                    ModelFeedbackCommand = Model.feedbackCommand;
                                }
                        }
                        // Mask 0x6001 means this field changed, the model changed, or everything
                        // was invalidated; the same pattern, with each field's own bit, repeats in
                        // every block below.
                        if ((dirtyFlags & 0x6001L) != 0) {
                                if (Model != null) {
                                    // read Model.vipName
                                    ModelVipName = Model.vipName;
                                }
                                // updateRegistration moves the listener for id 0 to the current
                                // field and drops the old one; with a null model it registers
                                // nothing, so an old model's fields stop driving this binding.
                                updateRegistration(0, ModelVipName);


                                if (ModelVipName != null) {
                                    // read Model.vipName.get()
                                    ModelVipNameGet = ModelVipName.get();
                                }
                        }
                        if ((dirtyFlags & 0x6002L) != 0) {
                                if (Model != null) {
                                    // read Model.refreshing
                                    ModelRefreshing = Model.refreshing;
                                }
                                updateRegistration(1, ModelRefreshing);


                                // With no field the refresh state stays false.
                                if (ModelRefreshing != null) {
                                    // read Model.refreshing.get()
                                    ModelRefreshingGet = ModelRefreshing.get();
                                }
                        }
                        if ((dirtyFlags & 0x6004L) != 0) {
                                if (Model != null) {
                                    // read Model.avatar
                                    ModelAvatar = Model.avatar;
                                }
                                updateRegistration(2, ModelAvatar);


                                if (ModelAvatar != null) {
                                    // read Model.avatar.get()
                                    ModelAvatarGet = ModelAvatar.get();
                                }
                        }
                        if ((dirtyFlags & 0x6008L) != 0) {
                                if (Model != null) {
                                    // read Model.barField
                                    ModelBarField = Model.barField;
                                }
                                updateRegistration(3, ModelBarField);


                                // A null bar field gives the top bar a null model.
                                if (ModelBarField != null) {
                                    // read Model.barField.get()
                                    ModelBarFieldGet = ModelBarField.get();
                                }
                        }
                        if ((dirtyFlags & 0x6010L) != 0) {
                                if (Model != null) {
                                    // read Model.phoneText
                                    ModelPhoneText = Model.phoneText;
                                }
                                updateRegistration(4, ModelPhoneText);


                                if (ModelPhoneText != null) {
                                    // read Model.phoneText.get()
                                    ModelPhoneTextGet = ModelPhoneText.get();
                                }
                        }
                        if ((dirtyFlags & 0x6020L) != 0) {
                                if (Model != null) {
                                    // read Model.expireVisibility
                                    ModelExpireVisibility = Model.expireVisibility;
                                }
                                updateRegistration(5, ModelExpireVisibility);


                                if (ModelExpireVisibility != null) {
                                    // read Model.expireVisibility.get()
                                    ModelExpireVisibilityGet = ModelExpireVisibility.get();
                                }
                                // read safeUnbox(Model.expireVisibility.get()) == 4
                                boolean ModelExpireVisibilityIsFour = androidx.databinding.ViewDataBinding.safeUnbox(ModelExpireVisibilityGet) == 4;
                                if((dirtyFlags & 0x6020L) != 0) {
                                    if(ModelExpireVisibilityIsFour) {
                                                dirtyFlags |= 0x40000L;
                                                dirtyFlags |= 0x100000L;
                                                dirtyFlags |= 0x400000L;
                                    }
                                    else {
                                                dirtyFlags |= 0x20000L;
                                                dirtyFlags |= 0x80000L;
                                                dirtyFlags |= 0x200000L;
                                    }
                                }


                                if (ModelExpireVisibilityIsFour) {
                                    // The color is resolved through vipNameText's context, and
                                    // getDimension returns values already converted to pixels for
                                    // the device.
                                    textColor = getColorFromResource(this.vipNameText, R.color.white);
                                    userInfoLayoutPaddingTop = this.userInfoLayout.getResources().getDimension(R.dimen.margin_5);
                                    userInfoLayoutPaddingRight = this.userInfoLayout.getResources().getDimension(R.dimen.margin_10);
                                }
                                else {
                                    textColor = getColorFromResource(this.vipNameText, R.color.text_272727);
                                    userInfoLayoutPaddingTop = this.userInfoLayout.getResources().getDimension(R.dimen.margin_0);
                                    userInfoLayoutPaddingRight = this.userInfoLayout.getResources().getDimension(R.dimen.margin_0);
                                }
                        }
                        // Mask 0x7000 joins the list bit 0x1000 with the model and invalidate
                        // bits. itemBinding is read alongside the list but has no listener of its
                        // own, so a new itemBinding is only picked up after a list change, a model
                        // change or a full invalidation.
                        if ((dirtyFlags & 0x7000L) != 0) {
                                if (Model != null) {
                                    // read Model.itemBinding
                                    ModelItemBinding = Model.itemBinding;
                                    // read Model.profiteItems
                                    ModelProfiteItems = Model.profiteItems;
                                }
                                updateRegistration(12, ModelProfiteItems);


                        }
                        if ((dirtyFlags & 0x6100L) != 0) {
                                if (Model != null) {
                                    // read Model.selectedTab
                                    ModelSelectedTab = Model.selectedTab;
                                }
                                updateRegistration(8, ModelSelectedTab);


                                if (ModelSelectedTab != null) {
                                    // read Model.selectedTab.get()
                                    ModelSelectedTabGet1 = ModelSelectedTab.get();
                                }


                                // read safeUnbox(Model.selectedTab.get())
                                ModelSelectedTabGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelSelectedTabGet1);
                        }
                        if ((dirtyFlags & 0x6200L) != 0) {
                                if (Model != null) {
                                    // read Model.permText
                                    ModelPermText = Model.permText;
                                }
                                updateRegistration(9, ModelPermText);


                                if (ModelPermText != null) {
                                    // read Model.permText.get()
                                    ModelPermTextGet = ModelPermText.get();
                                }
                        }
                        if ((dirtyFlags & 0x6400L) != 0) {
                                if (Model != null) {
                                    // read Model.gradeText
                                    ModelGradeText = Model.gradeText;
                                }
                                updateRegistration(10, ModelGradeText);


                                if (ModelGradeText != null) {
                                    // read Model.gradeText.get()
                                    ModelGradeTextGet = ModelGradeText.get();
                                }
                        }
                        if ((dirtyFlags & 0x6800L) != 0) {
                                if (Model != null) {
                                    // read Model.loggedIn
                                    ModelLoggedIn = Model.loggedIn;
                                }
                                updateRegistration(11, ModelLoggedIn);


                                if (ModelLoggedIn != null) {
                                    // read Model.loggedIn.get()
                                    ModelLoggedInGet = ModelLoggedIn.get();
                                }


                                // read safeUnbox(Model.loggedIn.get())
                                boolean ModelLoggedInGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ModelLoggedInGet);
                                if((dirtyFlags & 0x6800L) != 0) {
                                    if(ModelLoggedInGetUnboxed) {
                                                dirtyFlags |= 0x10000L;
                                    }
                                    else {
                                                dirtyFlags |= 0x8000L;
                                    }
                                }


                                // read safeUnbox(Model.loggedIn.get()) ? View.VISIBLE : View.GONE
                                if (ModelLoggedInGetUnboxed) {
                                    ModelLoggedInVisibility = android.view.View.VISIBLE;
                                }
                                else {
                                    ModelLoggedInVisibility = android.view.View.GONE;
                                }
                        }
                        if ((dirtyFlags & 0x6080L) != 0) {
                                if (Model != null) {
                                    // read Model.expireText
                                    ModelExpireText = Model.expireText;
                                }
                                updateRegistration(7, ModelExpireText);


                                if (ModelExpireText != null) {
                                    // read Model.expireText.get()
                                    ModelExpireTextGet = ModelExpireText.get();
                                }


                                // read !(Model.expireText.get()).equals("")
                                boolean ModelExpireTextNotEmpty = !(ModelExpireTextGet != null ? ModelExpireTextGet.equals("") : false);
                                if((dirtyFlags & 0x6080L) != 0) {
                                    if(ModelExpireTextNotEmpty) {
                                                dirtyFlags |= 0x1000000L;
                                    }
                                    else {
                                                dirtyFlags |= 0x800000L;
                                    }
                                }


                                // read (Model.expireText.get()).equals("") ? View.GONE : View.VISIBLE
                                ModelExpireTextVisibility = ((ModelExpireTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
        }
        // Click handlers are rebound only when the model is replaced or everything is invalidated.
        // feedbackIcon and phoneEdit both receive the login command, and vipIcon and no3 both
        // receive the buy VIP command.
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewAdapter.onClickCommand(this.feedbackIcon, ModelLoginCommand, false);
            ViewAdapter.onClickCommand(this.loggedInIcon, ModelCompleteInfoCommand, false);
            ViewAdapter.onClickCommand(this.vipIcon, ModelBuyVipCommand, false);
            ViewAdapter.onClickCommand(this.phoneEdit, ModelLoginCommand, false);
            ViewAdapter.onClickCommand(this.mboundView14, ModelCepingCommand, false);
            ViewAdapter.onClickCommand(this.mboundView15, ModelXtbCommand, false);
            ViewAdapter.onClickCommand(this.mboundView16, ModelReportCommand, false);
            ViewAdapter.onClickCommand(this.no1, ModelFeedbackCommand, false);
            ViewAdapter.onClickCommand(this.no3, ModelBuyVipCommand, false);
            ViewAdapter.onClickCommand(this.scoreLayout, ModelScoreCommand, false);
            // The refresh layout receives the model's refresh command and null for its second
            // command argument.
            com.quametra.adapter.RefreshBindingAdapter.onRefreshCommand(this.refreshLayout, ModelRefreshCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand) null);
            ViewAdapter.onClickCommand(this.shareLayout, ModelShareCommand, false);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // Uses the VISIBLE or GONE value worked out from loggedIn above.
            this.loggedInIcon.setVisibility(ModelLoggedInVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // Hands the unwrapped bar model to the top bar; its own views update when
            // executeBindingsOn runs at the end of this pass.
            this.topbarBinding.setToolBarModel(ModelBarFieldGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // Both padding values come from the expireVisibility branch and are already in pixels.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.userInfoLayout, userInfoLayoutPaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.userInfoLayout, userInfoLayoutPaddingRight);
            this.vipNameText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // Writes the model text into the field; equal text is skipped, which keeps typing from
            // being overwritten by its own echo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, ModelPhoneTextGet);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Only a full invalidation installs the text watcher, so it is attached once per
            // invalidateAll and not on every text change; it feeds typed text back through
            // textWatcherListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcherListener);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // Runs when the list content, the model or everything changed, passing the list
            // together with its item binding to the recycler.
            com.quametra.adapter.CollectionBindingAdapter.bindItems(this.profiteRecycler, true, ModelProfiteItems, ModelItemBinding);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipGrade, ModelGradeTextGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // vipNameText shows permText, while vipName below shows vipName; the text color of
            // vipNameText is set separately in the 0x6020 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipNameText, ModelPermTextGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            com.quametra.adapter.CollectionBindingAdapter.setRefreshing(this.refreshLayout, ModelRefreshingGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // The selected tab value drives the footer state of the refresh layout.
            com.quametra.adapter_model.ImageBindingAdapter.setFooterState(this.refreshLayout, ModelSelectedTabGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipName, ModelVipNameGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // Text and visibility are written together, so expire text with no characters is both
            // set and hidden in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireTextView, ModelExpireTextGet);
            this.expireTextView.setVisibility(ModelExpireTextVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // The avatar drawable becomes shareLayout's background; a null drawable clears the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.shareLayout, ModelAvatarGet);
        }
        // Runs the top bar's pending bindings after setToolBarModel above, so the top bar shows
        // the new bar model in this same pass; a top bar change alone (bit 0x40) reaches only this
        // call.
        executeBindingsOn(topbarBinding);
    }
}
