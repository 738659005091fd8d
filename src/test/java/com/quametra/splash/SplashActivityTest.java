/*
 * Starts from WelcomeActivity and follows the screen it launches, against an ApiServer that each
 * test starts for itself and that is stopped after each test. The tests cover the splash ad with
 * its countdown and skip, a tap on the ad, the path when the data has no splash ad, and the
 * consent dialog shown before consent is given. A last test shows that the other SplashActivity,
 * after consent, sends a signed-out user to a login screen registered in the manifest. The first
 * three tests call TestSupport.agree first, and the consent tests do not.
 */
package com.quametra.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import aona.architecture.commen.ipin.web.WebActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quametra.GuideActivity;
import com.quametra.MainActivity;
import com.quametra.TestSupport;
import com.quametra.fragment.MineFragmentTest;
import com.quametra.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the launcher: the splash ad with its countdown, or the main screen straight away. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ApiServer server;

    @Before
    public void setUp() {
        // the Application of this test for the app's preferences helper (the library's start-up provider does it on a device)
        com.blankj.utilcode.util.Utils.init(TestSupport.app());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The launcher screen, then the screen it opens. */
    private static Activity welcomeThenNext() throws Exception {
        // The welcome screen launches its next screen after a delay, so the test idles 2 s before
        // taking the next started activity.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        TestSupport.idle(2000);
        return TestSupport.startNext();
    }

    @Test
    public void splashAdShowsWithCountdownAndSkipGoesToMain() throws Exception {
        server = TestSupport.startServer();
        TestSupport.agree();
        Activity splash = welcomeThenNext();
        assertTrue(splash instanceof SplashActivity);
        TestSupport.idle(500);
        View root = splash.getWindow().getDecorView();
        assertNotNull("the ad image", TestSupport.find(root, ImageView.class).getDrawable());
        View skip = null;
        // The countdown may already have ticked by the time of the lookup, so the loop tries the
        // labels for 3, 2 and 1 seconds and stops at the first one found.
        for (int s = 3; s > 0 && skip == null; s--) skip = TestSupport.find(root, s + "秒 跳过");
        assertNotNull("the countdown", skip);
        skip.performClick();
        TestSupport.idle(100);
        // Skip must start MainActivity and finish the splash screen.
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tappingTheAdOpensItsPage() throws Exception {
        server = TestSupport.startServer();
        TestSupport.agree();
        Activity splash = welcomeThenNext();
        TestSupport.idle(500);
        TestSupport.find(splash, "splash_image").performClick();
        // The first activity started after the tap must be the ad's web page, with the URL from
        // the server's ad data in "key_url".
        Intent page = MineFragmentTest.next();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "/activity/zhiyuan-2025", page.getStringExtra("key_url"));
        // The main screen is started after the web page, so the splash does not end the app's
        // flow.
        assertEquals("and the app goes on under it", MainActivity.class.getName(), TestSupport.nextStarted());
    }

    @Test
    public void withNoAdTheMainScreenComesStraight() throws Exception {
        // Reads the default server data, drops every ad whose location contains
        // "splashScreen_APP", and writes the rest to a temporary file.
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/standin/data.json")), StandardCharsets.UTF_8));
        JSONArray ads = data.getJSONArray("ads");
        ads.removeIf(ad -> ((JSONObject) ad).getString("location").contains("splashScreen_APP"));
        File file = File.createTempFile("no-splash", ".json");
        Files.write(file.toPath(), data.toJSONString().getBytes(StandardCharsets.UTF_8));
        // The property points the server at the changed data only while it starts; clearing it in
        // finally keeps later tests on the default data, even if the start throws.
        System.setProperty("standin.data", file.getPath());
        try {
            server = TestSupport.startServer();
        } finally {
            System.clearProperty("standin.data");
        }
        TestSupport.agree();
        assertTrue(welcomeThenNext() instanceof MainActivity);

        // Opening the splash screen directly with no ad: after 1 s there must be no countdown
        // label, and MainActivity must be started.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.idle(1000);
        assertNull(TestSupport.find(splash, "3秒 跳过"));
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted());
    }

    @Test
    public void splashAsksForConsentNotYetGivenAndAgreeStoresItAndOpensTheGuide() throws Exception {
        server = TestSupport.startServer();
        // No agree call here, so consent has not been given yet and the policy dialog must appear.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.idle(1000);
        Dialog policy = TestSupport.dialogWith("tv_agree");
        assertNotNull(policy);
        policy.findViewById(com.veltenor.ai.R.id.tv_agree).performClick();
        // Agreeing must store true under "privacy_policy_agree" in the "app_prefs" preferences
        // before the guide opens.
        assertTrue(TestSupport.app().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("privacy_policy_agree", false));
        assertEquals(GuideActivity.class.getName(), TestSupport.nextStarted());
    }

    @Test
    public void theOtherVersionsSplashSendsALoggedOutUserToTheRegisteredLoginScreen() throws Exception {
        server = TestSupport.startServer();
        Robolectric.buildActivity(com.veltenor.ai.SplashActivity.class).setup();
        TestSupport.idle(500);
        TestSupport.dialogWith("tv_agree").findViewById(com.veltenor.ai.R.id.tv_agree).performClick();
        Intent login = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals(com.quametra.module_login.LoginActivity.class.getName(), login.getComponent().getClassName());
        // resolveActivity returns non-null only for an activity the manifest declares, so this
        // proves the login screen is registered; MainActivity must be started after it.
        assertNotNull("registered", TestSupport.app().getPackageManager().resolveActivity(login, 0));
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted());
    }
}
