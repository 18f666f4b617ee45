/*
 * Stand-in for the servers the app talks to, on 127.0.0.1: the weather back end behind BaseUrlApi (/api/)
 * and BaseUrlApi2 (/system/), the AI service behind BaseAiUrlApi (/ai/), the report image upload whose URL
 * the web page hands to UploadActivity (/upload/images) and the update package of AboutUsActivity
 * (/app_package/update.apk). Every answer is computed from stubs/server/data.json; what it receives (users,
 * tokens, feedback, reports, uploads) stays in memory. Answers use the shapes of the app's dto/ classes inside lib/network/BaseResponse.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StandInServer {

    private static final String DATA_PATH = "stubs/server/data.json";
    private static final long TOKEN_SECONDS = 7200;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject data;
    private final List<JsonObject> counties = new ArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String base;
    private final Map<String, Route> routes = new HashMap<>();

    private final List<JsonObject> users = new CopyOnWriteArrayList<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    private final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    private final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    private final List<JsonObject> uploads = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final AtomicLong nextUserId = new AtomicLong();
    private final AtomicLong nextFeedbackId = new AtomicLong(1);
    private final AtomicLong nextReportId = new AtomicLong(1);
    private final AtomicLong nextUploadId = new AtomicLong(1);

    private StandInServer(JsonObject data) throws IOException {
        this.data = data;
        for (JsonElement c : data.getAsJsonArray("counties")) counties.add(c.getAsJsonObject());
        for (JsonElement u : data.getAsJsonArray("users")) {
            users.add(u.getAsJsonObject().deepCopy());
            nextUserId.set(Math.max(nextUserId.get(), u.getAsJsonObject().get("id").getAsLong() + 1));
        }
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Starts a server on a free port and points the app's settings at it. stop() leaves them pointing
     * here, so a later request fails on this machine instead of reaching the real addresses.
     */
    public static StandInServer start() throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(DATA_PATH))).getAsJsonObject();
        StandInServer s = new StandInServer(data);
        s.server.start();
        System.setProperty("BaseUrlApi", s.baseUrlApi());
        System.setProperty("BaseUrlApi2", s.baseUrlApi2());
        System.setProperty("BaseAiUrlApi", s.baseAiUrlApi());
        System.setProperty("UpdateApkUrl", s.updateApkUrl());
        return s;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public String baseUrl() { return base; }
    public String baseUrlApi() { return base + "api/"; }
    public String baseUrlApi2() { return base + "system/"; }
    public String baseAiUrlApi() { return base + "ai/"; }
    public String updateApkUrl() { return base + "app_package/update.apk"; }
    /** The image upload address the web page hands to UploadActivity as "upLoadUrl". */
    public String uploadUrl() { return base + "upload/images"; }

    public List<JsonObject> users() { return new ArrayList<>(users); }
    public List<JsonObject> feedback() { return new ArrayList<>(feedback); }
    public List<JsonObject> reports() { return new ArrayList<>(reports); }
    public List<JsonObject> uploads() { return new ArrayList<>(uploads); }

    // ---------------------------------------------------------------- routing

    private interface Route {
        Reply answer(Request r) throws Exception;
    }

    private static final class Request {
        String path;
        Map<String, String> query = new HashMap<>();
        HttpExchange exchange;
        byte[] body;

        String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }

        String param(String name) {
            String v = query.get(name);
            return v == null ? "" : v.trim();
        }

        JsonElement json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static final class Session {
        final JsonObject user;
        final String access = UUID.randomUUID().toString().replace("-", "");
        final String refresh = UUID.randomUUID().toString().replace("-", "");
        final LocalDateTime expires = LocalDateTime.now().plusSeconds(TOKEN_SECONDS);

        Session(JsonObject user) {
            this.user = user;
        }
    }

    private static final class BadRequest extends Exception {
        BadRequest(String msg) {
            super(msg);
        }
    }

    private void routes() {
        routes.put("POST /api/homeBackgroundImage/getImages", this::home);
        routes.put("GET /api/homeBackgroundImage/getTips", this::tips);
        routes.put("GET /api/homeBackgroundImage/getPreForTheNextTwoHours", this::nextTwoHours);
        routes.put("GET /api/homeBackgroundImage/getPreRecord", this::rainRecord);
        routes.put("GET /api/livingIndex/getByCntyCode", this::lifeIndex);
        routes.put("GET /api/livingIndex/getWeatherForecastVideo", this::videos);
        routes.put("GET /api/alarm/getShortTermAlarm", this::shortTermAlarm);
        routes.put("GET /api/alarm/getUnionAlarm", this::unionAlarms);
        routes.put("GET /api/alarm/getAlarmInfoList", this::alarmList);
        routes.put("GET /api/areaInfo/searchHotCity", this::hotCities);
        routes.put("GET /api/areaInfo/searchCityByName", this::citiesByName);
        routes.put("POST /api/areaInfo/searchCityByCntyCode", this::citiesByCode);
        routes.put("GET /api/decision/getLatestConsultation", this::consultations);
        routes.put("POST /api/decision/addReportContent", this::addReport);
        routes.put("POST /upload/images", this::uploadImages);
        routes.put("POST /system/blade-auth/token", this::token);
        routes.put("POST /system/blade-user/register", this::register);
        routes.put("POST /system/blade-system/feedback/add", this::addFeedback);
        routes.put("GET /system/blade-system/menu/routes", this::menus);
        routes.put("GET /ai/welcome", this::welcome);
        routes.put("POST /ai/chat_text", this::chat);
        routes.put("POST /ai/audio_to_text", this::audioToText);
        // Unlike a real update download, which delivers an installable package, this body is only
        // a short UTF-8 text naming the province, sent under the APK content type, so a download
        // finishes but the file cannot be installed.
        routes.put("GET /app_package/update.apk", r -> new Reply(200, "application/vnd.android.package-archive",
                ("stand-in update package of " + data.getAsJsonObject("province").get("name").getAsString())
                        .getBytes(StandardCharsets.UTF_8)));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Request r = new Request();
            r.exchange = ex;
            r.path = ex.getRequestURI().getPath();
            r.body = ex.getRequestBody().readAllBytes();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq < 0) continue;
                    r.query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            Route route = routes.get(ex.getRequestMethod() + " " + r.path);
            if (route != null) {
                reply = route.answer(r);
            } else if (ex.getRequestMethod().equals("GET") && r.path.startsWith("/static/")) {
                reply = image(r.path);
            } else if (ex.getRequestMethod().equals("GET") && r.path.startsWith("/upload/files/")) {
                String name = r.path.substring("/upload/files/".length());
                byte[] bytes = files.get(name);
                reply = bytes == null ? json(404, fail(404, "文件不存在")) : new Reply(200, contentType(name), bytes);
            } else {
                reply = json(404, fail(404, "接口不存在: " + ex.getRequestMethod() + " " + r.path));
            }
        } catch (BadRequest e) {
            reply = refuse(400, e.getMessage());
        } catch (RuntimeException e) {
            // Gson's parse and cast failures: the body is not what the endpoint takes.
            reply = json(400, fail(400, "请求参数格式错误: " + e.getMessage()));
        } catch (Exception e) {
            reply = json(500, fail(500, String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json;charset=UTF-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** BaseResponse of a success. */
    private Reply ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "操作成功");
        o.addProperty("success", true);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return json(200, o);
    }

    /** BaseResponse of a refusal. */
    private static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("success", false);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    /** A refusal the app reads: HTTP 200 carrying BaseResponse's failure fields. */
    private Reply refuse(int code, String msg) {
        return json(200, fail(code, msg));
    }

    // ---------------------------------------------------------------- weather: /api/

    private Reply home(Request r) throws BadRequest {
        JsonObject req = r.json().getAsJsonObject();
        JsonObject c = county(num(req, "cntyCode"));
        double lat = num(req, "lat"), lon = num(req, "lon");
        if (c == null && lat != 0 && lon != 0) c = nearest(lat, lon);
        if (c == null) return refuse(400, "未找到该区县");

        LocalDateTime now = LocalDateTime.now();
        JsonObject hourly = c.getAsJsonObject("hourly"), days = c.getAsJsonObject("day10");
        int h = now.getHour();

        JsonArray hour24 = new JsonArray();
        LocalDateTime top = now.truncatedTo(ChronoUnit.HOURS);
        for (int i = 0; i < 24; i++) {
            int k = (h + i) % 24;
            JsonObject o = new JsonObject();
            o.addProperty("tem", String.valueOf(at(hourly, "tem", k).getAsInt()));
            o.addProperty("dateTime", top.plusHours(i).format(TIME));
            o.addProperty("wp", phenomenon(at(hourly, "wp", k).getAsInt()));
            o.addProperty("wpLevel", at(hourly, "wp", k).getAsInt());
            o.addProperty("windD", windName(at(hourly, "windDir", k).getAsDouble()));
            o.addProperty("windS", (double) windLevel(at(hourly, "windSpeed", k).getAsDouble()));
            o.addProperty("windDValue", at(hourly, "windDir", k).getAsDouble());
            o.addProperty("airQualityLevel", aqiLevel(at(hourly, "aqi", k).getAsInt()));
            hour24.add(o);
        }

        JsonArray day10 = new JsonArray();
        LocalDate today = now.toLocalDate();
        for (int i = 0; i < days.getAsJsonArray("temMax").size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("dateStr", today.plusDays(i).format(DATE));
            o.addProperty("stationName", c.get("nameCn").getAsString());
            o.addProperty("temMax", at(days, "temMax", i).getAsInt());
            o.addProperty("temMin", at(days, "temMin", i).getAsInt());
            o.addProperty("wdir", compass(at(days, "windDir", i).getAsDouble()));
            o.addProperty("wpMax", phenomenon(at(days, "wpDay", i).getAsInt()));
            o.addProperty("wpMaxLevel", at(days, "wpDay", i).getAsInt());
            o.addProperty("wpMin", phenomenon(at(days, "wpNight", i).getAsInt()));
            o.addProperty("wpMinLevel", at(days, "wpNight", i).getAsInt());
            o.addProperty("windD", windName(at(days, "windDir", i).getAsDouble()));
            o.addProperty("windS", (double) windLevel(at(days, "windSpeed", i).getAsDouble()));
            o.addProperty("airQualityLevel", aqiLevel(at(days, "aqi", i).getAsInt()));
            day10.add(o);
        }

        // Runs of rainy and of dry days ending today.
        JsonArray rain = c.getAsJsonArray("rainfall");
        int wet = 0, dry = 0;
        for (int i = rain.size() - 1; i >= 0 && rain.get(i).getAsDouble() > 0; i--) wet++;
        for (int i = rain.size() - 1; i >= 0 && rain.get(i).getAsDouble() == 0; i--) dry++;
        JsonObject cycle = new JsonObject();
        cycle.addProperty("has_pre_days", String.valueOf(wet));
        cycle.addProperty("no_pre_days", String.valueOf(dry));
        JsonArray cycles = new JsonArray();
        cycles.add(cycle);

        JsonObject forecast = new JsonObject();
        forecast.add("day10", day10);
        forecast.add("hour24", hour24);
        forecast.add("preCycleList", cycles);

        JsonObject air = c.getAsJsonObject("air");
        int wpNow = at(hourly, "wp", h).getAsInt();
        double tem = at(hourly, "tem", h).getAsDouble(), hum = at(hourly, "humidity", h).getAsDouble();
        double windSpeed = at(hourly, "windSpeed", h).getAsDouble();
        int aqi = aqi(air);
        JsonObject vo = new JsonObject();
        vo.addProperty("airQuality", String.valueOf(aqi));
        vo.addProperty("humidityPercentage", String.valueOf((int) hum));
        vo.add("newsList", news(now));
        vo.addProperty("temp", String.valueOf((int) tem));
        vo.addProperty("todayAirQualityLevel", aqiLevel(at(days, "aqi", 0).getAsInt()));
        vo.addProperty("todayTempRangeMax", at(days, "temMax", 0).getAsString());
        vo.addProperty("todayTempRangeMin", at(days, "temMin", 0).getAsString());
        vo.addProperty("todayWeather", phenomenon(at(days, "wpDay", 0).getAsInt()));
        vo.addProperty("todayWeatherLevel", at(days, "wpDay", 0).getAsString());
        vo.addProperty("todayWeatherNight", phenomenon(at(days, "wpNight", 0).getAsInt()));
        vo.addProperty("todayWeatherNightLevel", at(days, "wpNight", 0).getAsString());
        vo.addProperty("tomorrowWeather", phenomenon(at(days, "wpDay", 1).getAsInt()));
        vo.addProperty("tomorrowWeatherLevel", at(days, "wpDay", 1).getAsString());
        vo.addProperty("tomorrowWeatherNight", phenomenon(at(days, "wpNight", 1).getAsInt()));
        vo.addProperty("tomorrowWeatherNightLevel", at(days, "wpNight", 1).getAsString());
        vo.addProperty("tomorrowAirQualityLevel", aqiLevel(at(days, "aqi", 1).getAsInt()));
        vo.addProperty("tomorrowTempRangeMax", at(days, "temMax", 1).getAsString());
        vo.addProperty("tomorrowTempRangeMin", at(days, "temMin", 1).getAsString());
        vo.addProperty("windInfo", windName(at(hourly, "windDir", h).getAsDouble()));
        vo.addProperty("windLevel", String.valueOf(windLevel(windSpeed)));
        double cLat = c.get("lat").getAsDouble(), cLon = c.get("lon").getAsDouble();
        vo.addProperty("sunRise", sun(today, cLat, cLon, true));
        vo.addProperty("sunSet", sun(today, cLat, cLon, false));
        vo.addProperty("nextSunrise", sun(today.plusDays(1), cLat, cLon, true));
        vo.addProperty("nextSunset", sun(today.plusDays(1), cLat, cLon, false));
        vo.addProperty("sensoryTemp", String.valueOf(Math.round(apparent(tem, hum, windSpeed))));
        vo.addProperty("airQualityLevel", aqiLevel(aqi));
        vo.addProperty("pm25", air.get("pm25").getAsString());
        vo.addProperty("pm10", air.get("pm10").getAsString());
        vo.addProperty("no2", air.get("no2").getAsString());
        vo.addProperty("o31", air.get("o3").getAsString());
        vo.addProperty("o38", air.get("o38").getAsString());
        vo.addProperty("co", air.get("co").getAsString());
        vo.addProperty("so2", air.get("so2").getAsString());
        vo.addProperty("cc", air.get("cloud").getAsString());
        vo.addProperty("wpName", phenomenon(wpNow));

        String group = group(wpNow);
        JsonArray backgrounds = new JsonArray();
        for (JsonElement hex : data.getAsJsonObject("backgrounds").getAsJsonArray(group)) {
            backgrounds.add(base + "static/background/" + group + "-" + hex.getAsString() + ".png");
        }

        JsonObject home = new JsonObject();
        home.add("cityBackgroundMap", backgrounds);
        home.add("weatherForecastInfo", forecast);
        home.add("weatherInfoVO", vo);
        home.addProperty("weatherPhenomena", group);
        // Observations are hourly, taken on the hour.
        home.addProperty("updateTimeFromNowTime", now.getMinute() == 0 ? "刚刚更新" : now.getMinute() + "分钟前更新");
        return ok(home);
    }

    private JsonArray news(LocalDateTime now) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("newsTimestamp", now.minusHours(n.get("hoursAgo").getAsLong()).format(MINUTE));
            o.addProperty("news", n.get("news").getAsString());
            list.add(o);
        }
        return list;
    }

    private Reply tips(Request r) throws BadRequest {
        JsonObject c = requireCounty(r);
        if (c == null) return refuse(400, "未找到该区县: " + r.param("cntyCode"));
        JsonObject province = data.getAsJsonObject("province");
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("tips")) {
            JsonObject t = e.getAsJsonObject();
            int code = t.get("cntyCode").getAsInt();
            if (code != 0 && code != c.get("cntyCode").getAsInt()) continue;
            boolean local = code != 0;
            JsonObject o = new JsonObject();
            o.addProperty("city", local ? c.get("cityCn").getAsString() : "");
            o.addProperty("city_code", local ? c.get("cityCode").getAsInt() : 0);
            o.addProperty("cnty", local ? c.get("nameCn").getAsString() : "");
            o.addProperty("cnty_code", code);
            o.addProperty("content_info", t.get("content").getAsString());
            o.addProperty("content_type", t.get("type").getAsString());
            String time = now.toLocalDate().minusDays(t.get("daysAgo").getAsLong()).atTime(8, 0).format(TIME);
            o.addProperty("create_time", time);
            o.addProperty("id", t.get("id").getAsString());
            o.addProperty("image_url", base + "static/tip/" + t.get("id").getAsString() + ".png");
            o.addProperty("lat", local ? c.get("lat").getAsDouble() : 0);
            o.addProperty("lon", local ? c.get("lon").getAsDouble() : 0);
            o.addProperty("prov_code", province.get("provCode").getAsInt());
            o.addProperty("province", province.get("name").getAsString());
            o.addProperty("title", t.get("title").getAsString());
            o.addProperty("update_time", time);
            found.add(o);
        }
        found.sort((a, b) -> b.get("create_time").getAsString().compareTo(a.get("create_time").getAsString()));
        return ok(array(found));
    }

    private Reply nextTwoHours(Request r) throws BadRequest {
        String lat = r.param("lat"), lon = r.param("lon");
        if (lat.isEmpty() || lon.isEmpty()) return refuse(400, "经纬度不能为空");
        JsonObject c;
        try {
            c = nearest(Double.parseDouble(lat), Double.parseDouble(lon));
        } catch (NumberFormatException e) {
            return refuse(400, "经纬度格式错误");
        }
        return ok(nowcast(c, LocalDateTime.now()));
    }

    /** Rain in 6-minute steps over the next two hours, interpolated from the hourly rain rates. */
    private JsonObject nowcast(JsonObject c, LocalDateTime now) {
        JsonObject hourly = c.getAsJsonObject("hourly");
        LocalDateTime start = now.truncatedTo(ChronoUnit.HOURS).plusMinutes(now.getMinute() / 6 * 6L);
        JsonArray steps = new JsonArray();
        double[] pre = new double[20];
        for (int i = 0; i < 20; i++) {
            LocalDateTime t = start.plusMinutes(6L * i);
            double a = at(hourly, "pre", t.getHour()).getAsDouble();
            double b = at(hourly, "pre", (t.getHour() + 1) % 24).getAsDouble();
            double rate = a + (b - a) * t.getMinute() / 60.0;
            // A dry hour stays dry up to its end.
            if (a == 0) rate = 0;
            pre[i] = Math.round(rate / 10 * 100) / 100.0;
            JsonObject p = new JsonObject();
            p.addProperty("pre_6m", pre[i]);
            p.addProperty("predict_time", t.format(TIME));
            steps.add(p);
        }
        int first = -1, last = -1;
        double peak = 0;
        for (int i = 0; i < 20; i++) {
            if (pre[i] > 0) {
                if (first < 0) first = i;
                last = i;
                peak = Math.max(peak, pre[i] * 10);
            }
        }
        String name = c.get("nameCn").getAsString(), description;
        if (first < 0) {
            description = name + "未来两小时不会下雨";
        } else {
            String kind = rainKind(peak);
            if (first == 0 && last == 19) description = name + "正在下" + kind + "，未来两小时将持续";
            else if (first == 0) description = name + "正在下" + kind + "，预计" + (last + 1) * 6 + "分钟后停止";
            else description = name + "预计" + first * 6 + "分钟后开始下" + kind;
        }
        JsonObject o = new JsonObject();
        o.addProperty("description", description);
        o.addProperty("hasRainfallInNextTwoHours", first >= 0);
        o.add("preData", steps);
        return o;
    }

    private Reply rainRecord(Request r) throws BadRequest {
        JsonObject c = requireCounty(r);
        if (c == null) return refuse(400, "未找到该区县: " + r.param("cntyCode"));
        LocalDate from = date(r.param("startTime"), "startTime"), to = date(r.param("endTime"), "endTime");
        JsonArray rain = c.getAsJsonArray("rainfall");
        LocalDate today = LocalDate.now();
        JsonArray list = new JsonArray();
        // The last value is today's; only rainy days are records.
        for (int i = 0; i < rain.size(); i++) {
            LocalDate day = today.minusDays(rain.size() - 1 - i);
            double pre = rain.get(i).getAsDouble();
            if (pre <= 0 || day.isBefore(from) || !day.isBefore(to)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("datetime", day.atStartOfDay().format(TIME));
            o.addProperty("pre", pre);
            o.addProperty("cntyCode", c.get("cntyCode").getAsString());
            list.add(o);
        }
        return ok(list);
    }

    private Reply lifeIndex(Request r) throws BadRequest {
        JsonObject c = requireCounty(r);
        if (c == null) return refuse(400, "未找到该区县: " + r.param("cntyCode"));
        LocalDateTime now = LocalDateTime.now();
        JsonObject days = c.getAsJsonObject("day10"), hourly = c.getAsJsonObject("hourly");
        Map<String, Double> basis = new HashMap<>();
        basis.put("temMax", at(days, "temMax", 0).getAsDouble());
        basis.put("tempRange", at(days, "temMax", 0).getAsDouble() - at(days, "temMin", 0).getAsDouble());
        basis.put("wpDay", at(days, "wpDay", 0).getAsDouble());
        int rainDays = 0;
        for (int i = 0; i < 3; i++) {
            if (wet(at(days, "wpDay", i).getAsInt()) || wet(at(days, "wpNight", i).getAsInt())) rainDays++;
        }
        basis.put("rainDays3", (double) rainDays);
        basis.put("aqi", (double) aqi(c.getAsJsonObject("air")));
        basis.put("windLevel", (double) windLevel(at(hourly, "windSpeed", now.getHour()).getAsDouble()));

        String day = now.toLocalDate().format(DATE);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("lifeIndices")) {
            JsonObject index = e.getAsJsonObject();
            double value = basis.get(index.get("basis").getAsString());
            JsonArray levels = index.getAsJsonArray("levels");
            int n = 0;
            while (n < levels.size() - 1 && value > levels.get(n).getAsJsonObject().get("upTo").getAsDouble()) n++;
            JsonObject level = levels.get(n).getAsJsonObject();
            String id = index.get("id").getAsString(), category = level.get("category").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("city_cn", c.get("nameCn").getAsString());
            o.addProperty("city_code", c.get("cntyCode").getAsString());
            o.addProperty("data_from_time", day + " 08:00:00");
            o.addProperty("img_url", base + "static/life/" + id + ".png");
            o.addProperty("index_category", category);
            o.addProperty("index_description", level.get("description").getAsString());
            o.addProperty("index_id", id);
            o.addProperty("index_name", index.get("name").getAsString());
            o.addProperty("index_type_id", id + "-" + (n + 1));
            o.addProperty("production_time", day + " 06:00:00");
            o.addProperty("record_md5", md5(c.get("cntyCode").getAsString() + "|" + id + "|" + category + "|" + day));
            list.add(o);
        }
        return ok(list);
    }

    private Reply videos(Request r) {
        LocalDate today = LocalDate.now();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject(), o = new JsonObject();
            String file = v.get("fileName").getAsString();
            o.addProperty("fileName", file);
            o.addProperty("filePath", base + "static/video/" + URLEncoder.encode(file, StandardCharsets.UTF_8).replace("+", "%20"));
            o.addProperty("id", v.get("id").getAsInt());
            o.addProperty("img", base + "static/video/" + v.get("id").getAsInt() + ".png");
            o.addProperty("type", v.get("type").getAsString());
            o.addProperty("updateTime", today.minusDays(v.get("daysAgo").getAsLong()).atTime(18, 0).format(TIME));
            found.add(o);
        }
        found.sort((a, b) -> b.get("updateTime").getAsString().compareTo(a.get("updateTime").getAsString()));
        return ok(array(found));
    }

    /** Alarms of a kind still in force, newest first. */
    private List<JsonObject> alarms(String kind, Integer cntyCode) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("alarms")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("kind").getAsString().equals(kind)) continue;
            if (a.get("hoursAgo").getAsInt() >= a.get("validHours").getAsInt()) continue;
            if (cntyCode != null && !a.getAsJsonArray("cntyCodes").contains(new JsonPrimitive(cntyCode))) continue;
            found.add(a);
        }
        found.sort((a, b) -> a.get("hoursAgo").getAsInt() - b.get("hoursAgo").getAsInt());
        return found;
    }

    private static String alarmTitle(JsonObject a) {
        return a.get("issuer").getAsString() + "发布" + a.get("name").getAsString() + a.get("level").getAsString() + "预警";
    }

    private Reply shortTermAlarm(Request r) {
        List<JsonObject> found = alarms("short", null);
        if (found.isEmpty()) return ok(null);
        JsonObject a = found.get(0);
        String time = LocalDateTime.now().minusHours(a.get("hoursAgo").getAsLong()).truncatedTo(ChronoUnit.HOURS).format(MINUTE);
        return ok(new JsonPrimitive(a.get("issuer").getAsString() + time + "发布" + a.get("name").getAsString()
                + "预警：" + a.get("content").getAsString()));
    }

    private Reply unionAlarms(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject a : alarms("union", null)) {
            JsonObject o = new JsonObject();
            o.addProperty("title", alarmTitle(a));
            o.addProperty("id", a.get("id").getAsInt());
            list.add(o);
        }
        return ok(list);
    }

    private Reply alarmList(Request r) throws BadRequest {
        JsonObject c = requireCounty(r);
        if (c == null) return refuse(400, "未找到该区县: " + r.param("cntyCode"));
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject a : alarms("warning", c.get("cntyCode").getAsInt())) {
            String name = a.get("name").getAsString(), level = a.get("level").getAsString();
            JsonObject o = groups.get(name + level);
            if (o == null) {
                o = new JsonObject();
                o.addProperty("alarm_level", level);
                o.addProperty("alarm_name", name);
                o.addProperty("city_id", c.get("cntyCode").getAsInt());
                o.addProperty("icon", base + "static/alarm/" + a.get("id").getAsInt() + "-" + levelColour(level) + ".png");
                o.addProperty("num", 0);
                groups.put(name + level, o);
            }
            o.addProperty("num", o.get("num").getAsInt() + 1);
        }
        return ok(array(new ArrayList<>(groups.values())));
    }

    private Reply hotCities(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : counties) {
            if (c.get("hot").getAsBoolean()) list.add(city(c));
        }
        return ok(list);
    }

    private Reply citiesByName(Request r) {
        String name = r.param("mergeName").replaceAll("[\\s,，]", "");
        if (name.isEmpty()) return refuse(400, "请输入城市名称");
        JsonArray list = new JsonArray();
        for (JsonObject c : counties) {
            if (mergeName(c).replace(",", "").contains(name)) list.add(city(c));
        }
        return ok(list);
    }

    private Reply citiesByCode(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement code : r.json().getAsJsonArray()) {
            JsonObject c = county(code.getAsDouble());
            if (c != null) list.add(city(c));
        }
        return ok(list);
    }

    private String mergeName(JsonObject c) {
        return data.getAsJsonObject("province").get("name").getAsString() + "," + c.get("cityCn").getAsString()
                + "," + c.get("nameCn").getAsString();
    }

    /** SearchHotCity of a county, with its weather now. */
    private JsonObject city(JsonObject c) {
        JsonObject hourly = c.getAsJsonObject("hourly");
        int h = LocalTime.now().getHour();
        JsonObject o = new JsonObject();
        o.addProperty("cityCn", c.get("cityCn").getAsString());
        o.addProperty("cityCode", c.get("cityCode").getAsInt());
        o.addProperty("cntyCode", c.get("cntyCode").getAsInt());
        o.addProperty("id", c.get("cntyCode").getAsString());
        o.addProperty("latitude", c.get("lat").getAsDouble());
        o.addProperty("longitude", c.get("lon").getAsDouble());
        o.addProperty("mergeName", mergeName(c));
        o.addProperty("nameCn", c.get("nameCn").getAsString());
        o.addProperty("provCode", data.getAsJsonObject("province").get("provCode").getAsInt());
        o.addProperty("province_cn", data.getAsJsonObject("province").get("name").getAsString());
        o.addProperty("tem", at(hourly, "tem", h).getAsString());
        o.addProperty("wp", at(hourly, "wp", h).getAsString());
        return o;
    }

    private Reply consultations(Request r) {
        String role = "visitor";
        if (!r.header("blade-auth").isEmpty()) {
            Session s = session(r.header("blade-auth"));
            if (s == null) return refuse(401, "请求未授权");
            role = s.user.get("role").getAsString();
        }
        LocalDate today = LocalDate.now();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("consultations")) {
            JsonObject k = e.getAsJsonObject();
            if (!allowed(k, role)) continue;
            LocalDateTime start = today.minusDays(k.get("daysAgo").getAsLong()).atTime(8, 0);
            JsonObject o = new JsonObject();
            o.addProperty("content", k.get("content").getAsString());
            o.addProperty("endTime", start.plusDays(k.get("validDays").getAsLong()).format(TIME));
            o.addProperty("id", k.get("id").getAsInt());
            o.addProperty("map", base + "static/map/" + k.get("id").getAsInt() + ".png");
            o.addProperty("reportType", k.get("reportType").getAsInt());
            o.addProperty("startTime", start.format(TIME));
            o.addProperty("title", k.get("title").getAsString());
            o.addProperty("url", k.get("url").getAsString());
            found.add(o);
        }
        found.sort((a, b) -> b.get("startTime").getAsString().compareTo(a.get("startTime").getAsString()));
        return ok(array(found));
    }

    private Reply addReport(Request r) {
        JsonObject req = r.json().getAsJsonObject();
        if (str(req, "title").isEmpty()) return refuse(400, "标题不能为空");
        if (str(req, "contentType").isEmpty()) return refuse(400, "上报类型不能为空");
        if (str(req, "contentInfo").isEmpty()) return refuse(400, "上报内容不能为空");
        if (!req.has("location") || !req.get("location").isJsonObject()) return refuse(400, "位置信息不能为空");
        JsonObject report = req.deepCopy();
        report.addProperty("id", nextReportId.getAndIncrement());
        report.addProperty("createTime", LocalDateTime.now().format(TIME));
        reports.add(report);
        return ok(new JsonPrimitive(report.get("id").getAsString()));
    }

    private Reply uploadImages(Request r) {
        JsonArray list = new JsonArray();
        for (Part p : multipart(r)) {
            if (!p.name.equals("files") || p.fileName == null) continue;
            if (p.bytes.length == 0) return refuse(400, "文件为空: " + p.fileName);
            String stored = nextUploadId.getAndIncrement() + "-" + p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(stored, p.bytes);
            JsonObject o = new JsonObject();
            o.addProperty("fileName", p.fileName);
            o.addProperty("previewUrl", base + "upload/files/" + stored);
            o.addProperty("bucketName", "report");
            list.add(o);
            JsonObject kept = o.deepCopy();
            kept.addProperty("contentType", p.contentType);
            kept.addProperty("size", p.bytes.length);
            uploads.add(kept);
        }
        if (list.isEmpty()) return refuse(400, "请选择要上传的图片");
        return ok(list);
    }

    // ---------------------------------------------------------------- system: /system/

    private Reply token(Request r) {
        if (!r.header("Authorization").equals(data.get("clientAuthorization").getAsString())) return refuse(401, "客户端认证失败");
        JsonObject req = r.json().getAsJsonObject();
        Session old = null;
        JsonObject user;
        switch (str(req, "grantType")) {
            case "password": {
                String account = str(req, "account"), password = str(req, "password");
                if (account.isEmpty()) return refuse(400, "账号不能为空");
                if (password.isEmpty()) return refuse(400, "密码不能为空");
                user = user(account);
                if (user == null) return refuse(400, "账号不存在");
                if (!user.get("password").getAsString().equals(password)) return refuse(400, "密码错误");
                break;
            }
            case "refresh_token": {
                old = refreshTokens.get(str(req, "refreshToken"));
                if (old == null) return refuse(401, "刷新令牌无效");
                user = old.user;
                break;
            }
            case "":
                return refuse(400, "授权类型不能为空");
            default:
                return refuse(400, "不支持的授权类型: " + str(req, "grantType"));
        }
        if (old != null) {
            accessTokens.remove(old.access);
            refreshTokens.remove(old.refresh);
        }
        Session s = new Session(user);
        accessTokens.put(s.access, s);
        refreshTokens.put(s.refresh, s);
        JsonObject o = new JsonObject();
        o.addProperty("phone", user.get("phone").getAsString());
        o.addProperty("accessToken", s.access);
        o.addProperty("account", user.get("account").getAsString());
        o.addProperty("authority", user.get("role").getAsString());
        o.addProperty("avatar", base + "static/avatar/" + user.get("id").getAsString() + ".png");
        o.addProperty("expiresIn", TOKEN_SECONDS);
        o.addProperty("lat", user.get("lat").getAsString());
        o.addProperty("license", "");
        o.addProperty("lon", user.get("lon").getAsString());
        o.addProperty("oauthId", "");
        o.addProperty("refreshToken", s.refresh);
        o.addProperty("tenantId", "000000");
        o.addProperty("tokenType", "bearer");
        o.addProperty("userId", user.get("id").getAsString());
        o.addProperty("userName", user.get("name").getAsString());
        o.addProperty("institution", user.get("institution").getAsString());
        return ok(o);
    }

    private synchronized Reply register(Request r) {
        JsonObject req = r.json().getAsJsonObject();
        String account = str(req, "account"), phone = str(req, "phone"), password = str(req, "password");
        if (account.isEmpty()) return refuse(400, "账号不能为空");
        if (phone.isEmpty()) return refuse(400, "手机号不能为空");
        if (password.isEmpty()) return refuse(400, "密码不能为空");
        if (user(account) != null) return refuse(400, "当前用户 [" + account + "] 已存在!");
        JsonObject u = new JsonObject();
        u.addProperty("id", nextUserId.getAndIncrement());
        u.addProperty("account", account);
        u.addProperty("password", password);
        u.addProperty("name", account);
        u.addProperty("phone", phone);
        u.addProperty("role", "PUBLIC");
        u.addProperty("institution", "");
        u.addProperty("lat", "");
        u.addProperty("lon", "");
        users.add(u);
        JsonObject o = new JsonObject();
        o.addProperty("id", u.get("id").getAsString());
        o.addProperty("account", account);
        return ok(o);
    }

    private Reply addFeedback(Request r) {
        Session s = session(r.header("blade-auth"));
        if (s == null) return refuse(401, "请求未授权");
        JsonObject req = r.json().getAsJsonObject();
        if (str(req, "feedbackType").isEmpty()) return refuse(400, "反馈类型不能为空");
        if (str(req, "content").isEmpty()) return refuse(400, "反馈内容不能为空");
        JsonObject o = new JsonObject();
        o.addProperty("content", str(req, "content"));
        o.addProperty("feedbackTime", LocalDateTime.now().format(TIME));
        o.addProperty("feedbackType", str(req, "feedbackType"));
        o.addProperty("id", nextFeedbackId.getAndIncrement());
        o.addProperty("picture", "");
        o.addProperty("userId", s.user.get("id").getAsLong());
        feedback.add(o);
        return ok(o);
    }

    private Reply menus(Request r) {
        String role = "visitor";
        if (!r.header("blade-auth").isEmpty()) {
            Session s = session(r.header("blade-auth"));
            if (s == null) return refuse(401, "请求未授权");
            role = s.user.get("role").getAsString();
        }
        return ok(menuTree(data.getAsJsonArray("menus"), role, null));
    }

    /** The menus a role may see, as MenuDto trees. */
    private JsonArray menuTree(JsonArray nodes, String role, JsonObject parent) {
        JsonArray list = new JsonArray();
        int sort = 0;
        for (JsonElement e : nodes) {
            JsonObject m = e.getAsJsonObject();
            if (!allowed(m, role)) continue;
            JsonObject o = new JsonObject();
            String code = m.get("code").getAsString();
            o.addProperty("autoId", 0);
            o.addProperty("id", m.get("id").getAsString());
            o.addProperty("action", 0);
            o.addProperty("actionName", "工具栏");
            o.addProperty("alias", code);
            o.addProperty("category", 1);
            o.addProperty("categoryName", "菜单");
            o.addProperty("code", code);
            o.addProperty("isDeleted", 0);
            o.addProperty("isOpen", 1);
            o.addProperty("isOpenName", "否");
            o.addProperty("name", m.get("name").getAsString());
            o.addProperty("parentId", parent == null ? "0" : parent.get("id").getAsString());
            o.addProperty("parentName", parent == null ? "" : parent.get("name").getAsString());
            o.addProperty("path", str(m, "path"));
            o.addProperty("remark", base + "static/icon/" + code + ".png");
            o.addProperty("sort", ++sort);
            o.addProperty("source", code);
            JsonArray children = m.has("children") ? menuTree(m.getAsJsonArray("children"), role, m) : new JsonArray();
            o.addProperty("hasChildren", children.size() > 0);
            o.add("children", children.size() > 0 ? children : JsonNull.INSTANCE);
            list.add(o);
        }
        return list;
    }

    private static boolean allowed(JsonObject o, String role) {
        return !o.has("roles") || o.getAsJsonArray("roles").contains(new JsonPrimitive(role));
    }

    private JsonObject user(String account) {
        for (JsonObject u : users) {
            if (u.get("account").getAsString().equals(account)) return u;
        }
        return null;
    }

    /** The session of a "tokenType accessToken" header, or null when missing, unknown or expired. */
    private Session session(String header) {
        String[] words = header.trim().split("\\s+");
        Session s = accessTokens.get(words[words.length - 1]);
        if (s == null || s.expires.isBefore(LocalDateTime.now())) return null;
        return s;
    }

    // ---------------------------------------------------------------- AI: /ai/

    private Reply detail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", msg);
        return json(422, o);
    }

    private Reply welcome(Request r) {
        JsonObject all = data.getAsJsonObject("ai").getAsJsonObject("welcome");
        String type = r.param("user_type");
        if (type.isEmpty()) return detail("user_type is required");
        if (!all.has(type)) return detail("unknown user_type: " + type);
        return json(200, all.get(type));
    }

    private Reply chat(Request r) {
        JsonObject req = r.json().getAsJsonObject();
        if (str(req, "user_type").isEmpty()) return detail("user_type is required");
        if (str(req, "question").isEmpty()) return detail("question is required");
        JsonObject o = new JsonObject();
        o.addProperty("response", answer(str(req, "question"), str(req, "current_city")));
        o.add("related_links", new JsonArray());
        return json(200, o);
    }

    /** Speech recognition stand-in: the recording's length picks one of the welcome questions. */
    private Reply audioToText(Request r) {
        for (Part p : multipart(r)) {
            if (!p.name.equals("file")) continue;
            if (p.bytes.length == 0) return detail("empty audio file");
            JsonArray questions = data.getAsJsonObject("ai").getAsJsonObject("welcome").getAsJsonObject("public")
                    .getAsJsonArray("questions");
            // Unlike a speech recogniser, which transcribes what is said, this never reads the
            // audio's content; for example, any 1000-byte recording with three welcome questions
            // always gives questions[1], since 1000 % 3 = 1.
            return json(200, questions.get(p.bytes.length % questions.size()));
        }
        return detail("file is required");
    }

    private String answer(String question, String currentCity) {
        String[] place = new String[1];
        JsonObject c = named(question, place);
        if (c == null) c = named(currentCity, place);
        if (c == null) {
            StringBuilder names = new StringBuilder();
            for (JsonObject k : counties) names.append(names.length() == 0 ? "" : "、").append(k.get("nameCn").getAsString());
            return "抱歉，暂时只能查询" + names + "的天气。";
        }
        String name = place[0];
        LocalDateTime now = LocalDateTime.now();
        JsonObject hourly = c.getAsJsonObject("hourly"), days = c.getAsJsonObject("day10");
        int h = now.getHour();
        int day = question.contains("后天") ? 2 : question.contains("明天") ? 1 : 0;
        if (question.contains("预警")) {
            List<JsonObject> found = alarms("warning", c.get("cntyCode").getAsInt());
            found.addAll(alarms("short", c.get("cntyCode").getAsInt()));
            found.addAll(alarms("union", c.get("cntyCode").getAsInt()));
            if (found.isEmpty()) return name + "目前没有生效的气象预警。";
            StringBuilder s = new StringBuilder(name + "目前有" + found.size() + "条预警：");
            for (JsonObject a : found) s.append(a.get("content").getAsString());
            return s.toString();
        }
        if (question.contains("空气") || question.contains("污染") || question.toUpperCase().contains("AQI")) {
            JsonObject air = c.getAsJsonObject("air");
            int aqi = aqi(air);
            return name + "当前空气质量指数" + aqi + "，等级" + aqiLevel(aqi) + "，PM2.5浓度" + air.get("pm25").getAsString()
                    + "微克/立方米，PM10浓度" + air.get("pm10").getAsString() + "微克/立方米。";
        }
        if (day == 0 && (question.contains("雨") || question.contains("降水"))) {
            JsonObject cast = nowcast(c, now);
            return cast.get("description").getAsString() + "。今天白天" + phenomenon(at(days, "wpDay", 0).getAsInt())
                    + "，夜间" + phenomenon(at(days, "wpNight", 0).getAsInt()) + "。";
        }
        if (day > 0) {
            int wpDay = at(days, "wpDay", day).getAsInt(), wpNight = at(days, "wpNight", day).getAsInt();
            String when = day == 1 ? "明天" : "后天";
            String s = name + when + "白天" + phenomenon(wpDay) + "，夜间" + phenomenon(wpNight) + "，气温"
                    + at(days, "temMin", day).getAsInt() + "～" + at(days, "temMax", day).getAsInt() + "℃，"
                    + windName(at(days, "windDir", day).getAsDouble()) + windLevel(at(days, "windSpeed", day).getAsDouble()) + "级。";
            if (question.contains("雨")) s += wet(wpDay) || wet(wpNight) ? when + "有降水，出门请带伞。" : when + "没有降水。";
            return s;
        }
        double tem = at(hourly, "tem", h).getAsDouble(), hum = at(hourly, "humidity", h).getAsDouble();
        double wind = at(hourly, "windSpeed", h).getAsDouble();
        return name + "现在" + phenomenon(at(hourly, "wp", h).getAsInt()) + "，气温" + (int) tem + "℃，体感温度"
                + Math.round(apparent(tem, hum, wind)) + "℃，相对湿度" + (int) hum + "%，"
                + windName(at(hourly, "windDir", h).getAsDouble()) + windLevel(wind) + "级。今天白天"
                + phenomenon(at(days, "wpDay", 0).getAsInt()) + "，夜间" + phenomenon(at(days, "wpNight", 0).getAsInt())
                + "，气温" + at(days, "temMin", 0).getAsInt() + "～" + at(days, "temMax", 0).getAsInt() + "℃。";
    }

    /** The county a text names (a county name, or a city name for its seat), with the name as written. */
    private JsonObject named(String text, String[] place) {
        for (JsonObject c : counties) {
            String name = c.get("nameCn").getAsString();
            if (text.contains(name) || text.contains(stem(name))) {
                place[0] = name;
                return c;
            }
        }
        for (JsonObject c : counties) {
            String city = c.get("cityCn").getAsString();
            if (c.get("seat").getAsBoolean() && (text.contains(city) || text.contains(stem(city)))) {
                place[0] = city;
                return c;
            }
        }
        return null;
    }

    private static String stem(String name) {
        return name.length() > 2 ? name.substring(0, name.length() - 1) : name;
    }

    // ---------------------------------------------------------------- files

    private static final class Part {
        String name = "";
        String fileName;
        String contentType = "";
        byte[] bytes;
    }

    private static List<Part> multipart(Request r) {
        List<Part> parts = new ArrayList<>();
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(r.header("Content-Type"));
        if (!m.find()) return parts;
        // ISO-8859-1 maps each byte to one char, so the file bytes survive the round trip.
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + m.group(1);
        for (String chunk : body.split(Pattern.quote(delimiter))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Part p = new Part();
            for (String line : chunk.substring(0, split).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher n = Pattern.compile(" name=\"([^\"]*)\"").matcher(line);
                    if (n.find()) p.name = n.group(1);
                    Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(line);
                    if (f.find()) p.fileName = new String(f.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring("content-type:".length()).trim();
                }
            }
            String content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            p.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            parts.add(p);
        }
        return parts;
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    /** Pictures the answers point at: one solid colour each, named by the path's -RRGGBB or by its hash. */
    private Reply image(String path) throws IOException {
        // Unlike a file server, which answers a picture it does not hold with 404, this answers
        // every GET under /static/ that ends in .png with a generated 16x16 picture and caches it
        // per path, so any picture address in an answer loads, whatever its name.
        if (!path.endsWith(".png")) return json(404, fail(404, "文件不存在"));
        byte[] png = images.get(path);
        if (png == null) {
            Matcher m = Pattern.compile("-([0-9A-Fa-f]{6})\\.png$").matcher(path);
            Color colour = m.find() ? new Color(Integer.parseInt(m.group(1), 16))
                    : Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.55f, 0.8f);
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, colour.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            images.put(path, png);
        }
        return new Reply(200, "image/png", png);
    }

    // ---------------------------------------------------------------- data and weather arithmetic

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static JsonElement at(JsonObject series, String name, int i) {
        return series.getAsJsonArray(name).get(i);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private JsonObject county(double code) {
        for (JsonObject c : counties) {
            if (c.get("cntyCode").getAsDouble() == code) return c;
        }
        return null;
    }

    /** The county of the query's cntyCode, or null for an unknown one; a missing code is refused. */
    private JsonObject requireCounty(Request r) throws BadRequest {
        String code = r.param("cntyCode");
        if (code.isEmpty()) throw new BadRequest("cntyCode不能为空");
        try {
            return county(Double.parseDouble(code));
        } catch (NumberFormatException e) {
            throw new BadRequest("cntyCode格式错误: " + code);
        }
    }

    private JsonObject nearest(double lat, double lon) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonObject c : counties) {
            double dLat = c.get("lat").getAsDouble() - lat;
            double dLon = (c.get("lon").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
            double d = dLat * dLat + dLon * dLon;
            if (d < bestDistance) {
                bestDistance = d;
                best = c;
            }
        }
        return best;
    }

    private static LocalDate date(String value, String name) throws BadRequest {
        if (value.isEmpty()) throw new BadRequest(name + "不能为空");
        try {
            return LocalDate.parse(value.length() > 10 ? value.substring(0, 10) : value, DATE);
        } catch (RuntimeException e) {
            throw new BadRequest(name + "格式错误: " + value);
        }
    }

    private String phenomenon(int code) {
        JsonElement name = data.getAsJsonObject("phenomena").get(String.valueOf(code));
        return name == null ? "未知" : name.getAsString();
    }

    private static boolean wet(int code) {
        String g = group(code);
        return g.equals("rain") || g.equals("snow");
    }

    /** The background group of a weather code. */
    private static String group(int code) {
        if (code == 0) return "sunny";
        if (code == 1) return "cloudy";
        if (code == 2) return "overcast";
        if ((code >= 13 && code <= 17) || (code >= 26 && code <= 28) || code == 33) return "snow";
        if (code == 18 || code == 20 || (code >= 29 && code <= 32) || code == 49 || (code >= 53 && code <= 58)) return "fog";
        return "rain";
    }

    private static String rainKind(double mmPerHour) {
        if (mmPerHour < 2.5) return "小雨";
        if (mmPerHour < 8) return "中雨";
        if (mmPerHour < 16) return "大雨";
        return "暴雨";
    }

    private static final String[] WIND_NAMES = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    private static final String[] COMPASS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
    private static final double[] BEAUFORT = {0.3, 1.6, 3.4, 5.5, 8.0, 10.8, 13.9, 17.2, 20.8, 24.5, 28.5, 32.7};

    private static int octant(double degrees) {
        return (int) Math.round(((degrees % 360) + 360) % 360 / 45) % 8;
    }

    private static String windName(double degrees) { return WIND_NAMES[octant(degrees)]; }

    private static String compass(double degrees) { return COMPASS[octant(degrees)]; }

    private static int windLevel(double metresPerSecond) {
        int level = 0;
        while (level < BEAUFORT.length && metresPerSecond >= BEAUFORT[level]) level++;
        return level;
    }

    /** Steadman's apparent temperature. */
    private static double apparent(double tem, double humidity, double wind) {
        double e = humidity / 100 * 6.105 * Math.exp(17.27 * tem / (237.7 + tem));
        return tem + 0.33 * e - 0.70 * wind - 4.00;
    }

    // Breakpoints of the individual air quality index (HJ 633): concentrations for IAQI 0..500.
    private static final double[] IAQI = {0, 50, 100, 150, 200, 300, 400, 500};
    private static final Map<String, double[]> BREAKPOINTS = Map.of(
            "so2", new double[]{0, 50, 150, 475, 800, 1600, 2100, 2620},
            "no2", new double[]{0, 40, 80, 180, 280, 565, 750, 940},
            "pm10", new double[]{0, 50, 150, 250, 350, 420, 500, 600},
            "co", new double[]{0, 2, 4, 14, 24, 36, 48, 60},
            "o3", new double[]{0, 160, 200, 300, 400, 800, 1000, 1200},
            "pm25", new double[]{0, 35, 75, 115, 150, 250, 350, 500});

    private static int aqi(JsonObject air) {
        double worst = 0;
        for (Map.Entry<String, double[]> e : BREAKPOINTS.entrySet()) {
            double c = air.get(e.getKey()).getAsDouble();
            double[] bp = e.getValue();
            int i = 1;
            while (i < bp.length - 1 && c > bp[i]) i++;
            double iaqi = (IAQI[i] - IAQI[i - 1]) / (bp[i] - bp[i - 1]) * (Math.min(c, bp[i]) - bp[i - 1]) + IAQI[i - 1];
            worst = Math.max(worst, iaqi);
        }
        return (int) Math.ceil(worst);
    }

    private static String aqiLevel(int aqi) {
        if (aqi <= 50) return "优";
        if (aqi <= 100) return "良";
        if (aqi <= 150) return "轻度污染";
        if (aqi <= 200) return "中度污染";
        if (aqi <= 300) return "重度污染";
        return "严重污染";
    }

    private static String levelColour(String level) {
        switch (level) {
            case "蓝色": return "1E6FD9";
            case "黄色": return "F2C230";
            case "橙色": return "F28C28";
            case "红色": return "D93025";
            default: return "888888";
        }
    }

    /**
     * Sunrise or sunset in the province's time zone (NOAA's approximation). The other times of day are the
     * device's clock, read as the province's local time.
     */
    private String sun(LocalDate date, double lat, double lon, boolean rise) {
        double g = 2 * Math.PI / 365 * (date.getDayOfYear() - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double phi = Math.toRadians(lat);
        double ha = Math.toDegrees(Math.acos(Math.cos(Math.toRadians(90.833)) / (Math.cos(phi) * Math.cos(decl))
                - Math.tan(phi) * Math.tan(decl)));
        double utcMinutes = 720 - 4 * (lon + (rise ? ha : -ha)) - eqTime;
        ZoneId zone = ZoneId.of(data.getAsJsonObject("province").get("zone").getAsString());
        int offset = zone.getRules().getOffset(date.atStartOfDay()).getTotalSeconds() / 60;
        long minutes = Math.floorMod(Math.round(utcMinutes) + offset, 24 * 60);
        return LocalTime.MIDNIGHT.plusMinutes(minutes).format(CLOCK);
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
