/*
 * Opens combined search from the home toolbar and checks both of its tabs against the ApiServer.
 * The main screen's started intents are drained until the search intent appears, and that intent
 * then builds SearchAct. The school page's list comes from the pager adapter's first item, and
 * tapping the major tab moves the pager to its second item.
 */
package com.quametra.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quametra.MainActivity;
import com.quametra.TestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Combined search from the home toolbar: a school tab and a major tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchActTest {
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
    public void homeSearchOpensSchoolAndMajorTabs() throws Exception {
        TestSupport.agree();
        TestSupport.login("13800138000", "abc12345");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle(500);
        // Tapping the search bar queues a start of SearchAct.
        TestSupport.find(main, "v_search").performClick();
        Intent next;
        // The main screen may have started other screens first, so intents are taken until
        // SearchAct's appears or the queue runs empty, which leaves next null.
        do {
            next = shadowOf(TestSupport.app()).getNextStartedActivity();
        } while (next != null && !SearchAct.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);

        // Builds search from the captured intent so it receives whatever extras the home screen
        // passed.
        Activity search = Robolectric.buildActivity(SearchAct.class, next).setup().get();
        TestSupport.idle(800);
        ViewPager pager = TestSupport.find(search.getWindow().getDecorView(), ViewPager.class);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        // Reads the list from the view of the fragment that getItem(0) returns.
        RecyclerView schools = TestSupport.find(pages.getItem(0).getView(), RecyclerView.class);
        assertEquals(20, schools.getAdapter().getItemCount());

        // The major tab is selected by tapping its label.
        MessageKindActivityTest.tap(TestSupport.find(search, "搜专业"));
        TestSupport.idle(800);
        assertEquals(1, pager.getCurrentItem());
        // A major category name shows once the second page has loaded.
        assertNotNull(TestSupport.find(pages.getItem(1).getView(), "工学"));
    }
}
