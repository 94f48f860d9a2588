// Stand-in for the shop's server, which can't be had: a small in-memory replacement that answers
// the app's endpoints under /app/ in the app's envelope {"code":0,"msg":"","data":...}.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * HTTP, routing and the envelope. Every answer is HTTP 200 with {"code","msg","data"}; a refused
 * request has a non-zero code (1, or 401 "请先登录" when a signed-in endpoint gets no known token
 * in the {@code token} header). Paths arrive as /app/ + the service path and are routed on the
 * rest; query, form, multipart text and JSON-object body fields are merged into one map. Uploaded
 * files are served back at /oss/<id>.
 */
public final class ShopServer {
    /** The request header that carries the signed-in token. */
    public static final String TOKEN_HEADER = "token";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A refused request, answered as {"code":code,"msg":msg,"data":null}. */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: merged parameters, the JSON body, the token and (on signed-in routes) the user. */
    static final class Req {
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        String token;
        JsonObject user;
        String msg = "";
        /** Set by an upload: the envelope then carries it as a top-level "url". */
        String url;
        /** Fields answered beside code, msg and data (a look-up's username and mobile). */
        final Map<String, Object> top = new LinkedHashMap<>();

        Req(String path) {
            this.path = path;
        }

        String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        long lng(String key) {
            try {
                return Long.parseLong(str(key));
            } catch (NumberFormatException e) {
                throw new Refused(1, "参数错误: " + key);
            }
        }

        int num(String key, int def) {
            return str(key).isEmpty() ? def : (int) lng(key);
        }

        /** "1" or "true" (any case) count as set. */
        boolean flag(String key) {
            String v = str(key);
            return v.equals("1") || v.equalsIgnoreCase("true");
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> signedIn = new HashSet<>();

    private ShopServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        store.origin = "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort();
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shopserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        routes();
    }

    /** Starts a server on host:port (0 = a free port) with a fresh store loaded from the seed. */
    public static ShopServer start(String host, int port) {
        try {
            ShopServer s = new ShopServer(HttpServer.create(new InetSocketAddress(host, port), 0), new Store(Store.loadSeed()));
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Retrofit should use: http://host:port/app/ */
    public String baseUrl() {
        return store.origin + "/app/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code made for a mobile (also printed to stdout), or null. */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.smsCodes.get(mobile);
        }
    }

    public static void main(String[] args) {
        ShopServer s = start("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop server replacement listening on " + s.baseUrl());
    }

    private void open(String path, Handler h) {
        routes.put(path, h);
    }

    private void user(String path, Handler h) {
        routes.put(path, h);
        signedIn.add(path);
    }

    private void routes() {
        Store s = store;
        // accounts
        open("sms/sendSms", r -> {
            s.sendSms(r.str("username"), r.str("mobile"), r.str("refer"));
            r.msg = "验证码已发送";
            return null;
        });
        open("app/register", r -> s.register(r.str("username"), r.str("mobile"), r.str("password"), r.str("code"), r.str("referCode")));
        open("login/passwordLoginNew", r -> s.passwordLogin(r.str("mobile"), r.str("password")));
        open("login/mobileCodeLogin", r -> s.codeLogin(r.str("mobile"), r.str("code")));
        user("login/logout", r -> s.logout(r.token));
        user("login/cancel", r -> s.cancelAccount(r.user));
        user("user/getUserInfo", r -> Store.obj("userInfo", Store.publicUser(r.user)));
        open("app/version/getNewVersion", r -> s.seed.get("appVersion"));
        // home and catalogue
        open("app/notice/list", r -> Store.obj("list", s.seed.get("notices")));
        open("app/banner/list", r -> s.banners(r.str("type")));
        open("app/goods/cateList", r -> s.categories(r.str("type")));
        open("app/goods/list", s::goodsPage);
        open("app/goods/getGoodsById", r -> Store.obj("goods", s.goods(r.lng("id"))));
        open("app/activity/getActivity", r -> Store.obj("entity", s.seed.get("activity")));
        open("app/mallConfig/detail", r -> Store.obj("detail", s.seed.get("mallConfig")));
        open("app/payType/list", r -> s.seed.get("payTypes"));
        open("app/member/list", r -> Store.obj("list", s.seed.get("vipLevels")));
        open("app/region/list", r -> s.seed.get("regions"));
        user("user/getUserGroupNumByCategoryIdAndUserId", r -> s.groupNum(r.user, r.lng("categoryId")));
        user("user/saveUserCollageExplain", r -> {
            r.user.addProperty("isCollageExplain", true);
            return null;
        });
        // cart
        user("app/cart/save", r -> s.cartSave(r.user, r.lng("productId"), r.num("num", 1)));
        user("app/cart/list", r -> s.cartOf(r.user));
        user("app/cart/select", r -> s.cartSelect(r.user, r.lng("id"), r.flag("status")));
        user("app/cart/selectAll", r -> s.cartSelectAll(r.user, r.flag("status")));
        user("app/cart/update", r -> s.cartUpdate(r.user, r.lng("id"), r.num("num", 0)));
        user("app/cart/delete", r -> s.cartDelete(r.user));
        open("app/cart/count", r -> r.user == null ? Store.obj("count", 0) : s.cartCount(r.user));
        // Mine tab
        user("app/order/getOrderNum", r -> s.orderNum(r.user));
        user("app/rechargeWithdrawal/getWithdrawalDetail", r -> s.withdrawalDetail(r.user));
        CatRoutes.register(this::open, this::user, s);
        WalletRoutes.register(this::open, this::user, s);
        OrdersRoutes.register(this::open, this::user, s);
        MineRoutes.register(this::open, this::user, s);
    }

    private void exchange(HttpExchange ex) throws IOException {
        byte[] file;
        synchronized (store) {
            file = store.uploads.get(ex.getRequestURI().getPath());
        }
        if (file != null) { // an upload, at the URL its upload answered
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        String json;
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith("/app/")) throw new Refused(404, "接口不存在: " + path);
            Req r = parse(ex, path.substring("/app/".length()));
            Handler h = routes.get(r.path);
            if (h == null) throw new Refused(404, "接口不存在: " + r.path);
            synchronized (store) {
                if ((r.user = store.userByToken(r.token)) == null && signedIn.contains(r.path)) {
                    throw new Refused(401, "请先登录");
                }
                Object data = h.handle(r);
                envelope.put("code", 0);
                envelope.put("msg", r.msg);
                envelope.put("data", data);
                if (r.url != null) envelope.put("url", r.url);
                envelope.putAll(r.top);
                json = GSON.toJson(envelope); // inside the lock: data may be live state
            }
        } catch (Refused e) {
            envelope.clear();
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
            envelope.put("data", null);
            json = GSON.toJson(envelope);
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.clear();
            envelope.put("code", 500);
            envelope.put("msg", "服务器错误: " + e);
            envelope.put("data", null);
            json = GSON.toJson(envelope);
        }
        byte[] bytes = json.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req(path);
        r.token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        String text = new String(body, UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(text, r.params);
        } else if (type.startsWith("multipart/")) {
            multipart(body, type, r);
        } else if (type.contains("json") || text.trim().startsWith("{")) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) r.json = e.getAsJsonObject();
            } catch (JsonParseException e) {
                throw new Refused(1, "请求格式错误");
            }
            r.json.entrySet().forEach(en -> {
                JsonElement v = en.getValue();
                if (!v.isJsonNull()) r.params.put(en.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            });
        }
        return r;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"");

    /** Text parts go to params, parts with a filename to files (by field name). */
    private static void multipart(byte[] body, String type, Req r) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, ISO_8859_1); // one char per byte, so bytes survive the split
        for (String part : all.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher m = NAME.matcher(head);
            if (!m.find()) continue;
            byte[] bytes = content.getBytes(ISO_8859_1);
            if (head.contains("filename=")) r.files.put(m.group(1), bytes);
            else r.params.put(m.group(1), new String(bytes, UTF_8));
        }
    }
}
