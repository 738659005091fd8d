/*
 * Binds the "my" tab layout to a FragmentTabMyModel. The constructor takes 36 views from the
 * inflated tree. Any change to the model, or to one of its observable fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, re-reads
 * and re-registers only the fields whose bits are set, and pushes text, visibility, padding,
 * backgrounds, click commands and list items into the views. phoneEditText also writes back: edits
 * reach model.phoneText through phoneEditTextandroidTextAttrChanged. The included top bar binding
 * shares lifecycle owner, invalidation, pending state and execution with this binding.
 */
package com.quametra.databinding;

import android.view.View;

import com.quametra.fragment.mymodel.FragmentTabMyModel;

public class FragmentMyTotalNewBindingImpl extends FragmentMyTotalNewBinding  {

/**
 * Tells mapBindings which slot's view contains an include and which slot receives the included
 * binding.
 */
private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
/**
 * Maps view ids to binding slots for views that have an id but no binding tag, so mapBindings can
 * place them in slots 24 to 35.
 */
private static final android.util.SparseIntArray viewIdMap;
static {
    // 36 slots: views tagged 0–22, the included top bar at 23, and the id-only views 24–35 from
    // viewIdMap.
    includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
    // The top bar include sits inside the view in slot 1 (topLayout), and its binding is
    // stored in slot 23.
    includedLayouts.setIncludes(1, 
            new String[] {"layout_my_topbar"},
            new int[] {23},
            new int[] {com.veltenor.ai.R.layout.layout_my_topbar});
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(com.veltenor.ai.R.id.layout_user, 24);
    viewIdMap.put(com.veltenor.ai.R.id.vip_bg, 25);
    viewIdMap.put(com.veltenor.ai.R.id.vip_logo, 26);
    viewIdMap.put(com.veltenor.ai.R.id.vip_badge, 27);
    viewIdMap.put(com.veltenor.ai.R.id.iv_vip_next, 28);
    viewIdMap.put(com.veltenor.ai.R.id.text_user_layout, 29);
    viewIdMap.put(com.veltenor.ai.R.id.my_function_layout, 30);
    viewIdMap.put(com.veltenor.ai.R.id.iv_my_core, 31);
    viewIdMap.put(com.veltenor.ai.R.id.iv_invite, 32);
    viewIdMap.put(com.veltenor.ai.R.id.recycle_layout, 33);
    viewIdMap.put(com.veltenor.ai.R.id.feedback_iv, 34);
    // Slot 35: the plain card background FragmentTabMyModel swaps with vip_bg.
    viewIdMap.put(com.veltenor.ai.R.id.normal_bg, 35);
}
// views
private final android.widget.RelativeLayout rootLayout;
private final android.widget.LinearLayout firstLinearLayout;
private final android.widget.LinearLayout secondLinearLayout;
private final android.widget.LinearLayout thirdLinearLayout;
private final androidx.constraintlayout.widget.ConstraintLayout firstConstraintLayout;
private final androidx.constraintlayout.widget.ConstraintLayout secondConstraintLayout;
// listeners
private androidx.databinding.InverseBindingListener phoneEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs from the text watcher that executeBindings installs on phoneEditText, on every text
    // change. It reads this.model at call time, so it always targets the current model.
    @Override
    public void onChange() {
        // Inverse of model.phoneText.get()
        //         is model.phoneText.set((java.lang.String) text)
        java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
        // localize variables for thread safety
        // model
        FragmentTabMyModel model = FragmentMyTotalNewBindingImpl.this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.phoneText
        androidx.databinding.ObservableField<java.lang.String> modelPhoneText = null;
        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // With no model bound, the typed text stays in the view and is not recorded anywhere.
        if (modelJavaLangObjectNull) {



            // model.phoneText != null
            boolean modelPhoneTextJavaLangObjectNull = false;



            modelPhoneText = model.phoneText;
            modelPhoneTextJavaLangObjectNull = (modelPhoneText) != (null);
            // The same applies when the model exists but its phoneText field is null.
            if (modelPhoneTextJavaLangObjectNull) {




                // Setting the field notifies the slot 3 registration, which sets 0x8 and schedules
                // a rebind that writes model.phoneText back into phoneEditText.
                modelPhoneText.set(((java.lang.String) (text)));
            }
        }
    }
};

/**
 * Bits 0 to 10 mirror the observable slots, 0x800 marks the model variable and 0x1000 a full
 * refresh. Every write happens under synchronized(this). The constructor's invalidateAll replaces
 * this all-ones start value with 0x1000.
 */
private long mDirtyFlags = -1L;

/**
 * mapBindings walks root and fills a 36-entry array using tags, includedLayouts and viewIdMap,
 * then hands that array to the private constructor.
 */
public FragmentMyTotalNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includedLayouts, viewIdMap));
}
/**
 * The 11 passed to super is the number of observable slots, 0 to 10, that executeBindings
 * registers through updateRegistration. Each cast takes the view from the slot mapBindings put it
 * in; for example, slot 23 holds the top bar binding and slot 35 the normal_bg view.
 */
private FragmentMyTotalNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 11
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[2]
        , (aona.architecture.commen.ipin.widgets.dialog.RoundImageView) bindings[5]
        , (com.quametra.databinding.LayoutMyTopbarBinding) bindings[23]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[29]
        , (com.flyjingfish.gradienttextviewlib.GradientTextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[25]
        , (com.flyjingfish.gradienttextviewlib.GradientTextView) bindings[10]
        , (com.flyjingfish.gradienttextviewlib.GradientTextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.ImageView) bindings[35]
        );
    // Once a tagged view has been mapped into its slot, its layout tag is cleared.
    this.loginIcon.setTag(null);
    this.userHeadLayout.setTag(null);
    // Registers topbar as a child binding of this one.
    setContainedBinding(this.topbar);
    this.infoLayout.setTag(null);
    this.vipLayout.setTag(null);
    this.phoneEditText.setTag(null);
    // rootLayout and the five layouts below only receive click commands, so they live in private
    // fields of this class.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstLinearLayout = (android.widget.LinearLayout) bindings[17];
    this.firstLinearLayout.setTag(null);
    this.secondLinearLayout = (android.widget.LinearLayout) bindings[18];
    this.secondLinearLayout.setTag(null);
    this.thirdLinearLayout = (android.widget.LinearLayout) bindings[19];
    this.thirdLinearLayout.setTag(null);
    this.firstConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
    this.firstConstraintLayout.setTag(null);
    this.secondConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
    this.secondConstraintLayout.setTag(null);
    this.topLayout.setTag(null);
    this.menuLayout.setTag(null);
    this.profiteRecyclerView.setTag(null);
    this.gradeTextView.setTag(null);
    this.svipDescView.setTag(null);
    this.normalDescView.setTag(null);
    this.svipTitleView.setTag(null);
    this.expireTextView.setTag(null);
    this.vipCardLayout.setTag(null);
    this.normalTitleView.setTag(null);
    this.expireSubTextView.setTag(null);
    this.shareEntry.setTag(null);
    // Links root to this binding so the binding can be found from the view.
    setRootTag(root);
    // Marks everything dirty as the last step, so the first pass applies every value and installs
    // the text watcher.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs. The single bit 0x1000 appears in every section mask of
            // executeBindings, so it is enough to redo all of them.
            mDirtyFlags = 0x1000L;
    }
    topbar.invalidateAll();
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    // Pending if this binding has any dirty bit, or if the included top bar still has unapplied
    // changes.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (topbar.hasPendingBindings()) {
        return true;
    }
    return false;
}

@Override
public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 19, the model, is accepted. Any other id returns false, and a value of the
    // wrong type for 19 throws ClassCastException at the cast.
    if (19 == variableId) {
        setModel((com.quametra.fragment.mymodel.FragmentTabMyModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

public void setModel(com.quametra.fragment.mymodel.FragmentTabMyModel Model) {
    // The model is stored before 0x800 is set, so the rebind reads the new object. 0x800 is in
    // every field mask (0x18xx), so every model field is re-read and re-registered.
    this.model = Model;
    synchronized(this) {
        mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
}

@Override
public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the owner on to topbar, so both bindings follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    topbar.setLifecycleOwner(lifecycleOwner);
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 vipName, 1 avatar, 2 barField, 3
    // phoneText, 4 expireVisibility, 5 topbar, 6 expireText, 7 permText, 8 gradeText, 9 loggedIn,
    // 10 profiteItems. Go by the slot number, not by the handler's name.
    switch (localFieldId) {
        case 0 :
            return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        case 2 :
            return onTopBarModelChanged((androidx.databinding.ObservableField<com.quametra.widget.ToolMyBarModel>) object, fieldId);
        case 3 :
            return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onPaddingChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 5 :
            return onTopbarBindingChanged((com.quametra.databinding.LayoutMyTopbarBinding) object, fieldId);
        case 6 :
            return onDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 7 :
            return onCaptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 8 :
            return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 9 :
            return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 10 :
            return onListChanged((androidx.databinding.ObservableList<com.quametra.fragment.mymodel.ProfiteListItemVM>) object, fieldId);
    }
    // Slots outside 0 to 10 report no change.
    return false;
}
/**
 * Each handler reacts only when fieldId is 0: it sets its slot's bit and returns true, so the base
 * class schedules a rebind. Any other fieldId returns false and leaves the flags alone. Slot 0
 * (vipName) sets 0x1.
 */
private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
/**
 * Slot 1 (avatar) sets 0x2, which leads to the shareEntry background being redrawn.
 */
private boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}
/**
 * Slot 2 (barField) sets 0x4, which re-sends the bar model to the top bar.
 */
private boolean onTopBarModelChanged(androidx.databinding.ObservableField<com.quametra.widget.ToolMyBarModel> object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
}
/**
 * Slot 3 (phoneText) sets 0x8; this is also the path taken when the inverse listener writes typed
 * text.
 */
private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
}
/**
 * Slot 4 (expireVisibility) sets 0x10, which recomputes both paddings.
 */
private boolean onPaddingChanged(androidx.databinding.ObservableField<java.lang.Integer> object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
}
/**
 * Slot 5, the top bar binding, sets 0x20. That bit is outside the 0x1fdf mask, so on its own it
 * re-reads no model fields and only reaches executeBindingsOn(topbar).
 */
private boolean onTopbarBindingChanged(com.quametra.databinding.LayoutMyTopbarBinding object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
}
private boolean onDescChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
}
private boolean onCaptionChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
}
private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x100L;
        }
        return true;
    }
    return false;
}
private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x200L;
        }
        return true;
    }
    return false;
}
/**
 * Slot 10 (profiteItems) sets 0x400. Within mask 0x1c00 this rebinds only the RecyclerView items.
 */
private boolean onListChanged(androidx.databinding.ObservableList<com.quametra.fragment.mymodel.ProfiteListItemVM> object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x400L;
        }
        return true;
    }
    return false;
}

@Override
protected void executeBindings() {
    // Copies and clears the flags under the lock, so changes that arrive while binding set fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local, so a concurrent setModel cannot swap the model partway through this
    // pass.
    com.quametra.fragment.mymodel.FragmentTabMyModel model = this.model;
    float cardPaddingTop = 0f;
    float infoPaddingTop = 0f;
    int avatarVisibility = 0;
    com.quametra.widget.ToolMyBarModel barModel = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.quametra.fragment.mymodel.ProfiteListItemVM> modelItemBinding = null;
    androidx.databinding.ObservableList<com.quametra.fragment.mymodel.ProfiteListItemVM> modelProfiteItems = null;
    android.graphics.drawable.Drawable modelAvatarGet = null;
    java.lang.String modelVipNameGet = null;
    java.lang.String modelPhoneTextGet = null;
    java.lang.String modelExpireTextGet = null;
    java.lang.String modelPermTextGet = null;
    java.lang.String modelGradeTextGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand loginCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand completeInfoCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand buyVipCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand cepingCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand xtbCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand scoreCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand feedbackCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand modelSettingCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand shareCommand = null;

    // 0x1fdf covers bits 0 to 4 and 6 to 12, which is every slot except the top bar (0x20). Each
    // section mask is 0x1800 plus one slot bit, so a section runs on a new model, a full refresh
    // or that field's own change. Example: if only phoneText changed, dirtyFlags is 0x8; 0x8 &
    // 0x1808 is nonzero, so phoneText is re-read, while 0x8 & 0x1801 is zero, so vipName and both
    // titles are left alone.
    if ((dirtyFlags & 0x1fdfL) != 0) {
        // Commands are plain fields, not observables, so they are re-read only for a new model or
        // a full refresh. With a null model they all stay null.
        if ((dirtyFlags & 0x1800L) != 0 && model != null) {
            // read the click commands of model
            buyVipCommand = model.buyVipCommand;
            xtbCommand = model.xtbCommand;
            modelSettingCommand = model.settingCommand;
            scoreCommand = model.scoreCommand;
            shareCommand = model.shareCommand;
            loginCommand = model.loginCommand;
            cepingCommand = model.cepingCommand;
            completeInfoCommand = model.completeInfoCommand;
            feedbackCommand = model.feedbackCommand;
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // read model != null ? model.vipName : null
            androidx.databinding.ObservableField<java.lang.String> vipName = ((model != null) ? (model.vipName) : (null));
            // Moves slot 0's listener to the current vipName field. Passing null when there is no
            // model drops the old registration.
            updateRegistration(0, vipName);
            if (vipName != null) {
                // read model.vipName.get()
                modelVipNameGet = vipName.get();
            }
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // read model != null ? model.avatar : null
            androidx.databinding.ObservableField<android.graphics.drawable.Drawable> avatar = ((model != null) ? (model.avatar) : (null));
            updateRegistration(1, avatar);
            if (avatar != null) {
                // read model.avatar.get()
                modelAvatarGet = avatar.get();
            }
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // read model != null ? model.barField : null
            androidx.databinding.ObservableField<com.quametra.widget.ToolMyBarModel> barField = ((model != null) ? (model.barField) : (null));
            updateRegistration(2, barField);
            if (barField != null) {
                // read model.barField.get()
                barModel = barField.get();
            }
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // read model != null ? model.phoneText : null
            androidx.databinding.ObservableField<java.lang.String> phoneText = ((model != null) ? (model.phoneText) : (null));
            updateRegistration(3, phoneText);
            if (phoneText != null) {
                // read model.phoneText.get()
                modelPhoneTextGet = phoneText.get();
            }
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // read model != null ? model.expireVisibility : null
            androidx.databinding.ObservableField<java.lang.Integer> expireVisibility = ((model != null) ? (model.expireVisibility) : (null));
            updateRegistration(4, expireVisibility);
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.expireVisibility.get()) == 0
            boolean expireVisibilityIsZero = androidx.databinding.ViewDataBinding.safeUnbox(((expireVisibility != null) ? (expireVisibility.get()) : (null))) == 0;
            if(expireVisibilityIsZero) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
            }


            // read expireVisibilityIsZero ? @dimen/margin_20 : @dimen/margin_15
            cardPaddingTop = vipCardLayout.getResources().getDimension(((expireVisibilityIsZero) ? (com.veltenor.ai.R.dimen.margin_20) : (com.veltenor.ai.R.dimen.margin_15)));
            // read expireVisibilityIsZero ? @dimen/margin_22 : @dimen/margin_19
            infoPaddingTop = ((expireVisibilityIsZero) ? (infoLayout.getResources().getDimension(com.veltenor.ai.R.dimen.margin_22)) : (infoLayout.getResources().getDimension(com.veltenor.ai.R.dimen.margin_19)));
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // read model != null ? model.expireText : null
            androidx.databinding.ObservableField<java.lang.String> expireText = ((model != null) ? (model.expireText) : (null));
            updateRegistration(6, expireText);
            if (expireText != null) {
                // read model.expireText.get()
                modelExpireTextGet = expireText.get();
            }
        }
        // The item binding and the list are read together. The list is registered in slot 10 even
        // when it is null, which drops the previous list's listener.
        if ((dirtyFlags & 0x1c00L) != 0) {
            if (model != null) {
                // read model.itemBinding
                modelItemBinding = model.itemBinding;
                // read model.profiteItems
                modelProfiteItems = model.profiteItems;
            }
            updateRegistration(10, modelProfiteItems);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // read model != null ? model.permText : null
            androidx.databinding.ObservableField<java.lang.String> permText = ((model != null) ? (model.permText) : (null));
            updateRegistration(7, permText);
            if (permText != null) {
                // read model.permText.get()
                modelPermTextGet = permText.get();
            }
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // read model != null ? model.gradeText : null
            androidx.databinding.ObservableField<java.lang.String> gradeText = ((model != null) ? (model.gradeText) : (null));
            updateRegistration(8, gradeText);
            if (gradeText != null) {
                // read model.gradeText.get()
                modelGradeTextGet = gradeText.get();
            }
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // read model != null ? model.loggedIn : null
            androidx.databinding.ObservableField<java.lang.Boolean> loggedIn = ((model != null) ? (model.loggedIn) : (null));
            updateRegistration(9, loggedIn);
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.loggedIn.get())
            boolean modelLoggedInGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(((loggedIn != null) ? (loggedIn.get()) : (null)));
            if(modelLoggedInGetBoolean) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(model.loggedIn.get()) ? View.VISIBLE : View.GONE
            avatarVisibility = ((modelLoggedInGetBoolean) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // One command can drive several views: loginCommand serves both loginIcon and phoneEditText,
    // and buyVipCommand serves both vipLayout and secondConstraintLayout.
    if ((dirtyFlags & 0x1800L) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(loginIcon, loginCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(userHeadLayout, completeInfoCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(vipLayout, buyVipCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(phoneEditText, loginCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(firstLinearLayout, cepingCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(secondLinearLayout, xtbCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(thirdLinearLayout, scoreCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(firstConstraintLayout, feedbackCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(secondConstraintLayout, buyVipCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(menuLayout, modelSettingCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(shareEntry, shareCommand, false);

    }
    if ((dirtyFlags & 0x1a00L) != 0) {
        userHeadLayout.setVisibility(avatarVisibility);
    }
    // A null model or a null barField passes null to the top bar.
    if ((dirtyFlags & 0x1804L) != 0) {
        topbar.setToolBarModel(barModel);
    }
    // Both paddings come from the same expireVisibility read, so they always change together.
    if ((dirtyFlags & 0x1810L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(infoLayout, infoPaddingTop);
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(vipCardLayout, cardPaddingTop);
    }
    if ((dirtyFlags & 0x1808L) != 0) {
        // This is the model-to-view direction of the phone text; the reverse direction goes
        // through the watcher installed under 0x1000.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(phoneEditText, modelPhoneTextGet);
    }
    if ((dirtyFlags & 0x1000L) != 0) {
        // Installed only on a full refresh, not on model changes, because the listener reads
        // this.model at each change instead of capturing it.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {
        // Runs for list-change events (0x400) as well as for a new model or a full refresh.
        com.quametra.adapter.CollectionBindingAdapter.bindItems(profiteRecyclerView, true, modelProfiteItems, modelItemBinding);
    }
    if ((dirtyFlags & 0x1900L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(gradeTextView, modelGradeTextGet);
    }
    if ((dirtyFlags & 0x1880L) != 0) {
        // One perm text feeds both description views, just as vipName feeds both titles and
        // expireText feeds both expire views below, so the two variants always show the same
        // strings.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(svipDescView, modelPermTextGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(normalDescView, modelPermTextGet);
    }
    if ((dirtyFlags & 0x1801L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(svipTitleView, modelVipNameGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(normalTitleView, modelVipNameGet);
    }
    if ((dirtyFlags & 0x1840L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(expireTextView, modelExpireTextGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(expireSubTextView, modelExpireTextGet);
    }
    if ((dirtyFlags & 0x1802L) != 0) {
        // The avatar drawable is applied as shareEntry's background, not to userHeadLayout.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(shareEntry, modelAvatarGet);
    }
    // Applies the top bar's pending bindings inside this pass, after this layout's own views are
    // set.
    executeBindingsOn(topbar);
}

/* flag mapping
        flag 0 (0x1L): model.vipName
        flag 1 (0x2L): model.avatar
        flag 2 (0x4L): model.barField
        flag 3 (0x8L): model.phoneText
        flag 4 (0x10L): model.expireVisibility
        flag 5 (0x20L): topbar
        flag 6 (0x40L): model.expireText
        flag 7 (0x80L): model.permText
        flag 8 (0x100L): model.gradeText
        flag 9 (0x200L): model.loggedIn
        flag 10 (0x400L): model.profiteItems
        flag 11 (0x800L): model
        flag 12 (0x1000L): invalidateAll
        flags 13 - 18: branches taken for model.loggedIn and model.expireVisibility
flag mapping end*/
}
