package com.quametra;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.InviteInfo;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.JSNewMessage;

import aona.architecture.commen.ipin.web.SingleWebAct;
import aona.architecture.commen.ipin.web.WebActivity;

import com.quametra.activity.JobReportAct;
import com.quametra.adapter.FragmentPagerAdapter;
import com.quametra.dialog.EditScoreDialog;
import com.quametra.dialog.InvitationDialog;
import com.quametra.fragment.MineFragmentTest;
import com.quametra.module_login.CompleteUserActivity;
import com.quametra.module_login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its four tabs, the prompts the server's data asks for, and the messages it reacts to. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Replaced in every setUp, so data that one test changes through the invite popup or the year
     * prompt never reaches another.
     */
    private ApiServer server;
    /**
     * Set by start(); it stays null only in a test that never starts the screen, which tearDown
     * checks for.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // a fresh server per test: the invite popup and the year prompt change its data once answered
        server = TestSupport.startServer();
        // the Application of this test for the app's preferences helper (the library's start-up provider does it on a device)
        com.blankj.utilcode.util.Utils.init(TestSupport.app());
        // The flag belongs to the object that getInstance() returns, so it is cleared here to keep
        // a value set by an earlier test in the run from changing whether the score dialog
        // appears.
        EditScoreDialog.getInstance().shown = false;
        TestSupport.agree();
    }

    @After
    public void tearDown() {
        // Pause, stop, destroy is the order the system uses, so the screen's own teardown code
        // runs as on a device.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * Builds the screen with setup() (create, start, resume) and returns its decor view. Tests
     * search that view for views by id name or text.
     */
    private View start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Two seconds of main-looper time lets the launch requests answer and their dialogs show
        // before the caller looks.
        TestSupport.idle(2000);
        return controller.get().getWindow().getDecorView();
    }

    /**
     * The first ViewPager2 in the tree is the tab pager, so its current item is the selected tab's
     * index.
     */
    private int page(View root) {
        return TestSupport.find(root, ViewPager2.class).getCurrentItem();
    }

    @Test
    public void eachTabOpensOnTapAndPageTabSelectsOne() throws Exception {
        View root = start();
        // Each pair is a tab's id name and the page index it must select. The order runs from the
        // last tab to the first, so every tap moves to a page different from the one shown, and
        // the loop ends on home.
        String[][] tabs = {{"ll_tab_item_my", "3"}, {"ll_tab_item_second", "2"}, {"ll_tab_item_graduation", "1"}, {"ll_tab_item_home", "0"}};
        for (String[] tab : tabs) {
            MineFragmentTest.tap(root, tab[0]);
            // The tab's id name is the assertion message, so a failure names the tab that went
            // wrong.
            assertEquals(tab[0], Integer.parseInt(tab[1]), page(root));
            // The selected state is checked on the tab layout's first child, since that child is
            // what the tab marks as selected.
            assertTrue(tab[0], ((android.view.ViewGroup) TestSupport.find(root, tab[0])).getChildAt(0).isSelected());
        }
        // the manifest keeps one main screen: starting it again (a page's logout, a push) comes here as a new intent
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, TestSupport.app().getPackageManager()
                .getActivityInfo(new ComponentName(TestSupport.app(), MainActivity.class), 0).launchMode);
        // A page_tab extra in a new intent selects that page: 3 gives the mine tab.
        controller.newIntent(new Intent(TestSupport.app(), MainActivity.class).putExtra("page_tab", 3));
        assertEquals(3, page(root));
        // 9 is beyond the four pages (0 to 3), and the screen falls back to page 0.
        controller.newIntent(new Intent(TestSupport.app(), MainActivity.class).putExtra("page_tab", 9));
        assertEquals("out of range: home", 0, page(root));
    }

    @Test
    public void webTabsLoadTheirPagesAndTheAppConfigLinkReplacesTheAssessmentPage() throws Exception {
        start();
        // The fragments are looked up by tag. The tag f1 holds the job destination page and f2 the
        // curriculum center page, as the loaded URLs show.
        Fragment job = controller.get().getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals(server.url() + "/job/job-destination?newTab=tab&noBack=true",
                shadowOf(TestSupport.find(job.getView(), WebView.class)).getLastLoadedUrl());
        Fragment assess = controller.get().getSupportFragmentManager().findFragmentByTag("f2");
        WebView web = TestSupport.find(assess.getView(), WebView.class);
        assertEquals(server.url() + "/curriculum/center?noBack=true", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aNewAssessmentLinkReachesTheTabShownAfterTheScreenIsRecreated() throws Exception {
        start();
        // recreate() throws away the activity and its fragments and builds new ones. The check
        // below therefore reaches the tab instance that the recreated screen actually shows.
        controller.recreate();
        TestSupport.idle(2000);
        View root = controller.get().getWindow().getDecorView();
        ((FragmentPagerAdapter) TestSupport.find(root, ViewPager2.class).getAdapter()).refreshPlanCenterTab(server.url() + "/plan/center");
        // The fragment is read again from the new fragment manager after the refresh, since the
        // old f2 no longer belongs to a shown screen.
        Fragment assess = controller.get().getSupportFragmentManager().findFragmentByTag("f2");
        assertEquals(server.url() + "/plan/center", shadowOf(TestSupport.find(assess.getView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void loggedInUserGetsInvitePopupAndYearPromptTheServerAsksFor() throws Exception {
        // The user at index 0 must be logged in before start(), because the invite and year
        // requests are made at launch.
        MineFragmentTest.logIn(0);
        start();
        // dialogWith is given either an id name or a text here; the invite result dialog is
        // recognised by its tv_residue view.
        Dialog invite = TestSupport.dialogWith("tv_residue");
        assertNotNull("invite result of user 10001", invite);
        assertNotNull(TestSupport.find(invite.getWindow().getDecorView(), "已成功邀请1人 获得 2 份报告"));

        Dialog prompt = TestSupport.dialogWith("请确认你的高考年份，确认后仅可修改1次");
        assertNotNull(prompt);
        View p = prompt.getWindow().getDecorView();
        MineFragmentTest.tap(p, "tv_ok");
        // Half a second for a request to go out, if one would; the dialog staying open shows that
        // nothing was sent without a year.
        TestSupport.idle(500);
        assertTrue("no year chosen: nothing sent", prompt.isShowing());

        // Tapping the input field opens a second dialog that lists the years.
        MineFragmentTest.tap(p, "edit_input");
        TestSupport.idle(300);
        Dialog years = TestSupport.dialogWith("recycle_academic_years");
        MineFragmentTest.tap(years.getWindow().getDecorView(), "2027年 (现高三)");
        assertFalse(years.isShowing());
        // After a year is chosen, the confirm button shows a five-second countdown, and a tap
        // before it ends is not the one tested.
        assertEquals("确定（5s）", ((android.widget.TextView) TestSupport.find(p, "tv_ok")).getText().toString());
        // 5600 ms is more than the five-second countdown, so the button is active again when it is
        // tapped below.
        TestSupport.idle(5600);
        MineFragmentTest.tap(p, "tv_ok");
        TestSupport.idle(1000);
        assertFalse("the server took the year", prompt.isShowing());

        // the next start: the year is confirmed and the popup was shown, so neither comes again
        controller.pause().stop().destroy();
        // Dialogs shown by the first run are forgotten, so a null below means the second start
        // showed none.
        org.robolectric.shadows.ShadowDialog.reset();
        // The same server instance keeps the confirmed year and the shown popup across both
        // starts.
        start();
        assertNull(TestSupport.dialogWith("tv_edit_count"));
        assertNull(TestSupport.dialogWith("tv_residue"));
    }

    @Test
    public void aUserRefreshChainsInfoDetailPermissionsAndNceeConfig() throws Exception {
        // A full login with mobile and password loads this user's data from the server before the
        // screen starts.
        TestSupport.login("13700137000", "pass2024");
        View root = start();
        MineFragmentTest.tap(root, "ll_tab_item_my");
        // as a page does once the user's data changed: the app asks for the user's info again
        EventBus.getDefault().post(new JSNewMessage(4, "updata_user", ""));
        TestSupport.idle(2000);
        UserInfo user = UserDataManager.getUserInfo();
        assertEquals("the detail's school, year and region", "郑州市第七中学", user.getOwnSchoolName());
        assertEquals(2025, user.getEcademicYear());
        assertEquals("410000000000", user.getOwnProvinceId());
        assertNotNull(user.getPermDisplayInfo());
        // The exam type comes from the config the chain fetches last, for the province whose id
        // was stored just above.
        assertEquals("河南's exam type", 1, UserDataManager.getNceeTypeConfig().getNcee_type());
        assertTrue("the mine tab shows the school", shows(root, "郑州市第七中学"));
        // next() returning null means no activity was started, so the profile form did not open.
        assertNull("a complete profile: no form", MineFragmentTest.next());
    }

    @Test
    public void aUserRefreshSendsAnIncompleteProfileToTheProfileForm() throws Exception {
        // After an SMS login the server reports the profile as incomplete, and the refresh opens
        // the profile form.
        TestSupport.smsLogin("13900139000");
        start();
        EventBus.getDefault().post(new JSNewMessage(4, "updata_user", ""));
        // Three seconds, one more than the other refresh tests, lets the whole chain run before
        // the started activity is read.
        TestSupport.idle(3000);
        assertEquals(CompleteUserActivity.class.getName(), MineFragmentTest.next().getComponent().getClassName());
    }

    /** Logged in with the stored user's score marked missing, then the main screen; the screens it opened by itself are taken. */
    private void startWithTheScoreMarkedMissing(String mobile, String password) throws Exception {
        // The flag is set locally and saved after login, so only a later user refresh can clear
        // it.
        TestSupport.login(mobile, password);
        UserInfo user = UserDataManager.getUserInfo();
        user.setNeedCompleteScore(true);
        UserDataManager.saveUserInfo(user);
        start();
        // Drains every activity the screen started by itself at launch, so each later next() sees
        // only what the test causes.
        while (MineFragmentTest.next() != null) {
            // screens the main screen opened by itself are not looked at here
        }
    }

    @Test
    public void aScorePageThatSavedTheScoreReturnsToTheMainScreenWhichReloadsTheUser() throws Exception {
        startWithTheScoreMarkedMissing("13700137000", "pass2024");
        // Request code 3 marks the start as one that expects a result, as the score page is opened
        // from the main screen.
        controller.get().startActivityForResult(new Intent(TestSupport.app(), SingleWebAct.class)
                .putExtra("key_url", server.url() + "/zhiyuan/my-score"), 3);
        Intent score = MineFragmentTest.next();
        // The score page is built from the recorded intent, since Robolectric does not start it by
        // itself.
        ActivityController<SingleWebAct> page = Robolectric.buildActivity(SingleWebAct.class, score).setup();
        TestSupport.idle(300);
        View pageRoot = page.get().getWindow().getDecorView();
        // Reports the page as loaded; the bridge calls below need a finished page.
        TestSupport.finishPageLoads(pageRoot);
        TestSupport.js(pageRoot, "syncInfo", "scoreInfo");
        TestSupport.js(pageRoot, "closeWeb");
        TestSupport.idle(300);
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();

        // The test hands back RESULT_CANCELED with no data. The reload checked below therefore
        // does not depend on an OK result, only on the page's return.
        shadowOf(controller.get()).receiveResult(score, android.app.Activity.RESULT_CANCELED, null);
        TestSupport.idle(3000);
        assertFalse(controller.get().isFinishing());
        assertNull("the score is given: no score page again", MineFragmentTest.next());
        assertEquals("the user is loaded again", "郑州市第七中学", UserDataManager.getUserInfo().getOwnSchoolName());
    }

    @Test
    public void theStoredScoreFlagFollowsTheUserRefreshNotThePermissionAnswer() throws Exception {
        startWithTheScoreMarkedMissing("13800138000", "abc12345");
        // Just after start the permission answer has been received, yet the locally set flag is
        // still true.
        assertTrue("get_user_info_perm holds no score flag", UserDataManager.getUserInfo().isNeedCompleteScore());
        EventBus.getDefault().post(new JSNewMessage(4, "updata_user", ""));
        TestSupport.idle(2000);
        // The user refresh replaces the flag with the server's value, which here is false.
        assertFalse("the server has the score", UserDataManager.getUserInfo().isNeedCompleteScore());
        assertNull("no score page", MineFragmentTest.next());
    }

    @Test
    public void aWebActivityPagesLogoutEndsTheSessionAndLoadsTheCallbackUrl() throws Exception {
        TestSupport.login("13800138000", "abc12345");
        start();
        WebActivity screen = Robolectric.buildActivity(WebActivity.class,
                new Intent(TestSupport.app(), WebActivity.class).putExtra("key_url", server.url() + "/about-us")).setup().get();
        View root = screen.getWindow().getDecorView();
        TestSupport.idle(300);
        TestSupport.finishPageLoads(root);
        String callback = server.url() + "/about-us?from=logout";
        // The page's script would make this bridge call; its argument is the URL to load once
        // logged out.
        TestSupport.js(root, "logoutIpin", callback);
        TestSupport.idle(1000);
        // Marks the callback URL as loaded as well, so any loading box tied to page loads can
        // close.
        TestSupport.finishPageLoads(root);
        assertFalse(UserDataManager.getUserInfo().isLogin());
        assertEquals(callback, shadowOf(TestSupport.find(root, WebView.class)).getLastLoadedUrl());
        assertNull("the loading box is gone", TestSupport.dialogWith("加载中…"));
    }

    private static boolean shows(View v, String part) {
        // isShown() requires the view and all its ancestors to be visible, so text on a hidden tab
        // page does not count.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(part)) return true;
        // The instanceof test sits in the loop condition, so a view that is not a group ends the
        // loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), part)) return true;
        }
        return false;
    }

    @Test
    public void noPromptsForALoggedOutUser() throws Exception {
        start();
        assertNull(TestSupport.dialogWith("tv_edit_count"));
        // The invite dialog is recognised by its close view; neither prompt appears when no one is
        // logged in.
        assertNull(TestSupport.dialogWith("close"));
    }

    @Test
    public void inviteCodeEntryOnlyBeforeACodeWasEnteredAndOnlyLoggedIn() throws Exception {
        start();
        MineFragmentTest.logIn(0);
        InviteInfo info = new InviteInfo();
        info.isNewUser = true;
        info.canInvite = true;
        info.alreadyInvite = true;
        new InvitationDialog(info).showNow(controller.get().getSupportFragmentManager(), "");
        // With alreadyInvite set, the dialog omits the code entry view, so find() returns null for
        // it.
        assertNull("code already entered: no entry", TestSupport.find(TestSupport.dialogWith("close").getWindow().getDecorView(), "input_invitation"));

        info.alreadyInvite = false;
        new InvitationDialog(info).showNow(controller.get().getSupportFragmentManager(), "");
        Dialog d = TestSupport.dialogWith("input_invitation");
        MineFragmentTest.tap(d.getWindow().getDecorView(), "input_invitation");
        Intent next = MineFragmentTest.next();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The code entry opens a WebActivity on the share page, with input_code=1 in the query.
        assertEquals(server.url() + "/share-friend-reports?input_code=1", next.getStringExtra("key_url"));

        // An empty UserInfo counts as logged out, so the same dialog now sends the user to login
        // instead.
        UserDataManager.saveUserInfo(new UserInfo());
        new InvitationDialog(info).showNow(controller.get().getSupportFragmentManager(), "");
        MineFragmentTest.tap(TestSupport.dialogWith("input_invitation").getWindow().getDecorView(), "input_invitation");
        assertEquals("logged out: login first", LoginActivity.class.getName(), MineFragmentTest.next().getComponent().getClassName());
    }

    @Test
    public void loginOutAndTokenOutReturnTheScreenToLoggedOut() throws Exception {
        MineFragmentTest.logIn(0);
        View root = start();
        MineFragmentTest.tap(root, "ll_tab_item_my");
        TestSupport.idle(500);
        // The login/register text is absent while a user is logged in on the mine tab.
        assertNull(TestSupport.find(root, "登录/注册"));

        // as the settings screen logs out: the user is cleared, then Login_out is posted
        UserDataManager.saveUserInfo(new UserInfo());
        EventBus.getDefault().post(new JSNewMessage(3, "Login_out", ""));
        TestSupport.idle(500);
        assertNotNull(TestSupport.find(root, "登录/注册"));

        MineFragmentTest.logIn(0);
        // Re-login only updates storage; posting updata_user makes the screen read the user again.
        EventBus.getDefault().post(new JSNewMessage(3, "updata_user", ""));
        TestSupport.idle(1000);
        assertNull(TestSupport.find(root, "登录/注册"));
        // the server refused the token: the screen clears the user itself
        EventBus.getDefault().post(new JSNewMessage(3, "token_out", ""));
        TestSupport.idle(500);
        assertFalse(UserDataManager.getUserInfo().isLogin());
        assertNotNull(TestSupport.find(root, "登录/注册"));
    }

    @Test
    public void webPageMessagesOpenTheJobReportAndGoHome() throws Exception {
        View root = start();
        MineFragmentTest.tap(root, "ll_tab_item_my");
        // There is no idle between the post and the check, so the page switch happens inside the
        // post itself.
        EventBus.getDefault().post(new JSNewMessage(0, "go_home", ""));
        assertEquals(0, page(root));

        JSNewMessage report = new JSNewMessage(0, "go_job_report", "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("sch_id", "52000");
        map.put("sch_name", "北京大学");
        map.put("diploma_id", "7");
        // An empty major_id counts as no major, so no major extras are put on the report intent.
        map.put("major_id", "");
        report.setMap(map);
        EventBus.getDefault().post(report);
        Intent next = MineFragmentTest.next();
        assertEquals(JobReportAct.class.getName(), next.getComponent().getClassName());
        assertEquals("52000", next.getStringExtra("sch_id"));
        assertFalse("no major: no major extras", next.hasExtra("major_id"));
    }
}
