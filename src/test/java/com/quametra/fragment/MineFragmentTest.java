/*
 * Checks MineFragment, the fourth tab of MainActivity, against a shared ApiServer: what it shows
 * for a user stored by logIn, which activity and key_url extra each menu row starts, how
 * logged-out rows lead to LoginActivity, and how the VIP card follows PermDisplayInfo values.
 * logIn must run before mineTab so that the tab is built for that user. mineTab assigns the static
 * main that model() reads, so model() only works after mineTab. next() pops started intents one at
 * a time, and each row's tap is paired with exactly one pop.
 */
package com.quametra.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.PermDisplayInfo;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.AppUrls;

import aona.architecture.commen.ipin.web.SingleWebAct;
import aona.architecture.commen.ipin.web.WebActivity;

import com.quametra.MainActivity;
import com.quametra.TestSupport;
import com.flyjingfish.gradienttextviewlib.GradientTextView;
import com.quametra.activity.MySetingActivity;
import com.quametra.fragment.mymodel.FragmentTabMyModel;
import com.quametra.module_login.CompleteUserActivity;
import com.quametra.module_login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab: the server's user, the VIP card and the menu rows. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Stores user 10001 as the login screens store a user the server accepted (AccountViewModel). */
    public static void logIn(int passwdStatus) {
        UserInfo userInfo = new UserInfo();
        userInfo.setMobile("13800138000");
        userInfo.setLogin(true);
        userInfo.setToken("c3f1e0a4b2d94e6f8a7b5c9d0e1f2a3b");
        userInfo.setUserID("10001");
        userInfo.setNeed_update_passwd(passwdStatus);
        UserDataManager.saveUserInfo(userInfo);
    }

    /** The main screen after consent, on its 4th tab. */
    public static View mineTab() throws Exception {
        // Consent is given first, and the 1500 ms idle lets the tab's server answers arrive before
        // the tab is switched.
        TestSupport.agree();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle(1500);
        View root = main.getWindow().getDecorView();
        // "ll_tab_item_my" is a view id name; tap climbs to its clickable row.
        tap(root, "ll_tab_item_my");
        TestSupport.idle(500);
        // Drops one pending started activity, so a later next() sees only the activities started
        // by row taps.
        TestSupport.nextStarted();
        return root;
    }

    /**
     * Set by each mineTab call and read by model(); it is static because mineTab and model() are
     * static.
     */
    private static MainActivity main;

    private static FragmentTabMyModel model() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // ViewModelProviders.of(f) is scoped to the fragment, so this returns the same
            // FragmentTabMyModel instance the fragment uses. Values pushed into it therefore reach
            // the visible card. If no MineFragment is attached, the method returns null.
            if (f instanceof MineFragment) return ViewModelProviders.of(f).get(FragmentTabMyModel.class);
        }
        return null;
    }

    /** Taps the view as a user does: a label hands the tap to its clickable row. */
    public static void tap(View root, String key) {
        View v = TestSupport.find(root, key);
        assertNotNull(key, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    public static Intent next() {
        // Returns the oldest started intent not yet consumed and removes it from the queue, or
        // null when none is pending.
        return shadowOf(TestSupport.app()).getNextStartedActivity();
    }

    @Test
    public void loggedInUserUnpaidCardAndEachRowOpensItsPage() throws Exception {
        logIn(0);
        View root = mineTab();
        assertNotNull(TestSupport.find(root, "13800138000"));
        assertNotNull("unpaid, as the server answers", TestSupport.find(root, "开通后立享会员特权"));

        // Each row holds the key to tap (text or id name), the activity class it must start, and
        // the expected key_url extra; that extra is null for the native settings and profile
        // screens.
        Object[][] rows = {
                {"设置", MySetingActivity.class, null},
                {"iv_user_head", CompleteUserActivity.class, null},
                {"我的成绩", SingleWebAct.class, AppUrls.MY_SCORE_URL},
                {"我的测评", WebActivity.class, ApiConstants.BASE_URL + "/new-eva/ceping-index"},
                {"选科报告", WebActivity.class, AppUrls.XTB_URL},
                {"开通VIP", WebActivity.class, AppUrls.BUY_VIP_URL},
                {"意见反馈", WebActivity.class, AppUrls.FEEDBACK_URL},
                {"分享", WebActivity.class, ApiConstants.BASE_URL + "/shareFriend"},
                {"我的激活码", WebActivity.class, AppUrls.ACTION_CODE_URL},
                {"我的优惠券", WebActivity.class, AppUrls.COUPON_URL},
                {"我的订单", WebActivity.class, AppUrls.ORDER_URL},
                {"关于我们", WebActivity.class, AppUrls.ABOUT_US_URL},
        };
        for (Object[] row : rows) {
            tap(root, (String) row[0]);
            // Consuming exactly one intent per tap keeps the queue aligned with the rows. A row
            // that starts nothing fails on assertNotNull, and the row's key is the message.
            Intent started = next();
            assertNotNull((String) row[0], started);
            assertEquals((String) row[0], ((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            assertEquals((String) row[0], row[2], started.getStringExtra("key_url"));
        }
        tap(root, "给个好评");
        assertEquals("market://details?id=" + TestSupport.app().getPackageName(), next().getDataString());
    }

    @Test
    public void loggedOutRowsOpenTheLoginScreenThenLoginShowsTheUser() throws Exception {
        View root = mineTab();
        // Logged out, the head image view is absent from the tree.
        assertNull(TestSupport.find(root, "iv_user_head"));
        for (String key : new String[]{"登录/注册", "我的成绩", "我的优惠券", "我的激活码"}) {
            tap(root, key);
            assertEquals(key, LoginActivity.class.getName(), next().getComponent().getClassName());
            // The null check shows that each tap queued one LoginActivity and nothing more.
            assertNull(key, next());
        }
        // the login screens store the user and post Login_in; the tab shows the server's user
        logIn(0);
        // Posts the same event the login screens post; the tab must then reload and show the
        // stored user without being rebuilt.
        EventBus.getDefault().post(new JSNewMessage(100, "Login_in", ""));
        TestSupport.idle(1500);
        assertNotNull(TestSupport.find(root, "13800138000"));
        assertNotNull(TestSupport.find(root, "iv_user_head"));
    }

    private static String expiry(long time) {
        // Builds the expected label from the yyyy/MM/dd pattern in the JVM's default time zone,
        // followed by the suffix shown. Tests compare it with the exact on-screen text.
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date(time)) + " 到期";
    }

    @Test
    public void vipCardFollowsPermDisplayInfo() throws Exception {
        // The server reports level 3 for user 10001 only inside this try. The finally block puts
        // back level 1, so the other tests still see the unpaid card.
        server.setPermLevel(10001, 3);
        try {
            // 365 * 86400000L is one year in milliseconds, 31,536,000,000. The L suffix keeps the
            // product in long, because it exceeds the int maximum of 2,147,483,647.
            vipCard(System.currentTimeMillis() + 365 * 86400000L);
        } finally {
            server.setPermLevel(10001, 1);
        }
    }

    private void vipCard(long expire) throws Exception {
        logIn(0);
        View root = mineTab();
        // SVIP (perm_type 3, level 3): the gradient title without "SVIP", and the expiry
        assertTrue(TestSupport.find(root, "年度") instanceof GradientTextView);
        assertNotNull(TestSupport.find(root, expiry(expire)));
        assertNull(TestSupport.find(root, "开通"));

        PermDisplayInfo vip = new PermDisplayInfo();
        vip.setPerm_type(3);
        vip.setPerm_level(2);
        vip.setPerm_name("季度VIP");
        vip.setInvalid_time(expire);
        // The value is pushed straight into the fragment's model without a server call; the 100 ms
        // idle lets the fragment's observer redraw.
        model().updateVipInfo(vip);
        TestSupport.idle(100);
        View title = TestSupport.find(root, "季度");
        assertNotNull(title);
        // For level 2, the title is still found but is no longer a GradientTextView.
        assertFalse(title instanceof GradientTextView);

        PermDisplayInfo trial = new PermDisplayInfo();
        trial.setPerm_type(1000);
        trial.setPerm_name("体验会员");
        // The trial's expiry is one day later than the previous card's, so the label checked below
        // can only come from this update.
        trial.setInvalid_time(expire + 86400000L);
        model().updateVipInfo(trial);
        TestSupport.idle(100);
        assertNotNull(TestSupport.find(root, "体验会员"));
        assertNotNull(TestSupport.find(root, "升级正式会员"));
        assertNotNull(TestSupport.find(root, expiry(expire + 86400000L)));
    }
}
