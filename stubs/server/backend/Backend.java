// Stand-in for the app's backend: HTTP plumbing, routing, auth, multipart, SSE and the in-memory file store.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String OK = "Success";

    interface H { Object handle(Req r) throws Exception; }
    record Part(String name, String file, byte[] data) {}
    record Sse(List<String[]> events) {}
    record Raw(String type, byte[] data) {}

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
        Fail(String msg) { this(500, msg); }
    }

    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, H> routes = new HashMap<>();
    private final List<Raw> files = new ArrayList<>();
    final Accounts accounts = new Accounts(this);
    final Community community = new Community(this);
    final Dialogues dialogues = new Dialogues(this);
    final Contracts contracts = new Contracts(this);
    private final HttpServer server;

    private Backend(int port) throws IOException {
        on("POST oss/uploadArrayFile", r -> { r.me(); return ok(r.files("files").stream().map(p -> store(p.file(), p.data())).toList()); });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(pool);
        server.start();
    }

    public static Backend start(int port) {
        try { return new Backend(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return server.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port(); }
    public void stop() { server.stop(0); pool.shutdownNow(); }
    public synchronized String lastCode(String phone) { return accounts.issued.get(phone); }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    void on(String route, H h) { routes.put(route, h); }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+(prod-api/|ai-api/)?", "");
        Object res;
        try {
            Req r = new Req(this, ex, path);
            H h = path.startsWith("files/") ? this::file
                    : routes.getOrDefault(r.method + " " + path, routes.get(r.method + " " + path.replaceFirst("[^/]+$", "*")));
            if (h == null) throw new Fail(404, "Not found: " + r.method + " /" + path);
            synchronized (this) { res = h.handle(r); }
        } catch (Fail f) {
            res = map("code", f.code, "msg", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            res = map("code", 500, "msg", String.valueOf(e));
        }
        if (res instanceof Sse s) { stream(ex, s); return; }
        Raw raw = res instanceof Raw x ? x : new Raw("application/json; charset=utf-8", GSON.toJson(res).getBytes(UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type() == null ? "application/octet-stream" : raw.type());
        ex.sendResponseHeaders(res instanceof Map<?, ?> m && Integer.valueOf(404).equals(m.get("code")) ? 404 : 200, raw.data().length == 0 ? -1 : raw.data().length);
        try (OutputStream o = ex.getResponseBody()) { o.write(raw.data()); }
    }

    private void stream(HttpExchange ex, Sse s) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream o = ex.getResponseBody()) {
            for (String[] e : s.events()) {
                o.write(("event: " + e[0] + "\ndata: " + e[1] + "\n\n").getBytes(UTF_8));
                o.flush();
                Thread.sleep(30);
            }
        } catch (IOException | InterruptedException ignored) {
            // the client went away or the server stops
        }
    }

    private Object file(Req r) {
        String[] p = r.path.split("/");
        int i = p.length > 1 && p[1].matches("\\d+") ? Integer.parseInt(p[1]) : -1;
        if (i < 0 || i >= files.size()) throw new Fail(404, "No such file");
        return files.get(i);
    }

    synchronized String store(String name, byte[] data) {
        files.add(new Raw(URLConnection.guessContentTypeFromName(name), data));
        return url() + "/files/" + (files.size() - 1) + "/" + URLEncoder.encode(name, UTF_8).replace("+", "%20");
    }

    String page(String name, String title, String... paragraphs) { return store(name, html(title, paragraphs)); }

    static byte[] html(String title, String... paragraphs) {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(esc(title))
                .append("</title></head><body><h1>").append(esc(title)).append("</h1>");
        for (String p : paragraphs) sb.append("<p style=\"white-space:pre-wrap\">").append(esc(p)).append("</p>");
        return sb.append("</body></html>").toString().getBytes(UTF_8);
    }

    static String esc(String s) { return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok() { return map("code", 200, "msg", OK); }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = ok();
        m.put("data", data);
        return m;
    }

    static Map<String, Object> table(List<?> all, Req r) {
        int size = Math.max(1, r.i("pageSize", Math.max(1, all.size()))), from = Math.min(all.size(), Math.max(0, (r.i("pageNum", 1) - 1) * size));
        return map("code", 200, "msg", OK, "total", all.size(), "rows", all.subList(from, Math.min(all.size(), from + size)));
    }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }
    static boolean empty(String s) { return s == null || s.isEmpty(); }
    static String cut(String s, int n) { return s.length() > n ? s.substring(0, n) + "…" : s; }
    static String str(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }

    static int num(JsonObject o, String k) {
        try { return Integer.parseInt(str(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    static List<String> words(String q) {
        return Arrays.stream(q.split("[\\s\\p{Punct}，。；：！？、“”（）]+")).filter(w -> w.length() > (w.matches("\\p{ASCII}+") ? 3 : 1)).distinct().toList();
    }

    static void ev(List<String[]> events, String name, Object data) { events.add(new String[]{name, GSON.toJson(data)}); }

    static List<String> chunks(String s) {
        List<String> out = new ArrayList<>();
        for (int i = 0, end; i < s.length(); i = end) {
            end = Math.min(s.length(), i + 16);
            if (end < s.length() && Character.isHighSurrogate(s.charAt(end - 1))) end++;
            out.add(s.substring(i, end));
        }
        return out;
    }

    static class Req {
        final Backend b;
        final HttpExchange ex;
        final String method, path;
        final Map<String, String> q = new HashMap<>();
        final List<Part> parts = new ArrayList<>();
        JsonObject body;

        Req(Backend b, HttpExchange ex, String path) throws IOException {
            this.b = b;
            this.ex = ex;
            this.path = path;
            method = ex.getRequestMethod();
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                int e = kv.indexOf('=');
                q.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), UTF_8), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), UTF_8));
            }
            byte[] data = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) multipart(data, ct);
            else if (data.length > 0) {
                JsonElement e = JsonParser.parseString(new String(data, UTF_8));
                if (e.isJsonObject()) body = e.getAsJsonObject();
            }
        }

        String s(String k) {
            JsonElement e = body == null ? null : body.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            for (Part p : parts) if (k.equals(p.name()) && p.file() == null) return new String(p.data(), UTF_8);
            return q.get(k);
        }

        int i(String k, int def) {
            try { return Integer.parseInt(s(k)); } catch (RuntimeException e) { return def; }
        }

        boolean has(String k) { return body != null && body.has(k); }
        String tail() { return path.substring(path.lastIndexOf('/') + 1); }
        List<Part> files(String name) { return parts.stream().filter(p -> name.equals(p.name()) && p.file() != null).toList(); }

        Accounts.User me() {
            String t = ex.getRequestHeaders().getFirst("Authorization");
            Accounts.User u = t == null ? null : b.accounts.byToken(t.replaceFirst("^Bearer\\s+", ""));
            if (u == null) throw new Fail(401, "Unauthorized, please log in");
            return u;
        }

        private void multipart(byte[] raw, String ct) {
            byte[] d = new byte[raw.length + 2], sep = ("\r\n--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(ISO_8859_1);
            d[0] = '\r';
            d[1] = '\n';
            System.arraycopy(raw, 0, d, 2, raw.length);
            for (int at = find(d, sep, 0); at >= 0 && at + sep.length < d.length && d[at + sep.length] != '-'; ) {
                int hs = at + sep.length + 2, he = find(d, "\r\n\r\n".getBytes(ISO_8859_1), hs), next = he < 0 ? -1 : find(d, sep, he);
                if (next < 0) break;
                String head = new String(d, hs, he - hs, UTF_8);
                parts.add(new Part(attr(head, "name"), attr(head, "filename"), Arrays.copyOfRange(d, he + 4, next)));
                at = next;
            }
        }

        private static String attr(String head, String k) {
            Matcher m = Pattern.compile("[;\\s]" + k + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int find(byte[] h, byte[] n, int from) {
            outer:
            for (int i = from; i <= h.length - n.length; i++) {
                for (int j = 0; j < n.length; j++) if (h[i + j] != n[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
