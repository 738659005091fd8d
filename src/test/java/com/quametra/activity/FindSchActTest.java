/*
 * Checks the school finder screen against the ApiServer that TestSupport starts once for the
 * class. The first test pages through the list and opens one school's web page. The second test
 * applies the "师范" choice on the filter screen and checks the narrowed list. Each test calls
 * TestSupport.agree before building FindSchAct, and each waits with TestSupport.idle before
 * asserting, so the screen's requests have time to land.
 */
package com.quametra.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quametra.TestSupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** School finder: the server's schools page by page, the filter, a school's page. */
@RunWith(RobolectricTestRunner.class)
public class FindSchActTest {
    /**
     * Shared by both tests; it is started once before them and stopped once after them.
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
     * Looks for the list from the decor view, so the adapter is whatever RecyclerView
     * TestSupport.find returns for this activity's window.
     */
    private static RecyclerView list(Activity a) {
        return TestSupport.find(a.getWindow().getDecorView(), RecyclerView.class);
    }

    @Test
    public void listsSchoolsPageByPageAndASchoolOpensItsPage() throws Exception {
        TestSupport.agree();
        Activity finder = Robolectric.buildActivity(FindSchAct.class).setup().get();
        // Gives the first page request time to return; asserting earlier would see an empty
        // adapter.
        TestSupport.idle(800);
        // The first page holds 20 schools.
        assertEquals(20, list(finder).getAdapter().getItemCount());
        // Triggers the same load-more that a pull-up would, asking the server for the next page.
        TestSupport.find(finder.getWindow().getDecorView(), SmartRefreshLayout.class).autoLoadMore();
        TestSupport.idle(1500);
        // The second page adds three rows, 20 + 3 = 23; a count still at 20 would mean the next
        // page was never appended.
        assertEquals(23, list(finder).getAdapter().getItemCount());

        // The shared tap helper climbs from the label to its first clickable ancestor, which is
        // the row.
        MessageKindActivityTest.tap(TestSupport.find(finder, "清华大学"));
        Activity web = TestSupport.startNext();
        TestSupport.idle(300);
        // The school's page is keyed by its id, 53, under the server's base URL.
        assertEquals(server.url() + "/daodao/school/home?sch_id=53",
                shadowOf(TestSupport.shownWebView(web.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void aChosenFilterNarrowsTheList() throws Exception {
        TestSupport.agree();
        Activity finder = Robolectric.buildActivity(FindSchAct.class).setup().get();
        TestSupport.idle(800);
        // The filter label opens a separate screen, which startNext then builds and returns.
        MessageKindActivityTest.tap(TestSupport.find(finder, "筛选"));
        Activity filter = TestSupport.startNext();
        TestSupport.idle(300);
        MessageKindActivityTest.tap(TestSupport.find(filter, "师范"));
        // The choice only takes effect when the commit button is pressed.
        TestSupport.find(filter, "filterCommitBtn").performClick();
        TestSupport.idle(800);

        RecyclerView rv = list(finder);
        // Only three schools match the chosen filter.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertNotNull(TestSupport.find(rv, "北京师范大学"));
        // A school whose name lacks the filter word must be absent from the narrowed list.
        assertNull(TestSupport.find(rv, "北京大学"));
    }
}
