/*
 * Binds one VoiceQuestion to a row layout that holds a single TextView, showing the question's
 * voiceFail text. setVoiceQuestion sets bit 1, a change to voiceFail sets bit 0, and invalidateAll
 * sets bit 2. executeBindings takes and clears the bits. When any of the three is set, it
 * re-registers the voiceFail observable and copies its value into the text view.
 */
package aona.architecture.commen.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import aona.architecture.commen.BR;
import aona.architecture.commen.ipin.config.VoiceQuestion;

public class ListVoiceFailBindingImpl extends ListVoiceFailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags = -1L;
  
  private final ConstraintLayout mboundView0;
  
  private final TextView mboundView1;
  
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  
  public ListVoiceFailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root at 0 and the text view at 1. No id-only views exist, so sViewsWithIds
    // stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  
  private ListVoiceFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only one observable is watched: voiceFail at slot 0.
    super(bindingComponent, root, 1);
    this.mDirtyFlags = -1L;
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.mboundView0 = constraintLayout;
    constraintLayout.setTag(null);
    TextView textView = (TextView)bindings[1];
    this.mboundView1 = textView;
    textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L) ? true : false;
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.item is accepted. Any other id returns false, and a value of the wrong type throws
    // ClassCastException.
    if (BR.item == variableId) {
      setVoiceQuestion((VoiceQuestion)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  public void setVoiceQuestion(VoiceQuestion VoiceQuestion) {
    this.mVoiceQuestion = VoiceQuestion;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onVoiceFailChanged((ObservableField)object, fieldId);
    } 
    return false;
  }
  
  private boolean onVoiceFailChanged(ObservableField<SpannableStringBuilder> VoiceFail, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    VoiceQuestion voiceQuestion = this.mVoiceQuestion;
    // Mask 7 covers bits 0 to 2, so a field change, a new question or a full invalidate all lead
    // to the same refresh of the one text view.
    long voiceFailDirty = dirtyFlags & 7L;
    SpannableStringBuilder voiceFailText = null;
    if (voiceFailDirty != 0L) {
      ObservableField<SpannableStringBuilder> voiceFail;
      if (voiceQuestion != null) {
        voiceFail = voiceQuestion.voiceFail;
      } else {
        voiceFail = null;
      } 
      // The registration follows the current question, so a replaced question no longer drives
      // this row.
      updateRegistration(0, voiceFail);
      if (voiceFail != null) {
        voiceFailText = voiceFail.get();
      } 
    } 
    if (voiceFailDirty != 0L) {
      // A null question or a null field passes null, which leaves the text view empty.
      TextViewBindingAdapter.setText(this.mboundView1, voiceFailText);
    } 
  }
}
