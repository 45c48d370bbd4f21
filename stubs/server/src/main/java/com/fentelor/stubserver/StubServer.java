// Stand-in for the apps' servers: one program that serves manage's API under /app/ and managenew's under /api/.
package com.fentelor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Starts the server (main) or, inside a test JVM, one server per JVM on a free 127.0.0.1 port
 * (startForTests). The test hooks (markPaid, smsCode, ...) call the server's /stub/ paths, so they
 * work from any Robolectric sandbox, each of which loads this class anew.
 */
public final class StubServer {
    /** The JVM-wide settings that point the apps here, and the one that says a server runs. */
    public static final String MANAGE_BASE_URL = "manage.baseUrl";
    public static final String MANAGENEW_HOST = "managenew.host";
    public static final String MANAGE_BANK_CODE_URL = "manage.bankCodeUrl";
    private static final String RUNNING_PORT = "stubserver.port";

    /** A handler of one path: answers the reply body. */
    interface Route {
        JsonElement handle(Req req) throws Exception;
    }

    public final int port;
    private final HttpServer server;
    private Store store;
    private ManageApi manage;
    private ManagenewApi managenew;

    private StubServer(int port, HttpServer server) {
        this.port = port;
        this.server = server;
        if (server != null) seed();
    }

    /** Fresh tables with the seeded accounts and records (requests are served one at a time). */
    private void seed() {
        store = new Store();
        manage = new ManageApi(store);
        managenew = new ManagenewApi(store);
    }

    /** Starts a server on the port (0 = a free one) of the address. */
    public static StubServer start(String address, int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(address, port), 0);
        StubServer s = new StubServer(http.getAddress().getPort(), http);
        http.createContext("/", s::serve);
        http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        log("manage base URL:    " + s.manageBaseUrl());
        log("managenew host:     " + s.managenewHost());
        log("manage bank list:   " + s.manageBaseUrl() + "bankCode.json");
        log("manage accounts (password " + ManageApi.PASSWORD + "):");
        for (String line : s.manage.accountList()) log("  " + line);
        log("managenew accounts (password " + ManagenewApi.PASSWORD + "):");
        for (String line : s.managenew.accountList()) log("  " + line);
    }

    /**
     * The server of this JVM on 127.0.0.1, started by the first call; sets manage.baseUrl,
     * manage.bankCodeUrl and managenew.host to it. Later calls, from any sandbox, answer a handle on the same server.
     */
    public static StubServer startForTests() {
        synchronized (System.getProperties()) {
            String running = System.getProperty(RUNNING_PORT);
            if (running != null) return new StubServer(Integer.parseInt(running), null);
            try {
                StubServer s = start("127.0.0.1", 0);
                System.setProperty(MANAGE_BASE_URL, s.manageBaseUrl());
                System.setProperty(MANAGENEW_HOST, s.managenewHost());
                System.setProperty(MANAGE_BANK_CODE_URL, s.manageBaseUrl() + "bankCode.json");
                System.setProperty(RUNNING_PORT, String.valueOf(s.port));
                return s;
            } catch (IOException e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
    }

    public String manageBaseUrl() {
        return "http://127.0.0.1:" + port + "/app/";
    }

    public String managenewHost() {
        return "http://127.0.0.1:" + port;
    }

    // ---- test hooks: the run's own calls to the server ----

    /** Marks the order with this order number paid (the payment gateways are not rebuilt). */
    public boolean markPaid(String orderNo) {
        return control("markPaid", "orderNo", orderNo).getAsBoolean();
    }

    /** Drops what earlier runs changed: the server holds its seeded data again. */
    public void reset() {
        control("reset");
    }

    /** The last SMS code the server issued to the mobile, or null. */
    public String smsCode(String mobile) {
        JsonElement code = control("smsCode", "mobile", mobile);
        return code.isJsonNull() ? null : code.getAsString();
    }

    /** Publishes a newer manage version (guest/getSoftwareUpdateVersion); recommend 0 = forced. */
    public void publishManageVersion(int versionNum, String version, String versionDesc, int recommend) {
        control("manageVersion", "versionNum", versionNum, "version", version,
                "versionDesc", versionDesc, "recommend", recommend);
    }

    /** Publishes a newer managenew version (/api/version/latest). */
    public void publishManagenewVersion(int versionCode, String versionName, String updateLog) {
        control("managenewVersion", "versionCode", versionCode, "versionName", versionName,
                "updateLog", updateLog);
    }

    /** Audits a managenew deposit or gold-coin payment (kind "deposit" or "goldcoin"). */
    public boolean audit(String kind, int id, boolean pass, String remark) {
        return control("audit", "kind", kind, "id", id, "pass", pass, "remark", remark).getAsBoolean();
    }

    /** What the server holds in one table (e.g. "manage.users", "managenew.orders"). */
    public JsonArray records(String table) {
        return control("records", "table", table).getAsJsonArray();
    }

    private JsonElement control(String name, Object... pairs) {
        try {
            StringBuilder query = new StringBuilder();
            for (int i = 0; i < pairs.length; i += 2) {
                if (pairs[i + 1] == null) continue;
                query.append(query.length() == 0 ? "?" : "&").append(pairs[i]).append('=')
                        .append(URLEncoder.encode(String.valueOf(pairs[i + 1]), StandardCharsets.UTF_8));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(managenewHost() + "/stub/" + name + query).openConnection();
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException("stub server hook " + name + " failed", e);
        }
    }

    private JsonElement serveControl(Req r) {
        switch (r.path) {
            case "markPaid":
                return Store.tree(managenew.markPaid(r.text("orderNo")) || manage.markPaid(r.text("orderNo")));
            case "smsCode":
                return Store.tree(store.lastCode(r.text("mobile")));
            case "manageVersion":
                manage.publishVersion(r.integer("versionNum", 0), r.text("version"), r.text("versionDesc"),
                        r.integer("recommend", 1));
                return Store.tree(true);
            case "managenewVersion":
                managenew.publishVersion(r.integer("versionCode", 0), r.text("versionName"), r.text("updateLog"));
                return Store.tree(true);
            case "audit":
                return Store.tree(managenew.audit(r.text("kind"), r.integer("id", 0),
                        Boolean.parseBoolean(r.get("pass")), r.text("remark")));
            case "reset":
                seed();
                return Store.tree(true);
            case "records":
                JsonArray rows = new JsonArray();
                for (JsonObject row : store.table(r.text("table")).all()) rows.add(row);
                return rows;
            default:
                return null;
        }
    }

    // ---- dispatch ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/") && store.file(path.substring(1)) != null) {
                send(ex, 200, "application/octet-stream", store.file(path.substring(1)));
                return;
            }
            JsonElement reply = null;
            if (path.startsWith("/app/")) {
                reply = answer(manage.routes, new Req(ex, path.substring(5)));
            } else if (path.startsWith("/api/")) {
                reply = answer(managenew.routes, new Req(ex, path));
            } else if (path.startsWith("/stub/")) {
                reply = serveControl(new Req(ex, path.substring(6)));
            }
            if (reply == null) {
                log(ex.getRequestMethod() + " " + path + " -> 404 (no such path here)");
                send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            log(ex.getRequestMethod() + " " + path + " -> " + abbreviate(reply.toString()));
            send(ex, 200, "application/json;charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            log(ex.getRequestMethod() + " " + path + " -> 500 " + e);
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonElement answer(Map<String, Route> routes, Req req) throws Exception {
        Route route = routes.get(req.path);
        return route == null ? null : route.handle(req);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String abbreviate(String s) {
        return s.length() > 300 ? s.substring(0, 300) + "..." : s;
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }
}
