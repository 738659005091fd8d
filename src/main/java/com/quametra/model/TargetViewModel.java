/*
 * Exposes the goal screen's click commands: goalCommand closes the current screen, and the other
 * four each open a fixed web page under BASE_URL. The four web launchers are static and use the
 * top activity at click time, so the view model keeps no reference to a screen.
 */
package com.quametra.model;

import android.app.Application;

import androidx.annotation.NonNull;

import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.web.WebLauncher;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TargetViewModel extends BaseViewModel {


    public TargetViewModel(@NonNull Application application) {
        super(application);
    }


    public BindingCommand goalCommand = new BindingCommand(this::openGoal);

    public BindingCommand cepingCommand = new BindingCommand(TargetViewModel::openCepingIndex);

    public BindingCommand jobClassCommand = new BindingCommand(TargetViewModel::openJobClass);

    public BindingCommand recommendCommand = new BindingCommand(TargetViewModel::openRecommendData);

    public BindingCommand promoteCommand = new BindingCommand(TargetViewModel::openPromoteScore);

    /**
     * Delegates entirely to finish().
     */
    private void openGoal() {
        finish();
    }


    /**
     * Each launcher builds its URL from BASE_URL plus a fixed path and query, for example BASE_URL
     * + "/goal/promote-score". The page opens over whichever activity is on top when the click
     * happens.
     */
    private static void openCepingIndex() {
        WebLauncher.start(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), ApiConstants.BASE_URL + "/new-eva/ceping-index?tab=1", "", false);
    }

    private static void openJobClass() {
        WebLauncher.start(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), ApiConstants.BASE_URL + "/daodao/goal/job-class", "", false);
    }

    private static void openRecommendData() {
        WebLauncher.start(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), ApiConstants.BASE_URL + "/enrollment/recommend-data?filterSta=1&noLeftReturn=true", "", false);
    }

    private static void openPromoteScore() {
        WebLauncher.start(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), ApiConstants.BASE_URL + "/goal/promote-score", "", false);
    }


}
