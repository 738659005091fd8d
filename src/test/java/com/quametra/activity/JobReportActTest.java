/*
 * Checks the employment report screen against a fresh ApiServer and a logged-in user for each
 * test. It opens the report in two ways: from the main screen's graduation tab through a
 * JavaScript call, and directly with the same extras MainActivity would pass. Unpaid users see
 * only the free sections and a paywall that opens the goods page. After the server raises user
 * 10001's permission level, every section shows and the paywall is gone. An unknown school id
 * shows the empty-state card.
 */
package com.quametra.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import aona.architecture.commen.ipin.web.WebActivity;

import com.quametra.MainActivity;
import com.quametra.TestSupport;
import com.quametra.dialog.EditScoreDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The employment report: opened from a web page, free sections for everyone, the rest for paid users. */
@RunWith(RobolectricTestRunner.class)
public class JobReportActTest {
    /**
     * Per test rather than per class, so a permission level set in one test cannot carry into
     * another.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Initialises the utility library with the application before any report code uses it.
        com.blankj.utilcode.util.Utils.init(TestSupport.app());
        TestSupport.agree();
        TestSupport.login("13800138000", "abc12345");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The report as MainActivity opens it on the page's go_job_report message. */
    private View report(String schId, String schName, String majorId, String majorName) throws Exception {
        // diploma_id is fixed at "7" for every report built here.
        Intent intent = new Intent(TestSupport.app(), JobReportAct.class).putExtra("sch_id", schId)
                .putExtra("sch_name", schName).putExtra("diploma_id", "7");
        // Major extras are added only when a major id is given; every call in this class passes
        // null, so the report is school-wide.
        if (majorId != null) intent.putExtra("major_id", majorId).putExtra("major_name", majorName);
        // Builds and sets up the activity straight from the intent, bypassing the main screen.
        View root = Robolectric.buildActivity(JobReportAct.class, intent).setup().get().getWindow().getDecorView();
        TestSupport.idle(1500);
        return root;
    }

    /**
     * Unlike the shared tap helper, this clicks the found view itself, so key must name a
     * clickable view; the assert reports which key was missing.
     */
    private static void tap(View root, String key) {
        View v = TestSupport.find(root, key);
        assertNotNull(key, v);
        v.performClick();
    }

    @Test
    public void pageOpensReportWithFreeSectionsAndThePaywallOpensTheGoodsPage() throws Exception {
        // Clears the shown flag on the instance that getInstance returns, which lives beyond a
        // single test.
        EditScoreDialog.getInstance().shown = false;
        View main = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        TestSupport.idle(1500);
        // Switches to the graduation tab before the script call, as the page on that tab sends it.
        tap(main, "ll_tab_item_graduation");
        // Arguments are school id 52, its name, an empty major id and name, and diploma 7.
        TestSupport.js(main, "goJobReport", "52", "北京大学", "", "", "7");
        TestSupport.idle(300);
        JobReportAct act = TestSupport.startNext();
        TestSupport.idle(1500);
        View root = act.getWindow().getDecorView();

        assertEquals("北京大学", ((TextView) TestSupport.find(root, "title_text")).getText().toString());
        assertNotNull("the server's free data", TestSupport.find(root, "研发工程师"));
        assertNotNull(TestSupport.find(root, "¥16850"));
        // Locked sections are not in the view tree at all, so find returns null.
        assertNull("graduate section locked", TestSupport.find(root, "ll_graduate"));
        assertNull(TestSupport.find(root, "ll_case"));

        tap(root, "数据来源说明");
        TestSupport.idle(200);
        assertNotNull(TestSupport.dialogWith("数据来源说明"));

        // Choosing a locked section's tab scrolls toward the paywall.
        tap(root, "升学");
        TestSupport.idle(800);
        NestedScrollView scroll = TestSupport.find(root, NestedScrollView.class);
        scroll.computeScroll(); // the next frame drawn takes the scroll to its end
        // The paywall container sits two levels above the open-vip image.
        View paywall = (View) TestSupport.find(root, "iv_open_vip").getParent().getParent();
        // Passes only if the view has scrolled and the paywall's top lies in the visible window
        // [scrollY, scrollY + height).
        assertTrue("a locked section scrolls to the paywall", scroll.getScrollY() > 0
                && paywall.getTop() >= scroll.getScrollY() && paywall.getTop() < scroll.getScrollY() + scroll.getHeight());

        tap(root, "iv_open_vip");
        TestSupport.idle(200);
        Intent goods = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), goods.getComponent().getClassName());
        // The goods page URL is built on the server's own URL.
        assertEquals(server.url() + "/pay/goods", goods.getStringExtra("key_url"));
    }

    @Test
    public void paidUserSeesEverySectionUnpaidOnlyTheFreeOnes() throws Exception {
        // Built before the permission change, so it shows the paywall and hides the abroad
        // section.
        View unpaid = report("52", "北京大学", null, null);
        assertNotNull(TestSupport.find(unpaid, "iv_open_vip"));
        assertNull(TestSupport.find(unpaid, "ll_abroad"));

        // Raising user 10001 to level 3 on the server affects only reports built after this call.
        server.setPermLevel(10001, 3);
        View paid = report("52", "北京大学", null, null);
        assertNull("no paywall", TestSupport.find(paid, "iv_open_vip"));
        for (String section : new String[]{"card_job", "ll_graduate", "ll_abroad", "ll_case"}) {
            assertNotNull(section, TestSupport.find(paid, section));
        }
        // The ratio values show with one decimal place and a percent sign.
        assertNotNull("graduate ratio", TestSupport.find(paid, "63.0%"));
        assertNotNull("same-school ratio", TestSupport.find(paid, "41.0%"));
        assertNotNull("a case", TestSupport.find(paid, "北京大学-计算机科学与技术"));
    }

    @Test
    public void emptyPayloadShowsTheEmptyState() throws Exception {
        // Id 999 is a school for which the server returns an empty payload.
        View root = report("999", "某学院", null, null);
        // The third child of fl_top is the empty-state card.
        assertTrue("the empty-state card", ((ViewGroup) TestSupport.find(root, "fl_top")).getChildAt(2).isShown());
        assertTrue("no report body", !TestSupport.find(root, NestedScrollView.class).isShown());
    }
}
