// Stand-in for the shop's server, which can't be had: the account-recovery and "mine" endpoints
// (profile, passwords, real name, payout accounts, addresses, friends, sharing, feedback).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.BiConsumer;

import static shopserver.Store.bool;
import static shopserver.Store.lng;
import static shopserver.Store.obj;
import static shopserver.Store.refuse;
import static shopserver.Store.str;

/**
 * Registered by ShopServer.routes(). State kept here, beside the Store: security codes per mobile
 * and purpose (printed to the log, never sent), the purposes a user has just verified, and
 * feedback. Addresses live in the seed's "addresses" list, which the order routes read too.
 */
public final class MineRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String PASSWORD = "(?=.*\\d)(?=.*[A-Za-z])[0-9A-Za-z]{6,12}";
    private static final String ID_CARD = "\\d{17}[\\dXx]";

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** "mobile|refer" -> code, for sms/updatePasswordSendSms. */
    private final Map<String, String> codes = new HashMap<>();
    /** "userId|refer" for each checked code, used up by the password change it allows. */
    private final Set<String> verified = new HashSet<>();
    final JsonArray addresses;
    final List<JsonObject> feedback = new ArrayList<>();
    private long nextId;

    private static final Map<Store, MineRoutes> BY_STORE = new WeakHashMap<>();

    private MineRoutes(Store store) {
        this.store = store;
        if (!store.seed.has("addresses")) store.seed.add("addresses", new JsonArray());
        addresses = store.seed.getAsJsonArray("addresses");
        for (JsonElement a : addresses) nextId = Math.max(nextId, lng(a.getAsJsonObject(), "id"));
        nextId++;
    }

    static void register(BiConsumer<String, ShopServer.Handler> open, BiConsumer<String, ShopServer.Handler> user, Store s) {
        MineRoutes m = new MineRoutes(s);
        synchronized (BY_STORE) {
            BY_STORE.put(s, m);
        }
        // account recovery
        open.accept("user/getMobileByUsername", r -> {
            JsonObject u = m.userBy("username", r.str("username"));
            if (u == null) throw refuse("账号不存在");
            r.top.put("username", str(u, "username"));
            r.top.put("mobile", str(u, "mobile"));
            return null;
        });
        open.accept("user/getListUsernameByMobile", r -> {
            List<String> names = new ArrayList<>();
            for (JsonObject u : s.users) if (str(u, "mobile").equals(r.str("mobile"))) names.add(str(u, "username"));
            return obj("list", names);
        });
        open.accept("user/updateUserPasswordByUsername", m::resetPassword);
        // security codes and password changes
        user.accept("sms/updatePasswordSendSms", m::sendSecurityCode);
        user.accept("user/checkUserCode", m::checkCode);
        user.accept("user/updateUserPassword", r -> m.changePassword(r, "changePassword", "password"));
        user.accept("user/updateUserPayPassword", r -> m.changePassword(r, "changePayPassword", "payPassword"));
        // profile
        user.accept("user/updateUserName", r -> {
            if (r.str("username").isEmpty()) throw refuse("昵称修改不能为空");
            r.user.addProperty("alias", r.str("username"));
            return null;
        });
        user.accept("user/updateUserHeadImg", r -> {
            if (r.str("url").isEmpty()) throw refuse("头像地址不能为空");
            r.user.addProperty("avatar", r.str("url"));
            return null;
        });
        // real name and payout accounts
        user.accept("user/getUserReal", r -> obj("cardName", str(r.user, "cardName"), "cardNo", str(r.user, "cardNo")));
        user.accept("user/realName", m::realName);
        user.accept("user/saveZfb", r -> {
            if (r.str("name").isEmpty() || r.str("accountNumber").isEmpty()) throw refuse("请填写完整的支付宝信息");
            r.user.addProperty("zfbName", r.str("name"));
            r.user.addProperty("zfbAccount", r.str("accountNumber"));
            return null;
        });
        user.accept("user/saveBank", r -> {
            if (!realNamed(r.user)) throw refuse("绑定银行卡需先实名认证");
            if (r.str("bankName").isEmpty() || r.str("bankNo").isEmpty() || r.str("name").isEmpty()) throw refuse("请填写完整的银行卡信息");
            r.user.addProperty("bankName", r.str("bankName"));
            r.user.addProperty("bankNo", r.str("bankNo"));
            r.user.addProperty("bankUserName", r.str("name"));
            return null;
        });
        // addresses
        user.accept("app/address/list", r -> m.addressesOf(r.user));
        user.accept("app/address/detail", r -> m.address(r.user, r.lng("id")));
        user.accept("app/address/save", m::saveAddress);
        user.accept("app/address/delete", r -> {
            JsonObject a = m.address(r.user, r.lng("id"));
            m.addresses.remove(a);
            if (bool(a, "isDefault") && !m.addressesOf(r.user).isEmpty()) m.addressesOf(r.user).get(0).addProperty("isDefault", true);
            return null;
        });
        user.accept("app/address/setDefault", r -> {
            JsonObject a = m.address(r.user, r.lng("id"));
            if (r.flag("isDefault")) for (JsonObject o : m.addressesOf(r.user)) o.addProperty("isDefault", false);
            a.addProperty("isDefault", r.flag("isDefault"));
            return null;
        });
        // friends and sharing
        user.accept("user/getUserFriend", r -> m.friendsPage(r, m.friendsOf(List.of(r.user))));
        user.accept("user/getUserInterpulsion", r -> m.friendsPage(r, m.friendsOf(m.friendsOf(List.of(r.user)))));
        user.accept("user/getUserFriendDetail", r -> m.friendStatistics(r.user));
        user.accept("user/getShareUrl", r -> {
            String code = str(r.user, "code");
            JsonObject config = s.seed.getAsJsonObject("mallConfig");
            return obj("code", code, "url", str(config, "shareUrl") + "?code=" + code);
        });
        user.accept("app/feedback/save", r -> {
            if (r.str("content").isEmpty()) throw refuse("请输入需要反馈的内容");
            m.feedback.add(obj("id", m.nextId++, "userId", lng(r.user, "userId"), "content", r.str("content"),
                    "images", r.str("images"), "createTime", now()));
            return null;
        });
    }

    // ---- for tests: what the server now holds ----

    /** The feedback saved so far, each {id, userId, content, images, createTime}. */
    public static List<JsonObject> feedback(ShopServer server) {
        synchronized (store(server)) {
            return new ArrayList<>(routes(server).feedback);
        }
    }

    /** The last security code sent to a mobile for a purpose (changePassword / changePayPassword), or null. */
    public static String securityCode(ShopServer server, String mobile, String refer) {
        synchronized (store(server)) {
            return routes(server).codes.get(mobile + "|" + refer);
        }
    }

    /** Publishes a new app version (what app/version/getNewVersion answers from now on). */
    public static void publishVersion(ShopServer server, int versionCode, String versionName) {
        synchronized (store(server)) {
            JsonObject v = store(server).seed.getAsJsonObject("appVersion");
            v.addProperty("versionCode", versionCode);
            v.addProperty("versionName", versionName);
        }
    }

    /** A user's stored record (with passwords), found by mobile or username, or null. */
    public static JsonObject user(ShopServer server, String mobileOrUsername) {
        synchronized (store(server)) {
            MineRoutes m = routes(server);
            JsonObject u = m.userBy("mobile", mobileOrUsername);
            if (u == null) u = m.userBy("username", mobileOrUsername);
            return u == null ? null : u.deepCopy();
        }
    }

    private static Store store(ShopServer server) {
        try {
            Field field = ShopServer.class.getDeclaredField("store");
            field.setAccessible(true);
            return (Store) field.get(server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MineRoutes routes(ShopServer server) {
        synchronized (BY_STORE) {
            return BY_STORE.get(store(server));
        }
    }

    // ---- helpers ----

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private JsonObject userBy(String key, String value) {
        if (value.isEmpty()) return null;
        for (JsonObject u : store.users) if (str(u, key).equals(value)) return u;
        return null;
    }

    private static boolean realNamed(JsonObject u) {
        return !str(u, "cardName").isEmpty() && !str(u, "cardNo").isEmpty();
    }

    // ---- passwords ----

    /** Forgotten password: the code sms/sendSms made for the account's mobile (refer forgetPassword). */
    private Object resetPassword(ShopServer.Req r) {
        JsonObject u = userBy("username", r.str("username"));
        if (u == null) throw refuse("账号不存在");
        if (!r.str("password").matches(PASSWORD)) throw refuse("密码不能为空且格式应为6-12位数字+字母组成!");
        String mobile = str(u, "mobile");
        if (r.str("code").isEmpty() || !r.str("code").equals(store.smsCodes.get(mobile))) throw refuse("验证码错误");
        store.smsCodes.remove(mobile);
        u.addProperty("password", r.str("password"));
        return null;
    }

    /** refer changePassword or changePayPassword; only to the signed-in user's own mobile. */
    private Object sendSecurityCode(ShopServer.Req r) {
        String refer = r.str("refer");
        if (!refer.equals("changePassword") && !refer.equals("changePayPassword")) throw refuse("参数错误: refer");
        if (!r.str("mobile").equals(str(r.user, "mobile"))) throw refuse("手机号与账号不匹配");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(r.str("mobile") + "|" + refer, code);
        System.out.println("SMS code for " + r.str("mobile") + " (" + refer + "): " + code);
        r.msg = "验证码已发送";
        return null;
    }

    private Object checkCode(ShopServer.Req r) {
        String key = str(r.user, "mobile") + "|" + r.str("type");
        if (r.str("code").isEmpty() || !r.str("code").equals(codes.get(key))) throw refuse("验证码错误");
        codes.remove(key);
        verified.add(lng(r.user, "userId") + "|" + r.str("type"));
        return null;
    }

    /** A login or pay password change, allowed once per checked code of that purpose. */
    private Object changePassword(ShopServer.Req r, String purpose, String field) {
        String password = r.str("password");
        if (password.isEmpty()) throw refuse("密码输入不能为空!");
        if (!password.equals(r.str("twoPassword"))) throw refuse("两次密码输入不一致,请重新输入!");
        if (field.equals("payPassword") && !password.matches("\\d{6}")) throw refuse("支付密码应为6位数字");
        if (!verified.remove(lng(r.user, "userId") + "|" + purpose)) throw refuse("请先完成短信验证");
        r.user.addProperty(field, password);
        if (field.equals("payPassword")) r.user.addProperty("isPayPassword", true);
        return null;
    }

    private Object realName(ShopServer.Req r) {
        if (realNamed(r.user)) throw refuse("已实名认证");
        if (r.str("cardName").isEmpty()) throw refuse("请输入真实姓名");
        if (!r.str("cardNo").matches(ID_CARD)) throw refuse("身份证号格式错误");
        r.user.addProperty("cardName", r.str("cardName"));
        r.user.addProperty("cardNo", r.str("cardNo").toUpperCase());
        return null;
    }

    // ---- addresses ----

    List<JsonObject> addressesOf(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : addresses) if (lng(e.getAsJsonObject(), "userId") == lng(u, "userId")) list.add(e.getAsJsonObject());
        list.sort((a, b) -> Boolean.compare(bool(b, "isDefault"), bool(a, "isDefault")));
        return list;
    }

    private JsonObject address(JsonObject u, long id) {
        for (JsonObject a : addressesOf(u)) if (lng(a, "id") == id) return a;
        throw refuse("地址不存在");
    }

    /** The region with this code in one level of the region tree, or null. */
    private JsonObject region(JsonArray level, String code) {
        if (level == null) return null;
        for (JsonElement e : level) if (str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        return null;
    }

    private Object saveAddress(ShopServer.Req r) {
        if (r.str("name").isEmpty() || r.str("tel").isEmpty() || r.str("addressDetail").isEmpty()) throw refuse("请完善收货地址!");
        JsonObject province = region(store.seed.getAsJsonArray("regions"), r.str("province"));
        JsonObject city = province == null ? null : region(province.getAsJsonArray("children"), r.str("city"));
        JsonObject county = city == null ? null : region(city.getAsJsonArray("children"), r.str("county"));
        if (county == null) throw refuse("请选择省市区!");
        long id = r.str("id").isEmpty() ? 0 : r.lng("id");
        JsonObject a;
        if (id > 0) {
            a = address(r.user, id);
        } else {
            a = obj("id", nextId++, "userId", lng(r.user, "userId"));
            addresses.add(a);
        }
        boolean isDefault = r.flag("isDefault") || addressesOf(r.user).size() == 1;
        if (isDefault) for (JsonObject o : addressesOf(r.user)) o.addProperty("isDefault", false);
        a.addProperty("name", r.str("name"));
        a.addProperty("tel", r.str("tel"));
        a.addProperty("addressDetail", r.str("addressDetail"));
        a.addProperty("province", str(province, "code"));
        a.addProperty("city", str(city, "code"));
        a.addProperty("county", str(county, "code"));
        a.addProperty("provinceName", str(province, "name"));
        a.addProperty("cityName", str(city, "name"));
        a.addProperty("countyName", str(county, "name"));
        a.addProperty("isDefault", isDefault);
        return null;
    }

    // ---- friends ----

    /** The users these users invited (their refer is one of these user ids). */
    private List<JsonObject> friendsOf(List<JsonObject> users) {
        Set<String> ids = new HashSet<>();
        for (JsonObject u : users) ids.add(str(u, "userId"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : store.users) if (ids.contains(str(u, "refer"))) list.add(u);
        return list;
    }

    private boolean hasCollage(JsonObject u, boolean succeeded) {
        for (JsonObject o : store.orders) {
            if (lng(o, "userId") == lng(u, "userId") && bool(o, "collage")
                    && (!succeeded || str(o, "collageStatus").equals("103"))) return true;
        }
        return false;
    }

    /** A friend as MyBestFriendBean. */
    private JsonObject friend(JsonObject u) {
        return obj("userId", lng(u, "userId"), "username", str(u, "username"), "alias", str(u, "alias"),
                "avatar", str(u, "avatar"), "mobile", str(u, "mobile"), "level", str(u, "level"),
                "userVip", str(u, "userVip"), "isCollage", hasCollage(u, false), "isCollageSuccess", hasCollage(u, true),
                "isRealName", realNamed(u), "isOneCollage", bool(u, "isOneCollage"));
    }

    /** status "" = all, 1 = has joined a group buy, 2 = has verified the real name; paged. */
    private Map<String, Object> friendsPage(ShopServer.Req r, List<JsonObject> users) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : users) {
            JsonObject f = friend(u);
            String status = r.str("status");
            if (status.equals("1") && !bool(f, "isCollage")) continue;
            if (status.equals("2") && !bool(f, "isRealName")) continue;
            list.add(f);
        }
        return Store.page(list, r.num("pageNo", 1), r.num("pageSize", 10));
    }

    /** Over both circles of friends: how many joined a group buy, won one, verified their name. */
    private JsonObject friendStatistics(JsonObject u) {
        List<JsonObject> all = new ArrayList<>(friendsOf(List.of(u)));
        all.addAll(friendsOf(new ArrayList<>(all)));
        int collage = 0, success = 0, realName = 0;
        for (JsonObject f : all) {
            if (hasCollage(f, false)) collage++;
            if (hasCollage(f, true)) success++;
            if (realNamed(f)) realName++;
        }
        return obj("collageNum", collage, "collageSuccessNum", success, "realNameNum", realName);
    }
}
