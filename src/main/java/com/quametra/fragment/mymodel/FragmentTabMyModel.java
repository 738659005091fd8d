/*
 * Backs the profile tab: it holds the observable fields and binding commands the tab's layout
 * binds to, and fills them from the user record held by UserDataManager. bindView must run before
 * anything else, because it stores the fragment and binding that nearly every method uses, then
 * calls refreshUserInfo and builds the entry list. refreshUserInfo fills the phone and grade texts
 * and then hands the user's permission info to updateVipInfo, which sets the VIP texts and
 * switches view visibility and backgrounds directly on the binding. Each command opens a login,
 * settings or web screen, and most of them check login first and fall back to the login screen.
 */
package com.quametra.fragment.mymodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.PermDisplayInfo;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.HomeItemMessage;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.ProfiteItemMessage;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.AppUrls;

import aona.architecture.commen.ipin.util.DateFormats;
import aona.architecture.commen.ipin.widgets.dialog.MaterialDialogHelper;
import aona.architecture.commen.ipin.web.SingleWebAct;
import aona.architecture.commen.ipin.web.WebActivity;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltenor.ai.R;
import com.quametra.activity.MySetingActivity;
import com.quametra.databinding.FragmentMyTotalNewBinding;
import com.quametra.fragment.MineFragment;
import com.quametra.module_login.CompleteUserActivity;
import com.quametra.module_login.LoginActivity;
import com.quametra.analytics.EventTracker;
import com.quametra.widget.ToolMyBarModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class FragmentTabMyModel extends BaseViewModel {
    /**
     * Null until bindView runs; refreshUserInfo and updateVipInfo write straight to its views, so
     * calling them earlier fails.
     */
    FragmentMyTotalNewBinding binding;
    //标题栏
    public ObservableField<ToolMyBarModel> barField = new ObservableField<>();
    public ObservableField<String> phoneText = new ObservableField<>("");
    public ObservableField<String> gradeText = new ObservableField<>("");
    public ObservableField<String> vipName = new ObservableField<>("");
    public ObservableField<String> permText = new ObservableField<>("");
    public ObservableField<String> expireText = new ObservableField<>("");
    /**
     * Plain 0/1 flag, not a View visibility constant: updateVipInfo sets 0 when no expiry time was
     * found (expire stays -1) and 1 otherwise.
     */
    public ObservableField<Integer> expireVisibility = new ObservableField<>(0);
    /**
     * Holds 1, 2 or 3 as chosen in updateVipInfo; the same number picks the card, logo and arrow
     * backgrounds there.
     */
    public ObservableField<Integer> vipLevel = new ObservableField<>(0);
    public ObservableList<ProfiteListItemVM> profiteItems = new ObservableArrayList<>();
    // 19 is the data binding variable id for the item
    public ItemBinding<ProfiteListItemVM> itemBinding = ItemBinding.of(19, R.layout.profite_list_item);
    public ObservableField<Drawable> avatar = new ObservableField<>();
    public MineFragment mineFragment;
    Application application;
    /**
     * Read once when the model is created and read again by each refreshUserInfo call; the open*
     * methods check login against whichever copy is current.
     */
    UserInfo userInfo = UserDataManager.getUserInfo();
    /**
     * Starts true; refreshCommand sets it false when a pull-to-refresh begins and sets it back to
     * true one second later if updateLoginPending is still set.
     */
    public ObservableBoolean refreshing = new ObservableBoolean(true);
    /**
     * Starts at 0 and becomes 1 in bindView.
     */
    public ObservableField<Integer> selectedTab = new ObservableField<>(0);

    ToolMyBarModel toolBarModel;
    /**
     * Glide target that copies the loaded image into the avatar field, so the layout shows it
     * through data binding instead of through a direct ImageView reference.
     */
    SimpleTarget<Drawable> avatarTarget = new SimpleTarget<Drawable>() {

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            avatar.set(resource);
        }
    };
    /**
     * Set by refreshCommand before it posts the update event; the delayed task in that command
     * only resets refreshing while this is still true.
     */
    boolean updateLoginPending;

    public FragmentTabMyModel(Application application) {
        super(application);
        // The toolbar model gets its fragment later, in bindView, once the fragment is known.
        toolBarModel = new ToolMyBarModel(application);
        this.application = application;
        barField.set(toolBarModel);
    }

    /**
     * Entry point from the fragment; it has to come first because every other method here
     * dereferences mineFragment or binding.
     */
    public void bindView(MineFragment fragment, FragmentMyTotalNewBinding binding) {
        mineFragment = fragment;
        this.binding = binding;
        // Runs after both fields are assigned, since refreshUserInfo writes to binding views and
        // reads strings from the fragment.
        refreshUserInfo();
        toolBarModel.setFragment((Fragment) fragment);
        selectedTab.set(1);
        initProfiteItems();
        // Loading is tied to the fragment's lifecycle through Glide.with, and the result arrives
        // later in avatarTarget.
        Glide.with(mineFragment)
                .load("https://storage-oss.example/oss-data/allbusiness/allbusinessimage-20210601165329494840.png")
                .into(avatarTarget);
    }

    /**
     * Source data for profiteItems, rebuilt in step with it on each initProfiteItems call.
     */
    List<ProfiteItemMessage> profiteMessages = new ArrayList<>();

    /**
     * Clears both lists first so a repeated call does not append a second set of entries. Five
     * entries are built, each with a title string, an icon, a target URL, a boolean flag and a
     * key; the last one has an empty URL.
     */
    private void initProfiteItems() {
        profiteMessages.clear();
        profiteItems.clear();
        profiteMessages.add(new ProfiteItemMessage(mineFragment.getString(R.string.profile_my_actioncode), mineFragment.getResources().getDrawable(R.drawable.icon_activation), AppUrls.ACTION_CODE_URL, false, "actionCode", 0));
        profiteMessages.add(new ProfiteItemMessage(mineFragment.getString(R.string.profile_conpon), mineFragment.getResources().getDrawable(R.drawable.icon_my_conpon1), AppUrls.COUPON_URL, true, "conpon"));
        profiteMessages.add(new ProfiteItemMessage(mineFragment.getString(R.string.profile_order), mineFragment.getResources().getDrawable(R.drawable.my_order), AppUrls.ORDER_URL, true, "order", 0));
        profiteMessages.add(new ProfiteItemMessage(mineFragment.getString(R.string.profile_about_us), mineFragment.getResources().getDrawable(R.drawable.icon_about_us), AppUrls.ABOUT_US_URL, false, "about_us"));
        profiteMessages.add(new ProfiteItemMessage(mineFragment.getString(R.string.profile_share_evaluate), mineFragment.getResources().getDrawable(R.drawable.icon_comment_app), "", false, "evaluate"));
        // Each message gets its own item view model bound to the fragment, and items are added in
        // the same order as the messages, which is the order itemBinding lays them out.
        for (ProfiteItemMessage message : profiteMessages) {
            ProfiteListItemVM model = new ProfiteListItemVM(application);
            model.bind(mineFragment, message);
            profiteItems.add(model);
        }
    }

    /**
     * Pull-to-refresh handler: it does not reload anything itself but posts an "update_login"
     * message on the default EventBus for whichever subscriber handles it.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshing.set(false);
            updateLoginPending = true;
            JSNewMessage message = new JSNewMessage();
            message.setMessage("update_login");
            EventBus.getDefault().post(message);
            // The no-argument Handler uses the calling thread's Looper; after 1000 ms it sets
            // refreshing back to true only while updateLoginPending is still true.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(updateLoginPending){
                        refreshing.set(true);
                    }
                }
            },1000);

        }
    });
    public BindingCommand loginCommand = new BindingCommand(() -> {
        openLogin();
    });

    /**
     * Same call as goLogin; the fragment is passed along with the context, together with the
     * ApiConstants.isWmzy flag.
     */
    private void openLogin() {
        LoginActivity.start(mineFragment.getContext(), mineFragment, ApiConstants.isWmzy);
    }

    public BindingCommand settingCommand = new BindingCommand(() -> {
        openSetting();
    });

    /**
     * Logs the click, then starts the settings screen for a result with request code 0, so the
     * result comes back to the fragment's onActivityResult.
     */
    private void openSetting() {
        EventTracker.track("WMZY-APP-10288", null, "click", EventTracker.currentPage);
        Intent intent = new Intent(mineFragment.getContext(), MySetingActivity.class);
        mineFragment.startActivityForResult(intent, 0);
    }

    public ObservableField<Boolean> loggedIn = new ObservableField<>(false);
    public BindingCommand completeInfoCommand = new BindingCommand(() -> {
        openCompleteInfo();
    });

    /**
     * Logged-in users get the complete-info screen, also started for a result with request code 0;
     * anyone else is sent to login.
     */
    private void openCompleteInfo() {
        if (userInfo.isLogin()) {
            Intent intent = new Intent(mineFragment.getContext(), CompleteUserActivity.class);
            mineFragment.startActivityForResult(intent, 0);
        } else {
            goLogin();
        }

    }

    private void goLogin() {
        LoginActivity.start(mineFragment.getContext(), mineFragment, ApiConstants.isWmzy);
    }

    public BindingCommand buyVipCommand = new BindingCommand(() -> {
        openBuyVip();
    });

    /**
     * No login check: anyone can open the purchase page, which loads BUY_VIP_URL in WebActivity
     * with a title from resources.
     */
    private void openBuyVip() {

        EventTracker.track("WMZY-APP-10143", new HashMap<String, String>(), "click", null);
        Intent intent = new Intent(mineFragment.getContext(), WebActivity.class);
        intent.putExtra("key_url", AppUrls.BUY_VIP_URL);
        intent.putExtra("key_title", mineFragment.getString(R.string.vip_card_buy_btn_1));
        intent.setAction(Intent.ACTION_VIEW);
        mineFragment.startActivity(intent);
    }

    public BindingCommand scoreCommand = new BindingCommand(() -> {
        openScore();
    });

    /**
     * Logged-in users get a SingleWebAct page that is reordered to the front if it already exists;
     * others go to login.
     */
    private void openScore() {
        if (userInfo.isLogin()) {
            EventTracker.track("WMZY-APP-10289", null, "click", EventTracker.currentPage);
            Bundle bundle = new Bundle();
            Intent intent = new Intent(mineFragment.getContext(), SingleWebAct.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("bundle", bundle);
            intent.putExtra("key_url", AppUrls.MY_SCORE_URL);
            intent.putExtra("key_title", mineFragment.getString(R.string.home_v2_my_score));
            // A new Bundle put under the same "bundle" key replaces the empty one added above, so
            // the activity receives hidden_tool_bar set to false.
            bundle = new Bundle();
            bundle.putBoolean("hidden_tool_bar", false);
            intent.putExtra("bundle", bundle);
            mineFragment.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Each of these commands only forwards to its open* method below, where any login check and
     * event logging happen.
     */
    public BindingCommand xtbCommand = new BindingCommand(() -> {
        openXtb();
    });

    public BindingCommand cepingCommand = new BindingCommand(() -> {
        openCeping();
    });

    public BindingCommand reportCommand = new BindingCommand(() -> {
        openReport();
    });

    public BindingCommand feedbackCommand = new BindingCommand(() -> {
        openFeedback();
    });

    public BindingCommand shareCommand = new BindingCommand(() -> {
        openShareFriend();
    });

    /**
     * Works out a display name, an expiry time, a permission text and a level from the permission
     * info, then applies them to fields and views. A null argument keeps the defaults: vipType 2,
     * level 1, no expiry, and the fallback permission text.
     */
    public void updateVipInfo(PermDisplayInfo permDisplayInfo) {
        String name = "开通";
        long expire = -1;
        String permName = "会员尊享特权";
        boolean strongVip = false;
        int vipType = 2;
        int vip = 1;

        if (permDisplayInfo != null) {
            // An empty perm_name keeps the default name and vipType 2.
            if (permDisplayInfo.getPerm_name().length() > 0) {
                // SVIP is tested before VIP because any name containing SVIP also contains VIP.
                // For example, "GoldSVIP" splits into ["Gold"], giving name "Gold" and vipType 1.
                if (permDisplayInfo.getPerm_name().contains("SVIP")) {
                    vipType = 1;
                    String[] vals = permDisplayInfo.getPerm_name().split("SVIP");
                    // If the name is exactly "SVIP", split drops the two empty pieces and returns
                    // an empty array, so this check keeps the default name.
                    if (vals.length > 0) {
                        name = vals[0];
                    }
                } else if (permDisplayInfo.getPerm_name().contains("VIP")) {
                    vipType = 2;
                    String[] vals = permDisplayInfo.getPerm_name().split("VIP");
                    if (vals.length > 0) {
                        name = vals[0];
                    }
                } else {
                    // A name with neither marker hides the badge later (vipType 0) and is shown
                    // whole.
                    vipType = 0;
                    name = permDisplayInfo.getPerm_name();
                }
            }
            // Only type 3 with level 2 or 3 takes an expiry time: level 2 maps to display level 1,
            // and level 3 maps to level 2 and turns on the strong-VIP views.
            if (permDisplayInfo.getPerm_type() == 3) {
                if (permDisplayInfo.getPerm_level() == 2) {
                    vip = 1;
                    expire = permDisplayInfo.getInvalid_time();
                } else if (permDisplayInfo.getPerm_level() == 3) {
                    vip = 2;
                    strongVip = true;
                    expire = permDisplayInfo.getInvalid_time();
                } else {
                    permName = "开通后立享会员特权";
                }
            } else if (permDisplayInfo.getPerm_type() == 1000) {
                vip = 3;
                expire = permDisplayInfo.getInvalid_time();
                name = permDisplayInfo.getPerm_name();
                permName = "升级正式会员";
            } else {
                permName = "开通后立享会员特权";
            }
        } else {
            permName = "开通后立享会员特权";
        }
        // A non-empty text from the server overrides every permission text chosen above.
        if (permDisplayInfo != null && !StringUtils.isEmpty(permDisplayInfo.getText())) {
            permName = permDisplayInfo.getText();
        }

        // The -1 sentinel from the start means no branch found an expiry time.
        if (expire == -1) {
            expireVisibility.set(0);
        } else {
            expireVisibility.set(1);
        }

        // vipType 0 uses INVISIBLE, so the badge keeps its space in the layout; types 1 and 2
        // choose between the two badge backgrounds.
        if (vipType == 0) {
            binding.vipBadge.setVisibility(View.INVISIBLE);
        } else {
            binding.vipBadge.setVisibility(View.VISIBLE);
            if (vipType == 1) {
                binding.vipBadge.setBackground(mineFragment.getResources().getDrawable(R.drawable.vip_badge_svip));
            } else {
                binding.vipBadge.setBackground(mineFragment.getResources().getDrawable(R.drawable.vip_badge_vip));
            }
        }

        // The strong-VIP and normal view sets are toggled together so that only one title,
        // description and background show at a time.
        if (strongVip) {
            binding.svipTitleView.setVisibility(View.VISIBLE);
            binding.svipDescView.setVisibility(View.VISIBLE);
            binding.svipBgView.setVisibility(View.VISIBLE);
            binding.normalBgView.setVisibility(View.INVISIBLE);
            binding.normalTitleView.setVisibility(View.INVISIBLE);
            binding.normalDescView.setVisibility(View.INVISIBLE);
        } else {
            binding.svipBgView.setVisibility(View.INVISIBLE);
            binding.svipTitleView.setVisibility(View.INVISIBLE);
            binding.svipDescView.setVisibility(View.INVISIBLE);
            binding.normalBgView.setVisibility(View.VISIBLE);
            binding.normalTitleView.setVisibility(View.VISIBLE);
            binding.normalDescView.setVisibility(View.VISIBLE);
        }

        vipLevel.set(vip);
        vipName.set(name);
        permText.set(permName);

        // Only a positive time is formatted, so an invalid_time of 0 leaves the text empty even
        // though expireVisibility was set to 1.
        if (expire > 0) {
            expireText.set(DateFormats.format2(new Date(expire), "yyyy/MM/dd") + " 到期");

        } else {
            expireText.set("");
        }

        // Level 1 and 2 have their own card backgrounds; anything else, which here can only be 3,
        // uses the third.
        if (vip == 1) {
            binding.vipCardLayout.setBackground(mineFragment.getResources().getDrawable(R.drawable.vip_1_bg));
        } else if (vip == 2) {
            binding.vipCardLayout.setBackground(mineFragment.getResources().getDrawable(R.drawable.vip_2_bg));
        } else {
            binding.vipCardLayout.setBackground(mineFragment.getResources().getDrawable(R.drawable.vip_3_bg));
        }


        // The logo changes only for level 3, and the arrow only for level 2, so each view has its
        // own rule.
        if (vip == 3) {
            binding.vipLogoView.setBackground(mineFragment.getResources().getDrawable(R.drawable.vip_logo_vip));
        } else {
            binding.vipLogoView.setBackground(mineFragment.getResources().getDrawable(R.drawable.vip_logo_normal));
        }

        if (vip == 2) {
            binding.vipNextView.setBackground(mineFragment.getResources().getDrawable(R.drawable.vip_next_vip));
        } else {
            binding.vipNextView.setBackground(mineFragment.getResources().getDrawable(R.drawable.vip_next_normal));
        }
    }

    /**
     * Reloads the user record from UserDataManager before reading it, so the checks below and
     * later open* calls see the current login state.
     */
    public void refreshUserInfo() {
        userInfo = UserDataManager.getUserInfo();
        if (userInfo != null && userInfo.isLogin()) {
            // The phone text is only overwritten with a non-empty mobile, so an empty mobile keeps
            // whatever text was shown before.
            if (!TextUtils.isEmpty(userInfo.getMobile())) {
                phoneText.set(userInfo.getMobile());
            }
            if (TextUtils.isEmpty(phoneText.get()) && !TextUtils.isEmpty(userInfo.getMobile())) {
                phoneText.set(userInfo.getMobile());
            }
            loggedIn.set(true);
            // The head and name layouts are disabled when logged in and enabled when logged out.
            binding.userHeadLayout.setEnabled(false);
            binding.userNameLayout.setEnabled(false);

            String info = null;
            // The grade is derived from the academic year taken as a cutoff of 31 August 23:59:59
            // in that year, measured against today as a month count and a day count.
            String schoolYear = String.valueOf(userInfo.getEcademicYear());
            if (schoolYear.length() > 0) {
                Date now = new Date();
                Date date = DateFormats.parse(schoolYear + "-08-31 23:59:59", "yyyy-MM-dd HH:mm:ss");
                long month = DateFormats.monthsBetween(now, date);
                long finishedDay = DateFormats.daysBetween(date, now);
                // A non-positive day count takes the first label; after that each 12-month band
                // gets its own label up to 108 months. For example, 30 months fails the 12 and 24
                // tests and lands in the 36 branch.
                if (finishedDay <= 0) {
                    info = "高中毕业";
                } else if (month <= 12) {
                    info = "高三";
                } else if (month <= 24) {
                    info = "高二";
                } else if (month <= 36) {
                    info = "高一";
                } else if (month <= 48) {
                    info = "九年级";
                } else if (month <= 60) {
                    info = "八年级";
                } else if (month <= 72) {
                    info = "七年级";
                } else if (month <= 84) {
                    info = "六年级";
                } else if (month <= 96) {
                    info = "五年级";
                } else if (month <= 108) {
                    info = "四年级";
                }
                // The school name is appended only when a label was chosen; beyond 108 months info
                // stays null and the code below builds the text instead.
                if ((info != null) && (!TextUtils.isEmpty(userInfo.getOwnSchoolName()))) {
                    info = info + userInfo.getOwnSchoolName();
                }
            }
            if (info != null) {
                gradeText.set(info);
            } else {
                // Without a grade name, a fixed default grade label is shown, followed by the
                // school name or an empty string.
                if (userInfo.getOwnGradeName() == null) {
                    gradeText.set("高三 " + (userInfo.getOwnSchoolName() != null ? userInfo.getOwnSchoolName() : ""));
                } else {
                    gradeText.set(userInfo.getOwnGradeName() + " " + (userInfo.getOwnSchoolName() != null ? userInfo.getOwnSchoolName() : ""));
                }
            }
        } else {
            // Logged out: the phone slot shows the login/register prompt, and the grade slot shows
            // one of two strings chosen by ApiConstants.isWmzy.
            loggedIn.set(false);
            phoneText.set(mineFragment.getString(R.string.profile_login_register));
            binding.userHeadLayout.setEnabled(true);
            binding.userNameLayout.setEnabled(true);

            if (ApiConstants.isWmzy) {
                gradeText.set(mineFragment.getString(R.string.wmzy_slogan_text));
            } else {
                gradeText.set(mineFragment.getString(R.string.login_text));
            }
        }

        // Runs in both branches, and passes null when no user record exists so the VIP card falls
        // back to its defaults.
        updateVipInfo(userInfo != null ? userInfo.getPermDisplayInfo() : null);
    }


    /**
     * Logs the click only for logged-in users; others are sent to login and return before the web
     * page is built.
     */
    private void openXtb() {
        if (userInfo.isLogin()) {
            EventTracker.track("WMZY-APP-10290", null, "click", EventTracker.currentPage);
        } else {
            goLogin();
            return;
        }
        Intent intent = new Intent(mineFragment.getContext(), WebActivity.class);
        intent.putExtra("key_url", AppUrls.XTB_URL);
        intent.putExtra("key_title", mineFragment.getString(R.string.home_v7_xtb_zy_3));
        intent.setAction(Intent.ACTION_VIEW);
        mineFragment.startActivity(intent);
    }

    /**
     * Looks through the home function list for every entry whose base key contains "Ceping" and
     * acts on each match. If there is no match, nothing opens and login is not offered either.
     */
    private void openCeping() {
        if (userInfo.isLogin()) {

            for (HomeItemMessage data : UserDataManager.getHomeResult().getFunc_list()) {
                if (data.getBase_key().contains("Ceping")) {
                    // An entry flagged as updating shows a dialog instead of the page; its confirm
                    // button opens the feedback page with the web-view cache turned off.
                    if (data.getIs_updating() == 1) {
                        MaterialDialogHelper.showIconDialog(mineFragment.getContext(), false,
                                mineFragment.getActivity().getResources().getDrawable(R.drawable.update_data), "该功能正在升级,即将上线", "如果你有任何有关产品使用和功能设计的建议,欢迎向我们提出", R.string.yes, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EventTracker.track("WMZY-APP-10296", null, "click", EventTracker.currentPage);
                                        Intent intent = new Intent(mineFragment.getContext(), WebActivity.class);
                                        intent.putExtra("key_url", AppUrls.FEEDBACK_URL);
                                        intent.putExtra("key_title", mineFragment.getString(R.string.helper_feed_back));
                                        intent.putExtra("key_is_use_cache_web_view", false);
                                        intent.setAction(Intent.ACTION_VIEW);
                                        mineFragment.startActivity(intent);
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                    } else {
                        // Otherwise the assessment page opens with its share button hidden through
                        // the "bundle" extra.
                        EventTracker.track("WMZY-APP-10291", null, "click", EventTracker.currentPage);
                        Intent intent = new Intent(mineFragment.getContext(), WebActivity.class);
                        // The assessment page on the web host, as the assessment tab opens it.
                        intent.putExtra("key_url", ApiConstants.BASE_URL + "/new-eva/ceping-index");
                        intent.putExtra("key_title", "我的测评");
                        intent.setAction(Intent.ACTION_VIEW);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("hidden_share_btn", true);
                        intent.putExtra("bundle", bundle);
                        mineFragment.startActivity(intent);
                    }
                }
            }

            // Logged-in users always return here, whether or not a matching entry was found, so
            // goLogin only runs for logged-out users.
            return;
        }
        goLogin();
    }

    /**
     * Opens the unlocked-report page for logged-in users; everyone else is sent to login.
     */
    private void openReport() {
        if (userInfo.isLogin()) {
            Intent intent = new Intent(mineFragment.getContext(), WebActivity.class);
            intent.putExtra("key_url", AppUrls.UNLOCKED_REPORT_URL);
            intent.putExtra("key_title", mineFragment.getString(R.string.unlocked_report));
            intent.setAction(Intent.ACTION_VIEW);
            mineFragment.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * No login check: it logs the same event and opens the same page as the dialog button in
     * openCeping, but leaves the cache extra unset.
     */
    private void openFeedback() {
        EventTracker.track("WMZY-APP-10296", null, "click", EventTracker.currentPage);

        Intent intent = new Intent(mineFragment.getContext(), WebActivity.class);
        intent.putExtra("key_url", AppUrls.FEEDBACK_URL);
        intent.putExtra("key_title", mineFragment.getString(R.string.helper_feed_back));
        intent.setAction(Intent.ACTION_VIEW);
        mineFragment.startActivity(intent);
    }

    /**
     * Opens the share page under BASE_URL with no login check, hiding the web page's own share
     * button through the "bundle" extra.
     */
    private void openShareFriend() {
        Intent intent = new Intent(mineFragment.getContext(), WebActivity.class);
        intent.putExtra("key_url", ApiConstants.BASE_URL + "/shareFriend");
        intent.putExtra("key_title", mineFragment.getString(R.string.share_share_friend_title));
        intent.setAction(Intent.ACTION_VIEW);
        Bundle bundle = new Bundle();
        bundle.putBoolean("hidden_share_btn", true);
        intent.putExtra("bundle", bundle);
        mineFragment.startActivity(intent);
    }

}
