// Stand-in for manage's server: what the order, goods and agent parts of the API share.
package com.fentelor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static com.fentelor.stubserver.Store.num;
import static com.fentelor.stubserver.Store.obj;
import static com.fentelor.stubserver.Store.str;

/**
 * Helpers of the order, goods and agent parts: handlers that answer data, request fields under
 * either spelling, state moves, merchants and stores, goods and items. Money is in cents.
 */
abstract class ManagePart extends ManageShared {
    private static int serial;

    ManagePart(ManageApi api, Store store) {
        super(api, store);
    }

    interface Handler {
        Object handle(Req r, JsonObject user, JsonObject body) throws Exception;
    }

    /** A signed-in path; a handler's answer that is not a reply already becomes ok(answer). */
    void on(String path, Handler h) {
        api.route(path, api.signedIn((r, user) -> {
            Object o = h.handle(r, user, r.json);
            return o instanceof JsonObject && ((JsonObject) o).has("success") && ((JsonObject) o).has("status")
                    ? (JsonObject) o : ok(o);
        }));
    }

    // ---- request fields ----

    /** The first of the names the request carries (query, form or JSON), as text; null if none. */
    static String text(Req r, String... names) {
        for (String n : names) {
            JsonElement e = r.json.get(n);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            String v = r.get(n);
            if (v != null) return v;
        }
        return null;
    }

    static Integer integer(Req r, String... names) {
        String v = text(r, names);
        try {
            return v == null || v.isEmpty() ? null : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The first of the named body fields that is a number, or null. */
    static Integer field(JsonObject o, String... names) {
        for (String n : names) if (o.has(n) && !o.get(n).isJsonNull()) return o.get(n).getAsInt();
        return null;
    }

    static JsonArray list(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** True when each named request field the request fills in equals the record's field. */
    static boolean same(Req r, JsonObject row, String... names) {
        for (String n : names) {
            String want = text(r, n);
            if (want != null && !want.isEmpty() && !want.equals(str(row, n))) return false;
        }
        return true;
    }

    /** The record's createTime against the request's startTime / endTime (dates, times or millis). */
    static boolean inTime(Req r, JsonObject row) {
        String at = day(str(row, "createTime")), from = day(text(r, "startTime", "startDate")),
                to = day(text(r, "endTime", "endDate"));
        return at == null || (from == null || at.compareTo(from) >= 0) && (to == null || at.compareTo(to) <= 0);
    }

    private static String day(String time) {
        if (time == null || time.isEmpty()) return null;
        if (time.matches("\\d{11,}")) return new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(Long.parseLong(time)));
        String digits = time.replaceAll("\\D", "");
        return digits.length() >= 8 ? digits.substring(0, 8) : null;
    }

    // ---- records ----

    static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String d : drop) c.remove(d);
        return c;
    }

    /** A new number such as CG202401011200000001: prefix, time, serial. */
    static String no(String prefix) {
        return prefix + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date())
                + String.format("%04d", ++serial);
    }

    /** The record's state field moves to {@code to} only from one of {@code from}. */
    static JsonObject move(JsonObject row, String field, int to, int... from) {
        if (row == null) return fail("记录不存在");
        for (int f : from) {
            if (num(row, field) == f) {
                row.addProperty(field, to);
                row.addProperty("modifyTime", Store.now());
                return null;
            }
        }
        return fail("当前状态不能进行该操作");
    }

    // ---- merchants ----

    JsonObject mch(String mchId) {
        return by(mchs, "mchId", mchId);
    }

    List<JsonObject> children(String mchId) {
        return mchs.find(m -> mchId.equals(str(m, "parentMchId")) && num(m, "delState") == 0);
    }

    List<JsonObject> storesOf(String mchId) {
        return stores.find(p -> mchId.equals(str(p, "mchId")) && num(p, "delState") == 0);
    }

    String posName(String posId) {
        JsonObject p = by(stores, "posId", posId);
        return p == null ? null : str(p, "posName");
    }

    /** Spends from the merchant's balance ("balance") or credit ("creditLimit" less "creditUsed"). */
    static String spend(JsonObject mch, boolean credit, long amount) {
        if (amount <= 0) return null;
        if (credit) {
            if (money(mch, "creditLimit") - money(mch, "creditUsed") < amount) return "可用信用额度不足";
            mch.addProperty("creditUsed", money(mch, "creditUsed") + amount);
        } else {
            if (money(mch, "balance") < amount) return "余额不足";
            mch.addProperty("balance", money(mch, "balance") - amount);
        }
        return null;
    }

    // ---- goods: SKUs (manage.skus) and the single items by SN (manage.sns) ----
    // An item's state: 0 in stock at mchId/posId, 1 on its way to toMchId/toPosId, 2 sold, 3 written off.
    // Its kind: 0 goods, 1 gift, 2 direct sale (bought out), 4 replenishment.

    Store.Table skus() {
        return store.table("manage.skus");
    }

    Store.Table sns() {
        return store.table("manage.sns");
    }

    JsonObject sku(String skuId) {
        return by(skus(), "skuId", skuId);
    }

    /** The price the merchant buys the SKU at: its seller's setting, else the platform price, +10% a level. */
    long priceFor(String mchId, String skuId) {
        JsonObject m = mch(mchId), sku = sku(skuId);
        if (sku == null) return 0;
        JsonObject set = store.table("manage.prices").first(p -> str(p, "subMchId").equals(mchId) && str(p, "skuId").equals(skuId));
        if (set != null) return money(set, "price");
        String parent = m == null ? null : str(m, "parentMchId");
        return parent == null || mch(parent) == null || str(mch(parent), "parentMchId") == null
                ? money(sku, "price") : priceFor(parent, skuId) * 11 / 10;
    }

    /** The items held in stock by the merchant (and store, when given). */
    List<JsonObject> held(String mchId, String posId, int kind) {
        return sns().find(s -> num(s, "state") == 0 && num(s, "kind") == kind && mchId.equals(str(s, "mchId"))
                && (posId == null || posId.isEmpty() || posId.equals(str(s, "posId"))));
    }

    /** Sends the items to a merchant: on their way until received. */
    static void send(List<JsonObject> items, String toMch, String toPos, int kind) {
        for (JsonObject s : items) {
            s.addProperty("fromMchId", str(s, "mchId"));
            s.addProperty("state", 1);
            s.addProperty("toMchId", toMch);
            s.addProperty("toPosId", toPos);
            s.addProperty("kind", kind);
        }
    }

    /** Takes the items sent to the merchant into its stock. */
    static void receive(List<JsonObject> items) {
        for (JsonObject s : items) {
            if (num(s, "state") != 1) continue;
            s.addProperty("mchId", str(s, "toMchId"));
            s.addProperty("posId", str(s, "toPosId"));
            s.addProperty("state", 0);
            s.addProperty("inTime", Store.now());
        }
    }

    static JsonObject statis(String countName, String moneyName, List<JsonObject> rows, String field) {
        return obj(countName, rows.size(), moneyName, sum(rows, field));
    }
}
