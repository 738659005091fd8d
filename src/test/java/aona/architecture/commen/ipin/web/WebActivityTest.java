/*
 * Tests the two web screens, WebActivity and SingleWebAct: the URL and title they load, the user's
 * uid and jwtToken cookies, cookies passed in a bundle, and back-key handling over page history.
 * setUp logs a user in before each test, so cookie checks have a token to compare against. The
 * page() helper is shared with NativeControllerTest and waits until a started screen's WebView has
 * finished loading. One ApiServer serves the whole class.
 */
package aona.architecture.commen.ipin.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.utils.AppUrls;

import com.quametra.TestSupport;
import com.quametra.fragment.MineFragmentTest;
import com.quametra.module_login.LoginActivity;
import com.quametra.module_login.LoginTest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screens: WebActivity and SingleWebAct open the page with its title and the user's cookies; back walks the page history. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /**
     * Started once before all tests and stopped after the last.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        com.blankj.utilcode.util.Utils.init(TestSupport.app());
        // Every test starts logged in with this account; the login test below overwrites it with
        // an empty UserInfo to log out.
        TestSupport.login("13800138000", "abc12345");
    }

    /** The page of a started web screen, loaded as the browser engine reports it. */
    static WebView page(Activity screen) throws Exception {
        // Lets the screen's start-up work run before the page is told its loads have finished.
        TestSupport.idle(300);
        TestSupport.finishPageLoads(screen.getWindow().getDecorView());
        return TestSupport.find(screen.getWindow().getDecorView(), WebView.class);
    }

    @Test
    public void mineRowOpensThePageWithTitleAndTheUsersCookies() throws Exception {
        View mine = MineFragmentTest.mineTab();
        // Taps the About Us row on the mine tab and takes the screen it starts.
        MineFragmentTest.tap(mine, "关于我们");
        WebActivity screen = TestSupport.startNext();
        WebView web = page(screen);

        assertEquals(AppUrls.ABOUT_US_URL, shadowOf(web).getLastLoadedUrl());
        assertEquals("关于我们", ((TextView) TestSupport.find(screen, "tv_topbar_title")).getText().toString());
        String cookies = CookieManager.getInstance().getCookie(AppUrls.ABOUT_US_URL);
        assertTrue(cookies, cookies.contains("uid=10001"));
        // The token cookie must equal the one stored for the logged-in user.
        assertTrue(cookies, cookies.contains("jwtToken=" + UserDataManager.getUserInfo().getToken()));
        // a page of another site, reached from this one, gets neither
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://other-site.example/", null);
        // getCookie returns null when a site has no cookies; String.valueOf turns that into text
        // so the check below cannot throw.
        String outside = String.valueOf(CookieManager.getInstance().getCookie("https://other-site.example/"));
        assertFalse(outside, outside.contains("uid=") || outside.contains("jwtToken="));
    }

    @Test
    public void launcherCalledWithTheAppContextStartsThePageInANewTask() {
        // Given the application context rather than an activity, the launcher must add
        // FLAG_ACTIVITY_NEW_TASK.
        WebLauncher.start(TestSupport.app(), server.url() + "/rank/detail?type=1", "", false);
        Intent started = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void bundleCookiesReachThePageAndBackGoesThroughTheHistoryThenCloses() throws Exception {
        String url = server.url() + "/school/home?sch_id=52";
        Bundle bundle = new Bundle();
        // Cookies in key_cookies are separated by ';', and both pairs must be set for the page's
        // URL.
        bundle.putString("key_cookies", "zyb_id=7;from=report");
        Intent intent = new Intent(TestSupport.app(), WebActivity.class).putExtra("key_url", url).putExtra("bundle", bundle);
        WebActivity screen = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = page(screen);
        String cookies = CookieManager.getInstance().getCookie(url);
        assertTrue(cookies, cookies.contains("zyb_id=7") && cookies.contains("from=report"));

        // a link on the page, then back twice: the first page again, then the screen closes
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url() + "/school/detail");
        // Waits for the second page to load so that back has history to walk.
        page(screen);
        screen.onBackPressed();
        // The first back calls goBack once and keeps the screen open.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPageThatAsksForLoginIsShownAgainReloadedLoggedIn() throws Exception {
        for (Class<? extends Activity> type : Arrays.asList(WebActivity.class, SingleWebAct.class)) {
            // Saving an empty UserInfo logs out, so the page's login call starts the login screen
            // for a result.
            UserDataManager.saveUserInfo(new UserInfo());
            Intent intent = new Intent(TestSupport.app(), type).putExtra("key_url", server.url() + "/zhiyuan/my-score");
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            WebView web = page(screen);
            TestSupport.js(screen.getWindow().getDecorView(), "login");
            TestSupport.idle(200);
            Intent toLogin = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
            // Logs in on that login screen, which leaves the web screen open.
            Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
            LoginTest.logInByPassword("13800138000", "abc12345");
            assertFalse(type.getSimpleName() + " stays", screen.isFinishing());
            int reloads = shadowOf(web).getReloadInvocations();
            // Even a cancelled result makes the page reload, because the login itself succeeded.
            shadowOf(screen).receiveResult(toLogin, Activity.RESULT_CANCELED, null);
            TestSupport.idle(200);
            assertTrue(type.getSimpleName() + " reloads", shadowOf(web).getReloadInvocations() > reloads);
        }
    }

    @Test
    public void singleWebActOpensThePageThroughTheBlankPageAndBackKeepsItWhenTheUrlAsks() throws Exception {
        String url = server.url() + "/zhiyuan/my-score";
        Intent intent = new Intent(TestSupport.app(), SingleWebAct.class).putExtra("key_url", url).putExtra("key_title", "我的成绩");
        SingleWebAct screen = Robolectric.buildActivity(SingleWebAct.class, intent).setup().get();
        WebView web = page(screen);
        // SingleWebAct first loads the blank page with the real URL appended as its url parameter.
        assertEquals(server.url() + "/blank?url=" + url, shadowOf(web).getLastLoadedUrl());
        screen.onBackPressed();
        assertTrue("no page history: back closes", screen.isFinishing());

        // A noLeftReturn=true parameter in the URL makes back leave the screen open, even with no
        // page history.
        Intent noReturn = new Intent(TestSupport.app(), SingleWebAct.class).putExtra("key_url", url + "?noLeftReturn=true");
        SingleWebAct kept = Robolectric.buildActivity(SingleWebAct.class, noReturn).setup().get();
        page(kept);
        kept.onBackPressed();
        assertFalse("the page keeps back", kept.isFinishing());
    }
}
