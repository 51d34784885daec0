package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's API server (https://api.example, https://api.rewards.example and
 * https://api.app.example), which can't be had. It answers the paths the presenters call over
 * HTTPS on this machine, with JSON in the shape the app's beans read ({"code", "message", "data"},
 * code 200 on success), computed from a state kept in memory and seeded from seed.json beside it.
 * The TLS key is target/apistub/keystore.p12 (made by keystore.sh; system property
 * apistub.keystore to use another).
 */
public final class ApiServer {
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static HttpsServer server;
    private static JsonObject state;

    private ApiServer() {
    }

    /** Serves on args[0] (default 127.0.0.1), port 443, until the process ends. */
    public static void main(String[] args) throws Exception {
        String host = args.length > 0 ? args[0] : "127.0.0.1";
        start(host, 443);
        System.out.println("API stand-in serving on https://" + host + ":443");
    }

    public static void start() throws Exception {
        start("127.0.0.1", 443);
    }

    /** Starts serving with a fresh state from seed.json; the TLS context is made here, at once. */
    public static synchronized void start(String host, int port) throws Exception {
        stop();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(
                System.getProperty("apistub.keystore", "target/apistub/keystore.p12"))) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        ssl.createSSLEngine();
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
        server = HttpsServer.create(new InetSocketAddress(host, port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", ApiServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        // HttpClient sends GET parameters in the query and POST ones as a form body.
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        params.putAll(params(new String(exchange.getRequestBody().readAllBytes(), UTF_8)));
        JsonObject answer;
        synchronized (ApiServer.class) {
            answer = answer(exchange.getRequestURI().getPath(), params);
        }
        int status = answer == null ? 404 : 200;
        byte[] body = (answer == null ? reply(404, "not found", null) : answer).toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> params(String text) {
        Map<String, String> params = new HashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return params;
    }

    private static JsonObject answer(String path, Map<String, String> p) {
        JsonObject user = state.getAsJsonObject("user");
        JsonObject data = new JsonObject();
        switch (path) {
            case "/api/h5/status":
                data.add("status", state.get("h5_status"));
                return reply(200, "success", data);
            case "/api/red/envelope/info":
                data.add("coins", user.get("coins"));
                data.add("list", state.get("red_envelopes"));
                return reply(200, "success", data);
            case "/api/money/earn/money/info":
                data.add("sign_config", state.get("sign_config"));
                data.add("app_data", state.get("app_data"));
                return reply(200, "success", data);
            case "/api/money/user/sign":
                return sign(user, p);
            case "/api/invite/promotion/data":
                return promotion(user);
            case "/api/my/my/data":
                data.add("nickname", user.get("nickname"));
                data.add("today_coins", user.get("today_coins"));
                data.add("coins", user.get("coins"));
                return reply(200, "success", data);
            case "/api/my/withdrawal/config":
                data.add("nickname", user.get("nickname"));
                data.add("list", state.get("withdraw_options"));
                return reply(200, "success", data);
            case "/api/my/user/withdrawal":
                return withdraw(user, p);
            case "/api/my/withdrawal/list":
                return withdrawals(p);
            case "/api/my/feedback/insert":
                return feedback(p);
            default:
                return null;
        }
    }

    /** Signs the posted sign-in day: marks it signed and adds its money to the coins, once. */
    private static JsonObject sign(JsonObject user, Map<String, String> p) {
        JsonObject day = byId(state.getAsJsonArray("sign_config"), p.get("sign_config_id"));
        if (day == null) {
            return reply(400, "签到配置不存在", null);
        }
        if (day.get("is_sign").getAsInt() == 1) {
            return reply(400, "今日已签到", null);
        }
        day.addProperty("is_sign", 1);
        long money = day.get("money").getAsLong();
        user.addProperty("coins", user.get("coins").getAsLong() + money);
        user.addProperty("today_coins", user.get("today_coins").getAsLong() + money);
        JsonObject data = new JsonObject();
        data.addProperty("money", money);
        data.add("coins", user.get("coins"));
        return reply(200, "签到成功", data);
    }

    /** Invitee counts and earnings; coins is the balance in yuan. */
    private static JsonObject promotion(JsonObject user) {
        int total = 0, today = 0, yesterday = 0, fans = 0;
        BigDecimal income = BigDecimal.ZERO, todayEarnings = BigDecimal.ZERO;
        for (JsonElement e : state.getAsJsonArray("invitees")) {
            JsonObject invitee = e.getAsJsonObject();
            int daysAgo = invitee.get("days_ago").getAsInt();
            total++;
            today += daysAgo == 0 ? 1 : 0;
            yesterday += daysAgo == 1 ? 1 : 0;
            fans += invitee.get("level").getAsInt() == 1 ? 1 : 0;
            income = income.add(invitee.get("earnings").getAsBigDecimal());
            todayEarnings = todayEarnings.add(invitee.get("today_earnings").getAsBigDecimal());
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_number_people", total);
        data.addProperty("today_earnings", yuan(todayEarnings));
        data.addProperty("today_new_add", today);
        data.addProperty("yesterday_new_add", yesterday);
        data.addProperty("my_fans", fans);
        data.addProperty("coins", yuan(user.get("coins").getAsBigDecimal()
                .divide(state.get("coin_rate").getAsBigDecimal(), 2, RoundingMode.DOWN)));
        data.addProperty("income", yuan(income));
        return reply(200, "success", data);
    }

    /** Takes the option's money (at coin_rate coins a yuan) and records the withdrawal, status 0. */
    private static JsonObject withdraw(JsonObject user, Map<String, String> p) {
        JsonObject option = byId(state.getAsJsonArray("withdraw_options"), p.get("coins_withdrawal_config_id"));
        if (option == null) {
            return reply(400, "提现选项不存在", null);
        }
        JsonArray records = state.getAsJsonArray("withdrawals");
        String today = LocalDate.now().toString();
        int times = 0;
        for (JsonElement e : records) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("config_id").getAsString().equals(option.get("id").getAsString())
                    && record.get("created_at").getAsString().startsWith(today)) {
                times++;
            }
        }
        if (times >= option.get("max_withdraw_times").getAsInt()) {
            return reply(400, "今日提现次数已用完", null);
        }
        BigDecimal money = option.get("money").getAsBigDecimal();
        long cost = money.multiply(state.get("coin_rate").getAsBigDecimal()).longValue();
        long coins = user.get("coins").getAsLong();
        if (cost > coins) {
            return reply(400, "余额不足", null);
        }
        user.addProperty("coins", coins - cost);
        JsonObject record = new JsonObject();
        record.addProperty("id", records.size() + 1);
        record.add("config_id", option.get("id"));
        record.addProperty("price", yuan(money));
        record.addProperty("status", 0);
        record.addProperty("created_at", LocalDateTime.now().format(TIME));
        records.add(record);
        JsonObject data = new JsonObject();
        data.add("money", record.get("price"));
        data.add("coins", user.get("coins"));
        return reply(200, "提现申请已提交", data);
    }

    /** One page of the withdrawals, newest first, with the sum of all of them. */
    private static JsonObject withdrawals(Map<String, String> p) {
        int page = Math.max(1, p.containsKey("page") ? Integer.parseInt(p.get("page")) : 1);
        int limit = Math.max(1, p.containsKey("limit") ? Integer.parseInt(p.get("limit")) : 20);
        JsonArray records = state.getAsJsonArray("withdrawals");
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < records.size(); i++) {
            JsonObject record = records.get(records.size() - 1 - i).getAsJsonObject();
            if (i >= (page - 1) * limit && i < page * limit) {
                list.add(record.deepCopy());
            }
            total = total.add(record.get("price").getAsBigDecimal());
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", records.size());
        data.addProperty("total_price", yuan(total));
        return reply(200, "success", data);
    }

    private static JsonObject feedback(Map<String, String> p) {
        String content = p.get("content");
        if (content == null || content.trim().isEmpty()) {
            return reply(400, "内容不能为空", null);
        }
        JsonArray stored = state.getAsJsonArray("feedback");
        JsonObject item = new JsonObject();
        item.addProperty("id", stored.size() + 1);
        item.addProperty("content", content);
        item.addProperty("image", p.get("image"));
        item.addProperty("created_at", LocalDateTime.now().format(TIME));
        stored.add(item);
        return reply(200, "提交成功", item);
    }

    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String yuan(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject reply(int code, String message, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }
}
