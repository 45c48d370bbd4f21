// Stand-in for manage's server: salesmen, store managers, sales assistants, specialty and direct stores, partners.
package com.fentelor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.fentelor.stubserver.Store.array;
import static com.fentelor.stubserver.Store.num;
import static com.fentelor.stubserver.Store.obj;
import static com.fentelor.stubserver.Store.str;

/**
 * People are manage's users (ManageApi's table), stores its POS records: a store lists its people
 * in userIds and its manager in shopperUserId. A specialty store is a store of a merchant of its
 * own below the user's, with a login for its contact. Sales assistants sign up (manage.salesUsers)
 * and are reviewed here; their orders are the order parts' (manage.orders), bound by an item's SN.
 */
final class ManagePeopleApi extends ManageShared {
    static final String[][] ROLE_NAMES = {{"2", "平台销售"}, {"4", "代理商销售"}, {"5", "店长"}, {"17", "店员"}, {"16", "销售助理"}};
    private final Store.Table salesUsers, rewards, orders, partners, levels, deliveryStats, posters;
    private final List<String> inviteRules = List.of("邀请好友成为合作伙伴，好友缴纳保证金后即为邀请成功",
            "好友每月提货金额的1%作为奖励，次月结算", "奖励计入余额，可随时提现");

    ManagePeopleApi(ManageApi api, Store store) {
        super(api, store);
        salesUsers = store.table("manage.salesUsers");
        rewards = store.table("manage.salesRewards");
        orders = store.table("manage.orders");
        partners = store.table("manage.partners");
        levels = store.table("manage.partnerLevels");
        deliveryStats = store.table("manage.deliveryStats");
        posters = store.table("manage.invitePosters");
        seed();

        // ---- salesmen, store managers, clerks ----
        on("member/businessUser/page", (r, u) -> {
            List<Integer> roleIds = new ArrayList<>();
            if (r.json.has("roleIds") && r.json.get("roleIds").isJsonArray()) r.json.getAsJsonArray("roleIds").forEach(e -> roleIds.add(e.getAsInt()));
            if (r.get("roleId") != null) roleIds.add(r.integer("roleId", 0));
            String mchId = r.get("mchId") == null ? str(u, "mchId") : r.get("mchId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : users.find(x -> mchId.equals(str(x, "mchId")) && num(x, "delState") == 0)) {
                if (!roleIds.isEmpty() && !roleIds.contains(role(p))) continue;
                if (r.get("name") != null && !str(p, "name").contains(r.get("name"))) continue;
                if (r.get("mobile") != null && !String.valueOf(str(p, "mobile")).contains(r.get("mobile"))) continue;
                rows.add(person(p));
            }
            return page(r, rows);
        });
        on("member/businessUser/view/byUserId", (r, u) -> {
            JsonObject p = api.byUserId(r.text("userId"));
            return p == null ? fail("用户不存在") : ok(person(p));
        });
        on("member/businessUser/del", (r, u) -> {
            JsonObject p = users.get(r.integer("id", 0));
            if (p == null || !str(p, "mchId").equals(str(u, "mchId")) || p == u) return fail("不能删除该用户");
            users.remove(num(p, "id"));
            attach(p, List.of());
            return done("删除成功");
        });
        on("member/businessUser/addMchSaler", (r, u) -> addPerson(r, u, "mplat".equals(str(u, "mchId")) ? 2 : 4));
        on("member/businessUser/addMchShopper", (r, u) -> addPerson(r, u, 5));
        on("member/businessUser/add", (r, u) -> addPerson(r, u, r.integer("roleId", 0)));
        on("member/businessUser/mod", (r, u) -> {
            JsonObject p = r.get("id") != null ? users.get(r.integer("id", 0)) : api.byUserId(r.text("userId"));
            if (p == null || !str(p, "mchId").equals(str(u, "mchId"))) return fail("用户不存在");
            JsonObject other = r.get("mobile") == null ? null : api.byMobile(r.get("mobile"));
            if (other != null && other != p) return fail("该手机号已注册");
            for (String f : new String[]{"name", "mobile"}) if (r.get(f) != null) p.addProperty(f, r.get(f));
            if (r.get("roleId") != null) p.add("roleIdSet", array1(r.integer("roleId", 0)));
            if (r.json.has("posIds") && r.json.get("posIds").isJsonArray()) attach(p, texts(r.json.getAsJsonArray("posIds")));
            p.addProperty("modifyTime", Store.now());
            return done("修改成功");
        });
        on("member/businessUser/getMchRoleList", (r, u) -> {
            JsonArray out = new JsonArray();
            for (int id : new int[]{5, 17}) {
                out.add(obj("id", id, "roleName", roleName(id), "roleDesc", roleName(id), "mchId", str(u, "mchId"),
                        "mchTypes", "1,2", "departmentId", "", "delState", 0, "createTime", "2024-01-01 09:00:00",
                        "modifyTime", "2024-01-01 09:00:00"));
            }
            return ok(out);
        });
        on("member/businessUser/list/byMchId", (r, u) -> ok(brief(withRole(u, 2, 4))));
        on("member/businessUser/list/shopper", (r, u) -> ok(brief(withRole(u, 5))));
        on("member/pos/mch/listAttachShopperInfo", (r, u) -> {
            JsonObject who = r.get("userId") == null ? null : api.byUserId(r.get("userId"));
            JsonArray out = new JsonArray();
            for (JsonObject p : ownStores(u)) out.add(merge(posBean(p), obj("userInPos", who != null && ids(p).contains(num(who, "id")),
                    "shopperUserId", java.util.Objects.toString(str(p, "shopperUserId"), "")))); // the app takes "" as no manager
            return ok(out);
        });

        // ---- sales assistants ----
        on("user/order/getMyTodaySalesUserOrderStat", (r, u) -> {
            List<JsonObject> mine = filter(where(orders, "salesUserId", str(u, "userId")), between("salesUserBindTime", today(), today()));
            return ok(obj("orderCount", mine.size(), "totalMoney", sum(mine, "payMoney")));
        });
        on("user/order/bindOrder", (r, u) -> {
            String sn = r.text("sn");
            JsonObject o = orders.first(x -> x.toString().contains("\"sn\":\"" + sn + "\"") && str(x, "mchId") != null);
            if (o == null) return fail("未找到该商品的零售订单");
            if (str(o, "salesUserId") != null) return fail("该订单已被绑定");
            if (!str(o, "mchId").equals(str(u, "mchId"))) return fail("该订单不属于本商户");
            long profit = commission(o);
            merge(o, obj("salesUserId", str(u, "userId"), "salesUserName", str(u, "name"), "salesUserMobile", str(u, "mobile"),
                    "salesUserBindTime", Store.now(), "salesProfits", obj(str(o, "mchId"), profit).toString()));
            store.table("manage.salesFlows").add(obj("salesId", str(u, "userId"), "mchId", str(o, "mchId"), "posId", str(o, "posId"),
                    "orderId", str(o, "orderId"), "amount", lng(o, "payMoney"), "profit", profit, "direction", 0, "allotState", 0,
                    "profitType", 0, "createTime", ms(), "modifyTime", ms(), "profitDate", ms(), "locator", str(o, "mchId")));
            return done("绑定成功");
        });
        on("user/order/list/byMch/salesUserOrder", (r, u) -> page(r, filter(orders.find(o -> str(o, "salesUserId") != null
                && str(u, "mchId").equals(str(o, "mchId"))
                && (r.get("salesUserName") == null || str(o, "salesUserName").contains(r.get("salesUserName")))
                && (r.get("salesUserMobile") == null || str(o, "salesUserMobile").contains(r.get("salesUserMobile")))
                && (r.get("posId") == null || r.get("posId").equals(str(o, "posId")))
                && (r.get("orderId") == null || r.get("orderId").equals(str(o, "orderId")))),
                between("salesUserBindTime", r.get("salesUserStartBindTime"), r.get("salesUserEndBindTime")))));
        on("member/salesUser/list", (r, u) -> page(r, filter(where(salesUsers, "mchId", str(u, "mchId")),
                between("createTime", r.get("startTime"), r.get("endTime")))));
        on("member/salesUser/checkUser", (r, u) -> {
            JsonObject s = by(salesUsers, "userId", r.text("userId"));
            if (s == null || !str(s, "mchId").equals(str(u, "mchId"))) return fail("销售助理不存在");
            if (num(s, "state") != 0) return fail("该销售助理已审核");
            int review = r.integer("reviewState", 0);
            if (review != 1 && review != 2) return fail("请选择审核结果");
            s.addProperty("state", review);
            s.addProperty("reviewTime", Store.now());
            return done(review == 1 ? "审核通过" : "已驳回");
        });
        on("goods/salesReward/list", (r, u) -> page(r, filter(where(rewards, "mchId", str(u, "mchId")),
                between("createTime", r.get("startTime"), r.get("endTime")))));
        on("goods/salesReward/view", (r, u) -> {
            JsonObject rule = rule(r, u);
            if (rule == null) return fail("提成规则不存在");
            JsonObject model = rule.deepCopy();
            model.remove("detailList");
            for (String t : new String[]{"startTime", "endTime"}) model.add(t, Store.tree(millis(str(rule, t))));
            List<JsonObject> spus = new ArrayList<>();
            for (JsonElement d : rule.getAsJsonArray("detailList")) {
                JsonObject sku = by(store.table("manage.skus"), "spuId", str(d.getAsJsonObject(), "spuId"));
                spus.add(obj("spuId", num(d.getAsJsonObject(), "spuId"), "spuName", sku == null ? "" : str(sku, "spuName"),
                        "price", d.getAsJsonObject().get("price")));
            }
            return ok(obj("regionText", regionText(str(rule, "region")), "salesRewardModel", model, "spuList", array(spus)));
        });
        on("goods/salesReward/del", (r, u) -> rule(r, u) != null && rewards.remove(r.integer("id", 0)) != null
                ? done("删除成功") : fail("提成规则不存在"));
        on("goods/salesReward/getSpuList", (r, u) -> {
            JsonArray out = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject sku : store.table("manage.skus").all()) {
                if (seen.add(str(sku, "spuId"))) out.add(obj("spuId", num(sku, "spuId"), "spuName", str(sku, "spuName"), "price", null));
            }
            return ok(out);
        });
        on("goods/salesReward/mod", (r, u) -> {
            if (!r.json.has("detailList") || r.json.getAsJsonArray("detailList").size() == 0) return fail("请设置商品提成");
            if (r.text("region").isEmpty() && r.integer("regionType", 0) != 0) return fail("请选择门店");
            JsonObject rule = r.get("id") == null ? rewards.add(obj("mchId", str(u, "mchId"), "mchLocator", str(mchOf(u), "mchLocator"),
                    "createTime", Store.now(), "delState", 0)) : rule(r, u);
            if (rule == null) return fail("提成规则不存在");
            update(rule, r.json);
            return done("保存成功");
        });

        // ---- specialty (franchise) stores ----
        on("member/pos/page/franchise", (r, u) -> {
            String parent = r.get("subMchId") == null ? str(u, "mchId") : r.get("subMchId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : filter(stores.find(p -> p.has("franchiseStoreType") && under(str(p, "mchId"), parent)),
                    between("createTime", r.get("startTime"), r.get("endTime")))) {
                if (!same(r, p, "franchiseStoreLevel", "franchiseStoreType", "franchiseStoreState", "lockState", "posId")) continue;
                if (r.get("posName") != null && !str(p, "posName").contains(r.get("posName"))) continue;
                JsonObject row = franchise(p, u);
                if (r.get("userName") != null && !String.valueOf(str(row, "userName")).contains(r.get("userName"))) continue;
                rows.add(millisCreated(row));
            }
            return page(r, rows);
        });
        on("member/pos/view/franchise", (r, u) -> {
            JsonObject p = stores.get(r.integer("id", 0));
            return p == null || !p.has("franchiseStoreType") ? fail("专卖店不存在") : ok(franchise(p, u));
        });
        on("member/pos/del/franchise", (r, u) -> {
            JsonObject p = stores.get(r.integer("id", 0));
            if (p == null || !p.has("franchiseStoreType") || !under(str(p, "mchId"), str(u, "mchId"))) return fail("专卖店不存在");
            stores.remove(num(p, "id"));
            by(mchs, "mchId", str(p, "mchId")).addProperty("delState", 1);
            return done("删除成功");
        });
        on("member/pos/add/franchise", (r, u) -> {
            String missing = need(r, "posName", "专卖店店名不能为空", "contactUser", "请输入联系人", "contactPhone", "请输入联系电话");
            if (missing != null) return fail(missing);
            if (api.byMobile(r.text("contactPhone")) != null) return fail("该手机号已注册");
            int type = r.integer("franchiseStoreType", 1);
            JsonObject parent = mchOf(u);
            JsonObject mch = mchs.add(obj("mchType", type == 2 ? 1 : 2, "parentMchId", str(parent, "mchId"), "supportService", "00",
                    "mchName", r.text("posName"), "contactUser", r.text("contactUser"), "contactPhone", r.text("contactPhone"),
                    "province", r.get("province"), "city", r.get("city"), "area", r.get("area"), "detailAddr", r.get("detailAddr"),
                    "accountState", 1, "salesId", r.get("salesId"), "salesName", r.get("salesName"), "delState", 0,
                    "creditLimit", r.integer("creditLimit", 0), "creditUsed", 0, "depositAmount", r.integer("depositAmount", 0),
                    "mchFreezeMoney", r.integer("mchFreezeMoney", 0), "createTime", Store.now()));
            mch.addProperty("mchId", "m" + (2000 + num(mch, "id")));
            locate(mchs, mch);
            JsonObject owner = newUser(r.text("contactUser"), r.text("contactPhone"), type == 2 ? 3 : 6, str(mch, "mchId"));
            JsonObject p = newStore(r, str(mch, "mchId"), owner);
            merge(p, r.json);
            p.addProperty("franchiseStoreState", 1);
            p.addProperty("lockState", 0);
            return ok(obj("mchId", str(mch, "mchId"), "posId", str(p, "posId"), "posName", str(p, "posName"),
                    "mobile", str(owner, "mobile"), "password", str(owner, "password"), "shopperUserId", str(owner, "userId")));
        });
        on("member/pos/mod/franchise", (r, u) -> {
            JsonObject p = stores.get(r.integer("id", 0));
            if (p == null || !p.has("franchiseStoreType") || !under(str(p, "mchId"), str(u, "mchId"))) return fail("专卖店不存在");
            update(p, r.json);
            JsonObject mch = by(mchs, "mchId", str(p, "mchId"));
            for (String f : new String[]{"creditLimit", "depositAmount", "mchFreezeMoney", "contactUser", "contactPhone"}) {
                if (r.get(f) != null) mch.add(f, r.json.get(f));
            }
            return done("修改成功");
        });

        // ---- direct stores ----
        on("member/pos/page", (r, u) -> {
            String mchId = r.get("subMchId") == null ? str(u, "mchId") : r.get("subMchId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : filter(stores.find(p -> mchId.equals(str(p, "mchId")) && !p.has("franchiseStoreType") && num(p, "delState") == 0),
                    between("createTime", r.get("startTime"), r.get("endTime")))) {
                JsonObject shopper = api.byUserId(String.valueOf(str(p, "shopperUserId")));
                rows.add(obj("id", num(p, "id"), "posId", str(p, "posId"), "posName", str(p, "posName"), "mchId", str(p, "mchId"),
                        "shopperUserId", str(p, "shopperUserId"), "userName", shopper == null ? "" : str(shopper, "name"),
                        "lockState", num(p, "lockState")));
            }
            return page(r, rows);
        });
        on("member/pos/detail", (r, u) -> {
            JsonObject p = by(stores, "posId", r.text("posId"));
            if (p == null) return fail("门店不存在");
            JsonObject d = posBean(p), shopper = api.byUserId(String.valueOf(str(p, "shopperUserId")));
            merge(d, obj("name", shopper == null ? "" : str(shopper, "name"), "mobile", shopper == null ? "" : str(shopper, "mobile"),
                    "userId", str(p, "shopperUserId"), "industryCode", num(p, "industryCode"), "industryName", industry(num(p, "industryCode"))));
            return ok(d);
        });
        on("member/pos/del", (r, u) -> {
            JsonObject p = by(stores, "posId", r.text("posId"));
            if (p == null || !str(u, "mchId").equals(str(p, "mchId"))) return fail("门店不存在");
            stores.remove(num(p, "id"));
            return done("删除成功");
        });
        on("member/pos/add", (r, u) -> {
            String missing = need(r, "posName", "请输入直营商户店名", "detailAddr", "请输入详细地址", "shopperUserId", "请选择店长");
            if (missing != null) return fail(missing);
            JsonObject shopper = api.byUserId(r.text("shopperUserId"));
            if (shopper == null || !str(shopper, "mchId").equals(str(u, "mchId"))) return fail("店长不存在");
            JsonObject p = merge(newStore(r, str(u, "mchId"), shopper), r.json);
            return ok(obj("userId", str(shopper, "userId"), "posId", str(p, "posId"), "name", str(shopper, "name"),
                    "mobile", str(shopper, "mobile"), "password", null));
        });
        on("member/pos/mod", (r, u) -> {
            JsonObject p = stores.get(r.integer("id", 0));
            if (p == null || !str(u, "mchId").equals(str(p, "mchId"))) return fail("门店不存在");
            JsonObject shopper = r.get("shopperUserId") == null ? null : api.byUserId(r.get("shopperUserId"));
            if (shopper != null && !ids(p).contains(num(shopper, "id"))) p.getAsJsonArray("userIds").add(num(shopper, "id"));
            update(p, r.json);
            p.addProperty("addrComplete", true);
            return done("修改成功");
        });
        on("member/mch/getAllSubList", (r, u) -> {
            String parent = r.text("subMchId").isEmpty() ? str(u, "mchId") : r.text("subMchId");
            // the stock accounts ask with type 4 for merchants and stores alike
            Integer type = r.get("subMchType") == null || r.integer("subMchType", 0) == 4 ? null : r.integer("subMchType", 0);
            JsonArray out = new JsonArray();
            if (type == null || type != 3) {
                for (JsonObject m : mchs.find(m -> parent.equals(str(m, "parentMchId")) && num(m, "delState") == 0
                        && (type == null || num(m, "mchType") == type))) {
                    out.add(obj("mchId", str(m, "mchId"), "mchName", str(m, "mchName"), "mchType", num(m, "mchType"),
                            "contactUser", str(m, "contactUser"), "mchLocator", str(m, "mchLocator"), "posId", null, "posName", null));
                }
            }
            JsonObject parentMch = by(mchs, "mchId", parent);
            if ((type == null || type == 3) && parentMch != null) {
                for (JsonObject p : stores.find(p -> parent.equals(str(p, "mchId")))) {
                    out.add(obj("mchId", parent, "mchName", str(parentMch, "mchName"), "mchType", 3,
                            "posId", str(p, "posId"), "posName", str(p, "posName"), "contactUser", "", "mchLocator", ""));
                }
            }
            return ok(out);
        });

        // ---- partners ----
        on("member/partner/getInvitePage", (r, u) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : partnersOf(r, u, "parentMchId", str(u, "mchId"))) rows.add(millisCreated(p.deepCopy()));
            return page(r, rows);
        });
        on("member/partner/getMyInvitePage", (r, u) -> page(r, partnersOf(r, u, "inviterUserId", str(u, "userId"))));
        on("member/partner/getInviteVo", (r, u) -> {
            JsonObject p = partners.get(r.integer("id", 0));
            return p == null ? fail("合作伙伴不存在") : ok(p);
        });
        on("member/partner/mod", (r, u) -> {
            JsonObject p = partners.get(r.integer("id", 0));
            if (p == null || !str(u, "mchId").equals(str(p, "parentMchId"))) return fail("合作伙伴不存在");
            if (r.text("headUrl").isEmpty() || r.text("backUrl").isEmpty()) return fail("请上传身份证照片");
            JsonObject sales = api.byUserId(r.text("salesId"));
            merge(p, r.json).addProperty("salesName", sales == null ? "" : str(sales, "name"));
            JsonArray files = new JsonArray();
            files.add(obj("infoType", 0, "fileUrl", r.text("headUrl"), "fullFileUrl", r.text("headUrl"), "createTime", Store.now()));
            files.add(obj("infoType", 1, "fileUrl", r.text("backUrl"), "fullFileUrl", r.text("backUrl"), "createTime", Store.now()));
            p.add("partnerInfoList", files);
            return done("修改成功");
        });
        on("member/partnerConfig/level/list", (r, u) -> ok(array(levels.all())));
        on("member/partnerConfig/isConfig", (r, u) -> ok(String.valueOf(str(mchOf(u), "supportService")).matches(".1.*")));
        on("member/partnerConfig/getPartnerInfo", (r, u) -> {
            JsonObject level = by(levels, "levelId", String.valueOf(num(mchOf(u), "partnerLevel")));
            if (level == null) level = levels.all().get(0);
            return ok(obj("levelName", str(level, "levelName"), "icon", str(level, "icon"), "bigIcon", str(level, "icon"),
                    "levelDesc", level.get("levelDesc")));
        });
        on("member/partnerConfig/bonus", (r, u) -> ok(inviteRules));
        on("member/partner/getMchPartnerInviteTotal", (r, u) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : mchs.find(m -> str(u, "mchId").equals(str(m, "parentMchId")) || str(u, "mchId").equals(str(m, "mchId")))) {
                String month = r.text("statsTime");
                List<JsonObject> invited = filter(where(partners, "parentMchId", str(m, "mchId")), between("createTime", month, month));
                rows.add(obj("mchId", str(m, "mchId"), "mchName", str(m, "mchName"), "headImg", "", "openId", "",
                        "inviteCount", invited.size(), "deliveryMoney", sum(where(deliveryStats, "parentMchId", str(m, "mchId"),
                                "statsTime", r.get("statsTime")), "deliveryMonthMoney")));
            }
            return page(r, rows);
        });
        on("member/partner/getMonthInvitePage", (r, u) -> page(r, filter(partners.find(p -> r.text("inviterUserId").equals(str(p, "parentMchId"))
                || r.text("inviterUserId").equals(str(p, "inviterUserId"))), between("createTime", r.get("statsTime"), r.get("statsTime")))
                .stream().map(p -> millisCreated(p.deepCopy())).collect(java.util.stream.Collectors.toList())));
        on("goods/deliveryUserStats/getDeliveryStatsByPage", (r, u) -> page(r, deliveryStats.find(d -> same(r, d, "statsTime")
                && (r.get("inviterUserId") == null || r.get("inviterUserId").equals(str(d, "inviterUserId"))
                || r.get("inviterUserId").equals(str(d, "parentMchId"))))));
        on("member/partner/getMyInvitedCount", (r, u) -> {
            List<JsonObject> mine = where(partners, "inviterUserId", str(u, "userId"));
            return ok(obj("total", mine.size(), "success", where(partners, "inviterUserId", str(u, "userId"), "applyState", 1).size(),
                    "bonus", sum(mine, "bonus")));
        });
        on("member/invitePoster/getUrl", (r, u) -> ok(array(hosted(r, where(posters, "partnerLevel", r.integer("partnerLevel", 0)), "url"))));
        on("member/invitePoster/getAllUrl", (r, u) -> {
            JsonObject out = new JsonObject();
            for (JsonObject p : hosted(r, posters.all(), "url")) {
                String level = str(p, "partnerLevel");
                if (!out.has(level)) out.add(level, new JsonArray());
                out.getAsJsonArray(level).add(p);
            }
            return ok(out);
        });
    }

    // ---- people ----

    static String roleName(int role) {
        for (String[] n : ROLE_NAMES) if (n[0].equals(String.valueOf(role))) return n[1];
        return "员工";
    }

    static JsonArray array1(int value) {
        JsonArray a = new JsonArray();
        a.add(value);
        return a;
    }

    static List<String> texts(JsonArray a) {
        List<String> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** SalesmanListResponseBean of the user. */
    JsonObject person(JsonObject p) {
        JsonObject out = p.deepCopy();
        out.remove("password");
        int role = role(p);
        String mchId = str(p, "mchId");
        out.addProperty("roleId", role);
        out.addProperty("roleName", roleName(role));
        out.addProperty("posAmount", stores.find(s -> ids(s).contains(num(p, "id"))).size());
        out.addProperty("agentAmount", mchs.find(m -> mchId.equals(str(m, "parentMchId")) && num(m, "mchType") == 1
                && str(p, "userId").equals(str(m, "salesId"))).size());
        out.addProperty("retailAmount", mchs.find(m -> mchId.equals(str(m, "parentMchId")) && num(m, "mchType") == 2
                && str(p, "userId").equals(str(m, "salesId"))).size());
        return out;
    }

    JsonObject addPerson(Req r, JsonObject u, int role) {
        String missing = need(r, "name", "姓名不能为空", "mobile", "手机号码不能为空");
        if (missing != null) return fail(missing);
        if (role == 0) return fail("请选择人员角色");
        if (api.byMobile(r.text("mobile")) != null) return fail("该手机号已注册");
        JsonObject p = newUser(r.text("name"), r.text("mobile"), role, str(u, "mchId"));
        if (r.json.has("posIds") && r.json.get("posIds").isJsonArray()) attach(p, texts(r.json.getAsJsonArray("posIds")));
        return ok(obj("userId", str(p, "userId"), "mobile", str(p, "mobile"), "password", str(p, "password")));
    }

    /** Puts the user into exactly these stores of its merchant (a manager becomes the store's shopper). */
    void attach(JsonObject p, List<String> posIds) {
        int id = num(p, "id");
        for (JsonObject s : stores.find(s -> str(p, "mchId").equals(str(s, "mchId")))) {
            JsonArray people = s.getAsJsonArray("userIds");
            boolean in = posIds.contains(str(s, "posId"));
            for (int i = people.size() - 1; i >= 0; i--) if (people.get(i).getAsInt() == id) people.remove(i);
            if (in) people.add(id);
            if (in && role(p) == 5) s.addProperty("shopperUserId", str(p, "userId"));
            else if (str(p, "userId").equals(str(s, "shopperUserId"))) s.add("shopperUserId", null);
        }
    }

    List<JsonObject> withRole(JsonObject u, Integer... roleIds) {
        List<Integer> want = List.of(roleIds);
        return users.find(p -> str(u, "mchId").equals(str(p, "mchId")) && want.contains(role(p)));
    }

    static JsonArray brief(List<JsonObject> people) {
        JsonArray out = new JsonArray();
        for (JsonObject p : people) out.add(obj("id", num(p, "id"), "name", str(p, "name"), "userId", str(p, "userId")));
        return out;
    }

    static String need(Req r, String... fieldMessage) {
        for (int i = 0; i < fieldMessage.length; i += 2) if (r.text(fieldMessage[i]).isEmpty()) return fieldMessage[i + 1];
        return null;
    }

    // ---- stores ----

    List<JsonObject> ownStores(JsonObject u) {
        return stores.find(p -> str(u, "mchId").equals(str(p, "mchId")) && !p.has("franchiseStoreType"));
    }

    static JsonObject posBean(JsonObject p) {
        JsonObject b = p.deepCopy();
        b.addProperty("posAssistantAmount", ids(p).size());
        b.remove("userIds");
        return b;
    }

    JsonObject newStore(Req r, String mchId, JsonObject shopper) {
        JsonObject p = stores.add(obj("mchId", mchId, "posName", r.text("posName"), "province", r.get("province"),
                "city", r.get("city"), "area", r.get("area"), "detailAddr", r.get("detailAddr"), "latitude", r.json.get("latitude"),
                "longitude", r.json.get("longitude"), "addrComplete", r.json.has("latitude"), "posAssistantAmount", 0,
                "shopperUserId", str(shopper, "userId"), "lockState", 0, "delState", 0, "createTime", Store.now(),
                "modifyTime", Store.now(), "userIds", array1(num(shopper, "id"))));
        p.addProperty("posId", "P" + (3000 + num(p, "id")));
        return p;
    }

    static boolean same(Req r, JsonObject row, String... names) {
        for (String n : names) if (r.get(n) != null && !r.get(n).isEmpty() && !r.get(n).equals(str(row, n))) return false;
        return true;
    }

    /** The row with its createTime as millis text, as the specialty-store and partner lists read it. */
    static JsonObject millisCreated(JsonObject row) {
        Long ms = millis(str(row, "createTime"));
        if (ms != null) row.addProperty("createTime", String.valueOf(ms));
        return row;
    }

    /** SpecialtyStoreListResp / SpecialtyStoreDetailBean of the store. */
    JsonObject franchise(JsonObject p, JsonObject u) {
        JsonObject out = posBean(p), mch = by(mchs, "mchId", str(p, "mchId"));
        JsonObject owner = api.byUserId(String.valueOf(str(p, "shopperUserId")));
        merge(out, obj("parentMchId", str(mch, "parentMchId"), "userName", owner == null ? "" : str(owner, "name"),
                "userMobile", owner == null ? "" : str(owner, "mobile"), "mobile", owner == null ? "" : str(owner, "mobile"),
                "isOperation", str(u, "mchId").equals(str(mch, "parentMchId")), "industryName", industry(num(p, "industryCode")),
                "mchChain", str(mch, "mchLocator"), "mchFreezeMoney", num(mch, "mchFreezeMoney")));
        for (String f : new String[]{"businessLicenseUrl", "doorHeadUrl", "doorInsideUrl", "goodsPhotoUrl"}) {
            out.addProperty(f.replace("Url", "UrlList"), String.valueOf(str(p, f) == null ? "" : str(p, f)));
        }
        out.add("depositAndCreditRespVo", obj("depositAmount", num(mch, "depositAmount"), "payDepositAmount", num(mch, "depositAvailable"),
                "creditLimit", num(mch, "creditLimit"), "creditUsed", num(mch, "creditUsed"),
                "avaliable", num(mch, "creditLimit") - num(mch, "creditUsed"), "creditState", 1, "creditId", num(mch, "id")));
        return out;
    }

    // ---- commission ----

    JsonObject rule(Req r, JsonObject u) {
        JsonObject rule = rewards.get(r.integer("id", 0));
        return rule != null && str(u, "mchId").equals(str(rule, "mchId")) ? rule : null;
    }

    /** The commission of the newest rule of the order's merchant that covers the order's store, per item. */
    long commission(JsonObject order) {
        long total = 0;
        List<JsonObject> rules = where(rewards, "mchId", str(order, "mchId"));
        java.util.Collections.reverse(rules);
        JsonObject rule = null;
        for (JsonObject x : rules) {
            if (num(x, "regionType") == 0 || String.valueOf(str(x, "region")).contains(String.valueOf(str(order, "posId")))) {
                rule = x;
                break;
            }
        }
        if (rule == null || !order.has("goodsList")) return 0;
        for (JsonElement g : order.getAsJsonArray("goodsList")) {
            for (JsonElement d : rule.getAsJsonArray("detailList")) {
                if (str(d.getAsJsonObject(), "spuId").equals(str(g.getAsJsonObject(), "spuId"))) {
                    total += Math.max(1, num(g.getAsJsonObject(), "amount")) * lng(d.getAsJsonObject(), "price");
                }
            }
        }
        return total;
    }

    /** The names of the stores and merchants a rule's region names. */
    String regionText(String region) {
        if (region == null) return "全部门店";
        List<String> names = new ArrayList<>();
        for (JsonObject p : stores.all()) if (region.contains("\"" + str(p, "posId") + "\"")) names.add(str(p, "posName"));
        if (names.isEmpty()) for (JsonObject m : mchs.all()) if (region.contains("\"" + str(m, "mchId") + "\"")) names.add(str(m, "mchName"));
        return names.isEmpty() ? region : String.join("、", names);
    }

    // ---- partners ----

    List<JsonObject> partnersOf(Req r, JsonObject u, String field, String value) {
        return filter(where(partners, field, value, "applyState", r.get("applyState"), "partnerLevel", r.get("partnerLevel"),
                "salesId", r.get("salesId")), between("createTime", r.get("registerStartTime"), r.get("registerEndTime"))
                .and(p -> (r.get("name") == null || str(p, "name").contains(r.get("name")))
                        && (r.get("mobile") == null || str(p, "mobile").contains(r.get("mobile")))));
    }

    // ---- seed ----

    /** Settings the forms read, sales assistants, orders bound to one, partners of the agent and their levels. */
    private void seed() {
        Store.Table cfgs = store.table("manage.cfgs");
        Object[][] cfg = {
                {"industry_list", "[{\"industryName\":\"烟酒店\",\"industryCode\":1,\"delState\":1},"
                        + "{\"industryName\":\"便利店\",\"industryCode\":2,\"delState\":1},{\"industryName\":\"餐饮\",\"industryCode\":3,\"delState\":1}]"},
                {"partner_type", "[{\"name\":\"个人\",\"value\":1},{\"name\":\"企业\",\"value\":2}]"},
                {"invite_sales_user_config", "{\"title\":\"邀请您成为销售助理\",\"inviteText\":\"加入我们，卖货赚提成\",\"invitePic\":\"\"}"},
                {"wechat_recharge_fee_config", "{\"fee\":0.006,\"minMoney\":10000}"},
                {"group_promotion_share", ""}};
        for (Object[] c : cfg) {
            cfgs.add(obj("cfgKey0", c[0], "cfgKey1", "0", "cfgDesc", c[0], "cfgValue", c[1], "createTime", "2024-01-01 09:00:00",
                    "modifyTime", "2024-01-01 09:00:00"));
        }
        for (JsonObject p : stores.all()) { // the seeded stores' managers
            for (int id : ids(p)) if (role(users.get(id)) == 5 && !p.has("shopperUserId")) p.addProperty("shopperUserId", str(users.get(id), "userId"));
        }
        String[][] applicants = {{"assistant", "销售助理", "13800000016", "1"}, {"S20001", "王五", "13900000021", "0"},
                {"S20002", "赵六", "13900000022", "0"}};
        for (String[] a : applicants) {
            salesUsers.add(obj("userId", a[0], "userName", a[1], "mobile", a[2], "state", Integer.parseInt(a[3]), "mchId", "m1001",
                    "createTime", Store.now(), "headImg", ""));
        }
        rewards.add(obj("mchId", "m1001", "mchLocator", "m1001", "timeType", 0, "startTime", null, "endTime", null, "regionType", 0,
                "region", "", "settlementPeriod", 1, "createTime", Store.now(), "modifyTime", Store.now(), "delState", 0,
                "detailList", com.google.gson.JsonParser.parseString("[{\"spuId\":1,\"price\":500},{\"spuId\":2,\"price\":1000}]")));
        for (int i = 1; i <= 3; i++) { // paid retail orders of store P1001A, the first bound to the sales assistant
            JsonObject goods = obj("spuId", "1", "skuId", "101", "spuName", "清香型白酒", "attribute", attribute("500ml"), "sn", "8101009" + i,
                    "amount", 1, "price", 12800, "priceTotal", 12800, "giftState", 0, "mchId", "m1001", "posId", "P1001A");
            JsonArray list = new JsonArray();
            list.add(goods);
            orders.add(obj("orderId", "RS100" + i, "mchId", "m1001", "posId", "P1001A", "posName", "代理商一号店", "orderType", 0,
                    "orderState", 2, "payState", 1, "payMoney", 12800, "priceTotal", 12800, "createTime", Store.now(),
                    "payTime", Store.now(), "refundState", 0, "goodsList", list, "userName", "顾客" + i,
                    "salesUserId", i == 1 ? "assistant" : null, "salesUserName", i == 1 ? "销售助理" : null,
                    "salesUserMobile", i == 1 ? "13800000016" : null, "salesUserBindTime", i == 1 ? Store.now() : null,
                    "salesProfits", i == 1 ? "{\"m1001\":500}" : null));
        }
        Object[][] lv = {{1, "银牌合作伙伴", 100_000, 50_000}, {2, "金牌合作伙伴", 300_000, 150_000}, {3, "钻石合作伙伴", 1_000_000, 500_000}};
        for (Object[] l : lv) {
            levels.add(obj("levelId", l[0], "levelName", l[1], "depositAmount", l[2], "creditLimit", l[3], "mchId", "mplat",
                    "icon", "", "levelDesc", List.of("保证金" + (Integer) l[2] / 100 + "元", "授信额度" + (Integer) l[3] / 100 + "元"),
                    "createTime", "2024-01-01 09:00:00", "modifyTime", "2024-01-01 09:00:00"));
            posters.add(obj("partnerLevel", l[0], "templateId", "T" + l[0],
                    "url", store.saveFile("poster-" + l[0] + ".png", png("邀请海报 " + l[1], new java.awt.Color(0x8B, 0x5A, 0x1A)))));
        }
        String month = Store.now().substring(0, 7);
        by(mchs, "mchId", "m1001").addProperty("supportService", "01"); // the agent takes partners (supportService[1])
        String[][] ps = {{"孙七", "13900000031", "1"}, {"周八", "13900000032", "0"}};
        for (String[] p : ps) {
            JsonObject partner = partners.add(obj("name", p[0], "mobile", p[1], "applyState", Integer.parseInt(p[2]), "partnerLevel", 1,
                    "partnerType", 1, "parentMchId", "m1001", "childMchId", "", "inviterUserId", "asales", "inviteUserName", "代理商销售",
                    "inviteUserMobile", "13800000004", "inviteType", 1, "salesId", "asales", "salesName", "代理商销售", "bonus", 0,
                    "depositAmount", 100_000, "creditLimit", 50_000, "mchFreezeMoney", 0, "headImg", "", "openId", "", "unionId", "",
                    "province", "广东省", "city", "深圳市", "area", "南山区", "detailAddr", "科技园2号", "latitude", 22.54,
                    "longitude", 113.95, "partnerInfoList", array(List.of(obj("infoType", 0, "fileUrl", ""), obj("infoType", 1, "fileUrl", ""))), "delState", 0, "createTime", Store.now(),
                    "modifyTime", Store.now()));
            deliveryStats.add(obj("mchId", "c" + num(partner, "id"), "name", p[0], "headUrl", "", "inviterUserId", "asales",
                    "parentMchId", "m1001", "statsTime", month, "deliveryMoney", 58_000, "deliveryMonthMoney", 25_600));
        }
    }
}
