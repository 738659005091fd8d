/*
 * Checks the main screen's voice assistant. Tapping the voice entry shows a microphone
 * explanation, confirming it leads to the system prompt, and a granted prompt opens a listening
 * dialog that shows suggestions from the server. Recognised speech is matched on the server:
 * several matches are listed, a single match opens its page in WebActivity, and no match shows a
 * fallback row. A denied microphone shows a toast and no dialog.
 */
package aona.architecture.commen.ipin.widgets;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import aona.architecture.commen.ipin.web.WebActivity;

import com.baidu.speech.AsrEventManager;
import com.quametra.MainActivity;
import com.quametra.TestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The voice assistant of the main screen: microphone permission, suggestions, a spoken question and its answers. */
@RunWith(RobolectricTestRunner.class)
public class VoiceDialogTest {
    /** The main screen a test opened; closed after the test (it listens on the app-wide event bus). */
    private org.robolectric.android.controller.ActivityController<MainActivity> mainScreen;

    /**
     * Destroys the main screen after each test so it no longer listens on the event bus.
     */
    @org.junit.After
    public void closeMainScreen() {
        if (mainScreen != null) mainScreen.pause().stop().destroy();
    }

    private static ApiServer server;
    private MainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Taps the main screen's voice entry and confirms the explanation; the system prompt follows. */
    private void tapVoiceEntry() throws Exception {
        TestSupport.agree();
        main = (mainScreen = Robolectric.buildActivity(MainActivity.class).setup()).get();
        TestSupport.idle(300);
        TestSupport.find(main, "ll_voice_entry").performClick();
        Dialog explain = TestSupport.dialogWith("录音权限使用说明");
        assertNotNull(explain);
        TestSupport.find(explain.getWindow().getDecorView(), "确定").performClick();
    }

    /** The voice dialog, opened with the microphone allowed, listening and showing the server's suggestions. */
    private Dialog openVoice() throws Exception {
        tapVoiceEntry();
        // Grants the microphone; the wait that follows lets the suggestions arrive from the
        // server.
        assertTrue(TestSupport.answerPermissionPrompt(main, true));
        TestSupport.idle(1500);
        // The dialog is found by the text of one of the suggestions, so a null result means that
        // either the dialog or its suggestions are missing.
        Dialog voice = TestSupport.dialogWith("计算机专业就业前景怎么样");
        assertNotNull(voice);
        return voice;
    }

    /**
     * Consumes the next started activity, checks that it is WebActivity, and returns its key_url.
     */
    private static String openedUrl() {
        Intent next = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("key_url");
    }

    @Test
    public void spokenQuestionListsItsMatchesAndOneOpensItsPage() throws Exception {
        Dialog voice = openVoice();
        // recognize returns true when recognised text is delivered to the dialog.
        assertTrue(AsrEventManager.recognize("计算机专业怎么样"));
        TestSupport.idle(1500);
        assertNotNull(TestSupport.find(voice.getWindow().getDecorView(), "计算机专业就业前景怎么样"));
        View row = TestSupport.find(voice.getWindow().getDecorView(), "计算机专业哪些大学好");
        assertNotNull(row);
        // With matches listed, the no-match row is absent.
        assertNull(TestSupport.find(voice.getWindow().getDecorView(), "“试试说：临床医学要读几年”"));

        ((View) row.getParent()).performClick();
        assertEquals(server.url() + "/major/detail?major_id=080901&tab=school", openedUrl());
        assertFalse(voice.isShowing());
    }

    @Test
    public void aSingleMatchOpensItsPageAtOnce() throws Exception {
        Dialog voice = openVoice();
        AsrEventManager.recognize("北大在北京招多少人");
        TestSupport.idle(1500);
        // A single match opens its page without a list and closes the dialog.
        assertEquals(server.url() + "/school/detail?sch_id=52", openedUrl());
        assertFalse(voice.isShowing());
    }

    @Test
    public void noMatchShowsTheNoMatchRow() throws Exception {
        Dialog voice = openVoice();
        AsrEventManager.recognize("今天天气怎么样");
        TestSupport.idle(1500);
        assertNotNull(TestSupport.find(voice.getWindow().getDecorView(), "“试试说：临床医学要读几年”"));
        assertNull(TestSupport.find(voice.getWindow().getDecorView(), "计算机专业就业前景怎么样"));
        // With no match, the suggestions are replaced by the no-match row and the dialog stays
        // open.
        assertTrue(voice.isShowing());
    }

    @Test
    public void deniedMicrophoneOpensNoDialog() throws Exception {
        tapVoiceEntry();
        // Refusing the microphone shows a toast asking for the permission, and the listening
        // dialog never opens.
        assertTrue(TestSupport.answerPermissionPrompt(main, false));
        TestSupport.idle(300);
        assertEquals("请打开麦克风权限,否则无法使用语音助手", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.dialogWith("正在聆听，请说出你的问题"));
    }
}
