// Stands in for the app's backend: its HTTP API on the JDK HttpServer, state in memory seeded from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Every endpoint of ApiService. Answers are {status, message, data}: status 200 with data, another
 * status with a message (10009: token wrong or expired). Links in the seed ("/files/...") are sent
 * as absolute URLs of this server, which serves those files itself.
 */
public class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final long TOKEN_LIFE = 7L * 24 * 3600 * 1000;
    private static final long CODE_LIFE = 5L * 60 * 1000;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    interface Endpoint {
        Object handle(Req r);
    }

    static class Req {
        final Map<String, String> params;
        final String token;
        JsonObject user;
        String message = "success";

        Req(Map<String, String> params, String token) {
            this.params = params;
            this.token = token;
        }

        String s(String key) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        int i(String key, int def) {
            String v = s(key);
            return v == null ? def : Integer.parseInt(v);
        }
    }

    static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    record Pending(String value, long expiry) {
    }

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Pending> sessions = new HashMap<>();   // token -> user id
    private final Map<String, Pending> smsCodes = new HashMap<>();   // "register:phone" / "forget:phone" -> code
    private final Map<String, Integer> exchangeCodes = new HashMap<>(); // code -> minutes granted
    private final Set<String> queueCuts = new HashSet<>();  // "userId:isVR" that cut the queue
    private final Random random = new Random();
    private int seq = 100000;

    private BackendServer(int port) throws IOException {
        db = new JsonParser().parse(new InputStreamReader(
                BackendServer.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on http://127.0.0.1:" + server.getPort() + "/");
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Makes the token answer 10009 from now on, as if its time had run out. */
    public synchronized void expireToken(String token) {
        sessions.computeIfPresent(token, (t, p) -> new Pending(p.value(), 0));
    }

    /** Adds an exchange code, valid once, that grants the given play minutes. */
    public synchronized void addExchangeCode(String code, int minutes) {
        exchangeCodes.put(code, minutes);
    }

    // ---- dispatch

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String host = "http://" + ex.getRequestHeaders().getFirst("Host");
        byte[] body;
        int code = 200;
        if (path.startsWith("files/")) {
            body = file(path);
            ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png"
                    : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream");
        } else {
            JsonObject reply = new JsonObject();
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                code = 404;
                reply.addProperty("status", 404);
                reply.addProperty("message", "no endpoint " + path);
            } else {
                Map<String, String> params = form(ex.getRequestURI().getRawQuery());
                params.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                Req r = new Req(params, ex.getRequestHeaders().getFirst("token"));
                synchronized (this) {
                    try {
                        r.user = sessionUser(r.token);
                        JsonElement data = GSON.toJsonTree(endpoint.handle(r));
                        reply.addProperty("status", 200);
                        reply.addProperty("message", r.message);
                        if (!data.isJsonNull()) {
                            reply.add("data", links(data, host));
                        }
                    } catch (Refusal f) {
                        reply.addProperty("status", f.status);
                        reply.addProperty("message", f.getMessage());
                    } catch (RuntimeException e) {
                        reply.addProperty("status", 400);
                        reply.addProperty("message", "参数错误: " + e.getMessage());
                    }
                }
            }
            body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static JsonElement links(JsonElement e, String host) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(links(entry.getValue(), host));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, links(a.get(i), host));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(host + e.getAsString());
        }
        return e;
    }

    /** Images are small generated PNGs, pages a short HTML page titled with their name; any other file is 256 KB of fixed bytes. */
    private static byte[] file(String path) throws IOException {
        if (path.endsWith(".html")) {
            String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 5);
            return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                    + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        if (path.endsWith(".png")) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = path.hashCode() & 0xffffff;
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        }
        byte[] bytes = new byte[256 * 1024];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 31 + path.length());
        return bytes;
    }

    private void open(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    private void auth(String path, Endpoint endpoint) {
        endpoints.put(path, r -> {
            if (r.user == null) throw new Refusal(10009, "登录已过期，请重新登录");
            return endpoint.handle(r);
        });
    }

    private static Refusal refuse(String message) {
        return new Refusal(400, message);
    }

    // ---- the endpoints

    private void routes() {
        // user
        open("user/checkPhone", r -> {
            phoneFree(r.s("phone"));
            r.message = "手机号可用";
            return null;
        });
        open("user/sendRegisterCode", r -> {
            phoneFree(r.s("phone"));
            return sendCode(r, "register:" + r.s("phone"));
        });
        open("user/register", r -> {
            String phone = r.s("phone");
            phoneFree(phone);
            checkCode("register:" + phone, r.s("verifyCode"));
            String password = r.s("password");
            if (password == null || password.length() < 6) throw refuse("密码至少6位");
            JsonObject inviter = find("users", u -> str(u, "inviteCode").equals(r.s("inviteCode")));
            JsonObject user = obj("id", newId("u"), "mobile", phone, "password", password,
                    "nickName", "用户" + phone.substring(7), "avatar", "", "member", "", "isCopartner", 0,
                    "remainingTime", 0, "inviteCode", newId("KK"), "balance", "0.00",
                    "parentId", inviter == null ? "" : str(inviter, "id"));
            for (String list : new String[]{"signIns", "readMessages", "appointments"}) user.add(list, new JsonArray());
            db.getAsJsonArray("users").add(user);
            smsCodes.remove("register:" + phone);
            r.message = "注册成功";
            return profile(user);
        });
        open("user/login", r -> {
            JsonObject user = find("users", u -> str(u, "mobile").equals(r.s("phone")));
            if (user == null || !str(user, "password").equals(r.s("password"))) throw refuse("手机号或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, new Pending(str(user, "id"), System.currentTimeMillis() + TOKEN_LIFE));
            JsonObject data = profile(user);
            data.addProperty("token", token);
            r.message = "登录成功";
            return data;
        });
        auth("user/logout", r -> {
            sessions.remove(r.token);
            r.message = "已退出登录";
            return null;
        });
        auth("user/logOff", r -> {
            String id = str(r.user, "id");
            db.getAsJsonArray("users").remove(r.user);
            sessions.values().removeIf(p -> p.value().equals(id));
            r.message = "账号已注销";
            return null;
        });
        open("user/sendForgetPasswordCode", r -> {
            if (find("users", u -> str(u, "mobile").equals(r.s("phone"))) == null) throw refuse("该手机号未注册");
            return sendCode(r, "forget:" + r.s("phone"));
        });
        open("user/forgetPassword", r -> {
            JsonObject user = find("users", u -> str(u, "mobile").equals(r.s("phone")));
            if (user == null) throw refuse("该手机号未注册");
            checkCode("forget:" + r.s("phone"), r.s("verifyCode"));
            if (r.s("password") == null || r.s("password").length() < 6) throw refuse("密码至少6位");
            user.addProperty("password", r.s("password"));
            smsCodes.remove("forget:" + r.s("phone"));
            r.message = "密码已重置";
            return null;
        });
        auth("user/updateInfo", r -> {
            String[][] fields = {{"sex", "sex"}, {"nickName", "nickName"}, {"avatarUrl", "avatar"}, {"age", "age"},
                    {"email", "email"}, {"birthday", "birthday"}, {"signature", "signature"}};
            for (String[] f : fields) {
                if (r.s(f[0]) != null) r.user.addProperty(f[1], r.s(f[0]));
            }
            r.message = "修改成功";
            return null;
        });
        auth("user/qrcode", r -> obj("qrcode", inviteLink(r.user), "inviteCode", str(r.user, "inviteCode")));
        auth("user/userInfo", r -> profile(r.user));
        auth("user/userOrderInfo", r -> profile(r.user));
        auth("user/deviceInfo", r -> mine("devices", r.user));
        auth("user/remainingDuration", r -> obj("remainingDuration", num(r.user, "remainingTime"), "userID", str(r.user, "id")));

        // queue
        auth("queue/getQueueNum", r -> {
            String isVR = String.valueOf(r.i("isVR", 0));
            int ahead = queueCuts.contains(str(r.user, "id") + ":" + isVR) ? 0 : num(db.getAsJsonObject("queue"), isVR);
            return obj("lineUpNum", ahead, "waitTime", String.valueOf(ahead * 60));
        });
        auth("queue/cutQueueNum", r -> {
            if (str(r.user, "member").isEmpty()) throw refuse("开通会员后可插队");
            queueCuts.add(str(r.user, "id") + ":" + r.i("isVR", 0));
            r.message = "插队成功";
            return null;
        });

        // exchange codes
        auth("exchange/exchangeCode", r -> {
            redeem(r.user, r.s("id"));
            r.message = "兑换成功";
            return null;
        });
        open("exchange/activationFront", r -> {
            JsonObject user = find("users", u -> str(u, "mobile").equals(r.s("phone")));
            if (user == null) throw refuse("该手机号未注册");
            int minutes = redeem(user, r.s("code"));
            r.message = "激活成功";
            return obj("phone", r.s("phone"), "minutes", minutes, "remainingTime", num(user, "remainingTime"));
        });
        auth("exchange/convertList", r -> page(mine("converts", r.user), r, "list"));

        // top-up products and their orders (unpaid: there is no payment service here)
        open("product/list", r -> filter("products", p -> r.s("token") == null
                || ("VIP".equals(r.s("token")) == "VIP".equals(str(p, "type")))));
        auth("pay/unifiedOrderZfb", r -> {
            JsonObject order = productOrder(r, 1);
            return obj("code", alipayString(order), "orderNo", str(order, "orderId"));
        });
        auth("pay/unifiedOrder", r -> wxOrder(productOrder(r, 2)));
        auth("pay/queryOrdersZfb", r -> orderState(r, order(r.user, r.s("id"))));
        auth("pay/queryOrders", r -> orderState(r, order(r.user, r.s("id"))));
        auth("order/orderList", r -> page(newestFirst(mine("orders", r.user, o -> str(o, "kind").equals("product"))), r, "list"));
        auth("order/info", r -> order(r.user, r.s("id")));
        // Api passes (pageNum, pageSize, status) into the slots named type, state, pageSize.
        auth("order/orderPage", r -> {
            int status = r.i("pageSize", -2);
            List<JsonObject> all = newestFirst(mine("orders", r.user, o -> status == -2 || num(o, "status") == status));
            return page(all, r.i("type", 1), r.i("state", 10), "list");
        });
        auth("order/usageRecord", r -> page(mine("usage", r.user, u -> (r.s("orderId") == null || r.s("orderId").equals(str(u, "orderId")))
                && (r.s("productId") == null || r.s("productId").equals(str(u, "productId")))), r, "list"));

        // games
        open("game/typeList", r -> db.getAsJsonArray("categories"));
        open("game/listByType", r -> {
            List<String> ids = r.s("ids") == null ? null : List.of(r.s("ids").split(","));
            String key = r.s("type");
            List<JsonObject> games = filter("games", g -> (ids == null || ids.contains(str(g, "typeId")))
                    && (key == null || str(g, "gameName").contains(key) || str(g, "gameLabel").contains(key)));
            return slice(games, r.i("pageNum", 1), r.i("pageSize", 20)).stream().map(this::summary).collect(Collectors.toList());
        });
        open("game/goodsById", r -> {
            JsonObject game = game(r.s("id")).deepCopy();
            game.remove("skus");
            game.addProperty("isAppointment", r.user != null && r.user.getAsJsonArray("appointments").contains(new JsonPrimitive(str(game, "id"))));
            return game;
        });
        open("game/inventoryById", r -> {
            JsonArray skus = game(r.s("id")).getAsJsonArray("skus");
            return obj("skuList", skus == null ? new JsonArray() : skus);
        });
        auth("game/appointment", r -> {
            JsonPrimitive id = new JsonPrimitive(str(game(r.s("appointmentId")), "id"));
            JsonArray booked = r.user.getAsJsonArray("appointments");
            booked.remove(id);
            if (Boolean.parseBoolean(r.s("boo"))) booked.add(id);
            r.message = Boolean.parseBoolean(r.s("boo")) ? "预约成功" : "已取消预约";
            return null;
        });
        auth("game/userOpenInfo", r -> {
            JsonObject game = game(r.s("instanceID"));
            int minutes = num(r.user, "remainingTime");
            if (minutes <= 0) throw refuse("剩余时长不足，请先充值");
            db.getAsJsonArray("usage").add(obj("id", newId("r"), "userId", str(r.user, "id"), "gameId", str(game, "id"),
                    "gameName", str(game, "gameName"), "minutes", 0, "startTime", now()));
            return obj("type", Integer.parseInt(str(game, "appType")), "gamePackageName", str(game, "packageName"),
                    "remainingDuration", minutes, "isPortrait", false, "appChannel", "kuka", "userID", str(r.user, "id"),
                    "channelCode", str(game, "id"), "ctoken", r.token);
        });
        // Api passes (mid, gameGoodsId, user id, count, pay type) into these slots.
        auth("game/createGameGoodsOrder", r -> {
            JsonObject order = gameOrder(r, 1);
            return obj("code", alipayString(order), "orderNo", str(order, "orderId"));
        });
        auth("game/createGameGoodsOrderWx", r -> wxOrder(gameOrder(r, 2)));
        // Api passes the order number in payChannel and the pay type in orderNo.
        auth("game/queryOrdersGame", r -> {
            JsonObject order = order(r.user, r.s("payChannel"));
            r.message = num(order, "status") == 1 ? "订单已支付" : "订单未支付";
            return num(order, "status") == 1;
        });
        // Api passes the page number in the slot named type.
        auth("game/orderListByUserId", r -> page(newestFirst(mine("orders", r.user, o -> str(o, "kind").equals("game"))),
                r.i("type", 1), r.i("pageSize", 10), "list"));
        auth("game/orderById", r -> order(r.user, r.s("id")));

        // home
        open("home/gameCenterList", r -> {
            List<JsonObject> sections = new ArrayList<>();
            for (JsonObject s : filter("homeSections", s -> num(s, "pageId") == r.i("type", 200))) {
                List<JsonObject> games = new ArrayList<>();
                for (JsonElement id : s.getAsJsonArray("gameIds")) games.add(summary(game(id.getAsString())));
                sections.add(obj("furnishName", str(s, "furnishName"), "gameBaseVoList", games));
            }
            return sections;
        });
        open("home/bannerList", r -> List.of(filter("banners", b -> num(b, "advertPosition") == r.i("advertPosition", 200))));
        open("home/bannerInfo", r -> obj("list", db.getAsJsonArray("banners")));
        open("app/version", r -> db.getAsJsonObject("appVersion"));

        // messages: type 0 activity, 1 announcement, 2 dynamic, 3 transaction
        auth("message/listByUser", r -> {
            int[] unread = new int[4];
            for (JsonObject m : filter("messages", m -> !isRead(r.user, m))) unread[num(m, "type")]++;
            return obj("activityTotal", unread[0], "announcementTotal", unread[1], "dynamicTotal", unread[2], "transactionTotal", unread[3]);
        });
        auth("message/myAnnouncementSend", r -> page(newestFirst(filter("messages", m -> num(m, "type") == r.i("type", 0))).stream()
                .map(m -> message(r.user, m)).collect(Collectors.toList()), r, "records"));
        auth("message/getOne", r -> {
            JsonObject m = find("messages", x -> str(x, "id").equals(r.s("msgId")));
            if (m == null) throw refuse("消息不存在");
            if (!isRead(r.user, m)) r.user.getAsJsonArray("readMessages").add(str(m, "id"));
            return message(r.user, m);
        });
        auth("message/popUp", r -> newestFirst(filter("messages", m -> m.get("popUp").getAsBoolean())).stream()
                .findFirst().map(m -> message(r.user, m)).orElse(null));

        // sign-in and awards
        auth("signIn/info", r -> signInInfo(r.user));
        auth("signIn/add", r -> {
            JsonArray days = r.user.getAsJsonArray("signIns");
            String today = LocalDate.now().toString();
            if (days.contains(new JsonPrimitive(today))) throw refuse("今日已签到");
            int prize = prizeOf(cycleStart(r.user), LocalDate.now());
            days.add(today);
            r.user.addProperty("remainingTime", num(r.user, "remainingTime") + prize);
            db.getAsJsonArray("awards").add(obj("id", newId("a"), "userId", str(r.user, "id"), "awardName", "签到奖励",
                    "minutes", prize, "createTime", now()));
            r.message = "签到成功，获得" + prize + "分钟";
            return prize;
        });
        auth("signIn/awardList", r -> page(newestFirst(mine("awards", r.user)), r, "list"));

        // feedback
        auth("idea/submit", r -> {
            if (r.s("remark") == null) throw refuse("请填写反馈内容");
            db.getAsJsonArray("ideas").add(obj("id", newId("f"), "userId", str(r.user, "id"), "type", r.i("type", 0),
                    "category", r.s("category"), "remark", r.s("remark"), "status", 0, "createTime", now()));
            r.message = "提交成功";
            return null;
        });
        auth("idea/list", r -> page(newestFirst(mine("ideas", r.user)), r, "list"));

        // promotion: people on two levels (getPeopleList's type 0 = level one, 1 = level two)
        auth("promotion/detail", r -> peopleCounts(r.user));
        auth("promotion/count", r -> {
            JsonObject counts = peopleCounts(r.user);
            BigDecimal earned = mine("earnings", r.user).stream().map(e -> new BigDecimal(str(e, "amount"))).reduce(BigDecimal.ZERO, BigDecimal::add);
            counts.addProperty("totalEarnings", earned.setScale(2, RoundingMode.HALF_UP).toPlainString());
            counts.addProperty("balance", str(r.user, "balance"));
            return counts;
        });
        auth("promotion/peopleList", r -> {
            String key = r.s("mobile");
            return page(mine("people", r.user, p -> num(p, "level") == r.i("type", 0) + 1
                    && (key == null || str(p, "mobile").contains(key) || str(p, "nickName").contains(key))), r, "list");
        });
        auth("promotion/earningsDetail", r -> page(newestFirst(mine("earnings", r.user,
                e -> r.i("type", 0) == 0 || num(e, "type") == r.i("type", 0))), r, "list"));
        auth("promotion/withdrawDeposit", r -> page(newestFirst(mine("withdrawals", r.user,
                w -> r.s("tradeType") == null || r.s("tradeType").equals(str(w, "tradeType")))), r, "list"));
        auth("promotion/withdrawMoney", r -> {
            BigDecimal money = new BigDecimal(r.s("money"));
            BigDecimal balance = new BigDecimal(str(r.user, "balance"));
            if (money.signum() <= 0 || money.compareTo(balance) > 0) throw refuse("可提现余额不足");
            String left = balance.subtract(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
            r.user.addProperty("balance", left);
            JsonObject w = obj("id", newId("w"), "userId", str(r.user, "id"), "tradeType", "withdraw",
                    "amount", money.setScale(2, RoundingMode.HALF_UP).toPlainString(), "status", 0,
                    "accountName", r.s("accountName"), "accountNumber", r.s("accountNumber"), "createTime", now());
            db.getAsJsonArray("withdrawals").add(w);
            r.message = "提现申请已提交";
            return obj("id", str(w, "id"), "amount", str(w, "amount"), "balance", left);
        });
        auth("promotion/banner", r -> obj("inviteCode", str(r.user, "inviteCode"), "inviteUrl", inviteLink(r.user),
                "count", mine("people", r.user).size()));
        auth("promotion/qcode", r -> obj("qrcode", inviteLink(r.user), "inviteCode", str(r.user, "inviteCode")));
    }

    // ---- users, codes, sessions

    private JsonObject sessionUser(String token) {
        Pending session = token == null ? null : sessions.get(token);
        if (session == null || session.expiry() < System.currentTimeMillis()) return null;
        return find("users", u -> str(u, "id").equals(session.value()));
    }

    private void phoneFree(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw refuse("手机号格式不正确");
        if (find("users", u -> str(u, "mobile").equals(phone)) != null) throw refuse("该手机号已注册");
    }

    /** No SMS exists here, so the code comes back in the message and as data. */
    private Object sendCode(Req r, String key) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(key, new Pending(code, System.currentTimeMillis() + CODE_LIFE));
        r.message = "验证码已发送：" + code;
        return code;
    }

    private void checkCode(String key, String code) {
        Pending sent = smsCodes.get(key);
        if (sent == null || sent.expiry() < System.currentTimeMillis() || !sent.value().equals(code)) {
            throw refuse("验证码错误或已过期");
        }
    }

    private JsonObject profile(JsonObject user) {
        JsonObject p = new JsonObject();
        for (String key : new String[]{"id", "mobile", "nickName", "avatar", "member", "isCopartner", "remainingTime",
                "sex", "age", "email", "birthday", "signature", "inviteCode"}) {
            if (user.has(key)) p.add(key, user.get(key));
        }
        return p;
    }

    private int redeem(JsonObject user, String code) {
        Integer minutes = code == null ? null : exchangeCodes.remove(code);
        if (minutes == null) throw refuse("兑换码无效或已使用");
        user.addProperty("remainingTime", num(user, "remainingTime") + minutes);
        db.getAsJsonArray("converts").add(obj("userId", str(user, "id"), "code", code, "minutes", minutes, "createTime", now()));
        return minutes;
    }

    private String inviteLink(JsonObject user) {
        return "kuka://register?inviteCode=" + str(user, "inviteCode");
    }

    // ---- orders

    private JsonObject productOrder(Req r, int payType) {
        // Api passes the product id in pageType (and the shown price in openID; the price here is the server's).
        JsonObject product = find("products", p -> str(p, "id").equals(r.s("pageType")));
        if (product == null) throw refuse("商品不存在");
        BigDecimal price = new BigDecimal(str(product, "money"));
        String member = str(r.user, "member");
        if (!"VIP".equals(str(product, "type")) && !member.isEmpty()) {
            price = price.multiply(new BigDecimal(member.equals("SVIP") ? "0.8" : "0.9"));
        }
        return newOrder(r.user, obj("kind", "product", "productId", str(product, "id"), "productName", str(product, "name"),
                "payAmount", price.setScale(2, RoundingMode.HALF_UP).toPlainString(), "payType", payType));
    }

    private JsonObject gameOrder(Req r, int payType) {
        JsonObject game = game(r.s("gameID"));
        JsonArray skus = game.getAsJsonArray("skus");
        JsonObject sku = skus == null ? null : objects(skus).stream()
                .filter(s -> str(s, "gameGoodsId").equals(r.s("goodsId"))).findFirst().orElse(null);
        if (sku == null) throw refuse("商品不存在");
        int count = r.i("token", 1);
        if (count < 1) throw refuse("购买数量不正确");
        if (num(sku, "stock") < count) throw refuse("库存不足，请联系客服!");
        BigDecimal amount = new BigDecimal(str(sku, "price")).multiply(BigDecimal.valueOf(count));
        return newOrder(r.user, obj("kind", "game", "gameId", str(game, "id"), "goodsId", str(sku, "gameGoodsId"),
                "productName", str(game, "gameName") + " " + str(sku, "skuName"), "count", count,
                "payAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString(), "payType", payType));
    }

    private JsonObject newOrder(JsonObject user, JsonObject order) {
        order.addProperty("orderId", "KK" + LocalDate.now().toString().replace("-", "") + newId(""));
        order.addProperty("userId", str(user, "id"));
        order.addProperty("status", 0);
        order.addProperty("createTime", now());
        order.addProperty("payTime", "");
        db.getAsJsonArray("orders").add(order);
        return order;
    }

    private JsonObject order(JsonObject user, String id) {
        JsonObject order = find("orders", o -> str(o, "orderId").equals(id) && str(o, "userId").equals(str(user, "id")));
        if (order == null) throw refuse("订单不存在");
        return order;
    }

    private JsonObject orderState(Req r, JsonObject order) {
        r.message = num(order, "status") == 1 ? "订单已支付" : "订单未支付";
        return obj("orderNo", str(order, "orderId"), "status", num(order, "status"), "payAmount", str(order, "payAmount"));
    }

    /**
     * The order string carries no sign or sign_type fields, while Alipay's app payment only
     * accepts an order string signed by the merchant, so the SDK cannot open a real payment with
     * it.
     */
    private static String alipayString(JsonObject order) {
        return "app_id=kuka&out_trade_no=" + str(order, "orderId") + "&total_amount=" + str(order, "payAmount")
                + "&subject=" + str(order, "productName");
    }

    private JsonObject wxOrder(JsonObject order) {
        // The app and partner ids are fixed, the prepay id is made from the order number instead
        // of being issued by WeChat Pay, and signType is set but no sign field is sent; a real
        // WeChat Pay app payment needs a WeChat-issued prepay id and a sign over these fields.
        return obj("appId", "kuka-wx", "partnerId", "kuka-partner", "prepayId", "wx" + str(order, "orderId"),
                "packageX", "Sign=WXPay", "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "signType", "MD5", "orderSn", str(order, "orderId"));
    }

    // ---- games, messages, sign-in, promotion

    private JsonObject game(String id) {
        JsonObject game = find("games", g -> str(g, "id").equals(id));
        if (game == null) throw refuse("游戏不存在");
        return game;
    }

    private JsonObject summary(JsonObject g) {
        JsonObject s = obj("appLibrary", obj("id", str(g, "id"), "promotionType", num(g, "promotionType"),
                "isShow", num(g, "isShow"), "salesHeat", str(g, "salesHeat")));
        for (String key : new String[]{"id", "typeId", "appType", "gameName", "gameDesc", "gameIcon", "gameMainImg",
                "gameLabel", "promotionType", "gameGoods"}) {
            if (g.has(key)) s.add(key, g.get(key));
        }
        return s;
    }

    private boolean isRead(JsonObject user, JsonObject m) {
        return user.getAsJsonArray("readMessages").contains(new JsonPrimitive(str(m, "id")));
    }

    private JsonObject message(JsonObject user, JsonObject m) {
        JsonObject copy = m.deepCopy();
        copy.addProperty("isRead", isRead(user, m));
        return copy;
    }

    /** Days signed in a row, ending today or yesterday. */
    private int streak(JsonObject user) {
        JsonArray days = user.getAsJsonArray("signIns");
        LocalDate day = LocalDate.now();
        if (!days.contains(new JsonPrimitive(day.toString()))) day = day.minusDays(1);
        int n = 0;
        while (days.contains(new JsonPrimitive(day.toString()))) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    /** The cycle runs from the streak's first day in steps of the prize list's length; no streak starts one today. */
    private LocalDate cycleStart(JsonObject user) {
        LocalDate today = LocalDate.now();
        int streak = streak(user);
        if (streak == 0) return today;
        boolean signedToday = user.getAsJsonArray("signIns").contains(new JsonPrimitive(today.toString()));
        LocalDate first = today.minusDays(signedToday ? streak - 1 : streak);
        int length = db.getAsJsonArray("signInPrizes").size();
        return first.plusDays(ChronoUnit.DAYS.between(first, today) / length * length);
    }

    private int prizeOf(LocalDate start, LocalDate day) {
        return db.getAsJsonArray("signInPrizes").get((int) ChronoUnit.DAYS.between(start, day)).getAsInt();
    }

    private JsonObject signInInfo(JsonObject user) {
        LocalDate start = cycleStart(user);
        JsonArray days = user.getAsJsonArray("signIns");
        List<JsonObject> cycle = new ArrayList<>();
        int total = 0;
        for (int i = 0; i < db.getAsJsonArray("signInPrizes").size(); i++) {
            LocalDate day = start.plusDays(i);
            boolean signed = days.contains(new JsonPrimitive(day.toString()));
            int prize = prizeOf(start, day);
            if (signed) total += prize;
            cycle.add(obj("day", i + 1, "signDate", day.toString(), "signIn", signed, "prize", prize));
        }
        return obj("goOnSignDays", streak(user), "cycleTotalPrize", total, "signInCycleList", cycle);
    }

    private JsonObject peopleCounts(JsonObject user) {
        List<JsonObject> people = mine("people", user);
        long one = people.stream().filter(p -> num(p, "level") == 1).count();
        return obj("count", people.size(), "total", one, "totalLevel", people.size() - one);
    }

    // ---- json helpers

    private List<JsonObject> filter(String name, Predicate<JsonObject> test) {
        return objects(db.getAsJsonArray(name)).stream().filter(test).collect(Collectors.toList());
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject find(String name, Predicate<JsonObject> test) {
        return filter(name, test).stream().findFirst().orElse(null);
    }

    private List<JsonObject> mine(String name, JsonObject user) {
        return mine(name, user, x -> true);
    }

    private List<JsonObject> mine(String name, JsonObject user, Predicate<JsonObject> test) {
        return filter(name, x -> str(x, "userId").equals(str(user, "id")) && test.test(x));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        list.sort(Comparator.comparing((JsonObject o) -> str(o, o.has("createTime") ? "createTime" : "startTime")).reversed());
        return list;
    }

    private static <T> List<T> slice(List<T> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    private static JsonObject page(List<JsonObject> all, Req r, String listName) {
        return page(all, r.i("pageNum", 1), r.i("pageSize", 10), listName);
    }

    private static JsonObject page(List<JsonObject> all, int pageNum, int pageSize, String listName) {
        return obj(listName, slice(all, pageNum, pageSize), "total", all.size(), "pageNum", pageNum, "pageSize", pageSize);
    }

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private String newId(String prefix) {
        return prefix + (++seq);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
