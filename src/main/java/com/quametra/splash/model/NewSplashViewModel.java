/*
 * Runs the splash screen for an ad handed in from outside: bindView stores the binding and
 * activity, adds the given AdInfo to adList, starts loading its image and starts the countdown. A
 * three-tick timer counts the skip label down and calls finish() at zero, while the skip and
 * ad-tap commands cancel that timer first; no next screen is chosen here.
 */
package com.quametra.splash.model;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.enity.AdInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quametra.databinding.ActivityNewSplashBinding;
import com.quametra.splash.NewSplashActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class NewSplashViewModel extends BaseViewModel  {


    public  Activity activity;
    public ObservableField<Drawable> adImage=new ObservableField<>();
    public ObservableField<String> skipText=new ObservableField<>("");
    public ObservableField<Boolean> skipVisible=new ObservableField<>(false);
    ActivityNewSplashBinding binding;
    NewSplashActivity splashActivity;

    public NewSplashViewModel(@NonNull Application application) {
        super(application);
    }


    public void bindView(ActivityNewSplashBinding activitySplashBinding,
                         NewSplashActivity splashActivity, AdInfo info) {
        binding=activitySplashBinding;
        skipVisible.set(false);
        this.splashActivity=splashActivity;
        activity=splashActivity;
        // The image and the ad tap both use entry 0, the first ad ever added.
        adList.add(info);
        Glide.with(splashActivity).load(adList.get(0).getImg_url()).into(imageTarget);
        startCountDown();
    }



    int countDown=3;
    /**
     * Kept so the timer can be cancelled by the commands and by onCleared.
     */
    Disposable countDownDisposable;

    public void startCountDown(){
        skipText.set(countDown+"秒 跳过 ");
        skipVisible.set(true);
        // Ticks 1, 2 and 3 arrive one second apart, giving labels of 2, 1 and 0 seconds after the
        // initial 3; the third tick, about three seconds in, calls finish().
        countDownDisposable=Observable.intervalRange(1L, 3L, 1L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleTick((Long) o);
                    }

                    public void handleTick(Long aLong) throws Exception {
                        countDown=(int)(3-aLong);
                        skipText.set(countDown+"秒 跳过 ");
                        if(countDown==0){
                            //                结束启动图簇
                            finish();
                        }
                    }
                });
    }



    public BindingCommand jumpCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The skip button calls finish() at once without waiting for the countdown.
            stopCountDown();
            finish();
        }
    });



    List<AdInfo> adList=new ArrayList<>();
    public BindingCommand adClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The ad's skip URL is opened before finish() is called.
            if(adList.size()>0) {
                aona.architecture.commen.ipin.web.WebLauncher.start(splashActivity, adList.get(0).getSkip_url(),"",false);
                // Stopping the timer before finish() keeps a later tick from calling finish() a
                // second time.
                stopCountDown();
                finish();
            }
        }
    });
    SimpleTarget<Drawable> imageTarget=new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            adImage.set(resource);
        }
    };

    private void stopCountDown() {
        // Does nothing when no countdown was started or it is already disposed, so it can be
        // called from every exit path.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    @Override
    protected void onCleared() {
        // Cancelling here stops ticks from updating the label or calling finish() once the view
        // model is cleared.
        stopCountDown();
        super.onCleared();
    }




}
