/*
 * Walks MajorListActivity against the ApiServer: the lists on the pager's current page, tapping
 * subject, category and major to reach a web page whose loaded URL is checked, switching the
 * diploma tab, and the search box. Each test gives consent, builds the activity, and idles so
 * server answers arrive before views are looked up. shownPage re-reads the pager every time it is
 * called, so it follows tab switches.
 */
package com.quametra.major;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Major browser: subjects per diploma, a subject's categories and majors, a major's page. */
@RunWith(RobolectricTestRunner.class)
public class MajorListActivityTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static String pageUrl(Activity web) {
        // Reads the last URL loaded into the WebView that TestSupport finds in the activity's
        // window; it is null if nothing has loaded yet.
        return shadowOf(TestSupport.shownWebView(web.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /** The page of the pager in view (its current item). */
    private static View shownPage(Activity a) {
        ViewPager pager = TestSupport.find(a.getWindow().getDecorView(), ViewPager.class);
        // Takes the adapter's fragment at the pager's current index and returns that fragment's
        // view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void subjectThenCategoryThenMajorOpensItsPage() throws Exception {
        TestSupport.agree();
        Activity browser = Robolectric.buildActivity(MajorListActivity.class).setup().get();
        TestSupport.idle(800);
        View page = shownPage(browser);
        assertNotNull(TestSupport.find(page, "工学"));
        assertNotNull(TestSupport.find(page, "计算机类"));

        tap(TestSupport.find(page, "经济学"));
        TestSupport.idle(200);
        // The same page object is queried again: choosing another subject must remove the first
        // subject's category from it.
        assertNull(TestSupport.find(page, "计算机类"));
        tap(TestSupport.find(page, "金融学类"));
        TestSupport.idle(200);
        tap(TestSupport.find(page, "金融学"));
        Activity web = TestSupport.startNext();
        TestSupport.idle(300);
        // The major's id reaches the detail URL as the major_id query parameter on the server's
        // address.
        assertEquals(server.url() + "/daodao/major/detail?major_id=020301K", pageUrl(web));
    }

    @Test
    public void diplomaTabSwitchChangesTheSubjects() throws Exception {
        TestSupport.agree();
        Activity browser = Robolectric.buildActivity(MajorListActivity.class).setup().get();
        TestSupport.idle(800);
        // Before the switch, the shown page has no vocational category; afterwards it has one and
        // loses the undergraduate subject.
        assertNull(TestSupport.find(shownPage(browser), "电子与信息大类"));
        tap(TestSupport.find(browser, "专科专业"));
        TestSupport.idle(300);
        assertNotNull(TestSupport.find(shownPage(browser), "电子与信息大类"));
        assertNull(TestSupport.find(shownPage(browser), "工学"));
    }

    @Test
    public void searchBoxOpensTheMajorSearchPage() throws Exception {
        TestSupport.agree();
        Activity browser = Robolectric.buildActivity(MajorListActivity.class).setup().get();
        // No idle comes before this tap: the search box opens its page without waiting for server
        // data.
        tap(TestSupport.find(browser, "搜索专业"));
        Activity web = TestSupport.startNext();
        TestSupport.idle(300);
        assertEquals(server.url() + "/daodao/major/find", pageUrl(web));
    }
}
