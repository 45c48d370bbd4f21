// Stand-in for manage's server: what the home, funds and people parts of manage's API share.
package com.fentelor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import static com.fentelor.stubserver.Store.num;
import static com.fentelor.stubserver.Store.obj;
import static com.fentelor.stubserver.Store.str;

/**
 * A part of manage's API: registers its paths with {@link ManageApi#route} and reads and writes
 * the same tables as ManageApi (users, merchants, stores). Records keep the field names of the
 * app's reply beans, so a list answers its records as they are.
 */
abstract class ManageShared {
    final ManageApi api;
    final Store store;
    final Store.Table users, mchs, stores;

    ManageShared(ManageApi api, Store store) {
        this.api = api;
        this.store = store;
        users = store.table("manage.users");
        mchs = store.table("manage.mchs");
        stores = store.table("manage.pos");
    }

    /** A signed-in path. */
    void on(String path, ManageApi.SignedIn handler) {
        api.route(path, api.signedIn(handler));
    }

    // ---- replies ----

    static JsonObject ok(Object data) {
        return ManageApi.ok(data);
    }

    static JsonObject done(String msg) {
        return ManageApi.done(msg);
    }

    static JsonObject fail(String msg) {
        return ManageApi.fail(msg);
    }

    /** A page of the rows, newest first, by the request's page (or current, pageId, pageNum) and size (or pageSize). */
    static JsonObject page(Req r, List<JsonObject> rows) {
        List<JsonObject> newest = new ArrayList<>(rows);
        java.util.Collections.reverse(newest);
        return ok(Store.page(newest, r.integer("page", r.integer("current", r.integer("pageId", r.integer("pageNum", 1)))),
                r.integer("size", r.integer("pageSize", 10))));
    }

    // ---- records ----

    /** Copies the request's fields (all but id, or only the named ones) onto the record; returns the record. */
    static JsonObject merge(JsonObject record, JsonObject body, String... only) {
        for (String k : only.length == 0 ? body.keySet().toArray(new String[0]) : only) {
            if (!k.equals("id") && body.has(k) && !body.get(k).isJsonNull()) record.add(k, body.get(k).deepCopy());
        }
        return record;
    }

    /** {@link #merge}, and dates the change. */
    static JsonObject update(JsonObject record, JsonObject body, String... only) {
        merge(record, body, only).addProperty("modifyTime", Store.now());
        return record;
    }

    /** Gives a new merchant its place in the tree as the app reads it: its parent's locator, then its id ("0.2.5"). */
    static JsonObject locate(Store.Table mchs, JsonObject mch) {
        JsonObject parent = by(mchs, "mchId", str(mch, "parentMchId"));
        mch.addProperty("mchLocator", (parent == null ? "0" : str(parent, "mchLocator")) + "." + num(mch, "id"));
        return mch;
    }

    /** The row whose field has the value, or null. */
    static JsonObject by(Store.Table table, String field, String value) {
        return value == null ? null : table.first(row -> value.equals(str(row, field)));
    }

    /** The rows that match every given field = value pair whose value is not null or "". */
    static List<JsonObject> where(Store.Table table, Object... pairs) {
        return table.find(row -> {
            for (int i = 0; i < pairs.length; i += 2) {
                Object want = pairs[i + 1];
                if (want == null || "".equals(want)) continue;
                if (!String.valueOf(want).equals(str(row, (String) pairs[i]))) return false;
            }
            return true;
        });
    }

    /** Rows whose time field lies between start and end (either may be absent; a shorter end is a prefix). */
    static Predicate<JsonObject> between(String field, String start, String end) {
        return row -> {
            String t = timeText(row.get(field));
            if (t == null) return (start == null || start.isEmpty()) && (end == null || end.isEmpty());
            if (start != null && !start.isEmpty() && t.compareTo(start) < 0) return false;
            return end == null || end.isEmpty() || t.substring(0, Math.min(t.length(), end.length())).compareTo(end) <= 0;
        };
    }

    static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> test) {
        rows.removeIf(test.negate());
        return rows;
    }

    static String timeText(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        String s = e.getAsString();
        return s.matches("\\d{10,}") ? format(Long.parseLong(s)) : s;
    }

    /** "yyyy-MM-dd HH:mm:ss" (or a prefix of it, such as "yyyy-MM-dd") or millis, as millis; null when absent or unreadable. */
    static Long millis(String time) {
        if (time == null || time.isEmpty()) return null;
        if (time.matches("\\d+")) return Long.parseLong(time);
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss".substring(0, Math.min(19, time.length()))).parse(time).getTime();
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    static String format(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String today() {
        return Store.now().substring(0, 10);
    }

    static long ms() {
        return System.currentTimeMillis();
    }

    static long lng(JsonObject o, String name) {
        return (long) Store.dbl(o, name);
    }

    /** {@link #lng}: the order, goods and agent parts' name for an amount in cents. */
    static long money(JsonObject o, String name) {
        return lng(o, name);
    }

    static void addTo(JsonObject o, String name, long delta) {
        o.addProperty(name, lng(o, name) + delta);
    }

    static long sum(List<JsonObject> rows, String field) {
        long total = 0;
        for (JsonObject row : rows) total += lng(row, field);
        return total;
    }

    // ---- goods ----

    /** A SKU's attribute as the app reads it: the JSON text of a list of {attributeClass, attributeValue}. */
    static String attribute(String value) {
        return "[" + obj("attributeClass", "规格", "attributeValue", value) + "]";
    }

    /** The values of an attribute list, as the server's own texts name the goods by. */
    static String attributeText(String attribute) {
        List<String> values = new ArrayList<>();
        for (JsonElement e : com.google.gson.JsonParser.parseString(attribute).getAsJsonArray()) values.add(str(e.getAsJsonObject(), "attributeValue"));
        return String.join(" ", values);
    }

    // ---- who ----

    JsonObject mchOf(JsonObject user) {
        return api.mchOf(user);
    }

    static int role(JsonObject user) {
        List<Integer> r = ManageApi.roles(user);
        return r.isEmpty() ? 0 : r.get(0);
    }

    static List<Integer> ids(JsonObject pos) {
        List<Integer> out = new ArrayList<>();
        JsonArray a = pos.getAsJsonArray("userIds");
        if (a != null) a.forEach(e -> out.add(e.getAsInt()));
        return out;
    }

    /** True when the merchant is {@code top} or below it. */
    boolean under(String mchId, String top) {
        for (JsonObject m = by(mchs, "mchId", mchId); m != null; m = by(mchs, "mchId", str(m, "parentMchId"))) {
            if (str(m, "mchId").equals(top)) return true;
        }
        return false;
    }

    /** Copies of the rows with the field's stored path ("files/...") as a URL on this server. */
    static List<JsonObject> hosted(Req r, List<JsonObject> rows, String field) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject c = row.deepCopy();
            String v = str(c, field);
            if (v != null && v.startsWith("files/")) c.addProperty(field, url(r, v));
            out.add(c);
        }
        return out;
    }

    /** The industry's name from the industry_list setting. */
    String industry(int code) {
        JsonObject cfg = by(store.table("manage.cfgs"), "cfgKey0", "industry_list");
        for (JsonElement e : com.google.gson.JsonParser.parseString(str(cfg, "cfgValue")).getAsJsonArray()) {
            if (num(e.getAsJsonObject(), "industryCode") == code) return str(e.getAsJsonObject(), "industryName");
        }
        return "";
    }

    /** A picture the server draws (a placeholder with the text on it), as a PNG. */
    static byte[] png(String text, java.awt.Color color) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 240, 240);
        g.setColor(java.awt.Color.WHITE);
        g.drawString(text, 12, 124);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A new login of the merchant with a fresh password; the answer carries it (AddSalesmanRespondBean). */
    JsonObject newUser(String name, String mobile, int role, String mchId) {
        JsonArray roleIds = new JsonArray();
        roleIds.add(role);
        String password = String.format("%06d", new java.util.Random().nextInt(1_000_000));
        JsonObject u = users.add(obj("mobile", mobile, "name", name, "roleIdSet", roleIds, "mchId", mchId,
                "password", password, "isFirst", 1, "createTime", Store.now(), "modifyTime", Store.now(),
                "creid", null, "cretype", 0, "delState", 0, "lockState", 0));
        u.addProperty("userId", "U" + (100000 + num(u, "id")));
        return u;
    }

    /** A stored file's path ("files/...") as a URL on this server. */
    static String url(Req r, String path) {
        return "http://" + r.header("Host") + "/" + path;
    }

    /** A stored upload: the multipart part "file", answered as a URL on this server. */
    String upload(Req r) {
        byte[] data = r.files.get("file");
        if (data == null) return null;
        return url(r, store.saveFile(r.fileNames.get("file"), data));
    }

    /** A file the server makes itself, as a URL on this server. */
    String keep(Req r, String name, byte[] data) {
        return url(r, store.saveFile(name, data));
    }
}
