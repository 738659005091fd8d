/*
 * Keeps the state for the home-page school block: the recommended-school grid, the user's score
 * line, the login flag and whether the user's province is in the recommendation limit list.
 * setData runs the whole refresh, in this order: login flag, count reset, items, score text and
 * then the province check. The search and score commands read the search data from homeResult,
 * which only setHomeResult assigns, so setHomeResult must run before those taps. The grid items
 * and the score text both come from UserDataManager's cached data, not from setData's arguments.
 */
package com.quametra.fragment.homemodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.NewSchoolList;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.UserScoreDetail;
import anno.httpconnection.httpslib.message.HomeResultMessage;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.AppUrls;

import aona.architecture.commen.ipin.web.WebActivity;

import com.veltenor.ai.R;
import com.quametra.analytics.EventTracker;
import com.quametra.adapter_model.GrideSchoolViewModel;
import com.quametra.fragment.TabHomeFragment;
import com.quametra.module_login.LoginActivity;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentTabHomeSchoolModel extends BaseViewModel {
    public ObservableField<Boolean> hasItems = new ObservableField(false);
    /**
     * True when the user's own province id is in homeResult's rec_sch_limit_provinces; set to
     * false whenever that check throws, for example when homeResult or the list is null.
     */
    public ObservableField<Boolean> inProvinceLimit = new ObservableField(false);
    public ObservableField<String> scoreText = new ObservableField("");
    public ObservableField<Boolean> visible = new ObservableField(false);
    public ObservableField<Integer> count = new ObservableField(0);
    public ObservableField<Boolean> isLogin = new ObservableField(false);
    public ObservableField<Boolean> expanded = new ObservableField(false);

    public ItemBinding<GrideSchoolViewModel> itemBinding = ItemBinding.of(20, R.layout.custom_school_module_layout);
    public ObservableList<GrideSchoolViewModel> items = new ObservableArrayList();

    public BindingCommand searchClickCommand = new BindingCommand(() -> {
        this.openSearchPage();
    });

    public BindingCommand loginCommand = new BindingCommand(() -> {
        this.onLoginClick();
    });
    public BindingCommand scoreClickCommand = new BindingCommand(() -> {
        this.onScoreClick();
    });
    Application application;

    public FragmentTabHomeSchoolModel(Application application) {
        super(application);
        this.application = application;
    }

    UserInfo userInfo;
    TabHomeFragment homeFragment;
    /**
     * Assigned only by setHomeResult; setData's homeResult argument is not stored here.
     */
    HomeResultMessage homeResult;

    /**
     * homeFragment must be stored before refreshItems, because refreshItems calls
     * homeFragment.getContext() for each school.
     */
    public void setData(TabHomeFragment homeFragment, HomeResultMessage homeResult, UserInfo userInfo) {
        this.userInfo = userInfo;
        this.homeFragment = homeFragment;
        // isLogin is taken from the userInfo argument here, while onWebClick-style reads elsewhere
        // use this same stored userInfo.
        isLogin.set(userInfo.isLogin());
        count.set(0);
        visible.set(true);
        refreshItems();
        loadScore();
        // Runs after refreshItems, so the province flag from the homeResult argument overwrites
        // the one refreshItems computed from the homeResult field.
        try {
            if (homeResult.getRec_sch_limit_provinces().contains(userInfo.getOwnProvinceId())) {
                inProvinceLimit.set(true);
            } else {
                inProvinceLimit.set(false);
            }
        } catch (Exception ex) {
            inProvinceLimit.set(false);
        }
    }

    /**
     * Supplies the homeResult that refreshItems, openSearchPage and onScoreClick read.
     */
    public void setHomeResult(HomeResultMessage homeResult) {
        this.homeResult = homeResult;
    }


    public void refreshItems() {
        this.items.clear();
        // Only logged-in users get schools; a logged-out user always ends with an empty list,
        // hasItems false and count 0.
        if (this.userInfo.isLogin()) {

            for (NewSchoolList school : UserDataManager.getNewSchoolList()) {
                GrideSchoolViewModel model = new GrideSchoolViewModel(this.application);
                // Each school is bound with its own ratio type, passed separately from the school
                // itself.
                model.bindSchool(homeFragment.getContext(), school.getRatio_type(), school);
                this.items.add(model);
            }

        }
        if (this.items.size() > 0) {
            hasItems.set(true);
        } else {
            hasItems.set(false);
        }
        // Same province check as in setData but against the homeResult field, so before
        // setHomeResult runs it throws on the null field and inProvinceLimit becomes false.
        try {
            if (homeResult.getRec_sch_limit_provinces().contains(this.userInfo.getOwnProvinceId())) {
                inProvinceLimit.set(true);
            } else {
                inProvinceLimit.set(false);
            }
        } catch (Exception ex) {
            inProvinceLimit.set(false);
        }
        count.set(items.size());
    }

    /**
     * Builds the score line only for a logged-in user who has a cached UserScoreDetail; in every
     * other case the text is set to an empty string.
     */
    public void loadScore() {
        if (this.userInfo.isLogin()) {
            UserScoreDetail scoreDetail = UserDataManager.getUserScoreDetail();
            if (scoreDetail != null) {
                // Province, subject type and course, diploma and score, separated by spaces, with
                // no space between the subject type and the course. For example, fields P, W, C, D
                // and 600 give "P WC D 600分".
                scoreText.set(scoreDetail.getStu_province_id_desc() + " " + scoreDetail.getWenli_desc() + scoreDetail.getCourse_desc() + " " + scoreDetail.getDiploma_id_desc() + " " + scoreDetail.getScore() + "分");
            } else {
                scoreText.set("");
            }
        } else {
            scoreText.set("");
        }
    }

    private void openSearchPage() {
        // This click is tracked with a null value, unlike the other clicks that pass
        // EventTracker.DEFAULT_VALUE.
        EventTracker.track("WMZY-APP-10144", new HashMap<String, String>(), "click", null);
        Bundle bundle = new Bundle();
        // The search link from homeResult travels in the bundle under "url", while key_url carries
        // AppUrls.searchUrl.
        bundle.putString("url", homeResult.getSearch().getLink());
        Intent intent = new Intent(homeFragment.getActivity(), WebActivity.class);
        intent.putExtra("bundle", bundle);
        intent.putExtra("key_url", AppUrls.searchUrl);
        intent.putExtra("key_title", "");
        homeFragment.startActivity(intent);
    }

    private void onLoginClick() {
        LoginActivity.start(homeFragment.getContext(), homeFragment, ApiConstants.isWmzy);
    }

    private void onScoreClick() {
        // Uses the stored userInfo, so the login state is the one given to setData.
        if (this.userInfo.isLogin()) {
            Bundle bundle = new Bundle();
            EventTracker.track("WMZY-APP-10280",new HashMap<String, String>(), "click", EventTracker.DEFAULT_VALUE);
            Intent intent = new Intent(homeFragment.getActivity(), WebActivity.class);
            intent.putExtra("bundle", bundle);
            intent.putExtra("key_url", AppUrls.schoolModuleUrl);
            // The page title is the search title from homeResult.
            intent.putExtra("key_title", homeResult.getSearch().getTitle());
            homeFragment.startActivity(intent);
        } else {
            LoginActivity.start(homeFragment.getContext(), homeFragment, ApiConstants.isWmzy);
        }
    }

    /**
     * Only stores the flag for the layout; nothing else in this model reads it.
     */
    public void setExpanded(boolean expanded){
        this.expanded.set(expanded);
    }
}
