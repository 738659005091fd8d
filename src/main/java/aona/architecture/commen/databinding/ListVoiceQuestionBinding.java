/*
 * Declares the binding for a list row tied to a VoiceQuestion, with two text views named
 * answerText and questionText.
 */
package aona.architecture.commen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import aona.architecture.commen.ipin.config.VoiceQuestion;

public abstract class ListVoiceQuestionBinding extends ViewDataBinding {
  public final TextView answerText;

  public final TextView questionText;

  @Bindable
  protected VoiceQuestion mVoiceQuestion;

  /**
   * The first view argument becomes answerText and the second becomes questionText, so a subclass
   * must pass them in that order.
   */
  protected ListVoiceQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerText = textView1;
    this.questionText = textView2;
  }
}
