/*
 * Backs a major-list screen: the constructor builds a toolbar model with a fixed title and
 * publishes it through toolBar, and loadMajors fetches the list for a given type and hands the raw
 * result to the caller's callback. Failures go only to the log, so the callback hears about
 * successes alone.
 */
package com.quametra.major.model;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.network.HttpClient;
import aona.architecture.commen.ipin.api.RxSchedulers;

import com.quametra.major.MajorCallback;
import com.quametra.module_login.model.ToolBarModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MajorListModel extends BaseViewModel {
    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();
    public ObservableInt contentVisibility = new ObservableInt(View.GONE);
    private ToolBarModel toolBarModel;
    public MajorListModel(Application application) {
        super(application);
        toolBarModel = new ToolBarModel(application);
        toolBarModel.setTitle("查专业");
        toolBar.set(toolBarModel);
    }

    /**
     * Subscribes at once and passes the response on unparsed; the returned subscription is not
     * stored.
     */
    public void loadMajors(int type, final MajorCallback majorCallback) {
        HttpClient.getInstance().getMajorList(type)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(resultMessage -> deliverResult(majorCallback, resultMessage),
                        MajorListModel::logError);
    }

    private static void deliverResult(MajorCallback majorCallback, RetrofitResultMessage retrofitResultMessage) throws Exception {
        // A null callback is allowed, and the response is then dropped.
        if (majorCallback != null) {
            majorCallback.doSuc(retrofitResultMessage);
        }
    }

    private static void logError(Throwable throwable) throws Exception {
        AppLogger.d("HttpLog", "Throwable--" + throwable.toString());
    }
}
