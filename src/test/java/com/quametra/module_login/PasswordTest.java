/*
 * Drives the forgot-password screen and the change-password screen through Robolectric, against
 * one ApiServer that every test in the class shares, and then proves each new password by logging
 * in with it. The reset test uses the SMS code the server issued for the number. It checks that a
 * confirmation that does not match is refused, and that the screen finishes once the reset
 * succeeds. The change test starts signed in and first fails with a wrong old password before it
 * succeeds. It then clears the stored user and shows that the old password no longer signs in but
 * the new one does.
 */
package com.quametra.module_login;

import android.content.Intent;
import android.os.Bundle;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;

import com.quametra.TestSupport;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static com.quametra.module_login.LoginTest.open;
import static com.quametra.module_login.LoginTest.tap;
import static com.quametra.module_login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Resetting a forgotten password with an SMS code, changing it from account management. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * Static so that one server, started before the first test and stopped after the last, serves
     * the whole class.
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

    @After
    public void closeScreens() {
        // Closes the screens that LoginTest's helpers opened, so one test's activities do not
        // carry over into the next.
        LoginTest.closeScreens();
    }

    @Test
    public void resetWithTheServersCodeThenLogInWithTheNewPassword() throws Exception {
        LoginFindPasswordActivity screen = open(LoginFindPasswordActivity.class);
        type(screen, "et_account", "13700137000");
        // The code is taken from what the server issued for this number when the get-code control
        // is tapped, so the test needs no fixed code.
        String code = LoginTest.smsCode("13700137000", () -> LoginTest.sendCode(screen, "tv_code_get"));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        type(screen, "et_code", code);
        type(screen, "et_new", "reset2026");
        // The confirmation differs from the new password on purpose, so the next tap must be
        // refused with the mismatch toast.
        type(screen, "et_confirm", "reset2027");
        tap(screen, "btn_confirm");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(screen, "et_confirm", "reset2026");
        tap(screen, "btn_confirm");
        // Gives the reset request time to complete before the toast and the finishing state are
        // checked.
        TestSupport.idle(1000);
        assertEquals("找回密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        LoginTest.logInByPassword("13700137000", "reset2026");
        // The password login must have stored the user the server keeps under this number, whose
        // id the test expects to be 10003.
        assertEquals("10003", UserDataManager.getUserInfo().getUserID());
        assertTrue(UserDataManager.getUserInfo().isLogin());
    }

    @Test
    public void changeFromAccountManagementThenLogInWithTheNewPassword() throws Exception {
        TestSupport.login("13800138000", "abc12345");
        Bundle bundle = new Bundle();
        // The extras are nested: a Bundle under the key "bundle" carries the int "type", here 1.
        bundle.putInt("type", 1);
        Intent intent = new Intent(TestSupport.app(), ChangePasswordActivity.class).putExtra("bundle", bundle);
        ActivityController<ChangePasswordActivity> c = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup();
        ChangePasswordActivity screen = c.get();
        // The screen must show the signed-in account's number somewhere in its views.
        assertTrue(TestSupport.find(screen, "13800138000") != null);
        type(screen, "et_old", "wrong0ld");
        type(screen, "et_new", "chg2026ab");
        type(screen, "et_confirm", "chg2026ab");
        tap(screen, "submitButton");
        TestSupport.idle(1000);
        // Only the old password is wrong here, and the server's answer must come back as the
        // wrong-password toast.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        type(screen, "et_old", "abc12345");
        tap(screen, "submitButton");
        TestSupport.idle(1000);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // Takes the screen through its whole lifecycle so that it does not stay alive during the
        // logins below.
        c.pause().stop().destroy();

        // Saving an empty UserInfo signs the app out locally, so both logins below start signed
        // out and only the new password can sign in.
        UserDataManager.saveUserInfo(new UserInfo());
        LoginTest.logInByPassword("13800138000", "abc12345");
        assertFalse(UserDataManager.getInstance().isLogin());
        LoginTest.logInByPassword("13800138000", "chg2026ab");
        assertTrue(UserDataManager.getInstance().isLogin());
    }
}
