/*
 * Checks the home tab of the main screen against the ApiServer. It covers the province and batch,
 * the safe, stable and rush counts, the chart, the follow count, the banners, and every shortcut.
 * The home helper starts the main screen after consent and drains any screens it opened by itself,
 * so each next call afterwards returns the intent from the last tap. Logged-in users come from
 * logIn, which writes the stored user directly. The batch test shows that a batch picked in the
 * popup is remembered across starts for that province, while a user from another province gets
 * that province's recommended batch. Logged out, the login button shows, and a shortcut that needs
 * login opens the login screen.
 */
package com.quametra.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.web.WebActivity;

import com.quametra.MainActivity;
import com.quametra.TestSupport;
import com.quametra.activity.FindSchAct;
import com.quametra.major.MajorListActivity;
import com.quametra.module_login.LoginActivity;
import com.quametra.widget.HomeChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (tab 0): the server's score, batch, chart, counts, banners and shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentV2Test {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Stores a user as the login screens store one the server accepted (AccountViewModel). */
    private static void logIn(String userId, String token) {
        UserInfo userInfo = new UserInfo();
        userInfo.setLogin(true);
        userInfo.setToken(token);
        userInfo.setUserID(userId);
        UserDataManager.saveUserInfo(userInfo);
    }

    /** A start of the main screen after consent: the home tab's views. */
    private static View home() throws Exception {
        TestSupport.agree();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A long idle lets the home tab's several requests all return before anything is read.
        TestSupport.idle(2500);
        // The empty body only drains the queue, so that next() later sees only intents that taps
        // started.
        while (TestSupport.nextStarted() != null) {
            // screens the main screen opened by itself (profile prompts) are not looked at here
        }
        return main.getWindow().getDecorView();
    }

    private static String text(View root, String id) {
        return ((TextView) TestSupport.find(root, id)).getText().toString();
    }

    /**
     * Fails with the key's name if nothing matches, then climbs to the first clickable ancestor
     * before clicking.
     */
    private static void tap(View root, String key) {
        View v = TestSupport.find(root, key);
        assertNotNull(key, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static Intent next() {
        return shadowOf(TestSupport.app()).getNextStartedActivity();
    }

    /**
     * Reads the chart's private chartInfo field by reflection; a non-null value means chart data
     * arrived.
     */
    private static Object chartInfo(View root) throws Exception {
        Field f = HomeChartView.class.getDeclaredField("chartInfo");
        f.setAccessible(true);
        return f.get(TestSupport.find(root, HomeChartView.class));
    }

    @Test
    public void loggedInHomeShowsTheServersDataAndEachEntryOpensItsScreen() throws Exception {
        logIn("10001", "c3f1e0a4b2d94e6f8a7b5c9d0e1f2a3b");
        View root = home();
        assertEquals("北京", text(root, "tv_provinces"));
        assertEquals("本科批", text(root, "tv_batch"));
        // score 612, 本科批 line 434: safe 585/530/468, stable 592/610, rush 625
        assertEquals("保 3所", text(root, "tv_impact"));
        assertEquals("稳 2所", text(root, "tv_steady"));
        assertEquals("冲 1所", text(root, "tv_guaranteed"));
        assertNotNull(chartInfo(root));
        // The follow count from the server appears in the label's text.
        assertNotNull(TestSupport.find(root, "关注 12"));
        // The login button is not in the tree when a user is logged in.
        assertNull(TestSupport.find(root, "tv_login"));
        Banner banner = TestSupport.find(root, Banner.class);
        assertEquals(2, banner.getRealCount());

        // Each entry is a label or view id, the screen it must start, and the expected key_url,
        // which is null for the native screens that get no URL.
        Object[][] entries = {
                {"找大学", FindSchAct.class, null},
                {"查专业", MajorListActivity.class, null},
                {"位次查询", WebActivity.class, ApiConstants.BASE_URL + "/zhiyuan/score-rank"},
                {"院校对比", WebActivity.class, ApiConstants.BASE_URL + "/school/compare"},
                {"志愿表", WebActivity.class, ApiConstants.BASE_URL + "/zhiyuan/batch?province_id=110000000000&batch=1&diploma_id=7&wenli=0&tab=3"},
                {"layout_guide", WebActivity.class, ApiConstants.BASE_URL + "/zhiyuan/batch?province_id=110000000000&batch=1&diploma_id=7&wenli=0&tab=2"},
        };
        for (Object[] entry : entries) {
            tap(root, (String) entry[0]);
            Intent started = next();
            assertNotNull((String) entry[0], started);
            assertEquals((String) entry[0], ((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            assertEquals((String) entry[0], entry[2], started.getStringExtra("key_url"));
        }
        // The banner's ViewPager2 keeps its pages in an inner RecyclerView, its first child, and
        // the first bound page is clicked.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.getChildAt(0).performClick();
        // Accepts any page under the base URL, so the banner data decides the exact path.
        assertTrue(next().getStringExtra("key_url").startsWith(ApiConstants.BASE_URL + "/"));

        // pull to refresh reloads and ends the refresh
        SmartRefreshLayout refresh = TestSupport.find(root, SmartRefreshLayout.class);
        // Zero delay starts the refresh at once.
        refresh.autoRefresh(0);
        TestSupport.idle(2000);
        // The refresh must end by itself once the reload returns.
        assertTrue(!refresh.isRefreshing());
        assertEquals("本科批", text(root, "tv_batch"));
    }

    @Test
    public void batchPickedInThePopupStaysChosenForItsProvince() throws Exception {
        logIn("10001", "c3f1e0a4b2d94e6f8a7b5c9d0e1f2a3b");
        View root = home();
        tap(root, "ll_provinces");
        TestSupport.idle(300);
        // The popup is not in the activity's view tree, so it is fetched from the application's
        // shadow.
        PopupWindow popup = shadowOf(TestSupport.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tap(popup.getContentView(), "专科批");
        TestSupport.idle(1500);
        // Choosing a batch reloads the counts for that batch.
        assertEquals("专科批", text(root, "tv_batch"));
        // 专科 schools 480/300/410 all lie between the line 120 and 591
        assertEquals("保 3所", text(root, "tv_impact"));
        assertEquals("冲 0所", text(root, "tv_guaranteed"));

        // the next start shows the chosen batch, not the recommended one
        root = home();
        // The stored choice wins over the server's recommended batch.
        assertEquals("专科批", text(root, "tv_batch"));
        assertEquals("保 3所", text(root, "tv_impact"));

        // a user of another province (10003, 河南) gets that province's recommended batch
        logIn("10003", "9b8e7d6c5a4f43e2b1c0d9e8f7a6b5c4");
        root = home();
        assertEquals("河南", text(root, "tv_provinces"));
        assertEquals("本科一批", text(root, "tv_batch"));
    }

    @Test
    public void loggedOutTheLoginButtonShowsAndOpensTheLoginScreen() throws Exception {
        // No logIn call, so the home tab shows its logged-out state.
        View root = home();
        assertNull(TestSupport.find(root, "ll_provinces"));
        // With no user the counts show zero.
        assertEquals("保 0所", text(root, "tv_impact"));
        tap(root, "tv_login");
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // a shortcut that needs login opens the login screen too
        tap(root, "找大学");
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }
}
