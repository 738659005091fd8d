/*
 * Covers CompleteUserActivity after a login made through TestSupport. The first test shows the
 * form refusing a submit without a role, and the server refusing one without a year. It then fills
 * year, area, school and email through the dialogs and fields and checks the stored UserInfo. The
 * second test checks that LoginNavigator and CompleteInfoHelper start only one form, and that a
 * saved form lets the login go on to the score page. Screens are opened with LoginTest.open and
 * closed after each test by LoginTest.closeScreens.
 */
package com.quametra.module_login;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.RegionLocator;
import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;

import aona.architecture.commen.ipin.utils.CompleteInfoHelper;
import aona.architecture.commen.ipin.web.SingleWebAct;
import aona.architecture.commen.ipin.web.WebActivity;

import com.quametra.TestSupport;
import com.quametra.module_login.model.LoginNavigator;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static com.quametra.module_login.LoginTest.open;
import static com.quametra.module_login.LoginTest.tap;
import static com.quametra.module_login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Completing the profile: role, academic year (the server's list), area, school, email. */
@RunWith(RobolectricTestRunner.class)
public class CompleteUserTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeScreens() {
        // Shares LoginTest's list of opened controllers, so the screens opened here are ended too.
        LoginTest.closeScreens();
    }

    @Test
    public void roleAndYearAreNeededThenTheProfileIsSavedAndStored() throws Exception {
        TestSupport.login("13800138000", "abc12345");
        // the region the user's detail gave before (the picker opens on it)
        UserInfo stored = UserDataManager.getUserInfo();
        // The province is stored before the form opens; the assertion on the region picker relies
        // on it.
        stored.setOwnProvinceId("410000000000");
        UserDataManager.saveUserInfo(stored);
        // after consent the app loads the region data the area picker lists
        IpinClient.getInstance().start();
        // Polls up to 50 times with 100 ms idles, which is at most 5 s, until the region data has
        // cities; after that the test goes on either way.
        for (int i = 0; i < 50 && RegionLocator.getInstance().getCities().isEmpty(); i++) TestSupport.idle(100);
        CompleteUserActivity screen = open(CompleteUserActivity.class);
        TestSupport.idle(800);
        tap(screen, "submit_button");
        // The role check happens on the screen itself, before any server call.
        assertEquals("请选择角色", ShadowToast.getTextOfLatestToast());
        tap(screen, "student_button");
        tap(screen, "submit_button");
        TestSupport.idle(800);
        // no year is stored for this user yet: the server refuses
        assertEquals("请选择角色和年级", ShadowToast.getTextOfLatestToast());

        tap(screen, "tv_academic_year");
        Dialog years = TestSupport.dialogWith("OK");
        NumberPicker wheel = TestSupport.find(years.getWindow().getDecorView(), NumberPicker.class);
        // Index 2 of the wheel's labels is the 2027 entry. setValue(2) selects it only because the
        // wheel's minimum value is taken to be 0, and the stored year of 2027 is checked below.
        assertEquals("高考2027年（2027届）", wheel.getDisplayedValues()[2]);
        wheel.setValue(2);
        TestSupport.find(years.getWindow().getDecorView(), "OK").performClick();
        tap(screen, "region_text");
        View regions = TestSupport.dialogWith("OK").getWindow().getDecorView();
        NumberPicker provinces = TestSupport.find(regions, NumberPicker.class);
        // Reads the label at the wheel's current value, so this shows which province the picker
        // opened on.
        assertEquals("opens on the stored province", "河南", provinces.getDisplayedValues()[provinces.getValue()]);
        TestSupport.find(regions, "OK").performClick();
        type(screen, "school_name", "北京市第八中学");
        type(screen, "contact_email", "kid@example.com");
        tap(screen, "submit_button");
        TestSupport.idle(1000);

        assertTrue(screen.isFinishing());
        UserInfo user = UserDataManager.getUserInfo();
        // Picking the student button stores role 2.
        assertEquals(2, user.getOwnRole());
        assertEquals(2027, user.getEcademicYear());
        assertEquals("北京市第八中学", user.getOwnSchoolName());
        assertEquals("kid@example.com", user.getOwnEmail());
        assertEquals("410000000000", user.getOwnProvinceId());
        assertFalse(user.isNeedCompleteDetail());
    }

    @Test
    public void anIncompleteUserGetsOneFormAndASavedFormLeadsToTheScorePageOnly() throws Exception {
        TestSupport.smsLogin("13900139000");
        // as the login stores the server's answer for this account: no detail, no score
        UserInfo user = UserDataManager.getUserInfo();
        // The flags are set by hand to match what the server answers for this account: no detail
        // and no score yet.
        user.setNeedCompleteDetail(true);
        user.setNeedCompleteScore(true);
        UserDataManager.saveUserInfo(user);
        LoginPhoneFastActivity login = open(LoginPhoneFastActivity.class);
        LoginNavigator.navigateAfterLogin(login, user);
        // With the detail missing, the navigator's first step is the profile form.
        assertEquals(CompleteUserActivity.class.getName(), TestSupport.nextStarted());
        CompleteUserActivity form = open(CompleteUserActivity.class);
        // the main screen's reload of the user asks again while the form is open
        CompleteInfoHelper.start(login);
        // A second request while the form is open must not queue another start.
        assertNull("one form", TestSupport.nextStarted());

        tap(form, "student_button");
        tap(form, "tv_academic_year");
        // Pressing OK without moving the wheel accepts the year the picker opens on.
        TestSupport.find(TestSupport.dialogWith("OK").getWindow().getDecorView(), "OK").performClick();
        type(form, "school_name", "郑州市第七中学");
        tap(form, "submit_button");
        TestSupport.idle(1000);
        // After the form is saved, the score is still missing, so SingleWebAct is started next.
        assertEquals(SingleWebAct.class.getName(), TestSupport.nextStarted());
        assertFalse("the saved detail is stored", UserDataManager.getUserInfo().isNeedCompleteDetail());
        // back on the login screen, the login goes on to the score page, not to a form
        LoginNavigator.navigateAfterLogin(login, UserDataManager.getUserInfo());
        // The 2100 ms idle gives a delayed start time to happen before the next started activity
        // is read.
        TestSupport.idle(2100);
        assertEquals(WebActivity.class.getName(), TestSupport.nextStarted());
    }
}
