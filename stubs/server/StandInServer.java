// Stand-in for the app's API server: the ApiService endpoints, the /oss file store and an SMS outbox.
package server;

import com.auth0.jwt.JWT;
import com.auth0.jwt.JWTVerifier;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.Claim;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {
    public static class User {
        public String user_id, mobile, salt, hash, unique_id = "", device = "";
        public final Map<String, String> profile = new ConcurrentHashMap<>();
    }

    public static class Sms {
        public String code;
        public long expires, verified_until;
        public int attempts;
    }

    public static class State {
        public final Map<String, User> users = new ConcurrentHashMap<>();
        // key "mobile type"
        public final Map<String, Sms> sms = new ConcurrentHashMap<>();
        // user_id -> book_id -> activated_at (seconds)
        public final Map<String, Map<String, Long>> books = new ConcurrentHashMap<>();
        public final List<Map<String, Object>> reports = Collections.synchronizedList(new ArrayList<>());
        // server path ("/oss/...") -> content
        public final Map<String, byte[]> files = new ConcurrentHashMap<>();
        public Map<String, Object> release, appInfo;
        public List<Map<String, Object>> copyright;
        public String frequency;
    }

    static final String[] KINDS = {"province", "city", "district", "school", "school_stage", "subject"};
    static final Map<String, String> LISTS = Map.of("democlass/list", "democlass", "example-demo/public", "example_demo",
            "courseware/public", "courseware", "material/public", "material", "experiment/public", "experiment",
            "explain/list", "textbook_explain");
    static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";

    public final State state = new State();
    private final Map<String, Object> seed;
    private final List<Map<String, Object>> books;
    private final Map<String, Map<String, Object>> nodes = new HashMap<>();
    private final Map<Object, Integer> seen = new HashMap<>();
    private final JWTVerifier verifier;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom rnd = new SecureRandom();
    private final int want;
    private long nextId = 10001;
    private HttpServer http;
    private ExecutorService pool;

    public StandInServer(int port) {
        want = port;
        try {
            seed = c(new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                    .fromJson(Files.readString(Path.of("stubs/server/seed.json")), Map.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        verifier = JWT.require(Algorithm.HMAC256(s(seed, "jwt_secret"))).build();
        state.release = c(seed.get("release"));
        state.appInfo = c(seed.get("app_info"));
        state.copyright = c(seed.get("copyright"));
        state.frequency = s(seed, "frequency");
        for (Map<String, Object> t : state.copyright) seen.put(t.get("id"), s(t, "content").hashCode());
        index(c(seed.get("regions")), 0, "");
        index(c(seed.get("stages")), 4, "");
        books = c(seed.get("books"));
        for (Map<String, Object> b : books) files(b);
    }

    public StandInServer start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", want), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        System.out.println(new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start().url());
    }

    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Refusal no(String msg) {
        return new Refusal(1, msg);
    }

    @SuppressWarnings("unchecked")
    static <T> T c(Object o) {
        return (T) o;
    }

    static String s(Map<String, ?> m, String k) {
        Object v = m.get(k);
        return v == null ? "" : v.toString();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void handle(HttpExchange x) throws IOException {
        try (x) {
            String p = x.getRequestURI().getPath();
            if (!p.startsWith("/dt-e-design/")) {
                byte[] b = state.files.get(p);
                String ext = p.substring(p.lastIndexOf('.') + 1);
                send(x, b == null ? 404 : 200, switch (ext) {
                    case "png" -> "image/png";
                    case "xml" -> "text/xml; charset=utf-8";
                    case "ts" -> "video/mp2t";
                    default -> "application/octet-stream";
                }, b == null ? new byte[0] : b);
                return;
            }
            Map<String, String> q = new HashMap<>();
            String raw = x.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
            Object r;
            try {
                synchronized (state) {
                    r = m("ok", 0, "msg", "success", "data", api(p.substring(p.lastIndexOf('/', p.lastIndexOf('/') - 1) + 1), q));
                }
            } catch (RuntimeException e) {
                if (!(e instanceof Refusal)) e.printStackTrace();
                r = m("ok", e instanceof Refusal f ? f.code : 500, "msg", e instanceof Refusal ? e.getMessage() : "服务器错误", "data", null);
            }
            send(x, 200, "application/json; charset=utf-8", gson.toJson(r).getBytes(UTF_8));
        }
    }

    private void send(HttpExchange x, int status, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        boolean head = x.getRequestMethod().equals("HEAD");
        x.sendResponseHeaders(status, head || b.length == 0 ? -1 : b.length);
        if (!head) x.getResponseBody().write(b);
    }

    private Object api(String k, Map<String, String> q) {
        switch (k) {
            case "data-center/get-province": return codes(c(seed.get("regions")), false);
            case "data-center/get-city": return kids("province", q.get("code"));
            case "data-center/get-district": return kids("city", q.get("code"));
            case "data-center/get-school": return kids("district", q.get("code"));
        }
        Map<String, String> c = claims(q.get("sign"));
        String uid = c.get("user_id"), mobile = c.get("mobile");
        long now = System.currentTimeMillis();
        return switch (k) {
            case "sms/check-mobile" -> {
                if (user(mobile) != null) throw no("该手机号已注册");
                yield m();
            }
            case "sms/send" -> {
                String t = type(c);
                User u = user(mobile);
                if (t.equals("0") && u != null) throw no("该手机号已注册");
                if (t.equals("1") && u == null) throw no("该手机号未注册");
                Sms sms = new Sms();
                sms.code = String.format("%06d", rnd.nextInt(1000000));
                sms.expires = now + 300_000;
                state.sms.put(mobile + " " + t, sms);
                outbox(mobile + " " + t + " " + sms.code);
                yield m();
            }
            case "sms/check-code" -> {
                String key = mobile + " " + type(c);
                Sms sms = state.sms.get(key);
                if (sms == null || sms.expires < now) throw no("验证码已失效，请重新获取");
                if (!sms.code.equals(c.get("code"))) {
                    if (++sms.attempts >= 5) state.sms.remove(key);
                    throw no("验证码错误");
                }
                sms.verified_until = now + 600_000;
                yield m();
            }
            case "user/register" -> {
                if (user(mobile) != null) throw no("该手机号已注册");
                verified(mobile + " 0", c.get("code"), now);
                User u = new User();
                password(u, c);
                u.user_id = String.valueOf(nextId++);
                u.mobile = mobile;
                u.profile.put("username", name(c));
                state.users.put(u.user_id, u);
                state.sms.remove(mobile + " 0");
                yield m("user_id", u.user_id);
            }
            case "user/forget" -> {
                User u = user(mobile);
                if (u == null) throw no("该手机号未注册");
                verified(mobile + " 1", null, now);
                password(u, c);
                state.sms.remove(mobile + " 1");
                yield m();
            }
            case "user/login" -> {
                User u = user(mobile);
                if (u == null) throw no("该手机号未注册");
                if (!hash(u.salt, s(c, "pwd")).equals(u.hash)) throw new Refusal(2, "密码错误");
                u.unique_id = s(c, "unique_id");
                u.device = s(c, "device");
                yield m("user_id", u.user_id, "frequency", state.frequency, "username", u.profile.getOrDefault("username", ""), "now", now / 1000);
            }
            case "user/check-unique" -> {
                if (!account(uid).unique_id.equals(s(c, "unique_id"))) throw new Refusal(23, "您的账号已在其他设备登录");
                yield m();
            }
            case "user/logoff" -> {
                account(uid);
                state.users.remove(uid);
                state.books.remove(uid);
                yield m();
            }
            case "user/set-profile" -> {
                User u = account(uid);
                String n = name(c), g = s(c, "gender");
                if (!g.matches("|male|female")) throw no("性别无效");
                Map<String, String> p = new HashMap<>();
                for (int i = 0; i < KINDS.length; i++) {
                    String id = s(c, KINDS[i] + "_id");
                    Map<String, Object> node = nodes.get(KINDS[i] + ":" + id);
                    if (!id.isEmpty() && (node == null || (i == 1 || i == 2 || i == 5) && !s(node, "parent").equals(s(c, KINDS[i - 1] + "_id"))))
                        throw no("所选地区、学校或学科不存在");
                    p.put(KINDS[i] + "_id", id);
                    p.put(KINDS[i] + "_name", s(c, KINDS[i] + "_name"));
                }
                u.profile.putAll(p);
                u.profile.put("username", n);
                u.profile.put("gender", g);
                yield m();
            }
            case "user/get-profile" -> {
                User u = account(uid);
                Map<String, Object> info = m("mobile", u.mobile, "username", s(u.profile, "username"),
                        "avatar", s(u.profile, "avatar"), "gender", s(u.profile, "gender"));
                for (String kind : KINDS) info.put(kind, m("id", s(u.profile, kind + "_id"), "name", s(u.profile, kind + "_name")));
                yield m("info", info);
            }
            case "user/book-list" -> {
                account(uid);
                Map<String, Long> own = state.books.getOrDefault(uid, Map.of());
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> b : books) {
                    Long at = own.get(s(b, "book_id"));
                    if (at == null) continue;
                    Map<String, Object> r = m("code", "", "status", "1", "activated_at", at, "book_thumb", "/books/" + b.get("book_id") + "/cover.png");
                    for (String f : List.of("book_id", "book_name", "school_stage_name", "subject_name", "subject_from_book_name", "name_from_book_name", "show_app"))
                        r.put(f, b.get(f));
                    rows.add(r);
                }
                rows.sort(Comparator.comparing(r -> -(Long) r.get("activated_at")));
                int per = Math.max(1, Integer.parseInt(c.getOrDefault("per_page", "1000"))), from = (Math.max(1, Integer.parseInt(c.getOrDefault("page", "1"))) - 1) * per;
                yield m("total_count", rows.size(), "rows", rows.subList(Math.min(from, rows.size()), Math.min(from + per, rows.size())));
            }
            case "user/add-book" -> {
                account(uid);
                if (s(c, "code").isEmpty()) throw no("请输入激活码");
                throw no("激活码无效");
            }
            case "common/base-data" -> m("oss", m("pre_path", url() + "/oss"), "material_type", seed.get("material_type"), "selected_tag", null);
            case "book/modules" -> book(c).get("modules");
            case "book/film" -> book(c).get("film");
            case "common/book-tag" -> m("tags", book(c).get("tags"));
            case "book/get-tagids" -> {
                Set<Object> ids = new LinkedHashSet<>();
                for (Map<String, Object> v : videos(book(c), s(c, "module"))) ids.add(v.get("tag_id"));
                yield m("resource_type", ids.isEmpty() ? List.of() : List.of("video"), "tag_ids", ids);
            }
            case "common/copyright" -> {
                for (Map<String, Object> t : state.copyright) {
                    int h = s(t, "content").hashCode();
                    if (!Objects.equals(seen.put(t.get("id"), h), h))
                        t.put("updated_at", String.valueOf(Math.max(now / 1000, Long.parseLong(s(t, "updated_at")) + 1)));
                }
                yield state.copyright;
            }
            case "common/check-update" -> {
                if (!"android_app".equals(c.get("client_type"))) throw no("客户端类型无效");
                Map<String, Object> r = new LinkedHashMap<>(state.release);
                String path = s(r, "package_path");
                byte[] apk = state.files.computeIfAbsent(path, p -> ("stand-in package " + r.get("version")).getBytes(UTF_8));
                r.put("package_path", url() + path);
                r.put("md5", hex("MD5", apk));
                yield r;
            }
            case "common/report" -> {
                if (s(c, "type").isEmpty()) throw no("上报类型不能为空");
                Map<String, Object> r = new LinkedHashMap<>(c);
                r.put("received_at", now);
                state.reports.add(r);
                yield m();
            }
            case "common/app-info" -> state.appInfo;
            case "structure/get_stage_subjects" -> codes(c(seed.get("stages")), true);
            case "teach-book/list" -> {
                Map<String, Object> b = owned(uid, c), e = c(b.get("ebook"));
                if (e == null) yield m("files", List.of());
                String d = "/res/" + b.get("book_id") + "/teacher_book/" + e.get("id") + "/";
                List<Object> vp = new ArrayList<>(List.of(ref(d + "catalogue.xml"), ref(d + "pagesConfig.xml")));
                for (int i = 1; i <= ((List<?>) e.get("pages")).size(); i++)
                    for (String ext : List.of(".xml", ".png")) vp.add(ref(d + String.format("p%04d", i) + ext));
                yield m("files", List.of(m("id", e.get("id"), "tag_id", 0, "type", "EBook", "updated_at", b.get("updated_at"),
                        "name", e.get("name"), "thumb", ref(d + "p0001.png"), "url", ref(d + "pagesConfig.xml"), "view_path", vp, "length", 0)));
            }
            default -> {
                String module = LISTS.get(k);
                if (module == null) throw new Refusal(404, "接口不存在");
                Map<String, Object> b = owned(uid, c);
                Set<String> tags = c.get("tags_id") == null ? null : new HashSet<>(Arrays.asList(c.get("tags_id").split(",")));
                List<Object> files = new ArrayList<>();
                for (Map<String, Object> v : videos(b, module)) {
                    if (tags != null && !tags.contains(s(v, "tag_id"))) continue;
                    String d = dir(b, v);
                    List<Object> vp = new ArrayList<>();
                    for (int i = 0; i < ((Number) v.get("segments")).intValue(); i++) vp.add(ref(d + String.format("%03d.ts", i)));
                    files.add(m("id", v.get("id"), "tag_id", v.get("tag_id"), "module", module, "ext", "m3u8", "type", "video",
                            "updated_at", b.get("updated_at"), "name", v.get("name"), "thumb", ref(d + "thumb.png"),
                            "url", ref(d + "index.m3u8"), "view_path", vp, "length", v.get("length")));
                }
                yield m("files", files);
            }
        };
    }

    private Map<String, String> claims(String sign) {
        Map<String, Claim> claims;
        try {
            claims = verifier.verify(sign).getClaims();
        } catch (RuntimeException e) {
            throw new Refusal(401, "签名校验失败");
        }
        Map<String, String> r = new HashMap<>();
        claims.forEach((k, v) -> {
            Double d = v.asDouble();
            r.put(k, v.isNull() ? null : d == null ? (v.asString() != null ? v.asString() : v.toString())
                    : d == Math.rint(d) ? String.valueOf(d.longValue()) : d.toString());
        });
        return r;
    }

    private String type(Map<String, String> c) {
        String t = s(c, "type");
        if (!t.matches("[01]")) throw no("短信类型无效");
        return t;
    }

    private User user(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw no("请输入正确的手机号码");
        for (User u : state.users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    private User account(String uid) {
        User u = uid == null ? null : state.users.get(uid);
        if (u == null) throw no("用户不存在");
        return u;
    }

    private void verified(String key, String code, long now) {
        Sms sms = state.sms.get(key);
        if (sms == null || sms.verified_until < now || code != null && !code.equals(sms.code)) throw no("请先完成短信验证");
    }

    private String name(Map<String, String> c) {
        String n = s(c, "username");
        if (!n.isEmpty() && (n.length() < 2 || n.length() > 20)) throw no("用户名为2-20个字符");
        return n;
    }

    private void password(User u, Map<String, String> c) {
        String p = s(c, "pwd");
        if (!p.equals(s(c, "pwd_repeat"))) throw no("两次密码输入不一致");
        if (!p.matches("(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z]).{8,16}")) throw no("密码须为8-16位，包含数字、大写字母和小写字母");
        byte[] salt = new byte[16];
        rnd.nextBytes(salt);
        u.salt = HexFormat.of().formatHex(salt);
        u.hash = hash(u.salt, p);
    }

    private static String hash(String salt, String pwd) {
        return hex("SHA-256", (salt + pwd).getBytes(UTF_8));
    }

    private static String hex(String alg, byte[] b) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(alg).digest(b));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void outbox(String line) {
        System.out.println("SMS " + line);
        try {
            Path p = Path.of(System.getProperty("standin.sms.outbox", "target/sms-outbox.txt")).toAbsolutePath();
            Files.createDirectories(p.getParent());
            Files.writeString(p, line + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Map<String, Object> book(Map<String, String> c) {
        for (Map<String, Object> b : books) if (s(b, "book_id").equals(c.get("book_id"))) return b;
        throw no("教材不存在");
    }

    private Map<String, Object> owned(String uid, Map<String, String> c) {
        account(uid);
        Map<String, Object> b = book(c);
        if (!state.books.getOrDefault(uid, Map.of()).containsKey(s(b, "book_id"))) throw no("您尚未激活该教材");
        return b;
    }

    private static List<Map<String, Object>> videos(Map<String, Object> b, String module) {
        List<Map<String, Object>> r = new ArrayList<>();
        List<Map<String, Object>> all = c(b.getOrDefault("videos", List.of()));
        for (Map<String, Object> v : all)
            if (module == null || module.equals(v.get("module"))) r.add(v);
        return r;
    }

    private static String dir(Map<String, Object> b, Map<String, Object> v) {
        return "/res/" + b.get("book_id") + "/" + v.get("module") + "/" + v.get("id") + "/";
    }

    private Map<String, Object> ref(String path) {
        byte[] f = state.files.get("/oss" + path);
        return m("sha256", hex("SHA-256", f), "size", f.length, "path", path);
    }

    private void index(List<Map<String, Object>> l, int kind, String parent) {
        if (l == null) return;
        for (Map<String, Object> n : l) {
            n.put("parent", parent);
            nodes.put(KINDS[kind] + ":" + n.get("code"), n);
            index(c(n.get("childs")), kind + 1, s(n, "code"));
        }
    }

    private Object kids(String kind, String code) {
        Map<String, Object> n = nodes.get(kind + ":" + code);
        if (n == null) throw no("编码不存在");
        return codes(c(n.getOrDefault("childs", List.of())), false);
    }

    private static List<Object> codes(List<Map<String, Object>> l, boolean deep) {
        List<Object> r = new ArrayList<>();
        for (Map<String, Object> n : l)
            r.add(m("name", n.get("name"), "code", n.get("code"), "childs", deep ? codes(c(n.get("childs")), false) : null));
        return r;
    }

    private void put(String path, byte[] b) {
        state.files.put("/oss" + path, b);
    }

    private void files(Map<String, Object> b) {
        int col = Integer.parseInt(s(b, "color"), 16);
        put("/books/" + b.get("book_id") + "/cover.png", png(90, 120, col));
        for (Map<String, Object> v : videos(b, null)) {
            String d = dir(b, v);
            int n = ((Number) v.get("segments")).intValue();
            double secs = ((Number) v.get("length")).doubleValue() / 1000 / n;
            StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + (int) Math.ceil(secs) + "\n#EXT-X-MEDIA-SEQUENCE:0\n");
            for (int i = 0; i < n; i++) {
                String ts = String.format("%03d.ts", i);
                m3u8.append(String.format(Locale.ROOT, "#EXTINF:%.3f,\n%s\n", secs, ts));
                byte[] seg = new byte[376];
                Arrays.fill(seg, (byte) 0xFF);
                for (int k = 0; k < 2; k++) {
                    seg[k * 188] = 0x47;
                    seg[k * 188 + 1] = 0x1F;
                    seg[k * 188 + 3] = (byte) (0x10 | (2 * i + k) & 15);
                }
                byte[] tag = (d + ts).getBytes(UTF_8);
                System.arraycopy(tag, 0, seg, 4, tag.length);
                put(d + ts, seg);
            }
            put(d + "index.m3u8", playlist(m3u8.append("#EXT-X-ENDLIST\n").toString()));
            put(d + "thumb.png", png(64, 36, col ^ v.get("id").hashCode() & 0x7F7F7F));
        }
        Map<String, Object> e = c(b.get("ebook"));
        if (e == null) return;
        String d = "/res/" + b.get("book_id") + "/teacher_book/" + e.get("id") + "/";
        List<String> pages = c(e.get("pages"));
        StringBuilder cfg = new StringBuilder(XML + "<pages>\n<item type=\"startPage\" contentID=\""
                + String.format("p%04d.xml", ((Number) e.get("start")).intValue() + 1) + "\"/>\n");
        for (int i = 1; i <= pages.size(); i++) {
            String p = String.format("p%04d", i);
            cfg.append("<item type=\"page\" name=\"").append(pages.get(i - 1)).append("\" contentID=\"").append(p)
                    .append(".xml\" show=\"true\" singlePageHide=\"false\"/>\n");
            put(d + p + ".xml", (XML + "<page>\n<item type=\"pagebg\" contentID=\"" + p + ".png\"/>\n</page>\n").getBytes(UTF_8));
            put(d + p + ".png", png(60, 80, col + i * 0x202020 & 0xFFFFFF));
        }
        put(d + "pagesConfig.xml", cfg.append("</pages>\n").toString().getBytes(UTF_8));
        StringBuilder cat = new StringBuilder(XML + "<catalogue>\n");
        catalogue(cat, c(e.get("catalogue")), true);
        put(d + "catalogue.xml", cat.append("</catalogue>\n").toString().getBytes(UTF_8));
    }

    private static void catalogue(StringBuilder sb, List<Map<String, Object>> items, boolean top) {
        for (Map<String, Object> item : items) {
            sb.append("<item label=\"").append(item.get("label")).append("\" pageIndex=\"").append(item.get("page"))
                    .append("\" show=\"").append(top).append("\"");
            if (item.get("items") == null) sb.append("/>\n");
            else {
                sb.append(">\n");
                catalogue(sb, c(item.get("items")), false);
                sb.append("</item>\n");
            }
        }
    }

    // Playlist as DecryptM3u8Util.decrypt() reads it: 4-byte header (not 3F 3F 00 03), then zlib data with getBytes()'s XOR.
    static byte[] playlist(String text) {
        byte[] z = deflate(text.getBytes(UTF_8));
        int n = z.length, step = n / 9 == 0 ? 1 : n / 9;
        long max = n / 9 == 0 ? n : 9;
        for (long i = 1, x = max; i <= max; i++, x--) z[(int) (step * i - 1)] ^= (byte) (x * step);
        byte[] out = new byte[n + 4];
        out[0] = 'L';
        out[1] = 'P';
        out[2] = 1;
        System.arraycopy(z, 0, out, 4, n);
        return out;
    }

    static byte[] deflate(byte[] b) {
        Deflater d = new Deflater(9);
        d.setInput(b);
        d.finish();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) o.write(buf, 0, d.deflate(buf));
        d.end();
        return o.toByteArray();
    }

    static byte[] png(int w, int h, int rgb) {
        byte[] raw = new byte[h * (w * 3 + 1)];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                for (int k = 0; k < 3; k++) raw[y * (w * 3 + 1) + 1 + x * 3 + k] = (byte) (rgb >> 16 - 8 * k);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(o, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
        chunk(o, "IDAT", deflate(raw));
        chunk(o, "IEND", new byte[0]);
        return o.toByteArray();
    }

    static void chunk(ByteArrayOutputStream o, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(UTF_8));
        crc.update(data);
        o.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        o.writeBytes(type.getBytes(UTF_8));
        o.writeBytes(data);
        o.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
