/*
 * Hosts a screen backed by GuideViewModel: the model comes from ViewModelProviders scoped to this
 * activity, the immersion bar is set up once the base onCreate has run, and initData sets up
 * SessionManager before asking the model to load its items.
 */
package com.quametra;

import android.os.Bundle;

import com.veltenor.ai.R;
import com.quametra.model.GuideViewModel;
import com.gyf.immersionbar.ImmersionBar;

import androidx.lifecycle.ViewModelProviders;

import anno.httpconnection.httpslib.session.SessionManager;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class GuideActivity extends BaseActivity {
    @Override
    public BaseViewModel initViewModel() {
        return getGuideViewModel();
    }

    /**
     * ViewModelProviders returns the same activity-scoped instance on every call, so initViewModel
     * and any later caller share one GuideViewModel.
     */
    public GuideViewModel getGuideViewModel() {
        return ViewModelProviders.of(this).get(GuideViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        // The session is initialised after super.initData() and before loadItems, so items load with the
        // session already set up.
        SessionManager.init(this);
        ((GuideViewModel) viewModel).loadItems(this);
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guider;
    }
}
