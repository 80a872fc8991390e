// Backend stand-in for the app's server (streetview-api.example:8199), for local runs and tests:
// the endpoints of request/StreetViewApi with their state (users, sessions, counts, collections,
// feedback, orders) kept in memory and the content read from data.json.
package streetview.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Backend {

    /** One request as the client sends it: query parameters, the caller's user and headers. */
    static final class Call {
        final Map<String, String> params;
        final User user;
        final String versionCode;

        Call(Map<String, String> params, User user, String versionCode) {
            this.params = params;
            this.user = user;
            this.versionCode = versionCode;
        }

        String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        long num(String name, long def) {
            try {
                return Long.parseLong(str(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** The answer: an envelope plus the response headers to set (session cookie and token). */
    static final class Reply {
        final JsonObject body = new JsonObject();
        final Map<String, String> headers = new LinkedHashMap<>();
    }

    static final class User {
        final long id;
        final String phone;
        String pwd;
        /** Verified by one-click or SMS login: pwd = phone logs in too, as the client sends that after it. */
        boolean verified;
        String vip = "1";
        String lvip = "1";
        final LinkedHashMap<Long, String> collections = new LinkedHashMap<>();
        final Set<Long> likes = new HashSet<>();
        final List<JsonObject> feedbacks = new ArrayList<>();

        User(long id, String phone, String pwd) {
            this.id = id;
            this.phone = phone;
            this.pwd = pwd;
        }
    }

    static final class Order {
        final long id;
        final User user;
        final JsonObject pack;
        final String payment;
        String state = "open";

        Order(long id, User user, JsonObject pack, String payment) {
            this.id = id;
            this.user = user;
            this.pack = pack;
            this.payment = payment;
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonObject data;
    private final JsonObject appConfig;
    private final JsonObject version;
    /** Every spot, domestic and overseas, by id; browse and like counts are kept in these objects. */
    private final LinkedHashMap<Long, JsonObject> spots = new LinkedHashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<Long, Order> orders = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 10001;
    private long nextOrderId = 202400000001L;
    private int nextFeedId = 1;

    Backend(JsonObject data) {
        this.data = data;
        this.appConfig = data.getAsJsonObject("appConfig");
        this.version = data.getAsJsonObject("version");
        for (JsonElement e : data.getAsJsonArray("spots")) {
            JsonObject s = e.getAsJsonObject();
            s.addProperty("scenicCover", "{base}/img/" + s.get("id").getAsLong() + ".png");
            s.addProperty("scenicUrl", "{base}/vr/" + s.get("id").getAsLong() + ".html");
            spots.put(s.get("id").getAsLong(), s);
        }
        for (JsonElement e : data.getAsJsonArray("overseas")) {
            JsonObject s = e.getAsJsonObject();
            s.addProperty("overseas", true);
            s.addProperty("scenicCover", "{base}/img/" + s.get("id").getAsLong() + ".png");
            s.addProperty("scenicUrl", "{base}/vr/" + s.get("id").getAsLong() + ".html");
            spots.put(s.get("id").getAsLong(), s);
        }
    }

    // ---- settings changed by tests ----

    synchronized void setLatestVersion(String versionName, String versionCode, boolean force) {
        version.addProperty("versionName", versionName);
        version.addProperty("versionCode", versionCode);
        version.addProperty("forceUpdate", force ? "1" : "0");
    }

    synchronized void setAppConfig(String key, String value) {
        appConfig.addProperty(key, value);
    }

    // ---- sessions ----

    synchronized User userBySession(String sessionId, String token) {
        User u = sessionId == null ? null : sessions.get(sessionId);
        if (u == null && token != null) {
            u = tokens.get(token);
        }
        return u != null && users.get(u.phone) == u ? u : null;
    }

    /** A spot (for its VR page), or null for an unknown id. */
    synchronized JsonObject spot(long id) {
        return spots.get(id);
    }

    // ---- dispatch ----

    synchronized Reply handle(String path, Call c) {
        Reply r = new Reply();
        JsonObject d;
        try {
            d = switch (path) {
                case "user/regist" -> regist(c, r);
                case "user/login_new" -> login(c, r);
                case "verift/login" -> verifyLogin(c, r);
                case "verify/sms_code" -> smsLogin(c, r);
                case "user/cancle" -> cancelAccount(c, r);
                case "main/app_confige" -> appConfig.deepCopy();
                case "checkup/version" -> checkVersion(c);
                case "home/data" -> homeData(c);
                case "province_data/ios" -> provinces(c);
                case "homenotice/list" -> notices(c);
                case "historical_site/fetch" -> scenicPage(c, s -> bool(s, "historic"));
                case "province/scenic/list" -> provinceScenics(c);
                case "fetch/scenic_list" -> scenicListByType(c);
                case "overseas/scenic/list" -> overseas(c);
                case "user_comment" -> comments(c);
                case "scenic_video/list" -> videos(c);
                case "main/home_dialog" -> homeDialog(c);
                case "main/user_location" -> userLocation(c);
                case "scenic/browse" -> browse(c);
                case "scenic/like" -> like(c, r);
                case "scenic/collecte" -> collect(c, r);
                case "scenic/collecte/delete" -> uncollect(c, r);
                case "scenic/collecte/my" -> collections(c, r);
                case "feedback/add" -> addFeedback(c, r);
                case "feedback/my" -> feedbacks(c, r);
                case "user_right" -> userRight(c);
                case "pay/package/right" -> chargeRight(c);
                case "pay/package/list" -> chargeTypes(c);
                case "wxpay/creat_new" -> createOrder(c, r, "1");
                case "alipay/recharge_new" -> createOrder(c, r, "2");
                case "add_street/pay_order", "add_pay_order" -> payOrder(c, r, "vip");
                case "add_location/pay_order" -> payOrder(c, r, "lvip");
                case "user_cancle_pay" -> cancelPay(c, r);
                default -> fail(r, 404, "接口不存在: " + path);
            };
        } catch (RuntimeException e) {
            d = fail(r, 500, "服务器错误: " + e);
        }
        if (!r.body.has("code")) {
            r.body.addProperty("code", 0);
            r.body.addProperty("msg", "ok");
        }
        r.body.add("data", d == null ? new JsonObject() : d);
        return r;
    }

    private static JsonObject fail(Reply r, int code, String msg) {
        r.body.addProperty("code", code);
        r.body.addProperty("msg", msg);
        return null;
    }

    private static JsonObject notLoggedIn(Reply r) {
        return fail(r, 401, "请先登录");
    }

    // ---- users ----

    private JsonObject regist(Call c, Reply r) {
        String phone = c.str("phone"), pwd = c.str("pwd");
        if (phone.isEmpty() || pwd.isEmpty()) {
            return fail(r, 1, "手机号和密码不能为空");
        }
        if (users.containsKey(phone)) {
            return fail(r, 4, "该手机号已注册");
        }
        User u = register(phone, pwd);
        JsonObject d = new JsonObject();
        d.addProperty("msg", "注册成功");
        d.addProperty("code", 0);
        d.addProperty("userId", String.valueOf(u.id));
        d.addProperty("vip", u.vip);
        return d;
    }

    private User register(String phone, String pwd) {
        User u = new User(nextUserId++, phone, pwd);
        users.put(phone, u);
        return u;
    }

    private JsonObject login(Call c, Reply r) {
        User u = users.get(c.str("phone"));
        if (u == null) {
            return fail(r, 2, "用户不存在");
        }
        if (!u.pwd.equals(c.str("pwd")) && !(u.verified && u.phone.equals(c.str("pwd")))) {
            return fail(r, 3, "密码错误");
        }
        openSession(u, r);
        JsonObject d = withVip(new JsonObject(), u);
        d.addProperty("msg", "登录成功");
        d.addProperty("code", 0);
        d.addProperty("userId", String.valueOf(u.id));
        d.addProperty("tid", System.currentTimeMillis());
        return d;
    }

    private void openSession(User u, Reply r) {
        String sessionId = randomHex(16).toUpperCase();
        String token = randomHex(16);
        sessions.put(sessionId, u);
        tokens.put(token, u);
        r.headers.put("Set-Cookie", "JSESSIONID=" + sessionId + "; Path=/; HttpOnly");
        r.headers.put("user-token", token);
    }

    /** One-click login: the U-Verify stand-in's token is "UMV-" plus the phone number. */
    private JsonObject verifyLogin(Call c, Reply r) {
        String token = c.str("token");
        if (!token.matches("UMV-\\d{5,15}")) {
            return fail(r, 6, "一键登录验证失败");
        }
        return phoneLogin(token.substring(4), r);
    }

    /** SMS login; there is no send-code endpoint, so the code is the fixed smsCode of data.json. */
    private JsonObject smsLogin(Call c, Reply r) {
        String phone = c.str("phone");
        if (phone.isEmpty() || !c.str("smscode").equals(data.get("smsCode").getAsString())) {
            return fail(r, 7, "验证码错误");
        }
        return phoneLogin(phone, r);
    }

    /** A verified phone: registered with pwd = phone when new, then logged in. */
    private JsonObject phoneLogin(String phone, Reply r) {
        User u = users.get(phone);
        boolean registed = u != null;
        if (u == null) {
            u = register(phone, phone);
        }
        u.verified = true;
        openSession(u, r);
        JsonObject d = withVip(new JsonObject(), u);
        d.addProperty("msg", "验证成功");
        d.addProperty("code", 0);
        d.addProperty("phone", phone);
        d.addProperty("registed", registed);
        d.addProperty("tid", System.currentTimeMillis());
        return d;
    }

    private JsonObject cancelAccount(Call c, Reply r) {
        User u = users.get(c.str("phone"));
        if (u == null) {
            return fail(r, 2, "用户不存在");
        }
        if (c.user == null) {
            return notLoggedIn(r);
        }
        if (c.user != u) {
            return fail(r, 403, "只能注销当前登录的账号");
        }
        users.remove(u.phone);
        sessions.values().removeIf(x -> x == u);
        tokens.values().removeIf(x -> x == u);
        orders.values().removeIf(o -> o.user == u);
        JsonObject d = new JsonObject();
        d.addProperty("msg", "账号已注销");
        d.addProperty("code", 0);
        d.addProperty("userId", String.valueOf(u.id));
        d.addProperty("vip", "1");
        d.addProperty("lvip", "1");
        return d;
    }

    private JsonObject checkVersion(Call c) {
        long client;
        try {
            client = Long.parseLong(c.versionCode.trim());
        } catch (RuntimeException e) {
            client = 0;
        }
        boolean newer = Long.parseLong(version.get("versionCode").getAsString()) > client;
        String has = newer ? "1" : "0";
        String force = newer && "1".equals(version.get("forceUpdate").getAsString()) ? "1" : "0";
        String name = version.get("versionName").getAsString();
        JsonObject v = new JsonObject();
        v.addProperty("hasNewVersion", has);
        v.addProperty("apkUrl", "{base}/apk/streetview-" + name + ".apk");
        v.addProperty("versionName", name);
        v.addProperty("versionCode", version.get("versionCode").getAsString());
        v.addProperty("versionDesc", version.get("versionDesc").getAsString());
        v.addProperty("forceUpdate", force);
        JsonObject d = new JsonObject();
        d.add("appVersion", v);
        d.addProperty("hasNewVersion", has);
        d.addProperty("forceUpdate", force);
        return d;
    }

    // ---- scenic data ----

    private JsonObject homeData(Call c) {
        JsonObject d = withVip(new JsonObject(), c.user);
        JsonArray hot = new JsonArray();
        for (JsonObject s : page(c, filter(s -> !bool(s, "overseas") && s.get("isHot").getAsInt() == 1))) {
            hot.add(hotScenic(s));
        }
        d.add("hot_scenic", hot);
        if (c.num("pageNum", 1) <= 1) {
            JsonArray lists = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("scenicLists")) {
                JsonObject l = e.getAsJsonObject();
                String type = l.get("scenicType").getAsString();
                JsonObject vo = new JsonObject();
                JsonArray items = new JsonArray();
                for (JsonElement id : l.getAsJsonArray("spotIds")) {
                    items.add(scenicList(spots.get(id.getAsLong()), type));
                }
                vo.add("scenicLists", items);
                vo.addProperty("scenicType", type);
                vo.addProperty("scenicTitle", l.get("scenicTitle").getAsString());
                vo.addProperty("scenicListCover", l.get("scenicListCover").getAsString());
                JsonObject entry = new JsonObject();
                entry.add("scenicListVOS", vo);
                entry.addProperty("scenic_type", type);
                lists.add(entry);
            }
            d.add("scenic_list", lists);
            d.add("banner", data.getAsJsonArray("banners").deepCopy());
        }
        return d;
    }

    private JsonObject provinces(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("provinces")) {
            all.add(e.getAsJsonObject());
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : page(c, all)) {
            JsonObject o = p.deepCopy();
            long pid = p.get("provinceId").getAsLong();
            o.addProperty("provinceScenicNums", filter(s -> !bool(s, "overseas") && s.get("provinceId").getAsLong() == pid).size());
            o.addProperty("isDomestic", true);
            list.add(o);
        }
        JsonObject d = withVip(new JsonObject(), c.user);
        d.add("province", list);
        d.addProperty("have_experience", appConfig.get("have_experience").getAsString());
        return d;
    }

    private JsonObject notices(Call c) {
        JsonObject d = withVip(new JsonObject(), c.user);
        d.add("homenotice", pageArray(c, data.getAsJsonArray("notices")));
        return d;
    }

    private JsonObject provinceScenics(Call c) {
        long pid = c.num("province_id", -1);
        return scenicPage(c, s -> !bool(s, "overseas") && s.get("provinceId").getAsLong() == pid);
    }

    /** A ProvinceScenicListVO page of the domestic spots that match. */
    private JsonObject scenicPage(Call c, Predicate<JsonObject> which) {
        JsonArray list = new JsonArray();
        for (JsonObject s : page(c, filter(which))) {
            list.add(provinceScenic(s, c.user, true));
        }
        JsonObject d = withVip(new JsonObject(), c.user);
        d.add("provinceScenic", list);
        return d;
    }

    private JsonObject scenicListByType(Call c) {
        String type = c.str("scenicType").isEmpty() ? "1" : c.str("scenicType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("scenicLists")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("scenicType").getAsString().equals(type)) {
                for (JsonElement id : l.getAsJsonArray("spotIds")) {
                    found.add(spots.get(id.getAsLong()));
                }
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : page(c, found)) {
            list.add(scenicList(s, type));
        }
        JsonObject d = withVip(new JsonObject(), c.user);
        d.add("scenicList", list);
        return d;
    }

    private JsonObject overseas(Call c) {
        long country = c.num("countriesId", 0);
        JsonArray list = new JsonArray();
        for (JsonObject s : page(c, filter(s -> bool(s, "overseas") && (country == 0 || s.get("countriesId").getAsLong() == country)))) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "countriesId", "countriesName", "scenicName", "scenicUrl", "scenicCover", "scenicDesc",
                    "scenicLikeNum", "scenicBorwseNum", "isHot", "isVip"}) {
                o.add(k, s.get(k));
            }
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("overseas_scenic", list);
        d.addProperty("vip", vipOf(c.user));
        return d;
    }

    private JsonObject comments(Call c) {
        String type = c.str("type");
        JsonArray all = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("comments")) {
            if (type.isEmpty() || e.getAsJsonObject().get("commentType").getAsString().equals(type)) {
                all.add(e);
            }
        }
        JsonObject d = withVip(new JsonObject(), c.user);
        d.add("comment", pageArray(c, all));
        return d;
    }

    private JsonObject videos(Call c) {
        JsonObject d = withVip(new JsonObject(), c.user);
        d.add("videoItemList", data.getAsJsonArray("videos").deepCopy());
        d.addProperty("pageNum", 1);
        return d;
    }

    private JsonObject homeDialog(Call c) {
        JsonObject d = withVip(new JsonObject(), c.user);
        if (!"0".equals(vipOf(c.user))) {
            JsonArray list = new JsonArray();
            list.add(data.getAsJsonObject("oldUserDialog").deepCopy());
            d.add("old_user_dialog", list);
        }
        return d;
    }

    private JsonObject userLocation(Call c) {
        String province = region(c.str("province")), city = region(c.str("city"));
        JsonArray list = new JsonArray();
        for (JsonObject s : filter(s -> !bool(s, "overseas")
                && ((!city.isEmpty() && city.equals(region(s.get("scenicCity").getAsString())))
                || (!province.isEmpty() && province.equals(region(provinceName(s))))))) {
            JsonObject o = provinceScenic(s, c.user, false);
            list.add(o);
        }
        JsonObject d = withVip(new JsonObject(), c.user);
        String place = city.isEmpty() ? province : city;
        if (list.size() > 0) {
            d.add("recommend_scenic", list);
            d.addProperty("recommend_title", String.format(data.get("recommendTitle").getAsString(), place));
        }
        d.addProperty("cityName", c.str("city"));
        return d;
    }

    /** "浙江省" and "浙江", "杭州市" and "杭州" are the same place. */
    private static String region(String name) {
        return name.trim().replaceAll("(特别行政区|壮族自治区|回族自治区|维吾尔自治区|自治区|省|市)$", "");
    }

    // ---- scenic actions ----

    private JsonObject browse(Call c) {
        JsonObject s = spots.get(c.num("id", 0));
        if (s != null) {
            s.addProperty("scenicBorwseNum", s.get("scenicBorwseNum").getAsLong() + 1);
        }
        return new JsonObject();
    }

    private JsonObject like(Call c, Reply r) {
        if (c.user == null) {
            return notLoggedIn(r);
        }
        long id = c.num("id", 0);
        JsonObject s = spots.get(id);
        if (s == null) {
            return fail(r, 404, "景点不存在");
        }
        if (!c.user.likes.add(id)) {
            return fail(r, 5, "已经点过赞了");
        }
        s.addProperty("scenicLikeNum", s.get("scenicLikeNum").getAsLong() + 1);
        return new JsonObject();
    }

    private JsonObject collect(Call c, Reply r) {
        if (c.user == null) {
            return notLoggedIn(r);
        }
        long id = c.num("id", 0);
        if (!spots.containsKey(id)) {
            return fail(r, 404, "景点不存在");
        }
        c.user.collections.putIfAbsent(id, LocalDateTime.now().format(TIME));
        return new JsonObject();
    }

    private JsonObject uncollect(Call c, Reply r) {
        if (c.user == null) {
            return notLoggedIn(r);
        }
        if (c.user.collections.remove(c.num("scenicId", 0)) == null) {
            return fail(r, 404, "未收藏该景点");
        }
        return new JsonObject();
    }

    private JsonObject collections(Call c, Reply r) {
        if (c.user == null) {
            return notLoggedIn(r);
        }
        List<Long> ids = new ArrayList<>(c.user.collections.keySet());
        java.util.Collections.reverse(ids);
        JsonArray list = new JsonArray();
        for (Long id : page(c, ids)) {
            JsonObject s = spots.get(id);
            boolean abroad = bool(s, "overseas");
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("scenicId", String.valueOf(id));
            o.addProperty("user", c.user.phone);
            o.addProperty("time", c.user.collections.get(id));
            o.addProperty("scenicName", s.get("scenicName").getAsString());
            o.addProperty("provinceName", abroad ? s.get("countriesName").getAsString() : provinceName(s));
            o.addProperty("provinceId", s.get(abroad ? "countriesId" : "provinceId").getAsLong());
            o.addProperty("scenicUrl", s.get("scenicUrl").getAsString());
            o.addProperty("scenicCover", s.get("scenicCover").getAsString());
            o.addProperty("scenicDesc", s.get("scenicDesc").getAsString());
            o.addProperty("collectedNum", users.values().stream().filter(u -> u.collections.containsKey(id)).count());
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("collectes", list);
        d.addProperty("vip", c.user.vip);
        return d;
    }

    // ---- feedback, rights ----

    private JsonObject addFeedback(Call c, Reply r) {
        if (c.user == null) {
            return notLoggedIn(r);
        }
        String text = c.str("feedContent");
        if (text.isEmpty()) {
            return fail(r, 1, "反馈内容不能为空");
        }
        JsonObject f = new JsonObject();
        f.addProperty("feedId", nextFeedId++);
        f.addProperty("feedUseId", c.user.id);
        f.addProperty("feedUserName", c.user.phone);
        f.addProperty("feedUsePhone", c.user.phone);
        f.addProperty("feedContent", text);
        f.addProperty("feedTime", LocalDateTime.now().format(TIME));
        f.addProperty("parm", data.has("feedbackReply") ? data.get("feedbackReply").getAsString() : "");
        c.user.feedbacks.add(0, f);
        return withVip(new JsonObject(), c.user);
    }

    private JsonObject feedbacks(Call c, Reply r) {
        if (c.user == null) {
            return notLoggedIn(r);
        }
        JsonArray list = new JsonArray();
        for (JsonObject f : page(c, c.user.feedbacks)) {
            list.add(f.deepCopy());
        }
        JsonObject d = new JsonObject();
        d.add("feedbacks", list);
        d.addProperty("vip", c.user.vip);
        return d;
    }

    private JsonObject userRight(Call c) {
        JsonObject d = new JsonObject();
        d.add("user_right", data.getAsJsonArray("userRights").deepCopy());
        return withVip(d, c.user);
    }

    // ---- payment ----

    private JsonObject chargeRight(Call c) {
        JsonObject charge = data.getAsJsonObject("charge");
        JsonObject d = charge.deepCopy();
        JsonArray all = charge.getAsJsonArray("street_pay_package").deepCopy();
        all.addAll(charge.getAsJsonArray("location_pay_package").deepCopy());
        d.add("all_pay_package", all);
        return withVip(d, c.user);
    }

    private JsonObject chargeTypes(Call c) {
        JsonObject charge = data.getAsJsonObject("charge");
        JsonArray list = new JsonArray();
        for (JsonElement e : charge.getAsJsonArray("street_pay_package")) {
            JsonObject p = e.getAsJsonObject(), o = new JsonObject();
            for (String k : new String[]{"payId", "payAmount", "payDesc", "paySelect", "payName", "is_show", "originalPrice"}) {
                o.add(k, p.get(k));
            }
            o.add("limited_time", p.get("limitedTime"));
            o.add("countdown_date", p.get("countdownDate"));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("pay_package", list);
        for (String k : new String[]{"pay_danmu", "location_danmu", "pay_wx", "pay_zfb", "paySelectedType", "payBackType", "pay_right"}) {
            d.add(k, charge.get(k));
        }
        d.addProperty("vip", vipOf(c.user));
        return d;
    }

    private JsonObject findPackage(long payId) {
        JsonObject charge = data.getAsJsonObject("charge");
        for (String kind : new String[]{"street_pay_package", "location_pay_package"}) {
            for (JsonElement e : charge.getAsJsonArray(kind)) {
                if (e.getAsJsonObject().get("payId").getAsLong() == payId) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** wxpay/creat_new (payment "1") and alipay/recharge_new (payment "2"): an open order for the caller. */
    private JsonObject createOrder(Call c, Reply r, String payment) {
        if (c.user == null) {
            return notLoggedIn(r);
        }
        JsonObject pack = findPackage(c.num("payPackageId", -1));
        if (pack == null) {
            return fail(r, 8, "套餐不存在");
        }
        Order o = new Order(nextOrderId++, c.user, pack, payment);
        orders.put(o.id, o);
        JsonObject d = new JsonObject();
        d.addProperty("orderId", o.id);
        d.addProperty("paymentType", payment);
        if ("2".equals(payment)) {
            String biz = "{\"out_trade_no\":\"" + o.id + "\",\"total_amount\":\"" + pack.get("payAmount").getAsString()
                    + "\",\"subject\":\"" + pack.get("payName").getAsString() + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            // The text follows Alipay's app-pay order string, with its fields in key order, but
            // Alipay expects sign to be a Base64 SHA256withRSA signature made with the merchant's
            // private key, as sign_type=RSA2 says. Here sign is the MD5 hex of the same text, so
            // Alipay's SDK or servers would not accept it.
            String info = "app_id=stub&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2"
                    + "&timestamp=" + enc(LocalDateTime.now().format(TIME)) + "&version=1.0";
            d.addProperty("payResult", info + "&sign=" + enc(md5(info)));
        } else {
            JsonObject wx = new JsonObject();
            String nonce = randomHex(16), stamp = String.valueOf(System.currentTimeMillis() / 1000);
            String prepay = "wx" + o.id;
            wx.addProperty("appid", "wxstub000000000000");
            wx.addProperty("partnerid", "1900000000");
            wx.addProperty("prepayid", prepay);
            wx.addProperty("noncestr", nonce);
            wx.addProperty("timestamp", stamp);
            wx.addProperty("packageValue", "Sign=WXPay");
            // WeChat Pay's MD5 signature is taken over the sorted fields followed by "&key=" and
            // the merchant's API key, then uppercased. This stub hashes the sorted fields with no
            // key appended, so WeChat would not accept the result.
            wx.addProperty("sign", md5("appid=wxstub000000000000&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000000&prepayid="
                    + prepay + "&timestamp=" + stamp).toUpperCase());
            d.addProperty("payResult", "");
            d.add("wxPay", wx);
        }
        return d;
    }

    /** The post-payment sync: grants vip (or lvip) for an order this server created for the caller. */
    private JsonObject payOrder(Call c, Reply r, String grant) {
        if (c.user == null) {
            return notLoggedIn(r);
        }
        Order o = orders.get(c.num("payOrderId", -1));
        if (o == null || o.user != c.user) {
            return fail(r, 9, "订单不存在");
        }
        long packId = c.num("payPackageByPayId", 0);
        if (packId != 0 && packId != o.pack.get("payId").getAsLong()) {
            return fail(r, 9, "订单与套餐不符");
        }
        if ("cancelled".equals(o.state)) {
            return fail(r, 10, "订单已取消");
        }
        o.state = "paid";
        if ("vip".equals(grant)) {
            c.user.vip = "0";
        } else {
            c.user.lvip = "0";
        }
        JsonObject d = new JsonObject();
        d.addProperty("syncSuccess", true);
        return d;
    }

    /** The client sends the package payId as payOrderId, so an order id or a package id of an open order is taken. */
    private JsonObject cancelPay(Call c, Reply r) {
        if (c.user == null) {
            return notLoggedIn(r);
        }
        long id = c.num("payOrderId", -1);
        Order found = orders.get(id);
        if (found == null || found.user != c.user || !"open".equals(found.state)) {
            found = null;
            for (Order o : orders.values()) {
                if (o.user == c.user && "open".equals(o.state) && o.pack.get("payId").getAsLong() == id
                        && (found == null || o.id > found.id)) {
                    found = o;
                }
            }
        }
        if (found != null) {
            found.state = "cancelled";
        }
        JsonObject d = new JsonObject();
        d.addProperty("syncSuccess", found != null);
        return d;
    }

    // ---- helpers ----

    private static String vipOf(User u) {
        return u == null ? "1" : u.vip;
    }

    private static JsonObject withVip(JsonObject d, User u) {
        d.addProperty("vip", vipOf(u));
        d.addProperty("lvip", u == null ? "1" : u.lvip);
        return d;
    }

    private static boolean bool(JsonObject s, String key) {
        return s.has(key) && s.get(key).getAsBoolean();
    }

    private List<JsonObject> filter(Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : spots.values()) {
            if (which.test(s)) {
                out.add(s);
            }
        }
        return out;
    }

    /** pageNum counts from 1; pageSize 0 or less means the whole list. */
    private static <T> List<T> page(Call c, List<T> all) {
        long size = c.num("pageSize", 0), num = Math.max(1, c.num("pageNum", 1));
        if (size <= 0) {
            return all;
        }
        long from = (num - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static JsonArray pageArray(Call c, JsonArray all) {
        List<JsonElement> items = new ArrayList<>();
        all.forEach(items::add);
        JsonArray out = new JsonArray();
        for (JsonElement e : page(c, items)) {
            out.add(e.deepCopy());
        }
        return out;
    }

    private String provinceName(JsonObject s) {
        for (JsonElement e : data.getAsJsonArray("provinces")) {
            if (e.getAsJsonObject().get("provinceId").getAsLong() == s.get("provinceId").getAsLong()) {
                return e.getAsJsonObject().get("provinceName").getAsString();
            }
        }
        return "";
    }

    private JsonObject provinceScenic(JsonObject s, User u, boolean good) {
        JsonObject o = new JsonObject();
        long id = s.get("id").getAsLong();
        for (String k : new String[]{"id", "provinceId", "scenicName", "scenicCover", "scenicDesc", "scenicUrl", "scenicLikeNum",
                "scenicBorwseNum", "isHot", "isVip"}) {
            o.add(k, s.get(k));
        }
        o.addProperty("isDomestic", "1");
        o.addProperty("is_collecte", u != null && u.collections.containsKey(id) ? "1" : "0");
        o.addProperty("is_like", u != null && u.likes.contains(id) ? "1" : "0");
        if (good) {
            o.add("is_good", s.get("is_good"));
        }
        return o;
    }

    private JsonObject hotScenic(JsonObject s) {
        JsonObject o = new JsonObject();
        o.add("id", s.get("id"));
        o.add("regionName", s.get("scenicName"));
        o.add("regionCover", s.get("scenicCover"));
        o.add("regionVrUrl", s.get("scenicUrl"));
        o.add("regionDesc", s.get("scenicDesc"));
        o.addProperty("area", provinceName(s));
        o.addProperty("areaId", s.get("provinceId").getAsString());
        o.add("isHot", s.get("isHot"));
        o.addProperty("isDomestic", "1");
        o.add("regionBrowseNum", s.get("scenicBorwseNum"));
        o.add("regionLikeNum", s.get("scenicLikeNum"));
        o.addProperty("isDelete", "0");
        o.add("isVip", s.get("isVip"));
        return o;
    }

    private JsonObject scenicList(JsonObject s, String type) {
        JsonObject o = new JsonObject();
        o.add("id", s.get("id"));
        for (String k : new String[]{"scenicName", "scenicUrl", "scenicCover", "scenicDesc"}) {
            o.add(k, s.get(k));
        }
        o.addProperty("isShow", "1");
        o.addProperty("likeNum", s.get("scenicLikeNum").getAsString());
        o.addProperty("scenicLikeNum", s.get("scenicLikeNum").getAsString());
        o.addProperty("borwseNum", s.get("scenicBorwseNum").getAsString());
        o.addProperty("scenicBorwseNum", s.get("scenicBorwseNum").getAsString());
        o.addProperty("scenicCity", bool(s, "overseas") ? s.get("countriesName").getAsString() : s.get("scenicCity").getAsString());
        o.addProperty("starLevel", s.has("starLevel") ? s.get("starLevel").getAsString() : "");
        o.addProperty("scenicLable", s.has("scenicLable") ? s.get("scenicLable").getAsString() : "");
        o.addProperty("scenicType", type);
        return o;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return String.format("%0" + (bytes * 2) + "x", new BigInteger(1, b));
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String md5(String s) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, h));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
