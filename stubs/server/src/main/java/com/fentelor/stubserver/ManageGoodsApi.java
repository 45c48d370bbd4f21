// Stand-in for manage's server: products, prices, price templates, stock, product sets, gift reviews, write-offs.
package com.fentelor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import static com.fentelor.stubserver.Store.array;
import static com.fentelor.stubserver.Store.num;
import static com.fentelor.stubserver.Store.obj;
import static com.fentelor.stubserver.Store.str;

/**
 * Goods are SKUs and the single items (SNs) that merchants hold; stock figures are counted from
 * the items. Prices are what a seller sets for each sub-merchant (manage.prices).
 */
final class ManageGoodsApi extends ManagePart {
    static final String NOT_EXISTS = "商品编号不存在", NOT_MINE = "商品不在你的零售仓库内",
            SOLD = "商品编号已标记为售出", GIFT = "商品属于礼品", TWICE = "重复扫码";

    ManageGoodsApi(ManageApi api, Store store) {
        super(api, store);
        Store.Table templates = store.table("manage.priceTemplates"),
                buyout = store.table("manage.buyoutPrices"), codes = store.table("manage.groupCodes"),
                giftChecks = store.table("manage.giftChecks"), destructions = store.table("manage.destructions");
        seed(giftChecks);

        // ---- products and prices ----
        on("goods/mch/price/spu/list", (r, u, b) -> spus(u, text(r, "subMchId"), text(r, "posId"), null));
        on("goods/mch/price/spu/supplymentList", (r, u, b) -> spus(u, null, text(r, "posId"), null));
        on("goods/mch/price/order/spu/list", (r, u, b) -> spus(u, null, null, null));
        on("mchBuyoutSpuPrice/getSpuWithSkuList", (r, u, b) -> {
            List<JsonObject> open = buyout.find(p -> str(p, "subMchId").equals(str(u, "mchId")));
            return spus(u, null, text(r, "posId"), spu -> open.isEmpty() || open.stream().anyMatch(p ->
                    str(p, "spuId").equals(spu) && num(p, "openFlag") == 1));
        });
        on("goods/mch/price/getPriceConfig", (r, u, b) -> {
            String sub = text(r, "subMchId");
            return grouped(skus().all(), sku -> {
                long in = priceFor(str(u, "mchId"), str(sku, "skuId")), out = priceFor(sub, str(sku, "skuId"));
                return obj("skuId", sku.get("skuId"), "attribute", sku.get("attribute"), "inputPrice", in, "price", out,
                        "outputPrice", out, "profit", out - in, "costPrice", in, "suggestedRetailPrice",
                        sku.get("suggestedRetailPrice"), "maxProfit", money(sku, "suggestedRetailPrice") - in, "openFlag", 1, "isRemove", 0, "type", 0);
            }, "skuPriceList");
        });
        on("goods/mch/price/mod", (r, u, b) -> setPrices(u, list(b, "skuPriceList"), str(b, "subMchId")));
        on("goods/mch/price/summitBatchTask", (r, u, b) -> {
            for (JsonElement sub : list(b, "subMchIds")) setPrices(u, list(b, "skuPriceList"), sub.getAsString());
            return done("批量设置价格成功");
        });
        on("goods/mch/price/getPriceInfoBySkuId", (r, u, b) -> {
            JsonObject sku = sku(text(r, "skuId"));
            if (sku == null) return fail("商品不存在");
            return str(sku, "spuName") + " " + attributeText(str(sku, "attribute")) + " 进价" + yuan(priceFor(str(u, "mchId"), str(sku, "skuId")))
                    + "元，下级价" + yuan(priceFor(text(r, "subMchId"), str(sku, "skuId"))) + "元";
        });
        on("goods/priceTemplate/list", (r, u, b) -> page(r, templates.find(t -> str(t, "mchId").equals(str(u, "mchId")))));
        on("goods/priceTemplate/add", (r, u, b) -> template(templates.add(obj("mchId", str(u, "mchId"), "createTime", String.valueOf(System.currentTimeMillis()))), b));
        on("goods/priceTemplate/mod", (r, u, b) -> template(templates.get(num(b, "id")), b));
        on("goods/priceTemplate/del", (r, u, b) -> templates.remove(r.integer("id", 0)) == null
                ? fail("模板不存在") : done("删除成功"));
        on("goods/priceTemplate/view", (r, u, b) -> {
            JsonObject t = templates.get(r.integer("id", 0));
            if (t == null) return fail("模板不存在");
            Map<String, JsonObject> set = new LinkedHashMap<>();
            for (JsonElement e : list(t, "skuPriceList")) set.put(str(e.getAsJsonObject(), "skuId"), e.getAsJsonObject());
            return obj("mchPriceTemplateVo", copy(t, "skuPriceList"), "priceConfigList", grouped(skus().all(), sku -> {
                JsonObject p = set.getOrDefault(str(sku, "skuId"), obj("skuId", sku.get("skuId"), "isRemove", 1));
                p.add("attribute", sku.get("attribute"));
                p.addProperty("inputPrice", priceFor(str(u, "mchId"), str(sku, "skuId")));
                p.addProperty("maxProfit", money(sku, "suggestedRetailPrice") - priceFor(str(u, "mchId"), str(sku, "skuId")));
                return p;
            }, "skuPriceList"));
        });
        on("mchBuyoutSpuPrice/getPriceConfig", (r, u, b) -> {
            String sub = text(r, "subMchId");
            JsonObject m = mch(sub);
            if (m == null) return fail("商户不存在");
            JsonArray dto = new JsonArray();
            for (JsonObject spu : spuRows()) {
                JsonObject p = buyout.first(x -> str(x, "subMchId").equals(sub) && str(x, "spuId").equals(str(spu, "spuId")));
                dto.add(p != null ? copy(p, "id", "subMchId") : obj("spuId", spu.get("spuId"), "spuName", spu.get("spuName"),
                        "inputPrice", money(spu, "price"), "price", null, "openFlag", 0, "isRemove", 0));
            }
            return obj("dtoList", dto, "mchId", sub, "mchName", m.get("mchName"), "mchType", m.get("mchType"));
        });
        on("mchBuyoutSpuPrice/mod", (r, u, b) -> {
            for (JsonElement e : list(b, "dtoList")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject p = buyout.first(x -> str(x, "subMchId").equals(str(b, "subMchId")) && str(x, "spuId").equals(str(d, "spuId")));
                update(p == null ? buyout.add(obj("subMchId", str(b, "subMchId"))) : p, d);
            }
            return done("修改成功");
        });

        // ---- stock ----
        on("goods/stock/mch/spu/list", (r, u, b) -> page(r, rows(spuRows(), spu -> {
            JsonObject row = counts(str(u, "mchId"), text(r, "posId"), kind(r), s -> str(s, "spuId").equals(str(spu, "spuId")));
            row.add("spuId", spu.get("spuId"));
            row.add("spuName", spu.get("spuName"));
            return row;
        })));
        on("goods/stock/mch/spu/sku/list", (r, u, b) -> page(r, rows(skus().find(s -> same(r, s, "spuId", "skuId")), sku ->
                skuStock(u, str(u, "mchId"), text(r, "posId"), kind(r), sku))));
        on("goods/stock/mch/pos/list", (r, u, b) -> {
            String top = text(r, "mchId") != null && mch(text(r, "mchId")) != null ? text(r, "mchId") : str(u, "mchId");
            List<JsonObject> accounts = new ArrayList<>();
            for (JsonObject p : storesOf(top)) accounts.add(account(top, str(p, "posId"), str(p, "posName"), kind(r)));
            for (JsonObject c : children(top)) accounts.add(account(str(c, "mchId"), null, str(c, "mchName"), kind(r)));
            if (accounts.isEmpty()) accounts.add(account(top, null, str(mch(top), "mchName"), kind(r)));
            return page(r, accounts);
        });
        on("goods/stock/mch/pos/spu/sku/list", (r, u, b) -> {
            String posId = text(r, "posId"), mchId = text(r, "mchId") != null ? text(r, "mchId")
                    : posId != null && by(stores, "posId", posId) != null ? str(by(stores, "posId", posId), "mchId") : str(u, "mchId");
            return page(r, rows(spuRows(), spu -> obj("spuId", spu.get("spuId"), "spuName", spu.get("spuName"), "skuList",
                    array(rows(skus().find(s -> str(s, "spuId").equals(str(spu, "spuId"))), sku ->
                            skuStock(u, mchId, posId, kind(r), sku))))));
        });
        on("goods/stock/mch/gift/list", (r, u, b) -> page(r, rows(sns().find(s -> str(s, "mchId").equals(str(u, "mchId"))
                && num(s, "kind") == 1 && same(r, s, "posId", "skuId", "spuId", "sn")), s -> obj("sn", s.get("sn"),
                "skuId", s.get("skuId"), "spuId", s.get("spuId"), "spuName", sku(str(s, "skuId")).get("spuName"),
                "skuAttribute", sku(str(s, "skuId")).get("attribute"), "goodsState", num(s, "state") == 0 ? 1 : 2, "mchId", s.get("mchId"),
                "mchLocator", s.get("mchId"), "mobile", str(u, "mobile")))));
        on("goods/stock/mch/child/waitingInboundList", (r, u, b) -> {
            String skuId = text(r, "skuId");
            return page(r, rows(children(str(u, "mchId")), c -> {
                JsonObject row = counts(str(c, "mchId"), null, num(b, "giftState"), s -> skuId == null || skuId.equals(str(s, "skuId")));
                row.add("mchId", c.get("mchId"));
                row.add("posId", c.get("mchId"));
                row.add("posName", c.get("mchName"));
                row.add("childWaitingInbound", row.get("waitingInbound")); // the list shows what each subordinate awaits
                return row;
            }));
        });
        on("goods/view", (r, u, b) -> {
            JsonObject s = by(sns(), "sn", text(r, "sn"));
            if (s == null) return fail(NOT_EXISTS);
            if (!str(s, "mchId").equals(str(u, "mchId")) || num(s, "state") != 0) return fail(num(s, "state") == 2 ? SOLD : NOT_MINE);
            JsonObject sku = sku(str(s, "skuId"));
            long price = money(sku, "suggestedRetailPrice");
            return obj("id", s.get("id"), "sn", s.get("sn"), "snList", array(List.of()), "skuId", s.get("skuId"), "spuId", s.get("spuId"),
                    "spuName", sku.get("spuName"), "attribute", sku.get("attribute"), "picUrl", sku.get("picUrl"), "amount", 1,
                    "price", price, "priceTotal", price, "giftState", num(s, "kind") == 1 ? 1 : 0, "mchId", s.get("mchId"),
                    "posId", s.get("posId"), "salesProfit", "0", "createTime", s.get("createTime"));
        });

        // ---- product-set codes ----
        on("goods/groupCode/addGroupCode", (r, u, b) -> num(codes.add(obj("mchId", str(u, "mchId"), "posId", text(r, "posId"),
                "codeType", 1, "codeUrl", null, "successCount", 0, "sns", new JsonArray(), "delState", 0,
                "createTime", Store.now(), "modifyTime", Store.now())), "id"));
        on("goods/groupCodeDetail/add", (r, u, b) -> {
            JsonObject code = codes.get(num(b, "codeId"));
            if (code == null) return fail("成套码不存在");
            String sn = str(b, "infoId");
            if (sn == null) return fail("请扫描商品编号");
            JsonObject s = by(sns(), "sn", sn);
            String why = s == null ? NOT_EXISTS : !str(s, "mchId").equals(str(u, "mchId")) || num(s, "state") == 1 ? NOT_MINE
                    : num(s, "state") == 2 ? SOLD : num(s, "kind") == 1 ? GIFT
                    : codes.first(c -> list(c, "sns").contains(Store.tree(sn))) != null ? TWICE : null;
            if (why == null) code.getAsJsonArray("sns").add(sn);
            return obj("okCount", why == null ? 1 : 0, "failedCount", why == null ? 0 : 1,
                    "mapResult", why == null ? new JsonObject() : obj(why, List.of(sn)));
        });
        on("goods/groupCodeDetail/del", (r, u, b) -> {
            JsonObject code = codes.get(num(b, "codeId"));
            return code != null && code.getAsJsonArray("sns").remove(Store.tree(str(b, "infoId")))
                    ? done("删除成功") : fail("该商品不在成套码内");
        });
        on("goods/groupCode/generate", (r, u, b) -> {
            JsonObject code = codes.get(r.integer("id", 0));
            if (code == null) return fail("成套码不存在");
            if (list(code, "sns").size() == 0) return fail("请先扫描商品");
            code.addProperty("codeUrl", keep(r, "groupcode-" + num(code, "id") + ".png",
                    png("SET " + num(code, "id") + " (" + list(code, "sns").size() + ")", new java.awt.Color(0x1F, 0x4E, 0x8C))));
            code.addProperty("successCount", list(code, "sns").size());
            code.addProperty("codeGenerateTime", Store.now());
            return copy(code, "sns");
        });
        on("goods/groupCodeDetail/listBySpu", (r, u, b) -> {
            JsonObject code = codes.get(r.integer("id", 0));
            if (code == null) return fail("成套码不存在");
            JsonObject bySpu = new JsonObject();
            for (JsonElement sn : list(code, "sns")) {
                String spu = str(sku(str(by(sns(), "sn", sn.getAsString()), "skuId")), "spuName");
                if (!bySpu.has(spu)) bySpu.add(spu, new JsonArray());
                bySpu.getAsJsonArray(spu).add(sn);
            }
            return bySpu;
        });

        // ---- gift-issue applications ----
        on("goods/gift/check/list", (r, u, b) -> page(r, giftChecks.find(g -> same(r, g, "giftState", "mobile") && inTime(r, g))));
        on("goods/gift/check", (r, u, b) -> {
            JsonObject g = giftChecks.get(num(b, "id"));
            JsonObject no = move(g, "giftState", num(b, "checkState"), 0);
            return no != null ? no : done("审核成功");
        });

        // ---- write-offs of direct-sale stock ----
        on("goods/buyoutStock/goodsDestructionByInfo", (r, u, b) -> {
            String sn = str(b, "infoId");
            if (sn == null) return fail("请扫描商品编号");
            JsonObject s = by(sns(), "sn", sn);
            String why = s == null ? NOT_EXISTS : num(s, "state") == 2 ? SOLD : num(s, "state") == 3 ? "商品已核销"
                    : !str(s, "mchId").equals(str(u, "mchId")) || num(s, "state") != 0 ? NOT_MINE
                    : num(s, "kind") != 2 ? "商品不属于直销库存" : null;
            return obj("okCount", why == null ? 1 : 0, "failedCount", why == null ? 0 : 1, "snList", why == null ? List.of(sn) : List.of(),
                    "mapResult", why == null ? null : obj(why, List.of(sn)));
        });
        on("goods/buyoutStock/destruction/bySnList", (r, u, b) -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : list(b, "snList")) {
                JsonObject s = by(sns(), "sn", e.getAsString());
                if (s != null && num(s, "kind") == 2 && num(s, "state") == 0 && str(s, "mchId").equals(str(u, "mchId"))) items.add(s);
            }
            return destruction(obj("destructionId", null, "destructionState", 0, "destructionType", 1, "mchId", str(u, "mchId"),
                    "createTime", Store.now()), items);
        });
        on("goods/buyoutStock/destruction/action", (r, u, b) -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : list(b, "destructionDetailModelList")) {
                JsonObject d = e.getAsJsonObject();
                if (str(d, "infoId") != null) {
                    JsonObject s = by(sns(), "sn", str(d, "infoId"));
                    if (s == null || num(s, "kind") != 2 || num(s, "state") != 0 || !str(s, "mchId").equals(str(u, "mchId"))) {
                        return fail(str(d, "infoId") + " " + NOT_MINE);
                    }
                    items.add(s);
                } else {
                    List<JsonObject> have = held(str(u, "mchId"), null, 2);
                    have.removeIf(s -> !str(s, "skuId").equals(str(d, "skuId")) || items.contains(s));
                    if (have.size() < num(d, "amount")) return fail("直销库存不足");
                    items.addAll(have.subList(0, num(d, "amount")));
                }
            }
            if (items.isEmpty()) return fail("请选择核销商品");
            JsonObject address = store.table("manage.addresses").get(num(b, "addressId"));
            List<String> sns = new ArrayList<>();
            long total = 0;
            for (JsonObject s : items) {
                s.addProperty("state", 3);
                sns.add(str(s, "sn"));
                total += priceFor(str(u, "mchId"), str(s, "skuId"));
            }
            JsonObject d = destructions.add(obj("destructionId", no("HX"), "destructionState", 1, "destructionType",
                    b.has("destructionType") ? b.get("destructionType") : 1, "amount", items.size(), "priceTotal", total,
                    "mchId", str(u, "mchId"), "mchLocator", str(u, "mchId"), "userId", str(u, "userId"), "sns", sns,
                    "createTime", String.valueOf(ms()), "modifyTime", Store.now()));
            if (address != null) receiver(d, address);
            return obj("destructionId", str(d, "destructionId"));
        });
        on("goods/buyoutStock/page/destruction", (r, u, b) -> page(r, rows(destructions.find(d -> str(d, "mchId").equals(str(u, "mchId"))
                && inTime(r, d)), d -> copy(d, "sns"))));
        on("goods/buyoutStock/statis/destruction", (r, u, b) -> statis("destructionNum", "destructionTotal",
                destructions.find(d -> str(d, "mchId").equals(str(u, "mchId")) && inTime(r, d)), "amount"));
        on("goods/buyoutStock/destruction/byId", (r, u, b) -> {
            JsonObject d = by(destructions, "destructionId", text(r, "destructionId"));
            if (d == null) return fail("核销单不存在");
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement sn : list(d, "sns")) items.add(by(sns(), "sn", sn.getAsString()));
            return destruction(copy(d, "sns"), items);
        });
    }

    // ---- goods lists ----

    private List<JsonObject> spuRows() {
        Map<String, JsonObject> spus = new LinkedHashMap<>();
        for (JsonObject sku : skus().all()) spus.putIfAbsent(str(sku, "spuId"), sku);
        return new ArrayList<>(spus.values());
    }

    /** SKUs grouped by SPU: [{spuId, spuName, goodsClass, <listName>: [row of each SKU]}]. */
    private JsonArray grouped(List<JsonObject> skuRows, Function<JsonObject, JsonObject> row, String listName) {
        Map<String, JsonObject> spus = new LinkedHashMap<>();
        for (JsonObject sku : skuRows) {
            JsonObject spu = spus.computeIfAbsent(str(sku, "spuId"), k -> obj("spuId", sku.get("spuId"), "spuName", sku.get("spuName"),
                    "goodsClass", sku.get("goodsClass"), "abroadFlag", 0, "price", 0, listName, new JsonArray()));
            spu.getAsJsonArray(listName).add(row.apply(sku));
        }
        return array(new ArrayList<>(spus.values()));
    }

    /** What the merchant (or subMchId) can order, with its price and the stock it holds. */
    private JsonArray spus(JsonObject user, String subMchId, String posId, Predicate<String> spuOpen) {
        String buyer = subMchId != null && mch(subMchId) != null ? subMchId : str(user, "mchId");
        List<JsonObject> rows = skus().find(s -> spuOpen == null || spuOpen.test(str(s, "spuId")));
        JsonArray out = grouped(rows, sku -> {
            long price = priceFor(buyer, str(sku, "skuId"));
            JsonObject vo = copy(sku, "id");
            vo.addProperty("price", price);
            vo.addProperty("purchasePrice", price);
            vo.addProperty("stockAmount", held(str(user, "mchId"), posId, 0).stream().filter(s -> str(s, "skuId").equals(str(sku, "skuId"))).count());
            vo.addProperty("amount", 0);
            return vo;
        }, "skuList");
        // the product pick (SpuAndSkuResponseBean) reads the SKUs as skuVoList
        for (JsonElement spu : out) spu.getAsJsonObject().add("skuVoList", spu.getAsJsonObject().get("skuList"));
        return out;
    }

    private JsonObject setPrices(JsonObject user, JsonArray list, String subMchId) {
        JsonObject pos = by(stores, "posId", subMchId); // a store's retail prices are set under its posId
        if (pos == null ? mch(subMchId) == null || !under(subMchId, str(user, "mchId")) : !under(str(pos, "mchId"), str(user, "mchId"))) return fail("商户不存在");
        Store.Table prices = store.table("manage.prices");
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            String skuId = str(p, "skuId");
            if (sku(skuId) == null) return fail("商品不存在");
            long price = p.has("price") && !p.get("price").isJsonNull() ? money(p, "price")
                    : p.has("outputPrice") && !p.get("outputPrice").isJsonNull() ? money(p, "outputPrice")
                    : priceFor(str(user, "mchId"), skuId) + money(p, "profit");
            JsonObject row = prices.first(x -> str(x, "subMchId").equals(subMchId) && str(x, "skuId").equals(skuId));
            update(row == null ? prices.add(obj("subMchId", subMchId, "skuId", skuId, "mchId", str(user, "mchId"))) : row,
                    obj("price", price, "openFlag", p.has("openFlag") ? p.get("openFlag") : Store.tree(1)));
        }
        return done("修改成功");
    }

    private JsonObject template(JsonObject t, JsonObject body) {
        if (t == null) return fail("模板不存在");
        update(t, body, "templateName", "subMchId", "skuPriceList");
        JsonObject sub = mch(str(t, "subMchId"));
        t.add("subMchName", sub == null ? null : sub.get("mchName"));
        t.add("subMchType", sub == null ? null : sub.get("mchType"));
        return done("保存成功");
    }

    // ---- stock figures ----

    private static int kind(Req r) {
        return "true".equals(text(r, "gift")) ? 1 : integer(r, "giftState", "purchaseType") == null ? 0 : integer(r, "giftState", "purchaseType");
    }

    /** Stock figures of one holder (merchant, or one of its stores) over the items that pass. */
    private JsonObject counts(String mchId, String posId, int kind, Predicate<JsonObject> which) {
        int stock = 0, waiting = 0, sold = 0, childWaiting = 0, out = 0;
        boolean anyPos = posId == null || posId.isEmpty();
        for (JsonObject s : sns().all()) {
            if (num(s, "kind") != kind || !which.test(s)) continue;
            int state = num(s, "state");
            boolean mine = mchId.equals(str(s, "mchId")) && (anyPos || posId.equals(str(s, "posId")));
            if (mine && state == 0) stock++;
            if (mine && state == 2) sold++;
            if (state == 1 && mchId.equals(str(s, "toMchId")) && (anyPos || posId.equals(str(s, "toPosId")))) waiting++;
            if (state == 1 && mch(str(s, "toMchId")) != null && mchId.equals(str(mch(str(s, "toMchId")), "parentMchId"))) childWaiting++;
            if (state != 1 && mchId.equals(str(s, "fromMchId"))) out++;
        }
        return obj("mchId", mchId, "posId", posId, "stockAmount", stock, "waitingInbound", waiting, "retailedAmount", sold,
                "retailedAmountSn", sold, "retailedRefundAmount", 0, "retailedRefundAmountTotal", 0, "childWaitingInbound", childWaiting,
                "wholesaledAmount", out, "saleAmount", sold + out, "inboundTotal", stock + sold + out);
    }

    private JsonObject account(String mchId, String posId, String name, int kind) {
        JsonObject row = counts(mchId, posId, kind, s -> true);
        row.addProperty("posName", name);
        return row;
    }

    private JsonObject skuStock(JsonObject user, String mchId, String posId, int kind, JsonObject sku) {
        JsonObject row = counts(mchId, posId, kind, s -> str(s, "skuId").equals(str(sku, "skuId")));
        for (String f : new String[]{"skuId", "spuId", "spuName", "picUrl"}) row.add(f, sku.get(f));
        row.add("skuAttribute", sku.get("attribute"));
        row.add("id", sku.get("id"));
        row.addProperty("mchLocator", mchId);
        row.addProperty("parentMchId", str(mch(mchId), "parentMchId"));
        row.addProperty("posName", posName(posId));
        row.addProperty("createTime", "2024-01-01 09:00:00");
        row.addProperty("modifyTime", Store.now());
        return row;
    }

    private static List<JsonObject> rows(List<JsonObject> from, Function<JsonObject, JsonObject> row) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : from) out.add(row.apply(o));
        return out;
    }

    private static String yuan(long cents) {
        return String.format("%.2f", cents / 100.0);
    }

    // ---- write-offs ----

    /** {destructionModel, spuWithSkuInfoVoList}: the items by SPU and SKU with their SNs. */
    private JsonObject destruction(JsonObject model, List<JsonObject> items) {
        Map<String, JsonObject> skuRows = new LinkedHashMap<>();
        long total = 0;
        for (JsonObject s : items) {
            JsonObject sku = sku(str(s, "skuId"));
            long price = priceFor(str(model, "mchId"), str(s, "skuId"));
            total += price;
            JsonObject row = skuRows.computeIfAbsent(str(s, "skuId"), k -> {
                JsonObject vo = copy(sku, "id");
                vo.addProperty("price", price);
                vo.addProperty("purchasePrice", price);
                vo.addProperty("amount", 0);
                vo.add("goodsSnList", new JsonArray());
                return vo;
            });
            row.addProperty("amount", num(row, "amount") + 1);
            row.getAsJsonArray("goodsSnList").add(obj("snBegin", str(s, "sn"), "snEnd", str(s, "sn")));
        }
        if (!model.has("amount")) model.addProperty("amount", items.size());
        if (!model.has("priceTotal")) model.addProperty("priceTotal", total);
        JsonArray spus = grouped(new ArrayList<>(skuRows.values()), vo -> vo, "skuVoList");
        return obj("destructionModel", model, "spuWithSkuInfoVoList", spus);
    }

    static void receiver(JsonObject row, JsonObject address) {
        row.add("receiverName", address.get("contactUser"));
        row.add("receiverMobile", address.get("contactPhone"));
        row.add("receiverProvince", address.get("province"));
        row.add("receiverCity", address.get("city"));
        row.add("receiverArea", address.get("area"));
        row.add("receiverDetailAddr", address.get("detailAddr"));
    }

    // ---- seed ----

    /** Two SPUs of two SKUs each; items at the platform, the agent's stores and the retailer's store. */
    private void seed(Store.Table giftChecks) {
        Object[][] rows = {
                // skuId, spuId, spuName, attribute, platform price, suggested retail price, gift fee
                {101, 1, "清香型白酒", "500ml", 8000, 12800, 500},
                {102, 1, "清香型白酒", "250ml", 4500, 6800, 300},
                {201, 2, "酱香型白酒", "500ml", 20000, 29800, 800},
                {202, 2, "酱香型白酒", "1L", 36000, 52800, 1000},
        };
        for (Object[] s : rows) {
            skus().add(obj("skuId", s[0], "spuId", s[1], "spuName", s[2], "attribute", attribute((String) s[3]), "price", s[4],
                    "suggestedRetailPrice", s[5], "giftFee", s[6], "factoryPrice", (Integer) s[4] * 6 / 10, "goodsClass", "酒类",
                    "picUrl", "", "validDay", 720, "qrcodepayAward", 100, "repeatAward", 200, "mchRepeatAward", 100));
            int n = 0;
            n = items((Integer) s[0], (Integer) s[1], n, 10, "mplat", null, 0);
            n = items((Integer) s[0], (Integer) s[1], n, 6, "m1001", "P1001A", 0);
            n = items((Integer) s[0], (Integer) s[1], n, 3, "m1001", "P1001B", 0);
            n = items((Integer) s[0], (Integer) s[1], n, 4, "p2001", "P2001A", 0);
            n = items((Integer) s[0], (Integer) s[1], n, 3, "m1001", "P1001A", 2);
            items((Integer) s[0], (Integer) s[1], n, 2, "m1001", "P1001A", 1);
        }
        giftChecks.add(obj("sn", "810100090", "skuId", 101, "spuName", "清香型白酒", "attribute", attribute("500ml"), "mobile", "13700000001",
                "giftState", 0, "createTime", "2024-03-01 10:00:00"));
        giftChecks.add(obj("sn", "820100090", "skuId", 201, "spuName", "酱香型白酒", "attribute", attribute("500ml"), "mobile", "13700000002",
                "giftState", 0, "createTime", "2024-03-02 10:00:00"));
    }

    // goodsState: 1 a gift still held, 2 given away
    /** Items with SNs 8 + skuId + serial, e.g. 810100001, made by their SPU's factory in batches of ten serials, one a day. */
    private int items(int skuId, int spuId, int from, int count, String mchId, String posId, int kind) {
        for (int i = 1; i <= count; i++) {
            int lot = (from + i - 1) / 10 + 1;
            sns().add(obj("sn", String.format("8%d%05d", skuId, from + i), "skuId", skuId, "spuId", spuId, "mchId", mchId,
                    "posId", posId, "state", 0, "kind", kind, "factoryId", "F00" + spuId, "factoryName", spuId == 1 ? "清香酒厂" : "酱香酒厂",
                    "productionBatch", String.format("B%d%02d", skuId, lot), "productionTime", String.format("2023-12-%02d 08:00:00", lot),
                    "createTime", "2024-01-01 09:00:00"));
        }
        return from + count;
    }
}
