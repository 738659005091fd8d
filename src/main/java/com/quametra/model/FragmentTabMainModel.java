/*
 * Fetches the main tab data and hands the raw result message to a MajorCallback. Failures are only
 * logged, so the callback is never told about them.
 */
package com.quametra.model;

import android.app.Application;

import androidx.annotation.NonNull;

import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.network.HttpClient;
import aona.architecture.commen.ipin.api.RxSchedulers;

import com.quametra.major.MajorCallback;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class FragmentTabMainModel extends BaseViewModel {

    public FragmentTabMainModel(@NonNull Application application) {
        super(application);
    }

    public  void loadTabMain(MajorCallback majorCallback)
    {
        // Success goes to notifySuccess and errors go to logError; the error path has no way to
        // reach the callback.
        HttpClient.getInstance().getTabMainInfo().compose(RxSchedulers.applySchedulers()).subscribe(response -> notifySuccess(majorCallback, response), error -> {
           logError(error);
        });


    }


    /**
     * A null callback drops the result without any other effect.
     */
    private  static void notifySuccess(MajorCallback majorCallback,RetrofitResultMessage resultMessage) throws Exception {

        if (majorCallback != null)
            majorCallback.doSuc(resultMessage);
    }


   private  static void logError(Throwable e) throws Exception {

        // Logs the throwable's text at debug level under the ipin tag.
        AppLogger.d("ipin", "Throwable--" + e.toString());
    }







}
