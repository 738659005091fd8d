/*
 * Exercises the NativeController bridge that pages call from script. Each test opens a page from
 * the ApiServer in SingleWebAct, invokes bridge methods by name through TestSupport.js, and checks
 * the effect: the screens started, the login state, script loaded back into the WebView, or
 * messages posted on the EventBus. The helper open() must run before js(), because js() targets
 * the root view that open() sets. The PDF path is traced through the storage explanation, the
 * permission prompt, the download and the viewer.
 */
package aona.architecture.commen.ipin.web;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.JSNewMessage;

import aona.architecture.commen.ipin.pdf.PDFDatabaseActivity;

import com.quametra.MainActivity;
import com.quametra.TestSupport;
import com.quametra.dialog.EditScoreDialog;
import com.quametra.module_login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import standin.ApiServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "NativeController" bridge the app's pages call, and the PDF viewer it opens. */
@RunWith(RobolectricTestRunner.class)
public class NativeControllerTest {
    /**
     * One server for the whole class, started before the first test and stopped after the last.
     */
    private static ApiServer server;
    private SingleWebAct screen;
    /**
     * Decor view of the screen last opened; js() calls reach the page through it.
     */
    private View root;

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
        // Initialises the utility library with the application before each test, ahead of any
        // screen opening.
        com.blankj.utilcode.util.Utils.init(TestSupport.app());
    }

    /** A page in SingleWebAct, as the app opens one (e.g. my score). */
    private void open(String path) throws Exception {
        Intent intent = new Intent(TestSupport.app(), SingleWebAct.class).putExtra("key_url", server.url() + path);
        screen = Robolectric.buildActivity(SingleWebAct.class, intent).setup().get();
        // Waits until the page reports its load as finished, so bridge calls made right after it
        // reach a ready page.
        WebActivityTest.page(screen);
        root = screen.getWindow().getDecorView();
    }

    /**
     * Returns what the bridge method returned, then lets posted work run for 200 ms so that
     * started screens, toasts and dialogs can be checked.
     */
    private Object js(String method, String... args) throws Exception {
        Object result = TestSupport.js(root, method, args);
        TestSupport.idle(200);
        return result;
    }

    @Test
    public void pageCallsLoginLogoutConvertAndCloseWeb() throws Exception {
        open("/zhiyuan/my-score");
        js("login");
        // With no user logged in, the login call starts LoginActivity.
        assertEquals("logged out: the login screen", LoginActivity.class.getName(), TestSupport.nextStarted());
        // convert hands its result back as the call's return value. It is checked against the
        // exact JSON text shown, not through a script event.
        assertEquals("{\"batch\":1}", js("convert", "eyJiYXRjaCI6MX0="));
        assertFalse(screen.isFinishing());
        js("closeWeb");
        assertTrue(screen.isFinishing());

        TestSupport.login("13800138000", "abc12345");
        open("/zhiyuan/my-score");
        js("login");
        // Once logged in, login starts nothing, so the next started screen is null.
        assertNull("logged in: nothing to do", TestSupport.nextStarted());
        js("logoutIpin");
        assertFalse(UserDataManager.getUserInfo().isLogin());
        // After logoutIpin, the user info reports logged out, MainActivity is started and the
        // page's screen finishes.
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void openNewTabShowsAPdfAfterTheStoragePromptAndAnyOtherPageInWebActivity() throws Exception {
        open("/zhiyuan/report");
        // A URL that is not a PDF opens in WebActivity, with the URL passed as key_url.
        js("openNewTab", server.url() + "/new-eva/result?id=3");
        Intent page = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "/new-eva/result?id=3", page.getStringExtra("key_url"));

        String pdf = server.url() + "/files/guide-2025.pdf";
        js("openNewTab", pdf);
        // A PDF first shows an explanation dialog; tapping its dialog_update button leads to the
        // system storage prompt.
        Dialog prompt = TestSupport.dialogWith("读写权限说明");
        assertNotNull(prompt);
        prompt.findViewById(aona.architecture.commen.R.id.dialog_update).performClick();
        TestSupport.idle(200);
        assertTrue(TestSupport.answerPermissionPrompt(screen, false));
        TestSupport.idle(200);
        // Refusing storage starts no viewer and shows a failure toast.
        assertNull("refused: no viewer", TestSupport.nextStarted());
        assertEquals("权限申请失败", ShadowToast.getTextOfLatestToast());

        TestSupport.idle(1100); // the same PDF again within a second is ignored
        js("openNewTab", pdf);
        TestSupport.dialogWith("读写权限说明").findViewById(aona.architecture.commen.R.id.dialog_update).performClick();
        TestSupport.idle(200);
        assertTrue(TestSupport.answerPermissionPrompt(screen, true));
        TestSupport.idle(200);
        // With storage granted, the PDF viewer starts; the wait that follows gives the download
        // time to complete.
        PDFDatabaseActivity viewer = TestSupport.startNext();
        TestSupport.idle(1500);
        // The downloaded file is saved under this fixed name in the app's external files
        // directory, whatever the URL's name.
        File file = new File(viewer.getExternalFilesDir(null), "daodao.pdf");
        assertArrayEquals("downloaded from the server", Files.readAllBytes(Paths.get("stubs/standin/files/guide-2025.pdf")), Files.readAllBytes(file.toPath()));
        // The pdf_view text shows the file name and a page count of 1 for the served file.
        assertEquals("daodao.pdf\n1 pages", ((TextView) TestSupport.find(viewer, "pdf_view")).getText().toString());
        viewer.findViewById(aona.architecture.commen.R.id.close_button).performClick();
        assertTrue(viewer.isFinishing());

        TestSupport.idle(1100); // storage granted now: straight to the viewer
        js("openNewTab", pdf);
        assertEquals(PDFDatabaseActivity.class.getName(), TestSupport.nextStarted());
    }

    private BaseWebViewFragment page() {
        // SingleWebAct's page fragment is the first fragment in its manager; this cast fails if
        // another fragment is added before it.
        return (BaseWebViewFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void collectButtonLeadsToLoginLoggedOutAndTogglesTheStateLoggedIn() throws Exception {
        open("/zhiyuan/my-score");
        WebView web = TestSupport.find(root, WebView.class);
        // A new view given the collect button's id, so onClick takes the collect branch without a
        // layout lookup.
        View button = new View(screen);
        button.setId(aona.architecture.commen.R.id.iv_collect);
        // Sets a prior state so the logged-out path is checked with something already collected.
        page().collectState = "collected";
        page().onClick(button);
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted());

        TestSupport.login("13800138000", "abc12345");
        page().onClick(button);
        // Logged in, the same tap runs the page's mobile_update_collect script in the WebView.
        assertEquals("javascript:mobile_update_collect()", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void weChatPaysAnswerReachesThePageWhileItsPaymentWaits() throws Exception {
        open("/account/vip/introduce");
        WebView web = TestSupport.find(root, WebView.class);
        // Starts a WeChat payment so that the page has a payment waiting for an answer.
        js("androidPay", "wechat", "{}");
        // WeChat's answer as WXPayEntryActivity posts it (errCode 0: paid)
        EventBus.getDefault().post(weChatPayAnswer());
        // The answer reaches the page as a js_androidPayCallback with isSuccess true.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("js_androidPayCallback")
                && shadowOf(web).getLastLoadedUrl().contains("{\"isSuccess\":true}"));

        TestSupport.idle(100);
        // Loads a marker URL; if a second answer reached the page, it would replace this URL.
        web.loadUrl("javascript:void(0)");
        EventBus.getDefault().post(weChatPayAnswer());
        assertEquals("no payment waits any more", "javascript:void(0)", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Builds the message the page reacts to, with a what code of 1200 and obj 0; the first
     * assertion of the payment test shows that this pair yields the paid callback.
     */
    private static android.os.Message weChatPayAnswer() {
        android.os.Message answer = new android.os.Message();
        answer.what = 1200;
        answer.obj = 0;
        return answer;
    }

    @Test
    public void goBackWalksThePageHistoryThenCloses() throws Exception {
        open("/zhiyuan/my-score");
        WebView web = TestSupport.find(root, WebView.class);
        // Following a link through the WebViewClient adds a second entry to the page history.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url() + "/zhiyuan/detail");
        WebActivityTest.page(screen);
        js("goBack");
        assertFalse(screen.isFinishing());
        // The first goBack walks the history; the second finds none and closes the screen.
        js("goBack");
        assertTrue(screen.isFinishing());
    }

    /**
     * Records each JSNewMessage as its message text plus the map's string form when a map is
     * present.
     */
    public static class Posted {
        final List<String> messages = new ArrayList<>();

        @Subscribe
        public void on(JSNewMessage m) {
            messages.add(m.getMessage() + (m.getMap() != null ? m.getMap().toString() : ""));
        }
    }

    @Test
    public void syncInfoAndGoJobReportPostTheNamedMessages() throws Exception {
        open("/zhiyuan/my-score");
        Posted posted = new Posted();
        EventBus.getDefault().register(posted);
        // The finally block unregisters the subscriber even when a call fails, so it cannot
        // receive messages from later tests.
        try {
            js("syncInfo", "vipInfo");
            js("syncInfo", "cepingInfo");
            js("syncInfo", "userInfo");
            js("syncInfo", "other");
            js("goJobReport", "52", "北京大学", "", "", "7");
        } finally {
            EventBus.getDefault().unregister(posted);
        }
        // Five calls give four messages: the vipInfo, cepingInfo and other syncs plus goJobReport.
        // The userInfo sync posts nothing.
        assertEquals("nothing for userInfo: " + posted.messages, 4, posted.messages.size());
        assertEquals("updata_pay", posted.messages.get(0));
        assertEquals("cepingInfo", posted.messages.get(1));
        // The "other" sync shows up as updata_user, which follows from the order of the calls.
        assertEquals("updata_user", posted.messages.get(2));
        assertTrue(posted.messages.get(3), posted.messages.get(3).startsWith("go_job_report"));
        // goJobReport got empty strings in its third and fourth arguments, and its message carries
        // no major_id.
        assertFalse("no major: no major keys", posted.messages.get(3).contains("major_id"));
    }

    @Test
    public void assessmentTabReloadsWithTheUsersDataOnLogin() throws Exception {
        TestSupport.agree();
        // EditScoreDialog is a shared instance, so its shown flag is reset before MainActivity
        // opens.
        EditScoreDialog.getInstance().shown = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle(1500);
        // The assessment page is the fragment tagged "f2"; the count read next is the baseline
        // before login.
        Fragment assess = main.getSupportFragmentManager().findFragmentByTag("f2");
        WebView web = TestSupport.find(assess.getView(), WebView.class);
        int reloads = shadowOf(web).getReloadInvocations();

        TestSupport.login("13800138000", "abc12345");
        // Posts the login message the tab listens for; the tab must then reload its WebView.
        EventBus.getDefault().post(new JSNewMessage(0, "Login_in", ""));
        TestSupport.idle(1500);
        UserInfo user = UserDataManager.getUserInfo();
        // The client id stored after login is the partner id from the server's answer.
        assertEquals("the partner id the server answers", "10001", user.getClientId());
        assertEquals("13800138000", user.getMobile());
        assertTrue(shadowOf(web).getReloadInvocations() > reloads);
    }
}
