/*
 * Checks that tracked clicks and page stays reach the ApiServer with their ids and user. Each test
 * gives consent, starts the app's services, and builds the main screen. It then opens settings
 * from the mine tab and closes it again, so a click and the settings page's stay are both
 * recorded. The received helper picks the newest matching event from the server's list. The second
 * test compares the user id on events sent before and after logout.
 */
package com.quametra.analytics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import anno.httpconnection.httpslib.message.JSNewMessage;

import com.alibaba.fastjson.JSONObject;
import com.quametra.Application.WmzyApplication;
import com.quametra.MainActivity;
import com.quametra.TestSupport;
import com.quametra.activity.MySetingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tracked events and page stays go up in batches that the server receives with their ids. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    private static ApiServer server;
    /**
     * Each test builds its own main screen; closeMainScreen tears it down after the test.
     */
    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeMainScreen() {
        // Stays null when a test failed before consent built the screen.
        if (main != null) main.pause().stop().destroy();
    }

    /** A start with consent given: the app starts its services (tracking among them), then the main screen. */
    private void consent() throws Exception {
        TestSupport.agree();
        ((WmzyApplication) TestSupport.app()).initSDK();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle(300);
    }

    /** Opens settings from the mine tab's row, then leaves it (its stay ends and the batch goes up). */
    private void visitSettings() throws Exception {
        TestSupport.find(main.get(), "ll_tab_item_my").performClick();
        TestSupport.idle(200);
        ((View) TestSupport.find(main.get(), "设置").getParent()).performClick();
        Intent next = shadowOf(TestSupport.app()).getNextStartedActivity();
        // Pausing the main screen before building settings follows the order of a real screen
        // switch.
        main.pause();
        ActivityController<MySetingActivity> settings = Robolectric.buildActivity(MySetingActivity.class, next).setup();
        TestSupport.idle(300);
        // Destroying settings ends its stay, and that end is what sends the batch.
        settings.pause().stop().destroy();
        main.resume();
        // Gives the batch upload time to reach the server.
        TestSupport.idle(1000);
    }

    private static JSONObject received(String eventId, String type) {
        List<JSONObject> events = server.trackedEvents();
        // Walks from newest to oldest, so it returns the latest matching event, or null when none
        // matches.
        for (int i = events.size() - 1; i >= 0; i--) {
            if (eventId.equals(events.get(i).getString("event_id")) && type.equals(events.get(i).getString("event_type"))) return events.get(i);
        }
        return null;
    }

    @Test
    public void aTappedEntryAndAPageStayReachTheServerWithTheirIds() throws Exception {
        consent();
        visitSettings();
        JSONObject click = received("WMZY-APP-10288", "click");
        // The message prints every received event, so a failure shows what did arrive.
        assertNotNull(server.trackedEvents().toString(), click);
        assertEquals("/app/mine", click.getString("page"));
        JSONObject stay = received(MySetingActivity.class.getName(), "view");
        assertNotNull(stay);
        // Settings stayed open for at least the 300 ms idle in visitSettings.
        assertTrue(stay.getLongValue("duration") >= 300);
    }

    @Test
    public void eventsCarryTheSignedInUserUntilLogout() throws Exception {
        consent();
        TestSupport.login("13800138000", "abc12345");
        // back from the login screen, as the mine tab reports it
        EventBus.getDefault().post(new JSNewMessage(0, "back_data", ""));
        visitSettings();
        // User 10001 is the account that 13800138000 logs into.
        assertEquals("10001", received("WMZY-APP-10288", "click").getJSONObject("base").getString("user_id"));

        Activity settings = Robolectric.buildActivity(MySetingActivity.class).setup().get();
        ((View) TestSupport.find(settings, "退出登录").getParent()).performClick();
        visitSettings();
        // received returns the newest click, the one sent after logout, which carries an empty
        // user id.
        assertEquals("", received("WMZY-APP-10288", "click").getJSONObject("base").getString("user_id"));
    }
}
