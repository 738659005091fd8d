/*
 * Checks the settings screen against the ApiServer, covering cache size and clearing, the policy
 * pages, account management, the version check and logout. Login state comes from
 * MineFragmentTest's helpers, and each tap from a settings row is checked by taking the next
 * started intent. For logout, the test instance subscribes to the default EventBus only while the
 * button is pressed, records each JSNewMessage it sees, and then checks the stored user, the
 * posted message and the mine tab. The third test never logs in and expects the account rows to be
 * hidden.
 */
package com.quametra.activity;

import android.content.Intent;
import android.view.View;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.utils.AppUrls;

import aona.architecture.commen.ipin.web.WebActivity;

import com.quametra.MainActivity;
import com.quametra.TestSupport;
import com.quametra.fragment.MineFragmentTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings: cache, policy pages, version check, account management and logout. */
@RunWith(RobolectricTestRunner.class)
public class MySetingActivityTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Builds the activity from an explicit intent and returns its decor view for searching.
     */
    private static View open(Class<? extends android.app.Activity> cls) {
        return Robolectric.buildActivity(cls, new Intent(TestSupport.app(), cls)).setup().get().getWindow().getDecorView();
    }

    @Test
    public void cacheSizeShownThenClearedAndEachEntryOpensItsPage() throws Exception {
        TestSupport.agree();
        MineFragmentTest.logIn(0);
        // Writes 2048 zero bytes into the cache directory, which displays as 2048 / 1024 = 2.00KB.
        File cached = new File(TestSupport.app().getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        View root = open(MySetingActivity.class);
        assertNotNull(TestSupport.find(root, "2.00KB"));

        // Clearing asks for confirmation first, and the cache is emptied only after the dialog's
        // confirm button is pressed.
        MineFragmentTest.tap(root, "清除缓存");
        MineFragmentTest.tap(TestSupport.dialogWith("确定").getWindow().getDecorView(), "确定");
        TestSupport.idle(100);
        assertFalse(cached.exists());
        // The size label shows 0B once the cache is empty.
        assertNotNull(TestSupport.find(root, "0B"));

        // Pairs each row label with the URL it must open; the same label must also arrive as the
        // page title.
        String[][] pages = {
                {"用户协议", AppUrls.USER_POLICY_URL},
                {"隐私政策", AppUrls.PRIVACY_POLICY_URL},
                {"个人信息收集清单", AppUrls.PERSONAL_INFO_URL},
                {"第三方数据共享清单", AppUrls.DATA_SHARE_URL},
        };
        for (String[] page : pages) {
            MineFragmentTest.tap(root, page[0]);
            Intent started = MineFragmentTest.next();
            assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(page[1], started.getStringExtra("key_url"));
            assertEquals(page[0], started.getStringExtra("key_title"));
        }
        MineFragmentTest.tap(root, "账号管理");
        assertEquals(AccountManageActivity.class.getName(), MineFragmentTest.next().getComponent().getClassName());

        // On the first check the server reports no newer version, so only a toast appears.
        MineFragmentTest.tap(root, "检查更新");
        TestSupport.idle(1500);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // After this call the same check offers an update dialog.
        server.release();
        MineFragmentTest.tap(root, "检查更新");
        TestSupport.idle(1500);
        assertNotNull("the newer version is offered", TestSupport.dialogWith("立即更新"));
    }

    /**
     * Filled by onMessage while the instance is registered on the bus.
     */
    private final List<String> posted = new ArrayList<>();

    // First in line: the main screen renames the message it gets (to "update_login1").
    @Subscribe(priority = 100)
    public void onMessage(JSNewMessage message) {
        posted.add(message.getMessage());
    }

    @Test
    public void logoutClearsTheUserPostsLoginOutAndTheMineTabShowsLoggedOut() throws Exception {
        MineFragmentTest.logIn(0);
        View mine = MineFragmentTest.mineTab();
        assertNotNull(TestSupport.find(mine, "13800138000"));
        View root = open(MySetingActivity.class);
        // Registered only around the tap, and unregistered in finally so that a failure does not
        // leave this instance on the process-wide default bus.
        EventBus.getDefault().register(this);
        try {
            MineFragmentTest.tap(root, "退出登录");
            TestSupport.idle(500);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertFalse(UserDataManager.getUserInfo().isLogin());
        // The settings screen posts "Login_out", which is seen here before the main screen renames
        // it.
        assertTrue(posted.contains("Login_out"));
        // The mine tab built before logout no longer shows the phone number.
        assertNull(TestSupport.find(mine, "13800138000"));
        assertNotNull(TestSupport.find(mine, "登录/注册"));
    }

    @Test
    public void loggedOutSettingsHideAccountAndLogout() {
        // No logIn call here, so the account-only rows are expected to be absent.
        View root = open(MySetingActivity.class);
        assertNull(TestSupport.find(root, "账号管理"));
        assertNull(TestSupport.find(root, "退出登录"));
    }
}
