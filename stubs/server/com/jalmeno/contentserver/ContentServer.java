// Stand-in for the content API server (base https://api.media.example/3.0/), which can't be had:
// a small HTTP server on 127.0.0.1 that answers every endpoint of the app/api Retrofit interfaces
// from the data file content.json beside this class (loaded from the class path, else from
// stubs/server/com/jalmeno/contentserver/content.json under the working directory), plus the
// media (a generated WAV tone, .pls/.m3u playlists), images (generated PNGs) and the sign-in
// login page the app opens. Plain JDK only. Start: ContentServer.start(0) in tests, or
// java -cp target/classes com.jalmeno.contentserver.ContentServer 8765
package com.jalmeno.contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Answers HTTP requests on the loopback address from one data map, which loadData reads when start
 * runs. handle sends paths under 3.0/ to api, which routes on slash-split, percent-decoded path
 * segments, and sends all other paths to site; errors come back as JSON bodies with status 400,
 * 404, 405 or 500. Minute and hour offsets in the data become UTC timestamps around the request
 * time, so the answers move with the clock. Posted reports are kept only in memory and are shared
 * by the pool threads. port and baseUrl throw until start has run, and start stops any earlier
 * server first.
 */
public final class ContentServer {
    public static final int DEFAULT_PORT = 8765;
    static final String DATA_RESOURCE = "com/jalmeno/contentserver/content.json";
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static ContentServer running;
    static boolean verbose;

    private final HttpServer http;
    private final Map<String, Object> data;
    /** Bodies posted to report/listen and report/stream, in arrival order, keyed "listen"/"stream". */
    private final Map<String, List<Object>> reports = Collections.synchronizedMap(new LinkedHashMap<>());

    /** A computed answer: HTTP status, content type and body. */
    private record Answer(int status, String type, byte[] body) {
        static Answer text(int status, String type, String body) {
            return new Answer(status, type, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private ContentServer(int port, Map<String, Object> data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port), replacing one already running. */
    public static synchronized ContentServer start(int port) throws IOException {
        stop();
        running = new ContentServer(port, loadData());
        return running;
    }

    public static synchronized void stop() {
        if (running != null) running.http.stop(0);
        running = null;
    }

    /** The port of the running server. */
    public static synchronized int port() {
        if (running == null) throw new IllegalStateException("content server not started");
        return running.http.getAddress().getPort();
    }

    /** The API base URL, to use in place of https://api.media.example/3.0/ . */
    public static String baseUrl() {
        return "http://127.0.0.1:" + port() + "/3.0/";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("content.port", DEFAULT_PORT);
        verbose = true;
        start(port);
        System.out.println("Content server on " + baseUrl());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> loadData() throws IOException {
        try (InputStream in = ContentServer.class.getClassLoader().getResourceAsStream(DATA_RESOURCE)) {
            byte[] bytes = in != null ? in.readAllBytes() : Files.readAllBytes(Path.of("stubs/server", DATA_RESOURCE));
            return (Map<String, Object>) Json.parse(new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Answer a;
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            a = path.startsWith("3.0/") ? api(ex.getRequestMethod(), path.substring(4), query, body, base)
                    : site(ex.getRequestMethod(), path, query, base);
        } catch (NumberFormatException | ClassCastException e) {
            a = error(400, "bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            a = error(500, String.valueOf(e));
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + a.status());
        ex.getResponseHeaders().set("Content-Type", a.type());
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(a.body().length));
        ex.sendResponseHeaders(a.status(), head || a.body().length == 0 ? -1 : a.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(a.body());
        }
    }

    // ---- /3.0/... : the Retrofit interfaces in app/api ----

    private Answer api(String method, String path, Map<String, String> q, byte[] body, String base) {
        String[] s = path.replaceFirst("/+$", "").split("/");
        for (int k = 0; k < s.length; k++) s[k] = percentDecode(s[k]);
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        if (s[0].equals("report") && s.length == 2 && (s[1].equals("listen") || s[1].equals("stream"))) {
            return report(method, s[1], body);
        }
        if (!method.equals("GET")) return error(405, "method not allowed");
        switch (s[0]) {
            case "podcasts":
                if (s.length == 1) return json(strip(list("podcasts"), "episodes"), base);
                if (s.length == 3 && s[2].equals("episodes")) return episodes(s[1], "true".equals(q.get("draft")), now, base);
                break;
            case "schedule":
                if (s.length == 2) return schedule(s[1], base);
                break;
            case "mvpds":
                if (s.length == 2 && s[1].equals("vip")) return json(envelope(list("mvpds")), base);
                break;
            case "ranksets":
                if (s.length == 3 && s[2].equals("listitems")) return rankset(s[1], q, now, base);
                break;
            case "series":
                if (s.length == 3 && s[2].equals("programs")) return series(s[1], null, q, now, base);
                if (s.length == 5 && s[2].equals("seasons") && s[4].equals("programs")) return series(s[1], s[3], q, now, base);
                break;
            case "clips": case "events": case "programs":
                if (s.length == 3 && s[1].equals("protected")) {
                    Map<String, Object> v = byId(list("videos"), s[2]);
                    if (v != null && s[0].equals("events") && v.get("liveOffsetMinutes") == null) v = null; // events: live ones only
                    return v == null ? error(404, "no video " + s[2]) : json(video(v, now), base);
                }
                break;
            case "external":
                if (s.length == 1) return external(q.get("requestKey"), now);
                break;
            case "media":
                if (s.length == 1) return json(Map.of("Items", list("media")), base);
                break;
            default:
                if (s.length == 1) return image(s[0]);
        }
        return error(404, "no endpoint " + path);
    }

    private Answer episodes(String podcastId, boolean withDrafts, Instant now, String base) {
        Map<String, Object> podcast = byId(list("podcasts"), podcastId);
        if (podcast == null) return error(404, "no podcast " + podcastId);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : maps(podcast.get("episodes"))) {
            if (Boolean.TRUE.equals(e.get("draft")) && !withDrafts) continue;
            Map<String, Object> dto = new LinkedHashMap<>(e);
            dto.remove("pubdateOffsetHours");
            dto.remove("draft");
            dto.put("pubdate", date(now, num(e.get("pubdateOffsetHours")) * 60));
            out.add(dto);
        }
        return json(out, base);
    }

    /**
     * schedule/{daysForward} and schedule/{networkId} share one path, so the value is read as both:
     * every network's programmes from the start of today for max(1, value) days, and when the value
     * names a network, that network's programmes come first (grouped by network, each in time order).
     */
    private Answer schedule(String value, String base) {
        if (!value.matches("\\d{1,3}")) return error(404, "no schedule " + value);
        int days = Math.min(Math.max(1, Integer.parseInt(value)), 14);
        Instant from = startOfToday();
        Instant to = from.plus(Duration.ofDays(days));
        List<Map<String, Object>> networks = new ArrayList<>(maps(data.get("networks")));
        networks.sort(Comparator.comparing(n -> !value.equals(n.get("id"))));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> n : networks) {
            List<Map<String, Object>> day = maps(n.get("programs"));
            Instant t = from;
            for (int k = 0; t.isBefore(to); k++) {
                Map<String, Object> p = day.get(k % day.size());
                Instant end = t.plus(Duration.ofMinutes(num(p.get("minutes"))));
                boolean live = Boolean.TRUE.equals(p.get("live"));
                Map<String, Object> dto = new LinkedHashMap<>();
                dto.put("network", n.get("id"));
                dto.put("live", live);
                dto.put("title", p.get("title"));
                dto.put("description", p.get("description"));
                dto.put("beginTime", DATE.format(t));
                dto.put("endTime", DATE.format(end));
                dto.put("firstAirTime", DATE.format(live ? t : t.minus(Duration.ofDays(7))));
                dto.put("image", p.get("image"));
                items.add(dto);
                t = end;
            }
        }
        return json(Map.of("scheduleItems", items), base);
    }

    /** Rank-set items in data order; daysForward drops live events that start after that many days' end (0: today). */
    private Answer rankset(String name, Map<String, String> q, Instant now, String base) {
        Object ids = map(data.get("ranksets")).get(name);
        if (ids == null) return error(404, "no rank set " + name);
        List<Map<String, Object>> videos = videos(ids, now);
        if (q.get("daysForward") != null) {
            Instant last = startOfToday().plus(Duration.ofDays(1 + Long.parseLong(q.get("daysForward"))));
            videos.removeIf(v -> v.get("liveBeginTime") != null
                    && Instant.parse((String) v.get("liveBeginTime")).isAfter(last));
        }
        return json(envelope(limit(videos, q)), base);
    }

    /** A series' (or one season's) programmes, newest first unless sort=asc, within daysBack days. */
    private Answer series(String seriesId, String seasonId, Map<String, String> q, Instant now, String base) {
        Map<String, Object> series = byId(list("series"), seriesId);
        if (series == null) return error(404, "no series " + seriesId);
        Object ids = seasonId == null ? series.get("programs") : map(series.get("seasons")).get(seasonId);
        if (ids == null) return error(404, "no season " + seasonId + " in series " + seriesId);
        List<Map<String, Object>> videos = videos(ids, now);
        if (q.get("daysBack") != null) {
            Instant first = now.minus(Duration.ofDays(Long.parseLong(q.get("daysBack"))));
            videos.removeIf(v -> Instant.parse((String) v.get("date")).isBefore(first));
        }
        Comparator<Map<String, Object>> byDate = Comparator.comparing(v -> (String) v.get("date"));
        videos.sort("asc".equalsIgnoreCase(q.get("sort")) ? byDate : byDate.reversed());
        return json(envelope(limit(videos, q)), base);
    }

    /** The token the app appends to a channel URL as ?hdnts=...; it names the key and expires in an hour. */
    private Answer external(String requestKey, Instant now) {
        if (requestKey == null || requestKey.isEmpty()) return error(400, "requestKey missing");
        long exp = now.getEpochSecond() + 3600;
        String token = "exp=" + exp + "~acl=/*~key=" + requestKey
                + "~hmac=" + Integer.toHexString((requestKey + exp).hashCode());
        return json(Map.of("data", token), "");
    }

    /** POST stores the body (a ListenDto or StreamDto); GET lists the bodies posted so far. */
    private Answer report(String method, String kind, byte[] body) {
        List<Object> list = reports.computeIfAbsent(kind, k -> Collections.synchronizedList(new ArrayList<>()));
        if (method.equals("GET")) {
            synchronized (list) {
                return json(new ArrayList<>(list), "");
            }
        }
        if (!method.equals("POST")) return error(405, "method not allowed");
        Object dto;
        try {
            dto = Json.parse(new String(body, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            return error(400, e.getMessage());
        }
        if (!(dto instanceof Map<?, ?> m) || !(m.get("client_id") instanceof Map) || !(m.get("report_info") instanceof Map)) {
            return error(400, "client_id and report_info objects expected");
        }
        list.add(dto);
        // A body is needed: Retrofit fails a suspend call that gets an empty 204 answer.
        return json(Map.of(), "");
    }

    /** {base64 of {"bucket":..,"key":..,"edits":{"resize":{"width":w,"height":h}}}} -> a w x h PNG. */
    private Answer image(String encoded) {
        Map<String, Object> request;
        try {
            String b64 = percentDecode(encoded);
            byte[] raw = b64.contains("-") || b64.contains("_") ? Base64.getUrlDecoder().decode(b64) : Base64.getDecoder().decode(b64);
            request = map(Json.parse(new String(raw, StandardCharsets.UTF_8)));
        } catch (RuntimeException e) {
            return error(404, "no endpoint " + encoded);
        }
        if (!(request.get("key") instanceof String key)) return error(404, "image key missing");
        Map<String, Object> resize = map(map(request.get("edits")).get("resize"));
        int w = (int) Math.min(num(resize.getOrDefault("width", 320L)), 2000);
        int h = (int) Math.min(num(resize.getOrDefault("height", 182L)), 2000);
        return new Answer(200, "image/png", png(Math.max(w, 1), Math.max(h, 1), key.hashCode()));
    }

    // ---- outside /3.0/: media, images and the sign-in page ----

    private Answer site(String method, String path, Map<String, String> q, String base) {
        if (!method.equals("GET") && !method.equals("HEAD")) return error(405, "method not allowed");
        String name = path.replaceFirst("^[a-z]+/", "").replaceFirst("\\.[a-z0-9]+$", "");
        if (!name.matches("[A-Za-z0-9_-]+")) name = null;
        if (path.startsWith("media/") && name != null) {
            if (path.endsWith(".wav")) {
                int hz = q.containsKey("hz") ? Integer.parseInt(q.get("hz")) : 330 + Math.floorMod(name.hashCode(), 5) * 55;
                // The radio and the podcast episodes last 5 minutes, so they still play while a test acts on them.
                int seconds = q.containsKey("seconds") ? Integer.parseInt(q.get("seconds")) : name.equals("radio") || name.startsWith("episode-") ? 300 : 2;
                return new Answer(200, "audio/wav", wav(Math.min(Math.max(hz, 50), 4000), Math.min(Math.max(seconds, 1), 300)));
            }
            String url = base + "media/" + name + ".wav";
            if (path.endsWith(".pls")) return Answer.text(200, "audio/x-scpls",
                    "[playlist]\nNumberOfEntries=1\nFile1=" + url + "\nTitle1=" + name + "\nLength1=-1\nVersion=2\n");
            if (path.endsWith(".m3u")) return Answer.text(200, "audio/x-mpegurl", "#EXTM3U\n#EXTINF:-1," + name + "\n" + url + "\n");
        }
        if (path.startsWith("images/") && path.endsWith(".png") && name != null) {
            return new Answer(200, "image/png", png(96, 96, name.hashCode()));
        }
        if (path.equals("login")) return login(q.get("mvpd"));
        if (path.matches("[A-Za-z0-9+/=%_-]{16,}")) return image(path);
        return error(404, "not found: /" + path);
    }

    /** The provider's sign-in page; its link goes to adobepass://android.app, the URL the login WebView watches. */
    private Answer login(String mvpdId) {
        if (mvpdId == null) return error(400, "mvpd missing");
        Map<String, Object> mvpd = byId(list("mvpds"), mvpdId);
        if (mvpd == null) return error(404, "no provider " + mvpdId);
        String name = String.valueOf(mvpd.get("displayName")).replace("&", "&amp;").replace("<", "&lt;");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + " sign in</title></head>"
                + "<body><h1>" + name + "</h1><p>Sign in to your TV provider account (stand-in page).</p>"
                + "<p><a id=\"signin\" href=\"adobepass://android.app?mvpd=" + mvpdId + "\">Sign in</a></p></body></html>";
        return Answer.text(200, "text/html; charset=utf-8", html);
    }

    // ---- data helpers ----

    private List<Map<String, Object>> videos(Object ids, Instant now) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : (List<?>) ids) {
            Map<String, Object> v = byId(list("videos"), (String) id);
            if (v != null) out.add(video(v, now));
        }
        return out;
    }

    /** A VideoDto: the offsets in the data become dates around now. */
    private static Map<String, Object> video(Map<String, Object> v, Instant now) {
        Map<String, Object> dto = new LinkedHashMap<>();
        for (String k : List.of("id", "title", "description", "imagePath")) dto.put(k, v.get(k));
        dto.put("date", date(now, num(v.get("dateOffsetMinutes"))));
        dto.put("videoDuration", v.get("durationSeconds"));
        dto.put("videoLink", v.get("videoLink"));
        if (v.get("liveOffsetMinutes") != null) {
            long begin = num(v.get("liveOffsetMinutes"));
            dto.put("liveBeginTime", date(now, begin));
            dto.put("liveEndTime", date(now, begin + num(v.get("liveMinutes"))));
        }
        for (String k : List.of("videoFile", "liveNetwork", "notice")) if (v.get(k) != null) dto.put(k, v.get(k));
        return dto;
    }

    /** Midnight today in the JVM's time zone (the app's, when tests run it in-process). */
    private static Instant startOfToday() {
        ZoneId zone = ZoneId.systemDefault();
        return LocalDate.now(zone).atStartOfDay(zone).toInstant();
    }

    private static String date(Instant now, long offsetMinutes) {
        return DATE.format(now.plus(Duration.ofMinutes(offsetMinutes)));
    }

    private static List<Map<String, Object>> limit(List<Map<String, Object>> items, Map<String, String> q) {
        if (q.get("limit") == null) return items;
        int n = Integer.parseInt(q.get("limit"));
        return items.subList(0, Math.max(0, Math.min(n, items.size())));
    }

    private static Map<String, Object> envelope(List<?> items) {
        return Map.of("array", items);
    }

    private List<Map<String, Object>> list(String key) {
        return maps(data.get(key));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object list) {
        return list == null ? List.of() : (List<Map<String, Object>>) list;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o == null ? Map.of() : (Map<String, Object>) o;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, String id) {
        for (Map<String, Object> m : items) if (id.equals(m.get("id"))) return m;
        return null;
    }

    private static List<Object> strip(List<Map<String, Object>> items, String key) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : items) {
            Map<String, Object> copy = new LinkedHashMap<>(m);
            copy.remove(key);
            out.add(copy);
        }
        return out;
    }

    private static long num(Object o) {
        return o == null ? 0 : ((Number) o).longValue();
    }

    private static Answer json(Object o, String base) {
        return Answer.text(200, "application/json; charset=utf-8", Json.write(o).replace("{base}", base));
    }

    private static Answer error(int status, String message) {
        return Answer.text(status, "application/json; charset=utf-8", Json.write(Map.of("error", message)));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(percentDecode(pair.substring(0, eq)), percentDecode(pair.substring(eq + 1).replace('+', ' ')));
        }
        return q;
    }

    /** %XX decoding only: a '+' in a path (base64) stays a '+'. */
    private static String percentDecode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            if (c == '%' && k + 2 < s.length()) {
                out.write(Integer.parseInt(s.substring(k + 1, k + 3), 16));
                k += 2;
            } else {
                out.write(c);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    // ---- generated media ----

    /** A mono 16-bit 22.05 kHz PCM WAV of a sine tone, faded in and out. */
    static byte[] wav(int hz, int seconds) {
        int rate = 22050, samples = rate * seconds;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(44 + samples * 2);
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + samples * 2));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1)); // PCM
            out.writeShort(Short.reverseBytes((short) 1)); // mono
            out.writeInt(Integer.reverseBytes(rate));
            out.writeInt(Integer.reverseBytes(rate * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(samples * 2));
            for (int n = 0; n < samples; n++) {
                double fade = Math.min(1, Math.min(n, samples - n) / (rate * 0.05));
                short v = (short) (Math.sin(2 * Math.PI * hz * n / rate) * 8000 * fade);
                out.writeShort(Short.reverseBytes(v));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** A w x h RGB PNG in a colour taken from seed, with a lighter band across the middle. */
    static byte[] png(int w, int h, int seed) {
        int r = 64 + (seed & 0x7f), g = 64 + ((seed >> 8) & 0x7f), b = 64 + ((seed >> 16) & 0x7f);
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0; // filter: none
            int lift = y > h / 3 && y < 2 * h / 3 ? 60 : 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) Math.min(255, r + lift);
                raw[i++] = (byte) Math.min(255, g + lift);
                raw[i++] = (byte) Math.min(255, b + lift);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0}; // 8-bit RGB
        for (int k = 0; k < 4; k++) {
            ihdr[k] = (byte) (w >>> (24 - 8 * k));
            ihdr[4 + k] = (byte) (h >>> (24 - 8 * k));
        }
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        writeInt(out, body.length);
        out.writeBytes(t);
        out.writeBytes(body);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
