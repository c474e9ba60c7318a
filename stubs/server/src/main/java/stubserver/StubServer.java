package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's back end at RetrofitUtil.baseUrl: an HTTP server on 127.0.0.1 that
 * answers the 32 endpoints of net/RxService under /server/ from the data file, as the app encodes
 * the requests (every path parameter and the password and identity form fields are URL-safe Base64
 * of UTF-8, as BASE64Tools.encryptURL makes it), and serves the update APK that the version
 * endpoint points at.
 * <p>
 * Start it with {@code main} (port: first argument or -Dport, 8008 by default) or, in tests, with
 * {@link #start(int)}. The data file is stubs/server/data.json relative to the working directory,
 * or the path in the system property {@code stubserver.data}.
 */
public class StubServer {

    static final String PREFIX = "/server/";

    private final HttpServer server;
    private final Backend backend;
    private final File dataFile;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StubServer(HttpServer server, Backend backend, File dataFile) {
        this.server = server;
        this.backend = backend;
        this.dataFile = dataFile;
    }

    /** Loads the data file and starts on 127.0.0.1 at that port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        File dataFile = new File(System.getProperty("stubserver.data", "stubs/server/data.json"));
        Backend.Data data;
        try (Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, Backend.Data.class);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final StubServer stub = new StubServer(http, new Backend(data), dataFile);
        http.createContext(PREFIX, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                stub.handle(exchange);
            }
        });
        http.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code sent to that phone (registration or password reset), or null. */
    public String lastCode(String phone) {
        return backend.lastCode(phone);
    }

    /** The feedback stored so far (title, content, publisher, pubdate, pbName, areaNo), decoded. */
    public List<Map<String, String>> feedback() {
        return backend.storedFeedback();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 8008);
        StubServer stub = start(port);
        System.out.println("社保后台替身已启动: http://127.0.0.1:" + stub.port() + PREFIX
                + "  数据文件: " + stub.dataFile.getAbsolutePath());
    }

    // ---------------------------------------------------------------- the wire

    /** The path segments after the prefix and the form fields; parameters are decoded only when read. */
    private static class Request {
        final List<String> segments = new ArrayList<>();
        final Map<String, String> fields = new LinkedHashMap<>();

        Request(String rawPath, String form) {
            for (String s : rawPath.substring(PREFIX.length()).split("/", -1)) {
                segments.add(s);
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }

        String name() {
            return segments.size() < 2 ? segments.get(0) : segments.get(0) + "/" + segments.get(1);
        }

        /** Parameter i (after the two name segments), decoded; a missing one reads as "". */
        String p(int i) {
            return i + 2 < segments.size() ? decode(segments.get(i + 2)) : "";
        }

        /** The form field of that name, decoded as a parameter is; a missing one reads as "". */
        String f(String name) {
            return fields.containsKey(name) ? decode(fields.get(name)) : "";
        }
    }

    /** Percent-decodes a path segment, then decodes its Base64 (URL-safe; padding optional). */
    static String decode(String segment) {
        try {
            String s = URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8").trim();
            s = s.replace('+', '-').replace('/', '_');
            return new String(Base64.getUrlDecoder().decode(s), StandardCharsets.UTF_8);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** URL-safe Base64 of UTF-8 with padding, as BASE64Tools.encryptURL makes it. */
    static String encode(String plain) {
        return Base64.getUrlEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            InputStream body = exchange.getRequestBody();
            ByteArrayOutputStream form = new ByteArrayOutputStream();
            for (int b = body.read(); b != -1; b = body.read()) {
                form.write(b);
            }
            Request request = new Request(exchange.getRequestURI().getRawPath(),
                    new String(form.toByteArray(), StandardCharsets.UTF_8));
            if ("apk".equals(request.segments.get(0)) && request.segments.size() == 2
                    && backend.isVersionFile(request.segments.get(1))) {
                File apk = new File(dataFile.getAbsoluteFile().getParentFile(), request.segments.get(1));
                send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(apk.toPath()));
                return;
            }
            Map<String, Object> json = answer(request, exchange.getRequestHeaders().getFirst("Host"));
            if (json == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                return;
            }
            System.out.println(exchange.getRequestMethod() + " " + request.name() + " -> "
                    + (json.containsKey("STATE") ? json.get("STATE") : json.get("state")));
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The JSON answer of one endpoint, or null when there is no such endpoint. */
    private Map<String, Object> answer(Request r, String host) {
        Backend b = backend;
        switch (r.name()) {
            case "UpdateApkVersion/queryApkVersionByVersionCode": {
                Backend.Reply reply = b.newestVersion(r.p(0), r.p(1));
                if (reply.rows != null) {
                    String where = host != null ? host : "127.0.0.1:" + port();
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("APKURL", encode("http://" + where + PREFIX + "apk/" + reply.rows.get(0).get("file")));
                    reply.rows.set(0, row);
                }
                return plain(reply);
            }
            case "Feedback/insertFeedback":
                return plain(b.feedback(r.p(0), r.p(1), r.p(2), r.p(3), r.p(4), r.p(5)));
            case "users/login":
                return encoded(b.login(r.p(0), r.p(1), r.f("password")));
            case "users/queryuinfo":
                return encoded(Backend.rows("参保信息", b.records(r.p(0), r.p(1), "insuredStatus")));
            case "users/queryStaff":
                return encoded(Backend.rows("缴费信息",
                        b.records(r.p(0), r.p(1), "personalPayments", "PAY_TIME", r.p(2), r.p(3))));
            case "others/getAreaNos":
                return encoded(b.cities());
            case "users/bindcard":
                return upper(b.bindcard(r.p(0), r.p(1), r.p(2)));
            case "users/getVerifyMessage":
                return plain(b.registerCode(r.p(0)));
            case "users/getRegisterValidate":
                return upper(b.register(r.p(0), r.p(1), r.p(2), r.f("loginPasswrod"), r.f("identity")));
            case "users/validateIdentity":
                return plain(b.validateIdentity(r.p(0), r.p(1)));
            case "users/setUpdatePasswdVerifyMessage":
                return plain(b.resetCode(r.p(0)));
            case "users/UpdatePasswdVerifyValidate":
                return plain(b.checkResetCode(r.p(0), r.p(1)));
            case "users/updatePasswd":
                return plain(b.updatePassword(r.p(0), r.f("password")));
            case "users/updateAreaNO":
                return encoded(b.updateArea(r.p(0), r.p(1)));
            case "persion/queryaccount":
                return encoded(Backend.rows("养老账户信息", b.records(r.p(0), r.p(1), "pensionAccount")));
            case "unemploy/statement":
                return encoded(Backend.rows("失业待遇信息", b.records(r.p(0), r.p(1), "unemployment")));
            case "persion/persionTreat":
                return encoded(Backend.rows("养老待遇信息",
                        b.records(r.p(0), r.p(1), "pensionPayments", "ISSUE_TIME", r.p(2), r.p(3))));
            case "BannerImage/selectBannerImageForAndroid":
                return plain(b.banners(r.p(0)));
            case "others/queryDept":
                return encoded(b.institutions(r.p(0), r.p(1)));
            case "birth/findBirthTreat":
                return encoded(Backend.rows("生育待遇信息",
                        b.records(r.p(0), r.p(1), "maternity", "TIME_MON", r.p(2), r.p(3))));
            case "InformationGuide/queryinformationguidecontent":
                return plain(b.guide(r.p(0)));
            case "InformationGuide/queryinformationguidelist":
                return plain(b.guides(r.p(0), r.p(1)));
            case "others/getMedicalDept":
                return encoded(b.hospitals(r.p(0), r.p(1), r.p(2)));
            case "Injury/queryReimbursement":
                return encoded(Backend.rows("工伤待遇信息",
                        b.records(r.p(0), r.p(1), "injuryPayments", "TIME_MON", r.p(2), r.p(3))));
            case "Injury/queryOccInjury":
                return encoded(Backend.rows("工伤认定信息", b.records(r.p(0), r.p(1), "injuryRecognition")));
            case "MessageInfo/queryMessageInfolistTitle":
                return plain(b.notices());
            case "MessageInfo/queryMessageMQByphone":
                return plain(b.messages(r.p(0)));
            case "madical/MedicalConsumeQuery": {
                String mark = r.p(1);
                return encoded(Backend.rows("1".equals(mark) ? "医疗账户划入记录" : "医疗消费记录",
                        b.accountFlow(r.p(0), r.p(4), mark, r.p(2), r.p(3))));
            }
            case "madical/HisQuery":
                return encoded(Backend.rows("居民医保信息", b.records(r.p(0), r.p(1), "residentRecord")));
            case "madical/MedicalStatement":
                return encoded(Backend.rows("结算单",
                        b.records(r.p(0), r.p(3), "finalStatements", "INHS_TIME", r.p(1), r.p(2))));
            case "madical/querymedical":
                return encoded(Backend.rows("医疗账户信息", b.records(r.p(0), r.p(1), "medicalAccount")));
            default:
                return null;
        }
    }

    /** Envelope with the rows as they are. */
    private static Map<String, Object> plain(Backend.Reply reply) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("state", reply.state);
        json.put("message", reply.message);
        if (reply.rows != null) {
            json.put("dataList", reply.rows);
        }
        return json;
    }

    /** Envelope whose rows' values are encoded, for the answers the app runs through convertList. */
    private static Map<String, Object> encoded(Backend.Reply reply) {
        if (reply.rows != null) {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> row : reply.rows) {
                Map<String, String> out = new LinkedHashMap<>();
                for (Map.Entry<String, String> e : row.entrySet()) {
                    out.put(e.getKey(), e.getValue() == null ? null : encode(e.getValue()));
                }
                rows.add(out);
            }
            reply = new Backend.Reply(reply.state, reply.message, rows);
        }
        return plain(reply);
    }

    /** Envelope of the Message bean, whose state key is STATE. */
    private static Map<String, Object> upper(Backend.Reply reply) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("STATE", reply.state);
        json.put("message", reply.message);
        return json;
    }
}
