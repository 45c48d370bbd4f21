// Stand-in for manage's server: retail, cashier, gift and supplement orders, batch (purchase) orders, delivery, payments and their review.
package com.fentelor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.fentelor.stubserver.Store.array;
import static com.fentelor.stubserver.Store.num;
import static com.fentelor.stubserver.Store.obj;
import static com.fentelor.stubserver.Store.str;

/**
 * Retail orders (manage.orders, orderType 0 / 1 retail, 2 repeat customer, 4 supplement, 5 gift) have
 * orderState 0 unpaid, 1 cancelled, 2 payment under review, 4 paid (complete), 5 refunded.
 * Batch orders (manage.purchases, purchaseType 0 purchase, 2 direct sale, 4 replenishment) have
 * purchaseState 0 unpaid, 1 cancelled, 2 payment under review, 3 paid, 101 partly shipped,
 * 4 shipped, 5 received. Balance and credit payments settle at once; an offline transfer waits for
 * its review (manage.transChecks); WeChat, mini-program and payment-code charges leave the order
 * unpaid until the run's own markPaid.
 */
final class ManageOrderApi extends ManagePart {
    /** Pay types of OrderPayRequestBean.mapPayDetail (Constants): balance, mini program, app, credit, transfer. */
    static final int BALANCE = 0, MINI = 2, APP = 3, CREDIT = 4, TRANSFER = 6;
    /** One kind of order: its table, number, state and money fields, and the state a payment reaches. */
    private static final class Kind {
        final Store.Table table;
        final String no, state, money;
        final int paid;

        Kind(Store.Table table, String no, String state, String money, int paid) {
            this.table = table;
            this.no = no;
            this.state = state;
            this.money = money;
            this.paid = paid;
        }

        JsonObject find(String number) {
            return by(table, no, number);
        }
    }

    private final Kind retail, batch;
    private final Store.Table checks, checkouts, customers;

    ManageOrderApi(ManageApi api, Store store) {
        super(api, store);
        retail = new Kind(store.table("manage.orders"), "orderId", "orderState", "priceTotal", 4);
        batch = new Kind(store.table("manage.purchases"), "purchaseId", "purchaseState", "purchaseMoney", 3);
        checks = store.table("manage.transChecks");
        checkouts = store.table("manage.checkouts");
        customers = store.table("manage.customers");
        Store.Table purchases = batch.table;
        seed();

        // ---- retail orders ----
        // the retail list asks for supplement (4) and gift (5) orders by orderType, else it lists retail orders (0 or 1)
        on("user/order/appRetailOrderList", (r, u, b) -> page(r, listed(retailOrders(r, u, o -> integer(r, "orderType") != null || num(o, "orderType") <= 1))));
        on("user/order/appRepeatOrderList", (r, u, b) -> page(r, listed(retailOrders(r, u, o -> num(o, "orderType") == 2))));
        on("user/order/getRetailOrderStatistic", (r, u, b) -> retailStatis(retailOrders(r, u, o -> integer(r, "orderType") != null || num(o, "orderType") <= 1)));
        on("user/order/getRepeatOrderStatistic", (r, u, b) -> retailStatis(retailOrders(r, u, o -> num(o, "orderType") == 2)));
        on("user/order/supplement/list", (r, u, b) -> page(r, retailOrders(r, u, o -> num(o, "orderType") == 4)));
        on("goods/gift/list", (r, u, b) -> page(r, listed(retailOrders(r, u, o -> num(o, "orderType") == 5))));
        on("user/order/view/byMch", (r, u, b) -> {
            JsonObject o = retail.find(text(r, "orderId"));
            if (o == null || !under(str(o, "mchId"), str(u, "mchId"))) return fail("订单不存在");
            JsonObject view = o.deepCopy(); // the order screens read its times as millis
            for (String t : new String[]{"createTime", "payTime", "refundTime", "salesUserBindTime"}) view.addProperty(t, millisText(str(o, t)));
            for (JsonElement d : list(view, "payDetails")) d.getAsJsonObject().addProperty("modifyTime", millisText(str(d.getAsJsonObject(), "modifyTime")));
            return view;
        });
        on("user/order/cancelOrder", (r, u, b) -> {
            JsonObject o = retail.find(text(r, "orderId"));
            JsonObject no = notMine(o, u) != null ? notMine(o, u) : move(o, "orderState", 1, 0, 2);
            if (no != null) return no;
            refundPaid(o);
            return done("订单已取消");
        });
        on("user/order/checkIfRefund", (r, u, b) -> {
            JsonObject o = retail.find(text(r, "orderId"));
            return o != null && num(o, "orderState") == 4 && money(o, "refundPrice") < money(o, "paymentAmount");
        });
        on("user/order/calRefundPrice", (r, u, b) -> {
            JsonObject o = retail.find(str(b, "orderId"));
            if (o == null) return fail("订单不存在");
            long price = refundPrice(o, b);
            return obj("refundPrice", price, "refundCouponPrice", 0, "actualRefundPrice", price);
        });
        on("user/order/refund", (r, u, b) -> {
            JsonObject o = retail.find(str(b, "orderId"));
            if (notMine(o, u) != null) return notMine(o, u);
            if (num(o, "orderState") == 0) {
                o.addProperty("orderState", 1);
                return done("订单已取消");
            }
            if (num(o, "orderState") != 4) return fail("订单当前不能退款");
            if (list(b, "detailList").size() == 0 && num(o, "orderType") != 4) return fail("请选择退款商品");
            long price = list(b, "detailList").size() == 0 ? money(o, "paymentAmount") : refundPrice(o, b);
            for (JsonElement e : list(b, "detailList")) { // the refunded items go back into stock
                JsonObject d = e.getAsJsonObject();
                List<String> back = new ArrayList<>();
                if (str(d, "sn") != null) back.add(str(d, "sn"));
                else for (JsonElement g : list(o, "goodsList")) if (str(g.getAsJsonObject(), "skuId").equals(str(d, "skuId"))) {
                    list(g.getAsJsonObject(), "snList").forEach(sn -> { if (back.size() < Math.max(1, num(d, "refundAmount"))) back.add(sn.getAsString()); });
                }
                for (String sn : back) {
                    JsonObject s = by(sns(), "sn", sn);
                    if (s != null && num(s, "state") == 2) s.addProperty("state", 0);
                }
            }
            refundPaid(o);
            update(o, obj("orderState", 5, "refundState", 5, "refundPrice", price, "refundTime", Store.now(),
                    "reason", str(b, "reason") != null ? str(b, "reason") : str(b, "refundReason"), "refundReason", str(b, "refundReason")));
            return done("退款成功");
        });
        on("user/order/add/QRReceive", (r, u, b) -> {
            JsonObject o = newRetail(u, b, 1);
            if (o.has("status")) return o;
            // the customer's payment page is the gateway's: the code is a picture that names the order
            String qr = keep(r, "receipt-" + str(o, "orderId") + ".png", png("PAY " + str(o, "orderId"), new java.awt.Color(0x1A, 0x7F, 0x37)));
            return obj("resultType", 1, "mapResult", obj("qrcodeUrl", qr));
        });
        on("user/order/supplement/add", (r, u, b) -> {
            JsonObject o = newRetail(u, b, 4);
            return o.has("status") ? o : str(o, "orderId");
        });

        // ---- cashier: goods by SN, the customer's member code, coupons and coins ----
        on("user/order/checkCodeValid", (r, u, b) -> customer(b) == null ? fail("二维码无效") : done("添加成功"));
        on("user/order/coupon/couponList", (r, u, b) -> {
            JsonObject c = customerOf(b);
            long total = snTotal(b);
            JsonArray usable = new JsonArray();
            if (c != null) for (JsonElement e : list(c, "coupons")) {
                JsonObject k = e.getAsJsonObject();
                if (num(k, "state") == 0 && money(k, "threshold") <= total) usable.add(k);
            }
            return obj("recommendVo", usable.size() == 0 ? null : usable.get(0), "userCouponVoList", usable);
        });
        on("user/order/getUsableUserCoin", (r, u, b) -> {
            JsonObject c = customerOf(b);
            int coins = c == null ? 0 : num(c, "coins");
            return obj("totalCoin", coins, "usableCoin", (int) Math.min(coins, snTotal(b) / 100));
        });
        on("user/order/addCashierOrder", (r, u, b) -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : b.has("snList") ? list(b, "snList") : list(b, "productSns")) {
                JsonObject s = by(sns(), "sn", e.getAsString());
                if (s == null || num(s, "state") != 0 || !str(s, "mchId").equals(str(u, "mchId"))) {
                    return fail(e.getAsString() + " " + ManageGoodsApi.NOT_MINE);
                }
                items.add(s);
            }
            if (items.isEmpty()) return fail("请先添加商品");
            int type = num(b, "orderType") == 1 ? 4 : num(b, "orderType") == 2 ? 5 : 1;
            JsonObject o = order(u, type, str(b, "posId"), goods(items, sn -> money(sku(str(sn, "skuId")), "suggestedRetailPrice")));
            JsonObject c = customerOf(b), coupon = null;
            Integer couponId = field(b, "userCouponId", "couponId");
            if (c != null) {
                o.add("userId", c.get("userId"));
                o.add("userName", c.get("userName"));
                for (JsonElement e : list(c, "coupons")) if (couponId != null && num(e.getAsJsonObject(), "id") == couponId) coupon = e.getAsJsonObject();
            }
            long total = money(o, "priceTotal"), off = coupon == null ? 0 : money(coupon, "realMoney");
            int coins = c == null ? 0 : (int) Math.min(num(c, "coins"), (total - off) / 100);
            o.addProperty("couponPrice", off);
            o.addProperty("goldCoinNum", coins);
            o.addProperty("paymentAmount", total - off - coins * 10L);
            o.addProperty("cashierType", num(b, "cashierType"));
            o.addProperty("userCouponId", coupon == null ? null : couponId);
            return obj("cashierType", num(b, "cashierType"), "orderId", str(o, "orderId"), "orderType", num(b, "orderType"),
                    "totalPrice", total, "realPrice", total - off - coins * 10L, "coupon", coupon, "goldCoinNum", coins, "codeDto", b.get("codeDto"));
        });
        on("user/order/getCashierOrderById", (r, u, b) -> {
            JsonObject o = retail.find(text(r, "orderId"));
            return o == null ? fail("订单不存在") : obj("orderId", o.get("orderId"), "orderState", o.get("orderState"),
                    "orderType", 3, "payMoney", o.get("payMoney"), "payTime", millisText(str(o, "payTime")), "priceTotal", o.get("priceTotal"));
        });

        // ---- gifts: items turned into gifts against a fee ----
        on("goods/gift/getAddToGiftStateList", (r, u, b) -> {
            if (text(r, "sn") == null) return fail("请扫描商品编号");
            Map<String, List<String>> out = new LinkedHashMap<>();
            for (String k : new String[]{"successList", "notExistsList", "saledList", "deliveryList", "giftList", "otherMchGoodsList", "notSupportList"}) out.put(k, new ArrayList<>());
            for (String sn : text(r, "sn").split(",")) {
                JsonObject s = by(sns(), "sn", sn.trim());
                out.get(s == null ? "notExistsList" : num(s, "state") == 2 ? "saledList" : num(s, "state") == 1 ? "deliveryList"
                        : num(s, "kind") == 1 ? "giftList" : !str(s, "mchId").equals(str(u, "mchId")) ? "otherMchGoodsList"
                        : num(s, "kind") != 0 || num(s, "state") != 0 ? "notSupportList" : "successList").add(sn.trim());
            }
            return out;
        });
        on("goods/gift/transferToGift", (r, u, b) -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : list(b, "snList")) {
                JsonObject s = by(sns(), "sn", e.getAsString());
                if (s == null || num(s, "state") != 0 || num(s, "kind") != 0 || !str(s, "mchId").equals(str(u, "mchId"))) {
                    return fail(e.getAsString() + " 不能转为赠品");
                }
                items.add(s);
            }
            if (items.isEmpty()) return fail("没有可转赠品的商品");
            JsonObject o = order(u, 5, str(items.get(0), "posId"), goods(items, sn -> money(sku(str(sn, "skuId")), "giftFee")));
            return obj("orderId", str(o, "orderId"), "totalPrice", money(o, "priceTotal"), "amount", items.size());
        });

        // ---- batch orders ----
        on("goods/purchase/add", (r, u, b) -> {
            JsonObject p = newBatch(u, b, num(b, "purchaseType"));
            return p.has("status") ? p : obj("purchaseId", str(p, "purchaseId"), "totalMoney", money(p, "purchaseMoney"));
        });
        on("goods/purchase/addReplenishment", (r, u, b) -> added(newBatch(u, b, 4), b));
        on("goods/purchase/addBuyOutOrder", (r, u, b) -> added(newBatch(u, b, 2), b));
        on("goods/purchase/page/buy", (r, u, b) -> page(r, listed(batchOrders(r, p -> str(p, "mchId").equals(str(u, "mchId"))))));
        on("goods/purchase/page/sell", (r, u, b) -> page(r, listed(batchOrders(r, p -> str(p, "parentMchId").equals(str(u, "mchId"))))));
        on("goods/purchase/statis/buy", (r, u, b) -> statis("orderNum", "orderTotalMoney",
                batchOrders(r, p -> str(p, "mchId").equals(str(u, "mchId"))), "purchaseMoney"));
        on("goods/purchase/statis/sell", (r, u, b) -> statis("orderNum", "orderTotalMoney",
                batchOrders(r, p -> str(p, "parentMchId").equals(str(u, "mchId"))), "purchaseMoney"));
        on("goods/purchase/getPurchaseOrderByPurchaseId", (r, u, b) -> {
            JsonObject p = batch.find(text(r, "purchaseId"));
            return p == null || !(under(str(p, "mchId"), str(u, "mchId")) || str(p, "parentMchId").equals(str(u, "mchId")))
                    ? fail("订单不存在") : detail(r, p);
        });
        on("goods/purchase/cancel", (r, u, b) -> cancelBatch(purchases.get(r.integer("id", 0)), u));
        on("goods/purchase/cancelReplenishment", (r, u, b) -> cancelBatch(purchases.get(r.integer("id", 0)), u));
        on("goods/purchase/modGoodsPurchaseOrder", (r, u, b) -> modify(batch.find(str(b, "purchaseId")), list(b, "purchaseDetailList"), u));
        on("goods/purchase/review", (r, u, b) -> {
            JsonObject p = batch.find(str(b, "purchaseId"));
            JsonObject c = p == null ? null : checks.first(t -> str(t, "orderId").equals(str(p, "purchaseId")) && num(t, "checkState") == 0);
            return c == null ? fail("没有待审核的付款") : review(c, b.has("result") && b.get("result").getAsBoolean(), str(b, "reason"), u);
        });
        on("goods/purchase/pay", (r, u, b) -> pay(batch, batch.find(text(r, "purchaseId", "orderId")), u, b, r));
        on("goods/purchase/buyoutPay", (r, u, b) -> pay(batch, batch.find(text(r, "purchaseId", "orderId")), u, b, r));
        on("user/order/pay", (r, u, b) -> pay(retail, retail.find(text(r, "orderId", "purchaseId")), u, b, r));

        // ---- delivery: a draft (checkout) of scanned items, then its submission ----
        on("goods/purchase/createGoodsDelivery", (r, u, b) -> {
            JsonObject p = batch.find(str(b, "purchaseId"));
            if (p == null || !str(p, "parentMchId").equals(str(u, "mchId"))) return fail("订单不存在");
            if (num(p, "purchaseState") != 3 && num(p, "purchaseState") != 101) return fail("订单当前不能发货");
            JsonObject c = draft(p);
            JsonArray spus = new JsonArray();
            Map<String, JsonObject> bySpu = new LinkedHashMap<>();
            for (JsonElement d : list(p, "details")) {
                JsonObject line = d.getAsJsonObject();
                JsonObject spu = bySpu.computeIfAbsent(str(line, "spuId"), k -> {
                    JsonObject o = obj("spuId", line.get("spuId"), "spuName", line.get("spuName"), "skuDeliveryInfos", new JsonArray());
                    spus.add(o);
                    return o;
                });
                JsonArray drafts = new JsonArray();
                for (JsonElement sn : list(c, "sns")) {
                    JsonObject s = by(sns(), "sn", sn.getAsString());
                    if (str(s, "skuId").equals(str(line, "skuId"))) drafts.add(obj("id", s.get("id"), "infoId", sn, "skuId", s.get("skuId"),
                            "spuId", s.get("spuId"), "amount", 1, "inAmount", 1, "snType", 1, "checkoutId", c.get("checkoutId"),
                            "parentMchId", p.get("parentMchId"), "mchIdReceiver", p.get("mchId"), "posIdReceiver", p.get("posId"),
                            "deliveryState", 0, "delState", 0, "createTime", Store.now(), "modifyTime", Store.now()));
                }
                spu.getAsJsonArray("skuDeliveryInfos").add(obj("skuId", line.get("skuId"), "spuId", line.get("spuId"),
                        "spuName", line.get("spuName"), "attribute", line.get("attribute"), "picUrl", "", "amount", line.get("amount"),
                        "leftAmount", num(line, "amount") - num(line, "sentAmount"), "count", drafts.size(), "inputDrafts", drafts,
                        "stockAmount", held(str(u, "mchId"), null, 0).stream().filter(s -> str(s, "skuId").equals(str(line, "skuId"))).count()));
            }
            return obj("checkoutId", c.get("checkoutId"), "spuDrafts", spus);
        });
        on("goods/purchase/deliveryDetailInput", (r, u, b) -> {
            JsonObject p = batch.find(str(b, "purchaseId")), c = by(checkouts, "checkoutId", str(b, "checkoutId"));
            if (p == null || c == null) return fail("发货单不存在");
            if (str(b, "infoId") == null) return fail("请扫描商品编号");
            String sn = str(b, "infoId"), why = canShip(p, c, by(sns(), "sn", sn), str(b, "skuId"));
            if (why == null) c.getAsJsonArray("sns").add(sn);
            String skuId = str(b, "skuId") != null ? str(b, "skuId") : why == null ? str(by(sns(), "sn", sn), "skuId") : "";
            JsonObject out = draftCounts(c, skuId, why == null ? 1 : 0);
            out.add("mapResult", why == null ? null : obj(why, List.of(sn)));
            return out;
        });
        on("goods/purchase/deliveryDetailDelete", (r, u, b) -> {
            JsonObject c = by(checkouts, "checkoutId", str(b, "checkoutId"));
            if (c == null || !c.getAsJsonArray("sns").remove(Store.tree(str(b, "infoId")))) return fail("该商品未录入");
            JsonObject out = draftCounts(c, str(b, "skuId"), 1);
            out.add("mapResult", obj("qrcodeUrl", ""));
            return out;
        });
        on("goods/purchase/deliveryDetailClearUp", (r, u, b) -> {
            JsonObject c = by(checkouts, "checkoutId", str(b, "checkoutId"));
            if (c == null) return fail("发货单不存在");
            JsonArray keep = new JsonArray();
            for (JsonElement sn : list(c, "sns")) if (str(b, "skuId") != null && !str(by(sns(), "sn", sn.getAsString()), "skuId").equals(str(b, "skuId"))) keep.add(sn);
            c.add("sns", keep);
            return done("已清空");
        });
        on("goods/purchase/deliverySubmitWithDraft", (r, u, b) -> {
            JsonObject p = batch.find(str(b, "purchaseId")), c = by(checkouts, "checkoutId", str(b, "checkoutId"));
            return p == null || c == null ? fail("发货单不存在") : ship(p, c, b, u);
        });
        on("goods/purchase/delivery", (r, u, b) -> {
            JsonObject p = batch.find(str(b, "purchaseId"));
            if (p == null || num(p, "purchaseState") != 3 && num(p, "purchaseState") != 101) return fail("订单当前不能发货");
            JsonObject c = draft(p);
            for (JsonElement k : list(b, "skuList")) {
                for (JsonElement range : list(k.getAsJsonObject(), "snReqVoList")) {
                    JsonObject v = range.getAsJsonObject();
                    for (JsonObject s : sns().find(s -> str(s, "sn").compareTo(str(v, "snStart")) >= 0 && str(s, "sn").compareTo(str(v, "snEnd")) <= 0)) {
                        String why = canShip(p, c, s, str(k.getAsJsonObject(), "skuId"));
                        if (why != null) return fail(str(s, "sn") + " " + why);
                        c.getAsJsonArray("sns").add(str(s, "sn"));
                    }
                }
            }
            return ship(p, c, b, u);
        });
        on("goods/purchase/reject", (r, u, b) -> {
            JsonObject p = purchases.get(r.integer("id", 0));
            JsonObject no = notMine(p, u) != null ? notMine(p, u) : move(p, "purchaseState", 3, 4, 101);
            if (no != null) return no;
            for (JsonObject s : inTransit(p)) {
                s.addProperty("state", 0);
                s.remove("toMchId");
            }
            for (JsonElement d : list(p, "details")) d.getAsJsonObject().addProperty("sentAmount", 0);
            for (JsonElement d : list(p, "deliveries")) d.getAsJsonObject().addProperty("serviceState", 2);
            return done("已拒收");
        });
        on("goods/purchase/confirmReceipt", (r, u, b) -> {
            JsonObject p = b.has("id") ? purchases.get(num(b, "id")) : batch.find(str(b, "purchaseId"));
            JsonObject no = notMine(p, u) != null ? notMine(p, u) : move(p, "purchaseState", 5, 4);
            if (no != null) return no;
            received(p);
            return done("确认收货成功");
        });
        on("goods/purchase/getMyGoodsDeliveryPage", (r, u, b) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : purchases.find(p -> str(p, "mchId").equals(str(u, "mchId")) && same(r, p, "posId"))) {
                for (JsonElement d : list(p, "deliveries")) out.add(copy(d.getAsJsonObject(), "skuInfoList", "addressInfo", "sns"));
            }
            return page(r, out);
        });
        on("goods/purchase/purchaseAddGoodsByDeliveryId", (r, u, b) -> {
            for (JsonObject p : purchases.find(p -> str(p, "mchId").equals(str(u, "mchId")))) {
                for (JsonElement e : list(p, "deliveries")) {
                    JsonObject d = e.getAsJsonObject();
                    if (!str(d, "checkoutId").equals(str(b, "checkoutId"))) continue;
                    List<JsonObject> items = new ArrayList<>();
                    for (JsonElement sn : list(d, "sns")) {
                        JsonObject s = by(sns(), "sn", sn.getAsString());
                        if (str(b, "infoId") == null || str(b, "infoId").equals(sn.getAsString())) items.add(s);
                        if (str(b, "posId") != null && num(s, "state") == 1) s.addProperty("toPosId", str(b, "posId"));
                    }
                    if (items.stream().noneMatch(s -> num(s, "state") == 1)) return fail("该发货单已入库");
                    receive(items);
                    d.addProperty("batchStoreState", 1);
                    d.addProperty("batchStoreText", "已入库");
                    if (num(p, "purchaseState") == 4 && inTransit(p).isEmpty()) p.addProperty("purchaseState", 5);
                    return done("入库成功");
                }
            }
            return fail("发货单不存在");
        });

        // ---- payment reviews (transfers) ----
        on("transCheck/list", (r, u, b) -> page(r, listed(transChecks(r, u))));
        on("transCheck/transCheckQueryStatis", (r, u, b) -> statis("orderNum", "orderTotalMoney", transChecks(r, u), "payMoney"));
        on("transCheck/getTransCheckByTransId", (r, u, b) -> {
            JsonObject c = by(checks, "transId", text(r, "transId"));
            if (c == null) return fail("记录不存在");
            JsonObject out = copy(c);
            out.addProperty("modifyTime", millisText(str(c, "modifyTime"))); // the detail reads millis
            return out;
        });
        on("transCheck/checkTrans", (r, u, b) -> {
            JsonObject c = by(checks, "transId", str(b, "transId"));
            if (c == null || num(c, "checkState") != 0) return fail("记录不存在或已审核");
            if (num(b, "checkState") == 1 && str(b, "picUrl") != null) c.addProperty("picUrl", str(b, "picUrl"));
            return review(c, num(b, "checkState") == 1, str(b, "reason"), u);
        });
        on("file/getPriOssUrl", (r, u, b) -> {
            String path = String.valueOf(text(r, "fileName")).replaceFirst("^https?://[^/]+/", "");
            return store.file(path) == null ? fail("文件不存在") : url(r, path);
        });
        on("member/address/getDefaultAddr", (r, u, b) -> {
            String mchId = text(r, "mchId") == null || text(r, "mchId").isEmpty() ? str(u, "mchId") : text(r, "mchId");
            List<JsonObject> mine = store.table("manage.addresses").find(a -> (mchId.equals(str(a, "mchId")) || mchId.equals(str(a, "posId")))
                    && num(a, "delState") == 0);
            mine.sort((x, y) -> num(y, "defaultFlag") - num(x, "defaultFlag"));
            return mine.isEmpty() ? fail("请先添加收货地址") : mine.get(0);
        });
    }

    // ---- payment ----

    /**
     * Pays the order with the parts of mapPayDetail: balance and credit settle at once, a transfer
     * goes to review, WeChat / mini-program / payment-code charges answer the gateway's request and
     * leave the rest unpaid.
     */
    private JsonObject pay(Kind k, JsonObject o, JsonObject user, JsonObject b, Req r) {
        if (notMine(o, user) != null) return notMine(o, user);
        if (num(o, k.state) != 0) return fail("订单不是待支付状态");
        JsonObject parts = b.has("mapPayDetail") ? b.getAsJsonObject("mapPayDetail") : b.has("payMap") ? b.getAsJsonObject("payMap") : new JsonObject();
        JsonObject payer = mch(k == batch ? str(o, "mchId") : str(user, "mchId"));
        long due = money(o, k == batch ? k.money : "paymentAmount") - money(o, "payMoney");
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> e : parts.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            int type = Integer.parseInt(e.getKey());
            long amount = Math.min(e.getValue().getAsLong(), due);
            if (type == BALANCE || type == CREDIT) {
                String no = spend(payer, type == CREDIT, amount);
                if (no != null) return fail(no);
                paid(o, type, amount);
                due -= amount;
                result.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
            } else if (type == TRANSFER || type == MINI && str(b, "transferPicUrl") != null) { // a transfer to the collection QR comes with its receipt too
                if (str(b, "transferPicUrl") == null) return fail("请上传转账凭证");
                transfer(k, o, amount, str(b, "transferPicUrl"), str(b, "remark"), user);
                result.addProperty("transId", str(checks.first(c -> str(c, "orderId").equals(str(o, k.no)) && num(c, "checkState") == 0), "transId"));
            } else if (type == APP) {
                // The app payment fields are made up here, unlike WeChat Pay. The prepay id comes
                // from no("wx") instead of WeChat Pay's own order API, so no charge exists at the
                // gateway. appid and partnerid are fixed strings where WeChat Pay expects the
                // merchant's registered ids. paySign is a value from Store.token() rather than a
                // signature computed over the other fields with the merchant's key.
                String prepay = no("wx");
                o.addProperty("prepayId", prepay);
                for (String[] f : new String[][]{{"appid", "wx-stub-app"}, {"partnerid", "stub-partner"}, {"prepayid", prepay},
                        {"noncestr", Store.token().substring(0, 16)}, {"timestamp", String.valueOf(System.currentTimeMillis() / 1000)},
                        {"paySign", Store.token()}}) result.addProperty(f[0], f[1]);
            } else if (type == MINI) {
                result.addProperty("service_type", "retail");
                result.addProperty("trans_id", str(o, k.no));
            }
        }
        if (due <= 0 && num(o, k.state) == 0) settle(k, o, false);
        if (str(b, "payEmpowerNo") != null || text(r, "qrCode") != null) o.addProperty("payCode", text(r, "qrCode", "payEmpowerNo"));
        return obj("resultType", num(o, k.state) == k.paid ? 1 : 0, "mapResult", result);
    }

    private static void paid(JsonObject o, int type, long amount) {
        o.addProperty("payMoney", money(o, "payMoney") + amount);
        if (!o.has("payDetails")) o.add("payDetails", new JsonArray());
        o.getAsJsonArray("payDetails").add(obj("payType", type, "paySubtype", type, "payMoney", amount, "transState", 1, "modifyTime", Store.now()));
        if (type != TRANSFER) transaction(o, type, amount, no("JY")); // a transfer's is added when it is sent for review
    }

    private static void transaction(JsonObject o, int type, long amount, String transId) {
        if (!o.has("transactions")) o.add("transactions", new JsonArray());
        o.getAsJsonArray("transactions").add(obj("payType", type, "payMoney", amount, "refundMoney", 0, "transId", transId,
                "purchaseId", o.get("purchaseId"), "times", String.valueOf(System.currentTimeMillis())));
    }

    /** The order is paid (in full, from {@code rest} on when the gateway's part is settled): its effects. */
    private void settle(Kind k, JsonObject o, boolean rest) {
        long due = money(o, k == batch ? k.money : "paymentAmount") - money(o, "payMoney");
        if (rest && due > 0) paid(o, APP, due);
        update(o, obj(k.state, k.paid, "payState", 1, "payTime", Store.now(), "payType", num(o, "payType")));
        JsonObject seller = mch(str(o, "parentMchId")), c = k == retail ? customer(o) : null;
        if (c != null) {
            c.addProperty("coins", num(c, "coins") - num(o, "goldCoinNum"));
            for (JsonElement e : list(c, "coupons")) if (num(e.getAsJsonObject(), "id") == num(o, "userCouponId")) e.getAsJsonObject().addProperty("state", 1);
        }
        if (k == batch && seller != null) seller.addProperty("balance", money(seller, "balance") + money(o, k.money));
        for (JsonElement g : list(o, "goodsList")) {
            for (JsonElement sn : list(g.getAsJsonObject(), "snList")) {
                JsonObject s = by(sns(), "sn", sn.getAsString());
                if (s == null) continue;
                if (num(o, "orderType") == 5) s.addProperty("kind", 1); else s.addProperty("state", 2);
            }
        }
    }

    /** The run's own call: a gateway reports the order paid. */
    boolean markPaid(String orderNo) {
        for (Kind k : new Kind[]{retail, batch}) {
            JsonObject o = k.find(orderNo);
            if (o != null && (num(o, k.state) == 0 || num(o, k.state) == 2)) {
                settle(k, o, true);
                return true;
            }
        }
        return false;
    }

    private void transfer(Kind k, JsonObject o, long amount, String pic, String remark, JsonObject user) {
        JsonObject payer = mch(str(o, "mchId"));
        o.addProperty(k.state, 2);
        o.addProperty("transferPicUrl", pic);
        String transId = no("ZZ");
        transaction(o, TRANSFER, amount, transId);
        checks.add(obj("transId", transId, "orderId", str(o, k.no), "kind", k == batch ? "batch" : "retail", "checkState", 0,
                "mchIdPay", str(o, "mchId"), "mchName", payer == null ? null : str(payer, "mchName"), "toMchId", k == batch
                        ? str(o, "parentMchId") : str(payer, "parentMchId"), "userName", str(user, "name"), "userMobile", str(user, "mobile"),
                "payMoney", amount, "payType", TRANSFER, "serviceType", k == retail ? 2 : num(o, "purchaseType") == 2 ? 6 : num(o, "purchaseType") == 4 ? 7 : 0,
                "transferPicUrl", pic, "picUrl", pic,
                "remark", remark, "reason", null, "transOrderVo", obj("orderId", str(o, k.no), "orderType", k == batch ? num(o, "purchaseType") : num(o, "orderType")),
                "createTime", Store.now(), "modifyTime", Store.now()));
    }

    /** A transfer's review: passed pays the order, refused returns it to unpaid. */
    private JsonObject review(JsonObject check, boolean pass, String reason, JsonObject user) {
        if (!str(user, "mchId").equals(str(check, "toMchId"))) return fail("无审核权限");
        Kind k = "batch".equals(str(check, "kind")) ? batch : retail;
        JsonObject o = k.find(str(check, "orderId"));
        update(check, obj("checkState", pass ? 1 : 2, "reason", reason, "checkUserName", str(user, "name"), "checkTime", Store.now()));
        if (o != null && num(o, k.state) == 2) {
            if (pass) {
                paid(o, TRANSFER, money(check, "payMoney"));
                settle(k, o, true);
            } else {
                update(o, obj(k.state, 0, "reason", reason));
            }
        }
        return done(pass ? "审核成功" : "已驳回");
    }

    private List<JsonObject> transChecks(Req r, JsonObject user) {
        return checks.find(c -> str(user, "mchId").equals(str(c, "toMchId"))
                && same(r, c, "checkState", "serviceType", "transId", "mchIdPay") && inTime(r, c)
                && (text(r, "mchName") == null || String.valueOf(str(c, "mchName")).contains(text(r, "mchName"))));
    }

    /**
     * Gives back what was paid for an order that is cancelled or refunded: a batch order's buyer gets
     * its credit back and the rest on its balance (the seller gives up what it was credited); a
     * retail order gives back only the merchant's own balance and credit.
     */
    private void refundPaid(JsonObject o) {
        JsonObject payer = mch(str(o, "mchId")), seller = mch(str(o, "parentMchId"));
        for (JsonElement e : list(o, "payDetails")) {
            JsonObject d = e.getAsJsonObject();
            if (!o.has("purchaseId") && num(d, "payType") != BALANCE && num(d, "payType") != CREDIT) continue; // a customer's payment
            String field = num(d, "payType") == CREDIT ? "creditUsed" : "balance";
            payer.addProperty(field, money(payer, field) + (field.equals("balance") ? 1 : -1) * money(d, "payMoney"));
        }
        if (num(o, "payState") == 1 && seller != null && o.has("purchaseId")) seller.addProperty("balance", money(seller, "balance") - money(o, "payMoney"));
        update(o, obj("payState", 0, "refundPrice", money(o, "payMoney")));
    }

    // ---- retail orders ----

    private List<JsonObject> retailOrders(Req r, JsonObject user, Predicate<JsonObject> kind) {
        String sub = text(r, "subId", "mchIdOrPosId", "mchId"), key = text(r, "searchTxt");
        Integer state = integer(r, "orderState", "orderStatus");
        JsonArray spus = r.json.has("spuList") ? list(r.json, "spuList") : new JsonArray(), skus = list(r.json, "skuList");
        return retail.table.find(o -> kind.test(o) && under(str(o, "mchId"), str(user, "mchId"))
                && (state == null || num(o, "orderState") == state) && same(r, o, "posId", "orderId", "orderType")
                && (sub == null || sub.isEmpty() || under(str(o, "mchId"), sub) || sub.equals(str(o, "posId"))) && inTime(r, o)
                && (key == null || str(o, "orderId").contains(key) || String.valueOf(str(o, "userName")).contains(key))
                && (spus.size() + skus.size() == 0 || list(o, "goodsList").asList().stream().anyMatch(g ->
                spus.contains(g.getAsJsonObject().get("spuId")) || skus.contains(g.getAsJsonObject().get("skuId"))
                        || spus.contains(Store.tree(str(g.getAsJsonObject(), "spuId"))) || skus.contains(Store.tree(str(g.getAsJsonObject(), "skuId"))))));
    }

    /** The rows as the retail, gift and batch order lists read them: createTime as millis (text), as the order's view sends it. */
    private static List<JsonObject> listed(List<JsonObject> rows) {
        return rows.stream().map(o -> ManagePeopleApi.millisCreated(copy(o))).collect(java.util.stream.Collectors.toList());
    }

    private static JsonObject retailStatis(List<JsonObject> rows) {
        long amount = 0, refund = 0;
        for (JsonObject o : rows) {
            amount += money(o, "priceTotal");
            refund += money(o, "refundPrice");
        }
        return obj("totalCount", rows.size(), "totalAmount", amount, "refundAmount", refund);
    }

    /** A retail order of the merchant's store from OrderDetail lines (sn, or skuId and amount). */
    private JsonObject newRetail(JsonObject user, JsonObject b, int type) {
        JsonArray goods = new JsonArray();
        for (JsonElement e : b.has("orderDetailList") ? list(b, "orderDetailList") : list(b, "orderItems")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject sku = sku(str(d, "skuId"));
            if (sku == null) return fail("商品不存在");
            int amount = Math.max(num(d, "amount"), 1);
            long price = d.has("price") && !d.get("price").isJsonNull() ? money(d, "price") : money(sku, "suggestedRetailPrice");
            goods.add(line(sku, amount, price, str(d, "sn") == null ? List.of() : List.of(str(d, "sn"))));
        }
        if (goods.size() == 0) return fail("请选择商品");
        JsonObject o = order(user, type, str(b, "posId"), goods);
        if (b.has("priceTotal") && !b.get("priceTotal").isJsonNull() && money(b, "priceTotal") > 0) {
            o.addProperty("priceTotal", money(b, "priceTotal"));
            o.addProperty("paymentAmount", money(b, "priceTotal"));
        }
        return o;
    }

    private JsonObject order(JsonObject user, int type, String posId, JsonArray goods) {
        JsonObject m = mchOf(user);
        long total = 0, profit = 0, amount = 0;
        for (JsonElement g : goods) {
            amount += num(g.getAsJsonObject(), "amount");
            total += money(g.getAsJsonObject(), "priceTotal");
            profit += money(g.getAsJsonObject(), "priceTotal") - priceFor(str(user, "mchId"), str(g.getAsJsonObject(), "skuId")) * num(g.getAsJsonObject(), "amount");
        }
        JsonObject o = obj("orderId", no(type == 5 ? "ZP" : type == 4 ? "BD" : "LS"), "orderType", type, "orderState", 0,
                "mchId", str(user, "mchId"), "mchType", m.get("mchType"), "posId", posId, "posName", posName(posId),
                "buserId", str(user, "userId"), "buserName", str(user, "name"), "shopperId", str(user, "userId"), "shopperName", str(user, "name"),
                "userId", 0, "userName", "散客", "goodsList", goods, "amount", amount, "priceTotal", total, "paymentAmount", total,
                "payMoney", 0, "couponPrice", 0, "couponProfit", 0, "payState", 0, "payType", 0, "payDetails", new JsonArray(),
                "refundPrice", 0, "refundState", 0, "myProfit", type == 5 ? 0 : profit, "goodsProfit", profit, "subProfit", 0,
                "awardMoney", 0, "qrcodepayProfit", 0, "repeatProfitTotal", 0, "mchChain", chain(str(user, "mchId")),
                "industryName", "酒类", "province", m.get("province"), "city", m.get("city"), "area", m.get("area"),
                "detailAddr", m.get("detailAddr"), "repeatInfos", "", "salesProfits", "", "reason", "", "createTime", Store.now(), "modifyTime", Store.now());
        return retail.table.add(o);
    }

    private JsonObject line(JsonObject sku, int amount, long price, List<String> sns) {
        return obj("skuId", sku.get("skuId"), "spuId", sku.get("spuId"), "spuName", sku.get("spuName"), "attribute", sku.get("attribute"),
                "picUrl", sku.get("picUrl"), "amount", amount, "price", price, "priceTotal", price * amount, "sn", sns == null || sns.isEmpty() ? null : sns.get(0),
                "snList", sns, "snInfoDto", array(List.of()), "giftState", 0, "createTime", Store.now());
    }

    /** One goods line per SKU of the items. */
    private JsonArray goods(List<JsonObject> items, java.util.function.ToLongFunction<JsonObject> price) {
        Map<String, JsonObject> bySku = new LinkedHashMap<>();
        for (JsonObject s : items) {
            JsonObject g = bySku.computeIfAbsent(str(s, "skuId"), k -> line(sku(k), 0, price.applyAsLong(s), List.of()));
            g.addProperty("amount", num(g, "amount") + 1);
            g.addProperty("priceTotal", money(g, "price") * num(g, "amount"));
            g.getAsJsonArray("snList").add(str(s, "sn"));
            g.getAsJsonArray("snInfoDto").add(obj("sn", str(s, "sn"), "giftState", num(s, "kind") == 1 ? 1 : 0));
            if (g.get("sn").isJsonNull()) g.addProperty("sn", str(s, "sn"));
        }
        return array(new ArrayList<>(bySku.values()));
    }

    private String chain(String mchId) {
        StringBuilder out = new StringBuilder();
        for (JsonObject m = mch(mchId); m != null; m = mch(str(m, "parentMchId"))) out.insert(0, str(m, "mchName") + (out.length() > 0 ? "/" : ""));
        return out.toString();
    }

    private long refundPrice(JsonObject o, JsonObject b) {
        long sum = 0;
        for (JsonElement e : list(b, "detailList")) {
            JsonObject d = e.getAsJsonObject();
            sum += money(d, "price") * (d.has("refundAmount") && !d.get("refundAmount").isJsonNull() ? num(d, "refundAmount") : 1);
        }
        return Math.min(sum, money(o, "paymentAmount") - money(o, "refundPrice"));
    }

    private JsonObject customer(JsonObject code) {
        return code == null || !code.has("userId") ? null : customers.first(c -> str(c, "userId").equals(str(code, "userId")));
    }

    private JsonObject customerOf(JsonObject b) {
        return b.has("codeDto") && b.get("codeDto").isJsonObject() ? customer(b.getAsJsonObject("codeDto")) : customer(b);
    }

    private long snTotal(JsonObject b) {
        long total = 0;
        for (JsonElement e : b.has("snList") ? list(b, "snList") : list(b, "productSns")) {
            JsonObject s = by(sns(), "sn", e.getAsString());
            if (s != null) total += money(sku(str(s, "skuId")), "suggestedRetailPrice");
        }
        return total;
    }

    // ---- batch orders ----

    /** A batch order of the merchant to its superior; lines priced for the buyer (direct sale: the buy-out price). */
    private JsonObject newBatch(JsonObject user, JsonObject b, int type) {
        String buyer = str(b, "mchId") != null && mch(str(b, "mchId")) != null ? str(b, "mchId") : str(user, "mchId");
        JsonObject m = mch(buyer);
        String seller = str(b, "parentMchId") != null && mch(str(b, "parentMchId")) != null ? str(b, "parentMchId") : str(m, "parentMchId");
        if (seller == null) return fail("平台商户无需进货");
        JsonArray details = new JsonArray();
        for (JsonElement e : b.has("goodsPurchaseDetailList") ? list(b, "goodsPurchaseDetailList") : list(b, "skuList")) {
            JsonObject d = e.getAsJsonObject(), sku = sku(str(d, "skuId"));
            if (sku == null) return fail("商品不存在");
            if (num(d, "amount") <= 0) continue;
            JsonObject buyout = type != 2 ? null : store.table("manage.buyoutPrices").first(p -> str(p, "subMchId").equals(buyer)
                    && str(p, "spuId").equals(str(sku, "spuId")) && p.has("price") && !p.get("price").isJsonNull());
            details.add(obj("skuId", sku.get("skuId"), "spuId", sku.get("spuId"), "spuName", sku.get("spuName"), "attribute", sku.get("attribute"),
                    "amount", num(d, "amount"), "sentAmount", 0, "price", buyout != null ? money(buyout, "price") : priceFor(buyer, str(sku, "skuId")),
                    "suggestedRetailPrice", sku.get("suggestedRetailPrice"), "factoryPrice", sku.get("factoryPrice"), "picUrl", sku.get("picUrl")));
        }
        if (details.size() == 0) return fail("请先选择商品");
        Integer addressId = field(b, "addressId", "addrId");
        JsonObject address = addressId == null ? null : store.table("manage.addresses").get(addressId);
        if (addressId != null && address == null) return fail("请选择收货地址");
        JsonObject p = batch.table.add(obj("purchaseId", no(type == 4 ? "BP" : type == 2 ? "ZX" : "CG"), "purchaseType", type,
                "purchaseState", 0, "refundState", 0, "goodsRefundState", 0, "mchId", buyer, "mchName", m.get("mchName"),
                "parentMchId", seller, "posId", str(b, "posId"), "posName", posName(str(b, "posId")), "userId", str(user, "userId"),
                "userName", str(user, "name"), "payMethod", 0, "payMoney", 0, "details", details, "revisions", new JsonArray(),
                "deliveries", new JsonArray(), "transactions", new JsonArray(), "expressId", "", "transportCompany", "",
                "reason", "", "remark", str(b, "remark"), "startTime", Store.now(), "createTime", Store.now(), "modifyTime", Store.now()));
        if (address != null) ManageGoodsApi.receiver(p, address);
        total(p);
        if (str(b, "picUrl") != null && !str(b, "picUrl").isEmpty()) transfer(batch, p, money(p, "purchaseMoney"), str(b, "picUrl"), str(b, "remark"), user);
        return p;
    }

    /** Null when the user's merchant is the order's buyer (or above it) or a batch order's seller; else the refusal. */
    private JsonObject notMine(JsonObject o, JsonObject user) {
        return o == null ? fail("订单不存在") : under(str(o, "mchId"), str(user, "mchId"))
                || str(user, "mchId").equals(str(o, "parentMchId")) ? null : fail("无操作权限");
    }

    private static JsonObject added(JsonObject p, JsonObject b) {
        return p.has("status") ? p : obj("purchaseId", str(p, "purchaseId"), "totalMoney", money(p, "purchaseMoney"),
                "creditMoney", 0, "prePayMoney", 0);
    }

    private static void total(JsonObject p) {
        long money = 0;
        int amount = 0;
        for (JsonElement d : list(p, "details")) {
            money += money(d.getAsJsonObject(), "price") * num(d.getAsJsonObject(), "amount");
            amount += num(d.getAsJsonObject(), "amount");
        }
        p.addProperty("purchaseMoney", money);
        p.addProperty("purchaseAmount", amount);
    }

    private List<JsonObject> batchOrders(Req r, Predicate<JsonObject> side) {
        Integer state = integer(r, "state", "orderState", "orderStatus"), type = integer(r, "purchaseType", "type", "retail", "searchType"),
                refund = integer(r, "refundState", "refundStatus", "orderRefundStatus");
        String key = text(r, "keyword", "queryString", "purchaseId"), sub = text(r, "subMchId");
        return batch.table.find(p -> side.test(p) && (state == null || num(p, "purchaseState") == state)
                && (refund == null || refund == 0 || num(p, "refundState") == refund)
                && num(p, "purchaseType") == (type == null ? 0 : type)
                && same(r, p, "posId") && (sub == null || sub.isEmpty() || under(str(p, "mchId"), sub)) && inTime(r, p)
                && (key == null || key.isEmpty() || str(p, "purchaseId").contains(key) || String.valueOf(str(p, "mchName")).contains(key)));
    }

    private JsonObject cancelBatch(JsonObject p, JsonObject user) {
        JsonObject no = notMine(p, user) != null ? notMine(p, user) : move(p, "purchaseState", 1, 0, 2, 3);
        if (no != null) return no;
        refundPaid(p);
        for (JsonObject c : checks.find(c -> str(c, "orderId").equals(str(p, "purchaseId")) && num(c, "checkState") == 0)) c.addProperty("checkState", 3);
        return done("订单已取消");
    }

    /**
     * New quantities per SKU: {@code amount} is the whole quantity, {@code leftAmount} what is still to ship.
     * A paid order may only shrink; the difference goes back to the buyer's balance.
     */
    private JsonObject modify(JsonObject p, JsonArray changes, JsonObject user) {
        if (notMine(p, user) != null) return notMine(p, user);
        if (!List.of(0, 2, 3, 101).contains(num(p, "purchaseState"))) return fail("订单当前不能修改");
        JsonObject before = p.deepCopy();
        JsonArray revision = new JsonArray();
        for (JsonElement e : changes) {
            JsonObject change = e.getAsJsonObject();
            for (JsonElement d : list(p, "details")) {
                JsonObject line = d.getAsJsonObject();
                if (!str(line, "skuId").equals(str(change, "skuId"))) continue;
                int amount = change.has("amount") && !change.get("amount").isJsonNull() ? num(change, "amount") : num(line, "sentAmount") + num(change, "leftAmount");
                if (amount < num(line, "sentAmount")) return fail("数量不能少于已发货数量");
                line.addProperty("amount", amount);
                revision.add(obj("skuId", line.get("skuId"), "spuId", line.get("spuId"), "spuName", line.get("spuName"), "skuAttribute",
                        line.get("attribute"), "amount", amount, "price", line.get("price"), "createTime", Store.now(), "modifyTime", Store.now()));
            }
        }
        total(p);
        long back = money(p, "payMoney") - money(p, "purchaseMoney");
        if (num(p, "purchaseState") >= 3 && back < 0) {
            for (String k : before.keySet()) p.add(k, before.get(k));
            return fail("修改后金额不能超过已付金额");
        }
        if (back > 0) {
            JsonObject buyer = mch(str(p, "mchId")), seller = mch(str(p, "parentMchId"));
            buyer.addProperty("balance", money(buyer, "balance") + back);
            if (num(p, "payState") == 1 && seller != null) seller.addProperty("balance", money(seller, "balance") - back);
            paid(p, BALANCE, -back); // a refund to the balance, taken back again if the order is cancelled
        }
        for (JsonObject c : checks.find(c -> str(c, "orderId").equals(str(p, "purchaseId")) && num(c, "checkState") == 0)) c.addProperty("payMoney", money(p, "purchaseMoney"));
        if (num(p, "purchaseState") == 101 && list(p, "details").asList().stream().allMatch(d ->
                num(d.getAsJsonObject(), "sentAmount") >= num(d.getAsJsonObject(), "amount"))) p.addProperty("purchaseState", 4);
        p.getAsJsonArray("revisions").add(obj("id", list(p, "revisions").size() + 1, "purchaseId", str(p, "purchaseId"),
                "mchId", str(user, "mchId"), "userId", str(user, "userId"), "userName", str(user, "name"), "amount", num(p, "purchaseAmount"),
                "totalMoney", money(p, "purchaseMoney"), "detailList", revision, "createTime", String.valueOf(System.currentTimeMillis()), "modifyTime", Store.now()));
        return done("修改成功");
    }

    private JsonObject detail(Req r, JsonObject p) {
        JsonObject open = checkouts.first(c -> str(c, "purchaseId").equals(str(p, "purchaseId")) && num(c, "state") == 0);
        JsonArray drafts = new JsonArray(), spus = new JsonArray();
        Map<String, JsonObject> bySpu = new LinkedHashMap<>();
        if (open != null) for (JsonElement sn : list(open, "sns")) {
            JsonObject s = by(sns(), "sn", sn.getAsString());
            drafts.add(obj("id", s.get("id"), "infoId", sn, "skuId", s.get("skuId"), "spuId", s.get("spuId"), "amount", 1, "snType", 1,
                    "checkoutId", open.get("checkoutId"), "createTime", Store.now(), "modifyTime", Store.now()));
        }
        for (JsonElement d : list(p, "details")) {
            JsonObject line = d.getAsJsonObject().deepCopy();
            line.addProperty("sendAmount", num(line, "sentAmount"));
            line.addProperty("leftAmount", num(line, "amount") - num(line, "sentAmount"));
            line.addProperty("purchasePrice", money(line, "price"));
            List<String> shipped = new ArrayList<>();
            for (JsonElement e : list(p, "deliveries")) for (JsonElement sn : list(e.getAsJsonObject(), "sns")) {
                if (str(by(sns(), "sn", sn.getAsString()), "skuId").equals(str(line, "skuId"))) shipped.add(sn.getAsString());
            }
            line.addProperty("snListString", String.join(",", shipped));
            line.add("goodsSnList", array(shipped.stream().map(sn -> obj("snBegin", sn, "snEnd", sn)).collect(java.util.stream.Collectors.toList())));
            bySpu.computeIfAbsent(str(line, "spuId"), k -> {
                JsonObject spu = obj("spuId", line.get("spuId"), "spuName", line.get("spuName"), "goodsClass", "酒类", "skuVoList", new JsonArray()); // SpuAndSkuResponseBean reads skuVoList
                spus.add(spu);
                return spu;
            }).getAsJsonArray("skuVoList").add(line);
        }
        JsonObject check = checks.first(c -> str(c, "orderId").equals(str(p, "purchaseId")));
        JsonArray transactions = new JsonArray(), paidIn = list(p, "transactions");
        for (int i = paidIn.size() - 1; i >= 0; i--) transactions.add(paidIn.get(i)); // newest first: the detail reviews the first
        JsonArray shipments = new JsonArray();
        for (JsonElement e : list(p, "deliveries")) { // each with its note's address on this server
            JsonObject d = copy(e.getAsJsonObject());
            d.addProperty("fullFileUrl", url(r, str(d, "fileUrl")));
            shipments.add(d);
        }
        JsonObject model = copy(p, "details", "revisions", "deliveries", "transactions");
        model.addProperty("createTime", millisText(str(p, "createTime"))); // the order screens read times as millis
        return obj("checkoutId", open == null ? null : open.get("checkoutId"), "model", model,
                "spuWithSkuInfoVoList", spus, "goodsDeliveryRespVoList", shipments, "goodsPurchaseRevisionRespVoList", list(p, "revisions"),
                "inputDrafts", drafts, "transactionInfoList", transactions, "times", millisText(str(p, "createTime")),
                "transCheckInfo", check == null ? null : obj("checkState", check.get("checkState"), "reason", check.get("reason"),
                        "userName", check.get("checkUserName"), "checkTime", millisText(str(check, "checkTime")), "mobile", check.get("userMobile"), "userId", null));
    }

    /** A time as millis (text), as the order screens read times; null stays null, an unreadable time stays as it is. */
    private static String millisText(String time) {
        Long ms = millis(time);
        return ms == null ? time : String.valueOf(ms);
    }

    // ---- delivery ----

    private JsonObject draft(JsonObject p) {
        JsonObject c = checkouts.first(x -> str(x, "purchaseId").equals(str(p, "purchaseId")) && num(x, "state") == 0);
        return c != null ? c : checkouts.add(obj("checkoutId", no("FH"), "purchaseId", str(p, "purchaseId"), "state", 0, "sns", new JsonArray()));
    }

    /** Why the item cannot go into the draft, or null. */
    private String canShip(JsonObject p, JsonObject c, JsonObject s, String skuId) {
        if (s == null) return ManageGoodsApi.NOT_EXISTS;
        if (list(c, "sns").contains(s.get("sn"))) return ManageGoodsApi.TWICE;
        if (num(s, "state") == 2) return ManageGoodsApi.SOLD;
        if (num(s, "state") != 0 || !str(s, "mchId").equals(str(p, "parentMchId"))) return ManageGoodsApi.NOT_MINE;
        if (num(s, "kind") == 1) return ManageGoodsApi.GIFT;
        if (skuId != null && !skuId.equals(str(s, "skuId"))) return "商品与发货规格不符";
        for (JsonElement d : list(p, "details")) {
            JsonObject line = d.getAsJsonObject();
            if (!str(line, "skuId").equals(str(s, "skuId"))) continue;
            long drafted = list(c, "sns").asList().stream().filter(x -> str(by(sns(), "sn", x.getAsString()), "skuId").equals(str(s, "skuId"))).count();
            return drafted < num(line, "amount") - num(line, "sentAmount") ? null : "该规格已录满";
        }
        return "订单不包含该商品";
    }

    /** {count: items this call added or removed, skuTotalCount: the SKU's items in the draft}. */
    private JsonObject draftCounts(JsonObject c, String skuId, int changed) {
        long forSku = list(c, "sns").asList().stream().filter(x -> skuId == null || skuId.equals(str(by(sns(), "sn", x.getAsString()), "skuId"))).count();
        return obj("count", changed, "skuTotalCount", forSku);
    }

    /** Sends the draft's items to the buyer: a delivery record; the order is shipped or partly shipped. */
    private JsonObject ship(JsonObject p, JsonObject c, JsonObject b, JsonObject user) {
        if (!str(user, "mchId").equals(str(p, "parentMchId"))) return fail("无操作权限");
        if (list(c, "sns").size() == 0) return fail("发货数量不能为0");
        if (num(p, "purchaseState") != 3 && num(p, "purchaseState") != 101) return fail("订单当前不能发货");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement sn : list(c, "sns")) items.add(by(sns(), "sn", sn.getAsString()));
        send(items, str(p, "mchId"), str(p, "posId"), num(p, "purchaseType") == 2 ? 2 : num(p, "purchaseType") == 4 ? 4 : 0);
        JsonArray skuInfo = new JsonArray();
        boolean all = true;
        for (JsonElement d : list(p, "details")) {
            JsonObject line = d.getAsJsonObject();
            int sent = (int) items.stream().filter(s -> str(s, "skuId").equals(str(line, "skuId"))).count();
            line.addProperty("sentAmount", num(line, "sentAmount") + sent);
            all &= num(line, "sentAmount") >= num(line, "amount");
            if (sent > 0) skuInfo.add(obj("skuId", line.get("skuId"), "spuId", line.get("spuId"), "spuName", line.get("spuName"),
                    "attribute", line.get("attribute"), "amount", sent, "sentAmount", num(line, "sentAmount"), "price", line.get("price"),
                    "leftAmount", num(line, "amount") - num(line, "sentAmount"), "goodsSnList", array(List.of())));
        }
        c.addProperty("state", 1);
        String company = str(b, "expressCompany"), express = str(b, "expressId");
        // the shipment's note (快递单): its number, the express company and number, the items sent
        StringBuilder note = new StringBuilder("快递单 " + str(c, "checkoutId") + "\n快递公司 " + company + "\n快递单号 " + express + "\n");
        for (JsonElement e : skuInfo) {
            JsonObject sku = e.getAsJsonObject();
            note.append(str(sku, "spuName")).append(' ').append(attributeText(str(sku, "attribute"))).append(" ×").append(num(sku, "amount")).append('\n');
        }
        for (JsonObject s : items) note.append("SN ").append(str(s, "sn")).append('\n');
        String file = store.saveFile(str(c, "checkoutId") + ".txt", note.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        p.getAsJsonArray("deliveries").add(obj("id", str(c, "checkoutId"), "checkoutId", str(c, "checkoutId"), "purchaseId", str(p, "purchaseId"),
                "expressId", express, "transportCompany", company, "remark", str(b, "remark"), "mchId", str(p, "parentMchId"),
                "mchIdDeliver", str(p, "parentMchId"), "mchIdReceiver", str(p, "mchId"), "userId", str(user, "userId"),
                "deliveryUserName", str(user, "name"), "deliveryTime", String.valueOf(System.currentTimeMillis()), "createTime", System.currentTimeMillis(),
                "modifyTime", System.currentTimeMillis(), "delState", 0, "serviceState", 0, "batchStoreState", 0, "batchStoreText", "待入库",
                "totalCount", items.size(), "skuInfoList", skuInfo, "sns", list(c, "sns"), "deliveryDetail", "", "fileUrl", file,
                "addressInfo", obj("contactUser", p.get("receiverName"), "contactPhone", p.get("receiverMobile"), "province", p.get("receiverProvince"),
                        "city", p.get("receiverCity"), "area", p.get("receiverArea"), "detailAddr", p.get("receiverDetailAddr"), "mchId", p.get("mchId"))));
        update(p, obj("purchaseState", all ? 4 : 101, "expressId", express, "transportCompany", company));
        return done("发货成功");
    }

    /** Pays a seeded batch order from the buyer's balance or credit. */
    private void seedPay(JsonObject p, int type) {
        spend(mch(str(p, "mchId")), type == CREDIT, money(p, "purchaseMoney"));
        paid(p, type, money(p, "purchaseMoney"));
        settle(batch, p, false);
    }

    /** The buyer takes all the order's shipped items into stock. */
    private void received(JsonObject p) {
        receive(inTransit(p));
        for (JsonElement d : list(p, "deliveries")) {
            d.getAsJsonObject().addProperty("batchStoreState", 1);
            d.getAsJsonObject().addProperty("batchStoreText", "已入库");
        }
    }

    private List<JsonObject> inTransit(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement d : list(p, "deliveries")) {
            for (JsonElement sn : list(d.getAsJsonObject(), "sns")) {
                JsonObject s = by(sns(), "sn", sn.getAsString());
                if (s != null && num(s, "state") == 1) out.add(s);
            }
        }
        return out;
    }

    // ---- seed ----

    /** Customers for the cashier, and orders of each kind and state for the agent m1001 and the retailer p2001. */
    private void seed() {
        customers.add(obj("userId", 5001, "userName", "顾客甲", "mobile", "13700000001", "coins", 300, "coupons", array(List.of(
                obj("id", 1, "couponId", 1, "couponName", "满100减10", "couponType", 1, "realMoney", 1000, "discount", 1000, "threshold", 10000,
                        "state", 0, "mobile", "13700000001", "userId", 5001, "validStartTime", "1704038400000", "validEndTime", "1924963199000")))));
        customers.add(obj("userId", 5002, "userName", "顾客乙", "mobile", "13700000002", "coins", 0, "coupons", new JsonArray()));
        JsonObject agent = by(users, "userId", "store"), retailer = by(users, "userId", "retailer"), agentAdmin = by(users, "userId", "agent");
        int[][] retailStates = {{1, 0}, {1, 4}, {1, 5}, {2, 4}, {4, 0}, {4, 4}, {5, 4}};
        for (int[] rs : retailStates) {
            JsonObject sku = sku(rs[0] == 2 ? "201" : "101");
            // supplement and gift orders carry an SN, 8101000 + type and state: beyond the stock lists' serials
            List<String> sn = rs[0] >= 4 ? List.of("8101000" + rs[0] + rs[1]) : List.of();
            JsonObject o = order(agent, rs[0], "P1001A", array(List.of(line(sku, 1, money(sku, "suggestedRetailPrice"), sn))));
            if (rs[1] >= 4) settle(retail, o, true);
            if (rs[1] == 5) update(o, obj("orderState", 5, "refundState", 5, "refundPrice", money(o, "priceTotal"), "refundTime", Store.now(), "reason", "顾客退货"));
        }
        JsonObject helped = order(agent, 1, "P1001A", array(List.of(line(sku("102"), 2, 6800, List.of()))));
        settle(retail, helped, true);
        update(helped, obj("salesUserId", "assistant", "salesUserName", "销售助理",
                "salesUserBindTime", "2024-02-01 10:00:00"));
        order(retailer, 1, "P2001A", array(List.of(line(sku("101"), 1, 12800, List.of()))));
        // batch orders: the agent buying from the platform in each state, the retailer buying from the agent
        int[] states = {0, 2, 3, 4, 5, 1};
        // each ships to its buyer's default address, as the app's orders carry it
        int agentHome = num(by(store.table("manage.addresses"), "mchId", "m1001"), "id");
        int retailerHome = num(by(store.table("manage.addresses"), "mchId", "p2001"), "id");
        for (int s : states) {
            JsonObject p = newBatch(agentAdmin, obj("goodsPurchaseDetailList", array(List.of(obj("skuId", 101, "amount", 2), obj("skuId", 201, "amount", 1))), "addressId", agentHome), 0);
            if (s == 2) transfer(batch, p, money(p, "purchaseMoney"), "files/seed-transfer.png", "转账付款", agentAdmin);
            else if (s >= 3) seedPay(p, BALANCE);
            else p.addProperty("purchaseState", s);
            if (s == 4 || s == 5) {
                JsonObject c = draft(p);
                for (String sn : s == 4 ? new String[]{"810100001", "810100002", "820100001"} : new String[]{"810100003", "810100004", "820100002"}) {
                    c.getAsJsonArray("sns").add(sn);
                }
                ship(p, c, obj("expressCompany", "顺丰速运", "expressId", "SF100000" + s, "remark", ""), by(users, "userId", "admin"));
                if (s == 5) {
                    p.addProperty("purchaseState", 5);
                    received(p);
                }
            }
        }
        newBatch(retailer, obj("goodsPurchaseDetailList", array(List.of(obj("skuId", 102, "amount", 3))), "posId", "P2001A", "addressId", retailerHome), 0);
        JsonObject paid = newBatch(retailer, obj("goodsPurchaseDetailList", array(List.of(obj("skuId", 101, "amount", 2))), "posId", "P2001A",
                "addressId", retailerHome), 0);
        seedPay(paid, CREDIT);
        newBatch(agentAdmin, obj("goodsPurchaseDetailList", array(List.of(obj("skuId", 202, "amount", 1))), "picUrl", "files/seed-transfer.png", "addressId", agentHome), 4);
        newBatch(agentAdmin, obj("goodsPurchaseDetailList", array(List.of(obj("skuId", 201, "amount", 2))), "addressId", agentHome), 2);
        // a direct-sale order whose first transfer was refused and whose second waits for review
        JsonObject retried = newBatch(agentAdmin, obj("goodsPurchaseDetailList", array(List.of(obj("skuId", 202, "amount", 1))), "addressId", agentHome), 2);
        transfer(batch, retried, money(retried, "purchaseMoney"), "files/seed-transfer.png", "转账付款", agentAdmin);
        review(checks.first(c -> str(c, "orderId").equals(str(retried, "purchaseId"))), false, "未收到转账", by(users, "userId", "admin"));
        transfer(batch, retried, money(retried, "purchaseMoney"), "files/seed-transfer.png", "重新转账", agentAdmin);
    }
}
