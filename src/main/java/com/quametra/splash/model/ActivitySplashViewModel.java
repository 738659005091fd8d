/*
 * Drives the launch splash: it fetches splash ads, shows the first one with a three-second skip
 * countdown, then moves on to the guide or main screen depending on whether privacy consent is
 * stored. loadSplashAd's reply goes to handleAdResponse, which either starts the countdown and
 * loads the image or navigates at once; a failed request starts the countdown with no image.
 * startCountDown shows the privacy dialog instead when consent is missing. The skip button, ad tap
 * and a 3000 ms timeout all meet in navigateNext, whose finished flag keeps the timeout from
 * navigating a second time.
 */
package com.quametra.splash.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.enity.AdInfo;
import anno.httpconnection.httpslib.enity.AdInfoList;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.network.HttpClient;
import anno.httpconnection.httpslib.session.SessionManager;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.AppUrls;
import anno.httpconnection.httpslib.utils.DaemonThreads;

import aona.architecture.commen.ipin.web.WebLauncher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltenor.ai.R;
import com.quametra.GuideActivity;
import com.quametra.MainActivity;
import com.quametra.databinding.ActivitySplashBinding;
import aona.architecture.commen.ipin.api.RxSchedulers;
import com.quametra.utils.PrefsHelper;
import com.quametra.splash.SplashActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivitySplashViewModel extends BaseViewModel  {


    /**
     * After bindView this and splashActivity hold the same SplashActivity; this one serves
     * navigation and the dialog, splashActivity serves Glide and WebLauncher.
     */
    public  Activity activity;
    /**
     * Filled by imageTarget once Glide has loaded the first ad image.
     */
    public ObservableField<Drawable> adImage=new ObservableField<>();
    public ObservableField<String> skipText=new ObservableField<>("");
    public ObservableField<Boolean> skipVisible=new ObservableField<>(false);
    ActivitySplashBinding binding;
    SplashActivity splashActivity;

    public ActivitySplashViewModel(@NonNull Application application) {
        super(application);
    }


    public void bindView(ActivitySplashBinding activitySplashBinding,
                         SplashActivity splashActivity) {
        binding=activitySplashBinding;
        skipVisible.set(false);
        this.splashActivity=splashActivity;
        activity=splashActivity;
        init();
    }


    private void init(){
    }

    /**
     * Seconds left on the skip label; handleTick recomputes it from each tick rather than
     * decrementing it.
     */
    int countDownSeconds=3;
    public void startCountDown(){
        // Without stored consent neither the countdown nor the timeout is started, so the screen
        // waits on the dialog's buttons.
        if(!SessionManager.isPrivacyAgreed(activity)){
           showPrivacyDialog();
        }else{
            skipText.set(countDownSeconds+"秒 跳过 ");
            skipVisible.set(true);
            // intervalRange emits 1, 2 and 3 at one-second steps starting after one second, so the
            // label reads 3, then 2, 1 and 0 seconds.
            Observable.intervalRange(1L, 3L, 1L, 1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            handleTick((Long) o);
                        }

                        public void handleTick(Long aLong) throws Exception {
                            countDownSeconds=(int)(3-aLong);
                            skipText.set(countDownSeconds+"秒 跳过 ");
                            if(countDownSeconds==0){
                            }
                        }
                    });
            // The timeout, not the ticks, performs the automatic navigation after three seconds;
            // it is posted on the main handler so onCleared can remove it.
            DaemonThreads.getMainHandler().postDelayed(timeoutTask, 3000);
        }
    }


    /**
     * Set to 1 by navigateNext; the timeout checks it so a skip or ad tap before three seconds is
     * not followed by a second navigation.
     */
    int finished=0;
    private Runnable timeoutTask=new Runnable() {
        @Override
        public void run() {
            if (finished==1){
                return;
            }
            navigateNext();
        }
    };

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removing the pending timeout keeps it from starting the next screen after this view
        // model is gone.
        DaemonThreads.getMainHandler().removeCallbacks(timeoutTask);
    }


    /**
     * Consent is read again here, so a user with no stored consent always lands on the guide,
     * whichever path called this.
     */
    public void navigateNext(){
        finished=1;
        if(!SessionManager.isPrivacyAgreed(activity)){
            navigateToGuide();
        }else{
            navigateToMain();
        }
    }

    private void navigateToGuide() {
        Intent intent = new Intent(activity, GuideActivity.class);
        intent.setAction("android.intent.action.VIEW");
        activity.startActivity(intent);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(activity);
        finish();
    }

    private void navigateToMain(){
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setAction("android.intent.action.VIEW");
        activity.startActivity(intent);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(activity);
        finish();
    }


    private void showPrivacyDialog() {
        // The dialog is shown before its window is configured so that setContentView replaces the
        // content AlertDialog builds when shown.
        AlertDialog alertDialog = new AlertDialog.Builder( activity ).create();
        alertDialog.show();
        // Not cancelable, so back presses and outside taps do not close it; the agree or cancel
        // buttons end it.
        alertDialog.setCancelable( false );
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setContentView( R.layout.dialog_initmate );
            window.setGravity( Gravity.CENTER );
            window.setBackgroundDrawableResource( R.drawable.shape_round_con15_white );
            WindowManager m = (WindowManager) activity.getSystemService( Context.WINDOW_SERVICE );
            Display d =m.getDefaultDisplay();  //为获取屏幕宽、高
            // Width is four fifths of the display width, e.g. 1080 px gives 864 px; height wraps
            // the content.
            window.setLayout( d.getWidth()*4/5, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tv_content = (TextView) window.findViewById( R.id.tv_content );
            TextView cancel_btn = (TextView) window.findViewById( R.id.tv_cancel );
            TextView agree_btn = (TextView) window.findViewById( R.id.tv_agree );
            String app_lanch_message="";
            if(ApiConstants.isWmzy){
                app_lanch_message = activity.getString(R.string.app_wmzy_lanch_message);
            }else{
                app_lanch_message = activity.getString(R.string.app_lanch_message);

            }
            SpannableStringBuilder s = new SpannableStringBuilder();
            // The indexes below are taken from the converted text, so they match what is appended
            // to the builder.
            app_lanch_message = com.veltenor.ai.util.FullWidthConverter.toFullWidth(app_lanch_message);
            s.append(app_lanch_message);



            // The first 《 starts the user agreement link and the last 《 starts the privacy policy
            // link; each span covers six characters starting at the 《, e.g. a 《 at index 20 links
            // indexes 20 through 25. The message must hold a 《 with room for six characters; with
            // a single 《 both links cover the same text.
            int locatio1 = app_lanch_message.indexOf("《");
            int locatio3 = app_lanch_message.lastIndexOf("《");
            s.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebLauncher.start(activity, AppUrls.USER_AGREEMENT_URL,
                            activity.getString(R.string.login_new_policy_21), true);
                }

                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                }
            }, locatio1, locatio1 + 6, 0);
            s.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebLauncher.start(activity, AppUrls.PRIVACY_POLICY_URL,
                            activity.getString(R.string.login_new_policy_4), true);
                }

                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                }
            }, locatio3, locatio3 + 6, 0);
            // LinkMovementMethod is what lets the clickable spans receive taps.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(s,TextView.BufferType.SPANNABLE);

            cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining ends the process rather than continuing without consent.
                    android.os.Process.killProcess(android.os.Process.myPid());  //获取PID
                    System.exit(0);   //常规java、c#的标准退出法，返回值为0代表正常退出
                }
            });

            agree_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Agreeing stores consent and goes straight to the guide screen, with no ad or
                    // countdown.
                    PrefsHelper.put("privacy_policy_agree", true);
                    alertDialog.dismiss();
                    navigateToGuide();
                }
            });

        }
    }



    /**
     * Skip button action; it goes through navigateNext so the finished flag also disarms the
     * timeout.
     */
    public BindingCommand jumpCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            navigateNext();
        }
    });



    /**
     * Ads whose location matches splashScreen_APP; only the first is shown and opened on tap.
     */
    List<AdInfo> adList=new ArrayList<>();
    public BindingCommand adClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The next screen is started before the ad's skip URL, so the ad page opens above it
            // and the timeout is already disarmed.
            if(adList.size()>0) {
                navigateNext();
                WebLauncher.start(splashActivity, adList.get(0).getSkip_url(),"",false);
            }
        }
    });


    public void loadSplashAd() {

        HttpClient.getInstance().getAdList(3,"splashScreen_APP")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleResponse((RetrofitResultMessage) o);
                    }

                    public void handleResponse(RetrofitResultMessage retrofitResultMessage) throws Exception {
                        handleAdResponse(retrofitResultMessage);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) throws Exception {
                        AppLogger.d("applog","Throwable--"+throwable.toString());
                        // A failed request still runs the countdown (or the privacy dialog), just
                        // without an image, so the timeout still moves the user on.
                        startCountDown();
                    }
                });
    }



    SimpleTarget<Drawable> imageTarget=new SimpleTarget<Drawable>() {


        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            adImage.set(resource);
        }
    };

    public void handleAdResponse(RetrofitResultMessage resultMessage){
        try {
            // Parsing errors are caught, so a bad reply falls through with whatever ads were added
            // before the error and the user is still navigated on.
            AdInfoList adInfoList= resultMessage.getData().toJavaObject(AdInfoList.class);
            if(adInfoList.getAd_list()!=null){
                for (AdInfo adInfo: adInfoList.getAd_list()) {
                    // Only ads whose location string contains splashScreen_APP are kept; a null
                    // location is skipped.
                    if(adInfo.getLocation()!=null&&adInfo.getLocation().contains("splashScreen_APP")){
                        adList.add(adInfo);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The countdown starts before the image loads, so the three seconds run regardless of how
        // long the image takes.
        if(adList.size()>0){
            startCountDown();
            //加载图片
            Glide.with(splashActivity).load(adList.get(0).getImg_url()).into(imageTarget);

        }else{
            //没有广告页面，直接进入启动流程
            navigateNext();
        }
    }
}
