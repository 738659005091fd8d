/*
 * Runs a voice-search assistant as a bottom DialogFragment. It checks or requests the record-audio
 * permission, starts speech recognition through an EventManager that reports back to onEvent, and
 * shows partial and final transcripts in the bound message field. A final transcript is sent to a
 * search request, and the results fill the answers list. Suggestion and no-match examples are
 * fetched when the view is created and highlighted with colour spans. The flags stopped,
 * asrInactive and permissionPending are shared between recognition events and delayed UI
 * runnables. The EventManager exists only from initView until onDestroy.
 */
package aona.architecture.commen.ipin.widgets;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.VoiceResult;
import anno.httpconnection.httpslib.enity.VoiceTag;
import anno.httpconnection.httpslib.network.HttpClient;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.ToastUtils;
import anno.httpconnection.httpslib.utils.device.DeviceInfo;

import aona.architecture.commen.R;
import aona.architecture.commen.BR;
import aona.architecture.commen.databinding.DialogSchFilterBinding;
import aona.architecture.commen.ipin.config.VoiceQuestion;
import aona.architecture.commen.ipin.speech.AsrEngine;
import aona.architecture.commen.ipin.speech.AsrResult;
import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.api.RxSchedulers;
import aona.architecture.commen.ipin.web.WebLauncher;
import aona.architecture.commen.ipin.widgets.dialog.MaterialDialogHelper;

import com.quametra.utils.AnalyticsHelper;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.lorvavan.lib_common.retrofit.RxResponse;
import com.lorvavan.lib_common.util.DisplayUtils;
import com.lorvavan.lib_common.util.StlLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceDialog
        extends DialogFragment
    implements EventListener
{
    /**
     * Assigned in onCreateView before initView runs; every method that touches views relies on it
     * already being inflated.
     */
    private DialogSchFilterBinding binding;

    /**
     * Every assignment in this class writes 0, which is the value of View.VISIBLE.
     */
    public ObservableInt hintVisibility = new ObservableInt(0);

    /**
     * Switched to VISIBLE by the 700 ms start runnable and by loud volume events, and back to
     * INVISIBLE by quiet volume events and resetUi.
     */
    public ObservableInt progressVisibility = new ObservableInt(View.INVISIBLE);

    public ObservableField<String> message = new ObservableField<>("");

    /**
     * True while listening; only resetUi(true), the error path, sets it to false.
     */
    public ObservableBoolean loading = new ObservableBoolean(true);

    /**
     * True while the listening prompt and marquee are active; cleared when typed text appears, on
     * stop and on reset.
     */
    public ObservableBoolean confirmed = new ObservableBoolean(false);

    /**
     * True only while a search request is in flight; the result and error handlers and startVoice2
     * clear it.
     */
    public ObservableBoolean hideCard = new ObservableBoolean(false);

    /**
     * Kept false while the record-audio permission is missing or refused.
     */
    public ObservableBoolean dividerVisible = new ObservableBoolean(true);

    /**
     * Hidden while listening and shown again by resetUi once recognition has ended.
     */
    public ObservableInt iconVisibility = new ObservableInt(View.GONE);

    /**
     * Suggestions built from the tag response; only the last entry is created with the flag set to
     * true.
     */
    public ObservableList<VoiceQuestion> items = new ObservableArrayList<>();
    public ItemBinding<VoiceQuestion> itemBinding = ItemBinding.of(BR.item, R.layout.list_voice_question);

    /**
     * Search results, cleared at the start of every search.
     */
    public ObservableList<VoiceQuestion> answers = new ObservableArrayList<>();
    public ItemBinding<VoiceQuestion> answerBinding = ItemBinding.of(BR.item, R.layout.list_voice_result);

    /**
     * No-match examples, each wrapped in quotation marks.
     */
    public ObservableList<VoiceQuestion> options = new ObservableArrayList<>();
    public ItemBinding<VoiceQuestion> optionBinding = ItemBinding.of(BR.item, R.layout.list_voice_fail);

    /**
     * Exposed to the layout through the handler variable set in onCreateView.
     */
    public BindingCommand retryCommand = new BindingCommand<>(this::retryVoice);
    public BindingCommand dismissCommand = new BindingCommand<>(this::close);
    public BindingCommand recordCommand = new BindingCommand<>(this::stopFromButton);

    /**
     * Created in initView and set to null in onDestroy, so it can only be used between those two
     * calls.
     */
    private EventManager eventManager;
    /**
     * Set false on asr.ready and true by resetUi; while true, the quiet-volume runnable does not
     * bring the mic icon back.
     */
    private boolean asrInactive = false;
    /**
     * Zero means no volume event has been seen yet; otherwise it holds the time of the last volume
     * event that was handled.
     */
    private long lastVolumeTime = 0;
    private VoiceTag voiceTag;
    /**
     * Tracks whether messageText currently holds text, so the prompt is hidden and the marquee
     * stopped once per empty-to-text change rather than on every keystroke.
     */
    private boolean typingStarted = false;
    /**
     * Set by stopVoice and resetUi and cleared by startVoice2; the delayed start runnable checks
     * it, so a stop within 700 ms prevents the loading animation.
     */
    private boolean stopped = false;
    /**
     * JSON recognition parameters, built on the first start and reused by every later start.
     */
    private String asrParams;
    /**
     * Set when startVoice2 has to ask for permission; nothing here resets it, and while it is true
     * the one-second runnable in initView returns early.
     */
    private boolean permissionPending = false;
    /**
     * Holds the tag and search subscriptions so that onDestroy can clear them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Restarts the whole listening cycle, including the permission check.
     */
    private void retryVoice()
    {
        startVoice2();
    }

    private void close()
    {
        dismiss();
    }

    private void stopFromButton()
    {
        stopVoice();
    }

    /**
     * Inflates the layout and sets this object as its handler before initView, because initView
     * and startVoice2 use the binding straight away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_sch_filter,
            container, false
        );
        binding.setVariable(BR.handler, this);

        initView();

        return binding.getRoot();
    }


    /**
     * Uses the fragment for RxPermissions when it is non-null and the activity otherwise. If
     * record-audio is already granted, a new dialog is shown at once. If not, an explanation
     * dialog appears first: confirming it requests the permission, then shows the voice dialog on
     * grant or a toast on refusal. Cancelling does nothing. The dialog is shown with an empty tag.
     */
    public static void checkAndShow(Fragment fragment, FragmentActivity activity, FragmentManager supportFragmentManager)
    {
        RxPermissions rxPermissions;

        if (null != fragment)
        {
            rxPermissions = new RxPermissions(fragment);
        }
        else
        {
            rxPermissions = new RxPermissions(activity);
        }
        boolean isGranted = rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);
        if (!isGranted)
        {
            // When a fragment is given, its activity hosts the explanation dialog and the refusal
            // toast.
            FragmentActivity currentActivity = activity;
            if (null != fragment)
            {
                currentActivity = fragment.getActivity();
            }
            final FragmentActivity dialogActivity = currentActivity;
            MaterialDialogHelper.showTextDialogRes(dialogActivity,false , "录音权限使用说明",
                "当您在使用语音助手时，需要同意授权录音权限，否则该功能无法正常使用。",
                R.string.confirm,
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                            .subscribe((Consumer<Boolean>) granted ->
                            {
                                if (!granted)
                                {
                                    ToastUtils.showToast(dialogActivity, "请打开麦克风权限,否则无法使用语音助手");
                                }
                                else
                                {
                                    VoiceDialog dialog = new VoiceDialog();
                                    dialog.show(supportFragmentManager, "");
                                }
                            });
                    }
                },
                R.string.cancel, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                    }
                });
        }
        else
        {
            (new VoiceDialog()).show(supportFragmentManager, "");
        }
    }


    /**
     * The order matters here. The tag request starts asynchronously, the EventManager is created
     * and registered before the text watcher or startVoice2 can send to it, and the window,
     * marquee and text watcher are set up before startVoice2 runs last. Because this runs inside
     * onCreateView, the dialog window is changed before the dialog is shown.
     */
    private void initView()
    {
        me.goldze.mvvmhabit.http.NetworkUtil.isNetworkAvailable(getContext());
        UserDataManager.recordPage("p_c_voice");
        loadVoiceTags();

        eventManager = EventManagerFactory.create(getActivity(), "asr");
        eventManager.registerListener(this);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();// 获取对话框当前的参数值
        // Only the windowAnimations field of the current attributes object is changed here;
        // onStart later writes the attributes back with setAttributes.
        params.windowAnimations = R.style.dialog_animation;

        getDialog().setCanceledOnTouchOutside(false);
        // Requested during onCreateView, before the dialog content is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding.marqueeText.setText(20, 0, Color.BLACK);
        binding.marqueeText.setTextStillTime(2000);
        // With ABSOLUTE units, each line slides in from 100 px below its place and out to 100 px
        // above it, taking 600 ms each way.
        TranslateAnimation inAnimation = new TranslateAnimation(
            Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
            Animation.ABSOLUTE, 100, Animation.ABSOLUTE, 0.0f
        );
        inAnimation.setDuration(600);
        TranslateAnimation outAnimation = new TranslateAnimation(
            Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
            0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, -100.0f
        );
        outAnimation.setDuration(600);
        binding.marqueeText.setInAnimation(inAnimation);
        binding.marqueeText.setOutAnimation(outAnimation);
        binding.marqueeText.setFactory(binding.marqueeText);
        ArrayList<String> textList = new ArrayList<>();
        textList.add("我在听，请说话");
        textList.add("没听清，请再说一遍");
        textList.add("可以稍微大声一点");
        textList.add("试试说一下上面的问题");
        binding.marqueeText.setTextList(textList);

        // One second after setup, the prompt is marked active and the four-line marquee starts
        // scrolling, unless a permission request has been made in the meantime.
        binding.marqueeText.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (permissionPending)
                {
                    return;
                }
                confirmed.set(true);
                binding.marqueeText.startAutoScroll();
            }
        }, 1000);

        // Centres every child the factory call above created in the marquee.
        int count = binding.marqueeText.getChildCount();
        for (int j = 0; j < count; ++j)
        {
            ((TextView)binding.marqueeText.getChildAt(j)).setGravity(Gravity.CENTER);
        }

        binding.messageText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            // The first non-empty text clears confirmed and stops the marquee, and text becoming
            // empty sets confirmed again. Independently, any change that leaves more than 38
            // characters sends asr.stop: for example, a 39-character transcript stops recognition,
            // while one of 38 does not.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (s.length() > 0)
                {
                    if (!typingStarted)
                    {
                        confirmed.set(false);
                        typingStarted = true;
                        binding.marqueeText.stopAutoScroll();
                    }
                }
                else
                {
                    typingStarted = false;
                    confirmed.set(true);
                }
                if (s.length() > 38)
                {
                    eventManager.send("asr.stop", null, null,0,0);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });
        startVoice2();
        AnalyticsHelper.onEvent("yyzs");

    }

    /**
     * Setting stopped first keeps the pending 700 ms runnable from starting the animation.
     * asr.stop is sent with empty JSON, and later engine events still arrive through onEvent.
     */
    private void stopVoice()
    {
        stopped = true;
        binding.loadingAnimation.cancelAnimation();
        eventManager.send("asr.stop", "{}", null,0,0);
        confirmed.set(false);
    }

    /**
     * The response goes to handleVoiceTag on the scheduler RxSchedulers applies, and failures are
     * only logged.
     */
    private void loadVoiceTags()
    {
        disposables.add(HttpClient.getInstance().voiceTags().compose(RxSchedulers.applySchedulers())
            .subscribe(result -> handleVoiceTag(result), throwable -> logTagError(throwable)));
    }

    /**
     * Builds both bound lists from one response. For each item, every tag's first occurrence in
     * the text receives a fixed-colour span, and tags that are not found are ignored. No-match
     * texts are quoted before indexOf runs, so offsets include the opening mark: for the desc
     * "abc" with tag "b", the span covers 1–2 in a suggestion but 2–3 in a no-match item. Any
     * exception, including a failed cast, is logged and ends the build with whatever items were
     * already added.
     */
    private void handleVoiceTag(RxResponse response)
        throws Exception
    {
        try
        {
            voiceTag = (VoiceTag) response.getData();

            if (voiceTag != null && voiceTag.suggests != null && voiceTag.suggests.size() > 0)
            {
                int count = voiceTag.suggests.size();
                for (int j = 0; j < count; ++j)
                {
                    VoiceTag.Suggests item = voiceTag.suggests.get(j);
                    String rawText = item.desc;
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(rawText);

                    if (item.tags != null && !item.tags.isEmpty())
                    {
                        for (String key : item.tags)
                        {
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF951F"));
                            int start = rawText.indexOf(key);
                            if (start >= 0)
                            {
                                stringBuilder.setSpan(foregroundColorSpan, start, start + key.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                        }
                    }

                    // Only the final suggestion is built with true, for example index 2 of 3.
                    if (j == count - 1)
                    {
                        items.add(new VoiceQuestion(stringBuilder, true));
                    }
                    else
                    {
                        items.add(new VoiceQuestion(stringBuilder, false));
                    }
                }

                StlLog.log("mVoiceTag.suggests", voiceTag.toString());
            }

            if (voiceTag != null && voiceTag.noCompare != null && voiceTag.noCompare.size() > 0)
            {
                int count = voiceTag.noCompare.size();
                for (int j = 0; j < count; ++j)
                {
                    VoiceTag.NoCompare item = voiceTag.noCompare.get(j);
                    String rawText = "“" + item.desc + "”";
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(rawText);
                    if (item.tags != null && !item.tags.isEmpty())
                    {
                        for (String key : item.tags)
                        {
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF951F"));
                            int start = rawText.indexOf(key);
                            if (start >= 0)
                            {
                                stringBuilder.setSpan(foregroundColorSpan, start, start + key.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                        }
                    }
                    options.add(new VoiceQuestion(stringBuilder));
                }
                StlLog.log("mVoiceTag.noCompare", voiceTag.toString());
            }
        }
        catch (Exception ex)
        {
            StlLog.error("VoiceTag", ex.toString());
        }
    }

    private static void logTagError(Throwable throwable)
        throws Exception
    {
        StlLog.error("VoiceTag", throwable.toString());
    }

    /**
     * Cancels recognition and unregisters before nulling the manager, then stops the marquee and
     * animation. It clears the subscriptions so that search or tag results arriving later are not
     * handled after the dialog is destroyed.
     */
    @Override
    public void onDestroy()
    {
        eventManager.send("asr.cancel", "{}", null,0,0);
        eventManager.unregisterListener(this);
        eventManager = null;
        binding.marqueeText.stopAutoScroll();
        binding.loadingAnimation.cancelAnimation();
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Called when recognition finishes. With showPrompt true (the error path), the top layout is
     * shown instead of the shadow and bottom layouts, and loading ends. Both paths set asrInactive
     * and stopped, so delayed runnables do not bring back the mic icon or the animation.
     */
    private void resetUi(boolean showPrompt)
    {
        binding.hintText.setText(getResources().getString(R.string.voice_retry_hint));

        if (showPrompt)
        {
            binding.topLayout.setVisibility(View.VISIBLE);
            binding.shadowLayout.setVisibility(View.INVISIBLE);
            binding.bottomLayout.setVisibility(View.INVISIBLE);
            loading.set(false);
        }

        confirmed.set(false);
        iconVisibility.set(View.VISIBLE);
        progressVisibility.set(View.INVISIBLE);
        binding.loadingAnimation.cancelAnimation();
        binding.micIcon.setVisibility(View.GONE);
        asrInactive = true;
        stopped = true;
    }

    /**
     * Resets every bound field to the listening state, then checks the permission. Without it, a
     * request is made and the method returns without starting: a grant restarts the marquee and
     * calls this method again, and a refusal dismisses the dialog and shows a toast. With the
     * permission, it schedules the mic-to-animation swap, builds the parameters once and sends
     * asr.start.
     */
    private void startVoice2()
    {
        stopped = false;
        binding.topLayout.setVisibility(View.INVISIBLE);
        binding.shadowLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.INVISIBLE);
        hintVisibility.set(0);
        message.set("");
        confirmed.set(true);
        loading.set(true);
        hideCard.set(false);
        iconVisibility.set(View.GONE);
        binding.hintText.setText(getResources().getString(R.string.voice_listening_hint));
        binding.micIcon.setVisibility(View.VISIBLE);

        RxPermissions rxPermissions = new RxPermissions(this);
        boolean isGranted = rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);
        if (!isGranted)
        {
            dividerVisible.set(false);

            // Both branches handle the answer the same way; requestEach emits a Permission object,
            // while request emits a Boolean.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO)
                    .subscribe(new Consumer<Permission>()
                    {
                        @Override
                        public void accept(Permission permission)
                            throws Throwable
                        {
                            if (permission.granted)
                            {
                                binding.marqueeText.startAutoScroll();
                                dividerVisible.set(true);
                                startVoice2();
                            }
                            else
                            {
                                dividerVisible.set(false);
                                dismiss();
                                ToastUtils.showToast(getContext(), "请打开麦克风权限,否则无法使用语音助手");
                            }
                        }
                    });
            }
            else
            {
                rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                    .subscribe(new Consumer<Boolean>()
                    {
                        @Override
                        public void accept(Boolean result) throws Throwable
                        {
                            if (result)
                            {
                                binding.marqueeText.startAutoScroll();
                                dividerVisible.set(true);
                                startVoice2();
                            }
                            else
                            {
                                dividerVisible.set(false);
                                dismiss();
                                ToastUtils.showToast(getContext(), "请打开麦克风权限,否则无法使用语音助手");
                            }
                        }
                    });
            }

            permissionPending = true;
            return;
        }

        dividerVisible.set(true);

        // After 700 ms the mic icon is swapped for the loading animation, unless a stop or a reset
        // has happened in the meantime.
        binding.loadingAnimation.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (!stopped)
                {
                    binding.micIcon.setVisibility(View.GONE);
                    progressVisibility.set(View.VISIBLE);
                    binding.loadingAnimation.playAnimation();
                }
            }
        }, 700);

        // Built only on the first start. The map turns off volume callbacks and punctuation and
        // passes three raw sound resource ids. The AsrEngine built here logs any message whose
        // what is 100.
        if (TextUtils.isEmpty(asrParams))
        {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("accept-audio-volume", false);
            map.put("disable-punctuation", true);
            map.put("sound_start", R.raw.sound_start);
            map.put("sound_success", R.raw.sound_success);
            map.put("sound_error", R.raw.sound_error);

            AsrEngine mainEngine = new AsrEngine(getActivity(), new Handler()
            {
                @Override
                public void handleMessage(Message msg)
                {
                    if (msg.what == 100)
                    {
                        AsrEngine asrEngine = (AsrEngine)msg.obj;
                        synchronized (asrEngine)
                        {
                            StlLog.error("AutoCheckMessage", asrEngine.getMessage());
                        }
                    }
                }
            }, false);
            mainEngine.start(map);
            // LinkedHashMap keeps insertion order, so the JSON keys appear in the order they were
            // put.
            this.asrParams = new JSONObject(map).toString();
        }

        eventManager.send("asr.start", asrParams, null,0,0);
        StlLog.log("VoiceDialog", "startVoice()=" + asrParams);
    }

    /**
     * Gives the window a transparent background and bottom gravity, full width, and a height of
     * the screen height minus dp2px of 0 dp, which is the full screen height, for example 1920 px
     * on a 1920 px screen.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DisplayUtils.getScreenHeight(getContext()) - DisplayUtils.dp2px(getContext(), 0.0f);
        window.setAttributes(params);
    }

    /**
     * Fields keep their -1 defaults when parsing fails. Because getInt throws on a missing key, if
     * "volume" is missing but "volume-percent" is present, the percentage is kept and volume stays
     * -1.
     */
    private VolumeInfo parseVolume(String jsonData)
    {
        VolumeInfo volumeInfo = new VolumeInfo();
        volumeInfo.rawJson = jsonData;

        try
        {
            JSONObject jsonObject = new JSONObject(jsonData);
            volumeInfo.volumePercent = jsonObject.getInt("volume-percent");
            volumeInfo.volume = jsonObject.getInt("volume");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return volumeInfo;
    }

    /**
     * Dispatches on the event name. asr.partial carries both partial and final results, and only a
     * final one starts a search. asr.finish resets the UI: the error branch uses resetUi(true),
     * cancelling first when the error code is 8, and success uses resetUi(false). asr.volume is
     * throttled before it changes the icons.
     */
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length)
    {
        StlLog.log("VoiceDialog", "语音识别状态：" + name);

        if (name.equals("asr.ready"))
        {
            asrInactive = false;
        }
        else if (name.equals("asr.begin") || name.equals("asr.end") || name.equals("asr.exit"))
        {
        }
        else if (name.equals("asr.partial"))
        {
            AsrResult asrResult = AsrResult.parse(params);
            String[] results = asrResult.getResults();

            if (asrResult.isFinal())
            {
                // Uses the first candidate only, and expects the results array to hold at least
                // one entry.
                String text = results[0];
                StlLog.log("VoiceDialog", "最终识别结果：" + text);
                // The transcript is shown wrapped in quotation marks, so "abc" is displayed as
                // “abc”.
                this.message.set("“" + text + "”");
                searchText(text);
            }
            else if (asrResult.isPartial())
            {
                String text = results[0];
                StlLog.log("VoiceDialog", "临时语音识别：" + text);
                this.message.set("“" + text + "”");
            }
        }
        else if (name.equals("asr.finish"))
        {
            AsrResult asrResult = AsrResult.parse(params);
            if (asrResult.isError())
            {
                int errorCode = asrResult.getErrorCode();
                int subErrorCode = asrResult.getSubErrorCode();
                if (errorCode == 8)
                {
                    cancelRecognition();
                }
                StlLog.error("VoiceDialog", "asr error:" + params);
                resetUi(true);

                Map<String, Object> map = new HashMap<>();
                map.put("error_code", errorCode + "," + subErrorCode);
                String errorMessage = asrResult.getErrorMessage();
                // Messages longer than 230 characters are cut to their first 225: a 240-character
                // message keeps 225, while a 230-character one is kept whole.
                if (errorMessage.length() > 230)
                {
                    map.put("error_msg", errorMessage.substring(0, 225));
                }
                else
                {
                    map.put("error_msg", errorMessage);
                }

                map.put("device_id", DeviceInfo.getDeviceId());

                // Stays the string "null" unless a user record exists.
                map.put("user_id", "null");
                UserInfo userInfo = UserDataManager.getUserInfo();
                if (userInfo != null)
                {
                    map.put("user_id", userInfo.getUserID());
                }
            }
            else
            {
                resetUi(false);
            }

        }
        else if (name.equals("asr.volume"))
        {
            // volume updates are handled at most every 500 ms
            if (lastVolumeTime != 0)
            {
                // The first event only records the time. For events at 0, 300, 600, 1000 and 1200
                // ms, the one at 0 stamps the time, 300 is skipped, 600 is handled and restamps,
                // 1000 is skipped and 1200 is handled.
                long now = System.currentTimeMillis();
                long diff = now - lastVolumeTime;
                if (diff > 500)
                {
                    VolumeInfo volumeInfo = parseVolume(params);
                    onVolumeChanged(volumeInfo.volumePercent);
                    lastVolumeTime = now;
                }
            }
            else
            {
                lastVolumeTime = System.currentTimeMillis();
            }
        }
    }

    public void cancelRecognition()
    {
        eventManager.send("asr.cancel", "{}", null,0,0);
    }

    /**
     * A percentage above 7 shows the progress animation and hides the mic: 8 shows the animation,
     * 7 does not. Anything lower, including -1 from a failed parse, posts a zero-delay runnable
     * that hides the progress and shows the mic again, unless recognition has become inactive by
     * the time it runs.
     */
    private void onVolumeChanged(int volumePercent)
    {
        StlLog.log("onVolumeChanged:", "" + volumePercent);

        if (volumePercent > 7)
        {
            progressVisibility.set(View.VISIBLE);
            binding.micIcon.setVisibility(View.INVISIBLE);
        }
        else
        {
            binding.micIcon.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if (!asrInactive)
                    {
                        binding.micIcon.setVisibility(View.VISIBLE);
                    }
                    progressVisibility.set(View.INVISIBLE);
                }
            }, 0);
        }
    }

    /**
     * Hides all three layouts and clears the previous answers before deciding. A transcript of at
     * least two characters, such as "ab", starts a request with the card hidden. A shorter one,
     * such as "a", goes straight back to the top layout without a request.
     */
    private void searchText(String text)
    {
        binding.shadowLayout.setVisibility(View.INVISIBLE);
        binding.bottomLayout.setVisibility(View.INVISIBLE);
        binding.topLayout.setVisibility(View.INVISIBLE);
        answers.clear();
        hintVisibility.set(0);
        if (!TextUtils.isEmpty(text) && text.length() >= 2)
        {
            hideCard.set(true);
            disposables.add(HttpClient.getInstance().search(text)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                    result -> handleSearchResult(result),
                    throwable -> handleSearchError(throwable)
                ));
        }
        else
        {
            hintVisibility.set(0);
            binding.topLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null data returns right away, with the card shown again but all three layouts still hidden.
     * Otherwise each entry gets the same tag highlighting as the suggestions and becomes an answer
     * holding this dialog and its go_url. An empty list brings back the top layout.
     */
    private void handleSearchResult(RxResponse response)
        throws Exception
    {
        hideCard.set(false);
        VoiceResult result = (VoiceResult) response.getData();
        if (result == null)
        {
            return;
        }

        if (result.go_list != null && result.go_list.size() != 0)
        {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            int count = result.go_list.size();
            for (int i = 0; i < count; i++)
            {

                VoiceResult.GoList go_list = result.go_list.get(i);
                String text = go_list.desc;
                SpannableStringBuilder line = new SpannableStringBuilder(text);
                if (go_list.tags != null && !go_list.tags.isEmpty())
                {
                    for (String key : go_list.tags)
                    {
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF951F"));
                        int start = text.indexOf(key);
                        if (start >= 0)
                        {
                            line.setSpan(foregroundColorSpan, start, start + key.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }
                }

                answers.add(new VoiceQuestion(this, line, go_list.go_url));
                // When there is exactly one result, its page is opened straight away (BASE_URL +
                // go_url) and the dialog closes. The dialog closes even when the activity is not
                // valid and no page opens.
                if (count == 1)
                {
                    if (ActivityUtils.isAlive(getActivity()))
                    {
                        String url = ApiConstants.BASE_URL + go_list.go_url;
                        WebLauncher.start(getActivity(), url, "", false);
                    }
                    dismiss();
                }
            }
        }
        else
        {
            hintVisibility.set(0);
            binding.topLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the card and the top layout again so that the user can retry, and logs the failure.
     */
    private void handleSearchError(Throwable throwable)
        throws Exception
    {
        hideCard.set(false);
        hintVisibility.set(0);
        binding.topLayout.setVisibility(View.VISIBLE);
        StlLog.error("VoiceResult", throwable.toString());
    }

    /**
     * Both numbers default to -1 so that a failed parse can be told apart from a real reading;
     * rawJson keeps the input string.
     */
    private class VolumeInfo
    {
        private int volumePercent = -1;
        private int volume = -1;
        private String rawJson;
    }
}
