/*
 * Binds a VoiceQuestion to a row: the root ShadowLinearLayout runs the item's jump command on
 * click, and the single TextView shows the item's voiceOk text. setVoiceQuestion and the voiceOk
 * listener only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, re-registers the listener on the current voiceOk field and applies only the
 * updates that the set bits call for.
 */
package aona.architecture.commen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import aona.architecture.commen.BR;
import aona.architecture.commen.ipin.config.VoiceQuestion;

public class ListVoiceResultBindingImpl extends ListVoiceResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id, so mapBindings fills both slots, 0 and 1, from binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.lorvavan.lib_common.ui.linearlaout.ShadowLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListVoiceResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListVoiceResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, used for voiceOk.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.lorvavan.lib_common.ui.linearlaout.ShadowLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 and 0x7 masks, so the first pass sets both the click
                // command and the text.
                mDirtyFlags = 0x4L;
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
        // Only BR.item is taken; other ids return false.
        if (BR.item == variableId) {
            setVoiceQuestion((VoiceQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoiceQuestion(@Nullable VoiceQuestion VoiceQuestion) {
        this.mVoiceQuestion = VoiceQuestion;
        synchronized(this) {
            // 0x2 passes both masks, so a new item replaces the click command and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVoiceOkChanged((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    private boolean onVoiceOkChanged(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> voiceOk, int fieldId) {
        // Bit 0x1 passes 0x7 but not 0x6, so voiceOk.set updates the text without rebinding the
        // click handler.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            // Flags are taken and zeroed under the lock, so bits set during the pass trigger
            // another pass.
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder voiceQuestionVoiceOkGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> voiceQuestionVoiceOk = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand voiceQuestionJump = null;
        VoiceQuestion voiceQuestion = mVoiceQuestion;

        if ((dirtyFlags & 0x7L) != 0) {



                if (voiceQuestion != null) {
                    // read VoiceQuestion.voiceOk
                    voiceQuestionVoiceOk = voiceQuestion.voiceOk;
                }
                // Registering a null field removes the listener from the previous item's voiceOk,
                // so that item can no longer mark this row dirty.
                updateRegistration(0, voiceQuestionVoiceOk);


                if (voiceQuestionVoiceOk != null) {
                    // read VoiceQuestion.voiceOk.get()
                    voiceQuestionVoiceOkGet = voiceQuestionVoiceOk.get();
                }


            // jump is a plain field, not an observable, so it is re-read only when the item
            // changes (0x2) or everything is invalidated (0x4).
            if ((dirtyFlags & 0x6L) != 0) {


                    if (voiceQuestion != null) {
                        // read VoiceQuestion.jump
                        voiceQuestionJump = voiceQuestion.jump;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, voiceQuestionJump, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Items built without a voiceOk value pass null here, since only the three-argument
            // VoiceQuestion constructor sets it.
            TextViewBindingAdapter.setText(this.mboundView1, voiceQuestionVoiceOkGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): VoiceQuestion.voiceOk
        flag 1 (0x2L): voiceQuestion
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
