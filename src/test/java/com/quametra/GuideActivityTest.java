/*
 * Builds the guide screen with consent given. It checks that its pager holds five pages and can be
 * moved to each one. It then clicks the button with the shown text and expects MainActivity to be
 * started and the guide to be finishing.
 */
package com.quametra;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The guide: five pages, and entering the app from the last one. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void guidePagesThroughAndTheLastEntersTheApp() throws Exception {
        TestSupport.agree();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        View root = guide.getWindow().getDecorView();
        ViewPager pager = TestSupport.find(root, ViewPager.class);
        assertEquals(5, pager.getAdapter().getCount());
        // Pages 1 to 4 are visited; with a count of five, index 4 is the last page, where the
        // entry button is.
        for (int i = 1; i < 5; i++) {
            pager.setCurrentItem(i);
            assertEquals(i, pager.getCurrentItem());
        }
        TestSupport.find(root, "立即体验").performClick();
        // The click's work is posted to the main looper, so it is idled before the next started
        // activity is read.
        TestSupport.idle(100);
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted());
        assertTrue(guide.isFinishing());
    }
}
