// Stand-in for manage's server: home statistics and notices, pull-new, scanning into stock, mine, tools, material.
package com.fentelor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static com.fentelor.stubserver.Store.array;
import static com.fentelor.stubserver.Store.num;
import static com.fentelor.stubserver.Store.obj;
import static com.fentelor.stubserver.Store.str;

/**
 * The home and mine tabs. Items are the order parts' (manage.sns by SN, SKUs in manage.skus; state
 * 0 in stock, 1 on its way to toMchId / toPosId, 2 sold); retail orders are manage.orders, purchases
 * manage.purchases. Pull-new bindings, messages, material, download tasks and notices are kept here.
 */
final class ManageHomeApi extends ManageShared {
    private final Store.Table binds, addresses, messages, ossFiles, moments, tasks, popUps, coupons, sns;

    ManageHomeApi(ManageApi api, Store store) {
        super(api, store);
        binds = store.table("manage.validBinds");
        addresses = store.table("manage.addresses");
        messages = store.table("manage.messages");
        ossFiles = store.table("manage.ossFiles");
        moments = store.table("manage.momentsMaterial");
        tasks = store.table("manage.downloadTasks");
        popUps = store.table("manage.popUpNotices");
        coupons = store.table("manage.couponActivities");
        sns = store.table("manage.sns");
        seed();

        // ---- statistics ----
        on("user/validBind/total", (r, u) -> {
            List<JsonObject> all = bindsOf(u, r.get("posId"));
            return ok(obj("total", all.size(), "today", filter(all, between("createTime", today(), today())).size()));
        });
        on("user/order/total", (r, u) -> {
            List<JsonObject> today = filter(ordersOf(u, r.get("posId")), between("createTime", today(), today()));
            return ok(obj("count", today.size(), "amount", sum(today, "payMoney")));
        });
        on("member/mch/mchAndGoodsStat", (r, u) -> {
            String mine = str(u, "mchId");
            List<JsonObject> purchases = filter(store.table("manage.purchases").find(p -> under(String.valueOf(str(p, "mchId")), mine)
                    && num(p, "payState") != 0), between("createTime", today(), today()));
            JsonObject stat = obj("purchaseAmount", purchases.size(), "purchaseMoney", sum(purchases, "payMoney"));
            String[][] kinds = {{"mchAmount", "1"}, {"retailAmount", "2"}};
            for (String[] k : kinds) {
                List<JsonObject> below = mchs.find(m -> !mine.equals(str(m, "mchId")) && under(str(m, "mchId"), mine)
                        && k[1].equals(str(m, "mchType")) && num(m, "delState") == 0);
                stat.addProperty(k[0], below.size());
                stat.addProperty("today" + Character.toUpperCase(k[0].charAt(0)) + k[0].substring(1),
                        filter(below, between("createTime", today(), today())).size());
            }
            List<JsonObject> pos = stores.find(p -> under(str(p, "mchId"), mine));
            stat.addProperty("posAmount", pos.size());
            stat.addProperty("todayPosAmount", filter(pos, between("createTime", today(), today())).size());
            return ok(stat);
        });
        on("member/pos/mch/list", (r, u) -> ok(array(where(stores, "mchId", str(u, "mchId")))));
        on("member/pos/list", (r, u) -> ok(array(stores.find(p -> under(str(p, "mchId"), str(u, "mchId"))))));

        // ---- notices ----
        on("money/coupon/banner", (r, u) -> ok(array(coupons.find(c -> str(c, "mchId").equals(r.get("mchId") == null ? str(u, "mchId") : r.get("mchId"))
                && (r.text("posId").isEmpty() || str(c, "posId") == null || r.text("posId").equals(str(c, "posId")))))));
        on("member/appNotice/list", (r, u) -> {
            JsonArray out = new JsonArray();
            JsonObject mch = mchOf(u);
            JsonObject unpaid = store.table("manage.deposits").first(d -> str(mch, "mchId").equals(str(d, "mchId")) && num(d, "payState") == 0);
            if (unpaid != null) out.add(notice(u, 1, "保证金待缴纳", "您有一笔保证金尚未缴纳，请尽快缴纳",
                    obj("payMoney", String.valueOf(lng(unpaid, "payMoney")), "depositId", str(unpaid, "depositId"))));
            JsonObject reg = by(store.table("manage.mchRegInfo"), "mchId", str(mch, "mchId"));
            if (reg == null || num(reg, "applicationStatus") < 2) out.add(notice(u, 2, "开通收款账户", "请完善资料，开通收款账户", new JsonObject()));
            return ok(out);
        });
        on("member/specialCfg/appPopUpNoticeList", (r, u) -> {
            JsonArray out = new JsonArray();
            for (JsonObject n : popUps.find(n -> !n.has("expire") || lng(n, "expire") > ms() / 1000)) { // expire: epoch seconds
                JsonObject shown = n.deepCopy();
                shown.remove("id");
                out.add(shown.toString());
            }
            return ok(out);
        });
        on("umeng/message/list", (r, u) -> page(r, messages.find(m -> str(m, "mchId") == null || str(m, "mchId").equals(str(u, "mchId")))));
        on("umeng/message/view", (r, u) -> {
            JsonObject m = by(messages, "id", r.text("id"));
            if (m == null) return fail("消息不存在");
            m.addProperty("messageState", 1);
            return ok(m);
        });

        // ---- pull-new ----
        on("user/validBind/list", (r, u) -> page(r, pullNew(r, u)));
        on("user/validBind/list/allMch", (r, u) -> {
            if (r.text("mobile").isEmpty()) return fail("请输入手机号或用户ID");
            return page(r, binds.find(b -> r.text("mobile").equals(str(b, "mobile")) || r.text("mobile").equals(str(b, "userId"))));
        });
        on("user/validBind/downValidBind", (r, u) -> {
            StringBuilder csv = new StringBuilder("时间,用户ID,手机号,门店,绑定商品\n");
            for (JsonObject b : pullNew(r, u)) {
                csv.append(String.join(",", timeText(b.get("createTime")), str(b, "userId"), str(b, "mobile"), str(b, "posName"),
                        str(b, "spuName") + " " + attributeText(str(b, "attribute")))).append('\n');
            }
            String name = "拉新记录" + Store.now().replaceAll("\\D", "") + ".csv";
            tasks.add(obj("userId", str(u, "userId"), "fileName", name, "fileType", "csv", "taskStatus", 2, "taskType", 1,
                    "resourceUrl", keep(r, name, csv.toString().getBytes(StandardCharsets.UTF_8)), "createTime", ms(), "modifyTime", ms()));
            return done("导出任务已创建，请到下载中心查看");
        });
        on("goods/downloadCenter/getDownloadTaskByPage", (r, u) -> page(r, where(tasks, "userId", str(u, "userId"),
                "taskStatus", r.get("taskStatus"), "taskType", r.get("taskType"))));
        on("goods/downloadCenter/deleteDownloadTask", (r, u) -> {
            JsonObject t = tasks.get(r.integer("taskId", 0));
            if (t == null || !str(u, "userId").equals(str(t, "userId"))) return fail("任务不存在");
            tasks.remove(num(t, "id"));
            return ok(true);
        });

        // ---- goods by SN ----
        on("goods/purchase/purchaseAddGoodsByInfoId", (r, u) -> scan(r, u, s -> num(s, "state") == 1
                && str(u, "mchId").equals(str(s, "toMchId")) ? null : num(s, "state") == 0 && str(u, "mchId").equals(str(s, "mchId"))
                ? "商品已入库" : "商品不是发往本商户的", s -> {
            s.addProperty("mchId", str(s, "toMchId"));
            s.addProperty("posId", r.text("posId").isEmpty() ? str(s, "toPosId") : r.text("posId"));
            s.addProperty("state", 0);
            s.addProperty("inTime", Store.now());
            return 10;
        }));
        on("goods/retrieve/byInfoId", (r, u) -> scan(r, u, s -> str(u, "mchId").equals(str(s, "mchId")) && num(s, "state") == 0
                ? "商品已在本商户库存中" : under(String.valueOf(str(s, "mchId")), str(u, "mchId")) ? null : "商品不属于本商户及下级", s -> {
            s.addProperty("mchId", str(u, "mchId"));
            s.add("posId", null);
            s.addProperty("state", 0);
            return 11;
        }));
        on("goods/getSnDetailInfo", (r, u) -> {
            JsonObject s = by(sns, "sn", r.text("sn"));
            if (s == null) return fail("未查询到该商品");
            JsonObject sku = by(store.table("manage.skus"), "skuId", str(s, "skuId"));
            JsonObject mch = by(mchs, "mchId", str(s, "mchId")), pos = by(stores, "posId", str(s, "posId"));
            JsonObject vo = merge(obj("sn", str(s, "sn"), "mchName", mch == null ? "" : str(mch, "mchName"),
                    "posName", pos == null ? "" : str(pos, "posName"), "giftState", num(s, "kind") == 1 ? 1 : 0,
                    "goodsState", num(s, "state"), "packageId", str(s, "packageId"), "delState", 0), sku == null ? new JsonObject() : sku);
            merge(vo, s).addProperty("productionTime", millis(str(s, "productionTime"))); // the result screen reads millis
            JsonArray history = s.has("records") ? s.getAsJsonArray("records") : new JsonArray();
            return ok(obj("goodsVo", vo, "operationRecordList", history));
        });
        on("goods/getGoodsQrCodeBySn", (r, u) -> {
            if (by(sns, "sn", r.text("sn")) == null) return fail("未查询到该商品");
            return ok(keep(r, "qrcode-" + r.text("sn") + ".png", png("?sn=" + r.text("sn"), new Color(0x33, 0x33, 0x33))));
        });
        on("goods/groupCode/latest", (r, u) -> {
            List<JsonObject> codes = where(store.table("manage.groupCodes"), "posId", r.text("posId"));
            // a store's first set code is started here, empty, for the app to scan SNs into
            return ok(!codes.isEmpty() ? codes.get(codes.size() - 1) : store.table("manage.groupCodes").add(obj("mchId", str(u, "mchId"),
                    "posId", r.text("posId"), "codeType", 1, "codeUrl", null, "successCount", 0, "sns", new JsonArray(), "delState", 0,
                    "createTime", Store.now(), "modifyTime", Store.now())));
        });

        // ---- mine ----
        on("member/pos/getMchOrPosType", (r, u) -> {
            List<JsonObject> in = api.storesOf(u);
            if (!in.isEmpty() && (role(u) == 5 || role(u) == 17)) return ok(in.get(0).has("franchiseStoreType") ? "专卖店" : "直营店");
            return ok(new String[]{"平台", "代理商", "零售商"}[Math.min(2, num(mchOf(u), "mchType"))]);
        });
        on("member/address/list", (r, u) -> page(r, where(addresses, "mchId", owner(r, u))));
        on("member/address/add", (r, u) -> saveAddress(r, u, addresses.add(obj("mchId", owner(r, u), "userId", str(u, "userId"),
                "delState", 0, "createTime", Store.now()))));
        on("member/address/mod", (r, u) -> saveAddress(r, u, address(r, u)));
        on("member/address/del", (r, u) -> {
            JsonObject a = address(r, u);
            if (a == null) return fail("地址不存在");
            addresses.remove(num(a, "id"));
            return done("删除成功");
        });
        on("member/address/mod/default", (r, u) -> {
            JsonObject a = address(r, u);
            if (a == null) return fail("地址不存在");
            if (r.integer("defaultFlag", 0) == 1) where(addresses, "mchId", str(a, "mchId")).forEach(x -> x.addProperty("defaultFlag", 0));
            a.addProperty("defaultFlag", r.integer("defaultFlag", 0));
            return done("设置成功");
        });
        on("member/pos/modAddr", (r, u) -> {
            JsonObject p = myStore(u, r.text("posId"));
            if (p == null) return fail("门店不存在");
            if (!r.json.has("latitude") || !r.json.has("longitude")) return fail("请使用地图选址");
            merge(p, r.json).addProperty("addrComplete", true);
            p.addProperty("modifyTime", Store.now());
            return done("修改成功");
        });
        on("member/pos/getPosPhones", (r, u) -> {
            JsonObject p = myStore(u, r.text("posId"));
            if (p == null) return fail("门店不存在");
            return ok(p.has("contactPhones") ? p.get("contactPhones") : new JsonArray());
        });
        on("member/pos/addContactPhone", (r, u) -> {
            JsonObject p = myStore(u, r.text("posId"));
            if (p == null) return fail("门店不存在");
            JsonElement phones = r.json.get("contactPhones");
            if (phones == null || !phones.isJsonArray() || phones.getAsJsonArray().size() > 3) return fail("最多设置3个手机号");
            for (JsonElement e : phones.getAsJsonArray()) if (!e.getAsString().matches("1\\d{10}")) return fail("请检查手机号是否输入正确");
            p.add("contactPhones", phones);
            return done("保存成功");
        });
        on("file/uploadPriFile", (r, u) -> {
            String url = upload(r);
            return url == null ? fail("请选择文件") : ok(url);
        });

        // ---- material ----
        on("file/getOssFilesInfo", (r, u) -> ok(array(hosted(r, ossFiles.find(f ->
                str(f, "parent").equals(r.get("url") == null ? "" : r.get("url"))), "fileUrl"))));
        on("momentsMaterial/list", (r, u) -> page(r, hosted(r, filter(moments.all(), between("createTime", r.get("startTime"), r.get("endTime"))), "fileUrl")));
        on("momentsMaterial/addForwardAmount", (r, u) -> {
            JsonObject m = moments.get(r.integer("id", 0));
            if (m == null) return fail("素材不存在");
            addTo(m, "forwardAmount", 1);
            return ok(num(m, "forwardAmount"));
        });
    }

    // ---- helpers ----

    /** Stores a store's people see; null posId = the whole merchant (a store role: its stores). */
    List<JsonObject> bindsOf(JsonObject u, String posId) {
        return binds.find(b -> posId != null && !posId.isEmpty() ? posId.equals(str(b, "posId")) : under(str(b, "mchId"), str(u, "mchId")));
    }

    List<JsonObject> ordersOf(JsonObject u, String posId) {
        return store.table("manage.orders").find(o -> num(o, "payState") != 0 && (posId != null && !posId.isEmpty()
                ? posId.equals(str(o, "posId")) : under(String.valueOf(str(o, "mchId")), str(u, "mchId"))));
    }

    List<JsonObject> pullNew(Req r, JsonObject u) {
        String pos = r.get("posId") != null ? r.get("posId") : r.get("pos");
        return filter(bindsOf(u, pos), between("createTime", r.get("startTime"), r.get("endTime"))
                .and(b -> r.get("mobile") == null || str(b, "mobile").contains(r.get("mobile"))));
    }

    static JsonObject notice(JsonObject u, int type, String title, String content, JsonObject extend) {
        return obj("type", type, "title", title, "content", content, "confirm", type == 1 ? "去缴纳" : "去开通", "cancel", "稍后",
                "roles", "[" + role(u) + "]", "extend", extend.toString(), "mchId", str(u, "mchId"), "priority", type,
                "startTime", Store.now(), "endTime", "2099-12-31 23:59:59", "createTime", Store.now(), "delState", 0);
    }

    interface Check {
        String why(JsonObject item);
    }

    interface Move {
        int apply(JsonObject item);
    }

    /** Scans the items of an SN or package number: each that passes is moved; the rest are reasons. */
    JsonObject scan(Req r, JsonObject u, Check check, Move move) {
        String id = r.text("infoId");
        List<JsonObject> items = sns.find(s -> id.equals(str(s, "sn")) || id.equals(str(s, "packageId")));
        JsonObject reasons = new JsonObject();
        int okCount = 0;
        if (items.isEmpty()) reasons.add("商品不存在", listOf(id));
        for (JsonObject s : items) {
            String why = check.why(s);
            if (why != null) {
                if (!reasons.has(why)) reasons.add(why, new JsonArray());
                reasons.getAsJsonArray(why).add(str(s, "sn"));
                continue;
            }
            int type = move.apply(s);
            if (!s.has("records")) s.add("records", new JsonArray());
            s.getAsJsonArray("records").add(obj("type", type, "operationTime", ms(), "operator", str(u, "userId"),
                    "operatorName", str(u, "name"), "userId", num(u, "id"), "userName", str(u, "name"), "mobile", str(u, "mobile"),
                    "purchaseId", "", "checkoutId", "", "subId", str(u, "mchId"), "subName", str(mchOf(u), "mchName")));
            okCount++;
        }
        return ok(obj("okCount", okCount, "failedCount", items.isEmpty() ? 1 : items.size() - okCount, "mapResult", reasons));
    }

    static JsonArray listOf(String value) {
        JsonArray a = new JsonArray();
        a.add(value);
        return a;
    }

    /** Whose addresses: a store's (the app sends its posId as mchId) or the merchant's. */
    static String owner(Req r, JsonObject u) {
        return r.text("mchId").isEmpty() ? str(u, "mchId") : r.text("mchId");
    }

    JsonObject address(Req r, JsonObject u) {
        JsonObject a = addresses.get(r.integer("id", 0));
        return a != null && (str(u, "mchId").equals(str(a, "mchId")) || myStore(u, str(a, "mchId")) != null) ? a : null;
    }

    JsonObject saveAddress(Req r, JsonObject u, JsonObject a) {
        if (a == null) return fail("地址不存在");
        if (r.text("contactUser").isEmpty() || r.text("detailAddr").isEmpty()) return fail("联系人和详细地址不能为空");
        if (!r.text("contactPhone").matches("\\d{11}")) return fail("联系人手机不正确");
        if (r.integer("defaultFlag", 0) == 1) where(addresses, "mchId", str(a, "mchId")).forEach(x -> x.addProperty("defaultFlag", 0));
        merge(a, r.json).addProperty("modifyTime", Store.now());
        return done("保存成功");
    }

    JsonObject myStore(JsonObject u, String posId) {
        JsonObject p = by(stores, "posId", posId);
        return p != null && under(str(p, "mchId"), str(u, "mchId")) ? p : null;
    }

    // ---- seed ----

    /** Pull-new bindings of the seeded stores, messages, promo material, a pop-up notice and coupon activities. */
    private void seed() {
        long day = 86_400_000L;
        // A sold item whose SN has the length that the tools' SN lookup and QR code ask for (15 digits).
        sns.add(obj("sn", "810100000000001", "skuId", 101, "spuId", 1, "mchId", "p2001", "posId", "P2001A", "state", 2, "kind", 0,
                "factoryId", "F001", "factoryName", "清香酒厂", "productionBatch", "B10101", "productionTime", "2023-12-01 08:00:00",
                "createTime", "2024-01-01 09:00:00"));
        // The default delivery addresses of the platform, the agent and the retailer (their purchase, replenishment and write-off orders ship there).
        for (String[] a : new String[][]{{"mplat", "admin", "平台仓库", "13800000001"}, {"m1001", "agent", "代理商仓库", "13800000003"},
                {"p2001", "retailer", "零售商仓库", "13800000006"}}) {
            addresses.add(obj("mchId", a[0], "userId", a[1], "contactUser", a[2], "contactPhone", a[3], "province", "广东省", "city", "深圳市",
                    "area", "南山区", "detailAddr", "科技园1号", "defaultFlag", 1, "delState", 0, "createTime", Store.now(), "modifyTime", Store.now()));
        }
        String[][] bound = {{"P1001A", "m1001", "代理商一号店"}, {"P1001A", "m1001", "代理商一号店"}, {"P1001B", "m1001", "代理商二号店"},
                {"P2001A", "p2001", "零售商门店"}, {"P1001A", "m1001", "代理商一号店"}};
        for (int i = 0; i < bound.length; i++) {
            binds.add(obj("posId", bound[i][0], "mchId", bound[i][1], "posName", bound[i][2], "userId", 5001 + i,
                    "mobile", "1370000100" + i, "sn", "8101000" + (20 + i), "spuIdBind", 1, "skuIdBind", 101, "spuName", "清香型白酒",
                    "attribute", attribute("500ml"), "validFlag", 1, "createTime", String.valueOf(ms() - (i % 3) * day), "modifyTime", Store.now()));
        }
        String[][] texts = {{"系统升级通知", "本周六凌晨系统升级维护，期间暂停服务"}, {"新品上市", "酱香型白酒1L装已上市，欢迎采购"},
                {"结算提醒", "上月分账已结算，请在资金页面查看"}};
        for (int i = 0; i < texts.length; i++) {
            JsonObject m = messages.add(obj("title", texts[i][0], "text", texts[i][1], "content", texts[i][1], "mchId", null,
                    "messageState", 0, "messageType", 1, "pushType", 1, "appTypes", "1", "productionModeState", 1, "delState", 0,
                    "messageJson", obj("content", texts[i][1], "type", 1).toString(), "extraMapJson", "{}",
                    "createTime", String.valueOf(ms() - i * day), "modifyTime", Store.now()));
            m.addProperty("id", String.valueOf(num(m, "id")));
        }
        String[][] files = { // parent folder, name, file format ("" = folder)
                {"", "产品海报", ""}, {"", "宣传视频", ""}, {"产品海报", "清香型白酒.png", "png"}, {"产品海报", "酱香型白酒.png", "png"},
                {"产品海报", "节日海报", ""}, {"产品海报/节日海报", "春节.png", "png"}, {"宣传视频", "品牌介绍.txt", "txt"}, {"宣传视频", "品牌宣传.mp4", "mp4"}};
        for (String[] f : files) {
            boolean folder = f[2].isEmpty();
            String url = folder ? null : store.saveFile(f[1], f[2].equals("png") ? png(f[1], new Color(0x8B, 0x1A, 0x1A))
                    : f[1].getBytes(StandardCharsets.UTF_8));
            ossFiles.add(obj("parent", f[0], "name", f[1], "dataType", folder ? 1 : 0, "fileFormat", folder ? null : f[2],
                    "fileUrl", url, "fileSize", folder ? null : "12KB", "size", folder ? null : 12_288, "lastModified", "1709258400000"));
        }
        moments.add(obj("fileType", 1, "fileUrl", store.saveFile("moments.png", png("朋友圈素材", new Color(0x1A, 0x5C, 0x8B))),
                "text", "好酒不怕巷子深，新品上市，欢迎品鉴！", "forwardAmount", 3, "uploadUserId", "admin", "uploadUserName", "平台管理员",
                "delState", 0, "createTime", ms() - day, "modifyTime", ms()));
        moments.add(obj("fileType", 3, "fileUrl", "", "text", "春节特惠，买二送一，详询门店。", "forwardAmount", 0, "uploadUserId", "admin",
                "uploadUserName", "平台管理员", "delState", 0, "createTime", ms(), "modifyTime", ms()));
        popUps.add(obj("android", "com.fentelor.manage.ui.mine.MessageListFragment", "title", "新消息", "content", "您有新的平台通知，请查看",
                "btn_confirm", "查看", "btn_cancel", "关闭", "expire", 2_000_000_000));
        for (String[] c : new String[][]{{"m1001", "P1001A", "新客立减20元"}, {"p2001", null, "满500减50"}}) {
            coupons.add(obj("mchId", c[0], "posId", c[1], "couponName", c[2], "desc", c[2] + "，限时领取"));
        }
    }
}
