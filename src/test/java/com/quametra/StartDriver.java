package com.quametra;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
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

import standin.ApiServer;
import standin.LinkdServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: boots the app from its manifest under Robolectric (the Application,
 * then the LAUNCHER activity as a tap on the icon would) and reads commands from standard input:
 * tap &lt;id-name or text&gt;, type &lt;id-name&gt; &lt;text&gt;, back, wait &lt;ms&gt;, show, quit.
 * The stand-in API server of stubs/standin runs in the same process; its log (e.g. the SMS codes it
 * sends) is printed with the prefix [standin].
 * The app's stored data (preferences, files, databases) is kept under target/device (or the
 * system property device.dir) between
 * starts, as a device keeps it between two starts of the app; delete it for a first start.
 * Under Robolectric a WebView loads nothing: the host reports each page it is asked to load as
 * loaded (onPageStarted, onPageFinished), with no content.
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
        return ApiServer.start(android.net.Uri.parse(System.getProperty("app.host")).getPort());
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
            if (url != null && !url.equals(loaded.get(web)) && shadow.getWebViewClient() != null) {
                loaded.put(web, url);
                shadow.getWebViewClient().onPageStarted(web, url, null);
                shadow.getWebViewClient().onPageFinished(web, url);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) finishPageLoads(((ViewGroup) v).getChildAt(i));
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        c.setup();
    }

    /** Runs the main looper for ms (background threads run meanwhile), opening started and closing finished activities. */
    private void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            for (ActivityController<? extends Activity> c : stack) finishPageLoads(c.get().getWindow().getDecorView());
            Application app = ApplicationProvider.getApplicationContext();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    System.out.println("intent for outside the app: " + next);
                    continue;
                }
                open(next);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    stack.remove(i);
                    c.pause().stop().destroy();
                    if (i == stack.size() && i > 0) stack.get(i - 1).resume();
                }
            }
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private String describeTop() {
        Activity a = top();
        return a == null ? "(no activity)" : a.getClass().getName();
    }

    /** The window the user sees on top: a showing dialog, else the top activity. */
    private View topRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) return d.getWindow().getDecorView();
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

    private void back() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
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
        if (v.isClickable()) s.append(" [tap]");
        if (id != null || v instanceof TextView || v instanceof ViewGroup) System.out.println(s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
