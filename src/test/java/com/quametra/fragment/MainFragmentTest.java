/*
 * Builds MainActivity under Robolectric with ApiConstants.isNewUi switched off, so that tab 0
 * holds a MainFragment, then checks the fragment's tags and where its ImageView click leads for a
 * logged-in user and for a logged-out one. A single ApiServer is started through TestSupport
 * before the class's tests and stopped after them. The logged-in test saves its UserInfo before
 * calling tab0(), so the main screen is created with that user already stored.
 */
package com.quametra.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.utils.ApiConstants;

import com.quametra.MainActivity;
import com.quametra.TestSupport;
import com.quametra.activity.TargetAct;
import com.quametra.module_login.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The older home: tab 0 while the new-UI flag (ApiConstants.isNewUi) is off. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Tab 0 of a main screen started with the flag off. */
    private static MainFragment tab0() throws Exception {
        TestSupport.agree();
        // The flag is a static field, so it stays off only while the activity is built; the
        // finally block sets it back to true even if setup throws.
        ApiConstants.isNewUi = false;
        MainActivity main;
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        } finally {
            ApiConstants.isNewUi = true;
        }
        // The 2000 ms idle gives the main screen's server replies and posted work time to finish
        // before the fragment is looked up.
        TestSupport.idle(2000);
        // The empty loop drains every activity the main screen started by itself, so the next
        // nextStarted() in a test reports only what the test's own click started.
        while (TestSupport.nextStarted() != null) {
            // screens the main screen opened by itself are not looked at here
        }
        // Takes the first MainFragment among the attached fragments; if the flag had no effect,
        // the AssertionError makes that the reported failure.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) return (MainFragment) f;
        }
        throw new AssertionError("tab 0 is not MainFragment");
    }

    @Test
    public void targetsAndHistoryTagsShowAndTheTargetButtonOpensTheGoalPage() throws Exception {
        UserInfo userInfo = new UserInfo();
        userInfo.setLogin(true);
        userInfo.setToken("c3f1e0a4b2d94e6f8a7b5c9d0e1f2a3b");
        userInfo.setUserID("10001");
        UserDataManager.saveUserInfo(userInfo);
        View root = tab0().getView();
        assertNotNull(TestSupport.find(root, "计算机"));
        assertNotNull(TestSupport.find(root, "北京"));
        assertNotNull(TestSupport.find(root, "找到适合自己的专业方向"));

        // The click goes to the ImageView that TestSupport.find returns for the class, which these
        // tests treat as the target button.
        TestSupport.find(root, ImageView.class).performClick();
        TestSupport.idle(100);
        TargetAct target = TestSupport.startNext();
        assertNotNull(target);
    }

    @Test
    public void loggedOutTheTargetButtonOpensTheLoginScreen() throws Exception {
        // No user is saved here, so the same click is expected to start LoginActivity, compared by
        // class name.
        View root = tab0().getView();
        TestSupport.find(root, ImageView.class).performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted());
    }
}
