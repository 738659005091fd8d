// Stand-in for the app's backend (its own HTTP API server, which cannot be had): a small working
// server on 127.0.0.1 that answers the endpoints the app calls, at the paths the code names, from
// the data in stubs/standin/data.json (kept and changed in memory; start(port, kept) also keeps it in a
// file between starts). Point the app at it with the system property app.host=http://127.0.0.1:<port>.
// Start: ApiServer.start(port) or main(port).
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers a JSON HTTP API on the loopback address from one in-memory JSON document, db, loaded
 * when the server is built. Each request goes through exchange: the trimmed path picks a Route
 * registered in addRoutes, readParams merges query and body into a Req, identify attaches the
 * account the Authorization header names, and the route builds a {code, message, data} reply.
 * Paths under files/ skip routing and are served from disk or the class path. Handlers read and
 * change db, the SMS code maps and the tracked list, so identify and handle run under the server's
 * lock, the same one the public synchronized hooks take. stop writes db to the kept file when
 * start was given one.
 */
public class ApiServer {
    public static final int DEFAULT_PORT = 8089;
    /**
     * Five minutes in milliseconds (300,000); takeCode rejects a code once the clock passes the
     * expiry stored at sending time.
     */
    private static final long SMS_CODE_TTL = 5 * 60 * 1000L;
    /**
     * One day in milliseconds (86,400,000), used for the one-year permission expiry and for
     * counting grow_day.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    /** One endpoint: the whole reply ({code, message, data}) for a request. */
    interface Route {
        /**
         * Exceptions thrown here are caught in exchange and turned into an HTTP 500 reply with
         * code 1001.
         */
        JSONObject handle(Req r) throws Exception;
    }

    /** A request: its params (query and JSON/form body merged), the user its session names. */
    static class Req {
        /**
         * Path without leading or trailing slashes, the same form as the keys of routes.
         */
        String path;
        /**
         * Query pairs are put first and body keys afterwards, so a name given in both takes the
         * body's value.
         */
        JSONObject params = new JSONObject();
        /**
         * The account object inside db itself, not a copy: handlers that put into it change the
         * stored data directly.
         */
        JSONObject user;
        /**
         * Set when an Authorization header was sent but named no account or the wrong token;
         * needLogin then answers with the expired-session code 10010 instead of 10001.
         */
        boolean badToken;
    }

    private final HttpServer server;
    private final ExecutorService executor;
    /**
     * Folder named files beside the data file; null when the data came from the class path, in
     * which case sendFile looks for class path resources instead.
     */
    private final File filesDir;
    /**
     * Every change handlers make lives in this one object; stop serialises it whole to the kept
     * file.
     */
    private final JSONObject db;
    private final Map<String, Route> routes = new HashMap<>();
    /**
     * One pending code per mobile number: a new send replaces the earlier code. Like smsExpiry,
     * this map lives only in memory and is never written to the kept file.
     */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsExpiry = new HashMap<>();
    /**
     * Source of the six-digit SMS codes.
     */
    private final Random random = new SecureRandom();
    /**
     * Events collected by behaviorUpload, in memory only, read back through trackedEvents.
     */
    private final List<JSONObject> tracked = new ArrayList<>();
    /**
     * Set only by start(port, kept); null when built through main or the constructors, so stop
     * writes nothing.
     */
    private File kept;

    public ApiServer(int port) throws IOException {
        this(port, null);
    }

    /** dataPath null: system property standin.data, else stubs/standin/data.json, else the class path. */
    public ApiServer(int port, String dataPath) throws IOException {
        File dataFile = findDataFile(dataPath);
        String text;
        if (dataFile != null) {
            // readAll closes the file stream after reading it.
            text = new String(readAll(new FileInputStream(dataFile)), StandardCharsets.UTF_8);
            filesDir = new File(dataFile.getAbsoluteFile().getParentFile(), "files");
        } else {
            // With no data file on disk, the bundled resource is used, and a missing resource
            // fails construction.
            InputStream in = ApiServer.class.getResourceAsStream("/standin/data.json");
            if (in == null) {
                throw new FileNotFoundException("stubs/standin/data.json");
            }
            text = new String(readAll(in), StandardCharsets.UTF_8);
            filesDir = null;
        }
        db = JSON.parseObject(text);
        // An account in the data may give a plain password; it is replaced by its lowercase hex
        // MD5 under pwd_md5, the form login compares against. For example, password abc becomes
        // pwd_md5 900150983cd24fb0d6963f7d28e17f72. Accounts without a password key are left as
        // they are.
        for (Object o : db.getJSONArray("accounts")) {
            JSONObject acc = (JSONObject) o;
            if (acc.containsKey("password")) {
                acc.put("pwd_md5", md5(acc.getString("password")));
                acc.remove("password");
            }
        }
        // Routes are registered before the server exists, so the first request always finds the
        // full table.
        addRoutes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Cached pool, so a slow package download never blocks other requests; the threads are
        // daemons, so they alone do not keep the JVM running.
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread t = new Thread(runnable, "standin-api");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        // A single context for the root sends every path, including files/, through exchange.
        server.createContext("/", this::exchange);
    }

    public static ApiServer start(int port) throws IOException {
        return start(port, null);
    }

    /**
     * kept (null: none): the file where the server keeps its data between starts (accounts made,
     * WeChat bindings, changes), as a server keeps it; read instead of data.json's when it exists,
     * written when the server stops.
     */
    public static ApiServer start(int port, File kept) throws IOException {
        // The kept file, when present, replaces db's contents entirely; clearing and filling the
        // same object keeps the final field and the accounts list reference used by handlers
        // consistent.
        ApiServer apiServer = new ApiServer(port);
        if (kept != null && kept.isFile()) {
            apiServer.db.clear();
            apiServer.db.putAll(JSON.parseObject(new String(readAll(new FileInputStream(kept)), StandardCharsets.UTF_8)));
        }
        apiServer.kept = kept;
        // The server starts only after the data is loaded, so no request can see data.json's
        // accounts before the kept ones.
        apiServer.server.start();
        System.out.println("[standin] serving " + apiServer.url());
        return apiServer;
    }

    public void stop() {
        // Stops without waiting for open exchanges; shutdownNow then interrupts the worker
        // threads, which ends any sendSlowly download in progress.
        server.stop(0);
        executor.shutdownNow();
        // The data is written after the server stops, so no handler changes db while it is being
        // serialised; a write failure is only printed.
        try {
            if (kept != null) {
                java.nio.file.Files.write(kept.toPath(), JSON.toJSONString(db).getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            System.out.println("[standin] could not keep the data in " + kept + ": " + e);
        }
    }

    /** The base URL to give as app.host, e.g. http://127.0.0.1:8089. */
    public String url() {
        // Reads the bound port, so a server started on port 0 reports the port the system actually
        // chose.
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Test hook (no HTTP endpoint): sets a user's paid permission level (above 2 opens the whole
     * employment report; 2 VIP, 3 SVIP), valid for a year. Everyone starts unpaid.
     */
    public synchronized void setPermLevel(long userId, int level) {
        // user_id values are compared as text, so the numeric id is turned into a string first.
        JSONObject acc = accountById(String.valueOf(userId));
        if (acc == null) {
            throw new IllegalArgumentException("no user " + userId);
        }
        acc.put("perm_level", level);
        // Levels below 2 get expiry 0, which permLevel treats as expired, so such a user shows at
        // most level 1; level 3 set now shows 3 until the same time next year.
        acc.put("perm_expire", level >= 2 ? System.currentTimeMillis() + 365 * DAY : 0L);
    }

    /** Test hook (no HTTP endpoint): the tracked events received so far, each with its batch's "base". */
    public synchronized List<JSONObject> trackedEvents() {
        // A new list, so later uploads do not change what the caller holds; the event objects
        // inside are the stored ones.
        return new ArrayList<>(tracked);
    }

    /**
     * Test and run hook (no HTTP endpoint): publishes the new version of data.json's "version"
     * (until then the version check finds none newer).
     */
    public synchronized void release() {
        // version answers with the newest release only once this flag is true.
        db.getJSONObject("version").put("released", true);
        System.out.println("[standin] version " + db.getJSONObject("version").getString("lastest_version") + " released");
    }

    /** Test hook (no HTTP endpoint): whether the user marked the article read (article_service/mark_read). */
    public synchronized boolean isArticleRead(long userId, int articleId) {
        // The list holds the integer ids markRead added, so the int argument is boxed and compared
        // as an Integer.
        return readList("read_articles", String.valueOf(userId)).contains(articleId);
    }

    public static void main(String[] args) throws Exception {
        // First argument is the port (default 8089), second an optional data path; no kept file is
        // used, so nothing is written at exit.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ApiServer apiServer = new ApiServer(port, args.length > 1 ? args[1] : null);
        apiServer.server.start();
        System.out.println("[standin] serving " + apiServer.url());
        // The worker threads are daemons, so the main thread waits on itself forever to keep the
        // process alive.
        Thread.currentThread().join();
    }

    /**
     * Keys carry no leading slash, matching the path exchange trims. Both setup_passwd paths share
     * one handler. Routes that answer with whole db sections pass them through copy, because
     * absolutize rewrites the reply in place after the handler returns.
     */
    private void addRoutes() {
        routes.put("daodao/user_service/mobile_login", this::login);
        routes.put("daodao/user_service/send_mobile_code", this::sendCode);
        routes.put("daodao/user_service/reset_passwd", this::resetPassword);
        routes.put("gw/user_service/setup_passwd", this::setupPassword);
        routes.put("daodao/user_service/setup_passwd", this::setupPassword);
        routes.put("daodao/user_service/change_passwd", this::changePassword);
        routes.put("daodao/user_service/get_user_openid", this::wxOpenId);
        routes.put("daodao/user_service/get_wx_basic_info", this::wxBasicInfo);
        routes.put("daodao/user_service/wx_bind_mobile", this::wxBindMobile);
        routes.put("daodao/user_service/exist_mobile_phone", this::existMobile);
        routes.put("gw/user_service/update_user_detail", this::updateUserDetail);
        routes.put("gw/user_service/update_academic_year", this::updateAcademicYear);
        routes.put("gw/sys/get_academic_year", r -> ok(obj("academic_years", db.getJSONArray("academic_years"))));
        routes.put("gw/user_service/get_user_detail", this::userDetail);
        routes.put("gw/user_service/get_user_info_perm", this::userInfoPerm);
        routes.put("daodao/daodao_user/get_user_info", this::userInfo);
        // Works without a session: permDisplay of a null account gives level 0.
        routes.put("gw/permission_service/user_perm_all", r -> ok(obj("perm_display_info", permDisplay(r.user))));
        routes.put("gw/permission_service/get_user_permission", this::userPermission);
        routes.put("gw/sys/get_ncee_type_config", this::nceeTypeConfig);
        routes.put("gw/user_service/get_user_score", this::userScore);
        routes.put("gw/sys/get_province_zyb", this::provinceBatches);
        routes.put("gw/enroll_admission_service/get_chart_info", this::chartInfo);
        routes.put("gw/enroll_admission_service/get_ratio_type", this::ratioType);
        routes.put("gw/sys/get_statistics", this::statistics);
        // Copied so that link rewriting in absolutize never reaches the stored home module.
        routes.put("daodao/home/get_home_module", r -> ok(copy(db.get("home_module"))));
        routes.put("daodao/sys/get_channel_config", this::channelConfig);
        routes.put("daodao/sys/get_app_config", r -> ok(copy(db.get("app_config"))));
        routes.put("daodao/sys/get_home_config", r -> ok(obj("academic_years", db.getJSONArray("academic_years"))));
        routes.put("daodao/sys/get_knowledge_system", r -> ok(copy(db.get("knowledge_system"))));
        routes.put("daodao/push_service/get_session_message", this::sessionMessage);
        routes.put("daodao/push_service/get_notify_data", this::notifyData);
        routes.put("daodao/push_service/get_push_msg_list", this::pushMessages);
        routes.put("daodao/ad_service/get_ad_info_list", this::ads);
        routes.put("daodao/invite_service/get_invite_info", this::inviteInfo);
        routes.put("daodao/invite_service/get_invite_status", this::inviteStatus);
        routes.put("daodao/target_service/get_target_info", this::targetInfo);
        routes.put("daodao/article_service/get_news_list", this::articles);
        routes.put("daodao/article_service/get_article_list", this::articles);
        routes.put("daodao/article_service/mark_read", this::markRead);
        routes.put("daodao/check_app_lastest_version", this::version);
        routes.put("daodao/major/get_major_list", this::majors);
        routes.put("daodao/school/get_school_list", r -> ok(obj("sch_list", schoolRows(r, false))));
        routes.put("daodao/school/search_school", r -> ok(obj("sch_list", schoolRows(r, true))));
        routes.put("daodao/school/find_schools", this::findSchools);
        routes.put("daodao/sys/get_dictionaries", this::dictionaries);
        routes.put("daodao/voice_service/get_voice_tags", this::voiceTags);
        routes.put("daodao/voice_service/search", this::voiceSearch);
        routes.put("gw/job_report_service/get_job_report", this::jobReport);
        routes.put("log-collect/behavior-upload", this::behaviorUpload);
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        // Leading and trailing slashes are stripped: /daodao/home/get_home_module/ becomes
        // daodao/home/get_home_module.
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        // Rewritten links use the Host the client used (for example an emulator's host alias),
        // falling back to the loopback URL when the header is missing.
        String base = ex.getRequestHeaders().getFirst("Host") != null ? "http://" + ex.getRequestHeaders().getFirst("Host") : url();
        try {
            // File downloads bypass routing and the session check.
            if (path.startsWith("files/")) {
                sendFile(ex, path.substring("files/".length()));
                return;
            }
            Route route = routes.get(path);
            // An unknown path gets HTTP 404 with an error body of the usual shape.
            if (route == null) {
                System.out.println("[standin] " + ex.getRequestMethod() + " /" + path + " -> no such endpoint");
                send(ex, 404, err(404, "no such endpoint: /" + path));
                return;
            }
            Req r = new Req();
            r.path = path;
            // Parameters are read outside the lock, so a slow body upload does not hold up other
            // requests.
            readParams(ex, r);
            JSONObject reply;
            // identify and the handler run under the server's lock, since both read and change db,
            // the SMS maps and tracked; the public hooks take the same lock.
            synchronized (this) {
                identify(ex.getRequestHeaders().getFirst("Authorization"), r);
                reply = route.handle(r);
            }
            // Runs after the lock on whatever the handler returned; any stored object placed in
            // the data would be changed permanently, which is why handlers return copies.
            absolutize(reply.get("data"), base);
            // The parameters of tracking uploads are left out here because behaviorUpload logs
            // each event itself; the check compares the Route objects.
            System.out.println("[standin] " + ex.getRequestMethod() + " /" + path
                    + (r.user != null ? " user=" + r.user.getString("user_id") : r.badToken ? " (bad token)" : "")
                    + (routes.get(path) == routes.get("log-collect/behavior-upload") ? "" : " " + r.params.toJSONString())
                    + " -> " + reply.getIntValue("code")
                    + (reply.getIntValue("code") != 0 ? " " + reply.getString("message") : ""));
            // Error answers still go out as HTTP 200; the client reads the outcome from the code
            // field.
            send(ex, 200, reply);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, err(1001, "server error: " + e));
        }
    }

    private void readParams(HttpExchange ex, Req r) throws IOException {
        // The raw query is passed on so that putForm decodes each name and value separately.
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            putForm(r.params, query);
        }
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        // String.valueOf turns a missing header into the text null, so the contains check below
        // never throws.
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        // A JSON object body is merged over the query; a JSON array body is stored under events
        // for behaviorUpload; a form body counts only with the urlencoded content type; any other
        // body is ignored.
        if (body.startsWith("{")) {
            r.params.putAll(JSON.parseObject(body));
        } else if (body.startsWith("[")) {
            r.params.put("events", JSON.parseArray(body));
        } else if (!body.isEmpty() && type.contains("x-www-form-urlencoded")) {
            putForm(r.params, body);
        }
    }

    /**
     * Pairs without = or with an empty name are skipped: a=1&b&=2 gives only a; a= gives a with an
     * empty value.
     */
    private static void putForm(JSONObject params, String form) throws IOException {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** The session: header "Authorization: <user id> <token>", as the app's clients send it. */
    private void identify(String auth, Req r) {
        // No header means an anonymous request, not a bad token.
        if (auth == null || auth.trim().isEmpty()) {
            return;
        }
        // The header must split on whitespace into exactly two parts, for example 10001 and the
        // token; one or three parts mark the token bad.
        String[] parts = auth.trim().split("\\s+");
        JSONObject acc = parts.length == 2 ? accountById(parts[0]) : null;
        // An account with an empty or missing token never matches, so it can only be used after a
        // login issues one.
        if (acc != null && !isEmpty(acc.getString("token")) && acc.getString("token").equals(parts[1])) {
            r.user = acc;
        } else {
            r.badToken = true;
        }
    }

    private static void send(HttpExchange ex, int status, JSONObject reply) throws IOException {
        sendBytes(ex, status, "application/json;charset=UTF-8", JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // The length is known in advance, so the response is sent with a fixed Content-Length.
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** A package goes out 16 bytes each 100 ms, as a large one over a slow network: its download takes a while. */
    private static void sendSlowly(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // The full length is declared before any bytes go out, so a download cut short leaves the
        // client with a short body.
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            // 16 bytes each 100 ms is 160 bytes per second: a 16,000-byte package needs 1,000
            // chunks, about 100 seconds.
            for (int i = 0; i < bytes.length; i += 16) {
                out.write(bytes, i, Math.min(16, bytes.length - i));
                out.flush();
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
            // Interruption comes from stop's shutdownNow; the flag is restored and the download
            // ends.
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            System.out.println("[standin] the client stopped the download (" + e.getMessage() + ")");
        }
    }

    /** Files beside the data (files/...): images, the PDF, the update package. */
    private void sendFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes = null;
        // A name containing .. is never read and gets 404, so requests stay inside the files
        // folder.
        if (!name.contains("..")) {
            // With a data folder, only that folder is searched; the class path is tried only when
            // the data itself came from the class path.
            if (filesDir != null && new File(filesDir, name).isFile()) {
                bytes = readAll(new FileInputStream(new File(filesDir, name)));
            } else if (filesDir == null && ApiServer.class.getResourceAsStream("/standin/files/" + name) != null) {
                bytes = readAll(ApiServer.class.getResourceAsStream("/standin/files/" + name));
            }
        }
        System.out.println("[standin] GET /files/" + name + (bytes == null ? " -> not found" : " -> " + bytes.length + " bytes"));
        if (bytes == null) {
            send(ex, 404, err(404, "no such file"));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        // Only update packages are sent slowly; images, PDFs and other files go out at once.
        if (name.endsWith(".apk")) {
            sendSlowly(ex, type, bytes);
            return;
        }
        sendBytes(ex, 200, type, bytes);
    }

    // ---------------------------------------------------------------- login and account

    private JSONObject login(Req r) {
        String mobile = r.params.getString("mobile");
        // A valid number is 11 digits starting with 1, such as 13800000000; anything else gets
        // 11209.
        if (!isMobile(mobile)) {
            return err(11209, "请输入正确的手机号");
        }
        JSONObject acc = accountByMobile(mobile);
        // In password login the client sends the MD5 hex, compared without regard to case with the
        // stored lowercase hash; an unknown number, an account without a password and a wrong hash
        // give 11201, 11206 and 11205.
        if (r.params.getBooleanValue("is_pwd_login")) {
            if (acc == null) {
                return err(11201, "该手机号未注册");
            }
            if (isEmpty(acc.getString("pwd_md5"))) {
                return err(11206, "该账号未设置密码，请使用验证码登录");
            }
            if (!acc.getString("pwd_md5").equalsIgnoreCase(r.params.getString("password"))) {
                return err(11205, "手机号或密码错误");
            }
        } else {
            // A logged-in user moving the account to a new, unused number proves it with the code
            // sent to the account's own number (the app's change-phone screen asks for that one).
            String proof = acc == null && r.user != null ? r.user.getString("mobile") : mobile;
            // Code login: for an unused number while signed in, the proof is the current account's
            // number, so a user on 13800000000 moving to 13900000000 enters the code sent to
            // 13800000000. If the new number already has an account, that account's own code logs
            // it in instead. takeCode uses the code up only when it matches.
            if (!takeCode(proof, r.params.getString("mobile_ver_code"))) {
                return err(11202, "验证码错误");
            }
            if (acc == null && r.user != null) {
                acc = r.user;
                acc.put("mobile", mobile);
            } else if (acc == null) {
                // An unknown number without a session registers a new account.
                acc = newAccount(mobile);
            }
        }
        // An existing token is kept so other sessions of the account stay valid; the first login
        // creates one.
        if (isEmpty(acc.getString("token"))) {
            acc.put("token", newToken());
        }
        // need_complete_score is true exactly when the account has no score object yet.
        return ok(obj("token", acc.getString("token"), "user_id", acc.getIntValue("user_id"), "mobile", mobile,
                "need_complete_detail", acc.getBooleanValue("need_complete_detail"),
                "need_complete_score", !acc.containsKey("score"), "passwd_status", passwdStatus(acc)));
    }

    private JSONObject sendCode(Req r) {
        String mobile = r.params.getString("mobile");
        if (!isMobile(mobile)) {
            return err(11209, "请输入正确的手机号");
        }
        // Codes for a password reset (is_reset) are sent only to registered numbers.
        if (r.params.getBooleanValue("is_reset") && accountByMobile(mobile) == null) {
            return err(11201, "该手机号未注册");
        }
        // A random number below a million, zero-padded: 42 becomes 000042.
        String code = String.format("%06d", random.nextInt(1000000));
        // Sending again replaces the previous code and restarts the five minutes, so only the
        // newest code works.
        smsCodes.put(mobile, code);
        smsExpiry.put(mobile, System.currentTimeMillis() + SMS_CODE_TTL);
        // The console line is how the code reaches the person testing.
        System.out.println("[standin] SMS code for " + mobile + ": " + code + " (valid 5 minutes)");
        return ok(new JSONObject());
    }

    private JSONObject resetPassword(Req r) {
        String mobile = r.params.getString("mobile");
        JSONObject acc = accountByMobile(mobile);
        if (acc == null) {
            return err(11201, "该手机号未注册");
        }
        // The account is checked before the code, so a reset for an unknown number leaves its code
        // unused.
        if (!takeCode(mobile, r.params.getString("mobile_ver_code"))) {
            return err(11202, "验证码错误");
        }
        if (isEmpty(r.params.getString("new_password"))) {
            return err(11208, "请输入新密码");
        }
        setPassword(acc, r.params.getString("new_password"));
        // setPassword has just issued a new token; it is returned so the client keeps a working
        // session.
        return ok(obj("token", acc.getString("token"), "user_id", acc.getIntValue("user_id")));
    }

    private JSONObject setupPassword(Req r) {
        if (r.user == null) {
            return needLogin(r);
        }
        if (isEmpty(r.params.getString("password"))) {
            return err(11208, "请输入密码");
        }
        // Unlike setPassword, the token is left as it is, so the current session continues.
        r.user.put("pwd_md5", r.params.getString("password").toLowerCase());
        r.user.put("passwd_status", 0);
        return ok(new JSONObject());
    }

    private JSONObject changePassword(Req r) {
        if (r.user == null) {
            return needLogin(r);
        }
        String old = r.user.getString("pwd_md5");
        // An account without a password needs no old one; otherwise the old hash must match,
        // ignoring case.
        if (!isEmpty(old) && !old.equalsIgnoreCase(r.params.getString("old_password"))) {
            return err(11205, "原密码错误");
        }
        if (isEmpty(r.params.getString("new_password"))) {
            return err(11208, "请输入新密码");
        }
        setPassword(r.user, r.params.getString("new_password"));
        return ok(obj("user_id", r.user.getString("user_id"), "token", r.user.getString("token")));
    }

    /** A new password ends the old sessions: the account gets a new token. */
    private void setPassword(JSONObject acc, String md5) {
        // Stored lowercase so that later comparisons match whatever case the client sends.
        acc.put("pwd_md5", md5.toLowerCase());
        acc.put("passwd_status", 0);
        acc.put("token", newToken());
    }

    /**
     * The WeChat identity of an auth code, as WeChat would give it for the code: here the same code
     * text always stands for the same identity (open id and union id made from it).
     */
    private JSONObject wxOpenId(Req r) {
        String code = r.params.getString("code");
        // Both ids are derived from the code text, so the same code always gives the same
        // identity; access_token is new on each call.
        return ok(obj("wx_open_id", "o" + md5("open:" + code), "union_id", "u" + md5("union:" + code), "access_token", newToken()));
    }

    /** Whether an account is bound to the WeChat identity; a bound one is logged in ("user", a JSON string). */
    private JSONObject wxBasicInfo(Req r) {
        JSONObject acc = accountByWx(r.params.getString("wx_open_id"));
        // user is a JSON string, not an object, and the empty string when no account is bound.
        return ok(obj("union_id", r.params.getString("union_id"), "wx_open_id", r.params.getString("wx_open_id"),
                "is_register", acc != null, "user", acc == null ? "" : wxUser(acc)));
    }

    /** Binds the WeChat identity to the phone whose SMS code it proves; a new number gets a new account, as in SMS login. */
    private JSONObject wxBindMobile(Req r) {
        String mobile = r.params.getString("mobile");
        if (!isMobile(mobile)) {
            return err(11209, "请输入正确的手机号");
        }
        // The code is taken before the account lookup, exactly as in code login.
        if (!takeCode(mobile, r.params.getString("mobile_ver_code"))) {
            return err(11202, "验证码错误");
        }
        JSONObject acc = accountByMobile(mobile);
        if (acc == null) {
            acc = newAccount(mobile);
        }
        // Replaces any earlier binding of this account. Another account already holding the same
        // open id keeps it, and accountByWx then returns whichever comes first in accounts.
        acc.put("wx_open_id", r.params.getString("wx_open_id"));
        return ok(obj("union_id", r.params.getString("union_id"), "wx_open_id", r.params.getString("wx_open_id"), "user", wxUser(acc)));
    }

    /** The logged-in account as the WeChat answers carry it. */
    private String wxUser(JSONObject acc) {
        // A token is issued here when the account has none, so the WeChat answer always carries a
        // usable session.
        if (isEmpty(acc.getString("token"))) {
            acc.put("token", newToken());
        }
        return obj("token", acc.getString("token"), "user_id", acc.getIntValue("user_id"),
                "need_complete_detail", acc.getBooleanValue("need_complete_detail"), "need_complete_score", !acc.containsKey("score")).toJSONString();
    }

    private JSONObject existMobile(Req r) {
        // This endpoint names its parameter mobilePhone, unlike the others.
        JSONObject acc = accountByMobile(r.params.getString("mobilePhone"));
        if (acc == null) {
            return err(10048, "该手机号未注册");
        }
        // The account is reported nested under rsp, with the user id as clientId.
        return ok(obj("rsp", obj("code", 0, "message", "", "clientId", acc.getString("user_id"))));
    }

    private JSONObject updateUserDetail(Req r) {
        if (r.user == null) {
            return needLogin(r);
        }
        // Both role and academic_year must be nonzero; a missing value counts as 0 and is rejected
        // with 11210.
        if (r.params.getIntValue("role") == 0 || r.params.getIntValue("academic_year") == 0) {
            return err(11210, "请选择角色和年级");
        }
        // Only these keys are copied, and only when present, so an update never clears a field it
        // does not mention.
        for (String key : new String[]{"role", "academic_year", "province_id", "city_id", "region_id", "k12_sch_id", "k12_sch_name", "contact_email"}) {
            if (r.params.containsKey(key)) {
                r.user.put(key, r.params.get(key));
            }
        }
        r.user.put("need_complete_detail", false);
        // Marking the year confirmed stops sessionMessage from asking for it again.
        r.user.put("academic_year_confirmed", true);
        return ok(new JSONObject());
    }

    private JSONObject updateAcademicYear(Req r) {
        if (r.user == null) {
            return needLogin(r);
        }
        int year = r.params.getIntValue("academic_year");
        // A missing year reads as 0 and passes only if 0 is one of the listed academic years.
        if (!db.getJSONArray("academic_years").contains(year)) {
            return err(11210, "请选择正确的年级");
        }
        r.user.put("academic_year", year);
        r.user.put("academic_year_confirmed", true);
        return ok(obj("academic_year", year));
    }

    private JSONObject userDetail(Req r) {
        return r.user == null ? needLogin(r) : ok(detail(r.user));
    }

    private JSONObject detail(JSONObject acc) {
        // An unknown or empty province id gives an empty province_name instead of failing.
        JSONObject province = province(acc.getString("province_id"));
        return obj("nickname", acc.getString("nickname"), "head_img_url", acc.getString("head_img_url"),
                "role", acc.getIntValue("role"), "academic_year", acc.getIntValue("academic_year"),
                "province_id", acc.getString("province_id"), "province_name", province == null ? "" : province.getString("name"),
                "city_id", acc.getString("city_id"), "region_id", acc.getString("region_id"),
                "k12_sch_name", acc.getString("k12_sch_name"), "contact_email", acc.getString("contact_email"),
                "k12_grade_id_desc", acc.getString("grade_desc"));
    }

    private JSONObject userInfoData(JSONObject acc) {
        // reg_timestamp is stored in seconds; grow_day counts whole days since then plus one:
        // registered today gives 1, 36 hours ago gives 2.
        long reg = acc.getLongValue("reg_timestamp");
        return obj("user_id", acc.getIntValue("user_id"), "sec_channel_id", acc.getIntValue("sec_channel_id"),
                "mobile", acc.getString("mobile"), "reg_third_channel_id", acc.getIntValue("reg_third_channel_id"),
                "reg_timestamp", reg, "grow_day", (int) ((System.currentTimeMillis() - reg * 1000) / DAY) + 1,
                "need_complete_role_tag", false, "need_complete_detail", acc.getBooleanValue("need_complete_detail"),
                "jiguang_token", acc.getString("jiguang_token"));
    }

    private JSONObject userInfoPerm(Req r) {
        if (r.user == null) {
            return needLogin(r);
        }
        JSONObject data = userInfoData(r.user);
        data.put("perm_display_info", permDisplay(r.user));
        return ok(data);
    }

    private JSONObject userInfo(Req r) {
        if (r.user == null) {
            return needLogin(r);
        }
        JSONObject info = userInfoData(r.user);
        String mobile = r.user.getString("mobile");
        info.put("mobile_blur", mobile.substring(0, 3) + "****" + mobile.substring(7));
        info.put("stu_province_id", r.user.getString("province_id"));
        info.put("need_complete_score", !r.user.containsKey("score"));
        info.put("need_set_password", passwdStatus(r.user) == 1);
        info.put("warn_score_publish", false);
        info.put("lock_user_score", false);
        return ok(obj("user_info", info, "user_detail", detail(r.user)));
    }

    // ---------------------------------------------------------------- permission (paid level)

    private int permLevel(JSONObject acc) {
        // Paid levels count only while unexpired. Level 3 with a future expiry gives 3; level 3
        // expired gives 1; level 1 gives 1; level 0 or no account gives 0.
        if (acc == null || acc.getIntValue("perm_level") < 2 || acc.getLongValue("perm_expire") < System.currentTimeMillis()) {
            return acc == null ? 0 : Math.min(acc.getIntValue("perm_level"), 1);
        }
        return acc.getIntValue("perm_level");
    }

    private JSONObject permDisplay(JSONObject acc) {
        int level = permLevel(acc);
        // The expiry time is reported only for paid levels; the null account of an anonymous
        // request gets level 0 and never reaches getLongValue.
        return obj("perm_type", 3, "perm_level", level, "perm_name", level >= 3 ? "年度SVIP" : level == 2 ? "年度VIP" : "",
                "org_id", 0, "org_name", "", "card_module_id", 0, "card_module_name", "", "text", "",
                "invalid_time", level >= 2 ? acc.getLongValue("perm_expire") : 0L);
    }

    private JSONObject userPermission(Req r) {
        if (r.user == null) {
            return needLogin(r);
        }
        JSONObject perm = permDisplay(r.user);
        // The same level, name and expiry as permDisplay, wrapped in a one-item list.
        JSONObject item = obj("perm_type", 3, "perm_level", perm.get("perm_level"), "perm_name", perm.get("perm_name"),
                "invalid_time", perm.get("invalid_time"));
        return ok(obj("user_permission", obj("user_perm_info", obj("user_perm_list", list(item)))));
    }

    // ---------------------------------------------------------------- score, batches, chart

    private JSONObject nceeTypeConfig(Req r) {
        // Works without a session: provinceOf falls back to the request's province_id and then to
        // a fixed id.
        JSONObject province = province(provinceOf(r));
        return ok(obj("province_id", province.getString("id"), "ncee_type", province.getIntValue("ncee_type"),
                "turn_academic_year", province.getIntValue("turn_academic_year")));
    }

    private String provinceOf(Req r) {
        // The signed-in user's province wins when it is a known one; otherwise the request's
        // province_id, if known; otherwise the fixed id.
        if (r.user != null && province(r.user.getString("province_id")) != null) {
            return r.user.getString("province_id");
        }
        return province(r.params.getString("province_id")) != null ? r.params.getString("province_id") : "110000000000";
    }

    private JSONObject userScore(Req r) {
        if (r.user == null) {
            return needLogin(r);
        }
        JSONObject data = obj("warn_score_publish", false, "lock_user_score", false);
        JSONObject score = r.user.getJSONObject("score");
        // Without a score only the two flags are answered.
        if (score == null) {
            return ok(data);
        }
        JSONObject province = province(provinceOf(r));
        int value = score.getIntValue("score");
        int rank = score.getIntValue("rank");
        int wenli = score.getIntValue("wenli");
        // wenli 1 and 2 name the two tracks; every other value, including 0, is the combined
        // track.
        String wenliDesc = wenli == 1 ? "文科" : wenli == 2 ? "理科" : "综合";
        data.put("recommend_user_score", obj("enroll_category", 1, "enroll_mode", 1, "stu_province_id", province.getString("id"),
                "wenli", wenli, "wenli_desc", wenliDesc, "course_desc", score.getString("course_desc"), "diploma_id", 7,
                "diploma_id_desc", "本科", "score", value, "score_rank", rank, "course_ids", score.get("course_ids")));
        JSONArray diplomaScores = new JSONArray();
        // Two entries with identical numbers, for diploma 7 and 5.
        for (int diploma : new int[]{7, 5}) {
            diplomaScores.add(obj("diploma_id", diploma, "score", value, "score_desc", value + "分", "rank", rank,
                    "convert_rank", rank, "rank_desc", "位次" + rank));
        }
        data.put("user_score_detail", obj("enroll_category", 1, "enroll_mode", 1, "stu_province_id", province.getString("id"),
                "stu_province_id_desc", province.getString("name"), "wenli", wenli, "wenli_desc", wenliDesc, "diploma_desc", "本科",
                "required_course_desc", score.getString("course_desc"), "sec_required_course_desc", "", "user_diploma_score", diplomaScores));
        JSONObject recommended = null;
        for (JSONObject b : batchesFor(r.user)) {
            if (b.getBooleanValue("is_suit") && (recommended == null || b.getIntValue("score_line") > recommended.getIntValue("score_line"))) {
                recommended = b;
            }
        }
        data.put("recommend_batch", recommended);
        return ok(data);
    }

    /** The batches of the user's province (and track), each marked whether the user's score reaches it. */
    private List<JSONObject> batchesFor(JSONObject acc) {
        // Uses only the account's province, never the request's, and the fixed id when it is
        // unknown.
        String provinceId = acc != null && province(acc.getString("province_id")) != null ? acc.getString("province_id") : "110000000000";
        JSONObject score = acc == null ? null : acc.getJSONObject("score");
        int wenli = score == null ? 0 : score.getIntValue("wenli");
        List<JSONObject> result = new ArrayList<>();
        for (Object o : db.getJSONArray("batches")) {
            JSONObject b = (JSONObject) o;
            // A batch with wenli 0 matches every track, and an account without a track matches
            // every batch.
            if (b.getString("province_id").equals(provinceId) && (b.getIntValue("wenli") == 0 || wenli == 0 || b.getIntValue("wenli") == wenli)) {
                // A missing score is passed as -1, so no batch is suitable and each asks for the
                // score to be entered.
                result.add(batchJson(b, score == null ? -1 : score.getIntValue("score")));
            }
        }
        return result;
    }

    private JSONObject batchJson(JSONObject b, int score) {
        JSONObject batch = (JSONObject) copy(b);
        batch.put("enroll_category", 1);
        batch.put("enroll_mode", 1);
        batch.put("enroll_stage", 1);
        batch.put("exam_type", province(b.getString("province_id")).getIntValue("ncee_type"));
        batch.put("academic_year", db.getIntValue("current_year"));
        batch.put("is_suit", score >= b.getIntValue("score_line"));
        batch.put("mismatch_reason", score < 0 ? "请先填写成绩" : score >= b.getIntValue("score_line") ? ""
                : "你的成绩低于" + b.getString("batch_name") + "控制线" + b.getIntValue("score_line") + "分");
        return batch;
    }

    private JSONObject provinceBatches(Req r) {
        return ok(obj("province_zyb_info_list", batchesFor(r.user)));
    }

    /** The batch the chart request names ({enroll_admission_dimension: {province_id, batch, batch_ex, diploma_id, wenli}}). */
    private JSONObject chartBatch(Req r) {
        // Without the dimension object there is no batch, and the callers answer 11003.
        JSONObject dim = r.params.getJSONObject("enroll_admission_dimension");
        if (dim == null) {
            return null;
        }
        // The app's chart requests name no province: it is the signed-in user's (or one given).
        String provinceId = dim.containsKey("province_id") ? dim.getString("province_id") : provinceOf(r);
        // The first stored batch that matches wins; batch, batch_ex and diploma_id must all be
        // equal, and a batch with wenli 0 accepts any asked track.
        for (Object o : db.getJSONArray("batches")) {
            JSONObject b = (JSONObject) o;
            if (b.getString("province_id").equals(provinceId) && b.getIntValue("batch") == dim.getIntValue("batch")
                    && b.getIntValue("batch_ex") == dim.getIntValue("batch_ex") && b.getIntValue("diploma_id") == dim.getIntValue("diploma_id")
                    && (b.getIntValue("wenli") == 0 || b.getIntValue("wenli") == dim.getIntValue("wenli"))) {
                return b;
            }
        }
        return null;
    }

    private int chartScore(Req r, JSONObject batch) {
        JSONObject score = r.user == null ? null : r.user.getJSONObject("score");
        // Without a session or a score, the chart is drawn as if the score were exactly on the
        // control line.
        return score == null ? batch.getIntValue("score_line") : score.getIntValue("score");
    }

    /** Schools of the batch's diploma whose lowest admission score lies in [from, to]. */
    private int countSchools(int diploma, int from, int to) {
        int count = 0;
        for (Object o : db.getJSONArray("schools")) {
            JSONObject s = (JSONObject) o;
            // Both bounds are inclusive.
            if (s.getIntValue("diploma_id") == diploma && s.getIntValue("min_score") >= from && s.getIntValue("min_score") <= to) {
                count++;
            }
        }
        return count;
    }

    /**
     * The safe (1, 保), stable (2, 稳) and rush (3, 冲) score windows around the score, as the app
     * reads the types (HomeModelV2.getRatioText, HomeChartView): {type, from, to}.
     */
    private static int[][] ratioWindows(int score, int line) {
        return new int[][]{{1, line, score - 21}, {2, score - 20, score}, {3, score + 1, score + 20}};
    }

    private JSONObject chartInfo(Req r) {
        JSONObject batch = chartBatch(r);
        if (batch == null) {
            return err(11003, "暂无该省份该批次的数据");
        }
        int line = batch.getIntValue("score_line");
        int top = province(batch.getString("province_id")).getIntValue("total_score");
        // The axis starts 50 points below the line, never below 0.
        int low = Math.max(0, line - 50);
        int score = chartScore(r, batch);
        int diploma = batch.getIntValue("diploma_id");
        JSONArray levels = new JSONArray();
        int width = Math.max(1, (top - line) / 5);
        int[] counts = new int[5];
        // max starts at 1, so barHeight never divides by zero when no school falls in any band.
        int max = 1;
        for (int i = 0; i < 5; i++) {
            // Counted bands end one below the next band's start and the last runs to the top: 500
            // to 549, and so on up to 700 to 750.
            counts[i] = countSchools(diploma, line + i * width, i == 4 ? top : line + (i + 1) * width - 1);
            max = Math.max(max, counts[i]);
        }
        for (int i = 0; i < 5; i++) {
            int from = line + i * width;
            // The label's end is the next band's start, so labels read 500-550 while the counted
            // range ends at 549.
            int to = i == 4 ? top : from + width;
            levels.add(obj("tag", from + "-" + to, "level", i + 1, "height", barHeight(counts[i], max),
                    "left", axis(from, low, top, String.valueOf(from)), "right", axis(to, low, top, String.valueOf(to))));
        }
        JSONArray ratioRanges = new JSONArray();
        JSONArray ratioList = new JSONArray();
        int total = 0;
        String[] names = {"保", "稳", "冲"};
        for (int[] w : ratioWindows(score, line)) {
            // An empty window counts 0 rather than asking countSchools with reversed bounds.
            int count = w[2] < w[1] ? 0 : countSchools(diploma, w[1], w[2]);
            total += count;
            // The ratio bars are scaled by the same band maximum as the level bars, so heights
            // compare across both.
            ratioRanges.add(obj("tag", names[w[0] - 1], "ratio_type", w[0], "height", barHeight(count, max),
                    "left", axis(w[1], low, top, String.valueOf(w[1])), "right", axis(Math.max(w[1], w[2]), low, top, String.valueOf(w[2]))));
            ratioList.add(obj("ratio_type", w[0], "count", count));
        }
        return ok(obj("grade", obj("grade_dot", axis(score, low, top, score + "分")),
                "section", obj("tag", batch.getString("batch_name"), "left", axis(line, low, top, "批次线" + line),
                        "right", axis(top, low, top, top + "分"), "extra", axis(score, low, top, "我的位置")),
                "sch_level", levels, "ratio_type", ratioRanges, "ratio_stat", obj("resp_index", 0, "total", total, "ratio_type_list", ratioList)));
    }

    /** A bar's height in the chart's units (the view draws it as pixels, up to about 60 at most schools). */
    private static float barHeight(int count, int max) {
        // 0 schools give no bar; otherwise 12 plus a share of 48: count equal to max gives 60,
        // half of max gives 36.
        return count == 0 ? 0f : 12f + 48f * count / max;
    }

    private static JSONObject axis(int value, int low, int top, String display) {
        // Position as a fraction of the axis: low 450, top 750 and value 600 give 0.5; values
        // outside the axis are clamped to 0 or 1.
        float x = (value - low) / (float) Math.max(1, top - low);
        return obj("abscissa", Math.max(0f, Math.min(1f, x)), "display", display);
    }

    private JSONObject ratioType(Req r) {
        JSONObject batch = chartBatch(r);
        if (batch == null) {
            return err(11003, "暂无该省份该批次的数据");
        }
        JSONArray list = new JSONArray();
        int total = 0;
        // Same windows and counts as the chart's ratio section, without bar geometry.
        for (int[] w : ratioWindows(chartScore(r, batch), batch.getIntValue("score_line"))) {
            int count = w[2] < w[1] ? 0 : countSchools(batch.getIntValue("diploma_id"), w[1], w[2]);
            total += count;
            list.add(obj("eu_ratio_type", w[0], "count", count));
        }
        return ok(obj("total", total, "ratio_type_list", list));
    }

    private JSONObject statistics(Req r) {
        // Anonymous requests get zeros.
        return ok(obj("focusCount", r.user == null ? 0 : r.user.getIntValue("focus_count"),
                "zybCount", r.user == null ? 0 : r.user.getIntValue("zyb_count")));
    }

    // ---------------------------------------------------------------- home, config, ads, invite

    private JSONObject channelConfig(Req r) {
        JSONObject configs = db.getJSONObject("channel_config");
        String key = r.params.getString("channel_key");
        // An unknown or missing channel_key gets the default configuration.
        return ok(copy(configs.containsKey(key) ? configs.get(key) : configs.get("default")));
    }

    /** The grade-confirm message: asked of a logged-in user whose school year is not confirmed. */
    private JSONObject sessionMessage(Req r) {
        // New accounts start confirmed, so only accounts from the data without the flag, and not
        // yet updated, are asked.
        boolean ask = r.user != null && !r.user.getBooleanValue("academic_year_confirmed");
        return ok(obj("id", r.params.getIntValue("session_id"), "title", ask ? "确认年级" : "",
                "modify_academic_year", ask, "modify_desc", ask ? "请确认你的高考年份，确认后仅可修改1次" : ""));
    }

    /** The newest notice for this page's popup that this user has not been shown yet; none: no data. */
    private JSONObject notifyData(Req r) {
        // Anonymous readers all share key 0.
        String reader = readerKey(r);
        int page = r.params.getIntValue("push_page");
        JSONArray shown = readList("popups_shown", reader);
        for (JSONObject n : notices(r, -1)) {
            if (n.getIntValue("push_page") == page && !shown.contains(n.getIntValue("id"))) {
                // The notice is marked shown before it is answered, so each popup appears once per
                // reader; with none left, data is null.
                shown.add(n.getIntValue("id"));
                return ok(noticeJson(n, r));
            }
        }
        return ok(null);
    }

    /**
     * A kind's notices (msg_center_type 0 service, 1 activity), newest first, paged; total is the
     * kind's unread count. The list screen asks with msg_id: the notices it is given count as read.
     */
    private JSONObject pushMessages(Req r) {
        int type = r.params.getIntValue("msg_center_type");
        // notices already filters to this kind and this reader and sorts newest first.
        List<JSONObject> all = notices(r, type);
        JSONArray read = readList("read_notices", readerKey(r));
        // Counted before this page is marked read, so total still includes the notices on this
        // page.
        int unread = 0;
        for (JSONObject n : all) {
            if (!read.contains(n.getIntValue("id"))) {
                unread++;
            }
        }
        JSONArray page = new JSONArray();
        for (JSONObject n : page(all, r.params.getIntValue("page"), r.params.getIntValue("page_size"))) {
            // is_read is taken before the marking below, so a page shows its notices unread on the
            // call that marks them.
            page.add(noticeJson(n, r));
        }
        if (r.params.containsKey("msg_id")) {
            for (Object o : page) {
                if (!read.contains(((JSONObject) o).getIntValue("id"))) {
                    read.add(((JSONObject) o).getIntValue("id"));
                }
            }
        }
        return ok(obj("total", unread, "message_list", page));
    }

    private List<JSONObject> notices(Req r, int type) {
        // Anonymous requests use user 0, so they see only notices addressed to everyone.
        int userId = r.user == null ? 0 : r.user.getIntValue("user_id");
        List<JSONObject> result = new ArrayList<>();
        for (Object o : db.getJSONArray("notices")) {
            JSONObject n = (JSONObject) o;
            // A negative type takes every kind; to_user 0 sends a notice to all users, any other
            // value to that user only.
            if ((type < 0 || n.getIntValue("msg_center_type") == type) && (n.getIntValue("to_user") == 0 || n.getIntValue("to_user") == userId)) {
                result.add(n);
            }
        }
        Collections.sort(result, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                // Descending push_time, newest first.
                return Long.compare(b.getLongValue("push_time"), a.getLongValue("push_time"));
            }
        });
        return result;
    }

    private JSONObject noticeJson(JSONObject n, Req r) {
        JSONObject json = (JSONObject) copy(n);
        // Removed from the copy, so the recipient id is never answered.
        json.remove("to_user");
        json.put("is_read", readList("read_notices", readerKey(r)).contains(n.getIntValue("id")));
        json.put("modify_academic_year", false);
        return json;
    }

    private static String readerKey(Req r) {
        return r.user == null ? "0" : r.user.getString("user_id");
    }

    /** A per-reader id list kept in the data (read notices, shown popups, read articles). */
    private JSONArray readList(String name, String reader) {
        // Created lazily inside db, so read and shown marks are written to the kept file with the
        // rest of the data.
        JSONObject lists = db.getJSONObject(name);
        if (lists == null) {
            lists = new JSONObject();
            db.put(name, lists);
        }
        JSONArray ids = lists.getJSONArray(reader);
        if (ids == null) {
            ids = new JSONArray();
            lists.put(reader, ids);
        }
        return ids;
    }

    /** Ads of the asked location(s) (comma separated) and type (0: any type). */
    private JSONObject ads(Req r) {
        List<String> locations = new ArrayList<>();
        // A missing location becomes the text null and matches no ad; spaces around commas are
        // ignored, so home, mine asks for home and mine.
        for (String l : String.valueOf(r.params.getString("location")).split(",")) {
            locations.add(l.trim());
        }
        int type = r.params.getIntValue("ad_type");
        JSONArray list = new JSONArray();
        for (Object o : db.getJSONArray("ads")) {
            JSONObject ad = (JSONObject) o;
            if (locations.contains(ad.getString("location")) && (type == 0 || ad.getIntValue("ad_type") == type)) {
                list.add(copy(ad));
            }
        }
        return ok(obj("ad_list", list));
    }

    /** The user's invite state; once it has been answered, the invite popup counts as shown. */
    private JSONObject inviteInfo(Req r) {
        if (r.user == null) {
            return needLogin(r);
        }
        JSONObject invite = r.user.getJSONObject("invite");
        // The copy is taken before the flag is set, so the first answer reports the popup as not
        // shown and later ones as shown.
        JSONObject data = (JSONObject) copy(invite);
        invite.put("alreadyPopupWin", true);
        return ok(data);
    }

    private JSONObject inviteStatus(Req r) {
        if (r.user == null) {
            return needLogin(r);
        }
        JSONObject invite = r.user.getJSONObject("invite");
        return ok(obj("inviteCount", invite.getIntValue("inviteCount"), "canInviteCount", invite.getIntValue("canInviteCount"),
                "addReportCount", invite.getIntValue("addReportCount"), "canInvite", invite.getBooleanValue("canInvite"),
                "alreadyInvite", invite.getBooleanValue("alreadyInvite")));
    }

    private JSONObject targetInfo(Req r) {
        // Anonymous requests get an empty history but the full target list.
        return ok(obj("history", r.user == null ? new JSONArray() : copy(r.user.get("target_history")), "list", copy(db.get("target_list"))));
    }

    /** News (hot=1: hot ones) and articles (article_type), paged by page (from 1) and page_len. */
    private JSONObject articles(Req r) {
        boolean hotOnly = r.params.getIntValue("hot") == 1;
        int type = r.params.getIntValue("article_type");
        List<JSONObject> selected = new ArrayList<>();
        for (Object o : db.getJSONArray("articles")) {
            JSONObject a = (JSONObject) o;
            if ((!hotOnly || a.getIntValue("hot") == 1) && (type == 0 || a.getIntValue("article_type") == type)) {
                selected.add(a);
            }
        }
        // page_len defaults to 10 and page to 1.
        int size = r.params.getIntValue("page_len") > 0 ? r.params.getIntValue("page_len") : 10;
        int pageNo = Math.max(1, r.params.getIntValue("page"));
        JSONArray list = new JSONArray();
        for (JSONObject a : page(selected, pageNo, size)) {
            list.add(copy(a));
        }
        // Page 2 of 25 articles at 10 each gives has_next 1, since 20 is below 25; page 3 gives 0.
        return ok(obj("has_next", pageNo * size < selected.size() ? 1 : 0, "article_list", list));
    }

    private JSONObject markRead(Req r) {
        int id = r.params.getIntValue("article_id");
        for (Object o : db.getJSONArray("articles")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                // The article must exist; anonymous reads go to reader 0.
                JSONArray read = readList("read_articles", readerKey(r));
                if (!read.contains(id)) {
                    read.add(id);
                }
                return ok(obj("article_id", id));
            }
        }
        return err(11301, "文章不存在");
    }

    /** The newest version when it is newer than the asking app's cur_version; else lastest_version is empty. */
    private JSONObject version(Req r) {
        JSONObject v = db.getJSONObject("version");
        // Before release, or when the app's version is equal or newer, the answer carries empty
        // fields and update_type 0.
        if (!v.getBooleanValue("released") || compareVersions(v.getString("lastest_version"), r.params.getString("cur_version")) <= 0) {
            return ok(obj("lastest_version", "", "update_type", 0, "description", "", "download_url", ""));
        }
        // The download path is relative; absolutize turns it into a full link on the asking host.
        return ok(obj("lastest_version", v.getString("lastest_version"), "update_type", v.getIntValue("update_type"),
                "description", v.getString("description"), "download_url", "/files/" + v.getString("file")));
    }

    private static int compareVersions(String a, String b) {
        String[] x = String.valueOf(a).split("\\.");
        String[] y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Parts compare as numbers and missing parts as 0: 1.2.10 beats 1.2.9, 1.2 equals
            // 1.2.0, and non-numeric parts count as 0.
            int d = Integer.compare(i < x.length ? parseInt(x[i]) : 0, i < y.length ? parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- majors, schools, voice

    private JSONObject majors(Req r) {
        // Subjects are keyed by the diploma id as text; an unknown id gives an empty list.
        Object subjects = db.getJSONObject("majors").get(String.valueOf(r.params.getIntValue("diploma_id")));
        return ok(obj("subjects", subjects == null ? new JSONArray() : copy(subjects)));
    }

    private JSONObject dictionaries(Req r) {
        JSONObject all = db.getJSONObject("dictionaries");
        // Without tbl_keys every table is answered; names not in the data are skipped.
        JSONArray keys = r.params.getJSONArray("tbl_keys");
        JSONObject data = new JSONObject();
        for (String key : all.keySet()) {
            if (keys == null || keys.contains(key)) {
                data.put(key, copy(all.get(key)));
            }
        }
        return ok(data);
    }

    /** The schools the filter (and keyword) select, highest admission score first. */
    private List<JSONObject> selectSchools(Req r) {
        Object f = r.params.get("filter");
        // The filter may come as an object in a JSON body or as JSON text in a form or query;
        // anything else means no filter.
        JSONObject filter = f instanceof JSONObject ? (JSONObject) f : f instanceof String && ((String) f).startsWith("{")
                ? JSON.parseObject((String) f) : new JSONObject();
        String keyword = r.params.getString("keyword");
        List<JSONObject> result = new ArrayList<>();
        for (Object o : db.getJSONArray("schools")) {
            JSONObject s = (JSONObject) o;
            // A keyword matches a substring of the Chinese name or, ignoring case, of the English
            // name, trimmed of spaces.
            if (!isEmpty(keyword) && !s.getString("sch_name").contains(keyword.trim())
                    && !s.getString("sch_english_name").toLowerCase().contains(keyword.trim().toLowerCase())) {
                continue;
            }
            // Every condition must hold; list filters that are absent or empty accept any school.
            if (in(filter, "sch_type", s.get("sch_type")) && in(filter, "sch_run_type", s.get("sch_run_type"))
                    && in(filter, "sch_province_ids", s.getString("province_id")) && anyIn(filter, "sch_type_tag", s.getJSONArray("sch_type_tag"))
                    && equal(filter, "diploma_id", s.getIntValue("diploma_id")) && equal(filter, "enroll_diploma", s.getIntValue("diploma_id"))
                    && equal(filter, "has_grad_sch", s.getIntValue("has_grad_sch")) && equal(filter, "independent_college", s.getIntValue("independent_college"))) {
                result.add(s);
            }
        }
        Collections.sort(result, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                // Highest min_score first; ties keep the data's order, since the sort is stable.
                return Integer.compare(b.getIntValue("min_score"), a.getIntValue("min_score"));
            }
        });
        return result;
    }

    private static boolean in(JSONObject filter, String key, Object value) {
        JSONArray wanted = filter.getJSONArray(key);
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        for (Object w : wanted) {
            // Values compare as text, so 3 and "3" match.
            if (String.valueOf(w).equals(String.valueOf(value))) {
                return true;
            }
        }
        return false;
    }

    private static boolean anyIn(JSONObject filter, String key, JSONArray values) {
        JSONArray wanted = filter.getJSONArray(key);
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        // A school passes when at least one of its tags is among the wanted ones.
        for (Object v : values) {
            if (in(filter, key, v)) {
                return true;
            }
        }
        return false;
    }

    private static boolean equal(JSONObject filter, String key, int value) {
        // An absent key accepts every school; for the two diploma keys 0 also accepts every
        // school, while has_grad_sch or independent_college of 0 accepts only schools with 0.
        return !filter.containsKey(key) || filter.getIntValue(key) == value || (key.endsWith("diploma_id") || key.endsWith("diploma")) && filter.getIntValue(key) == 0;
    }

    private JSONArray schoolRows(Req r, boolean search) {
        JSONArray rows = new JSONArray();
        // A search without a keyword answers no rows, while the plain list answers every school.
        if (search && isEmpty(r.params.getString("keyword"))) {
            return rows;
        }
        // page_size 0 or missing puts every selected school on one page.
        for (JSONObject s : page(selectSchools(r), r.params.getIntValue("page"), r.params.getIntValue("page_size"))) {
            rows.add(obj("sch_id", s.getString("sch_id"), "sch_name", s.getString("sch_name"), "sch_logo", "/files/img/logo.png",
                    "location", location(s), "sch_tags", tagNames(s)));
        }
        return rows;
    }

    private JSONObject findSchools(Req r) {
        List<JSONObject> all = selectSchools(r);
        // Default page size 20; total counts every matching school, not only this page.
        int size = r.params.getIntValue("page_size") > 0 ? r.params.getIntValue("page_size") : 20;
        JSONArray list = new JSONArray();
        for (JSONObject s : page(all, r.params.getIntValue("page"), size)) {
            list.add(obj("sch_id", s.getString("sch_id"), "sch_name", s.getString("sch_name"), "sch_english_name", s.getString("sch_english_name"),
                    "sch_logo", "/files/img/logo.png", "sch_run_type", s.getIntValue("sch_run_type"),
                    "sch_run_type_desc", dictName("sch_run_type", s.getIntValue("sch_run_type")),
                    "sch_type_desc", dictName("sch_type", s.getIntValue("sch_type")), "sch_tags", tagNames(s), "sch_type_tag_desc", tagNames(s),
                    "diploma_desc", s.getIntValue("diploma_id") == 7 ? "本科" : "专科", "sch_competent_desc", s.getString("competent_desc"),
                    "sch_create_time", s.getString("create_time"), "independent_desc", s.getIntValue("independent_college") == 1 ? "独立学院" : "",
                    "grad_desc", s.getIntValue("has_grad_sch") == 1 ? "研究生院" : "",
                    "province", province(s.getString("province_id")).getString("name"), "location", location(s)));
        }
        return ok(obj("sch_short_info", list, "page", Math.max(1, r.params.getIntValue("page")), "page_size", size, "total", all.size()));
    }

    private String location(JSONObject s) {
        String provinceName = province(s.getString("province_id")).getString("name");
        // A city equal to its province name is shown once; otherwise province and city are joined
        // by a space.
        return provinceName.equals(s.getString("city")) ? provinceName : provinceName + " " + s.getString("city");
    }

    private JSONArray tagNames(JSONObject s) {
        JSONArray names = new JSONArray();
        for (Object id : s.getJSONArray("sch_type_tag")) {
            // A tag id missing from the dictionary becomes an empty name.
            names.add(dictName("sch_type_tag", ((Number) id).intValue()));
        }
        return names;
    }

    private String dictName(String table, int id) {
        for (Object o : db.getJSONObject("dictionaries").getJSONArray(table)) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return ((JSONObject) o).getString("name");
            }
        }
        return "";
    }

    private JSONObject voiceTags(Req r) {
        JSONObject voice = db.getJSONObject("voice");
        return ok(obj("suggests", copy(voice.get("suggests")), "noCompare", copy(voice.get("noCompare"))));
    }

    /** The questions whose keywords the spoken text holds, most matches first; tags = the matched words. */
    private JSONObject voiceSearch(Req r) {
        // A missing text becomes the text null, which matches only keywords contained in it.
        String text = String.valueOf(r.params.getString("text"));
        List<JSONObject> found = new ArrayList<>();
        for (Object o : db.getJSONObject("voice").getJSONArray("questions")) {
            JSONObject q = (JSONObject) o;
            JSONArray matched = new JSONArray();
            for (Object k : q.getJSONArray("keywords")) {
                // Plain substring matching, so each listed keyword found anywhere in the text
                // counts once.
                if (text.contains((String) k)) {
                    matched.add(k);
                }
            }
            if (!matched.isEmpty()) {
                found.add(obj("desc", q.getString("desc"), "go_url", q.getString("go_url"), "tags", matched));
            }
        }
        Collections.sort(found, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                // More matched words first; questions with equal counts keep their data order.
                return Integer.compare(b.getJSONArray("tags").size(), a.getJSONArray("tags").size());
            }
        });
        return ok(obj("go_list", found));
    }

    // ---------------------------------------------------------------- employment report, tracking

    /**
     * report_type 1: the school's report; 2: the school's report for one major (the major's job
     * section); 3: the major's report over all schools. data_string is standard Base64 of the
     * UTF-8 JSON text (what the app's DataDecoder reads); no report: empty.
     */
    private JSONObject jobReport(Req r) {
        if (r.user == null) {
            return needLogin(r);
        }
        JSONObject reports = db.getJSONObject("job_reports");
        // A missing id becomes the key null and finds no report.
        JSONObject school = reports.getJSONObject("schools").getJSONObject(String.valueOf(r.params.getString("sch_id")));
        JSONObject major = reports.getJSONObject("majors").getJSONObject(String.valueOf(r.params.getString("major_id")));
        int type = r.params.getIntValue("report_type");
        JSONObject report = null;
        // Type 1 copies the school's report, type 2 the school's report with the asked major's
        // name in base and the major's job section, type 3 the major's report; any other type, or
        // a missing school or major, gives no report.
        if (type == 1 && school != null) {
            report = (JSONObject) copy(school);
        } else if (type == 2 && school != null) {
            report = (JSONObject) copy(school);
            report.getJSONObject("base").put("majorName", r.params.getString("major_name"));
            if (major != null) {
                report.put("job", copy(major.get("job")));
            }
        } else if (type == 3 && major != null) {
            report = (JSONObject) copy(major);
        }
        if (report == null) {
            // No report is still a success, with an empty data_string.
            return ok(obj("data_string", ""));
        }
        String mobile = r.user.getString("mobile");
        // The watermark hides the middle of the number: 13812345678 becomes 138****5678.
        report.put("watermark", mobile.substring(0, 3) + "****" + mobile.substring(7));
        report.put("free", false);
        return ok(obj("data_string", Base64.getEncoder().encodeToString(report.toJSONString().getBytes(StandardCharsets.UTF_8))));
    }

    /** Tracked events ({base, events:[{event_id, event_type, page, duration, params, time}]}): logged. */
    private JSONObject behaviorUpload(Req r) {
        // Events come from an array body, which readParams stores under events, or from an events
        // key in an object body.
        JSONArray events = r.params.getJSONArray("events");
        JSONObject base = r.params.getJSONObject("base");
        int count = events == null ? 0 : events.size();
        for (int i = 0; i < count; i++) {
            // Each event is cloned before base is added, so the parsed request stays as sent.
            JSONObject e = (JSONObject) events.getJSONObject(i).clone();
            e.put("base", base);
            tracked.add(e);
        }
        System.out.println("[standin] tracking upload: " + count + " event(s)" + (base != null ? " base=" + base.toJSONString() : ""));
        for (int i = 0; i < count; i++) {
            JSONObject e = events.getJSONObject(i);
            System.out.println("[standin]   event " + e.getString("event_id") + " type=" + e.getString("event_type")
                    + " page=" + e.getString("page") + (e.containsKey("duration") ? " stay=" + e.getLongValue("duration") + "ms" : "")
                    + (e.containsKey("params") ? " params=" + e.getString("params") : ""));
        }
        return ok(obj("received", count));
    }

    // ---------------------------------------------------------------- helpers

    private JSONObject accountById(String id) {
        // user_id is read as text, so numeric and text ids in the data both match the string asked
        // for.
        for (Object o : db.getJSONArray("accounts")) {
            if (((JSONObject) o).getString("user_id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject accountByMobile(String mobile) {
        for (Object o : db.getJSONArray("accounts")) {
            if (((JSONObject) o).getString("mobile").equals(mobile)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject accountByWx(String openId) {
        for (Object o : db.getJSONArray("accounts")) {
            // An empty or missing open id never matches, so unbound accounts are never found this
            // way.
            if (!isEmpty(openId) && openId.equals(((JSONObject) o).getString("wx_open_id"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** A number first seen in a code login: a new account, without password, profile or score. */
    private JSONObject newAccount(String mobile) {
        // The new id is one above the highest existing one, but at least 10001: ids 10003 and
        // 10007 give 10008; no accounts give 10001.
        int id = 10000;
        for (Object o : db.getJSONArray("accounts")) {
            id = Math.max(id, ((JSONObject) o).getIntValue("user_id"));
        }
        // A new account starts at paid level 1, without a password (passwd_status 1), with its
        // profile to complete and its year already confirmed.
        JSONObject acc = obj("user_id", id + 1, "mobile", mobile, "token", newToken(), "passwd_status", 1, "perm_level", 1,
                "sec_channel_id", 0, "reg_third_channel_id", 0, "reg_timestamp", System.currentTimeMillis() / 1000,
                "nickname", "", "head_img_url", "", "role", 0, "academic_year", 0, "academic_year_confirmed", true,
                "province_id", "", "grade_desc", "", "need_complete_detail", true, "focus_count", 0, "zyb_count", 0,
                "invite", obj("inviteCount", 0, "canInviteCount", 5, "addReportCount", 2, "canInvite", true, "alreadyInvite", false,
                        "isNewUser", true, "alreadyPopupWin", false, "activeEnd", false), "target_history", new JSONArray());
        db.getJSONArray("accounts").add(acc);
        return acc;
    }

    /** 1: no password yet (set one); otherwise the account's own status (2: must change it). */
    private static int passwdStatus(JSONObject acc) {
        // An empty hash always means 1, whatever status is stored.
        return isEmpty(acc.getString("pwd_md5")) ? 1 : acc.getIntValue("passwd_status");
    }

    /** A code is good once, for its number, within 5 minutes. */
    private boolean takeCode(String mobile, String code) {
        String issued = smsCodes.get(mobile);
        // A wrong or expired code is not removed: the stored code stays until it is used or
        // replaced by a new send.
        if (issued == null || !issued.equals(code) || smsExpiry.get(mobile) < System.currentTimeMillis()) {
            return false;
        }
        // A matching code is removed at once, so the same code never works twice.
        smsCodes.remove(mobile);
        smsExpiry.remove(mobile);
        return true;
    }

    private JSONObject province(String id) {
        for (Object o : db.getJSONArray("provinces")) {
            // Linear scan; a null id matches no province.
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** No session: "please log in"; a session whose token is not (or no longer) valid: expired (the app logs out). */
    private static JSONObject needLogin(Req r) {
        return r.badToken ? err(10010, "登录已过期，请重新登录") : err(10001, "请先登录");
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) {
            size = all.size();
        }
        // Page numbers below 1 count as 1; page 3 of 25 at size 10 gives items 20 to 24, page 4
        // gives an empty list.
        int from = (Math.max(1, page) - 1) * size;
        // subList returns a view of the list, not a copy.
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** Paths in url/link/logo/icon/image fields are answered on the host the request came to. */
    @SuppressWarnings("unchecked")
    private static void absolutize(Object value, String base) {
        if (value instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                String key = e.getKey().toLowerCase();
                // go_url (voice answers) stays a path: the app puts it after its own host
                if (e.getValue() instanceof String && ((String) e.getValue()).startsWith("/") && !key.equals("go_url")
                        && (key.contains("url") || key.contains("link") || key.contains("logo") || key.contains("icon") || key.contains("image"))) {
                    e.setValue(base + e.getValue());
                } else {
                    absolutize(e.getValue(), base);
                }
            }
        } else if (value instanceof List) {
            for (Object item : (List<?>) value) {
                absolutize(item, base);
            }
        }
    }

    private static JSONObject ok(Object data) {
        // data may be null, as in notifyData with nothing to show.
        return obj("code", 0, "message", "success", "data", data);
    }

    private static JSONObject err(int code, String message) {
        return obj("code", code, "message", message);
    }

    private static JSONObject obj(Object... keysAndValues) {
        // An ordered object, so keys go out in the order given; a trailing key without a value is
        // dropped.
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    private static JSONArray list(Object... items) {
        JSONArray a = new JSONArray();
        Collections.addAll(a, items);
        return a;
    }

    /** A deep copy, so answers never share objects with the kept data. */
    private static Object copy(Object value) {
        // A round trip through JSON text gives new objects at every level; null stays null.
        return value == null ? null : JSON.parse(JSON.toJSONString(value));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static boolean isMobile(String s) {
        // Exactly 11 digits with a leading 1.
        return s != null && s.matches("1\\d{10}");
    }

    private static int parseInt(String s) {
        try {
            // Surrounding spaces are allowed; any non-number part counts as 0.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String newToken() {
        // 32 hex characters from a random UUID with its dashes removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            // Each byte becomes two lowercase hex digits, 32 characters in all, the form stored in
            // pwd_md5.
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static File findDataFile(String path) {
        if (path == null) {
            path = System.getProperty("standin.data");
        }
        // An explicit or property path is returned even if it does not exist, so reading it fails;
        // the default path is used only when the file is there, otherwise null selects the class
        // path.
        File file = new File(path != null ? path : "stubs/standin/data.json");
        return file.isFile() || path != null ? file : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reads until the stream ends; the finally block closes the stream whether or not
            // reading succeeds.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
