/*
 * Drives the login screens under Robolectric against a local ApiServer started once for the class,
 * filling fields and tapping views found by name through TestSupport, then checking the stored
 * UserInfo, the toasts, the EventBus messages and which screen was started next. Each test
 * subscribes its own instance to EventBus so posted messages land in posted. After each test,
 * every screen opened through open is destroyed, so no screen can react to the next test's server
 * answers. SMS codes are not known in advance: smsCode captures System.out while the send runs and
 * pulls the code out of the server's log. The WeChat path imitates the SDK's reply by starting
 * WXEntryActivity with a SendAuth.Resp.
 */
package com.quametra.module_login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.network.HttpClient;

import com.quametra.TestSupport;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in by password (behind the captcha page), by SMS code and by WeChat (a bound phone), and the refusals. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Shared by every test in the class: started before the first test and stopped after the last.
     */
    private static ApiServer server;
    /**
     * Static because open and closeScreens are static helpers; it holds every controller built
     * through open or added by hand until closeScreens empties it.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Message texts of the JSNewMessage events received during one test; each test instance starts
     * with an empty list.
     */
    private final List<String> posted = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void listen() {
        // onMessage collects only while this instance is subscribed, and unregistering in
        // stopListening keeps a finished test's instance from collecting the next test's posts.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
        // Runs after unregistering, so anything the screens post while being torn down does not
        // reach posted.
        closeScreens();
    }

    /** Ends the screens a test opened, so none of them hears the next test's results. */
    static void closeScreens() {
        // Takes each screen through pause, stop and destroy in lifecycle order.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    @Subscribe
    public void onMessage(JSNewMessage message) {
        posted.add(message.getMessage());
    }

    /**
     * setup runs create, start and resume, so the returned screen is showing and its views can be
     * found.
     */
    static <T extends Activity> T open(Class<T> screen) {
        ActivityController<T> c = Robolectric.buildActivity(screen).setup();
        opened.add(c);
        return c.get();
    }

    static void type(Activity a, String field, String text) {
        ((EditText) TestSupport.find(a, field)).setText(text);
    }

    static void tap(Activity a, String key) {
        TestSupport.find(a, key).performClick();
    }

    /** The password screen as the user fills it: phone, password, agreement ticked, login, captcha slid. */
    public static AccountLoginActivity logInByPassword(String mobile, String password) throws Exception {
        AccountLoginActivity screen = open(AccountLoginActivity.class);
        type(screen, "et_phone", mobile);
        type(screen, "et_password", password);
        tap(screen, "check_box");
        tap(screen, "submitButton");
        // The captcha comes up only after the agreement is ticked and login is tapped; passCaptcha
        // must report that one was shown and passed.
        assertTrue(TestSupport.passCaptcha());
        // Gives the login request and the app's handling of its answer time to finish before the
        // caller checks the result.
        TestSupport.idle(1500);
        return screen;
    }

    /** Runs send (a tap that makes the server send a code) and reads the code from the server's log. */
    static String smsCode(String mobile, Runnable send) throws Exception {
        // The server prints the code to System.out, so standard output is swapped for a buffer
        // while send runs, and the finally block restores it even if send or a wait throws.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            send.run();
            // a loaded machine answers late: wait for the code (up to 5 s), then for the app's handling of the answer
            for (int i = 0; i < 50 && !log.toString("UTF-8").contains("SMS code for " + mobile); i++) TestSupport.idle(100);
            TestSupport.idle(1000);
        } finally {
            System.setOut(out);
        }
        // The mobile is placed into the pattern as is, so it is expected to be digits only; group
        // 1 is the six digits after the colon.
        Matcher m = Pattern.compile("\\[standin\\] SMS code for " + mobile + ": (\\d{6})").matcher(log.toString("UTF-8"));
        // If the code never arrived within the wait, the test fails here with a readable message
        // instead of an error from group.
        assertTrue("no code in the server's log", m.find());
        return m.group(1);
    }

    /**
     * Tapping send opens the captcha before any code goes out; passing the captcha is what makes
     * the server send one.
     */
    static void sendCode(Activity screen, String button) {
        tap(screen, button);
        assertTrue(TestSupport.passCaptcha());
    }

    /**
     * A code screen as the user fills it: the phone, the server's code sent, the agreement ticked; a
     * wrong code is refused, then the right one is confirmed. Returns the right code.
     */
    static String wrongCodeThenTheRightOne(Activity screen, String mobile, String sendButton) throws Exception {
        type(screen, "phone_edit", mobile);
        String code = smsCode(mobile, () -> sendCode(screen, sendButton));
        tap(screen, "check_box");
        // Picks a six-digit code that is sure to differ from the real one: 000000, or 111111 when
        // the real code happens to be 000000.
        type(screen, "password_edit", code.equals("000000") ? "111111" : "000000");
        tap(screen, "btn_confirm");
        TestSupport.idle(1000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused code must leave the user logged out.
        assertFalse(UserDataManager.getInstance().isLogin());
        // Typing into the same field replaces the wrong code with the right one.
        type(screen, "password_edit", code);
        tap(screen, "btn_confirm");
        TestSupport.idle(1000);
        return code;
    }

    /** WeChat answers the app's sign-in request with that auth code (each code text one WeChat identity). */
    static void wechat(String code) throws Exception {
        // Built as the SDK's reply object and handed to WXEntryActivity inside the intent
        // TestSupport.wechatResponse makes, the way the WeChat app would deliver it.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Robolectric.buildActivity(com.quametra.wxapi.WXEntryActivity.class, TestSupport.wechatResponse(resp)).setup();
        TestSupport.idle(1000);
    }

    @Test
    public void wechatIdentityIsBoundToAPhoneByItsSmsCodeThenLogsStraightIn() throws Exception {
        // An identity with no account yet leads to the bind-phone screen instead of a login.
        LoginActivity login = open(LoginActivity.class);
        wechat("code-a");
        assertEquals(LoginBindPhoneActivity.class.getName(), TestSupport.nextStarted());
        LoginBindPhoneActivity bind = open(LoginBindPhoneActivity.class);
        // On the bind screen, the send button is found by its shown text rather than by an id.
        wrongCodeThenTheRightOne(bind, "13600136000", "获取验证码");
        UserInfo user = UserDataManager.getUserInfo();
        assertTrue(user.isLogin());
        assertEquals("13600136000", user.getMobile());
        // the WeChat profile is fetched by its full address on another host: the session stays home
        String[] auth = {"not asked"};
        // Port 0 lets the system pick a free port. The handler records the Authorization header
        // the request carried, and the slot starts as "not asked", so a request with no header
        // (getFirst gives null) differs from no request at all.
        HttpServer wechatApi = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        wechatApi.createContext("/", ex -> {
            auth[0] = ex.getRequestHeaders().getFirst("Authorization");
            // The declared body length of 2 matches the two bytes of "{}" written next.
            ex.sendResponseHeaders(200, 2);
            ex.getResponseBody().write("{}".getBytes());
            ex.close();
        });
        wechatApi.start();
        // blockingFirst waits for the response, so the header has been recorded before the server
        // is stopped.
        HttpClient.getInstance().get("http://localhost:" + wechatApi.getAddress().getPort() + "/sns/userinfo").blockingFirst();
        wechatApi.stop(0);
        // null means the request reached the server and carried no Authorization header.
        assertEquals(null, auth[0]);

        // logged out, the same identity logs straight in as that account; another code is another identity
        UserDataManager.saveUserInfo(new UserInfo());
        wechat("code-a");
        // Logging straight in closes the login screen by itself.
        assertTrue(login.isFinishing());
        assertEquals(user.getUserID(), UserDataManager.getUserInfo().getUserID());
        assertTrue(UserDataManager.getUserInfo().isLogin());
        UserDataManager.saveUserInfo(new UserInfo());
        // Clears the queue of started screens, so the later nextStarted check sees only what
        // code-b leads to.
        org.robolectric.Shadows.shadowOf(TestSupport.app()).clearNextStartedActivities();
        login = open(LoginActivity.class);
        wechat("code-b");
        assertFalse(UserDataManager.getInstance().isLogin());
        assertEquals(LoginBindPhoneActivity.class.getName(), TestSupport.nextStarted());
        login.finish();
    }

    @Test
    public void passwordLoginStoresTheUserAndPostsLoginIn() throws Exception {
        // The server knows this phone and password; the asserted id and token are the ones it
        // returns for this account.
        AccountLoginActivity screen = logInByPassword("13800138000", "abc12345");
        UserInfo user = UserDataManager.getUserInfo();
        assertTrue(user.isLogin());
        assertEquals("10001", user.getUserID());
        assertEquals("c3f1e0a4b2d94e6f8a7b5c9d0e1f2a3b", user.getToken());
        // Login_in reaches posted through the EventBus subscription made in listen.
        assertTrue(posted.contains("Login_in"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void smsLoginWithTheServersCodeThenSetPasswordForAnAccountWithout() throws Exception {
        LoginPhoneFastActivity screen = open(LoginPhoneFastActivity.class);
        type(screen, "phone_edit", "13900139000");
        String code = smsCode("13900139000", () -> sendCode(screen, "send_code_view"));
        // Once the code is sent, the send button shows the countdown text instead of its label.
        assertTrue(((TextView) TestSupport.find(screen, "send_code_view")).getText().toString().endsWith("s后重新获取"));
        type(screen, "password_edit", code);
        tap(screen, "check_box");
        tap(screen, "btn_confirm");
        TestSupport.idle(1500);
        assertTrue(UserDataManager.getUserInfo().isLogin());
        assertEquals("10002", UserDataManager.getUserInfo().getUserID());
        assertTrue(posted.contains("Login_in"));
        // passwd_status 1: no password yet
        Intent toSet = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), toSet.getComponent().getClassName());
        // once it is set, the account's missing detail leads to the profile form
        ActivityController<SetPasswordActivity> c = Robolectric.buildActivity(SetPasswordActivity.class, toSet).setup();
        opened.add(c);
        SetPasswordActivity set = c.get();
        type(set, "password_edit", "first2026");
        type(set, "confirm_password_edit", "first2026");
        tap(set, "btn_confirm");
        TestSupport.idle(1000);
        assertEquals(CompleteUserActivity.class.getName(), TestSupport.nextStarted());
    }

    @Test
    public void aReopenedSmsScreenCountsDownOneASecond() throws Exception {
        // Starts a countdown on one screen, then closes it, so the reopened screen's countdown is
        // the only one running.
        LoginPhoneFastActivity first = open(LoginPhoneFastActivity.class);
        type(first, "phone_edit", "13900139000");
        smsCode("13900139000", () -> sendCode(first, "send_code_view"));
        closeScreens();
        LoginPhoneFastActivity again = open(LoginPhoneFastActivity.class);
        type(again, "phone_edit", "13800138000");
        smsCode("13800138000", () -> sendCode(again, "send_code_view"));
        TextView send = (TextView) TestSupport.find(again, "send_code_view");
        // Every non-digit is stripped so only the seconds remain. After 3 s of idling the number
        // must be exactly 3 lower, for example 59 then 56, which shows one tick a second and not
        // more.
        int before = Integer.parseInt(send.getText().toString().replaceAll("\\D", ""));
        TestSupport.idle(3000);
        assertEquals(before - 3, Integer.parseInt(send.getText().toString().replaceAll("\\D", "")));
    }

    @Test
    public void anAccountThatMustChangeItsPasswordIsSentToChangePassword() throws Exception {
        logInByPassword("13700137000", "pass2024");
        // This account's stored need_update_passwd is 2, and with that value the app opens the
        // change-password screen.
        assertEquals(2, UserDataManager.getUserInfo().getNeed_update_passwd());
        assertEquals(ChangePasswordActivity.class.getName(), TestSupport.nextStarted());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        AccountLoginActivity screen = logInByPassword("13800138000", "wrong999");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserDataManager.getInstance().isLogin());
        // The screen stays open so the user can try again.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void untickedAgreementOrEmptyPhoneIsRefusedBeforeTheCaptcha() {
        AccountLoginActivity screen = open(AccountLoginActivity.class);
        type(screen, "et_phone", "13800138000");
        type(screen, "et_password", "abc12345");
        // With the agreement unticked, the first refusal comes before any other check.
        tap(screen, "submitButton");
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        tap(screen, "check_box");
        type(screen, "et_phone", "");
        tap(screen, "submitButton");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Neither refusal may have brought up a captcha, so there is none to pass.
        assertFalse(TestSupport.passCaptcha());
        assertFalse(UserDataManager.getInstance().isLogin());
    }

    @Test
    public void theServerRefusesAWrongCodeAndAUsedOne() throws Exception {
        LoginPhoneFastActivity screen = open(LoginPhoneFastActivity.class);
        // Here the right code logs in; it is kept for one more try.
        String code = wrongCodeThenTheRightOne(screen, "13800138000", "send_code_view");
        assertTrue(UserDataManager.getUserInfo().isLogin());

        UserDataManager.saveUserInfo(new UserInfo());
        LoginPhoneFastActivity again = open(LoginPhoneFastActivity.class);
        type(again, "phone_edit", "13800138000");
        // The same code on a fresh screen is refused by the server, so each code works only once.
        type(again, "password_edit", code);
        tap(again, "check_box");
        tap(again, "btn_confirm");
        TestSupport.idle(1000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserDataManager.getInstance().isLogin());
    }

    @Test
    public void theCaptchaShownWhenTheScreenTurnsStillSendsTheCode() throws Exception {
        ActivityController<LoginPhoneFastActivity> c = Robolectric.buildActivity(LoginPhoneFastActivity.class).setup();
        opened.add(c);
        type(c.get(), "phone_edit", "13900139000");
        tap(c.get(), "send_code_view");
        // recreate destroys and rebuilds the activity while the captcha from the tap is showing;
        // passing it afterwards must still make the server send the code.
        c.recreate();
        smsCode("13900139000", () -> assertTrue(TestSupport.passCaptcha()));
    }

    @Test
    public void leavingTheLoginScreenWithoutLoggingInReportsNoLogin() {
        LoginActivity login = open(LoginActivity.class);
        login.finish();
        // The default of true makes the assertion pass only when the result intent explicitly
        // carries islogin set to false.
        assertFalse(shadowOf(login).getResultIntent().getBooleanExtra("islogin", true));
    }
}
