package com.quametra;

import android.os.Bundle;

import com.veltenor.ai.R;
import com.quametra.model.GuideViewModel;
import com.gyf.immersionbar.h;

import anno.httpconnection.httpslib.session.SessionManager;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The view model is obtained through the base class and cast to GuideViewModel, so the activity
 * only works when that model is a GuideViewModel.
 */
public class GuideActivity extends BaseActivity {
    @Override
    public BaseViewModel d() {
        return getGuideViewModel();
    }

    public GuideViewModel getGuideViewModel() {
        return (GuideViewModel) super.d();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        h.a(this)
                .a();
    }

    @Override
    public void c() {
        super.c();
        // The session is initialised after super.c() and before loadItems, so items load with the
        // session already set up.
        SessionManager.init(this);
        ((GuideViewModel) e_3).loadItems(this);
    }

    @Override
    public int a() {
        return 19;
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_guider;
    }
}
