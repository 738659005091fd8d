/*
 * Tests the app's version check at start and from settings, the download of a newer package, and
 * cancelling that download, against an ApiServer started before each test and stopped after it.
 * Calling server.release() beforehand is what makes a newer version available. Robolectric only
 * records the start of UpdateService, so after the update dialog is accepted the test builds and
 * runs the service itself. The downloaded file must equal the served package byte for byte and be
 * handed to an install intent. With no release, settings must report the app up to date; with one,
 * the download notification opens a screen whose confirm leaves no install and no notification.
 */
package com.quametra.update;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.quametra.MainActivity;
import com.quametra.TestSupport;
import com.quametra.activity.MySetingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The version check at start and from settings, the download of a newer package, and its cancel screen. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /** The main screen a test opened; closed after the test (it listens on the app-wide event bus). */
    private org.robolectric.android.controller.ActivityController<MainActivity> mainScreen;

    @org.junit.After
    public void closeMainScreen() {
        // Runs only when a test opened the main screen; it takes that screen through its whole
        // lifecycle.
        if (mainScreen != null) mainScreen.pause().stop().destroy();
    }

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server and given consent for each test, so that release() in one test does not
        // carry into the next.
        server = TestSupport.startServer();
        TestSupport.agree();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Accepts the showing update dialog and runs the download service the app starts. */
    private ServiceController<UpdateService> acceptUpdate() {
        // Finds the button text inside the update dialog's own window, so a view with the same
        // text elsewhere is not tapped.
        TestSupport.find(TestSupport.dialogWith("立即更新").getWindow().getDecorView(), "立即更新").performClick();
        Intent start = shadowOf(TestSupport.app()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());
        // Robolectric only records the start, so the service is built from the same intent,
        // created, and sent its first command with startId 1.
        return Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
    }

    private static Intent nextOutsideIntent() {
        Intent next = shadowOf(TestSupport.app()).getNextStartedActivity();
        // Takes the next started activity and keeps it only if it is implicit (no component); an
        // explicit start of an app screen gives null, as does no start at all.
        return next == null || next.getComponent() != null ? null : next;
    }

    @Test
    public void newerVersionAtStartIsDownloadedAndHandedToTheInstaller() throws Exception {
        server.release();
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle(1500);
        assertNotNull(TestSupport.dialogWith("立即更新"));
        acceptUpdate();
        TestSupport.idle(2500);
        Intent install = nextOutsideIntent();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is looked for as update.apk in the external cache directory, or in the
        // internal cache when there is no external one.
        java.io.File apk = new java.io.File(TestSupport.app().getExternalCacheDir() != null ? TestSupport.app().getExternalCacheDir() : TestSupport.app().getCacheDir(), "update.apk");
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/standin/files/app-2.6.0.apk")),
                java.nio.file.Files.readAllBytes(apk.toPath())));
    }

    @Test
    public void withNoNewerVersionThereIsNoDialogAndSettingsSaysUpToDate() throws Exception {
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle(1500);
        assertNull(TestSupport.dialogWith("立即更新"));
        // The tappable settings row is the parent of the "check for update" label, so the click
        // goes to that parent.
        Activity settings = Robolectric.buildActivity(MySetingActivity.class).setup().get();
        ((android.view.View) TestSupport.find(settings, "检查更新").getParent()).performClick();
        TestSupport.idle(1000);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.dialogWith("立即更新"));
    }

    @Test
    public void theDownloadNotificationOpensTheScreenThatCancelsIt() throws Exception {
        server.release();
        Activity settings = Robolectric.buildActivity(MySetingActivity.class).setup().get();
        ((android.view.View) TestSupport.find(settings, "检查更新").getParent()).performClick();
        TestSupport.idle(1000);
        ServiceController<UpdateService> service = acceptUpdate();
        // Gives the running download time to post its progress notification before the
        // notifications are read.
        TestSupport.idle(200);

        NotificationManager manager = (NotificationManager) TestSupport.app().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] shown = manager.getActiveNotifications();
        assertEquals(1, shown.length);
        // Sending the notification's contentIntent does what a tap on it does and starts the
        // cancel screen.
        shown[0].getNotification().contentIntent.send();
        TestSupport.idle(100);
        Activity cancel = TestSupport.startNext();
        assertTrue(cancel instanceof CancelUpdateDialogActivity);
        TestSupport.find(cancel, "确定").performClick();
        // The cancel screen's confirm starts the service again, and that intent is delivered to
        // the running service as startId 2.
        service.withIntent(shadowOf(TestSupport.app()).getNextStartedService()).startCommand(0, 2);

        TestSupport.idle(2500);
        // After cancelling, the download must neither hand a package to the installer nor leave
        // its notification showing.
        assertNull(nextOutsideIntent());
        assertEquals(0, manager.getActiveNotifications().length);
    }
}
