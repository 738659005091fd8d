/*
 * Binds a VoiceDialog to the dialog layout. It finds the layout's views once, watches eleven
 * observable fields of the dialog, and copies their values into view visibility, text, click
 * handlers and list adapters. A setter or an observed change ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose bits are set. Each pass re-registers the observables it reads, so a
 * replaced dialog moves the listeners to the new dialog's fields.
 */
package aona.architecture.commen.databinding;

import aona.architecture.commen.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import aona.architecture.commen.BR;
import aona.architecture.commen.ipin.config.VoiceQuestion;
import aona.architecture.commen.ipin.widgets.VoiceDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.lorvavan.lib_common.ui.linearlaout.ShadowLinearLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DialogSchFilterBindingImpl extends DialogSchFilterBinding {
  /**
   * Null because this layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Maps the ids of views with no binding expression to slots 16 to 21 of the array mapBindings
   * fills. Views used in expressions fill slots 0 to 15.
   */
  private static final SparseIntArray sViewsWithIds;
  
  // Each bit marks one observed field (bits 0-10) or the bound variable (bit 11) as changed.
  private long mDirtyFlags = -1L;
  
  /**
   * Bound views that have no public field. The number in each name is the view's slot in the
   * mapBindings array.
   */
  private final ConstraintLayout mboundView0;
  
  /**
   * Shown or hidden by the dialog's hideCard flag.
   */
  private final CardView mboundView1;
  
  /**
   * Gets retryCommand as its click handler and iconVisibility as its visibility.
   */
  private final ImageView mboundView15;
  
  /**
   * Together with mboundView3, closes through dismissCommand.
   */
  private final ImageView mboundView2;
  
  private final ImageView mboundView3;
  
  /**
   * Shares dividerVisibility with the public divider view.
   */
  private final TextView mboundView5;
  
  /**
   * Lists the dialog's answers using answerBinding.
   */
  private final RecyclerView mboundView7;
  
  /**
   * Shows the confirmed or unconfirmed label string.
   */
  private final TextView mboundView8;
  
  /**
   * Lists the dialog's options using optionBinding.
   */
  private final RecyclerView mboundView9;
  
  static {
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.confirmText, 16);
    sViewsWithIds.put(R.id.closeIcon, 17);
    sViewsWithIds.put(R.id.frameLayout, 18);
    sViewsWithIds.put(R.id.shadowLayout, 19);
    sViewsWithIds.put(R.id.bottomLayout, 20);
    sViewsWithIds.put(R.id.topLayout, 21);
  }
  
  public DialogSchFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 22 slots in total: 0 to 15 for bound views plus 16 to 21 for the id-only views in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  
  private DialogSchFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 11 is the number of watched observables, matching cases 0 to 10 of onFieldChange and bits 0
    // to 10 of mDirtyFlags. Each slot is cast to the type this code expects, so a layout whose
    // view types differ fails here with ClassCastException.
    super(bindingComponent, root, 11, (FrameLayout)bindings[18], (RecyclerView)bindings[6], (LinearLayout)bindings[21], (LinearLayout)bindings[20], (LottieAnimationView)bindings[13], (VerticalTextview)bindings[10], (ImageView)bindings[17], (ShadowLinearLayout)bindings[19], (TextView)bindings[12], (TextView)bindings[16], (View)bindings[4], (ImageView)bindings[14], (TextView)bindings[11]);
    this.mDirtyFlags = -1L;
    // Resets the tags the layout used to mark bound views, now that mapBindings has read them.
    this.itemList.setTag(null);
    this.loadingAnimation.setTag(null);
    this.marqueeText.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.mboundView0 = constraintLayout;
    constraintLayout.setTag(null);
    CardView cardView = (CardView)bindings[1];
    this.mboundView1 = cardView;
    cardView.setTag(null);
    ImageView imageView1 = (ImageView)bindings[15];
    this.mboundView15 = imageView1;
    imageView1.setTag(null);
    ImageView imageView2 = (ImageView)bindings[2];
    this.mboundView2 = imageView2;
    imageView2.setTag(null);
    ImageView imageView3 = (ImageView)bindings[3];
    this.mboundView3 = imageView3;
    imageView3.setTag(null);
    TextView textView1 = (TextView)bindings[5];
    this.mboundView5 = textView1;
    textView1.setTag(null);
    RecyclerView recyclerView = (RecyclerView)bindings[7];
    this.mboundView7 = recyclerView;
    recyclerView.setTag(null);
    TextView textView = (TextView)bindings[8];
    this.mboundView8 = textView;
    textView.setTag(null);
    RecyclerView recyclerView2 = (RecyclerView)bindings[9];
    this.mboundView9 = recyclerView2;
    recyclerView2.setTag(null);
    this.hintText.setTag(null);
    this.divider.setTag(null);
    this.micIcon.setTag(null);
    this.messageText.setTag(null);
    // Lets a later lookup find this binding from its root view.
    setRootTag(root);
    // Schedules the first full bind. No view shows dialog values until executeBindings runs.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 12, which every mask in executeBindings includes, so the next pass reads and
      // applies every field. Pending field bits can be dropped because bit 12 covers them.
      this.mDirtyFlags = 4096L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is set, for example between a setter call and the next executeBindings.
      return (this.mDirtyFlags != 0L) ? true : false;
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.handler is accepted. Any other id returns false and leaves the binding unchanged. A
    // value of the wrong type throws ClassCastException on the cast.
    if (BR.handler == variableId) {
      setVoiceDialog((VoiceDialog)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  public void setVoiceDialog(VoiceDialog VoiceDialog) {
    // A null dialog is allowed. executeBindings then drops every registration and writes defaults:
    // visibilities 0, the card shown, both divider views gone, the unconfirmed label, and null
    // lists and text.
    this.mVoiceDialog = VoiceDialog;
    synchronized (this) {
      // Bit 11 appears in every mask of executeBindings, so a new dialog refreshes every view,
      // just as invalidateAll does.
      this.mDirtyFlags |= 0x800L;
    } 
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
    // casts to the type registered there. A true result tells the base class to schedule a rebind.
    // An unknown slot returns false.
    switch (localFieldId) {
      case 0:
        return onHintVisibilityChanged((ObservableInt)object, fieldId);
      case 1:
        return onHideCardChanged((ObservableBoolean)object, fieldId);
      case 2:
        return onItemsChanged((ObservableList)object, fieldId);
      case 3:
        return onLoadingChanged((ObservableBoolean)object, fieldId);
      case 4:
        return onConfirmChanged((ObservableBoolean)object, fieldId);
      case 5:
        return onProgressVisibilityChanged((ObservableInt)object, fieldId);
      case 6:
        return onIconVisibilityChanged((ObservableInt)object, fieldId);
      case 7:
        return onDividerVisibleChanged((ObservableBoolean)object, fieldId);
      case 8:
        return onMessageChanged((ObservableField)object, fieldId);
      case 9:
        return onAnswersChanged((ObservableList)object, fieldId);
      case 10:
        return onOptionsChanged((ObservableList)object, fieldId);
    } 
    return false;
  }
  
  private boolean onHintVisibilityChanged(ObservableInt HintVisibility, int fieldId) {
    // Only a change reported for BR._all marks the field dirty. Any other property id
    // returns false, so no rebind follows. The same rule holds for every handler below.
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onHideCardChanged(ObservableBoolean HideCard, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onItemsChanged(ObservableList<VoiceQuestion> Items, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onConfirmChanged(ObservableBoolean Confirm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onProgressVisibilityChanged(ObservableInt ProgressVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onIconVisibilityChanged(ObservableInt IconVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onDividerVisibleChanged(ObservableBoolean DividerVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x80L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onMessageChanged(ObservableField<String> Message, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x100L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onAnswersChanged(ObservableList<VoiceQuestion> Answers, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x200L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onOptionsChanged(ObservableList<VoiceQuestion> Options, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x400L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the bits under the lock means a change that arrives while views are
      // being written sets fresh bits and gets its own pass, rather than being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Read once so the whole pass works with a single dialog.
    VoiceDialog voiceDialog = this.mVoiceDialog;
    int marqueeVisibility;
    int progressVisibility;
    int iconVisibility;
    ObservableList answers;
    int cardVisibility;
    ObservableList items;
    me.goldze.mvvmhabit.binding.command.BindingCommand retryCommand;
    me.goldze.mvvmhabit.binding.command.BindingCommand recordCommand;
    ObservableList options;
    ItemBinding itemBinding;
    int messageVisibility;
    ItemBinding answerBinding;
    int dividerVisibility;
    ItemBinding optionBinding;
    me.goldze.mvvmhabit.binding.command.BindingCommand dismissCommand;
    String message;
    String confirmLabel;
    int hintVisibility;
    // 0x1fff covers bits 0 to 12. When none of them is set, every local keeps its default and no
    // view is written, because every later mask lies inside this one.
    if ((dirtyFlags & 0x1fffL) != 0L) {
      // Each block runs on its own field bit or on bit 11 or 12. For example, 0x1801 is 0x1000 |
      // 0x800 | 0x1, so a change to hintVisibility alone re-reads only this field.
      if ((dirtyFlags & 0x1801L) != 0L) {
        ObservableInt hintVisibilityField;
        if (voiceDialog != null) {
          hintVisibilityField = voiceDialog.hintVisibility;
        } else {
          hintVisibilityField = null;
        } 
        // Re-registering slot 0 moves the listener to the current field, or drops it when the
        // field is null.
        updateRegistration(0, hintVisibilityField);
        if (hintVisibilityField != null) {
          hintVisibility = hintVisibilityField.get();
        } else {
          // A null dialog or field gives 0, which equals View.VISIBLE.
          hintVisibility = 0;
        } 
      } else {
        hintVisibility = 0;
      } 
      long cardDirty = dirtyFlags & 0x1802L;
      if (cardDirty != 0L) {
        ObservableBoolean hideCardField;
        if (voiceDialog != null) {
          hideCardField = voiceDialog.hideCard;
        } else {
          hideCardField = null;
        } 
        updateRegistration(1, hideCardField);
        boolean hideCard;
        if (hideCardField != null) {
          hideCard = hideCardField.get();
        } else {
          hideCard = false;
        } 
        if (cardDirty != 0L) {
          dirtyFlags |= hideCard ? 4194304L : 2097152L;
        } 
        if (hideCard) {
          // With hideCard true the card leaves the layout. A null dialog or field leaves it shown.
          cardVisibility = View.GONE;
        } else {
          cardVisibility = View.VISIBLE;
        } 
      } else {
        cardVisibility = 0;
      } 
      if ((dirtyFlags & 0x1804L) != 0L) {
        if (voiceDialog != null) {
          // itemBinding is a plain field, not an observable. A new binding object therefore takes
          // effect only when bit 2, 11 or 12 is set.
          items = voiceDialog.items;
          itemBinding = voiceDialog.itemBinding;
        } else {
          items = null;
          itemBinding = null;
        } 
        updateRegistration(2, items);
      } else {
        items = null;
        itemBinding = null;
      } 
      long loadingDirty = dirtyFlags & 0x1808L;
      if (loadingDirty != 0L) {
        ObservableBoolean loadingField;
        if (voiceDialog != null) {
          loadingField = voiceDialog.loading;
        } else {
          loadingField = null;
        } 
        updateRegistration(3, loadingField);
        boolean loading;
        if (loadingField != null) {
          loading = loadingField.get();
        } else {
          loading = false;
        } 
        if (loadingDirty != 0L) {
          if (loading) {
            dirtyFlags = dirtyFlags | 0x40000L | 1048576L;
          } else {
            dirtyFlags = dirtyFlags | 0x20000L | 524288L;
          } 
        } 
        // While loading, messageText becomes INVISIBLE and keeps its space, and marqueeText is
        // visible. Otherwise marqueeText is GONE and messageText is visible.
        messageVisibility = loading ? View.INVISIBLE : View.VISIBLE;
        marqueeVisibility = loading ? View.VISIBLE : View.GONE;
      } else {
        marqueeVisibility = 0;
        messageVisibility = 0;
      } 
      long confirmedDirty = dirtyFlags & 0x1810L;
      if (confirmedDirty != 0L) {
        ObservableBoolean confirmedField;
        if (voiceDialog != null) {
          confirmedField = voiceDialog.confirmed;
        } else {
          confirmedField = null;
        } 
        updateRegistration(4, confirmedField);
        boolean confirmed;
        if (confirmedField != null) {
          confirmed = confirmedField.get();
        } else {
          confirmed = false;
        } 
        if (confirmedDirty != 0L) {
          dirtyFlags |= confirmed ? 65536L : 32768L;
        } 
        // The label is looked up in resources through mboundView8. A false value or a null field
        // picks unconfirmed_label.
        confirmLabel = this.mboundView8.getResources().getString(confirmed ? R.string.confirmed_label : R.string.unconfirmed_label);
      } else {
        confirmLabel = null;
      } 
      if ((dirtyFlags & 0x1820L) != 0L) {
        ObservableInt progressVisibilityField;
        if (voiceDialog != null) {
          progressVisibilityField = voiceDialog.progressVisibility;
        } else {
          progressVisibilityField = null;
        } 
        updateRegistration(5, progressVisibilityField);
        if (progressVisibilityField != null) {
          progressVisibility = progressVisibilityField.get();
        } else {
          progressVisibility = 0;
        } 
      } else {
        progressVisibility = 0;
      } 
      // The commands are plain fields, so they are read only for a new dialog or a full
      // invalidate. A null dialog clears every click handler.
      if ((dirtyFlags & 0x1800L) != 0L && voiceDialog != null) {
        retryCommand = voiceDialog.retryCommand;
        dismissCommand = voiceDialog.dismissCommand;
        recordCommand = voiceDialog.recordCommand;
      } else {
        dismissCommand = null;
        recordCommand = null;
        retryCommand = null;
      } 
      if ((dirtyFlags & 0x1840L) != 0L) {
        ObservableInt iconVisibilityField;
        if (voiceDialog != null) {
          iconVisibilityField = voiceDialog.iconVisibility;
        } else {
          iconVisibilityField = null;
        } 
        updateRegistration(6, iconVisibilityField);
        if (iconVisibilityField != null) {
          iconVisibility = iconVisibilityField.get();
        } else {
          iconVisibility = 0;
        } 
      } else {
        iconVisibility = 0;
      } 
      if ((dirtyFlags & 0x1c00L) != 0L) {
        if (voiceDialog != null) {
          optionBinding = voiceDialog.optionBinding;
          options = voiceDialog.options;
        } else {
          options = null;
          optionBinding = null;
        } 
        // Slot 10 tracks the options list, so adding or removing options re-runs the adapter setup
        // below.
        updateRegistration(10, options);
      } else {
        options = null;
        optionBinding = null;
      } 
      long dividerDirty = dirtyFlags & 0x1880L;
      if (dividerDirty != 0L) {
        ObservableBoolean dividerVisibleField;
        if (voiceDialog != null) {
          dividerVisibleField = voiceDialog.dividerVisible;
        } else {
          dividerVisibleField = null;
        } 
        updateRegistration(7, dividerVisibleField);
        boolean dividerVisible;
        if (dividerVisibleField != null) {
          dividerVisible = dividerVisibleField.get();
        } else {
          dividerVisible = false;
        } 
        if (dividerDirty != 0L) {
          dirtyFlags |= dividerVisible ? 16384L : 8192L;
        } 
        // A false value, including one from a null dialog or field, hides both divider views.
        if (!dividerVisible) {
          dividerVisibility = View.GONE;
        } else {
          dividerVisibility = View.VISIBLE;
        } 
      } else {
        dividerVisibility = 0;
      } 
      if ((dirtyFlags & 0x1a00L) != 0L) {
        if (voiceDialog != null) {
          answerBinding = voiceDialog.answerBinding;
          answers = voiceDialog.answers;
        } else {
          answerBinding = null;
          answers = null;
        } 
        updateRegistration(9, answers);
      } else {
        answerBinding = null;
        answers = null;
      } 
      if ((dirtyFlags & 0x1900L) != 0L) {
        ObservableField<String> messageField;
        if (voiceDialog != null) {
          messageField = voiceDialog.message;
        } else {
          messageField = null;
        } 
        updateRegistration(8, messageField);
        if (messageField != null) {
          // A null message field gives null text for messageText.
          message = messageField.get();
        } else {
          message = null;
        } 
      } else {
        message = null;
      } 
    } else {
      message = null;
      iconVisibility = 0;
      dividerVisibility = 0;
      cardVisibility = 0;
      retryCommand = null;
      options = null;
      marqueeVisibility = 0;
      answerBinding = null;
      messageVisibility = 0;
      answers = null;
      progressVisibility = 0;
      recordCommand = null;
      dismissCommand = null;
      optionBinding = null;
      hintVisibility = 0;
      confirmLabel = null;
      itemBinding = null;
      items = null;
    } 
    // Views are written only after every value has been read, each under the same mask used to
    // read it.
    if ((dirtyFlags & 0x1804L) != 0L) {
      BindingRecyclerViewAdapters.setAdapter(this.itemList, itemBinding, items, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
    } 
    if ((dirtyFlags & 0x1820L) != 0L) {
      this.loadingAnimation.setVisibility(progressVisibility);
    } 
    if ((dirtyFlags & 0x1800L) != 0L) {
      // One recordCommand drives both loadingAnimation and micIcon, and both close views share
      // dismissCommand.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loadingAnimation, recordCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, retryCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, dismissCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, dismissCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.micIcon, recordCommand, false);
    } 
    if ((dirtyFlags & 0x1808L) != 0L) {
      this.marqueeText.setVisibility(marqueeVisibility);
      this.messageText.setVisibility(messageVisibility);
    } 
    if ((dirtyFlags & 0x1802L) != 0L) {
      this.mboundView1.setVisibility(cardVisibility);
    } 
    if ((dirtyFlags & 0x1840L) != 0L) {
      this.mboundView15.setVisibility(iconVisibility);
    } 
    if ((dirtyFlags & 0x1880L) != 0L) {
      // Both views take the same value, so they always appear and disappear together.
      this.mboundView5.setVisibility(dividerVisibility);
      this.divider.setVisibility(dividerVisibility);
    } 
    if ((dirtyFlags & 0x1a00L) != 0L) {
      BindingRecyclerViewAdapters.setAdapter(this.mboundView7, answerBinding, answers, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
    } 
    if ((dirtyFlags & 0x1810L) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView8, confirmLabel);
    } 
    if ((dirtyFlags & 0x1c00L) != 0L) {
      BindingRecyclerViewAdapters.setAdapter(this.mboundView9, optionBinding, options, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
    } 
    if ((dirtyFlags & 0x1801L) != 0L) {
      this.hintText.setVisibility(hintVisibility);
    } 
    if ((dirtyFlags & 0x1900L) != 0L) {
      TextViewBindingAdapter.setText(this.messageText, message);
    } 
  }
}
