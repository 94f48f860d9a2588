// Stand-in for the shop's server, which can't be had: the endpoints of the mall order, after-sale
// and group order screens (with the group orders' red packets), on top of Store's users, goods and
// orders.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.BiConsumer;

import static shopserver.Store.bool;
import static shopserver.Store.dbl;
import static shopserver.Store.lng;
import static shopserver.Store.obj;
import static shopserver.Store.refuse;
import static shopserver.Store.str;

/**
 * Mall orders by list tab, order detail with its after-sale, cancel, receipt, after-sale requests,
 * uploads, group orders by tab, the failed groups' red packets and the address change of a won
 * group.
 * <p>
 * Mall order states (orderStatus): 101 unpaid, 102 cancelled, 201 paid (to ship), 202 refund asked
 * before shipping, 301 shipped, 302 refund asked after shipping (goods kept), 303 return and refund
 * asked, 401 received. An after-sale request has type 0 (refund, no goods sent back) or 2 (goods
 * sent back, then refunded): 201 + 0 gives 202, 301 + 0 gives 302, 301 + 2 gives 303.
 * <p>
 * Group orders (collage = true) have a collageStatus: 101 forming, 102 won, 103 not drawn (the
 * order amount goes back to the balance and a platform red packet may be collected), 104 timed out.
 * Their list tab ({@link #groupStatus}): 101 forming, 103 won and not shipped, 102 failed, 104 not
 * drawn with its red packet still to collect, 105 won and shipped, 106 won and received.
 * <p>
 * A red packet pays a random whole percent (mallConfig collageMinRakeBackRate to
 * collageMaxRakeBackRate) of the order amount into the pending balance (waitIncome). Members (userVip
 * not "0") open packets straight away and may collect them all at once; others open one after an
 * ad (isGetHostPacket false).
 * <p>
 * Orders come from checkout and from the seed key "orders" (one order per state for the seeded
 * user, in the states no app call reaches, such as shipping or the group draw).
 */
final class OrdersRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SN = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final Store s;
    final List<JsonObject> aftersales = new ArrayList<>();
    /** Collected red packets: {userId, orderId, orderSn, money, createTime}. */
    final List<JsonObject> hotPackets = new ArrayList<>();
    /** Reward-video failures the app reported: {userId, orderId, errorCode, errorMsg, createTime}. */
    final List<JsonObject> failLogs = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 70_000;

    private OrdersRoutes(Store s) {
        this.s = s;
        JsonArray seeds = s.seed.getAsJsonArray("orders");
        if (seeds != null) seeds.forEach(e -> s.orders.add(seedOrder(e.getAsJsonObject())));
    }

    static void register(BiConsumer<String, ShopServer.Handler> open, BiConsumer<String, ShopServer.Handler> user, Store s) {
        OrdersRoutes o = new OrdersRoutes(s);
        user.accept("app/order/list", r -> Store.page(o.mallOrders(r.user, r.str("status")), r.num("pageNo", 1), r.num("pageSize", 10)));
        user.accept("app/order/getOrderById", r -> o.orderById(r.user, r.lng("orderId"), r.flag("isAftersale")));
        user.accept("app/order/cancel", r -> o.cancel(r.user, r.str("orderSn")));
        user.accept("app/order/receiving", r -> o.receive(r.user, r.str("orderSn")));
        user.accept("app/aftersale/save", o::saveAftersale);
        user.accept("sys/oss/upload", o::upload);
        user.accept("app/collageOrder/list", r -> Store.page(o.groupOrders(r.user, r.str("status")), r.num("pageNo", 1), r.num("pageSize", 10)));
        user.accept("app/collageOrder/getHotPacketNum", r -> obj("content", String.valueOf(o.packetsToCollect(r.user).size())));
        user.accept("app/collageOrder/isGetHostPacket", r -> obj("isGetHostPacket", isVip(r.user)));
        user.accept("app/collageOrder/getHotPacketNew", r -> obj("amount", o.openPacket(r.user, o.order(r.user, r.lng("orderId")))));
        user.accept("app/collageOrder/getOneKeyGetHotPacketNew", r -> o.collectAll(r.user));
        user.accept("app/collageOrder/uploadFailLog", r -> o.failLog(r));
        user.accept("app/collageOrder/updateOrderAddress", r -> o.updateAddress(r.user, r.lng("orderId"), r.lng("addressId")));
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static BigDecimal money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
    }

    static boolean isVip(JsonObject u) {
        String vip = str(u, "userVip");
        return !vip.isEmpty() && !vip.equals("0");
    }

    private static int status(JsonObject o) {
        return (int) lng(o, "orderStatus");
    }

    /** The list tab of a group order, "" when it is on none (an unpaid one that was cancelled). */
    static String groupStatus(JsonObject o) {
        int status = status(o);
        return switch (str(o, "collageStatus")) {
            case "101" -> status == 102 || status == 103 ? "" : "101";
            case "102" -> status >= 401 ? "106" : status >= 301 ? "105" : "103";
            case "103" -> bool(o, "hotPacketGot") ? "102" : "104";
            case "104" -> "102";
            default -> "";
        };
    }

    // ---- orders ----

    private List<JsonObject> ordersOf(JsonObject u, boolean collage) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.orders) {
            if (lng(o, "userId") == lng(u, "userId") && bool(o, "collage") == collage && !bool(o, "deleted")) list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).thenComparingLong(o -> lng(o, "id")).reversed());
        return list;
    }

    /** The user's mall orders on a list tab: "" all, 101 to pay, 103 to ship, 104 to receive, 105 finished. */
    private List<JsonObject> mallOrders(JsonObject u, String tab) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : ordersOf(u, false)) {
            int st = status(o);
            boolean on = switch (tab) {
                case "" -> true;
                case "101" -> st == 101;
                case "103" -> st == 201 || st == 202;
                case "104" -> st == 301 || st == 302 || st == 303;
                case "105" -> st == 203 || st == 204 || st == 304 || st == 305 || st == 401 || st == 402;
                default -> throw refuse("订单状态参数错误");
            };
            if (on) list.add(o);
        }
        return list;
    }

    /** The user's group orders on a list tab (101 to 106), each with requestStatus = the tab. */
    private List<JsonObject> groupOrders(JsonObject u, String tab) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : ordersOf(u, true)) {
            if (!groupStatus(o).equals(tab)) continue;
            JsonObject copy = o.deepCopy();
            copy.addProperty("requestStatus", tab);
            list.add(copy);
        }
        return list;
    }

    private JsonObject order(JsonObject u, long orderId) {
        for (JsonObject o : s.orders) {
            if (lng(o, "id") == orderId && lng(o, "userId") == lng(u, "userId")) return o;
        }
        throw refuse("订单不存在");
    }

    private JsonObject orderBySn(JsonObject u, String orderSn) {
        for (JsonObject o : s.orders) {
            if (str(o, "orderSn").equals(orderSn) && lng(o, "userId") == lng(u, "userId")) return o;
        }
        throw refuse("订单不存在");
    }

    /** {orderEntity, goods (of the first product), aftersaleEntity (the latest, when asked for)}. */
    private JsonObject orderById(JsonObject u, long orderId, boolean withAftersale) {
        JsonObject o = order(u, orderId);
        JsonObject goods = null;
        JsonArray products = o.getAsJsonArray("productList");
        if (products != null && !products.isEmpty()) {
            long goodsId = lng(products.get(0).getAsJsonObject(), "goodsId");
            for (JsonObject g : s.goods) if (lng(g, "id") == goodsId) goods = g;
        }
        JsonObject aftersale = null;
        if (withAftersale) {
            for (JsonObject a : aftersales) if (lng(a, "orderId") == orderId) aftersale = a;
        }
        return obj("orderEntity", o, "goods", goods, "aftersaleEntity", aftersale);
    }

    /** Cancels an unpaid order; a mall order's stock comes back. */
    private Object cancel(JsonObject u, String orderSn) {
        JsonObject o = orderBySn(u, orderSn);
        if (status(o) != 101) throw refuse("订单状态不正确");
        if (!bool(o, "collage")) {
            for (JsonElement e : o.getAsJsonArray("productList")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject[] gp = sku(lng(line, "productId"));
                if (gp == null) continue;
                gp[1].addProperty("number", lng(gp[1], "number") + lng(line, "number"));
                gp[0].addProperty("saleVolume", Math.max(0, lng(gp[0], "saleVolume") - lng(line, "number")));
            }
        }
        o.addProperty("orderStatus", 102);
        o.addProperty("updateTime", now());
        return null;
    }

    /** Confirms the receipt of a shipped order. */
    private Object receive(JsonObject u, String orderSn) {
        JsonObject o = orderBySn(u, orderSn);
        if (status(o) != 301) throw refuse("订单状态不正确");
        o.addProperty("orderStatus", 401);
        o.addProperty("confirmTime", now());
        o.addProperty("updateTime", now());
        return null;
    }

    /** params orderSn, type (0|2), reason, amount, comment, pictures (comma list). */
    private Object saveAftersale(ShopServer.Req r) {
        JsonObject o = orderBySn(r.user, r.str("orderSn"));
        int st = status(o);
        if (bool(o, "collage") || (st != 201 && st != 301)) throw refuse("当前订单不能申请售后");
        int type = r.num("type", 0);
        if (type != 0 && type != 2) throw refuse("售后类型错误");
        if (type == 2 && st != 301) throw refuse("订单未发货，无需退货");
        if (r.str("reason").isEmpty()) throw refuse("请选择退款原因");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.str("amount"));
        } catch (NumberFormatException e) {
            throw refuse("请填写退款金额");
        }
        if (amount.signum() <= 0) throw refuse("请填写退款金额");
        if (amount.compareTo(money(dbl(o, "orderPrice"))) > 0) throw refuse("申请退款金额不可大于订单总金额!");
        long id = nextId++;
        aftersales.add(obj("id", id, "aftersaleSn", "AS" + LocalDateTime.now().format(SN) + id, "orderId", lng(o, "id"),
                "orderSn", str(o, "orderSn"), "userId", lng(r.user, "userId"), "type", type, "status", "101",
                "amount", amount.setScale(2, RoundingMode.HALF_UP).doubleValue(), "reason", r.str("reason"),
                "comment", r.str("comment"), "mobile", str(r.user, "mobile"), "pictures", r.str("pictures"),
                "createTime", now()));
        o.addProperty("orderStatus", st == 201 ? 202 : type == 2 ? 303 : 302);
        o.addProperty("aftersaleStatus", 1);
        o.addProperty("updateTime", now());
        return null;
    }

    /** Keeps the multipart part "file" and answers the URL it is served at (the envelope's "url"). */
    private Object upload(ShopServer.Req r) {
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) throw refuse("请选择文件");
        String path = "/oss/" + UUID.randomUUID().toString().replace("-", "");
        s.uploads.put(path, file);
        r.url = s.origin + path;
        return null;
    }

    // ---- red packets ----

    private List<JsonObject> packetsToCollect(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : ordersOf(u, true)) if (groupStatus(o).equals("104")) list.add(o);
        return list;
    }

    /** Opens the red packet of a not-drawn group order; answers the amount paid into waitIncome. */
    private double openPacket(JsonObject u, JsonObject o) {
        if (!bool(o, "collage") || !str(o, "collageStatus").equals("103")) throw refuse("该订单没有红包");
        if (bool(o, "hotPacketGot")) throw refuse("红包已领取");
        JsonObject config = s.seed.getAsJsonObject("mallConfig");
        long min = lng(config, "collageMinRakeBackRate");
        long max = Math.max(min, lng(config, "collageMaxRakeBackRate"));
        long rate = min + random.nextInt((int) (max - min + 1));
        BigDecimal amount = money(dbl(o, "orderPrice")).multiply(BigDecimal.valueOf(rate))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        o.addProperty("hotPacketGot", true);
        o.addProperty("hotPacketAmount", amount.doubleValue());
        u.addProperty("waitIncome", money(dbl(u, "waitIncome")).add(amount).doubleValue());
        hotPackets.add(obj("userId", lng(u, "userId"), "orderId", lng(o, "id"), "orderSn", str(o, "orderSn"),
                "money", amount.doubleValue(), "createTime", now()));
        return amount.doubleValue();
    }

    /** Members only: opens every red packet still to collect. */
    private Object collectAll(JsonObject u) {
        if (!isVip(u)) throw refuse("开通会员后可一键领取");
        for (JsonObject o : packetsToCollect(u)) openPacket(u, o);
        return null;
    }

    private Object failLog(ShopServer.Req r) {
        failLogs.add(obj("userId", lng(r.user, "userId"), "orderId", r.str("orderId"), "errorCode", r.str("errorCode"),
                "errorMsg", r.str("errorMsg"), "createTime", now()));
        return null;
    }

    // ---- address change of a won group ----

    private JsonObject address(JsonObject u, long addressId) {
        JsonArray all = s.seed.getAsJsonArray("addresses");
        if (all != null) {
            for (JsonElement e : all) {
                JsonObject a = e.getAsJsonObject();
                if (lng(a, "id") == addressId && lng(a, "userId") == lng(u, "userId")) return a;
            }
        }
        return null;
    }

    private static String addressText(JsonObject a) {
        return str(a, "provinceName") + str(a, "cityName") + str(a, "countyName") + str(a, "addressDetail");
    }

    /** A won group order not yet shipped takes another of the user's addresses. */
    private Object updateAddress(JsonObject u, long orderId, long addressId) {
        JsonObject o = order(u, orderId);
        if (!bool(o, "collage") || !str(o, "collageStatus").equals("102") || status(o) != 201) {
            throw refuse("当前订单不能修改地址");
        }
        JsonObject a = address(u, addressId);
        if (a == null) throw refuse("收货地址不存在");
        o.addProperty("consignee", str(a, "name"));
        o.addProperty("mobile", str(a, "tel"));
        o.addProperty("address", addressText(a));
        o.addProperty("updateTime", now());
        return null;
    }

    // ---- seeds ----

    private JsonObject[] sku(long productId) {
        for (JsonObject g : s.goods) {
            for (JsonElement p : g.getAsJsonArray("products")) {
                if (lng(p.getAsJsonObject(), "id") == productId) return new JsonObject[]{g, p.getAsJsonObject()};
            }
        }
        return null;
    }

    /**
     * A whole order from a seed entry {id, userId, collage, orderStatus, collageStatus, productId,
     * num, createTime, and optionally payTime, shipChannel, shipSn, confirmTime, refundTime},
     * shaped like the orders checkout creates, sent to the user's default address.
     */
    private JsonObject seedOrder(JsonObject e) {
        JsonObject[] gp = sku(lng(e, "productId"));
        if (gp == null) throw new IllegalStateException("orders: no product " + lng(e, "productId"));
        JsonObject g = gp[0], p = gp[1];
        long id = lng(e, "id");
        long num = Math.max(1, lng(e, "num"));
        double total = money(dbl(p, "price")).multiply(BigDecimal.valueOf(num)).doubleValue();
        JsonObject user = null;
        for (JsonObject u : s.users) if (lng(u, "userId") == lng(e, "userId")) user = u;
        JsonObject a = null;
        JsonArray all = s.seed.getAsJsonArray("addresses");
        if (all != null) {
            for (JsonElement ae : all) {
                JsonObject c = ae.getAsJsonObject();
                if (lng(c, "userId") == lng(e, "userId") && (a == null || bool(c, "isDefault"))) a = c;
            }
        }
        JsonArray products = new JsonArray();
        products.add(obj("id", id * 10 + 1, "orderId", id, "goodsId", lng(g, "id"), "productId", lng(p, "id"),
                "goodsName", str(g, "name"), "picUrl", str(g, "picUrl"), "specification", str(p, "specification"),
                "number", num, "price", dbl(p, "price")));
        boolean collage = bool(e, "collage");
        String created = str(e, "createTime");
        JsonObject order = obj("id", id, "orderSn", created.replaceAll("\\D", "") + id, "userId", lng(e, "userId"),
                "userName", user == null ? "" : str(user, "username"), "collage", collage, "orderType", collage ? "collage" : "self",
                "categoryId", lng(g, "categoryId"), "orderStatus", lng(e, "orderStatus"), "collageStatus", str(e, "collageStatus"),
                "consignee", a == null ? "" : str(a, "name"), "mobile", a == null ? "" : str(a, "tel"),
                "address", a == null ? "" : addressText(a), "message", str(e, "message"),
                "goodsPrice", total, "freightPrice", 0.0, "orderPrice", total, "actualPrice", total,
                "payType", e.has("payTime") ? "balance" : "", "payTime", e.has("payTime") ? str(e, "payTime") : null,
                "shipChannel", str(e, "shipChannel"), "shipSn", str(e, "shipSn"), "confirmTime", str(e, "confirmTime"),
                "refundTime", str(e, "refundTime"), "aftersaleStatus", 0, "createTime", created, "updateTime", created,
                "deleted", false, "payExpireTime", null, "productList", products);
        return order;
    }
}
