/*
 * Types into the school search box and waits after each change, because each change sends a search
 * to the shared ApiServer. A partial name must give exactly one result. Tapping that result starts
 * the next activity, whose shown WebView must have loaded the server's home page for that school.
 * A second test shows a broader query with 3 matches falling to none once the text matches no
 * school.
 */
package com.quametra.selectschool.search;

import android.app.Activity;
import android.widget.EditText;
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
import static org.robolectric.Shadows.shadowOf;

/** School keyword search: each keystroke searches; a result opens the school's page. */
@RunWith(RobolectricTestRunner.class)
public class SearchSchoolActivityTest {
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
        // Lets the search response arrive and the list update before its count is read.
        TestSupport.idle(600);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("复旦大学", ((SearchSchoolAdapter) list.getAdapter()).getSchool(0).getTitle());

        // Clicks position 0 through the list's shadow, which calls the item click listener without
        // a touch.
        shadowOf(list).performItemClick(0);
        Activity web = TestSupport.startNext();
        TestSupport.idle(300);
        // The expected URL is built on the server's base url, with the school's id 81 and tab 0 as
        // query parameters.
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
        assertEquals(3, list.getAdapter().getCount());
        // Longer text that matches no school; the count must drop to 0 rather than keep the 3
        // earlier results.
        box.setText("师范学院");
        TestSupport.idle(600);
        assertEquals(0, list.getAdapter().getCount());
    }
}
