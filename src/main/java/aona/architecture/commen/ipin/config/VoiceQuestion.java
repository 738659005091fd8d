/*
 * Holds one row's display data as observable fields that the list bindings read and listen to,
 * plus a click command. Each constructor fills a different subset: voiceFail, subTitle with
 * showLine, or voiceOk with the dialog and path that jump uses.
 */
package aona.architecture.commen.ipin.config;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.DialogFragment;

import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.web.WebLauncher;

import java.io.Serializable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VoiceQuestion implements Serializable {
    private String url;

    public ObservableField<SpannableStringBuilder> subTitle = new ObservableField("");

    public ObservableInt showLine = new ObservableInt();

    public ObservableField<SpannableStringBuilder> voiceOk = new ObservableField<>();

    public ObservableField<SpannableStringBuilder> voiceFail = new ObservableField<>();

    public VoiceQuestion(SpannableStringBuilder builder){
        this.voiceFail.set(builder);
    }

    public VoiceQuestion(SpannableStringBuilder builder, boolean showLine){
        this.subTitle.set(builder);
        // true maps to View.GONE and false to View.VISIBLE; the binding passes this int straight
        // to setVisibility.
        this.showLine.set(showLine?View.GONE:View.VISIBLE);
    }

    public VoiceQuestion(DialogFragment fragment, SpannableStringBuilder builder, String baseUrl){
        this.fragment = fragment;
        this.url = baseUrl;
        this.voiceOk.set(builder);
    }

    private DialogFragment fragment;

    /**
     * Reads fragment and url when it runs, so it sees the values that the constructor assigns
     * after this initializer. Opens BASE_URL plus url only while the activity is alive, and
     * dismisses the dialog in both cases.
     */
    public BindingCommand jump = new BindingCommand<>(() -> {
        if(ActivityUtils.isAlive(fragment.getActivity())){
            WebLauncher.start(fragment.getActivity(), ApiConstants.BASE_URL + url, "", false);
        }
        fragment.dismiss();
    });
}
