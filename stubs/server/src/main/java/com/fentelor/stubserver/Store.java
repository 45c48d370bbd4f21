// Stand-in for the apps' servers: the in-memory store that both APIs keep their records in.
package com.fentelor.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Tables of JSON records by id, uploaded files, issued SMS codes. The server answers one request
 * at a time, so nothing here is shared between threads.
 */
public final class Store {
    static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private int fileCount;

    /** One table, made on first use. */
    public Table table(String name) {
        return tables.computeIfAbsent(name, n -> new Table());
    }

    /** Records by id, in the order they were added. */
    public static final class Table {
        private final Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        private int nextId = 1;

        /** Stores the record under a new "id" (or the one it carries) and returns it. */
        public JsonObject add(JsonObject record) {
            int id = record.has("id") ? record.get("id").getAsInt() : nextId;
            nextId = Math.max(nextId, id + 1);
            record.addProperty("id", id);
            rows.put(id, record);
            return record;
        }

        public JsonObject get(int id) {
            return rows.get(id);
        }

        public JsonObject remove(int id) {
            return rows.remove(id);
        }

        public List<JsonObject> find(Predicate<JsonObject> test) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : rows.values()) {
                if (test.test(row)) found.add(row);
            }
            return found;
        }

        public JsonObject first(Predicate<JsonObject> test) {
            List<JsonObject> found = find(test);
            return found.isEmpty() ? null : found.get(0);
        }

        public List<JsonObject> all() {
            return new ArrayList<>(rows.values());
        }
    }

    /** A page of the list in the shape of the apps' PageBean; page counts from 1. */
    public static JsonObject page(List<JsonObject> all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 10;
        int from = Math.min((page - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        JsonArray records = new JsonArray();
        for (JsonObject row : all.subList(from, to)) records.add(row);
        return obj("current", page, "size", size, "total", all.size(),
                "pages", (all.size() + size - 1) / size, "records", records,
                "searchCount", true, "orders", new JsonArray());
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** Keeps an uploaded file; the answer is its path under the server's root ("files/..."). */
    public String saveFile(String name, byte[] data) {
        String safe = name == null ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "files/" + (++fileCount) + "-" + safe;
        files.put(path, data);
        return path;
    }

    public byte[] file(String path) {
        return files.get(path);
    }

    /** Issues a new 6-digit code for the mobile and writes it to the log. */
    public String issueCode(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        StubServer.log("SMS code for " + mobile + ": " + code);
        return code;
    }

    public String lastCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** True when the code is the one issued to the mobile; a used code is spent. */
    public boolean checkCode(String mobile, String code, boolean spend) {
        boolean ok = code != null && code.equals(smsCodes.get(mobile));
        if (ok && spend) smsCodes.remove(mobile);
        return ok;
    }

    public static String token() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** {@code obj("a", 1, "b", "x")}: a JSON object from name / value pairs. */
    public static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], tree(pairs[i + 1]));
        return o;
    }

    static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        return GSON.toJsonTree(value);
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double dbl(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }
}
