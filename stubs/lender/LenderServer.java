// Stand-in for the lender's HTTP server (not the real one): answers the app's ApiService and DataService
// endpoints in the app's BaseEntity form {code, message, data}, computed from each request and in-memory state.
// Runs in-process (start(), a free loopback port, used by the start command and the tests) or alone (main).
package lender;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class LenderServer {
    public interface Handler {
        Object handle(Call call) throws Fail;
    }

    /** An answer with a code other than "0000". */
    public static class Fail extends Exception {
        final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A customer and everything the server keeps for them. */
    public static class Account {
        public String accountId, mobile = "", email = "", password = "", token = "", reftoken = "";
        public final Map<String, Object> profile = new LinkedHashMap<>();
        public final List<Map<String, Object>> loans = new ArrayList<>(), cards = new ArrayList<>(),
                addresses = new ArrayList<>(), orders = new ArrayList<>(), coupons = new ArrayList<>(),
                payments = new ArrayList<>();
    }

    /** One request: its JSON body, its headers and the account its token names. */
    public class Call {
        public final String path;
        public final Map<String, Object> body;
        public final Account account;
        final Headers headers;
        /** The envelope's message; a handler may replace "success". */
        public String message = "success";

        Call(String path, Map<String, Object> body, Account account, Headers headers) {
            this.path = path;
            this.body = body;
            this.account = account;
            this.headers = headers;
        }

        public String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v;
        }

        public String str(String key) {
            Object v = body.get(key);
            return v == null ? "" : (v instanceof Double && (Double) v == Math.rint((Double) v))
                    ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
        }

        public String need(String key, String message) throws Fail {
            String v = str(key);
            if (v.isEmpty()) throw new Fail("9001", message);
            return v;
        }

        /** The logged-in account; "1101" sends the app back to login. */
        public Account user() throws Fail {
            if (account == null) throw new Fail("1101", "Por favor inicie sesión");
            return account;
        }
    }

    public static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static LenderServer instance;

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Addresses whose code was checked and not yet used by the step it unlocks. */
    public final Set<String> verified = ConcurrentHashMap.newKeySet();
    public final Map<String, Object> data;
    /** The device black boxes the app sent to v1/tdData. */
    public final List<String> blackBoxes = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    public LenderServer() {
        InputStream in = LenderServer.class.getResourceAsStream("data.json");
        data = in == null ? new HashMap<>() : GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() { }.getType());
        AuthApi.register(this);
        HomeApi.register(this);
        LoanApi.register(this);
        RepayApi.register(this);
        ShopApi.register(this);
        SideApi.register(this);
        InfoApi.register(this);
        MineApi.register(this);
    }

    /** Answers this path with this handler from now on, and returns the handler it replaces. */
    public Handler route(String path, Handler handler) {
        return routes.put(path, handler);
    }

    /** Starts the shared in-process server once and points the app's BASE_URL, DATA_URL and Popsy picture at it. */
    public static synchronized LenderServer start() {
        if (instance == null) {
            instance = new LenderServer();
            int port = instance.listen(0);
            System.setProperty("holacredy.base_url", "http://127.0.0.1:" + port + "/api/");
            System.setProperty("holacredy.data_url", "http://127.0.0.1:" + port + "/");
            System.setProperty("holacredy.popsy_url", "http://127.0.0.1:" + port + "/api/activities/downloadPopsyImg");
        }
        return instance;
    }

    public int listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool()); // answers requests at once, as a server does
        http.start();
        return http.getAddress().getPort();
    }

    /** A number kept in a map (Long, Integer, Double or its text); absent is 0. */
    public static long num(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : o == null || o.toString().isEmpty() ? 0
                : (long) Double.parseDouble(o.toString());
    }

    /** The list of JSON objects kept under this key of a map (data.json or a record); absent is empty. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    public Account findAccount(String key) {
        for (Account a : accounts.values()) {
            if (!key.isEmpty() && (key.equals(a.mobile) || key.equalsIgnoreCase(a.email))) return a;
        }
        return null;
    }

    public Account newAccount() {
        Account a = new Account();
        a.accountId = String.valueOf(100001 + accounts.size());
        accounts.put(a.accountId, a);
        return a;
    }

    /** Gives the account fresh tokens, as a login does. */
    public void issueTokens(Account a) {
        a.token = UUID.randomUUID().toString();
        a.reftoken = UUID.randomUUID().toString();
    }

    /** The code that an SMS or e-mail to this address would deliver. */
    public String sendCode(String to) {
        String code = String.valueOf(1000 + (int) (Math.random() * 9000));
        codes.put(to, code);
        System.out.println("[lender] code for " + to + ": " + code);
        return code;
    }

    public void checkCode(String to, String code) throws Fail {
        if (code.isEmpty() || !code.equals(codes.get(to))) throw new Fail("9102", "Código de verificación incorrecto");
        codes.remove(to);
        verified.add(to);
    }

    /** Spends the check of a code sent to this address; a step that needs one fails without it. */
    public void useVerified(String to) throws Fail {
        if (!verified.remove(to)) throw new Fail("9102", "Por favor verifique el código primero");
    }

    Object answer(String path, Map<String, Object> body, Headers headers) {
        String token = headers.getFirst("token");
        Account account = null;
        for (Account a : accounts.values()) {
            if (!a.token.isEmpty() && a.token.equals(token)) account = a;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        Handler h = routes.get(path);
        try {
            if (h == null) throw new Fail("9404", "Servicio no disponible: " + path);
            Call call = new Call(path, body, account, headers);
            Object data = h.handle(call);
            if (data instanceof byte[]) return data;
            out.put("data", data);
            out.put("code", "0000");
            out.put("message", call.message);
        } catch (Fail f) {
            out.put("code", f.code);
            out.put("message", f.getMessage());
        }
        return out;
    }

    private void serve(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(buf);
        Map<String, Object> body = null;
        try {
            body = GSON.fromJson(buf.toString(StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() { }.getType());
        } catch (RuntimeException ignored) {
            // a body that isn't a JSON object (multipart uploads) carries no keys
        }
        String query = ex.getRequestURI().getQuery();
        if (body == null && query != null) {
            body = new HashMap<>();
            for (String kv : query.split("&")) body.put(kv.split("=")[0], kv.substring(kv.indexOf('=') + 1));
        }
        String path = ex.getRequestURI().getPath().replaceFirst("^/(api/)?", "").replace("//", "/");
        Object answer = answer(path, body == null ? new HashMap<>() : body, ex.getRequestHeaders());
        byte[] out = answer instanceof byte[] ? (byte[]) answer : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/pdf" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) {
        LenderServer server = new LenderServer();
        int port = server.listen(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[lender] listening on http://127.0.0.1:" + port + "/api/");
    }
}
