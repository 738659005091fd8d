/*
 * Opens the school search and school list screens under Robolectric against a local ApiServer
 * shared by the class. Views are found by type or by name through TestSupport, and the tests idle
 * so that the server's answers reach the adapters. The search tests type into the box and count
 * rows. The list test opens the filter page, picks a tag and confirms it. TestSupport.agree is
 * called first in each test.
 */
package com.quametra.selectschool.search;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.quametra.TestSupport;
import com.quametra.selectschool.SchoolListActivity;
import com.quametra.selectschool.SchoolListAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The school screens: keyword search (each keystroke searches; a result opens the school's page) and the list's filter. */
@RunWith(RobolectricTestRunner.class)
public class SearchSchoolActivityTest {
    /**
     * Started once before the tests and stopped after them.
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

    @Test
    public void partOfANameFindsTheSchoolAndAResultOpensItsPage() throws Exception {
        TestSupport.agree();
        Activity search = Robolectric.buildActivity(SearchSchoolActivity.class).setup().get();
        EditText box = TestSupport.find(search.getWindow().getDecorView(), EditText.class);
        ListView list = TestSupport.find(search.getWindow().getDecorView(), ListView.class);
        box.setText("复");
        // Waits for the search that the new text started to come back.
        TestSupport.idle(600);
        assertEquals(1, list.getAdapter().getCount());
        // Here the adapter is cast straight to SearchSchoolAdapter, so no header adapter wraps it,
        // unlike on the school list.
        assertEquals("复旦大学", ((SearchSchoolAdapter) list.getAdapter()).getSchool(0).getTitle());

        shadowOf(list).performItemClick(0);
        Activity web = TestSupport.startNext();
        TestSupport.idle(300);
        // The school's page loads in a web view; the expected address is the running server's url
        // plus the school's path with sch_id 81 and tab 0.
        assertEquals(server.url() + "/daodao/school/home?sch_id=81&tab=0",
                shadowOf(TestSupport.shownWebView(web.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void aNameThatMatchesNoneShowsNothing() throws Exception {
        TestSupport.agree();
        Activity search = Robolectric.buildActivity(SearchSchoolActivity.class).setup().get();
        EditText box = TestSupport.find(search.getWindow().getDecorView(), EditText.class);
        ListView list = TestSupport.find(search.getWindow().getDecorView(), ListView.class);
        box.setText("师范");
        TestSupport.idle(600);
        // The shorter keyword matches three schools; the longer one matches none, so the list must
        // empty rather than keep the old rows.
        assertEquals(3, list.getAdapter().getCount());
        box.setText("师范学院");
        TestSupport.idle(600);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void aConfirmedFilterShowsItsSchoolsInPlaceOfTheList() throws Exception {
        TestSupport.agree();
        SchoolListActivity list = Robolectric.buildActivity(SchoolListActivity.class).setup().get();
        TestSupport.idle(800);
        ListView rows = TestSupport.find(list.getWindow().getDecorView(), ListView.class);
        // The list view wraps its adapter in a HeaderViewListAdapter, so the school adapter is
        // taken out of it to count only school rows: 23 before filtering.
        SchoolListAdapter adapter = (SchoolListAdapter) ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
        assertEquals(23, adapter.getCount());

        list.showFilterPage(null);
        TestSupport.idle(300);
        View tag = TestSupport.find(list, "师范");
        while (!tag.isClickable()) tag = (View) tag.getParent();
        tag.performClick();
        TestSupport.find(list, "filterCommitBtn").performClick();
        TestSupport.idle(800);
        // After the filter is confirmed, the same adapter holds the three matching schools in
        // place of the 23.
        assertEquals(3, adapter.getCount());
        assertEquals("北京师范大学", adapter.getSchool(0).getTitle());
    }
}
