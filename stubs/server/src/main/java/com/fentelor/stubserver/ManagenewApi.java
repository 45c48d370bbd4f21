// Stand-in for managenew's server: the ApiHttp paths under its HOST.
package com.fentelor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.fentelor.stubserver.Store.dbl;
import static com.fentelor.stubserver.Store.num;
import static com.fentelor.stubserver.Store.obj;
import static com.fentelor.stubserver.Store.str;

/**
 * managenew's API: GET parameters in the query, POST ones as a form; every signed-in call sends
 * userName, deviceType and the token of /api/login. Replies carry both errorCode (0 = done) and
 * success, since the app reads one or the other; field names are those of the app's models.
 */
final class ManagenewApi {
    /** The password of the seeded accounts. */
    static final String PASSWORD = "123456";
    static final int EXPIRED = 113;
    private static final String[] ORDER_STATES = {"未支付", "已支付", "已审核", "发货中", "已发货", "已收货"};
    private static final String[] AUDIT_STATES = {"未审核", "已审核", "未通过"};
    /** An 8x8 grey PNG: the placeholder picture of the seeded products. */
    private static final String PLACEHOLDER_PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOYsOIAVsQwtCQAL6d+ARa4ozcAAAAASUVORK5CYII=";

    final Map<String, StubServer.Route> routes = new HashMap<>();
    private final Store store;
    private final Store.Table users, addresses, customers, customerAddresses, banks, products, orders, versions, uploads;
    private final Map<String, Integer> sessions = new HashMap<>();

    ManagenewApi(Store store) {
        this.store = store;
        users = store.table("managenew.users");
        addresses = store.table("managenew.addresses");
        customers = store.table("managenew.customers");
        customerAddresses = store.table("managenew.customerAddresses");
        banks = store.table("managenew.banks");
        products = store.table("managenew.products");
        orders = store.table("managenew.orders");
        versions = store.table("managenew.versions");
        uploads = store.table("managenew.uploads");
        seed();

        routes.put("/api/login", r -> {
            JsonObject u = users.first(x -> str(x, "userName").equals(r.get("userName")));
            if (u == null || !str(u, "password").equals(r.get("password"))) return fail(1, "用户名或密码错误");
            String token = Store.token();
            sessions.values().remove(num(u, "id")); // one token per account: the older one expires
            sessions.put(token, num(u, "id"));
            return ok("登录成功", obj("userName", str(u, "userName"), "nickName", str(u, "nickName"),
                    "roleId", num(u, "roleId"), "roleName", str(u, "roleName"), "token", token,
                    "deviceType", r.integer("deviceType", 2), "departmentId", null, "departmentName", null,
                    "dutyId", null, "dutyName", null));
        });
        signedIn("/api/logout", (r, u) -> {
            sessions.remove(r.get("token"));
            return ok("退出成功", null);
        });
        signedIn("/api/user/modifyPassword", (r, u) -> {
            if (!str(u, "password").equals(r.get("oldPassword"))) return fail(1, "原密码错误");
            u.addProperty("password", r.text("newPassword"));
            return ok("密码修改成功", null);
        });
        signedIn("/api/merchant/view", (r, u) -> list(Collections.singletonList(pick(u, "id", "userName",
                "merchantName", "merchantNickName", "nickNamePhoneNumber", "merchantState", "merchantStateText",
                "salesManId", "salesManIdText", "depositRemain", "goldcoinRemain", "goldcoinTotal"))));
        signedIn("/api/merchant/userView", (r, u) -> list(Collections.singletonList(pick(u, "id", "userName",
                "merchantName", "merchantNickName", "nickNamePhoneNumber", "salesManId", "salesManIdText"))));
        signedIn("/api/merchant/userView/editSave", (r, u) -> {
            if (r.integer("id", -1) != num(u, "id")) return fail(1, "账号不存在");
            u.addProperty("merchantNickName", r.text("merchantNickName"));
            u.addProperty("nickNamePhoneNumber", r.text("nickNamePhoneNumber"));
            return ok("保存成功", null);
        });

        // own ship-to addresses, and each customer's
        signedIn("/api/merchant/address/list", (r, u) -> list(byDefault(addresses.find(mine(u)), "defaultAddress")));
        signedIn("/api/merchant/address/edit", (r, u) -> detail(owned(addresses, r, mine(u))));
        signedIn("/api/merchant/address/addSave", (r, u) -> {
            JsonObject a = address(r, new JsonObject());
            a.addProperty("merchantId", num(u, "id"));
            saveDefault(addresses, addresses.find(mine(u)), addresses.add(a), "defaultAddress");
            return ok("添加成功", null);
        });
        signedIn("/api/merchant/address/editSave", (r, u) -> {
            JsonObject a = owned(addresses, r, mine(u));
            if (a == null) return fail(1, "地址不存在");
            saveDefault(addresses, addresses.find(mine(u)), address(r, a), "defaultAddress");
            return ok("保存成功", null);
        });
        signedIn("/api/merchant/address/delete", (r, u) -> delete(addresses, r, mine(u)));
        signedIn("/api/merchant/customer/address/list", (r, u) -> {
            JsonObject c = customers.get(r.integer("customerId", -1));
            if (c == null || num(c, "merchantId") != num(u, "id")) return fail(1, "客户不存在");
            return list(byDefault(customerAddresses.find(ofCustomer(num(c, "id"))), "defaultAddress"));
        });
        signedIn("/api/merchant/customer/address/edit", (r, u) -> detail(owned(customerAddresses, r, ofMyCustomers(u))));
        signedIn("/api/merchant/customer/address/addSave", (r, u) -> {
            JsonObject c = customers.get(r.integer("customerId", -1));
            if (c == null || num(c, "merchantId") != num(u, "id")) return fail(1, "客户不存在");
            JsonObject a = address(r, new JsonObject());
            a.addProperty("merchantId", num(u, "id"));
            a.addProperty("customerId", num(c, "id"));
            saveDefault(customerAddresses, customerAddresses.find(ofCustomer(num(c, "id"))), customerAddresses.add(a),
                    "defaultAddress");
            return ok("添加成功", null);
        });
        signedIn("/api/merchant/customer/address/editSave", (r, u) -> {
            // the app sends customerId "null" here: the address keeps its customer
            JsonObject a = owned(customerAddresses, r, ofMyCustomers(u));
            if (a == null) return fail(1, "地址不存在");
            saveDefault(customerAddresses, customerAddresses.find(ofCustomer(num(a, "customerId"))), address(r, a),
                    "defaultAddress");
            return ok("保存成功", null);
        });
        signedIn("/api/merchant/customer/address/delete", (r, u) -> delete(customerAddresses, r, ofMyCustomers(u)));

        // customers
        signedIn("/api/merchant/customer/list", (r, u) -> list(customers.find(c -> num(c, "merchantId") == num(u, "id")
                && str(c, "customerName").contains(r.text("customerName")))));
        signedIn("/api/merchant/customer/addSave", (r, u) -> {
            customers.add(obj("merchantId", num(u, "id"), "customerName", r.text("customerName"),
                    "companyName", r.text("companyName"), "nickName", r.text("nickName"),
                    "weiXinNo", r.text("weiXinNo"), "phoneNumber", r.text("phoneNumber")));
            return ok("添加成功", null);
        });
        signedIn("/api/merchant/customer/delete", (r, u) -> {
            JsonObject c = owned(customers, r, mine(u));
            if (c != null) customerAddresses.find(ofCustomer(num(c, "id"))).forEach(a -> customerAddresses.remove(num(a, "id")));
            return delete(customers, r, mine(u));
        });

        // bank accounts
        signedIn("/api/merchant/bank/list", (r, u) -> list(byDefault(banks.find(mine(u)), "defaultAccount")));
        signedIn("/api/merchant/bank/edit", (r, u) -> detail(owned(banks, r, mine(u))));
        signedIn("/api/merchant/bank/addSave", (r, u) -> {
            JsonObject b = bank(r, obj("merchantId", num(u, "id")));
            saveDefault(banks, banks.find(mine(u)), banks.add(b), "defaultAccount");
            return ok("添加成功", null);
        });
        signedIn("/api/merchant/bank/editSave", (r, u) -> {
            JsonObject b = owned(banks, r, mine(u));
            if (b == null) return fail(1, "账户不存在");
            saveDefault(banks, banks.find(mine(u)), bank(r, b), "defaultAccount");
            return ok("保存成功", null);
        });
        signedIn("/api/merchant/bank/delete", (r, u) -> delete(banks, r, mine(u)));

        // deposit transfers and gold-coin top-ups: filed here, audited by the platform (the audit hook)
        for (String kind : new String[]{"deposit", "goldcoin"}) {
            Store.Table payments = store.table("managenew." + kind);
            Store.Table records = store.table("managenew." + kind + "Records");
            signedIn("/api/" + kind + "/list", (r, u) -> list(newestFirst(payments.find(p -> num(p, "merchantId") == num(u, "id")
                    && str(p, "payDate").startsWith(r.text("payDate"))
                    && (r.get("auditState") == null || num(p, "auditState") == r.integer("auditState", -1))))));
            signedIn("/api/" + kind + "/view", (r, u) -> detail(owned(payments, r, mine(u))));
            signedIn("/api/" + kind + ("deposit".equals(kind) ? "/addSave" : "/addsave"), (r, u) -> {
                double amount;
                try {
                    amount = Double.parseDouble(r.text("payAmount"));
                } catch (NumberFormatException e) {
                    return fail(1, "付款金额不正确");
                }
                payments.add(obj("merchantId", num(u, "id"), "payDate", r.text("payDate"), "payAmount", money(amount),
                        "payNickName", r.text("payNickName"), "payPhoneNumber", r.text("payPhoneNumber"),
                        "payBank", r.text("payBank"), "payPic", r.text("payPic"), "payRemark", r.text("payRemark"),
                        "auditState", 0, "auditStateText", AUDIT_STATES[0], "auditNickName", "", "auditTime", "",
                        "auditRemark", "", "canDeleteData", 1, "canEditData", 1));
                return ok("提交成功，等待审核", null);
            });
            signedIn("/api/" + kind + "/recordlist", (r, u) -> list(newestFirst(records.find(mine(u)))));
        }

        // products and orders (purchase orders, and sales orders to a customer)
        signedIn("/api/order/product/list", (r, u) -> list(products.all()));
        signedIn("/api/order/sale/product/list", (r, u) -> list(products.all()));
        signedIn("/api/order/addOrder", (r, u) -> addOrder(r, u, false));
        signedIn("/api/order/sale/addOrder", (r, u) -> addOrder(r, u, true));
        signedIn("/api/order/list", (r, u) -> orderList(r, u, false));
        signedIn("/api/order/sale/list", (r, u) -> orderList(r, u, true));
        signedIn("/api/order/orderView", (r, u) -> orderView(r, u, false));
        signedIn("/api/order/sale/orderView", (r, u) -> orderView(r, u, true));
        signedIn("/api/order/pay", (r, u) -> {
            JsonObject o = orders.get(r.integer("orderId", -1));
            if (o == null || num(o, "merchantId") != num(u, "id")) return fail(1, "订单不存在");
            if (num(o, "orderState") != 0) return fail(1, "订单已支付");
            // The payment itself is not rebuilt: the order stays unpaid until the run marks it paid.
            return ok("支付请求已提交", null);
        });

        signedIn("/api/version/latest", (r, u) -> {
            JsonObject latest = null;
            for (JsonObject v : versions.find(v -> num(v, "appType") == r.integer("AppType", 0))) {
                if (latest == null || num(v, "versionCode") > num(latest, "versionCode")) latest = v;
            }
            return latest == null ? fail(1, "没有版本信息") : ok("", latest);
        });
        // SM.uploadFile: multipart part "file"; the answer's filePath is relative to HOST
        signedIn("/api/file/upload", (r, u) -> {
            byte[] data = r.files.get("file");
            if (data == null) return fail(1, "没有文件");
            String path = store.saveFile(r.fileNames.get("file"), data);
            JsonObject f = uploads.add(obj("fileName", r.fileNames.get("file"), "filePath", path, "fileSize", data.length,
                    "remark", "", "thumbPicPath", path, "merchantId", num(u, "id")));
            JsonArray list = new JsonArray();
            list.add(f);
            return ok("上传成功", list);
        });
    }

    // ---- orders ----

    private JsonElement addOrder(Req r, JsonObject u, boolean sale) {
        JsonObject customer = null, address;
        if (sale) {
            customer = customers.get(r.integer("customerId", -1));
            if (customer == null || num(customer, "merchantId") != num(u, "id")) return fail(1, "请选择客户");
            address = customerAddresses.get(r.integer("address", -1));
            if (address == null || num(address, "customerId") != num(customer, "id")) return fail(1, "请选择地址");
        } else {
            address = addresses.get(r.integer("address", -1));
            if (address == null || num(address, "merchantId") != num(u, "id")) return fail(1, "请选择地址");
        }
        JsonArray items = new JsonArray();
        int count = 0;
        double total = 0;
        for (JsonElement e : JsonParser.parseString(r.text("orderItem").isEmpty() ? "[]" : r.text("orderItem")).getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = products.get(num(line, "productId"));
            int n = num(line, "itemCount");
            if (p == null || n <= 0) continue;
            double price = dbl(p, "firstLevelPrice");
            items.add(obj("id", items.size() + 1, "productId", num(p, "id"), "productName", str(p, "productName"),
                    "specificationName", str(p, "specificationIdText"), "productPic", str(p, "productPic"),
                    "unitPrice", price, "itemCount", n, "totalPrice", price * n));
            count += n;
            total += price * n;
        }
        if (items.size() == 0) return fail(1, "请选择需要采购的商品");
        String time = Store.now();
        JsonObject o = orders.add(obj("sale", sale, "merchantId", num(u, "id"), "merchantName", str(u, "merchantName"),
                "orderTime", time, "orderState", 0, "orderStateText", ORDER_STATES[0],
                "address", num(address, "id"), "addressText", str(address, "address"),
                "receiverName", str(address, "nickName"), "receiverPhoneNum", str(address, "phoneNumber"),
                "customerId", customer == null ? null : num(customer, "id"),
                "customerName", customer == null ? "" : str(customer, "customerName"),
                "totalItemCount", count, "totalPrice", total, "canDeleteData", 0, "orderItem", items));
        o.addProperty("orderNo", (sale ? "S" : "P") + time.replaceAll("\\D", "") + num(o, "id"));
        return ok("下单成功", obj("id", num(o, "id"), "orderNo", str(o, "orderNo")));
    }

    private JsonElement orderList(Req r, JsonObject u, boolean sale) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : newestFirst(orders.find(o -> num(o, "merchantId") == num(u, "id")
                && o.get("sale").getAsBoolean() == sale
                && str(o, "orderNo").contains(r.text("orderNo"))
                && str(o, "orderTime").startsWith(r.text("orderTime"))
                && (r.get("orderState") == null || num(o, "orderState") == r.integer("orderState", -1))))) {
            JsonObject row = pick(o, "id", "orderNo", "orderTime", "orderState", "orderStateText", "address",
                    "addressText", "canDeleteData", "customerName", "totalItemCount");
            row.addProperty("totalPrice", money(dbl(o, "totalPrice")));
            rows.add(row);
        }
        return list(rows);
    }

    private JsonElement orderView(Req r, JsonObject u, boolean sale) {
        JsonObject o = orders.get(r.integer("orderId", -1));
        if (o == null || num(o, "merchantId") != num(u, "id") || o.get("sale").getAsBoolean() != sale) {
            return fail(1, "订单不存在");
        }
        return ok("", o);
    }

    /** The run's own call: the order is paid. */
    boolean markPaid(String orderNo) {
        JsonObject o = orders.first(x -> orderNo.equals(str(x, "orderNo")));
        if (o == null || num(o, "orderState") != 0) return false;
        setState(o, 1);
        return true;
    }

    private static void setState(JsonObject o, int state) {
        o.addProperty("orderState", state);
        o.addProperty("orderStateText", ORDER_STATES[state]);
    }

    // ---- audits and versions (the platform's side, through the test hooks) ----

    boolean audit(String kind, int id, boolean pass, String remark) {
        if (!"deposit".equals(kind) && !"goldcoin".equals(kind)) return false;
        JsonObject p = store.table("managenew." + kind).get(id);
        if (p == null || num(p, "auditState") != 0) return false;
        String time = Store.now();
        p.addProperty("auditState", pass ? 1 : 2);
        p.addProperty("auditStateText", AUDIT_STATES[pass ? 1 : 2]);
        p.addProperty("auditNickName", "平台财务");
        p.addProperty("auditTime", time);
        p.addProperty("auditRemark", remark);
        p.addProperty("canDeleteData", 0);
        p.addProperty("canEditData", 0);
        if (pass) {
            JsonObject u = users.get(num(p, "merchantId"));
            credit(u, kind, dbl(p, "payAmount"), str(p, "payBank"), time, remark);
        }
        return true;
    }

    /** Adds to the balance and writes the flow record (DRData) that the capital-flow screen lists. */
    private void credit(JsonObject u, String kind, double amount, String bank, String time, String remark) {
        String balance = kind + "Remain";
        double after = dbl(u, balance) + amount;
        u.addProperty(balance, after);
        if ("goldcoin".equals(kind)) u.addProperty("goldcoinTotal", dbl(u, "goldcoinTotal") + amount);
        store.table("managenew." + kind + "Records").add(obj("merchantId", num(u, "id"), "payAmount", money(amount),
                "serviceType", 1, "serviceTypeText", "deposit".equals(kind) ? "保证金转账" : "金币充值",
                "depositRemain", money(dbl(u, "depositRemain")), "goldcoinRemain", money(dbl(u, "goldcoinRemain")),
                "payBank", bank, "orderNo", "", "auditTime", time, "auditRemark", remark));
    }

    void publishVersion(int versionCode, String versionName, String updateLog) {
        String apk = store.saveFile("managenew-" + versionName + ".apk",
                ("managenew " + versionName).getBytes(StandardCharsets.UTF_8));
        versions.add(version(versionCode, versionName, updateLog, apk));
    }

    private static JsonObject version(int code, String name, String log, String file) {
        return obj("versionCode", code, "versionName", name, "updateLog", log, "appFilePath", file, "appType", 0,
                "appTypeText", "安卓", "versionDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    // ---- helpers ----

    interface SignedIn {
        JsonElement handle(Req r, JsonObject user) throws Exception;
    }

    /** A path that runs only for a current token of the named user; otherwise errorCode 113. */
    private void signedIn(String path, SignedIn handler) {
        routes.put(path, r -> {
            Integer id = sessions.get(r.text("token"));
            JsonObject u = id == null ? null : users.get(id);
            if (u == null || !str(u, "userName").equals(r.get("userName"))) return fail(EXPIRED, "登录过期,请重新登录");
            return handler.handle(r, u);
        });
    }

    private static java.util.function.Predicate<JsonObject> mine(JsonObject u) {
        return x -> num(x, "merchantId") == num(u, "id");
    }

    private static java.util.function.Predicate<JsonObject> ofCustomer(int customerId) {
        return x -> num(x, "customerId") == customerId;
    }

    private java.util.function.Predicate<JsonObject> ofMyCustomers(JsonObject u) {
        return x -> {
            JsonObject c = customers.get(num(x, "customerId"));
            return c != null && num(c, "merchantId") == num(u, "id");
        };
    }

    /** The record named by the "id" parameter, when it passes the owner test. */
    private static JsonObject owned(Store.Table table, Req r, java.util.function.Predicate<JsonObject> owner) {
        JsonObject row = table.get(r.integer("id", -1));
        return row != null && owner.test(row) ? row : null;
    }

    private static JsonElement delete(Store.Table table, Req r, java.util.function.Predicate<JsonObject> owner) {
        JsonObject row = owned(table, r, owner);
        if (row == null) return fail(1, "记录不存在");
        table.remove(num(row, "id"));
        return ok("删除成功", null);
    }

    private static JsonObject address(Req r, JsonObject a) {
        a.addProperty("nickName", r.text("nickName"));
        a.addProperty("phoneNumber", r.text("phoneNumber"));
        a.addProperty("address", r.text("address"));
        a.addProperty("defaultAddress", Boolean.parseBoolean(r.get("defaultAddress")));
        return a;
    }

    private static JsonObject bank(Req r, JsonObject b) {
        b.addProperty("accountName", r.text("accountName"));
        b.addProperty("bankAccount", r.text("bankAccount"));
        b.addProperty("bankName", r.text("bankName"));
        b.addProperty("defaultAccount", Boolean.parseBoolean(r.get("defaultAccount")));
        return b;
    }

    /** One default per owner: a record saved as default takes the flag from its siblings. */
    private static void saveDefault(Store.Table table, List<JsonObject> siblings, JsonObject saved, String flag) {
        boolean isDefault = saved.get(flag).getAsBoolean();
        for (JsonObject s : siblings) {
            if (isDefault && num(s, "id") != num(saved, "id")) s.addProperty(flag, false);
            s.addProperty(flag + "Text", s.get(flag).getAsBoolean() ? "默认" : "");
        }
        saved.addProperty(flag + "Text", isDefault ? "默认" : "");
    }

    private static List<JsonObject> byDefault(List<JsonObject> rows, String flag) {
        rows.sort((a, b) -> Boolean.compare(b.get(flag).getAsBoolean(), a.get(flag).getAsBoolean()));
        return rows;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        Collections.reverse(rows);
        return rows;
    }

    private static JsonObject pick(JsonObject from, String... names) {
        JsonObject o = new JsonObject();
        for (String n : names) o.add(n, from.get(n));
        return o;
    }

    private static String money(double amount) {
        return String.format("%.2f", amount);
    }

    static JsonObject ok(String msg, Object data) {
        return obj("errorCode", 0, "success", true, "msg", msg, "data", data, "fields", new JsonArray());
    }

    static JsonObject fail(int errorCode, String msg) {
        return obj("errorCode", errorCode, "success", false, "msg", msg, "data", null);
    }

    private static JsonObject list(List<JsonObject> rows) {
        return ok("", Store.array(rows));
    }

    private static JsonObject detail(JsonObject row) {
        return row == null ? fail(1, "记录不存在") : ok("", row);
    }

    // ---- seed ----

    private void seed() {
        user("merchant01", "示例商户", "张三", "13700000001", 5000, 1000);
        user("merchant02", "第二商户", "李四", "13700000002", 0, 0);
        String pic = store.saveFile("product.png", Base64.getDecoder().decode(PLACEHOLDER_PNG));
        Object[][] items = {
                // name, brand, category, specification, wine, price
                {"珍藏干红", "示例酒庄", "红酒", "750ml", "干红", 168.0},
                {"经典干白", "示例酒庄", "白酒", "750ml", "干白", 128.0},
                {"陈酿礼盒", "示例酒庄", "礼盒", "2x750ml", "干红", 398.0},
                {"起泡酒", "示例酒庄", "起泡", "375ml", "起泡", 88.0},
        };
        for (Object[] p : items) {
            int n = products.all().size() + 1;
            products.add(obj("productName", p[0], "brandId", 1, "brandIdText", p[1], "categoryId", n,
                    "categoryIdText", p[2], "specificationId", n, "specificationIdText", p[3], "wineId", n,
                    "wineIdText", p[4], "firstLevelPrice", p[5], "productPic", pic));
        }
        versions.add(version(1, "1.0", "当前版本", ""));
    }

    private void user(String userName, String merchantName, String contact, String phone, double deposit, double coins) {
        JsonObject u = users.add(obj("userName", userName, "password", PASSWORD, "nickName", contact,
                "roleId", 1, "roleName", "商户", "merchantName", merchantName, "merchantNickName", contact,
                "nickNamePhoneNumber", phone, "merchantState", 1, "merchantStateText", "正常",
                "salesManId", 1, "salesManIdText", "平台销售", "depositRemain", 0.0, "goldcoinRemain", 0.0,
                "goldcoinTotal", 0.0));
        if (deposit > 0) credit(u, "deposit", deposit, "1", "2024-01-01 09:00:00", "开户");
        if (coins > 0) credit(u, "goldcoin", coins, "1", "2024-01-01 09:00:00", "开户");
    }

    List<String> accountList() {
        List<String> out = new ArrayList<>();
        for (JsonObject u : users.all()) {
            out.add(str(u, "userName") + "  " + str(u, "merchantName") + "  保证金 " + money(dbl(u, "depositRemain"))
                    + "  金币 " + money(dbl(u, "goldcoinRemain")));
        }
        return out;
    }
}
