/*
 * Checks the message centre against the ApiServer, which holds two accounts with different unread
 * counts. The first test reads the counts and follows a notice through to its web page. The second
 * test pages the notice list with a synthetic pull-up gesture, opens a notice, and brings the
 * centre back to the foreground to see its count again. The class also provides the shared tap
 * helper that other test classes in this package call.
 */
package com.quametra.activity;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quametra.TestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Message centre: the server's unread counts, each kind's notices page by page, a notice opens its page. */
@RunWith(RobolectricTestRunner.class)
public class MessageKindActivityTest {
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
     * Climbs from v to the nearest clickable ancestor and stops when the parent is no longer a
     * View, which is the window root; at that point it clicks the view it reached even if that
     * view is not clickable.
     */
    static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The count shown beside a kind's label. */
    private static String count(Activity centre, String label) {
        // Relies on the row layout: the label's parent row has the count TextView as its second
        // child.
        ViewGroup row = (ViewGroup) TestSupport.find(centre, label).getParent();
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    private static String pageUrl(Activity web) {
        return shadowOf(TestSupport.shownWebView(web.getWindow().getDecorView())).getLastLoadedUrl();
    }

    @Test
    public void centreShowsCountsAndANoticeOpensItsPage() throws Exception {
        TestSupport.agree();
        TestSupport.login("13800138000", "abc12345");
        Activity centre = Robolectric.buildActivity(MessageKindActivity.class).setup().get();
        TestSupport.idle(800);
        // Unread counts belong to the account logged in above.
        assertEquals("2", count(centre, "服务公告"));
        assertEquals("3", count(centre, "活动通知"));

        tap(TestSupport.find(centre, "活动通知"));
        Activity list = TestSupport.startNext();
        TestSupport.idle(800);
        assertNotNull(TestSupport.find(list, "会员限时优惠"));
        tap(TestSupport.find(list, "填报季直播"));
        Activity web = TestSupport.startNext();
        TestSupport.idle(300);
        assertEquals(server.url() + "/activity/live", pageUrl(web));
    }

    @Test
    public void listPagesOnPullUpAndOpeningLowersTheUnreadCount() throws Exception {
        TestSupport.agree();
        // A second account, whose 服务公告 kind has 11 unread notices.
        TestSupport.login("13700137000", "pass2024");
        ActivityController<MessageKindActivity> centre = Robolectric.buildActivity(MessageKindActivity.class).setup();
        TestSupport.idle(800);
        assertEquals("11", count(centre.get(), "服务公告"));

        tap(TestSupport.find(centre.get(), "服务公告"));
        // The centre is paused and stopped as it would be when covered, so that restart().resume()
        // at the end takes it back to the foreground.
        centre.pause().stop();
        Activity list = TestSupport.startNext();
        TestSupport.idle(800);
        RecyclerView rv = TestSupport.find(list.getWindow().getDecorView(), RecyclerView.class);
        // The first page holds 10 of the 11 notices.
        assertEquals(10, rv.getAdapter().getItemCount());
        // Scrolls to the last row so that an upward drag counts as a pull-up at the bottom.
        rv.scrollToPosition(9);
        TestSupport.idle(100);
        TwinklingRefreshLayout pull = TestSupport.find(list.getWindow().getDecorView(), TwinklingRefreshLayout.class);
        long t = SystemClock.uptimeMillis();
        // Touch down at y=300, moves to 250 and then 100, and lifts at 100: an upward drag of 200
        // pixels, with events 20 ms apart.
        float[] ys = {300, 250, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0));
        TestSupport.idle(800);
        // The pull-up loaded the remaining notice, 10 + 1 = 11.
        assertEquals(11, rv.getAdapter().getItemCount());

        rv.scrollToPosition(0);
        TestSupport.idle(100);
        tap(TestSupport.find(list, "志愿表提交提醒"));
        Activity web = TestSupport.startNext();
        TestSupport.idle(300);
        // The notice's page URL carries its id, 921.
        assertEquals(server.url() + "/notice/921", pageUrl(web));

        centre.restart().resume();
        TestSupport.idle(800);
        // After the notices were opened, the centre's count for this kind reads 0.
        assertEquals("0", count(centre.get(), "服务公告"));
    }
}
