// Stand-in for the shop's server, which can't be had: the in-memory state behind ShopServer
// (accounts, SMS codes, tokens, catalogue, cart, orders), seeded from seed.json.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The server's state. Entities are Gson JsonObjects whose keys are the app's bean field names.
 * Callers hold the lock (ShopServer synchronizes on the store around each request).
 */
final class Store {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] GOODS_FLAGS = {"isBrand", "isActivity", "isNew", "isBoutique", "isHot"};
    private static final String USERNAME = "(?=.*\\d)(?=.*[A-Za-z])[0-9A-Za-z]{8,20}";
    private static final String MOBILE = "1\\d{10}";

    final JsonObject seed;
    final List<JsonObject> users;
    final List<JsonObject> goods;
    final List<JsonObject> cart = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> withdrawals = new ArrayList<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by path (/oss/<id>), served by ShopServer at origin + path. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** The server's own http://host:port. */
    String origin;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 10_000;

    Store(JsonObject seed) {
        this.seed = seed;
        this.users = copies("users");
        this.goods = copies("goods");
        for (JsonObject g : goods) {
            JsonArray imgs = new JsonArray();
            for (String url : str(g, "bannerImg").split(",")) if (!url.isBlank()) imgs.add(url.trim());
            g.add("bannerImgs", imgs);
            for (JsonElement p : g.getAsJsonArray("products")) p.getAsJsonObject().addProperty("goodsId", lng(g, "id"));
        }
    }

    /** The seed: the file named by -Dshopserver.seed if set, else classpath resource seed.json. */
    static JsonObject loadSeed() {
        String file = System.getProperty("shopserver.seed");
        try (InputStream in = file != null ? Files.newInputStream(Path.of(file))
                : Store.class.getClassLoader().getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not on the classpath; set -Dshopserver.seed=<file>");
            try (Reader reader = new InputStreamReader(in, UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- helpers ----

    static ShopServer.Refused refuse(String msg) {
        return new ShopServer.Refused(1, msg);
    }

    /** A JsonObject from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], ShopServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long lng(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private List<JsonObject> copies(String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray a = seed.getAsJsonArray(key);
        if (a != null) a.forEach(e -> list.add(e.getAsJsonObject().deepCopy()));
        return list;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** {list, total, pages, pageNo, pageSize, isOver} for page pageNo (from 1) of all. */
    static Map<String, Object> page(List<?> all, int pageNo, int pageSize) {
        pageNo = Math.max(pageNo, 1);
        pageSize = pageSize < 1 ? 10 : pageSize;
        int pages = (all.size() + pageSize - 1) / pageSize;
        int from = Math.min((pageNo - 1) * pageSize, all.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<>(all.subList(from, Math.min(from + pageSize, all.size()))));
        page.put("total", all.size());
        page.put("pages", pages);
        page.put("pageNo", pageNo);
        page.put("pageSize", pageSize);
        page.put("isOver", pageNo >= pages);
        return page;
    }

    // ---- accounts ----

    JsonObject userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : find(users, "userId", id);
    }

    private static JsonObject find(List<JsonObject> list, String key, Object value) {
        for (JsonObject o : list) if (str(o, key).equals(String.valueOf(value))) return o;
        return null;
    }

    /** The user as the app reads it (UserInfo), without the passwords. */
    static JsonObject publicUser(JsonObject u) {
        JsonObject copy = u.deepCopy();
        copy.remove("password");
        copy.remove("payPassword");
        return copy;
    }

    void sendSms(String username, String mobile, String refer) {
        if (!mobile.matches(MOBILE)) throw refuse("请输入正确的手机号");
        if (refer.equals("register")) {
            if (find(users, "mobile", mobile) != null) throw refuse("该手机号已注册");
            if (!username.isEmpty() && find(users, "username", username) != null) throw refuse("该账号已存在");
        } else if (refer.equals("forgetPassword")) {
            JsonObject u = find(users, "username", username);
            if (u == null || !str(u, "mobile").equals(mobile)) throw refuse("账号与手机号不匹配");
        } else if (find(users, "mobile", mobile) == null) {
            throw refuse("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        // The code is only printed to standard output here instead of being texted to the phone,
        // so whoever tests sign-up, code login or password reset reads it from the server's
        // console; it remains valid, as the latest one for that mobile, until useCode consumes it.
        System.out.println("SMS code for " + mobile + ": " + code);
    }

    private void useCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) throw refuse("验证码错误");
        smsCodes.remove(mobile);
    }

    Object register(String username, String mobile, String password, String code, String referCode) {
        if (!username.matches(USERNAME)) throw refuse("账号格式应为8-20位数字+字母组成!");
        if (!mobile.matches(MOBILE)) throw refuse("请输入正确的手机号");
        if (password.length() < 6) throw refuse("密码至少6位");
        if (find(users, "username", username) != null) throw refuse("该账号已存在");
        if (find(users, "mobile", mobile) != null) throw refuse("该手机号已注册");
        JsonObject referrer = referCode.isEmpty() ? null : find(users, "code", referCode.toUpperCase());
        if (referrer == null) throw refuse("邀请码不存在");
        useCode(mobile, code);
        long id = users.stream().mapToLong(u -> lng(u, "userId")).max().orElse(0) + 1;
        users.add(obj("userId", id, "username", username, "password", password, "alias", username, "avatar", "",
                "mobile", mobile, "balance", 0.0, "waitIncome", 0.0, "userVip", "0", "expireVipDate", null, "level", "Lv0",
                "code", newInviteCode(), "superCode", str(referrer, "code"), "refer", str(referrer, "userId"),
                "status", "1", "activeStatus", true, "createTime", now(), "extraNum", 0,
                "validDPushNum", 0, "validIPushNum", 0, "validHotPacket", 0, "validTeamIncome", 0,
                "cardName", "", "cardNo", "", "bankName", "", "bankNo", "", "bankUserName", "", "zfbName", "", "zfbAccount", "",
                "isPayPassword", false, "oneKeyGetHotPacket", false, "isOneCollage", false, "isCollageExplain", false,
                "isPrivilege", false));
        return null;
    }

    private String newInviteCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append(chars.charAt(random.nextInt(chars.length())));
            if (find(users, "code", b) == null) return b.toString();
        }
    }

    /** Password login; the "mobile" field may also hold the username. Answers {token, userId}. */
    JsonObject passwordLogin(String account, String password) {
        JsonObject u = find(users, "mobile", account);
        if (u == null) u = find(users, "username", account);
        if (u == null || account.isEmpty() || !str(u, "password").equals(password)) throw refuse("账号或密码错误");
        return signIn(u);
    }

    JsonObject codeLogin(String mobile, String code) {
        JsonObject u = find(users, "mobile", mobile);
        if (u == null || mobile.isEmpty()) throw refuse("该手机号未注册");
        useCode(mobile, code);
        return signIn(u);
    }

    private JsonObject signIn(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, lng(u, "userId"));
        return obj("token", token, "userId", lng(u, "userId"));
    }

    Object logout(String token) {
        tokens.remove(token);
        return null;
    }

    Object cancelAccount(JsonObject u) {
        long id = lng(u, "userId");
        users.remove(u);
        tokens.values().removeIf(v -> v == id);
        cart.removeIf(c -> lng(c, "userId") == id);
        return null;
    }

    // ---- catalogue ----

    JsonObject banners(String type) {
        JsonArray list = new JsonArray();
        for (JsonElement b : seed.getAsJsonArray("banners")) {
            if (type.isEmpty() || str(b.getAsJsonObject(), "type").equals(type)) list.add(b);
        }
        return obj("list", list);
    }

    /** Categories of a type ("self" = 1, "collage" = 2, or the number; "" = all), each with goodsList. */
    List<JsonObject> categories(String type) {
        String t = type.equals("self") ? "1" : type.equals("collage") ? "2" : type;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : copies("categories")) {
            if (!t.isEmpty() && !str(c, "type").equals(t)) continue;
            c.addProperty("areaName", str(c, "name"));
            JsonArray goodsList = new JsonArray();
            for (JsonObject g : goods) if (lng(g, "categoryId") == lng(c, "id") && bool(g, "isOnSale")) goodsList.add(g);
            c.add("goodsList", goodsList);
            list.add(c);
        }
        return list;
    }

    /** app/goods/list: filters name, type, categoryId and the is* flags; orderBy/orderType; paged. */
    Map<String, Object> goodsPage(ShopServer.Req r) {
        String name = r.str("name").toLowerCase();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : goods) {
            boolean ok = bool(g, "isOnSale") && str(g, "name").toLowerCase().contains(name)
                    && (r.str("type").isEmpty() || r.str("type").equals(str(g, "type")))
                    && (r.str("categoryId").isEmpty() || r.str("categoryId").equals(str(g, "categoryId")));
            for (String flag : GOODS_FLAGS) ok &= !r.flag(flag) || bool(g, flag);
            if (ok) hits.add(g);
        }
        String orderBy = r.str("orderBy");
        Comparator<JsonObject> order = switch (orderBy) {
            case "saleVolume" -> Comparator.comparingDouble(g -> dbl(g, "saleVolume"));
            case "price" -> Comparator.comparingDouble(g -> dbl(g, "price"));
            case "date" -> Comparator.comparing(g -> str(g, "createTime"));
            default -> Comparator.comparingDouble(g -> dbl(g, "sortOrder"));
        };
        if (!orderBy.isEmpty() && r.str("orderType").equalsIgnoreCase("desc")) order = order.reversed();
        hits.sort(order.thenComparingLong(g -> lng(g, "id")));
        return page(hits, r.num("pageNo", 1), r.num("pageSize", 10));
    }

    JsonObject goods(long id) {
        JsonObject g = find(goods, "id", id);
        if (g == null) throw refuse("商品不存在");
        return g;
    }

    /** How many group-buy orders the user has in a category, as a string. */
    String groupNum(JsonObject u, long categoryId) {
        return String.valueOf(orders.stream().filter(o -> lng(o, "userId") == lng(u, "userId")
                && bool(o, "collage") && lng(o, "categoryId") == categoryId).count());
    }

    // ---- cart ----

    /** {goods, product} for a product (SKU) id. */
    private JsonObject[] sku(long productId) {
        for (JsonObject g : goods) {
            for (JsonElement p : g.getAsJsonArray("products")) {
                if (lng(p.getAsJsonObject(), "id") == productId) return new JsonObject[]{g, p.getAsJsonObject()};
            }
        }
        throw refuse("商品规格不存在");
    }

    Object cartSave(JsonObject u, long productId, int num) {
        if (num < 1) throw refuse("数量错误");
        JsonObject[] gp = sku(productId);
        JsonObject item = null;
        for (JsonObject c : cartOf(u)) if (lng(c, "productId") == productId) item = c;
        int total = num + (item == null ? 0 : (int) lng(item, "number"));
        if (total > lng(gp[1], "number")) throw refuse("库存不足");
        if (item == null) {
            JsonObject g = gp[0], p = gp[1];
            item = obj("id", nextId++, "userId", lng(u, "userId"), "goodsId", lng(g, "id"), "goodsName", str(g, "name"),
                    "goodsSn", str(g, "goodsSn"), "productId", productId, "number", 0, "price", dbl(p, "price"),
                    "picUrl", str(g, "picUrl"), "checked", true, "deleted", false, "createTime", now(), "updateTime", null,
                    "productEntity", p);
            cart.add(item);
        }
        item.addProperty("number", total);
        item.addProperty("checked", true);
        item.addProperty("updateTime", now());
        return null;
    }

    List<JsonObject> cartOf(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : cart) if (lng(c, "userId") == lng(u, "userId")) list.add(c);
        return list;
    }

    private JsonObject cartItem(JsonObject u, long id) {
        JsonObject c = find(cartOf(u), "id", id);
        if (c == null) throw refuse("购物车中没有该商品");
        return c;
    }

    Object cartSelect(JsonObject u, long id, boolean status) {
        cartItem(u, id).addProperty("checked", status);
        return null;
    }

    Object cartSelectAll(JsonObject u, boolean status) {
        for (JsonObject c : cartOf(u)) c.addProperty("checked", status);
        return null;
    }

    Object cartUpdate(JsonObject u, long id, int num) {
        JsonObject c = cartItem(u, id);
        if (num < 1) throw refuse("数量错误");
        if (num > lng(sku(lng(c, "productId"))[1], "number")) throw refuse("库存不足");
        c.addProperty("number", num);
        c.addProperty("updateTime", now());
        return null;
    }

    Object cartDelete(JsonObject u) {
        cart.removeIf(c -> lng(c, "userId") == lng(u, "userId") && bool(c, "checked"));
        return null;
    }

    /** {count}: the number of pieces in the user's cart. */
    JsonObject cartCount(JsonObject u) {
        return obj("count", cartOf(u).stream().mapToLong(c -> lng(c, "number")).sum());
    }

    // ---- orders and wallet (read side for the Mine tab) ----

    /**
     * Counts of the user's orders. Mall orders by orderStatus: 101 to pay, 201 to ship, 301 to
     * receive, 401/402 finished. Group orders (collage=true) by their list tab
     * (OrdersRoutes.groupStatus): 101 in progress, 103 succeeded, 102/104 failed.
     */
    JsonObject orderNum(JsonObject u) {
        Map<String, Integer> n = new LinkedHashMap<>();
        for (String k : new String[]{"collageWaitNum", "collageFinishNum", "collageFailNum", "selfWaitPayNum",
                "selfWaitSendNum", "selfWaitReceivingNum", "selfFinishNum"}) n.put(k, 0);
        for (JsonObject o : orders) {
            if (lng(o, "userId") != lng(u, "userId")) continue;
            String key = bool(o, "collage")
                    ? switch (OrdersRoutes.groupStatus(o)) {
                        case "101" -> "collageWaitNum"; case "103" -> "collageFinishNum"; case "102", "104" -> "collageFailNum";
                        default -> null; }
                    : switch (str(o, "orderStatus")) {
                        case "101" -> "selfWaitPayNum"; case "201" -> "selfWaitSendNum"; case "301" -> "selfWaitReceivingNum";
                        case "401", "402" -> "selfFinishNum"; default -> null; };
            if (key != null) n.merge(key, 1, Integer::sum);
        }
        return ShopServer.GSON.toJsonTree(n).getAsJsonObject();
    }

    /** {detail}: the user's latest withdrawal ({amount, serviceCharge, singleAmount, ...}), or null. */
    JsonObject withdrawalDetail(JsonObject u) {
        JsonObject last = null;
        for (JsonObject w : withdrawals) if (lng(w, "userId") == lng(u, "userId")) last = w;
        return obj("detail", last);
    }
}
