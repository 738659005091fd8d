package com.quametra;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import standin.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the stand-in server, consent, running the looper, finding views. */
public final class TestSupport {
    private static final Map<WebView, String> loaded = new HashMap<>();

    private TestSupport() {
    }

    /** The stand-in API server on the port of the app.host setting (surefire sets it). */
    public static ApiServer startServer() throws Exception {
        return ApiServer.start(android.net.Uri.parse(System.getProperty("app.host")).getPort());
    }

    public static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Consent as the main screen stores it, so a test starts past the policy dialog. */
    public static void agree() {
        app().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("privacy_policy_agree", true).commit();
    }

    /**
     * Runs the main looper for about ms while background threads (HTTP calls) go on; each URL a
     * WebView was asked to load counts as loaded, as the host's browser engine would report it.
     */
    public static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Reports the pages the WebViews under v were asked to load as loaded. */
    public static void finishPageLoads(View v) {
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
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) finishPageLoads(((ViewGroup) v).getChildAt(i));
        }
    }

    /**
     * The script of the captcha page (assets/TCaptcha.html), which the host's web engine does not
     * run: it asks the "android" bridge for the app id and, once the slider is drawn to the end,
     * hands back {ret:0, appid, randstr, ticket} (ret 3 when no app id comes). Nothing happens for
     * other pages. True when the page answered.
     */
    public static boolean runCaptchaPage(WebView web) {
        String url = shadowOf(web).getLastLoadedUrl();
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        if (url == null || !url.endsWith("/TCaptcha.html") || bridge == null) return false;
        try {
            String appId = String.valueOf(bridge.getClass().getMethod("requestAppId").invoke(bridge));
            com.alibaba.fastjson.JSONObject res = new com.alibaba.fastjson.JSONObject();
            if (appId.isEmpty() || "null".equals(appId)) {
                res.put("ret", 3);
            } else {
                String randstr = java.util.UUID.randomUUID().toString().substring(0, 8);
                res.put("ret", 0);
                res.put("appid", appId);
                res.put("randstr", randstr);
                res.put("ticket", appId + "." + System.currentTimeMillis() + "." + randstr);
            }
            bridge.getClass().getMethod("handleResponse", String.class).invoke(bridge, res.toJSONString());
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the captcha page of each showing dialog (see runCaptchaPage); true when one answered. */
    public static boolean passCaptcha() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                WebView web = find(d.getWindow().getDecorView(), WebView.class);
                if (web != null && runCaptchaPage(web)) return true;
            }
        }
        return false;
    }

    /** The WebView under root that is in view (a pager's other pages are not), else the first one, or null. */
    public static WebView shownWebView(View root) {
        WebView first = null;
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (!v.isShown()) continue;
            if (v instanceof WebView) {
                if (v.getGlobalVisibleRect(new android.graphics.Rect())) return (WebView) v;
                if (first == null) first = (WebView) v;
            } else if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return first;
    }

    /**
     * A page's script calling the "NativeController" bridge of the WebView in view under root, as
     * window.NativeController.method(args) would (string arguments; "true"/"false" for a boolean
     * one). Returns what the method returns; throws when there is no such page or method.
     */
    public static Object js(View root, String method, String... args) throws Exception {
        WebView web = shownWebView(root);
        Object bridge = web == null ? null : shadowOf(web).getJavascriptInterface("NativeController");
        if (bridge == null) throw new IllegalStateException("no page with the NativeController bridge");
        for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length
                    && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    values[i] = m.getParameterTypes()[i] == boolean.class ? (Object) Boolean.valueOf(args[i]) : args[i];
                }
                m.setAccessible(true);
                return m.invoke(bridge, values);
            }
        }
        throw new NoSuchMethodException("NativeController." + method + " with " + args.length + " argument(s)");
    }

    /** The next activity the app started, created and resumed, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext() throws ClassNotFoundException {
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        Class<T> cls = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The class name of the next activity the app started, or null; the intent is taken. */
    public static String nextStarted() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** The visible view with that id name or text under v, or null. */
    public static View find(View v, String key) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            try {
                if (key.equals(v.getResources().getResourceEntryName(v.getId()))) return v;
            } catch (Exception ignored) {
            }
        }
        if (v instanceof TextView && key.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View find(Activity a, String key) {
        return find(a.getWindow().getDecorView(), key);
    }

    /** The first view of that class under v, or null. */
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The showing dialog that holds a view with that id name or text, or null. */
    public static Dialog dialogWith(String key) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && find(d.getWindow().getDecorView(), key) != null) return d;
        }
        return null;
    }

    /**
     * Logs in with the stand-in server's account by password (its mobile_login endpoint, as the
     * password screen does) and stores the user as a successful login stores it.
     */
    public static void login(String mobile, String password) throws Exception {
        com.alibaba.fastjson.JSONObject body = new com.alibaba.fastjson.JSONObject();
        body.put("mobile", mobile);
        body.put("is_pwd_login", true);
        body.put("password", com.sina.weibo.sdk.utils.MD5.hexdigest(password));
        store(mobile, post("/daodao/user_service/mobile_login", body));
    }

    /** The same by SMS: the server sends a code (read from its log), and the login gives it back. */
    public static void smsLogin(String mobile) throws Exception {
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(log, true, "UTF-8"));
        try {
            post("/daodao/user_service/send_mobile_code", new com.alibaba.fastjson.JSONObject(java.util.Map.of("mobile", mobile)));
        } finally {
            System.setOut(out);
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("SMS code for " + mobile + ": (\\d{6})").matcher(log.toString("UTF-8"));
        m.find();
        store(mobile, post("/daodao/user_service/mobile_login", new com.alibaba.fastjson.JSONObject(java.util.Map.of("mobile", mobile, "mobile_ver_code", m.group(1)))));
    }

    private static com.alibaba.fastjson.JSONObject post(String path, com.alibaba.fastjson.JSONObject body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("app.host") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.toJSONString().getBytes("UTF-8"));
        return com.alibaba.fastjson.JSON.parseObject(new String(c.getInputStream().readAllBytes(), "UTF-8")).getJSONObject("data");
    }

    private static void store(String mobile, com.alibaba.fastjson.JSONObject data) {
        anno.httpconnection.httpslib.enity.UserInfo user = new anno.httpconnection.httpslib.enity.UserInfo();
        user.setUserID(data.getString("user_id"));
        user.setToken(data.getString("token"));
        user.setMobile(mobile);
        user.setLogin(true);
        anno.httpconnection.httpslib.data.UserDataManager.saveUserInfo(user);
    }

    private static final java.util.Set<Object> answeredPrompts = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /**
     * The user's answer to the system's permission prompt the activity opened last (allow grants
     * the permissions); false when no prompt waits for an answer. The answer comes back as the
     * result of the prompt the activity started, as on a device, so its pending request ends.
     */
    public static boolean answerPermissionPrompt(Activity activity, boolean allow) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || !answeredPrompts.add(request)) return false;
        if (allow) shadowOf(app()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent().putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(activity).receiveResult(activity.getPackageManager().buildRequestPermissionsIntent(request.requestedPermissions), Activity.RESULT_OK, answer);
        return true;
    }

    /**
     * The intent WeChat starts the app's WXEntryActivity with (the target of the alias
     * &lt;package&gt;.wxapi.WXEntryActivity) to hand back a response, in the form the served SDK's
     * handleIntent accepts.
     */
    public static Intent wechatResponse(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        android.os.Bundle extras = new android.os.Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        String from = "com.tencent.mm";
        int sdkVersion = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        return new Intent().setClassName(app(), "com.quametra.wxapi.WXEntryActivity").putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", from)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, from))
                .putExtra("_wxapi_command_type", resp.getType());
    }
}
