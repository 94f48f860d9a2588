// Stand-in for the shop's server, which can't be had: the wallet and VIP endpoints (balance
// records, profit, pending balance, red packets, invitation rewards, recharge, withdrawals, VIP
// plans and purchases, the one-key red packet switch), with their state seeded from seed.json's
// "wallet" object.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import static shopserver.Store.bool;
import static shopserver.Store.dbl;
import static shopserver.Store.lng;
import static shopserver.Store.obj;
import static shopserver.Store.refuse;
import static shopserver.Store.str;

/**
 * The wallet's state and endpoints. Balance records ({groupType income|expend, type, status,
 * amount, orderSn, createTime}) are what the balance screen lists; withdrawals go to
 * {@link Store#withdrawals} (the audit summary reads the latest one). Seeded records carry
 * daysAgo (and optionally time) instead of a createTime, so the seed stays recent. Callers hold
 * the store's lock, as for every handler.
 */
public final class WalletRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** Balance record types that are earnings (the profit query sums these). */
    private static final List<String> EARNINGS = List.of("red_packet", "real_name_reward", "collage_reward", "collage_success_reward");
    /** Profit periods by the app's num: 1 today, 2 three days, 3 seven days, 4 fifteen days. */
    private static final int[] PROFIT_DAYS = {1, 3, 7, 15};
    /** Server answer code the app turns into the top-up dialog. */
    private static final int LOW_BALANCE = 10011;

    private static volatile Clock clock = Clock.systemDefaultZone();

    private final Store store;
    private final List<JsonObject> balanceLogs;
    private final List<JsonObject> hotPackets;
    private final List<JsonObject> shareRewards;
    private final List<JsonObject> recharges;
    private final List<JsonObject> memberLogs;
    private long nextId = 50_000;

    private WalletRoutes(Store store) {
        this.store = store;
        JsonObject wallet = store.seed.has("wallet") ? store.seed.getAsJsonObject("wallet") : new JsonObject();
        balanceLogs = dated(wallet, "balanceLogs");
        hotPackets = dated(wallet, "hotPackets");
        shareRewards = dated(wallet, "shareRewards");
        recharges = dated(wallet, "recharges");
        memberLogs = dated(wallet, "memberLogs");
        store.withdrawals.addAll(dated(wallet, "withdrawals"));
    }

    /** For tests: the clock the server reads (the withdrawal window, record times, the seed's days). */
    public static void setClock(Clock c) {
        clock = c == null ? Clock.systemDefaultZone() : c;
    }

    /** Registers the wallet endpoints through ShopServer's open (no sign-in) and user (signed-in). */
    static void register(BiConsumer<String, ShopServer.Handler> open, BiConsumer<String, ShopServer.Handler> user, Store store) {
        WalletRoutes w = new WalletRoutes(store);
        user.accept("user/getListIncome", w::incomePage);
        user.accept("user/getListProfit", w::profit);
        user.accept("user/getUserWaitBalance", r -> w.waitBalance(r.user));
        user.accept("user/getUserHotPacketList", w::hotPacketPage);
        user.accept("user/getUserShareRewardList", w::shareRewardPage);
        user.accept("app/rechargeWithdrawal/recharge", w::recharge);
        user.accept("app/rechargeWithdrawal/getIsWithdrawalTime", r -> w.inWithdrawalWindow());
        user.accept("app/rechargeWithdrawal/withdrawal", w::withdraw);
        user.accept("app/rechargeWithdrawal/list", w::fundsPage);
        user.accept("app/member/pay", w::memberPay);
        user.accept("app/member/memberLogList", r -> obj("list", w.newestFirst(w.mine(w.memberLogs, r.user, x -> true))));
        user.accept("user/hotPacketOnOrOff", w::hotPacketSwitch);
    }

    // ---- helpers ----

    private static LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    /** Copies of wallet[key], each with createTime made from daysAgo/time when it has no createTime. */
    private List<JsonObject> dated(JsonObject wallet, String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray a = wallet.getAsJsonArray(key);
        if (a == null) return list;
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (o.has("daysAgo")) {
                LocalDate day = LocalDate.now(clock).minusDays(lng(o, "daysAgo"));
                String time = str(o, "time").isEmpty() ? "08:00:00" : str(o, "time");
                o.addProperty("createTime", day + " " + time);
                o.remove("daysAgo");
                o.remove("time");
            }
            list.add(o);
        }
        return list;
    }

    private List<JsonObject> mine(List<JsonObject> all, JsonObject user, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all) if (lng(o, "userId") == lng(user, "userId") && filter.test(o)) list.add(o);
        return list;
    }

    private List<JsonObject> newestFirst(List<JsonObject> list) {
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        return list;
    }

    private static double round2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static double sum(List<JsonObject> list, String key) {
        return round2(list.stream().mapToDouble(o -> dbl(o, key)).sum());
    }

    private String sn(String prefix) {
        return prefix + now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (nextId++);
    }

    private JsonObject mallConfig() {
        return store.seed.getAsJsonObject("mallConfig");
    }

    private static LocalDate day(String value, String name) {
        try {
            return LocalDate.parse(value, DAY);
        } catch (DateTimeParseException e) {
            throw refuse("日期格式错误: " + name);
        }
    }

    /** Keeps the records whose createTime day lies in [startDate, endDate] (either may be empty). */
    private static Predicate<JsonObject> inRange(ShopServer.Req r) {
        LocalDate from = r.str("startDate").isEmpty() ? null : day(r.str("startDate"), "startDate");
        LocalDate to = r.str("endDate").isEmpty() ? null : day(r.str("endDate"), "endDate");
        if (from != null && to != null && from.isAfter(to)) throw refuse("开始时间不能够大于结束时间!");
        return o -> {
            LocalDate d = LocalDate.parse(str(o, "createTime").substring(0, 10), DAY);
            return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
        };
    }

    private void log(JsonObject user, String groupType, String type, String status, double amount, String orderSn) {
        balanceLogs.add(obj("id", nextId++, "userId", lng(user, "userId"), "groupType", groupType, "type", type,
                "status", status, "amount", amount, "orderSn", orderSn, "createTime", now().format(TIME)));
    }

    private static double amount(ShopServer.Req r, String msg) {
        try {
            double v = Double.parseDouble(r.str("amount"));
            if (v > 0 && !Double.isInfinite(v)) return round2(v);
        } catch (NumberFormatException e) {
            // refused below
        }
        throw refuse(msg);
    }

    private static boolean isVip(JsonObject user) {
        String vip = str(user, "userVip");
        return !vip.isEmpty() && !vip.equals("0");
    }

    private static void checkPayPassword(JsonObject user, String password) {
        if (!bool(user, "isPayPassword")) throw refuse("未设置支付密码");
        if (password.isEmpty() || !password.equals(str(user, "payPassword"))) throw refuse("支付密码错误");
    }

    // ---- balance records, profit, pending balance ----

    /** user/getListIncome: the user's income or expend records, newest first, paged, plus the type. */
    private Object incomePage(ShopServer.Req r) {
        String type = r.str("type").equals("expend") ? "expend" : "income";
        List<JsonObject> list = newestFirst(mine(balanceLogs, r.user, o -> str(o, "groupType").equals(type)));
        Map<String, Object> page = Store.page(list, r.num("pageNo", 1), r.num("pageSize", 10));
        page.put("type", type);
        return page;
    }

    /**
     * user/getListProfit: the earnings (red packets and invitation rewards) of the last 1, 3, 7 or
     * 15 days including today (num 1 to 4) as amount, all earnings as totalAmount, the period's
     * records as list (paged).
     */
    private Object profit(ShopServer.Req r) {
        int num = r.num("num", 1);
        if (num < 1 || num > PROFIT_DAYS.length) throw refuse("参数错误: num");
        LocalDate first = LocalDate.now(clock).minusDays(PROFIT_DAYS[num - 1] - 1);
        List<JsonObject> all = mine(balanceLogs, r.user, o -> EARNINGS.contains(str(o, "type")));
        List<JsonObject> period = newestFirst(mine(all, r.user,
                o -> !LocalDate.parse(str(o, "createTime").substring(0, 10), DAY).isBefore(first)));
        return obj("amount", sum(period, "amount"), "totalAmount", sum(all, "amount"),
                "list", Store.page(period, r.num("pageNo", 1), r.num("pageSize", 10)).get("list"));
    }

    /**
     * user/getUserWaitBalance: the unsettled red packets, team income (the user's waitTeamIncome)
     * and invitation rewards; all earnings so far; and the withdrawals paid out.
     */
    private Object waitBalance(JsonObject user) {
        double hotPacket = sum(mine(hotPackets, user, o -> !bool(o, "settled")), "money");
        double share = sum(mine(shareRewards, user, o -> !bool(o, "settled")), "money");
        double team = dbl(user, "waitTeamIncome");
        double grand = round2(sum(mine(hotPackets, user, o -> true), "money") + sum(mine(shareRewards, user, o -> true), "money") + team);
        double withdrawn = sum(mine(store.withdrawals, user, o -> str(o, "status").equals("pass")), "amount");
        return obj("hotPacket", hotPacket, "team", team, "shareAmount", share, "grandTotalIncome", grand, "totalWithdrawal", withdrawn);
    }

    /** user/getUserHotPacketList: the red packets in the date range, paged, with totalMoney and count. */
    private Object hotPacketPage(ShopServer.Req r) {
        List<JsonObject> list = newestFirst(mine(hotPackets, r.user, inRange(r)));
        Map<String, Object> page = Store.page(list, r.num("pageNo", 1), r.num("pageSize", 10));
        page.put("totalMoney", sum(list, "money"));
        page.put("count", list.size());
        return page;
    }

    /** user/getUserShareRewardList: the rewards in the date range, paged, with the total of each kind. */
    private Object shareRewardPage(ShopServer.Req r) {
        List<JsonObject> list = newestFirst(mine(shareRewards, r.user, inRange(r)));
        Map<String, Object> page = Store.page(list, r.num("pageNo", 1), r.num("pageSize", 10));
        page.put("realNameAmount", sum(mine(list, r.user, o -> str(o, "type").equals("real_name_reward")), "money"));
        page.put("collageAmount", sum(mine(list, r.user, o -> str(o, "type").equals("collage_reward")), "money"));
        page.put("collageSuccessAmount", sum(mine(list, r.user, o -> str(o, "type").equals("collage_success_reward")), "money"));
        return page;
    }

    // ---- recharge ----

    /** The payment a channel answers with: Alipay's order string, or the cashier's JSON order. */
    private String payOrder(String channel, String orderSn, double amount, String subject) {
        String money = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (channel.equals("alipay")) {
            return "app_id=shop&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + now().format(TIME)
                    + "&biz_content={\"out_trade_no\":\"" + orderSn + "\",\"total_amount\":\"" + money
                    + "\",\"subject\":\"" + subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        }
        return ShopServer.GSON.toJson(obj("orderSn", orderSn, "amount", money, "payType", channel, "subject", subject));
    }

    /**
     * app/rechargeWithdrawal/recharge (amount, type 1 alipay, 2 weixin, 3 bank): records an unpaid
     * recharge order and answers {type, result} for the channel's payment stand-in. The balance
     * grows only when a payment is confirmed, which the stand-ins never do.
     */
    private Object recharge(ShopServer.Req r) {
        String channel = switch (r.str("type")) {
            case "1" -> "alipay";
            case "2" -> "weixin";
            case "3" -> "bank";
            default -> throw refuse("请选择充值方式");
        };
        double amount = amount(r, "请输入正确的充值金额");
        String orderSn = sn("CZ");
        recharges.add(obj("id", nextId++, "userId", lng(r.user, "userId"), "orderSn", orderSn, "amount", amount,
                "payType", r.str("type"), "status", "unpaid", "createTime", now().format(TIME)));
        return obj("type", channel, "result", payOrder(channel, orderSn, amount, "余额充值"));
    }

    // ---- withdrawals ----

    /** app/rechargeWithdrawal/getIsWithdrawalTime: whether now lies in the mall's withdrawal hours. */
    private boolean inWithdrawalWindow() {
        LocalTime t = now().toLocalTime();
        LocalTime start = LocalTime.parse(str(mallConfig(), "withdrawalStartTime"));
        LocalTime end = LocalTime.parse(str(mallConfig(), "withdrawalEndTime"));
        return !t.isBefore(start) && t.isBefore(end);
    }

    /**
     * app/rechargeWithdrawal/withdrawal (amount, type 2 Alipay or 3 bank card, payPassword): checks
     * the hours, the pay password, the amount (the mall's minimum, whole hundreds, the balance) and
     * the account to pay to; then takes the amount off the balance and records the withdrawal,
     * waiting for audit, with its fee (the VIP or normal rate of the amount, plus the single fee).
     */
    private Object withdraw(ShopServer.Req r) {
        JsonObject u = r.user;
        if (!inWithdrawalWindow()) {
            throw refuse("当前不在提现时间内(" + str(mallConfig(), "withdrawalStartTime") + "-" + str(mallConfig(), "withdrawalEndTime") + ")");
        }
        checkPayPassword(u, r.str("payPassword"));
        double amount = amount(r, "请输入提现金额!");
        if (amount < dbl(mallConfig(), "minWithdrawalAmount")) throw refuse("输入金额不能小于最小提现金额");
        if (amount % 100 != 0) throw refuse("提现金额必须是100的倍数");
        if (amount > dbl(u, "balance")) throw refuse("提现金额大于余额!");
        String type = r.str("type");
        String resource;
        if (type.equals("3")) {
            if (str(u, "bankName").isEmpty() || str(u, "bankNo").isEmpty() || str(u, "bankUserName").isEmpty()) throw refuse("请完善银行卡信息!");
            resource = "3";
        } else if (type.equals("2")) {
            if (str(u, "zfbName").isEmpty() || str(u, "zfbAccount").isEmpty()) throw refuse("请完善支付宝信息!");
            resource = "2";
        } else {
            throw refuse("请选择提现方式");
        }
        boolean vip = isVip(u);
        double rate = dbl(mallConfig(), vip ? "withdrawalVipRate" : "withdrawalRate");
        double single = dbl(mallConfig(), vip ? "withdrawalVipSingle" : "withdrawalSingle");
        u.addProperty("balance", round2(dbl(u, "balance") - amount));
        String orderSn = sn("TX");
        store.withdrawals.add(obj("id", nextId++, "userId", lng(u, "userId"), "orderSn", orderSn, "type", "withdrawal",
                "status", "wait", "amount", amount, "serviceCharge", round2(amount * rate / 100), "singleAmount", single,
                "resource", resource, "bankName", resource.equals("3") ? str(u, "bankName") : "",
                "bankNo", resource.equals("3") ? str(u, "bankNo") : str(u, "zfbAccount"), "createTime", now().format(TIME)));
        log(u, "expend", "withdrawal", "examine", amount, orderSn);
        return null;
    }

    /**
     * app/rechargeWithdrawal/list (type "" all or withdrawal, status "" all or wait/pass/fail):
     * the user's withdrawals and paid recharges, newest first, paged.
     */
    private Object fundsPage(ShopServer.Req r) {
        String type = r.str("type");
        String status = r.str("status");
        List<JsonObject> list = new ArrayList<>(mine(store.withdrawals, r.user, o -> true));
        if (!type.equals("withdrawal")) {
            for (JsonObject c : mine(recharges, r.user, o -> str(o, "status").equals("pass"))) {
                String resource = switch (str(c, "payType")) {
                    case "1" -> "2";
                    case "2" -> "1";
                    default -> "3";
                };
                list.add(obj("type", "recharge", "status", "pass", "amount", dbl(c, "amount"), "serviceCharge", 0.0,
                        "singleAmount", 0.0, "resource", resource, "bankName", "", "bankNo", "", "createTime", str(c, "createTime")));
            }
        }
        list.removeIf(o -> !type.isEmpty() && !str(o, "type").equals(type) || !status.isEmpty() && !str(o, "status").equals(status));
        return Store.page(newestFirst(list), r.num("pageNo", 1), r.num("pageSize", 10));
    }

    // ---- VIP ----

    /**
     * app/member/pay (id, payPassword, payType balance/zfb/wx/bank): with the balance, checks the
     * pay password and the balance (10011 when short), takes the price, makes the user a VIP until
     * the plan's days after today or after the current expiry, and logs the purchase; any other
     * channel gets an unpaid order for its payment stand-in.
     */
    private Object memberPay(ShopServer.Req r) {
        JsonObject u = r.user;
        JsonObject plan = null;
        for (JsonElement e : store.seed.getAsJsonArray("vipLevels")) {
            if (lng(e.getAsJsonObject(), "id") == r.lng("id")) plan = e.getAsJsonObject();
        }
        if (plan == null) throw refuse("会员套餐不存在");
        double price = dbl(plan, "price");
        String payType = r.str("payType");
        String orderSn = sn("VIP");
        if (!payType.equals("balance")) {
            String channel = switch (payType) {
                case "zfb" -> "alipay";
                case "wx" -> "weixin";
                case "bank" -> "bank";
                default -> throw refuse("请选择支付方式");
            };
            return obj("type", channel, "result", payOrder(channel, orderSn, price, str(plan, "name")));
        }
        checkPayPassword(u, r.str("payPassword"));
        if (dbl(u, "balance") < price) throw new ShopServer.Refused(LOW_BALANCE, "余额不足");
        u.addProperty("balance", round2(dbl(u, "balance") - price));
        LocalDateTime start = now();
        if (isVip(u) && !str(u, "expireVipDate").isEmpty()) {
            LocalDateTime expiry = LocalDateTime.parse(str(u, "expireVipDate"), TIME);
            if (expiry.isAfter(start)) start = expiry;
        }
        LocalDateTime end = start.plusDays(lng(plan, "days"));
        u.addProperty("userVip", String.valueOf(lng(plan, "id")));
        u.addProperty("expireVipDate", end.format(TIME));
        memberLogs.add(obj("id", nextId++, "userId", lng(u, "userId"), "memberName", str(plan, "name"), "amount", price,
                "payDate", now().format(TIME), "startDate", start.format(TIME), "endDate", end.format(TIME),
                "createTime", now().format(TIME)));
        log(u, "expend", "pay_member", "pass", price, orderSn);
        return obj("type", "balance", "result", null);
    }

    /** user/hotPacketOnOrOff (status on/off): the one-key red packet switch, for VIPs only. */
    private Object hotPacketSwitch(ShopServer.Req r) {
        if (!isVip(r.user)) throw refuse("开通会员后才能使用一键领取红包");
        String status = r.str("status");
        if (!status.equals("on") && !status.equals("off")) throw refuse("参数错误: status");
        r.user.addProperty("oneKeyGetHotPacket", status.equals("on"));
        return null;
    }
}
