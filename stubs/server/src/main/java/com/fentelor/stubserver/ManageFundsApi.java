// Stand-in for manage's server: funds, credit, commission, Yeepay, withdrawals, deposit, bank cards, onboarding.
package com.fentelor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static com.fentelor.stubserver.Store.array;
import static com.fentelor.stubserver.Store.num;
import static com.fentelor.stubserver.Store.obj;
import static com.fentelor.stubserver.Store.str;

/**
 * Money is in fen and lives on the merchant's record (a sales assistant's: on the user's), as the
 * order parts keep it: "balance", "creditLimit", "creditUsed", the deposit and the Yeepay figures;
 * balance and prepayment movements are kept as flows. A withdrawal takes the money off the balance at once and
 * stays "in progress" (state 1): the bank's side is not rebuilt. Payments by balance are done here;
 * WeChat payments leave the deposit or top-up unpaid until the run marks it paid ({@link #markPaid}),
 * an offline transfer leaves it waiting for review.
 */
final class ManageFundsApi extends ManageShared {
    static final int BALANCE_PAY = 0, TRANSFER_PAY = 6;
    /** Withdrawal limits (fen) and the fee, per mille of the amount. */
    static final long MIN_WITHDRAW = 100, MAX_WITHDRAW = 5_000_000, FEE_PER_MILLE = 6;
    private final Store.Table flows, creditFlows, salesFlows, deposits, prepays, withdrawals, banks,
            wechat, regs, settlements, divides, settleRecords, bankDict;

    ManageFundsApi(ManageApi api, Store store) {
        super(api, store);
        flows = store.table("manage.flows");
        creditFlows = store.table("manage.creditFlows");
        salesFlows = store.table("manage.salesFlows");
        deposits = store.table("manage.deposits");
        prepays = store.table("manage.prepayments");
        withdrawals = store.table("manage.withdrawals");
        banks = store.table("manage.banks");
        wechat = store.table("manage.wechatAccounts");
        regs = store.table("manage.mchRegInfo");
        settlements = store.table("manage.settlementInfo");
        divides = store.table("manage.divides");
        settleRecords = store.table("manage.settleRecords");
        bankDict = store.table("manage.bankDict");
        seed();

        // ---- balance, credit, flows ----
        on("balance/all/view", (r, u) -> ok(allFunds(u)));
        on("balance/view", (r, u) -> ok(view(fundsOf(u))));
        on("accountFlowing/list", (r, u) -> page(r, flowsOf(r, u)));
        on("accountFlowing/list/total", (r, u) -> ok(total(flowsOf(r, u), "money")));
        on("mch/credit/view", (r, u) -> ok(credit(fundsOf(u))));
        on("mch/credit/list", (r, u) -> page(r, creditFlowsOf(r, u)));
        on("mch/credit/list/total", (r, u) -> ok(total(creditFlowsOf(r, u), "payMoney")));
        on("mch/credit/child/list", (r, u) -> {
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject m : children(u, r.integer("mchType", 0))) {
                if (r.get("childMchId") != null && !str(m, "mchId").contains(r.get("childMchId"))) continue;
                if (r.get("childMchName") != null && !str(m, "mchName").contains(r.get("childMchName"))) continue;
                rows.add(credit(m));
            }
            return page(r, rows);
        });
        on("accountFlowing/list/sales", (r, u) -> page(r, salesFlowsOf(r, u)));
        on("accountFlowing/list/salesTotal", (r, u) -> ok(total(salesFlowsOf(r, u), "profit")));

        // ---- Yeepay ----
        on("money/mchOrderDivice/queryMchOrderDividePageSum", (r, u) -> {
            List<JsonObject> all = filter(where(divides, "mchId", str(u, "mchId"), "divideState", r.get("divideState")),
                    between("createTime", r.get("startDate"), r.get("endDate")));
            List<JsonObject> rows = r.get("directionProfit") == null ? all
                    : filter(new java.util.ArrayList<>(all), d -> num(d, "direction") == r.integer("directionProfit", 0));
            long income = sum(filter(new java.util.ArrayList<>(all), d -> num(d, "direction") == 0), "money");
            return ok(obj("mchOrderDivideSumDto", obj("income", income, "refund", sum(all, "money") - income),
                    "page", page(r, rows).get("data")));
        });
        on("member/setttlementInfoMgr/yeepaySettlementRecordsQuery", (r, u) -> {
            List<JsonObject> rows = filter(where(settleRecords, "mchId", str(u, "mchId")),
                    between("createTime", r.get("startTime"), r.get("endTime")));
            double settle = 0, real = 0, fee = 0;
            for (JsonObject s : rows) {
                settle += Store.dbl(s, "settleAmount");
                real += Store.dbl(s, "realAmount");
                fee += Store.dbl(s, "realFee");
            }
            JsonObject reg = by(regs, "mchId", str(u, "mchId"));
            return ok(obj("settleAmountTotal", settle, "realAmountTotal", real, "realFeeTotal", fee,
                    "settleAmountTotalFailed", 0, "realAmountTotalFailed", 0, "realFeeTotalFailed", 0,
                    "yeepaySettleRecordQueryResponseDto", obj("code", "0000", "message", "成功",
                            "merchantNo", reg == null ? "" : str(reg, "merchantNo"), "settleRecordQueryDtos", array(rows))));
        });
        on("member/setttlementInfoMgr/getSettlementinfoByChannel", (r, u) -> ok(by(settlements, "mchId", str(u, "mchId"))));
        on("member/setttlementInfoMgr/modYeePaySettlementCard", (r, u) -> {
            if (r.text("bankCardNo").isEmpty() || r.text("bankName").isEmpty()) return fail("请填写结算银行卡");
            settlement(str(u, "mchId"), r.json);
            return done("结算卡修改成功");
        });

        // ---- withdrawals ----
        on("withdraw/getWithdrawHindConfig", (r, u) -> {
            JsonObject limit = obj("min", MIN_WITHDRAW, "max", MAX_WITHDRAW);
            return ok(obj("bank", limit, "wechat", limit,
                    "bankHint", List.of("提现到银行卡，1-3个工作日到账"), "wechatHint", List.of("提现到微信零钱，实时到账"),
                    "commonHint", List.of("单笔最低提现" + MIN_WITHDRAW / 100 + "元，最高" + MAX_WITHDRAW / 100 + "元",
                            "手续费为提现金额的千分之" + FEE_PER_MILLE)));
        });
        on("withdraw/getWithdrawInfo/balance", (r, u) -> ok(fee(r, u)));
        on("withdraw/getWithdrawInfo/deposit", (r, u) -> ok(fee(r, u)));
        on("withdraw/withdraw/balance", (r, u) -> withdraw(r, u, 0));
        on("withdraw/withdraw/deposit", (r, u) -> withdraw(r, u, 1));
        on("withdraw/withdraw/wechat", (r, u) -> withdraw(r, u, 2));
        on("withdraw/list", (r, u) -> page(r, withdrawalsOf(r, u)));
        on("withdraw/count", (r, u) -> {
            List<JsonObject> rows = withdrawalsOf(r, u);
            return ok(obj("totalMoney", sum(rows, "totalMoney"), "withdrawMoney", sum(rows, "withdrawMoney")));
        });
        on("withdraw/view", (r, u) -> {
            JsonObject w = withdrawals.get(r.integer("id", 0));
            return w == null || !owner(u).equals(str(w, "owner")) ? fail("提现记录不存在") : ok(w);
        });

        // ---- WeChat change account (sales assistants' withdrawals) ----
        on("member/bank/getChangeAccount", (r, u) -> {
            JsonObject a = by(wechat, "userId", str(u, "userId"));
            if (a == null || str(a, "realName") == null) return obj("status", 100141, "msg", "请先填写真实姓名", "data", a, "success", true);
            return obj("status", 0, "msg", "操作成功", "data", a, "success", true);
        });
        on("member/bank/updateRealName", (r, u) -> {
            if (r.text("realName").isEmpty()) return fail("请输入真实姓名");
            JsonObject a = by(wechat, "userId", str(u, "userId"));
            if (a == null) a = wechat.add(obj("userId", str(u, "userId"), "openId", "wx-" + str(u, "userId"), "appId", "wx-app"));
            a.addProperty("realName", r.text("realName"));
            a.addProperty("mobile", r.get("mobile") != null ? r.get("mobile") : str(u, "mobile"));
            a.addProperty("verifyState", r.integer("verifyState", 0));
            return ok(a);
        });
        on("member/bank/sendVerifyCode", (r, u) -> {
            store.issueCode(str(u, "mobile"));
            return done("短信验证码已发送");
        });
        on("member/bank/validVerificationCode", (r, u) -> {
            String mobile = r.get("mobile") == null ? str(u, "mobile") : r.get("mobile");
            if (!store.checkCode(mobile, r.get("inputCode"), Boolean.parseBoolean(r.get("removeCode")))) return fail("验证码错误");
            return ok(by(wechat, "userId", str(u, "userId")));
        });

        // ---- deposit and payments ----
        on("mch/deposit/view", (r, u) -> ok(deposit(fundsOf(u))));
        on("mch/deposit/cancel", (r, u) -> {
            JsonObject d = by(deposits, "depositId", r.text("depositId"));
            if (d == null || !str(u, "mchId").equals(str(d, "mchId"))) return fail("保证金订单不存在");
            if (num(d, "payState") != 0 || num(d, "depositType") != 1) return fail("该保证金订单不能取消");
            d.addProperty("payState", 1);
            return done("取消成功");
        });
        on("mch/deposit/raise", (r, u) -> {
            long amount = r.integer("depositAmount", 0);
            if (amount <= 0) return fail("请输入追加金额");
            return ok(str(depositOrder(str(u, "mchId"), amount, 1), "depositId"));
        });
        on("mch/deposit/pay", (r, u) -> {
            JsonObject d = by(deposits, "depositId", r.text("depositId"));
            if (d == null || !str(u, "mchId").equals(str(d, "mchId"))) return fail("保证金订单不存在");
            if (num(d, "payState") != 0) return fail("该保证金订单不是待支付状态");
            return pay(r, u, d, "depositId", lng(d, "payMoney"));
        });
        on("mch/prepayment/prepaymentPay", (r, u) -> {
            long money = 0;
            for (Map.Entry<String, JsonElement> e : payDetail(r).entrySet()) money += e.getValue().getAsLong();
            if (money <= 0) return fail("请输入充值金额");
            JsonObject p = prepays.add(obj("owner", owner(u), "payMoney", money, "payState", 0, "createTime", ms()));
            p.addProperty("orderNo", "PP" + (100000 + num(p, "id")));
            return pay(r, u, p, "orderNo", money);
        });
        on("mch/deposit/child/list", (r, u) -> {
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject m : children(u, r.integer("mchType", 0))) {
                JsonObject d = deposit(owned(str(m, "mchId")));
                // this list's payState is the contract order's (0 unpaid, 1 cancelled, 2 in review, 4 paid; -1 none due)
                List<JsonObject> orders = where(deposits, "mchId", str(m, "mchId"), "optType", 0);
                int state = orders.isEmpty() ? (lng(d, "depositAmount") > 0 ? 0 : -1) : num(orders.get(orders.size() - 1), "payState");
                rows.add(obj("mchId", str(m, "mchId"), "mchName", str(m, "mchName"), "payMoney", d.get("depositAmount"),
                        "payState", state, "creditState", 1));
            }
            return page(r, rows);
        });
        on("mch/deposit/order/list", (r, u) -> ok(array(where(deposits, "mchId", str(u, "mchId")))));
        on("mch/deposit/list", (r, u) -> page(r, depositFlows(r, u)));
        on("mch/deposit/list/total", (r, u) -> ok(total(depositFlows(r, u), "payMoney")));

        // ---- bank cards and receiving accounts ----
        on("member/bank/list", (r, u) -> ok(array(where(banks, "owner", owner(u)))));
        on("member/bank/view", (r, u) -> ok(card(u, r.integer("isPublic", 0))));
        on("member/bank/add", (r, u) -> {
            int isPublic = r.integer("isPublic", 0);
            if (card(u, isPublic) != null) return fail("该类型的账户已存在");
            String missing = isPublic == -1 ? (r.text("receivingCodeUrl").isEmpty() ? "请上传收款码" : null)
                    : r.text("bankId").isEmpty() ? "银行卡号不能为空" : r.text("accountName").isEmpty() ? "开户名不能为空" : null;
            if (missing != null) return fail(missing);
            JsonObject mch = mchOf(u);
            banks.add(merge(obj("owner", owner(u), "mchId", str(mch, "mchId"), "mchName", str(mch, "mchName"), "mchType", num(mch, "mchType"),
                    "accountState", 1, "bankId", ""), r.json));
            return done("添加成功");
        });
        on("member/bank/updateBank", (r, u) -> updateCard(r, u));
        on("member/bank/updateReceivingCode", (r, u) -> updateCard(r, u));
        on("member/bank/upload", (r, u) -> {
            String url = upload(r);
            return url == null ? fail("请选择图片") : ok(url);
        });
        on("member/bank/authentication", (r, u) -> {
            JsonObject c = card(u, 0);
            return ok(c != null && r.text("accountName").equals(str(c, "accountName")) && r.text("creid").equalsIgnoreCase(str(c, "creid")));
        });
        on("member/bank/verifyPassword", (r, u) -> str(u, "password").equals(r.get("password")) ? ok(true) : fail("密码错误"));
        on("member/bank/getParentBankByType", (r, u) -> {
            JsonObject mch = mchOf(u);
            String parent = str(mch, "parentMchId") == null ? str(mch, "mchId") : str(mch, "parentMchId");
            return ok(array(banks.find(b -> parent.equals(str(b, "mchId")) && num(b, "accountType") == r.integer("accountType", 1))));
        });
        on("member/bank/getBankDictList", (r, u) -> page(r, bankDict.find(b -> r.get("keyWord") == null
                || str(b, "name").contains(r.get("keyWord")) || str(b, "shortName").contains(r.get("keyWord")))));
        // the bank list file the card screens read (the setting manage.bankCodeUrl): each bank as BankCardBean's node
        api.route("bankCode.json", r -> array(bankDict.find(b -> num(b, "delState") == 0).stream().map(b -> obj("node",
                obj("id", String.valueOf(num(b, "id")), "bank_name", str(b, "name"), "bank_code", str(b, "code")))).collect(java.util.stream.Collectors.toList())));

        // ---- merchant onboarding (Yeepay, channel 1) ----
        on("mch/mchRegInfo/getMerchantStateInfo", (r, u) -> ok(reg(u)));
        on("mch/mchRegInfo/getMchRegInfo", (r, u) -> {
            JsonObject data = reg(u).deepCopy();
            data.add("settlementInfoModel", by(settlements, "mchId", str(u, "mchId")));
            return ok(data);
        });
        on("mch/mchRegInfo/modMchReg", (r, u) -> {
            JsonObject reg = reg(u);
            int state = num(reg, "applicationStatus");
            if (state != -1 && state != 0 && state != 3) return fail("当前状态不能修改资料");
            merge(reg, r.json).addProperty("modifyTime", Store.now());
            for (String f : new String[]{"handLicence", "legalLicenceBack", "legalLicenceFront", "licence", "openAccountLicence"}) {
                if (str(reg, f + "Url") != null) reg.addProperty(f + "OssUrl", str(reg, f + "Url"));
            }
            if (r.integer("infoType", -1) == 1) settlement(str(u, "mchId"), r.json);
            if (state != 3) reg.addProperty("applicationStatus", missing(reg) == null ? 0 : -1);
            return done("资料提交成功");
        });
        on("mch/mchRegInfo/checkMchRegInfo", (r, u) -> {
            String missing = missing(reg(u));
            return missing == null ? done("资料完整") : fail(missing);
        });
        on("mch/mchRegInfo/sendVerificationCode", (r, u) -> {
            String mobile = str(reg(u), "contactMobile");
            if (mobile == null || mobile.isEmpty()) return fail("请先填写联系人电话");
            store.issueCode(mobile);
            return done("验证码已发送");
        });
        on("mch/mchRegInfo/validVerificationCode", (r, u) -> store.checkCode(r.text("mobile"), r.get("inputCode"),
                Boolean.parseBoolean(r.get("removeCode"))) ? done("验证成功") : fail("验证码错误"));
        on("mch/mchRegInfo/addMerchant", (r, u) -> {
            JsonObject reg = reg(u);
            String missing = missing(reg);
            if (missing != null) return fail(missing);
            if (!store.checkCode(str(reg, "contactMobile"), r.get("inputCode"), true)) return fail("验证码错误");
            reg.addProperty("applicationNo", "AP" + str(u, "mchId") + ms() % 100000);
            regState(reg, 2, "已提交入网申请，等待审核");
            return done("申请开户成功");
        });
        on("mch/mchRegInfo/getCardBin", (r, u) -> {
            JsonObject bank = bankDict.first(b -> r.text("bankCardNo").startsWith(str(b, "bin")));
            return bank == null ? fail("无法识别该卡号的开户行") : ok(obj("bankCode", str(bank, "code"), "bankName", str(bank, "name")));
        });
    }

    /** A WeChat-paid deposit or top-up (its depositId or orderNo) becomes paid: the run's own call. */
    boolean markPaid(String orderNo) {
        JsonObject d = by(deposits, "depositId", orderNo);
        if (d != null && num(d, "payState") == 0) {
            depositPaid(d);
            return true;
        }
        JsonObject p = by(prepays, "orderNo", orderNo);
        if (p == null || num(p, "payState") != 0) return false;
        p.addProperty("payState", 2);
        JsonObject f = owned(str(p, "owner"));
        addTo(f, "prepaymentMoneyTotal", lng(p, "payMoney"));
        addTo(f, "prepaymentCanWithdrawNum", lng(p, "payMoney"));
        flow(str(p, "owner"), 2, 0, lng(p, "payMoney"), 6, "备用金充值");
        return true;
    }

    // ---- funds ----

    /** Sales assistants have their own commission account; everyone else shares the merchant's. */
    static String owner(JsonObject user) {
        return role(user) == 16 ? str(user, "userId") : str(user, "mchId");
    }

    /** The record that holds the money: the merchant's (balance, creditLimit, creditUsed ...) or the assistant's. */
    JsonObject fundsOf(JsonObject user) {
        return owned(owner(user));
    }

    JsonObject owned(String owner) {
        JsonObject m = by(mchs, "mchId", owner);
        return m != null ? m : api.byUserId(owner);
    }

    static final String[] MONEY = {"mchFreezeMoney", "waitSettlement", "platWaitSettlement", "creditLimit", "creditUsed",
            "depositAmount", "depositAvailable", "depositExtra", "depositExtraUsed", "prepaymentMoneyTotal",
            "prepaymentCanWithdrawNum", "prepaymentFreezeMoney", "subMchFreezeMoney", "yeepayTotal", "yeepayunsettled",
            "yeepaySettle", "yeepayIncome", "yeepayRefund"};

    /** BalanceResponseBean / AllFundsResponseBean: the balance is all withdrawable. */
    JsonObject view(JsonObject f) {
        JsonObject v = obj("mchId", str(f, "mchId"), "mchName", str(f, f.has("mchName") ? "mchName" : "name"),
                "moneyTotal", lng(f, "balance"), "canWithdrawNum", lng(f, "balance"), "actualCanWithdrawNum",
                lng(f, "balance") - lng(f, "mchFreezeMoney"), "freezeMoney", lng(f, "mchFreezeMoney"),
                "createTime", str(f, "createTime"), "modifyTime", str(f, "modifyTime"));
        for (String k : MONEY) v.addProperty(k, lng(f, k));
        return v;
    }

    JsonObject allFunds(JsonObject user) {
        JsonObject all = view(fundsOf(user));
        JsonObject d = deposit(fundsOf(user));
        for (String f : new String[]{"depositId", "payMoney", "payState", "depositType"}) all.add(f, d.get(f));
        all.addProperty("creditAvailable", lng(all, "creditLimit") - lng(all, "creditUsed"));
        all.addProperty("waitTopUp", num(d, "payState") == 4 ? 1 : 0);
        return all;
    }

    static JsonObject credit(JsonObject f) {
        return obj("mchId", str(f, "mchId"), "mchName", str(f, "mchName"), "parentMchId", str(f, "parentMchId"), "creditLimit", lng(f, "creditLimit"),
                "creditUsed", lng(f, "creditUsed"), "creditAvailable", lng(f, "creditLimit") - lng(f, "creditUsed"),
                "creditState", 1);
    }

    /** Merchants below the user's (all of the type for the platform); mchType 0 = any. */
    List<JsonObject> children(JsonObject user, int mchType) {
        String mine = str(user, "mchId");
        return mchs.find(m -> (mchType == 0 || num(m, "mchType") == mchType) && !mine.equals(str(m, "mchId"))
                && ("mplat".equals(mine) || mine.equals(str(m, "parentMchId"))));
    }

    static JsonObject total(List<JsonObject> rows, String field) {
        long in = 0, out = 0;
        for (JsonObject row : rows) {
            if (num(row, "direction") == 0) in += lng(row, field);
            else out += lng(row, field);
        }
        return obj("totalIn", in, "totalOut", out);
    }

    List<JsonObject> flowsOf(Req r, JsonObject u) {
        int accountType = r.integer("accountType", 0);
        return filter(where(flows, "owner", owner(u), "direction", r.get("flowDirection"), "optType", r.get("optType")),
                between("createTime", r.get("startTime"), r.get("endTime")).and(f -> num(f, "accountType") == accountType));
    }

    List<JsonObject> creditFlowsOf(Req r, JsonObject u) {
        return filter(where(creditFlows, "mchId", str(u, "mchId"), "direction", r.get("flowDirection"), "optType", r.get("optType")),
                between("createTime", r.get("startTime"), r.get("endTime")));
    }

    List<JsonObject> salesFlowsOf(Req r, JsonObject u) {
        return filter(where(salesFlows, "salesId", str(u, "userId"), "allotState", r.get("allotState")),
                between("createTime", r.get("startTime"), r.get("endTime")));
    }

    void flow(String owner, int accountType, int direction, long money, int optType, String desc) {
        flows.add(obj("owner", owner, "mchId", owner, "accountType", accountType, "direction", direction, "money", money,
                "optType", optType, "optDesc", desc, "optKey", null, "createTime", ms(), "modifyTime", ms()));
    }

    // ---- withdrawals ----

    JsonObject fee(Req r, JsonObject u) {
        long money = r.integer("money", 0);
        long fee = (money * FEE_PER_MILLE + 999) / 1000;
        return obj("mchId", str(u, "mchId"), "totalMoney", money, "auxiliaryExpenses", fee, "taxMoney", 0,
                "withdrawMoney", Math.max(0, money - fee));
    }

    /** type 0 balance to a card (isPublic -2: to WeChat change), 1 deposit to a card, 2 balance to WeChat change. */
    JsonObject withdraw(Req r, JsonObject u, int type) {
        long money = r.integer("money", 0);
        JsonObject f = fundsOf(u);
        long can = type == 1 ? lng(f, "depositAvailable") - lng(f, "depositExtraUsed")
                : lng(f, "balance") - lng(f, "mchFreezeMoney");
        if (money <= 0) return fail("提现金额不能为0");
        if (money < MIN_WITHDRAW) return fail("提现金额必须大于最低起提金额");
        if (money > MAX_WITHDRAW) return fail("提现金额必须小于最高可提金额");
        if (money > can) return fail("可提现金额不足");
        JsonObject to;
        boolean toWechat = type == 2 || r.integer("isPublic", 0) == -2; // a sales assistant's balance goes to WeChat
        if (toWechat) {
            to = by(wechat, "userId", str(u, "userId"));
            if (to == null || str(to, "realName") == null) return fail("请先绑定微信零钱账户");
            to = obj("accountName", str(to, "realName"), "contactPhone", str(to, "mobile"), "bankName", "微信零钱");
        } else {
            to = card(u, r.integer("isPublic", 0));
            if (to == null) return fail("请先添加银行卡");
        }
        JsonObject info = fee(r, u), mch = mchOf(u);
        JsonObject w = withdrawals.add(merge(obj("owner", owner(u), "mchId", str(u, "mchId"), "mchName", str(mch, "mchName"),
                "withdrawType", type, "isPublic", toWechat ? -2 : r.integer("isPublic", 0), "withdrawState", 1,
                "contactUser", str(u, "name"), "contactPhone", str(u, "mobile"), "createTime", ms(), "modifyTime", Store.now(),
                "saleCity", str(mch, "saleCity"), "saleProvince", str(mch, "saleProvince")), info));
        for (String k : new String[]{"accountName", "bankName", "bankId", "bankBranch", "bankCode", "cityCode", "contactPhone"}) {
            if (to.has(k)) w.add(k, to.get(k));
        }
        w.addProperty("withdrawId", "W" + (100000 + num(w, "id")));
        w.addProperty("payDate", str(w, "createTime")); // the time it was applied for
        if (type == 1) {
            addTo(f, "depositAvailable", -money);
        } else {
            addTo(f, "balance", -money);
            flow(owner(u), 0, 1, money, 3, "余额提现");
        }
        return ok(w);
    }

    List<JsonObject> withdrawalsOf(Req r, JsonObject u) {
        return filter(where(withdrawals, "owner", owner(u), "withdrawType", r.get("withdrawType"),
                "withdrawState", r.get("withdrawState"), "withdrawId", r.get("withdrawId")),
                between("createTime", r.get("startTime"), r.get("endTime")));
    }

    // ---- deposit ----

    /** DepositResponseBean: payState 0 when an order waits for payment, 4 when short (and no transfer in review), else 2. */
    JsonObject deposit(JsonObject f) {
        JsonObject unpaid = deposits.first(d -> str(f, "mchId").equals(str(d, "mchId")) && num(d, "payState") == 0);
        boolean reviewing = deposits.first(d -> str(f, "mchId").equals(str(d, "mchId")) && num(d, "payState") == 2) != null;
        int state = unpaid != null ? 0 : !reviewing && lng(f, "depositAvailable") < lng(f, "depositAmount") ? 4 : 2;
        return obj("depositId", unpaid == null ? null : str(unpaid, "depositId"), "depositAmount", lng(f, "depositAmount"),
                "depositAvailable", lng(f, "depositAvailable"), "depositExtra", lng(f, "depositExtra"),
                "depositExtraUsed", lng(f, "depositExtraUsed"), "creditLimit", lng(f, "creditLimit"),
                "payMoney", unpaid == null ? 0 : lng(unpaid, "payMoney"), "payState", state,
                "depositType", unpaid == null ? 0 : num(unpaid, "depositType"));
    }

    /** A deposit order waiting for payment: optType 0 the contract deposit, 1 an addition. */
    JsonObject depositOrder(String mchId, long money, int optType) {
        JsonObject mch = by(mchs, "mchId", mchId);
        JsonObject d = deposits.add(obj("mchId", mchId, "parentMchId", str(mch, "parentMchId"), "optType", optType,
                "depositType", optType == 1 ? 1 : 0, "payMoney", money, "payState", 0, "direction", 0,
                "createTime", ms(), "modifyTime", ms()));
        d.addProperty("depositId", "D" + (100000 + num(d, "id")));
        return d;
    }

    void depositPaid(JsonObject d) {
        d.addProperty("payState", 4);
        JsonObject f = owned(str(d, "mchId"));
        if (num(d, "optType") == 1) addTo(f, "depositAmount", lng(d, "payMoney"));
        addTo(f, "depositAvailable", lng(d, "payMoney"));
    }

    List<JsonObject> depositFlows(Req r, JsonObject u) {
        return filter(where(deposits, "mchId", str(u, "mchId"), "optType", r.get("optType")),
                between("createTime", r.get("startTime"), r.get("endTime")).and(d -> num(d, "payState") == 4));
    }

    static JsonObject payDetail(Req r) {
        JsonElement e = r.json.get("mapPayDetail");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Pays the deposit order or top-up by the request's mapPayDetail (pay type -> fen). */
    JsonObject pay(Req r, JsonObject u, JsonObject order, String key, long money) {
        JsonObject detail = payDetail(r);
        if (detail.size() == 0) return fail("请选择支付方式");
        String payType = detail.keySet().iterator().next();
        int type = Integer.parseInt(payType);
        if (detail.get(payType).getAsLong() != money) return fail("支付金额与订单金额不符");
        order.addProperty("payType", type);
        JsonObject result = obj("timeStamp", String.valueOf(ms()), "orderNo", str(order, key));
        if (type == BALANCE_PAY) {
            JsonObject f = fundsOf(u);
            if (lng(f, "balance") < money) return fail("余额不足");
            addTo(f, "balance", -money);
            flow(owner(u), 0, 1, money, 4, "余额支付");
            markPaid(str(order, key));
        } else if (type == TRANSFER_PAY) {
            if (r.text("transferPicUrl").isEmpty()) return fail("请上传转账凭证");
            order.addProperty("payState", 2);
            order.addProperty("transferPicUrl", r.text("transferPicUrl"));
            order.addProperty("remark", r.get("remark"));
        } else { // WeChat: the gateway is not rebuilt, the order waits for markPaid
            // In this stub the prepayid and paySign are made up locally, and paySign is the fixed
            // text "unsigned". In WeChat Pay the prepay id comes from WeChat's own order call, and
            // the sign is computed over these fields with the merchant's key. Nothing here
            // contacts WeChat, and no payment notice ever arrives; only markPaid turns the order
            // paid.
            result = obj("appid", "wx-stub-app", "partnerid", "stub", "prepayid", "prepay-" + str(order, key),
                    "noncestr", Store.token().substring(0, 16), "timestamp", String.valueOf(ms() / 1000), "paySign", "unsigned",
                    "service_type", "deposit", "trans_id", str(order, key));
        }
        return ok(obj("mapResult", result, "resultType", type));
    }

    // ---- cards ----

    JsonObject card(JsonObject u, int isPublic) {
        return banks.first(b -> owner(u).equals(str(b, "owner")) && num(b, "isPublic") == isPublic);
    }

    JsonObject updateCard(Req r, JsonObject u) {
        JsonObject c = r.get("id") != null ? banks.get(r.integer("id", 0)) : card(u, r.integer("isPublic", 0));
        if (c == null || !owner(u).equals(str(c, "owner"))) return fail("账户不存在");
        merge(c, r.json);
        String code = str(c, "receivingCodeUrl");
        if (code != null && !code.isEmpty() && !code.contains("/")) c.addProperty("receivingCodeUrl", url(r, "files/" + code));
        return done("修改成功");
    }

    // ---- onboarding ----

    JsonObject reg(JsonObject u) {
        JsonObject reg = by(regs, "mchId", str(u, "mchId"));
        if (reg != null) return reg;
        JsonObject mch = mchOf(u);
        return regs.add(obj("mchId", str(mch, "mchId"), "mchName", str(mch, "mchName"), "channel", 1, "channelName", "易宝支付",
                "applicationStatus", -1, "merchantType", num(mch, "mchType") == 2 ? 2 : 1, "logs", new JsonArray(),
                "agreementSignUrl", "", "applicationNo", "", "merchantNo", "", "auditOpinion", "", "requestNo", "",
                "createTime", Store.now(), "modifyTime", Store.now(), "delState", 0));
    }

    static String missing(JsonObject reg) {
        String[][] need = {{"signName", "请填写商户名称"}, {"legalName", "请填写法人真实姓名"}, {"contactMobile", "请填写联系人电话"},
                {"bankCardNo", "请填写结算银行卡号"}, {"licenceNo", "请填写营业执照编号"}, {"licenceUrl", "请上传营业执照"},
                {"legalLicenceNo", "请填写法人证件号码"}, {"legalLicenceFrontUrl", "请上传法人证件正面照"},
                {"legalLicenceBackUrl", "请上传法人证件反面照"}};
        for (String[] n : need) {
            if (str(reg, n[0]) == null || str(reg, n[0]).isEmpty()) return n[1];
        }
        return null;
    }

    static void regState(JsonObject reg, int state, String opinion) {
        reg.addProperty("applicationStatus", state);
        reg.addProperty("auditOpinion", opinion);
        reg.getAsJsonArray("logs").add(obj("applicationNo", str(reg, "applicationNo"), "applicationStatus", state,
                "auditOpinion", opinion, "channel", 1, "createTime", Store.now(), "mchId", str(reg, "mchId"),
                "merchantNo", str(reg, "merchantNo"), "outApplicationStatus", String.valueOf(state), "requestNo", ""));
    }

    void settlement(String mchId, JsonObject card) {
        JsonObject s = by(settlements, "mchId", mchId);
        if (s == null) s = settlements.add(obj("mchId", mchId, "channel", 1, "isDefault", 1, "delState", 0, "createTime", Store.now()));
        for (String f : new String[]{"bankAccountType", "bankCardNo", "bankCode", "bankName"}) {
            if (card.has(f)) s.add(f, card.get(f));
        }
        s.addProperty("modifyTime", Store.now());
    }

    // ---- seed ----

    /** Balances, flows, credit, deposits, cards, onboarding and Yeepay records of the seeded merchants. */
    private void seed() {
        String[][] dict = {{"ICBC", "中国工商银行", "工商银行", "622202"}, {"CCB", "中国建设银行", "建设银行", "621700"},
                {"ABC", "中国农业银行", "农业银行", "622848"}, {"BOC", "中国银行", "中国银行", "621661"},
                {"CMB", "招商银行", "招商银行", "622588"}};
        for (String[] b : dict) {
            bankDict.add(obj("code", b[0], "name", b[1], "shortName", b[2], "bin", b[3], "delState", 0,
                    "createTime", "2024-01-01 09:00:00", "modifyTime", "2024-01-01 09:00:00"));
        }
        long day = 86_400_000L;
        Object[][] money = { // owner, balance, frozen, waiting, credit limit, used, deposit due, paid
                {"mplat", 8_800_000, 0, 120_000, 0, 0, 0, 0},
                {"m1001", 1_256_000, 50_000, 86_000, 500_000, 120_000, 1_000_000, 1_000_000},
                {"p2001", 328_000, 0, 12_000, 200_000, 0, 300_000, 0},
                {"assistant", 18_800, 0, 2_000, 0, 0, 0, 0}};
        for (Object[] m : money) {
            String owner = (String) m[0];
            JsonObject f = owned(owner);
            f.addProperty("balance", (Integer) m[1]);
            f.addProperty("mchFreezeMoney", (Integer) m[2]);
            f.addProperty("waitSettlement", (Integer) m[3]);
            f.addProperty("creditLimit", (Integer) m[4]);
            f.addProperty("creditUsed", (Integer) m[5]);
            f.addProperty("depositAmount", (Integer) m[6]);
            f.addProperty("depositAvailable", (Integer) m[7]);
            for (int i = 0; i < 3; i++) {
                flows.add(obj("owner", owner, "mchId", owner, "accountType", 0, "direction", i == 2 ? 1 : 0,
                        "money", 10_000 * (i + 1), "optType", i == 2 ? 4 : i, "optDesc", i == 2 ? "余额支出" : "零售利润",
                        "optKey", null, "createTime", ms() - i * day, "modifyTime", ms() - i * day));
            }
            if ((Integer) m[4] > 0) {
                creditFlows.add(obj("mchId", owner, "direction", 1, "optType", 1, "payMoney", (Integer) m[5] > 0 ? m[5] : 10_000,
                        "optKey", "P" + owner, "serviceId", "P" + owner, "createTime", ms() - day, "modifyTime", ms() - day));
            }
        }
        depositOrder("m1001", 1_000_000, 0).addProperty("payState", 4);
        depositOrder("p2001", 300_000, 0);
        for (String mchId : new String[]{"mplat", "m1001"}) {
            JsonObject mch = by(mchs, "mchId", mchId);
            banks.add(obj("owner", mchId, "mchId", mchId, "mchName", str(mch, "mchName"), "mchType", num(mch, "mchType"), "isPublic", 1,
                    "accountType", 1, "accountUsed", 3, "accountName", str(mch, "mchName"), "bankId", "6222020000001234" + num(mch, "id"),
                    "bankName", "中国工商银行", "bankCode", "ICBC", "bankBranch", "深圳科技园支行", "cityCode", "440300",
                    "cityName", "深圳市", "accountState", 1, "businessLicenseInfo", "", "creid", "", "headUrl", "", "backUrl", ""));
        }
        wechat.add(obj("userId", "assistant", "realName", "销售助理", "mobile", "13800000016", "openId", "wx-assistant",
                "appId", "wx-app", "verifyState", 1));
        for (int i = 0; i < 3; i++) {
            salesFlows.add(obj("salesId", "assistant", "mchId", "m1001", "posId", "P1001A", "orderId", "R10000" + i,
                    "amount", 29_900, "profit", 1_500 + i * 100, "direction", 0, "allotState", i == 0 ? 0 : 1,
                    "profitType", 0, "spuId", 1, "skuId", 1, "createTime", ms() - i * day, "modifyTime", ms() - i * day,
                    "profitDate", ms() - i * day, "allotDate", null, "locator", "m1001", "refundId", ""));
        }
        JsonObject reg = reg(api.byUserId("agent"));
        merge(reg, obj("signName", "示例代理商", "shortName", "示例代理", "legalName", "张三", "legalLicenceType", 1,
                "legalLicenceNo", "440300199001011234", "legalLicenceFrontUrl", "seed", "legalLicenceBackUrl", "seed",
                "licenceNo", "91440300MA5EXAMPLE", "licenceUrl", "seed", "contactName", "代理商联系人",
                "contactMobile", "13800000003", "contactEmail", "agent@example.com", "province", "广东省", "city", "深圳市",
                "district", "南山区", "address", "科技园1号", "bankCardNo", "6222020000001234", "merchantNo", "YB10001001",
                "applicationNo", "APm1001", "agreementSignUrl", "", "settlementCycle", 1, "settlementCycleType", 1,
                "settlementDirectionType", 1));
        regState(reg, 2, "已提交入网申请，等待审核");
        regState(reg, 6, "开户成功");
        settlement("m1001", obj("bankAccountType", 1, "bankCardNo", "6222020000001234", "bankCode", "ICBC", "bankName", "中国工商银行"));
        JsonObject agentFunds = owned("m1001");
        for (int i = 0; i < 4; i++) {
            int direction = i == 3 ? 1 : 0;
            divides.add(obj("mchId", "m1001", "orderId", "R2000" + i, "money", 5_000 + i * 1_000, "direction", direction,
                    "divideState", i == 0 ? 0 : 1, "divideType", 0, "dataType", 0, "serviceTypeShow", 0, "orderType", 0,
                    "moneyId", "M" + i, "orderDivideId", i, "refundId", "", "createTime", format(ms() - i * day),
                    "modifyTime", format(ms() - i * day), "successTime", ms() - i * day));
            addTo(agentFunds, direction == 0 ? "yeepayIncome" : "yeepayRefund", 5_000 + i * 1_000);
        }
        agentFunds.addProperty("yeepayTotal", lng(agentFunds, "yeepayIncome") - lng(agentFunds, "yeepayRefund"));
        agentFunds.addProperty("yeepaySettle", 6_000);
        agentFunds.addProperty("yeepayunsettled", lng(agentFunds, "yeepayTotal") - 6_000);
        settleRecords.add(obj("mchId", "m1001", "createTime", format(ms() - day), "settleAmount", 60.0, "realAmount", 59.64,
                "realFee", 0.36, "settleType", "T1", "status", "SUCCESS", "statusDesc", "结算成功", "summaryNo", "S0001",
                "settleRecordDetailsDtos", new JsonArray()));
    }
}
