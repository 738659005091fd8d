/*
 * Opens the school list against a shared ApiServer, waits for it to load, and checks that the
 * adapter behind the list holds all 23 schools. It then opens the filter page, taps a tag and
 * confirms. The same adapter must then hold only the 3 matching schools, the first with the
 * expected title.
 */
package com.quametra.selectschool;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.quametra.TestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;

/** School list: the server's schools, and the filter page that narrows them. */
@RunWith(RobolectricTestRunner.class)
public class SchoolListActivityTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aConfirmedFilterShowsItsSchoolsInPlaceOfTheList() throws Exception {
        TestSupport.agree();
        SchoolListActivity list = Robolectric.buildActivity(SchoolListActivity.class).setup().get();
        TestSupport.idle(800);
        ListView rows = TestSupport.find(list.getWindow().getDecorView(), ListView.class);
        // The ListView has header views, so getAdapter returns a HeaderViewListAdapter; unwrapping
        // it gives the SchoolListAdapter, whose count leaves the headers out.
        SchoolListAdapter adapter = (SchoolListAdapter) ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
        assertEquals(23, adapter.getCount());

        list.showFilterPage(null);
        TestSupport.idle(300);
        // The view found by its text may be an inner label, so the loop climbs the parents until
        // it reaches the clickable tag view.
        View tag = TestSupport.find(list, "师范");
        while (!tag.isClickable()) tag = (View) tag.getParent();
        tag.performClick();
        TestSupport.find(list, "filterCommitBtn").performClick();
        TestSupport.idle(800);
        // The adapter object is the one read before filtering, so the filtered schools must have
        // replaced its contents in place.
        assertEquals(3, adapter.getCount());
        assertEquals("北京师范大学", adapter.getSchool(0).getTitle());
    }
}
