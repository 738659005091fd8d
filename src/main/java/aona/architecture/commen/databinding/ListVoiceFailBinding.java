/*
 * Declares the binding for a list row tied to a VoiceQuestion. A subclass supplies the views and
 * reads mVoiceQuestion into them.
 */
package aona.architecture.commen.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import aona.architecture.commen.ipin.config.VoiceQuestion;

public abstract class ListVoiceFailBinding extends ViewDataBinding {
  @Bindable
  protected VoiceQuestion mVoiceQuestion;

  protected ListVoiceFailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
