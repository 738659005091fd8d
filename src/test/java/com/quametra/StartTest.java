/*
 * Checks the first launch. The launcher intent resolves to WelcomeActivity, which starts
 * MainActivity. MainActivity shows a consent dialog and keeps its ViewPager2 without an adapter
 * until the agree view is clicked. That click closes the dialog, stores the consent flag in the
 * "app_prefs" preferences and fills the pager with four pages. A second MainActivity then starts
 * without the dialog and with an adapter at once, because the stored flag stays in the test's
 * application.
 */
package com.quametra;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.quametra.welcome.WelcomeActivity;
import com.veltenor.ai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First start: the launcher forwards to the main screen, which asks for consent once. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void consentOnFirstStartThenMainScreenWithFourTabs() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // With flags 0, resolveActivity returns the activity this package registers for MAIN with
        // the LAUNCHER category.
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(WelcomeActivity.class.getName(), info.activityInfo.name);

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // getNextStartedActivity takes the intent the welcome screen started, so the main screen
        // below is built from that same intent.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Dialog policy = TestSupport.dialogWith("tv_agree");
        assertNotNull(policy);
        // The null adapter shows that the tabs are not set up while consent is pending.
        assertNull(TestSupport.find(main.getWindow().getDecorView(), ViewPager2.class).getAdapter());

        policy.findViewById(R.id.tv_agree).performClick();
        assertFalse(policy.isShowing());
        assertTrue(app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("privacy_policy_agree", false));
        ViewPager2 pager = TestSupport.find(main.getWindow().getDecorView(), ViewPager2.class);
        assertEquals(4, pager.getAdapter().getItemCount());

        // Clearing the list of shown dialogs keeps the first screen's dialog from being found by
        // dialogWith below.
        ShadowDialog.reset();
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(TestSupport.dialogWith("tv_agree"));
        assertNotNull(TestSupport.find(again.getWindow().getDecorView(), ViewPager2.class).getAdapter());
    }
}
