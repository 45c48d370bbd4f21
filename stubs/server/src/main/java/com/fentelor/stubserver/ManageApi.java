// Stand-in for manage's server: the HttpService paths under /app/ that this server answers.
package com.fentelor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.fentelor.stubserver.Store.array;
import static com.fentelor.stubserver.Store.num;
import static com.fentelor.stubserver.Store.obj;
import static com.fentelor.stubserver.Store.str;

/**
 * manage's API. Replies are BaseModel {status, msg, data, success}; a signed-in call carries the
 * token of guest/login in the Authorization header. One token per user: a newer login retires
 * the older one, whose calls then get status 9 (logged in elsewhere).
 * To add a path, put a handler into {@link #routes} (path as in HttpService, without "/app/").
 */
final class ManageApi {
    /** The password of every seeded account. */
    static final String PASSWORD = "123456";
    /** The app's Constants.SECRETKEY: login and password bodies are AES/ECB/PKCS5Padding, Base64. */
    static final String SECRET_KEY = "YOUR_SECRET_KEY!";
    static final int OK = 200, FAILED = 500, NOT_SIGNED_IN = 401, ELSEWHERE = 9;

    final Map<String, StubServer.Route> routes = new HashMap<>();
    private final Store.Table users, mchs, stores, versions, cfgs, devices;
    /** token -> user id, and user id -> its current token */
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<Integer, String> currentToken = new HashMap<>();
    private final Store store;
    private ManageOrderApi orders;
    private ManageFundsApi funds;

    ManageApi(Store store) {
        this.store = store;
        users = store.table("manage.users");
        mchs = store.table("manage.mchs");
        stores = store.table("manage.pos");
        versions = store.table("manage.versions");
        cfgs = store.table("manage.cfgs");
        devices = store.table("manage.devices");
        seed();

        routes.put("guest/login", r -> {
            JsonObject body = r.json.has("inputData") ? decrypt(r.text("inputData")) : r.json;
            if (body == null) return fail("登录信息无法解密");
            JsonObject user = findUser(str(body, "username"));
            if (user == null || !str(user, "password").equals(str(body, "password"))) {
                return fail("用户名或密码错误");
            }
            return ok(signIn(user));
        });
        routes.put("guest/sendLoginCode", r -> {
            JsonObject user = byMobile(r.text("mobile"));
            if (user == null) return fail("该手机号未注册");
            store.issueCode(r.text("mobile"));
            return done("验证码已发送");
        });
        routes.put("guest/login/byCode", r -> loginByCode(r, false));
        routes.put("guest/login/salesUser/byCode", r -> loginByCode(r, true));
        // WeChat's code exchange is not rebuilt: the code names the openId of a WeChat account (manage.wechatAccounts)
        routes.put("guest/login/salesUser/wechat", r -> {
            JsonObject account = store.table("manage.wechatAccounts").first(w -> r.text("code").equals(str(w, "openId")));
            return account == null ? fail("该微信未绑定账号") : ok(signIn(byUserId(str(account, "userId"))));
        });
        routes.put("guest/requestResetPassword", r -> {
            JsonObject user = findUser(r.text("username"));
            if (user == null || str(user, "mobile") == null) return fail("账号不存在");
            store.issueCode(str(user, "mobile"));
            return ok(str(user, "mobile"));
        });
        routes.put("guest/checkResetPasswordCode", r -> store.checkCode(r.text("mobile"), r.text("inputCode"), false)
                ? done("验证成功") : fail("验证码错误"));
        routes.put("guest/resetPassword", r -> {
            JsonObject user = findUser(r.text("username"));
            if (user == null) return fail("账号不存在");
            if (!store.checkCode(str(user, "mobile"), r.text("inputCode"), true)) return fail("验证码错误");
            user.addProperty("password", r.text("password"));
            return done("密码重置成功");
        });
        routes.put("guest/logout", r -> {
            Integer userId = sessions.remove(String.valueOf(r.header("Authorization")));
            if (userId != null) currentToken.remove(userId);
            return done("退出成功");
        });
        routes.put("guest/getSoftwareUpdateVersion", r -> {
            int current = r.integer("currentVersionNum", 0);
            int type = r.integer("softwareType", 0);
            List<JsonObject> newer = versions.find(v -> num(v, "softwareType") == type && num(v, "versionNum") > current);
            newer.sort((a, b) -> num(b, "versionNum") - num(a, "versionNum"));
            JsonArray out = new JsonArray();
            for (JsonObject v : newer) {
                JsonObject bean = v.deepCopy(); // the file's URL on this server, as the app reached it
                bean.addProperty("downloadUrl", ManageShared.url(r, str(v, "downloadUrl")));
                out.add(bean);
            }
            return ok(out);
        });
        routes.put("member/specialCfg/getSpecialCfgByKey", signedIn((r, user) -> ok(array(cfgs.find(c ->
                str(c, "cfgKey0").equals(r.get("cfgKey0"))
                        && (r.get("cfgKey1") == null || str(c, "cfgKey1").equals(r.get("cfgKey1"))))))));
        routes.put("umeng/addDeviceInfo", signedIn((r, user) -> {
            String token = r.text("deviceToken");
            devices.find(d -> token.equals(str(d, "deviceToken"))).forEach(d -> devices.remove(num(d, "id")));
            devices.add(obj("deviceToken", token, "userId", str(user, "userId"), "mchId", str(user, "mchId"),
                    "osType", 1, "createTime", Store.now()));
            return done("添加成功");
        }));
        routes.put("member/pos/businessUser/list", signedIn((r, user) -> {
            // POST: SalesManStoreReq {roleId, userId} in the body; GET: userId in the query
            JsonObject who = r.get("userId") == null ? user : byUserId(r.get("userId"));
            if (who == null) return fail("用户不存在");
            return ok(array(storesOf(who)));
        }));
        routes.put("member/businessUser/modifyPassword", signedIn((r, user) -> {
            JsonObject body = r.json.has("inputData") ? decrypt(r.text("inputData")) : r.json;
            if (body == null) return fail("密码信息无法解密");
            String ori = str(body, "oriPassword");
            boolean first = num(user, "isFirst") == 1 && (ori == null || ori.isEmpty());
            if (!first && !str(user, "password").equals(ori)) return fail("原密码错误");
            user.addProperty("password", str(body, "newPassword"));
            user.addProperty("isFirst", 0);
            user.addProperty("modifyTime", Store.now());
            return done("密码修改成功");
        }));
        routes.put("member/mch/getUserInfo", signedIn((r, user) -> {
            JsonObject mch = mchOf(user);
            JsonObject info = mch.deepCopy();
            JsonObject pos = r.get("posId") == null ? null : stores.first(p -> r.get("posId").equals(str(p, "posId")));
            if (pos != null) {
                for (String f : new String[]{"province", "city", "area", "detailAddr"}) info.add(f, pos.get(f));
                info.add("mchName", pos.get("posName"));
            }
            if (java.util.Collections.disjoint(roles(user), List.of(1, 3, 6))) { // not the merchant's admin: its own contact
                info.addProperty("contactUser", str(user, "name"));
                info.addProperty("contactPhone", str(user, "mobile"));
            }
            return ok(info);
        }));
        funds = new ManageFundsApi(this, store);
        new ManagePeopleApi(this, store);
        new ManageHomeApi(this, store);
        new ManageGoodsApi(this, store);
        new ManageAgentApi(this, store);
        orders = new ManageOrderApi(this, store);
    }

    /** Adds a path answered by another part of the API: two handlers for one path are a mistake. */
    void route(String path, StubServer.Route handler) {
        if (routes.putIfAbsent(path, handler) != null) throw new IllegalStateException("two handlers for " + path);
    }

    /** Marks manage's retail or batch order (ManageOrderApi), deposit or prepayment (ManageFundsApi) with this number paid. */
    boolean markPaid(String orderNo) {
        return orders.markPaid(orderNo) || funds.markPaid(orderNo);
    }

    void publishVersion(int versionNum, String version, String versionDesc, int recommend) {
        String apk = store.saveFile("manage-" + version + ".apk", ("manage " + version).getBytes(StandardCharsets.UTF_8));
        versions.add(obj("versionNum", versionNum, "version", version, "versionDesc", versionDesc,
                "versionSize", "1", "recommend", recommend, "softwareType", 0,
                "downloadUrl", apk, "createTime", System.currentTimeMillis(),
                "modifyTime", System.currentTimeMillis()));
    }

    // ---- sign-in ----

    private JsonElement loginByCode(Req r, boolean salesAssistant) {
        JsonObject user = byMobile(r.text("mobile"));
        if (user == null) return fail("该手机号未注册");
        if (!store.checkCode(r.text("mobile"), r.text("inputCode"), true)) return fail("验证码错误");
        if (salesAssistant && !roles(user).contains(16)) return fail("该账号不是销售助理");
        return ok(signIn(user));
    }

    /** LoginResponseBean {authToken, businessUser, roleIdSet, mch}; retires the user's older token. */
    private JsonObject signIn(JsonObject user) {
        int id = num(user, "id");
        String old = currentToken.get(id);
        String token = Store.token();
        currentToken.put(id, token);
        sessions.put(token, id);
        if (old != null) sessions.put(old, -id); // still known, so its calls hear "logged in elsewhere"
        JsonObject businessUser = user.deepCopy();
        businessUser.remove("password");
        return obj("authToken", token, "businessUser", businessUser, "roleIdSet", user.get("roleIdSet"),
                "mch", mchOf(user));
    }

    interface SignedIn {
        JsonElement handle(Req r, JsonObject user) throws Exception;
    }

    /** A handler that runs only for the token of the current login. */
    StubServer.Route signedIn(SignedIn handler) {
        return r -> {
            Integer id = sessions.get(String.valueOf(r.header("Authorization")));
            if (id == null) return reply(NOT_SIGNED_IN, "请先登录", null);
            if (id < 0) return reply(ELSEWHERE, "您的账号已在其他设备登录", null);
            return handler.handle(r, users.get(id));
        };
    }

    private static JsonObject decrypt(String inputData) {
        try {
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = aes.doFinal(Base64.getMimeDecoder().decode(inputData));
            return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            StubServer.log("cannot decrypt inputData: " + e);
            return null;
        }
    }

    // ---- lookups ----

    JsonObject findUser(String name) {
        if (name == null) return null;
        return users.first(u -> name.equals(str(u, "userId")) || name.equals(str(u, "mobile")));
    }

    JsonObject byMobile(String mobile) {
        return users.first(u -> mobile.equals(str(u, "mobile")));
    }

    JsonObject byUserId(String userId) {
        return users.first(u -> userId.equals(str(u, "userId")));
    }

    JsonObject mchOf(JsonObject user) {
        return mchs.first(m -> str(m, "mchId").equals(str(user, "mchId")));
    }

    List<JsonObject> storesOf(JsonObject user) {
        int id = num(user, "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : stores.all()) {
            boolean in = false;
            for (JsonElement u : p.getAsJsonArray("userIds")) in |= u.getAsInt() == id;
            if (!in) continue;
            JsonObject bean = p.deepCopy();
            bean.remove("userIds");
            bean.addProperty("userInPos", true);
            out.add(bean);
        }
        return out;
    }

    static List<Integer> roles(JsonObject user) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : user.getAsJsonArray("roleIdSet")) out.add(e.getAsInt());
        return out;
    }

    // ---- replies ----

    static JsonObject reply(int status, String msg, Object data) {
        return obj("status", status, "msg", msg, "data", data, "success", status == OK);
    }

    static JsonObject ok(Object data) {
        return reply(OK, "操作成功", data);
    }

    /** An action's reply: its message, also as data (the BaseModel<String> calls). */
    static JsonObject done(String msg) {
        return reply(OK, msg, msg);
    }

    static JsonObject fail(String msg) {
        return reply(FAILED, msg, null);
    }

    // ---- seed ----

    /** One account per role the app tells apart (Constants.ROLE_*), in three merchants. */
    private void seed() {
        mch("mplat", 0, null, "总平台", "平台管理员");
        mch("m1001", 1, "mplat", "示例代理商", "代理商联系人");
        mch("p2001", 2, "m1001", "示例零售商", "零售商联系人");
        Object[][] accounts = {
                // userId, mobile, name, role, mchId
                {"admin", "13800000001", "平台管理员", 1, "mplat"},
                {"psales", "13800000002", "平台销售", 2, "mplat"},
                {"agent", "13800000003", "代理商管理员", 3, "m1001"},
                {"asales", "13800000004", "代理商销售", 4, "m1001"},
                {"store", "13800000005", "门店员工", 5, "m1001"},
                {"retailer", "13800000006", "零售商管理员", 6, "p2001"},
                {"warehouse", "13800000007", "仓库管理员", 7, "p2001"},
                {"finance", "13800000009", "平台财务", 9, "mplat"},
                {"service", "13800000010", "平台客服", 10, "mplat"},
                {"ecom", "13800000011", "电商运营", 11, "mplat"},
                {"ops", "13800000012", "平台运营", 12, "mplat"},
                {"market", "13800000014", "市场运营", 14, "mplat"},
                {"pickup", "13800000015", "提货仓库人员", 15, "m1001"},
                {"assistant", "13800000016", "销售助理", 16, "m1001"},
                {"clerk", "13800000017", "店员", 17, "m1001"},
                {"nofunds", "10000000000", "平台管理员(无资金)", 1, "mplat"},
                {"firstlogin", "13800000018", "首次登录门店员工", 5, "m1001"},
        };
        for (Object[] a : accounts) {
            JsonArray roleIds = new JsonArray();
            roleIds.add((Integer) a[3]);
            users.add(obj("userId", a[0], "mobile", a[1], "name", a[2], "roleIdSet", roleIds, "mchId", a[4],
                    "password", PASSWORD, "isFirst", "firstlogin".equals(a[0]) ? 1 : 0, "createTime", "2024-01-01 09:00:00",
                    "modifyTime", "2024-01-01 09:00:00", "creid", null, "cretype", 0, "delState", 0));
        }
        pos("P1001A", "代理商一号店", "m1001", "store", "clerk", "firstlogin");
        pos("P1001B", "代理商二号店", "m1001", "store", "clerk");
        pos("P2001A", "零售商门店", "p2001", "retailer");
        cfgs.add(obj("cfgKey0", "grayscale_update_user", "cfgKey1", "0", "cfgDesc", "灰度更新用户",
                "cfgValue", "{\"users\":[],\"hotFixUsers\":[]}", "createTime", "2024-01-01 09:00:00",
                "modifyTime", "2024-01-01 09:00:00"));
        cfgs.add(obj("cfgKey0", "retail_refund_reason", "cfgDesc", "零售退款原因",
                "cfgValue", "[{\"id\":1,\"value\":\"商品质量问题\"},{\"id\":2,\"value\":\"其他\"}]"));
    }

    private void mch(String mchId, int mchType, String parent, String name, String contact) {
        ManageShared.locate(mchs, mchs.add(obj("mchId", mchId, "mchType", mchType, "parentMchId", parent,
                "supportService", "00", "partnerLevel", null, "partnerInviteType", null,
                "mchName", name, "contactUser", contact, "contactPhone", "13900000000", "province", "广东省",
                "city", "深圳市", "area", "南山区", "detailAddr", "科技园1号", "accountName", name,
                "accountState", 1, "backUrl", "", "headUrl", "", "bankId", "", "bankName", "", "bid", 0,
                "creid", "", "saleCity", "深圳市", "saleProvince", "广东省", "salesId", "", "salesName", "平台销售")));
    }

    private void pos(String posId, String name, String mchId, String... userIds) {
        JsonArray ids = new JsonArray();
        for (String u : userIds) ids.add(num(byUserId(u), "id"));
        stores.add(obj("posId", posId, "posName", name, "mchId", mchId, "province", "广东省", "city", "深圳市",
                "area", "南山区", "detailAddr", name + "地址", "latitude", 22.54, "longitude", 113.95,
                "addrComplete", true, "posAssistantAmount", 0, "createTime", "2024-01-01 09:00:00",
                "modifyTime", "2024-01-01 09:00:00", "delState", 0, "userIds", ids));
    }

    List<String> accountList() {
        List<String> out = new ArrayList<>();
        for (JsonObject u : users.all()) {
            out.add(str(u, "userId") + " / " + str(u, "mobile") + "  role " + u.get("roleIdSet") + "  " + str(u, "name")
                    + (num(u, "isFirst") == 1 ? "  (first login)" : ""));
        }
        return out;
    }
}
