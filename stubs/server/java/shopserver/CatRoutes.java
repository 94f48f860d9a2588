// Stand-in for the shop's server, which can't be had: the endpoints of the catalogue, group-buy
// reservation, checkout and payment screens, on top of Store's users, goods, cart and orders.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;

import static java.nio.charset.StandardCharsets.UTF_8;
import static shopserver.Store.bool;
import static shopserver.Store.dbl;
import static shopserver.Store.lng;
import static shopserver.Store.obj;
import static shopserver.Store.refuse;
import static shopserver.Store.str;

/**
 * Holiday categories, the group-buy reservation checks, checkout, order create, reservation
 * (collage order) and balance / Alipay order payment. A checkout hands out an order
 * token that one create or reservation uses up. Only a balance payment marks an order paid.
 * Reservations are open between mallConfig's collageStartTime and collageEndTime (the clock can be
 * set with -Dshopserver.time=HH:mm), collageDayNum a day per user, one unfinished group order per
 * category.
 */
final class CatRoutes {
    /** System property that fixes the server's time of day (HH:mm), for the reservation window. */
    static final String TIME_PROPERTY = "shopserver.time";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] RESERVE_REFUSALS = {"", "", "当前类目存在拼团订单", "预约次数已用完", "当前时间不可预约"};

    private final Store s;
    /** Open checkouts by order token: {userId, cart, collage, lines:[{productId, num, cartId}]}. */
    private final Map<String, JsonObject> checkouts = new HashMap<>();
    private long nextId = 50_000;

    private CatRoutes(Store s) {
        this.s = s;
    }

    static void register(BiConsumer<String, ShopServer.Handler> open, BiConsumer<String, ShopServer.Handler> user, Store s) {
        CatRoutes c = new CatRoutes(s);
        open.accept("app/activity/getListCategoryByActivityId", r -> c.activityCategories(r.lng("id")));
        user.accept("user/getUserCollageNumByCategory", r -> obj("num", c.collageOrders(r.user, r.lng("categoryId"), false).size()));
        user.accept("user/getUserIsSubscribe", r -> obj("data", c.reserveState(r.user, r.lng("categoryId"))));
        user.accept("user/getSuperUser", r -> c.superUser(r.user));
        user.accept("app/order/checkout", c::checkout);
        user.accept("app/order/create", r -> c.create(r, false));
        user.accept("app/collageOrder/subscribeOrder", r -> {
            c.create(r, true);
            r.msg = "预约成功";
            return null;
        });
        user.accept("app/order/pay", r -> c.balancePay(r.user, r.str("orderSn"), r.str("payPassword")));
        user.accept("app/order/aliPay", r -> c.aliPay(r.user, r.str("orderSn")));
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static LocalTime timeOfDay() {
        String fixed = System.getProperty(TIME_PROPERTY);
        return fixed == null || fixed.isEmpty() ? LocalTime.now() : LocalTime.parse(fixed);
    }

    private static BigDecimal money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
    }

    // ---- holiday page ----

    /** {list}: the activity's categories, in its order, each with its goods on sale. */
    private JsonObject activityCategories(long activityId) {
        JsonObject activity = s.seed.getAsJsonObject("activity");
        if (activity == null || lng(activity, "id") != activityId) throw refuse("活动不存在");
        List<JsonObject> all = s.categories("");
        JsonArray list = new JsonArray();
        for (JsonElement id : activity.getAsJsonArray("categoryIds")) {
            for (JsonObject c : all) if (lng(c, "id") == id.getAsLong()) list.add(c);
        }
        return obj("list", list);
    }

    // ---- group-buy reservation ----

    private List<JsonObject> collageOrders(JsonObject u, long categoryId, boolean todayOnly) {
        String today = LocalDate.now().toString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.orders) {
            if (lng(o, "userId") == lng(u, "userId") && bool(o, "collage") && lng(o, "categoryId") == categoryId
                    && (!todayOnly || str(o, "createTime").startsWith(today))) list.add(o);
        }
        return list;
    }

    /** {type, num}: 1 can reserve, 2 an unfinished group order in the category, 3 none left today, 4 closed now; num = left today. */
    JsonObject reserveState(JsonObject u, long categoryId) {
        JsonObject config = s.seed.getAsJsonObject("mallConfig");
        int left = (int) Math.max(0, lng(config, "collageDayNum") - collageOrders(u, categoryId, true).size());
        int type = 1;
        LocalTime t = timeOfDay();
        if (t.isBefore(LocalTime.parse(str(config, "collageStartTime"))) || !t.isBefore(LocalTime.parse(str(config, "collageEndTime")))) {
            type = 4;
        } else if (collageOrders(u, categoryId, false).stream().anyMatch(o -> str(o, "collageStatus").equals("101"))) {
            type = 2;
        } else if (left == 0) {
            type = 3;
        }
        return obj("type", type, "num", left);
    }

    /** {superUser}: the user who invited this one, or null. */
    private JsonObject superUser(JsonObject u) {
        JsonObject inviter = null;
        for (JsonObject other : s.users) {
            if (!str(u, "refer").isEmpty() && str(other, "userId").equals(str(u, "refer"))) inviter = other;
        }
        if (inviter == null) return obj("superUser", null);
        return obj("superUser", obj("userId", lng(inviter, "userId"), "username", str(inviter, "username"), "alias", str(inviter, "alias"),
                "avatar", str(inviter, "avatar"), "mobile", str(inviter, "mobile"), "code", str(inviter, "code")));
    }

    // ---- checkout and orders ----

    /** {goods, product} for a product (SKU) id. */
    private JsonObject[] sku(long productId) {
        for (JsonObject g : s.goods) {
            for (JsonElement p : g.getAsJsonArray("products")) {
                if (lng(p.getAsJsonObject(), "id") == productId) return new JsonObject[]{g, p.getAsJsonObject()};
            }
        }
        throw refuse("商品规格不存在");
    }

    /** The chosen or else the default address among the users' addresses (seed "addresses"). */
    private JsonObject address(JsonObject u, long addressId) {
        JsonObject fallback = null;
        JsonArray addresses = s.seed.getAsJsonArray("addresses");
        for (JsonElement e : addresses == null ? new JsonArray() : addresses) {
            JsonObject a = e.getAsJsonObject();
            if (lng(a, "userId") != lng(u, "userId")) continue;
            if (addressId > 0 && lng(a, "id") == addressId) return a;
            if (addressId <= 0 && (fallback == null || bool(a, "isDefault"))) fallback = a;
        }
        if (addressId > 0) throw refuse("收货地址不存在");
        return fallback;
    }

    /**
     * params cartStatus, collageStatus, productId, num, addressId. Answers {address, goodsList,
     * orderToken, cartStatus, collageStatus}: goodsList holds the checked cart lines (cart) or the
     * goods with its product and num.
     */
    private JsonObject checkout(ShopServer.Req r) {
        boolean cart = r.flag("cartStatus");
        boolean collage = r.flag("collageStatus");
        JsonArray goodsList = new JsonArray();
        JsonArray lines = new JsonArray();
        if (cart) {
            if (collage) throw refuse("拼团商品不能从购物车结算");
            for (JsonObject c : s.cartOf(r.user)) {
                if (!bool(c, "checked")) continue;
                goodsList.add(c.deepCopy());
                lines.add(obj("productId", lng(c, "productId"), "num", lng(c, "number"), "cartId", lng(c, "id")));
            }
            if (lines.isEmpty()) throw refuse("请选择需要结算的商品!");
        } else {
            int num = r.num("num", 1);
            if (num < 1) throw refuse("数量错误");
            JsonObject[] gp = sku(r.lng("productId"));
            if (!bool(gp[0], "isOnSale")) throw refuse("商品已下架");
            if (collage != str(gp[0], "type").equals("collage")) throw refuse(collage ? "该商品不是拼团商品" : "拼团商品请预约购买");
            if (num > lng(gp[1], "number")) throw refuse("库存不足");
            JsonObject item = gp[0].deepCopy();
            item.remove("products");
            item.addProperty("bannerImgs", str(gp[0], "bannerImg")); // a string in the checkout's goods
            item.add("product", gp[1].deepCopy());
            item.addProperty("num", num);
            goodsList.add(item);
            lines.add(obj("productId", lng(gp[1], "id"), "num", num, "cartId", 0));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        checkouts.put(token, obj("userId", lng(r.user, "userId"), "cart", cart, "collage", collage, "lines", lines));
        return obj("address", address(r.user, r.num("addressId", 0)), "goodsList", goodsList, "orderToken", token,
                "cartStatus", cart, "collageStatus", collage);
    }

    /** params orderToken, addressId, message. A mall order takes the stock and the cart lines; answers {orderId, orderSn, actualPrice}. */
    private JsonObject create(ShopServer.Req r, boolean collage) {
        JsonObject co = checkouts.get(r.str("orderToken"));
        if (co == null || lng(co, "userId") != lng(r.user, "userId") || bool(co, "collage") != collage) {
            throw refuse("订单已失效,请重新结算");
        }
        if (r.num("addressId", 0) <= 0) throw refuse("请选择收货地址");
        JsonObject address = address(r.user, r.lng("addressId"));
        List<JsonObject[]> skus = new ArrayList<>();
        for (JsonElement e : co.getAsJsonArray("lines")) {
            JsonObject[] gp = sku(lng(e.getAsJsonObject(), "productId"));
            if (lng(e.getAsJsonObject(), "num") > lng(gp[1], "number")) throw refuse("库存不足");
            skus.add(gp);
        }
        long categoryId = lng(skus.get(0)[0], "categoryId");
        if (collage) {
            int type = (int) lng(reserveState(r.user, categoryId), "type");
            if (type != 1) throw refuse(RESERVE_REFUSALS[type]);
        }
        long orderId = nextId++;
        BigDecimal total = BigDecimal.ZERO;
        JsonArray products = new JsonArray();
        for (int i = 0; i < skus.size(); i++) {
            JsonObject line = co.getAsJsonArray("lines").get(i).getAsJsonObject();
            JsonObject g = skus.get(i)[0], p = skus.get(i)[1];
            long num = lng(line, "num");
            total = total.add(money(dbl(p, "price")).multiply(BigDecimal.valueOf(num)));
            products.add(obj("id", nextId++, "orderId", orderId, "goodsId", lng(g, "id"), "productId", lng(p, "id"),
                    "goodsName", str(g, "name"), "picUrl", str(g, "picUrl"), "specification", str(p, "specification"),
                    "number", num, "price", dbl(p, "price")));
            if (!collage) {
                p.addProperty("number", lng(p, "number") - num);
                g.addProperty("saleVolume", lng(g, "saleVolume") + num);
            }
        }
        if (bool(co, "cart")) {
            for (JsonElement e : co.getAsJsonArray("lines")) {
                long cartId = lng(e.getAsJsonObject(), "cartId");
                s.cart.removeIf(c -> lng(c, "id") == cartId);
            }
        }
        checkouts.remove(r.str("orderToken"));
        String orderSn = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + orderId;
        String addressText = str(address, "provinceName") + str(address, "cityName") + str(address, "countyName") + str(address, "addressDetail");
        long payMinutes = lng(s.seed.getAsJsonObject("mallConfig"), "orderPayTime");
        JsonObject order = obj("id", orderId, "orderSn", orderSn, "userId", lng(r.user, "userId"), "userName", str(r.user, "username"),
                "collage", collage, "orderType", collage ? "collage" : "self", "categoryId", categoryId,
                "orderStatus", 101, "collageStatus", collage ? "101" : "", "consignee", str(address, "name"),
                "mobile", str(address, "tel"), "address", addressText, "message", r.str("message"),
                "goodsPrice", total.doubleValue(), "freightPrice", 0.0, "orderPrice", total.doubleValue(),
                "actualPrice", total.doubleValue(), "payType", "", "payTime", null, "aftersaleStatus", 0,
                "createTime", now(), "updateTime", now(), "deleted", false,
                "payExpireTime", LocalDateTime.now().plusMinutes(payMinutes).format(TIME), "productList", products);
        s.orders.add(order);
        return obj("orderId", orderId, "orderSn", orderSn, "actualPrice", total.doubleValue());
    }

    private JsonObject unpaidOrder(JsonObject u, String orderSn) {
        for (JsonObject o : s.orders) {
            if (lng(o, "userId") == lng(u, "userId") && str(o, "orderSn").equals(orderSn)) {
                if (lng(o, "orderStatus") != 101) throw refuse("订单状态不正确");
                return o;
            }
        }
        throw refuse("订单不存在");
    }

    private static void checkPayPassword(JsonObject u, String payPassword) {
        if (!bool(u, "isPayPassword") || str(u, "payPassword").isEmpty()) throw refuse("未设置支付密码");
        if (!str(u, "payPassword").equals(payPassword)) throw refuse("支付密码错误");
    }

    private static void takeBalance(JsonObject u, BigDecimal amount) {
        BigDecimal balance = money(dbl(u, "balance"));
        if (balance.compareTo(amount) < 0) throw refuse("余额不足");
        u.addProperty("balance", balance.subtract(amount).doubleValue());
    }

    /** Pays an unpaid order from the balance after checking the pay password; the order becomes 201 (to ship). */
    private Object balancePay(JsonObject u, String orderSn, String payPassword) {
        JsonObject order = unpaidOrder(u, orderSn);
        checkPayPassword(u, payPassword);
        takeBalance(u, money(dbl(order, "actualPrice")));
        order.addProperty("orderStatus", 201);
        order.addProperty("payType", "balance");
        order.addProperty("payTime", now());
        order.addProperty("updateTime", now());
        return null;
    }

    /**
     * The order string holds only out_trade_no, total_amount and the URL-encoded subject, unlike
     * one made for Alipay's app payment, which also carries app_id, method, biz_content and a
     * sign.
     */
    private static String payOrderString(String outTradeNo, BigDecimal amount, String subject) {
        return "out_trade_no=" + outTradeNo + "&total_amount=" + amount.toPlainString()
                + "&subject=" + URLEncoder.encode(subject, UTF_8);
    }

    /** {type: "alipay", result: the order string for the Alipay SDK}; nothing is paid here. */
    private JsonObject aliPay(JsonObject u, String orderSn) {
        JsonObject order = unpaidOrder(u, orderSn);
        JsonArray products = order.getAsJsonArray("productList");
        String subject = products.isEmpty() ? orderSn : str(products.get(0).getAsJsonObject(), "goodsName");
        return obj("type", "alipay", "result", payOrderString(orderSn, money(dbl(order, "actualPrice")), subject));
    }
}
