/*
 * Opens the article list for one article type with a logged-in user and checks it against the
 * ApiServer. It starts the activity the way the function grid does, with the title and type nested
 * inside a "bundle" extra. It then checks the row count, scrolls to reach a later row, and taps
 * the first article. The tap must start the article's web page and record the article as read for
 * user 10001 on the server.
 */
package com.quametra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.web.WebActivity;

import com.quametra.TestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The article list of one type: the server's articles; an opened one is marked read. */
@RunWith(RobolectricTestRunner.class)
public class GetListNewActivityTest {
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
    public void articlesOfTheTypeListAndTheOpenedOneIsMarkedRead() throws Exception {
        // Saves a logged-in user directly instead of going through a login screen, so the list
        // requests carry user 10001 and its token.
        UserInfo userInfo = new UserInfo();
        userInfo.setLogin(true);
        userInfo.setToken("c3f1e0a4b2d94e6f8a7b5c9d0e1f2a3b");
        userInfo.setUserID("10001");
        UserDataManager.saveUserInfo(userInfo);
        // as the function grid starts it (GrideViewModel: 政策速递, type 1)
        Bundle bundle = new Bundle();
        bundle.putString("title", "政策速递");
        bundle.putInt("article_type", 1);
        // The activity reads its arguments from a Bundle stored under the "bundle" key, not from
        // top-level extras.
        Intent intent = new Intent(TestSupport.app(), GetListNewActivity.class).putExtra("bundle", bundle);
        GetListNewActivity activity = Robolectric.buildActivity(GetListNewActivity.class, intent).setup().get();
        TestSupport.idle(1500);
        View root = activity.getWindow().getDecorView();
        assertNotNull(TestSupport.find(root, "2025年各省高考批次线汇总"));
        // the four articles of type 1 (501, 502, 503, 506), none of type 2
        RecyclerView list = TestSupport.find(root, RecyclerView.class);
        assertEquals(4, list.getAdapter().getItemCount());
        // Only rows near the viewport are bound, so the third article can only be found after
        // scrolling to it.
        list.scrollToPosition(2);
        TestSupport.idle(200);
        assertNotNull(TestSupport.find(root, "位次法填报志愿的三个要点"));
        // Returns to the top so that the first article's row exists again before it is tapped.
        list.scrollToPosition(0);
        TestSupport.idle(200);

        // The server must not already count article 501 as read, or the final assertion would
        // prove nothing.
        assertFalse(server.isArticleRead(10001, 501));
        View row = TestSupport.find(root, "2025年各省高考批次线汇总");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        Intent page = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The page URL is the base URL followed by /article/ and the article id.
        assertEquals(ApiConstants.BASE_URL + "/article/501", page.getStringExtra("key_url"));
        // The read mark is sent after the click, so the test waits before asking the server.
        TestSupport.idle(1000);
        assertTrue(server.isArticleRead(10001, 501));
    }
}
