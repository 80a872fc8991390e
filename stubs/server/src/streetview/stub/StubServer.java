// Backend stand-in for the app's server (request/NetworkConfig, streetview-api.example:8199), for local
// runs and tests. Serves the POST endpoints of request/StreetViewApi (arguments in the query string and in
// the client's encrypted form body, plain {"code":0,"msg":"ok","data":{...}} envelopes) and the GET pages
// and files the data points at: /vr/<id>.html, /img/<name>.png, /video/<name>, /apk/<name>, /useragrement,
// /privateagrement and /vipterm. Content comes from stubs/server/data.json (or -Dstub.data=<path>).
package streetview.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.time.LocalDate;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Map<String, String> lastQueries = new ConcurrentHashMap<>();

    private StubServer(HttpServer http, Backend backend) {
        this.http = http;
        this.backend = backend;
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts the server on {@code port} on all local addresses (0 = any free port). */
    public static StubServer start(int port) {
        try {
            JsonObject data = JsonParser.parseString(Files.readString(dataFile(), StandardCharsets.UTF_8)).getAsJsonObject();
            StubServer s = new StubServer(HttpServer.create(new InetSocketAddress(port), 0), new Backend(data));
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The version that checkup/version offers; clients with a lower APP-VERSION-CODE get hasNewVersion "1". */
    public void setLatestVersion(String versionName, String versionCode, boolean force) {
        backend.setLatestVersion(versionName, versionCode, force);
    }

    /** Changes one field of main/app_confige, e.g. ("is_show_video_ui", "0"). */
    public void setAppConfig(String key, String value) {
        backend.setAppConfig(key, value);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8199);
        System.out.println("stub server on port " + s.port());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        new CountDownLatch(1).await();
    }

    /** -Dstub.data, else stubs/server/data.json under the working directory, else data.json in it. */
    private static Path dataFile() {
        String prop = System.getProperty("stub.data");
        if (prop != null && !prop.isEmpty()) {
            return Path.of(prop);
        }
        Path p = Path.of("stubs", "server", "data.json");
        return Files.exists(p) ? p : Path.of("data.json");
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceAll("/+", "/");
            path = path.replaceAll("^/|/$", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
            String method = ex.getRequestMethod();
            if (("GET".equals(method) || "HEAD".equals(method)) && serveFile(ex, path, base)) {
                return;
            }
            api(ex, path, base, body);
        }
    }

    /** The query string of the last call to that API path ("" when it had none), or null before any. */
    public String lastQuery(String path) {
        return lastQueries.get(path);
    }

    private void api(HttpExchange ex, String path, String base, String body) throws IOException {
        String rawQuery = ex.getRequestURI().getRawQuery();
        lastQueries.put(path, rawQuery == null ? "" : rawQuery);
        Map<String, String> params = query(rawQuery);
        params.putAll(envelope(body));
        Backend.User user = backend.userBySession(sessionId(ex.getRequestHeaders().get("Cookie")),
                ex.getRequestHeaders().getFirst("ACCESS-TOKEN"));
        String versionCode = ex.getRequestHeaders().getFirst("APP-VERSION-CODE");
        Backend.Reply r = backend.handle(path, new Backend.Call(params, user, versionCode == null ? "" : versionCode));
        r.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        send(ex, 200, "application/json; charset=utf-8", fill(GSON.toJson(r.body), base).getBytes(StandardCharsets.UTF_8));
    }

    private static String fill(String text, String base) {
        return text.replace("{base}", base).replace("{today_end}", LocalDate.now() + " 23:59:59");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    /**
     * The client's form body (request/HttpHeaderInterceptor): requestData is Base64 of a random 16-byte IV and
     * then the AES/CBC/PKCS5 cipher text of the original form, keyed with encryptedKey
     * (request/util/EncryptUtil). Returns that form's fields, none for a body that is not such an envelope.
     */
    private static Map<String, String> envelope(String body) {
        Map<String, String> form = query(body);
        String data = form.get("requestData"), key = form.get("encryptedKey");
        if (data == null || data.isEmpty() || key == null) {
            return Map.of();
        }
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(data);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(bytes, 0, 16));
            return query(new String(cipher.doFinal(bytes, 16, bytes.length - 16), StandardCharsets.UTF_8));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return Map.of();
        }
    }

    private static String sessionId(List<String> cookieHeaders) {
        if (cookieHeaders == null) {
            return null;
        }
        for (String header : cookieHeaders) {
            for (String part : header.split(";")) {
                String p = part.trim();
                if (p.startsWith("JSESSIONID=")) {
                    return p.substring("JSESSIONID=".length());
                }
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // ---- pages and files ----

    private boolean serveFile(HttpExchange ex, String path, String base) throws IOException {
        String html = null;
        switch (path) {
            case "useragrement" -> html = page("用户协议", "<p>欢迎使用街景VR。本应用为您提供全景景点浏览服务。</p>"
                    + "<p>您在注册、登录和使用本应用时，应遵守法律法规，不得利用本服务从事违法活动。</p>"
                    + "<p>我们可能根据需要更新本协议，更新后的协议在本页面公布。</p>");
            case "privateagrement" -> html = page("隐私政策", "<p>我们仅收集提供服务所必需的信息：手机号（用于登录）、"
                    + "设备品牌和应用版本（用于适配）。</p><p>您可以在设置中注销账号，注销后我们将删除您的账号信息。</p>");
            case "vipterm" -> html = page("会员服务协议", "<p>开通会员后，您可在会员有效期内浏览全部景点，包括海外景点。</p>"
                    + "<p>会员为虚拟服务，开通后不支持退款。</p>");
            default -> {
            }
        }
        if (html == null && path.matches("vr/\\d+\\.html")) {
            JsonObject s = backend.spot(Long.parseLong(path.substring(3, path.length() - 5)));
            if (s == null) {
                send(ex, 404, "text/html; charset=utf-8", page("未找到", "<p>景点不存在</p>").getBytes(StandardCharsets.UTF_8));
                return true;
            }
            html = page(s.get("scenicName").getAsString(), "<div class=\"pano\" style=\"background:url('"
                    + s.get("scenicCover").getAsString() + "') center/cover;height:60vh\"></div><p>"
                    + s.get("scenicDesc").getAsString() + "</p>");
        }
        if (html != null) {
            send(ex, 200, "text/html; charset=utf-8", fill(html, base).getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (path.startsWith("img/")) {
            send(ex, 200, "image/png", images.computeIfAbsent(path, StubServer::image));
            return true;
        }
        if (path.startsWith("video/")) {
            // Not a playable video: a small placeholder file of the right type.
            send(ex, 200, "video/mp4", ("streetview stub video " + path + "\n").getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (path.startsWith("apk/")) {
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + path.substring(4) + "\"");
            send(ex, 200, "application/vnd.android.package-archive", ("streetview stub apk " + path.substring(4) + "\n")
                    .getBytes(StandardCharsets.UTF_8));
            return true;
        }
        return false;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + title + "</title></head>"
                + "<body style=\"font-family:sans-serif;margin:16px\"><h2>" + title + "</h2>" + body + "</body></html>";
    }

    /** A 320x180 PNG in a colour taken from the name, so each cover looks different. */
    private static byte[] image(String name) {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        g.setColor(c);
        g.fillRect(0, 0, 320, 180);
        g.setColor(c.darker());
        g.fillRect(0, 120, 320, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
