/*
 * Abstract base for a data binding that holds one bindable VoiceQuestion;
 * ListVoiceResultBindingImpl supplies the view wiring, listeners and update logic.
 */
package aona.architecture.commen.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import aona.architecture.commen.ipin.config.VoiceQuestion;

public abstract class ListVoiceResultBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected VoiceQuestion mVoiceQuestion;

    protected ListVoiceResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}
