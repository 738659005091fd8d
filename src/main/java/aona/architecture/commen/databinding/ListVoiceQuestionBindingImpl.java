/*
 * Binds a VoiceQuestion to a list row: the item's subTitle text goes into answerText, and its
 * showLine value sets the visibility of mboundView2. The setter and the observable listeners only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose inputs changed. Each pass re-registers listeners on the
 * current subTitle and showLine observables, so a later set() on either marks its own bit and
 * triggers another pass.
 */
package aona.architecture.commen.databinding;

import aona.architecture.commen.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import aona.architecture.commen.BR;
import aona.architecture.commen.ipin.config.VoiceQuestion;

public class ListVoiceQuestionBindingImpl extends ListVoiceQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // questionText is found by its id and stored at index 3 of the bindings array, so it needs
        // no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.questionText, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * invalidate-all bit, which passes every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListVoiceQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots mapBindings fills: root at 0, answerText at 1, mboundView2
        // at 2 and questionText at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListVoiceQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable fields: id 0 for subTitle and id 1 for showLine,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.answerText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows the initial item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x8 already passes every mask and other
                // bits would add nothing.
                mDirtyFlags = 0x8L;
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
        // Only the BR.item variable is accepted; any other id returns false so the caller knows
        // this binding ignored it.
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
            // Bit 0x4 sits in both the 0xd and 0xe masks, so a new item refreshes both the text
            // and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSubTitleChanged((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onShowLineChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onSubTitleChanged(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> subTitle, int fieldId) {
        // ObservableField.set and ObservableInt.set notify with BR._all, so value changes land
        // here; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowLineChanged(androidx.databinding.ObservableInt showLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives while views
            // update sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int voiceQuestionShowLineGet = 0;
        androidx.databinding.ObservableInt voiceQuestionShowLine = null;
        android.text.SpannableStringBuilder voiceQuestionSubTitleGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> voiceQuestionSubTitle = null;
        VoiceQuestion voiceQuestion = mVoiceQuestion;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is subTitle (0x1), item (0x4) and invalidate-all (0x8). For example,
            // showLine.set(View.GONE) on the current item yields flags 0x2, so this block is
            // skipped and only the visibility update below runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (voiceQuestion != null) {
                        // read VoiceQuestion.subTitle
                        voiceQuestionSubTitle = voiceQuestion.subTitle;
                    }
                    // Called even when the item is null; registering null drops the listener left
                    // on a previous item's subTitle.
                    updateRegistration(0, voiceQuestionSubTitle);


                if (voiceQuestionSubTitle != null) {
                    // read VoiceQuestion.subTitle.get()
                    voiceQuestionSubTitleGet = voiceQuestionSubTitle.get();
                }
            }
            // 0xe is showLine (0x2), item (0x4) and invalidate-all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (voiceQuestion != null) {
                        // read VoiceQuestion.showLine
                        voiceQuestionShowLine = voiceQuestion.showLine;
                    }
                    updateRegistration(1, voiceQuestionShowLine);


                if (voiceQuestionShowLine != null) {
                    // read VoiceQuestion.showLine.get()
                    voiceQuestionShowLineGet = voiceQuestionShowLine.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no item or no showLine the value stays 0, which is View.VISIBLE.
            this.mboundView2.setVisibility(voiceQuestionShowLineGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Guarded by the same mask as the subTitle read above, so voiceQuestionSubTitleGet is
            // always current when the text is set.
            TextViewBindingAdapter.setText(this.answerText, voiceQuestionSubTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): VoiceQuestion.subTitle
        flag 1 (0x2L): VoiceQuestion.showLine
        flag 2 (0x4L): voiceQuestion
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
