/*
 * Tests push handling through JPushInterface against one ApiServer shared by the class. After a
 * sign-in and a return to the main screen, the push alias must be the one expected for that
 * account. The notification of a delivered web push must then open WebActivity with the pushed
 * URL. A message-list push shows a first notification, whose tap shows a second titled from the
 * payload, which opens MessageKindActivity. Logging out from settings must clear the alias.
 */
package com.veltenor.ai.push;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.view.View;

import anno.httpconnection.httpslib.message.JSNewMessage;

import aona.architecture.commen.ipin.web.WebActivity;

import cn.jpush.android.api.JPushInterface;

import com.quametra.MainActivity;
import com.quametra.TestSupport;
import com.quametra.activity.MessageKindActivity;
import com.quametra.activity.MySetingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Push: the alias follows the signed-in user, a delivered push opens where it says, logout drops the alias. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /** The main screen a test opened; closed after the test (it listens on the app-wide event bus). */
    private org.robolectric.android.controller.ActivityController<MainActivity> mainScreen;

    @org.junit.After
    public void closeMainScreen() {
        // Runs only when a test opened the main screen; it takes that screen through its whole
        // lifecycle.
        if (mainScreen != null) mainScreen.pause().stop().destroy();
    }

    /**
     * Static so that one server, started once and stopped once, serves every test in the class.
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

    /** Signs in as the login screen does and returns to the main screen, which hears "back_data". */
    private void signInAndReturn() throws Exception {
        TestSupport.agree();
        TestSupport.login("13800138000", "abc12345");
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        // Posting "back_data" on the default EventBus is how the main screen hears of the return
        // from login; the long idle gives it time to react and set the alias.
        EventBus.getDefault().post(new JSNewMessage(0, "back_data", ""));
        TestSupport.idle(6000);
    }

    /** Opens (taps) the shown notification with that title. */
    private static void open(String title) throws Exception {
        NotificationManager manager = (NotificationManager) TestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification n : manager.getActiveNotifications()) {
            // Matches on the notification's "android.title" extra; String.valueOf turns a missing
            // title into the text "null" instead of throwing.
            if (title.equals(String.valueOf(n.getNotification().extras.getCharSequence("android.title")))) {
                // Sending the contentIntent does what a tap does; only the first notification that
                // matches is opened.
                n.getNotification().contentIntent.send();
                TestSupport.idle(300);
                return;
            }
        }
        // Fails the test when no showing notification has this title.
        throw new AssertionError("no notification " + title);
    }

    @Test
    public void afterLoginTheAliasIsSetAndAWebPushOpensItsPage() throws Exception {
        signInAndReturn();
        // The alias the test expects the signed-in account to be bound to.
        assertEquals("jg10001", JPushInterface.getAlias(TestSupport.app()));

        // The extras are a JSON object: action "web" with an internal web type, a URL on the
        // server, and a page title.
        JPushInterface.deliverNotification(TestSupport.app(), "m1", "志愿填报提醒", "点击查看填报指南",
                "{\"action\":\"web\",\"type\":\"internal_web\",\"url\":\"" + server.url() + "/article/guide\",\"title\":\"填报指南\"}");
        TestSupport.idle(200);
        open("志愿填报提醒");
        Intent page = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "/article/guide", page.getStringExtra("key_url"));
    }

    @Test
    public void aMessageListPushShowsTheAppsNotificationWhichOpensTheMessageCentre() throws Exception {
        TestSupport.agree();
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        JPushInterface.deliverNotification(TestSupport.app(), "m2", "消息中心", "你有新的消息",
                "{\"action\":\"open_msg_list\",\"title\":\"新消息\",\"content\":\"你有2条新消息\"}");
        TestSupport.idle(200);
        open("消息中心");
        // The second notification's title comes from the "title" field of the pushed payload.
        open("新消息");
        assertEquals(MessageKindActivity.class.getName(), TestSupport.nextStarted());
    }

    @Test
    public void logoutDeletesTheAlias() throws Exception {
        signInAndReturn();
        assertEquals("jg10001", JPushInterface.getAlias(TestSupport.app()));
        Activity settings = Robolectric.buildActivity(MySetingActivity.class).setup().get();
        ((View) TestSupport.find(settings, "退出登录").getParent()).performClick();
        TestSupport.idle(500);
        // After logout, getAlias must return null, not the old alias.
        assertNull(JPushInterface.getAlias(TestSupport.app()));
    }
}
