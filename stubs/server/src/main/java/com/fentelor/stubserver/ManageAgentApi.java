// Stand-in for manage's server: agents and retailers, invitations, store registrations, group buys, coupons, marketing.
package com.fentelor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static com.fentelor.stubserver.Store.num;
import static com.fentelor.stubserver.Store.obj;
import static com.fentelor.stubserver.Store.str;

/**
 * Sub-merchants are rows of manage.mchs (mchType 1 agent, 2 retailer) under a parentMchId; adding
 * one opens its admin account (role 3 or 6) and, for a retailer, its store. An invited retailer
 * waits (accountState 0) until activated. Group buys (manage.groupBuys) are 2 running, 3 done,
 * 4 expired, 5 cancelled; promotions (manage.promotions) 1 on, 2 off.
 */
final class ManageAgentApi extends ManagePart {
    ManageAgentApi(ManageApi api, Store store) {
        super(api, store);
        Store.Table groupBuys = store.table("manage.groupBuys"), groupUsers = store.table("manage.groupUsers"),
                coupons = store.table("manage.coupons"), templates = store.table("manage.promotionTemplates"),
                promotions = store.table("manage.promotions");
        seed(coupons, templates, groupBuys, groupUsers);

        // ---- agents and retailers ----
        on("member/mch/list", (r, u, b) -> {
            String parent = text(r, "parentMchId") == null || text(r, "parentMchId").isEmpty() ? str(u, "mchId") : text(r, "parentMchId");
            String key = text(r, "keyWord", "keyword");
            return page(r, agents(children(parent), m -> same(r, m, "mchType", "buyoutState") && inTime(r, m) && (key == null
                    || (str(m, "mchName") + str(m, "contactUser") + str(m, "contactPhone") + str(m, "mchId")).contains(key))));
        });
        on("member/mch/getSubMchPageListByKeyWord", (r, u, b) -> {
            String key = text(r, "keyWord", "keyword");
            return page(r, agents(mchs.find(m -> !str(m, "mchId").equals(str(u, "mchId")) && under(str(m, "mchId"), str(u, "mchId"))),
                    m -> num(m, "delState") == 0 && same(r, m, "mchType") && (key == null || (str(m, "mchName") + str(m, "mchId")).contains(key))));
        });
        on("member/mch/detail", (r, u, b) -> {
            JsonObject m = mch(text(r, "mchId"));
            return m == null || !under(str(m, "mchId"), str(u, "mchId")) ? fail("未获取到信息") : agent(m);
        });
        on("member/mch/add", (r, u, b) -> add(u, b));
        on("member/mch/mod", (r, u, b) -> {
            JsonObject m = mch(str(b, "mchId"));
            if (m == null || !under(str(m, "mchId"), str(u, "mchId"))) return fail("商户不存在");
            update(m, b, "mchName", "contactUser", "contactPhone", "province", "city", "area", "detailAddr", "depositAmount", "creditLimit",
                    "industryCode", "salesId", "salesName", "saleProvince", "saleCity", "mchFreezeMoney", "latitude", "longitude", "retailType",
                    "businessLicenseUrl", "doorHeadUrl", "doorInsideUrl", "goodsPhotoUrl", "headUrl", "backUrl");
            return done("修改成功");
        });
        on("member/mch/del", (r, u, b) -> {
            JsonObject m = mch(text(r, "mchId"));
            if (m == null || str(m, "mchId").equals(str(u, "mchId")) || !under(str(m, "mchId"), str(u, "mchId"))) return fail("商户不存在");
            if (!children(str(m, "mchId")).isEmpty()) return fail("该商户还有下级，不能删除");
            m.addProperty("delState", 1);
            storesOf(str(m, "mchId")).forEach(p -> p.addProperty("delState", 1));
            return done("删除成功");
        });
        on("member/mch/activate", (r, u, b) -> {
            JsonObject m = mch(str(b, "mchId"));
            JsonObject no = move(m, "payState", 1, 0);
            if (no != null) return no;
            update(m, b, "creditLimit", "mchFreezeMoney", "remark");
            m.addProperty("accountState", 1);
            return done("激活成功");
        });
        on("member/mch/modBuyoutState", (r, u, b) -> {
            JsonObject m = mch(str(b, "mchId"));
            if (m == null || !under(str(m, "mchId"), str(u, "mchId"))) return fail("商户不存在");
            m.addProperty("buyoutState", num(b, "buyoutState"));
            return done(num(b, "buyoutState") == 1 ? "已开通直销" : "已关闭直销");
        });
        on("member/pos/acceptPosRegister", (r, u, b) -> posReview(u, b, 1));
        on("member/pos/rejectPosRegister", (r, u, b) -> posReview(u, b, 2));

        // ---- coupons and group buys ----
        on("money/coupon/page/usable", (r, u, b) -> page(r, coupons.find(c -> num(c, "state") == 1 && same(r, c, "couponType", "couponName"))));
        on("money/groupPromotion/page", (r, u, b) -> page(r, groupBuys.find(g -> str(g, "mchId").equals(str(u, "mchId")) && num(g, "delState") == 0
                && same(r, tick(g), "groupPromotionState", "id") && (text(r, "promotionName") == null || str(g, "promotionName").contains(text(r, "promotionName"))))));
        on("money/groupPromotion/add", (r, u, b) -> invalid(b, coupons) != null ? invalid(b, coupons) : groupBuy(groupBuys.add(obj("mchId", str(u, "mchId"), "mchLocator", str(u, "mchId"),
                "mchName", str(mchOf(u), "mchName"), "userId", str(u, "userId"), "userName", str(u, "name"), "mobile", str(u, "mobile"),
                "groupPromotionState", 2, "participant", 0, "delState", 0, "createTime", Store.now())), b, coupons));
        on("money/groupPromotion/mod", (r, u, b) -> {
            JsonObject g = groupBuys.get(num(b, "id"));
            if (g == null || num(tick(g), "groupPromotionState") != 2) return fail("活动不能修改");
            return invalid(b, coupons) != null ? invalid(b, coupons) : groupBuy(g, b, coupons);
        });
        on("money/groupPromotion/cancel", (r, u, b) -> {
            JsonObject g = groupBuys.get(r.integer("id", 0));
            JsonObject no = move(g == null ? null : tick(g), "groupPromotionState", 5, 2);
            return no != null ? no : done("活动已取消");
        });
        on("money/groupPromotion/view", (r, u, b) -> {
            JsonObject g = groupBuys.get(r.integer("id", 0));
            return g == null ? fail("活动不存在") : tick(g);
        });
        on("money/groupPromotion/getGroupUser", (r, u, b) -> page(r, groupUsers.find(x -> num(x, "groupPromotionId") == num(b, "groupPromotionId"))));

        // ---- marketing ----
        on("money/promotionTemplate/getAll", (r, u, b) -> Store.array(templates.find(t -> num(t, "templateState") == 1)));
        on("money/promotion/createPromotionByTemplate", (r, u, b) -> {
            JsonObject t = templates.get(num(b, "promotionTemplateId"));
            if (t == null) return fail("请选择活动模板");
            long start = millisOr0(str(b, "startTime")), end = millisOr0(str(b, "endTime"));
            if (start <= 0 || end <= start) return fail("活动时间不正确");
            promotions.add(obj("promotionName", str(b, "promotionName"), "promotionTemplateId", t.get("id"), "promotionTemplateName",
                    t.get("promotionTemplateName"), "promotionDesc", t.get("promotionDesc"), "eventType", t.get("eventType"),
                    "promotionState", 1, "startTime", start, "endTime", end, "region", b.has("region") ? b.get("region").toString() : "[]",
                    "mchId", str(u, "mchId"), "mchLocator", str(u, "mchId"), "mchName", str(mchOf(u), "mchName"), "userId", str(u, "userId"),
                    "userLimit", t.get("userLimit"), "userDayLimit", t.get("userDayLimit"), "postImgUrl", "", "qrCodeUrl", "", "wxCodeUrl", "",
                    "delState", 0, "createTime", Store.now(), "modifyTime", Store.now()));
            return done("创建成功");
        });
        on("money/promotion/list/curMch", (r, u, b) -> page(r, promotions.find(p -> str(p, "mchId").equals(str(u, "mchId"))
                && (integer(r, "promotionState", "state") == null || num(p, "promotionState") == integer(r, "promotionState", "state"))
                && same(r, p, "eventType") && (text(r, "promotionName") == null || str(p, "promotionName").contains(text(r, "promotionName"))))));
        on("money/promotion/getPromotionDetail", (r, u, b) -> {
            JsonObject p = promotions.get(r.integer("promotion_id", 0));
            if (p == null) return fail("活动不存在");
            List<String> regions = new ArrayList<>();
            for (JsonElement e : com.google.gson.JsonParser.parseString(str(p, "region")).getAsJsonArray()) {
                JsonObject g = e.getAsJsonObject();
                regions.add(str(g, "posId") != null ? posName(str(g, "posId")) : str(mch(str(g, "mchId")), "mchName"));
            }
            JsonObject model = copy(p); // its createTime is millis here
            model.addProperty("createTime", millisOr0(str(p, "createTime")));
            return obj("promotionModel", model, "mchName", p.get("mchName"), "promotionTemplateName", p.get("promotionTemplateName"),
                    "regionName", regions, "lstPromotionRule", new JsonArray());
        });
        on("money/promotion/modifyPromotion", (r, u, b) -> {
            JsonObject p = promotions.get(num(b, "promotionId"));
            if (p == null || !str(p, "mchId").equals(str(u, "mchId"))) return fail("活动不存在");
            update(p, b, "promotionName", "promotionState");
            if (str(b, "startTime") != null) p.addProperty("startTime", millisOr0(str(b, "startTime")));
            if (str(b, "endTime") != null) p.addProperty("endTime", millisOr0(str(b, "endTime")));
            return done("修改成功");
        });
    }

    // ---- agents ----

    private List<JsonObject> agents(List<JsonObject> rows, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : rows) if (keep.test(m)) out.add(agent(m));
        return out;
    }

    /** The merchant as AgentBean: its deposit and credit, its Yeepay onboarding state, and a retailer's licence pictures. */
    private JsonObject agent(JsonObject m) {
        JsonObject a = copy(m);
        a.addProperty("industryName", industry(num(m, "industryCode")));
        JsonObject reg = by(store.table("manage.mchRegInfo"), "mchId", str(m, "mchId"));
        a.addProperty("yeepayState", reg == null ? -1 : num(reg, "applicationStatus"));
        a.add("depositAndCreditRespVo", obj("avaliable", money(m, "creditLimit") - money(m, "creditUsed"), "creditId", num(m, "id"),
                "creditLimit", Store.dbl(m, "creditLimit"), "creditState", 1, "depositAmount", Store.dbl(m, "depositAmount"),
                "payDepositAmount", num(m, "payState") == 1 ? Store.dbl(m, "depositAmount") : 0, "payState", num(m, "payState")));
        a.add("retailLicenseInfoRespVo", obj("id", num(m, "id"), "mchId", m.get("mchId"), "retailType", m.get("retailType"),
                "industryCode", m.get("industryCode"), "industryName", a.get("industryName"), "businessLicenseUrl", m.get("businessLicenseUrl"),
                "doorHeadUrl", m.get("doorHeadUrl"), "doorInsideUrl", m.get("doorInsideUrl"), "goodsPhotoUrl", m.get("goodsPhotoUrl"),
                "headUrl", m.get("headUrl"), "backUrl", m.get("backUrl"), "delState", 0, "createTime", m.get("createTime"), "modifyTime", m.get("modifyTime")));
        return a;
    }

    /** A new sub-merchant with its admin account (and a retailer's store); answers the account. */
    private JsonObject add(JsonObject user, JsonObject b) {
        int type = num(b, "mchType") == 2 ? 2 : 1;
        String phone = str(b, "contactPhone");
        if (str(b, "mchName") == null || str(b, "mchName").isEmpty()) return fail("商户名称不能为空");
        if (phone == null || phone.length() != 11) return fail("手机号码长度不对");
        if (by(users, "mobile", phone) != null) return fail("该手机号已注册");
        String parent = str(b, "parentMchId") != null && mch(str(b, "parentMchId")) != null ? str(b, "parentMchId") : str(user, "mchId");
        String mchId;
        int n = mchs.all().size();
        do mchId = (type == 1 ? "m" : "p") + ((type == 1 ? 1000 : 2000) + ++n); while (mch(mchId) != null);
        JsonObject m = locate(mchs, mchs.add(update(obj("mchId", mchId, "mchType", type, "parentMchId", parent, "accountState", 1,
                "payState", 0, "buyoutState", 0, "balance", 0, "creditUsed", 0, "delState", 0, "createTime", Store.now()), b,
                "mchName", "contactUser", "contactPhone", "province", "city", "area", "detailAddr", "depositAmount", "creditLimit",
                "industryCode", "salesId", "salesName", "saleProvince", "saleCity", "mchFreezeMoney", "latitude", "longitude", "retailType",
                "businessLicenseUrl", "doorHeadUrl", "doorInsideUrl", "goodsPhotoUrl", "headUrl", "backUrl")));
        JsonObject admin = newUser(str(b, "contactUser"), phone, type == 1 ? 3 : 6, mchId);
        admin.addProperty("userId", mchId); // the account the success page shows is the merchant its price page opens
        String posId = "";
        if (type == 2) {
            posId = "P" + mchId.substring(1) + "A";
            JsonArray ids = new JsonArray();
            ids.add(num(admin, "id"));
            stores.add(obj("posId", posId, "posName", str(m, "mchName"), "mchId", mchId, "province", m.get("province"), "city", m.get("city"),
                    "area", m.get("area"), "detailAddr", m.get("detailAddr"), "latitude", m.get("latitude"), "longitude", m.get("longitude"),
                    "addrComplete", true, "posAssistantAmount", 0, "createTime", Store.now(), "modifyTime", Store.now(), "delState", 0, "userIds", ids));
        }
        return obj("userId", str(admin, "userId"), "posId", posId, "name", str(b, "mchName"), "mobile", phone, "password", str(admin, "password"));
    }

    /** A store's registration under the merchant: accepted (1) or rejected (2). */
    private JsonObject posReview(JsonObject user, JsonObject b, int to) {
        JsonObject p = by(stores, "posId", str(b, "posId"));
        if (p == null || !under(str(p, "mchId"), str(user, "mchId"))) return fail("门店不存在");
        JsonObject no = move(p, "franchiseStoreState", to, 0);
        if (no != null) return no;
        update(p, obj("franchiseAuditRemark", str(b, "remark"), "franchiseAuditTime", Store.now(), "franchiseAuditUserId", str(user, "userId"),
                "lockState", 0));
        if (to == 2) p.addProperty("delState", 1);
        return done(to == 1 ? "已通过" : "已拒绝");
    }

    // ---- group buys ----

    private static JsonObject invalid(JsonObject b, Store.Table coupons) {
        if (list(b, "details").size() == 0) return fail("请选择优惠券");
        if (num(b, "threshold") < 10) return fail("成团人数不能少于10人");
        if (num(b, "duration") < 24) return fail("成团时间不能少于24小时");
        for (JsonElement e : list(b, "details")) {
            if (coupons.get(num(e.getAsJsonObject(), "couponId")) == null) return fail("优惠券不存在");
        }
        return null;
    }

    private static JsonObject groupBuy(JsonObject g, JsonObject b, Store.Table coupons) {
        JsonArray details = new JsonArray();
        for (JsonElement e : list(b, "details")) {
            JsonObject c = coupons.get(num(e.getAsJsonObject(), "couponId"));
            details.add(obj("couponId", c.get("id"), "couponModel", c, "amount", 1, "groupPromotionId", num(g, "id"), "regionPos", new JsonArray(),
                    "createTime", Store.now(), "modifyTime", Store.now()));
        }
        long start = System.currentTimeMillis();
        update(g, b, "promotionName", "promotionDesc", "threshold", "duration");
        update(g, obj("details", details, "startTime", time(start), "endTime", time(start + num(b, "duration") * 3_600_000L)));
        return done("保存成功");
    }

    /** Brings a running group buy's state and seconds left up to now. */
    private static JsonObject tick(JsonObject g) {
        long left = (millisOr0(str(g, "endTime")) - System.currentTimeMillis()) / 1000;
        if (num(g, "groupPromotionState") == 2 && num(g, "participant") >= num(g, "threshold")) update(g, obj("groupPromotionState", 3, "completeTime", Store.now()));
        if (num(g, "groupPromotionState") == 2 && left <= 0) g.addProperty("groupPromotionState", 4);
        g.addProperty("leftSeconds", Math.max(0, left));
        return g;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(millis));
    }

    /** {@link #millis}, 0 when absent or unreadable. */
    private static long millisOr0(String t) {
        Long ms = millis(t);
        return ms == null ? 0 : ms;
    }

    // ---- seed ----

    private void seed(Store.Table coupons, Store.Table templates, Store.Table groupBuys, Store.Table groupUsers) {
        for (JsonObject m : mchs.all()) {
            if (!m.has("balance")) update(m, obj("balance", 1_000_000, "creditLimit", str(m, "parentMchId") == null ? 0 : 5_000_000,
                    "creditUsed", 0, "buyoutState", "m1001".equals(str(m, "mchId")) ? 1 : 0, "payState", 1, "depositAmount", 200000));
            if (num(m, "mchType") == 2 && !m.has("industryCode")) m.addProperty("industryCode", 1);
        }
        locate(mchs, mchs.add(obj("mchId", "p2002", "mchType", 2, "parentMchId", "m1001", "mchName", "受邀零售店",
                "contactUser", "王店主", "contactPhone", "13900000002", "province", "广东省", "city", "深圳市", "area", "福田区",
                "detailAddr", "华强北2号", "industryCode", 2, "accountState", 0, "payState", 0, "buyoutState", 0, "depositAmount", 200000, "creditLimit", 0, "balance", 0, "creditUsed", 0, "mchFreezeMoney", 0,
                "delState", 0, "createTime", "2024-02-01 09:00:00")));
        stores.add(obj("posId", "P1001C", "posName", "待审核加盟店", "mchId", "m1001", "province", "广东省", "city", "深圳市", "area", "宝安区",
                "detailAddr", "新安街道3号", "franchiseStoreState", 0, "lockState", 1, "delState", 0, "userIds", new JsonArray(), "createTime", "2024-02-10 09:00:00"));
        Object[][] list = {{"满100减10", 1, 1000, "10000"}, {"满300减50", 1, 5000, "30000"}, {"9折券", 2, 90, "0"}};
        for (Object[] c : list) {
            coupons.add(obj("couponName", c[0], "couponType", c[1], "discount", c[2], "threshold", c[3], "state", 1, "validityType", 1,
                    "period", 30, "applicability", "全部商品", "remark", "", "mchId", "mplat", "mchLocator", "mplat", "delState", 0,
                    "validStartTime", "1704038400000", "validEndTime", "1924963199000", "createTime", "2024-01-01 09:00:00",
                    "modifyTime", "2024-01-01 09:00:00"));
        }
        JsonObject running = groupBuys.add(obj("mchId", "m1001", "mchLocator", "m1001", "mchName", "示例代理商", "userId", "agent",
                "userName", "代理商管理员", "mobile", "13800000003", "groupPromotionState", 2, "participant", 3, "delState", 0, "createTime", Store.now()));
        groupBuy(running, obj("details", Store.array(List.of(obj("couponId", 1))), "threshold", 10, "duration", 72,
                "promotionName", "十人成团送券", "promotionDesc", "邀请好友参团，成团后每人得满100减10券"), coupons);
        for (int i = 1; i <= 3; i++) {
            groupUsers.add(obj("groupPromotionId", num(running, "id"), "userId", 5000 + i, "userName", "参团用户" + i, "headUrl", "",
                    "inviteUserId", i == 1 ? null : "5001", "couponState", 0, "joinTimeStr", Store.now(), "createTime", Store.now(), "modifyTime", Store.now()));
        }
        templates.add(obj("promotionTemplateName", "新客扫码送券", "promotionDesc", "新客首次扫码领取优惠券", "eventType", 1,
                "templateState", 1, "userLimit", 1, "userDayLimit", 1, "mchId", "mplat", "mchLocator", "mplat", "userId", "admin",
                "delState", 0, "createTime", "2024-01-01 09:00:00", "modifyTime", "2024-01-01 09:00:00"));
        templates.add(obj("promotionTemplateName", "复购奖励", "promotionDesc", "再次购买赠送金币", "eventType", 2,
                "templateState", 1, "userLimit", 5, "userDayLimit", 1, "mchId", "mplat", "mchLocator", "mplat", "userId", "admin",
                "delState", 0, "createTime", "2024-01-01 09:00:00", "modifyTime", "2024-01-01 09:00:00"));
    }
}
