package com.quametra;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import com.quametra.Application.WmzyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import cn.jpush.android.api.JPushInterface;
import com.baidu.speech.AsrEventManager;

import standin.ApiServer;
import standin.LinkdServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: boots the app from its manifest under Robolectric (the Application,
 * then the LAUNCHER activity as a tap on the icon would) and reads commands from standard input:
 * tap &lt;id-name or text&gt;, type &lt;id-name&gt; &lt;text&gt;, back, js &lt;method&gt; [arg|arg...], wait &lt;ms&gt;,
 * show, quit; say &lt;text&gt; (the listening speech engine hears it), allow / deny (the permission
 * prompt), push &lt;json&gt; (the push service delivers a push), notification &lt;title&gt; (opens it),
 * release (the stand-in server publishes its new app version), wechat &lt;code&gt; (WeChat answers the
 * sign-in request), qq done / cancel / error (the QQ app answers the share), network (the system
 * broadcasts a network change).
 * Services the app starts run as the system would run them.
 * The stand-in API server of stubs/standin runs in the same process; its log (e.g. the SMS codes it
 * sends) is printed with the prefix [standin].
 * The app's stored data (preferences, files, databases) is kept under target/device (or the
 * system property device.dir) between
 * starts, as a device keeps it between two starts of the app; delete it for a first start.
 * Under Robolectric a WebView loads nothing: the host reports each page it is asked to load as
 * loaded (onPageStarted, onPageFinished), with no content; for the captcha page (TCaptcha.html)
 * it also makes the bridge calls the page's script makes once its slider is drawn to the end.
 * An activity started for a result hands its result back to the one that started it when it ends.
 * A screen opened over another pauses and stops it; when it ends, the one below restarts and resumes.
 * Run by ./start (not a test: surefire does not pick it up).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartDriver.DeviceApplication.class)
public class StartDriver {
    static final Path DEVICE = Paths.get(System.getProperty("device.dir", "target/device"));

    /** The app's own Application, started on the data the device kept from the last start. */
    public static class DeviceApplication extends WmzyApplication {
        @Override
        public void onCreate() {
            copyTree(DEVICE, getDataDir().toPath());
            super.onCreate();
        }
    }

    static void copyTree(Path from, Path to) {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private final Map<WebView, String> loaded = new HashMap<>();
    private static ApiServer server;
    private static LinkdServer linkd;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int shots;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startIds;
    private android.widget.Toast lastToast;
    /** Activities started for a result -> the activity that started them (it gets the result back). */
    private final Map<Activity, Activity> resultTo = new HashMap<>();

    /** The stand-in servers of stubs/ start first, on the port of the app.host setting. */
    @BeforeClass
    public static void startServers() throws Exception {
        server = startApiServer();
        try {
            linkd = LinkdServer.start(LinkdServer.DEFAULT_PORT);
        } catch (java.net.BindException e) {
            System.out.println("[standin] linkd port " + LinkdServer.DEFAULT_PORT + " is taken; the long connection has no server in this run");
        }
    }

    @AfterClass
    public static void stopServers() {
        server.stop();
        if (linkd != null) linkd.stop();
    }

    static ApiServer startApiServer() throws Exception {
        // the server keeps its data beside the device's (target/standin-data.json) between starts
        return ApiServer.start(android.net.Uri.parse(System.getProperty("app.host")).getPort(), DEVICE.resolveSibling("standin-data.json").toFile());
    }

    @Test
    public void run() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(app, info.activityInfo.name);
        open(launcher);
        settle(300);
        System.out.println("started " + describeTop());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] parts = line.split(" ", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            try {
                switch (parts[0]) {
                    case "tap": tap(arg); break;
                    case "type": type(arg); break;
                    case "back": back(); break;
                    case "swipe": swipe(arg); break;
                    case "js": js(arg); break;
                    case "say": say(arg); break;
                    case "allow": case "deny": permit(parts[0].equals("allow")); break;
                    case "push": push(arg); break;
                    case "notification": openNotification(arg); break;
                    case "release": server.release(); break;
                    case "wechat": wechat(arg); break;
                    case "qq": qq(arg); break;
                    case "network": network(); break;
                    case "wait": settle(Long.parseLong(arg)); break;
                    case "show": show(); break;
                    case "quit": keepData(); return;
                    default: System.out.println("unknown command: " + parts[0]);
                }
            } catch (Throwable t) {
                System.out.println("error: " + t);
                t.printStackTrace(System.out);
            }
            settle(100);
            System.out.println("> " + line + " -> " + describeTop());
        }
        keepData();
    }

    private void keepData() {
        Application app = ApplicationProvider.getApplicationContext();
        for (String dir : new String[]{"shared_prefs", "files", "databases"}) {
            copyTree(app.getDataDir().toPath().resolve(dir), DEVICE.resolve(dir));
        }
    }

    /** The host's stand-in for a browser engine: each URL a WebView is asked to load counts as loaded. */
    private void finishPageLoads(View v) {
        if (v instanceof WebView) {
            WebView web = (WebView) v;
            ShadowWebView shadow = shadowOf(web);
            String url = shadow.getLastLoadedUrl();
            // a "javascript:" URL runs script in the page shown; it loads no page
            if (url != null && !url.startsWith("javascript:") && !url.equals(loaded.get(web)) && shadow.getWebViewClient() != null) {
                loaded.put(web, url);
                shadow.pushEntryToHistory(url); // the page goes into the page history (back goes back to it)
                shadow.getWebViewClient().onPageStarted(web, url, null);
                shadow.getWebViewClient().onPageFinished(web, url);
                TestSupport.runCaptchaPage(web);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) finishPageLoads(((ViewGroup) v).getChildAt(i));
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (launchMode(intent) == ActivityInfo.LAUNCH_SINGLE_TASK) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() != cls || stack.get(i).get().isFinishing()) continue;
                // as the system does for a singleTask screen that runs: it gets the intent, the screens above it close and it comes to the front
                for (int j = stack.size() - 1; j > i; j--) stack.get(j).get().finish();
                stack.get(i).newIntent(intent);
                closeFinished();
                return;
            }
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        // as the system does, the screen below pauses, the new one comes up, then the one below stops
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        stack.add(c);
        c.setup();
        if (below != null) below.stop();
    }

    /** Runs the main looper for ms (background threads run meanwhile), opening started and closing finished activities. */
    private void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            for (ActivityController<? extends Activity> c : stack) finishPageLoads(c.get().getWindow().getDecorView());
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.getWindow() != null) finishPageLoads(d.getWindow().getDecorView());
            }
            Application app = ApplicationProvider.getApplicationContext();
            Intent next;
            // Robolectric hands back the newest start first: open them in the order they were started
            List<Intent> started = new ArrayList<>();
            List<ShadowActivity.IntentForResult> forResults = new ArrayList<>();
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                started.add(0, next);
                ShadowActivity.IntentForResult fr = top() == null ? null : shadowOf(top()).getNextStartedActivityForResult();
                if (fr != null) forResults.add(fr);
            }
            for (Intent intent : started) {
                if (intent.getComponent() == null) {
                    System.out.println("intent for outside the app: " + intent);
                    continue;
                }
                Activity caller = top();
                open(intent);
                for (ShadowActivity.IntentForResult forResult : forResults) {
                    if (forResult.intent == intent && forResult.requestCode >= 0 && caller != null) resultTo.put(top(), caller);
                }
            }
            while ((next = shadowOf(app).getNextStartedService()) != null) runService(next);
            if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
                lastToast = ShadowToast.getLatestToast();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            closeFinished();
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
    }

    /** The launch mode the manifest declares for the intent's screen. */
    private static int launchMode(Intent intent) {
        try {
            return ((Application) ApplicationProvider.getApplicationContext()).getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    /** Ends the screens that finished: the one below the top restarts, gets its result and resumes. */
    private void closeFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i);
                // a screen below the top one is stopped already; the top one pauses, the one below restarts
                boolean wasTop = i == stack.size();
                ActivityController<? extends Activity> below = wasTop && i > 0 ? stack.get(i - 1) : null;
                if (wasTop) c.pause();
                if (below != null) below.restart();
                // as the system does, the result goes back to the activity that asked for it (before it resumes)
                Activity caller = resultTo.remove(c.get());
                if (caller != null && stack.stream().anyMatch(a -> a.get() == caller)) {
                    shadowOf(caller).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
                if (below != null) below.resume();
                if (wasTop) c.stop();
                c.destroy();
            }
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private String describeTop() {
        Activity a = top();
        return a == null ? "(no activity)" : a.getClass().getName();
    }

    /** The showing dialog shown last (one shown earlier stays on screen when a later one closes), or null. */
    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && ownedByTop(shown.get(i))) return shown.get(i);
        }
        return null;
    }

    /** A dialog shows over its own activity: one of a screen below the top one is hidden by it. */
    private boolean ownedByTop(Dialog d) {
        Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return !(c instanceof Activity) || c == top();
    }

    /** The system runs a started service (one instance per class until it stops itself). */
    private void runService(Intent intent) throws ClassNotFoundException {
        ServiceController<? extends Service> c = services.get(intent.getComponent().getClassName());
        if (c != null && shadowOf(c.get()).isStoppedBySelf()) {
            services.remove(intent.getComponent().getClassName()).destroy();
            c = null;
        }
        if (c == null) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            c = Robolectric.buildService(cls, intent).create();
            services.put(intent.getComponent().getClassName(), c);
        }
        c.withIntent(intent).startCommand(0, ++startIds);
        System.out.println("service started: " + intent.getComponent().getShortClassName() + " " + intent.getExtras());
        if (shadowOf(c.get()).isStoppedBySelf()) {
            services.remove(intent.getComponent().getClassName()).destroy();
        }
    }

    /** say &lt;text&gt;: the speech engine that listens hears the text. */
    private void say(String text) {
        if (!AsrEventManager.recognize(text)) System.out.println("no speech engine is listening");
    }

    /** allow / deny: the user's answer to the system's permission prompt. */
    private void permit(boolean allow) {
        if (top() == null || !TestSupport.answerPermissionPrompt(top(), allow)) System.out.println("no permission prompt");
    }

    /** push {"title":..,"content":..,"extras":{..}}: the push service delivers a push to the app. */
    private void push(String json) {
        com.alibaba.fastjson.JSONObject p = com.alibaba.fastjson.JSON.parseObject(json);
        String msgId = p.containsKey("msg_id") ? p.getString("msg_id") : String.valueOf(System.currentTimeMillis());
        JPushInterface.deliverNotification(ApplicationProvider.getApplicationContext(), msgId, p.getString("title"),
                p.getString("content"), p.containsKey("extras") ? p.getJSONObject("extras").toJSONString() : "{}");
    }

    /** notification &lt;title&gt;: the user opens the shown notification with that title. */
    private void openNotification(String title) throws PendingIntent.CanceledException {
        NotificationManager manager = (NotificationManager) ((Application) ApplicationProvider.getApplicationContext()).getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification n : manager.getActiveNotifications()) {
            if (title.equals(String.valueOf(n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                if ((n.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(n.getTag(), n.getId());
                n.getNotification().contentIntent.send();
                return;
            }
        }
        System.out.println("no notification: " + title);
    }

    /** wechat &lt;code&gt;: WeChat answers the app's sign-in request with that auth code. */
    private void wechat(String code) throws ClassNotFoundException {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        open(TestSupport.wechatResponse(resp));
    }

    /** qq done / cancel / error: the QQ app answers the share the app handed it. */
    private void qq(String answer) throws org.json.JSONException {
        if (com.tencent.tauth.Tencent.getPendingShare() == null) System.out.println("no QQ share waits for an answer");
        else if (answer.equals("done")) com.tencent.tauth.Tencent.completePendingShare(new org.json.JSONObject().put("ret", 0));
        else if (answer.equals("cancel")) com.tencent.tauth.Tencent.cancelPendingShare();
        else if (answer.equals("error")) com.tencent.tauth.Tencent.failPendingShare(new com.tencent.tauth.UiError(-1, "分享失败", null));
        else System.out.println("qq done / cancel / error");
    }

    /** network: the device's network changes; the system broadcasts it to the receivers registered for it (the manifest's too). */
    private void network() {
        ApplicationProvider.getApplicationContext().sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The window the user sees on top: a showing dialog, else the top activity. */
    private View topRoot() {
        // a showing popup window (e.g. a drop-down list) is on top of its screen
        android.widget.PopupWindow p = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        if (p != null && p.isShowing()) return p.getContentView();
        Dialog d = topDialog();
        if (d != null && d.getWindow() != null) return d.getWindow().getDecorView();
        Activity a = top();
        return a == null ? null : a.getWindow().getDecorView();
    }

    private View find(View v, String key) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (key.equals(idName(v))) return v;
        if (v instanceof TextView && key.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    private void tap(String key) {
        View v = find(topRoot(), key);
        if (v == null) {
            System.out.println("no visible view: " + key);
            return;
        }
        // a view that is not clickable itself hands the tap to the nearest clickable parent
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        if (!target.isClickable()) target = v;
        target.performClick();
    }

    private void type(String arg) {
        String[] p = arg.split(" ", 2);
        View v = find(topRoot(), p[0]);
        if (!(v instanceof EditText)) {
            System.out.println("no text field: " + p[0]);
            return;
        }
        ((EditText) v).setText(p.length > 1 ? p[1] : "");
    }

    /** js &lt;method&gt; [arg|arg...]: the page in view calls its NativeController bridge, as its script would. */
    private void js(String arg) throws Exception {
        String[] p = arg.split(" ", 2);
        Object result = TestSupport.js(top().getWindow().getDecorView(), p[0], p.length > 1 ? p[1].split("\\|", -1) : new String[0]);
        if (result != null) System.out.println("js " + p[0] + " returned " + result);
    }

    /** A finger swipe over the topmost pager on screen (guide, tabs, banners): left = next page, right = previous. */
    private void swipe(String direction) {
        View pager = topmostPager(topRoot(), null);
        int step = "right".equals(direction) ? -1 : 1;
        if (pager instanceof androidx.viewpager.widget.ViewPager) {
            androidx.viewpager.widget.ViewPager p = (androidx.viewpager.widget.ViewPager) pager;
            p.setCurrentItem(p.getCurrentItem() + step);
        } else if (pager instanceof androidx.viewpager2.widget.ViewPager2) {
            androidx.viewpager2.widget.ViewPager2 p = (androidx.viewpager2.widget.ViewPager2) pager;
            p.setCurrentItem(p.getCurrentItem() + step);
        } else {
            System.out.println("no pager on screen");
        }
    }

    /** The last visible pager in drawing order, that is the one on top. */
    private View topmostPager(View v, View found) {
        if (v == null || v.getVisibility() != View.VISIBLE) return found;
        if (v instanceof androidx.viewpager.widget.ViewPager || v instanceof androidx.viewpager2.widget.ViewPager2) found = v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found = topmostPager(((ViewGroup) v).getChildAt(i), found);
        }
        return found;
    }

    private void back() {
        android.widget.PopupWindow p = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        if (p != null && p.isShowing()) {
            p.dismiss();
            return;
        }
        Dialog d = topDialog();
        if (d != null) {
            d.onBackPressed();
            return;
        }
        Activity a = top();
        if (a != null) a.onBackPressed();
    }

    private void show() throws Exception {
        View root = topRoot();
        if (root == null) {
            System.out.println("(nothing on screen)");
            return;
        }
        System.out.println("screen: " + describeTop());
        print(root, "");
        NotificationManager manager = (NotificationManager) root.getContext().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification n : manager.getActiveNotifications()) {
            System.out.println("notification: \"" + n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE) + "\" \""
                    + n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
        }
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        File file = new File(dir, "screen-" + (++shots) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }

    private void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder s = new StringBuilder(indent).append(v.getClass().getSimpleName());
        String id = idName(v);
        if (id != null) s.append(" #").append(id);
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            s.append(" \"").append(((TextView) v).getText().toString().replace("\n", " ")).append('"');
        }
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null) {
            s.append(" url=").append(shadowOf((WebView) v).getLastLoadedUrl());
        }
        if (v.isClickable()) s.append(" [tap]");
        if (id != null || v instanceof TextView || v instanceof ViewGroup) System.out.println(s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
