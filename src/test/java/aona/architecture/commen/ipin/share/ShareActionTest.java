/*
 * Drives the app in Robolectric to check that a page's share request opens a channel panel. The
 * test then checks that the chosen channel receives the page's title, summary and link, and that a
 * completed share is reported back into the page as a handleShareResult event. It also checks that
 * a page's payment request in both ways gets an unpaid answer, and that WeChat login responses
 * reach the login screen. One ApiServer serves all tests in the class. Tests that open
 * MainActivity store its controller so it is torn down afterwards.
 */
package aona.architecture.commen.ipin.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import aona.architecture.commen.ipin.web.WebActivity;

import com.payment.sdk.PayAnswer;
import com.quametra.MainActivity;
import com.quametra.TestSupport;
import com.quametra.module_login.LoginActivity;
import com.quametra.module_login.LoginBindPhoneActivity;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing from a page through the share panel, the result back to the page, payment, and WeChat's callback. */
@RunWith(RobolectricTestRunner.class)
public class ShareActionTest {
    /** The main screen a test opened; closed after the test (it listens on the app-wide event bus). */
    private org.robolectric.android.controller.ActivityController<MainActivity> mainScreen;

    /**
     * Runs after each test; only tests that built MainActivity through mainScreen leave it set.
     */
    @org.junit.After
    public void closeMainScreen() {
        // Walking the controller through pause, stop and destroy ends the screen's life cycle so
        // it stops receiving events posted in later tests.
        if (mainScreen != null) mainScreen.pause().stop().destroy();
    }

    private static final String LINK = "http://127.0.0.1/shareFriend?uid=10001";
    /**
     * Shared by every test in the class. It is started once before the first test and stopped
     * after the last.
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

    /**
     * The app answers a page by loading script into its WebView, so the last URL loaded holds the
     * most recent event the page was sent.
     */
    private static String pageEvents(Activity page) {
        return shadowOf(TestSupport.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    /** The page asks for the share panel (shareUrl with no channel) and the user picks a channel. */
    private static void share(Activity page, String channel) throws Exception {
        // Calls the page bridge's shareUrl with a title, a second argument of "1", a summary, the
        // link and "all"; the assertions below check that title, summary and link reach the
        // channel.
        TestSupport.js(page.getWindow().getDecorView(), "shareUrl", "邀请好友", "1", "一起来填志愿", LINK, "all");
        TestSupport.idle(200);
        // The panel is located by the text of one of its channel rows; a null result means the
        // panel never opened.
        Dialog panel = TestSupport.dialogWith("QQ空间");
        assertNotNull(panel);
        TestSupport.find(panel.getWindow().getDecorView(), channel).performClick();
        TestSupport.idle(200);
    }

    @Test
    public void shareRowOpensThePageWhoseSharePanelHandsEachChannelThePage() throws Exception {
        TestSupport.agree();
        // Assigning through mainScreen lets closeMainScreen destroy this activity after the test.
        MainActivity main = (mainScreen = Robolectric.buildActivity(MainActivity.class).setup()).get();
        TestSupport.idle(300);
        TestSupport.find(main, "ll_tab_item_my").performClick();
        TestSupport.idle(300);
        ((View) TestSupport.find(main, "分享").getParent()).performClick();
        // The share row starts the next activity, which must be the web screen holding the page.
        Activity page = TestSupport.startNext();
        assertTrue(page instanceof WebActivity);
        // Makes the page report its loads as finished; without this the bridge call below would
        // target a page not yet ready.
        TestSupport.finishPageLoads(page.getWindow().getDecorView());

        share(page, "QQ");
        // Reads what the QQ share was handed, so the panel's choice can be checked key by key.
        Bundle qq = Tencent.getPendingShare();
        assertEquals("邀请好友", qq.getString("title"));
        assertEquals("一起来填志愿", qq.getString("summary"));
        assertEquals(LINK, qq.getString("targetUrl"));
        // Completing the pending share with an empty JSON answer makes the app send the page a
        // handleShareResult event with share_type qq and share_result true.
        Tencent.completePendingShare("{}");
        TestSupport.idle(200);
        assertTrue(pageEvents(page), pageEvents(page).contains("evt.data={\"share_type\":\"qq\",\"share_result\":\"true\"}; evt.initUIEvent('handleShareResult'"));

        share(page, "QQ空间");
        assertEquals(LINK, Tencent.getPendingShare().getString("targetUrl"));
        // Cancels the QQ space share so that no share is still pending when the Weibo case runs.
        Tencent.cancelPendingShare();

        share(page, "微博");
        assertEquals("邀请好友", WbShareHandler.getLastShared().mediaObject.title);
        assertEquals("一起来填志愿", WbShareHandler.getLastShared().mediaObject.description);
        assertEquals(LINK, WbShareHandler.getLastShared().mediaObject.actionUrl);
    }

    @Test
    public void aPagePaymentGetsTheUnpaidAnswer() throws Exception {
        // Every payment in this test is answered as unpaid.
        PayAnswer.setPaid(false);
        Intent intent = new Intent(TestSupport.app(), WebActivity.class).putExtra("key_url", server.url() + "/account/vip/introduce");
        Activity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        TestSupport.finishPageLoads(page.getWindow().getDecorView());
        // Both payment ways must produce the same isSuccess false callback in the page.
        for (String way : new String[]{"wechat", "alipay"}) {
            TestSupport.js(page.getWindow().getDecorView(), "androidPay", way, "{\"order_id\":\"1\"}");
            TestSupport.idle(100);
            assertTrue(pageEvents(page).contains("evt.data={\"isSuccess\":false}; evt.initUIEvent('js_androidPayCallback'"));
        }
    }

    @Test
    public void wechatAuthCodeReachesTheLoginScreen() throws Exception {
        TestSupport.agree();
        Robolectric.buildActivity(LoginActivity.class).setup();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        resp.state = "wechat_sdk_demo_test";
        // Delivers the response through WXEntryActivity, the screen the WeChat SDK calls back
        // into.
        Robolectric.buildActivity(com.quametra.wxapi.WXEntryActivity.class, TestSupport.wechatResponse(resp)).setup();
        // Waits long enough for the login screen's server round trip before checking the next
        // started screen.
        TestSupport.idle(1000);
        // the login screen sent the code to the server: no account is bound to that WeChat identity yet
        assertEquals(LoginBindPhoneActivity.class.getName(), TestSupport.nextStarted());

        // Reuses the same response object with a denied error code. No code exchange happens, and
        // only a failure toast is expected.
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        Robolectric.buildActivity(com.quametra.wxapi.WXEntryActivity.class, TestSupport.wechatResponse(resp)).setup();
        TestSupport.idle(300);
        assertEquals(TestSupport.app().getString(com.veltenor.ai.R.string.string_fail_get_wx_code), ShadowToast.getTextOfLatestToast());
    }
}
