/*
 * Checks the account screen for a logged-in user. After MineFragmentTest.logIn(0) it shows the
 * phone number, and its password entry starts ChangePasswordActivity with type 1 in the "bundle"
 * extra. Its account entry opens WebActivity on ApiConstants.accountPageUrl. After logIn(1), the
 * password entry starts SetPasswordActivity instead.
 */
package com.quametra.activity;

import android.content.Intent;
import android.view.View;

import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.web.WebActivity;

import com.quametra.TestSupport;
import com.quametra.fragment.MineFragmentTest;
import com.quametra.module_login.ChangePasswordActivity;
import com.quametra.module_login.SetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Account management: the phone, set or change password by passwd_status, the account page. */
@RunWith(RobolectricTestRunner.class)
public class AccountManageActivityTest {

    /**
     * The decor view is returned so that taps and text searches cover the whole window.
     */
    private static View open() {
        return Robolectric.buildActivity(AccountManageActivity.class).setup().get().getWindow().getDecorView();
    }

    @Test
    public void userWithPasswordChangesItAndOpensTheAccountPage() {
        MineFragmentTest.logIn(0);
        View root = open();
        assertNotNull(TestSupport.find(root, "你的手机号：13800138000"));
        MineFragmentTest.tap(root, "修改密码");
        // next reads the intent started by the tap just before, so each check matches the tap that
        // precedes it.
        Intent started = MineFragmentTest.next();
        assertEquals(ChangePasswordActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getBundleExtra("bundle").getInt("type"));
        MineFragmentTest.tap(root, "账号安全");
        started = MineFragmentTest.next();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(ApiConstants.accountPageUrl, started.getStringExtra("key_url"));
    }

    @Test
    public void userWithoutPasswordSetsOne() {
        MineFragmentTest.logIn(1);
        View root = open();
        MineFragmentTest.tap(root, "设置密码");
        assertEquals(SetPasswordActivity.class.getName(), MineFragmentTest.next().getComponent().getClassName());
    }
}
