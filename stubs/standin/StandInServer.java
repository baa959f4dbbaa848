/*
 * Stand-in for the app's outside servers, all on one loopback port: the results pages of
 * ketqua1.net and xoso.me, the live results file (/pre_loads/kq-mb.raw), the admin server (release;
 * the licence is always refused), the One789 games and accounts APIs, and the V88 API. Realtime.java
 * stands in for the Ably websocket. Answers are computed from the request and from the data files in
 * the directory it is given (data/ holds samples; each file's comment lines give its format); the
 * results, odds, limits, release and down files are read on every request, the accounts once (balances then
 * change in memory); down.txt lists paths that answer 503, a site that is down. JSON through Jackson,
 * which the app already depends on.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInServer implements AutoCloseable {
    /** Numbers per prize, special prize first: 1+1+2+6+4+6+3+4 = 27, the order KetQuaService reads. */
    static final int[] COUNT = {1, 1, 2, 6, 4, 6, 3, 4};
    static final String[] PRIZE = {"\u0110B", "G1", "G2", "G3", "G4", "G5", "G6", "G7"};
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final ObjectMapper JSON = new ObjectMapper();

    record Reply(int code, String type, String body) {}
    /** A request as it was sent: path, raw query (or null) and body. */
    public record Request(String path, String query, String body) {}
    record Odds(int game, int bet, long price, long max, int closeMinute, Map<String, Long> extra) {
        boolean open() {
            LocalTime now = LocalTime.now();
            return now.getHour() * 60 + now.getMinute() < closeMinute;
        }
    }
    static final class Account {
        final String password;
        long balance;
        Account(String password, long balance) { this.password = password; this.balance = balance; }
    }
    static final class Refused extends Exception { Refused(String m) { super(m); } }

    final Path data;
    final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** Every token handed out (One789 id tokens, realtime tokens, V88 access tokens) to its user. */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Every request received, in order. */
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    /** Points accepted today per "user gameType betType number" (One789), against the account's limits. */
    final Map<String, Long> played = new ConcurrentHashMap<>();
    final HttpServer http;
    final Realtime realtime;

    public StandInServer(int port, Path dataDir) throws IOException {
        data = dataDir;
        for (String[] f : lines("accounts.txt")) accounts.put(f[0], new Account(f[1], Long.parseLong(f[2])));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        realtime = new Realtime(tokens);
    }

    /** Base URL for every HTTP host of the app, e.g. http://127.0.0.1:8080/ */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** URL that stands in for wss://realtime.ably.io/ */
    public String realtimeUrl() { return realtime.url(); }

    @Override public void close() { http.stop(0); realtime.close(); }

    /** java standin.StandInServer [port] [dataDir]: runs until killed. */
    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                Path.of(args.length > 1 ? args[1] : "stubs/standin/data"));
        System.out.println("ldviet.server=" + s.url() + "\nldviet.realtime=" + s.realtimeUrl());
    }

    void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            requests.add(new Request(ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(), new String(body, StandardCharsets.UTF_8)));
            r = route(ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()),
                    body, user(ex.getRequestHeaders().getFirst("Authorization")));
        } catch (Exception e) {
            r = new Reply(400, "application/json", "{\"Message\":\"Bad request\",\"error\":\"invalid_request\"}");
        }
        byte[] out = r.body().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", r.type() + "; charset=utf-8");
        ex.sendResponseHeaders(r.code(), out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    Reply route(String path, Map<String, String> q, byte[] body, String user) throws Exception {
        LocalDate today = LocalDate.now();
        for (String[] f : lines("down.txt")) if (f[0].equals(path)) return new Reply(503, "text/plain", "Service Unavailable");
        switch (path) {
            case "/xo-so-mien-bac": return new Reply(200, "text/html", ketqua1(today));
            case "/xsmb-sxmb-xstd-xshn-kqxsmb-ket-qua-xo-so-mien-bac.html": return new Reply(200, "text/html", xoso(today));
            case "/pre_loads/kq-mb.raw": return new Reply(200, "text/plain", live(q.get("t")));
            case "/admin/api/release": return release();
            case "/auth/sign-in": return signIn(JSON.readTree(body));
            case "/oauth2/token": return oauth(query(new String(body, StandardCharsets.UTF_8)));
        }
        if (path.startsWith("/admin/api/account/"))
            return json(403, Map.of("error", "licence refused", "imei", path.substring(19)));
        if (user == null) return json(401, Map.of("Message", "Unauthorized", "error", "invalid_token"));
        switch (path) {
            case "/users/profile": {
                long b = accounts.get(user).balance;
                return json(200, Map.of("Username", user, "FullName", user, "Balance", b, "CreditLimit", b));
            }
            case "/auth/realtime": return realtimeToken(user);
            case "/terms/player/current": return terms(today);
            case "/odds/player": return oddsOne789(q, today);
            case "/odds/player/live": return oddsLive(q, today);
            case "/user-game-settings/player": return json(200, limits(user));
            case "/game-play/player/play": return playOne789(user, JSON.readTree(body), today);
            case "/api/betting": return betV88(user, JSON.readTree(body), today);
        }
        if (path.startsWith("/api/betting/odds/")) return oddsV88(path.substring(18).split("/"), today);
        return json(404, Map.of("Message", "Not found"));
    }

    // ---- results ----

    /** Day to numbers, from results.txt: "yyyy-MM-dd n1 ... n27" (fewer numbers: not all drawn yet). */
    TreeMap<LocalDate, List<String>> results() throws IOException {
        TreeMap<LocalDate, List<String>> m = new TreeMap<>();
        for (String[] f : lines("results.txt")) m.put(LocalDate.parse(f[0]), List.of(f).subList(1, f.length));
        return m;
    }

    /** ketqua1.net: the latest day up to today, cells rs_{prize}_{i} with the whole numbers. */
    String ketqua1(LocalDate today) throws IOException {
        Map.Entry<LocalDate, List<String>> day = results().floorEntry(today);
        StringBuilder s = new StringBuilder("<html><body>");
        if (day != null) {
            s.append("<h1 id=\"result_date\">K\u1ebft qu\u1ea3 x\u1ed5 s\u1ed1 mi\u1ec1n B\u1eafc ng\u00e0y ")
                    .append(day.getKey().format(DMY)).append("</h1><table id=\"result_tab_mb\">");
            for (int p = 0, k = 0; p < 8; p++) {
                s.append("<tr><td>").append(PRIZE[p]).append("</td>");
                for (int i = 0; i < COUNT[p]; i++, k++)
                    if (k < day.getValue().size())
                        s.append("<td id=\"rs_").append(p).append('_').append(i).append("\">").append(day.getValue().get(k)).append("</td>");
                s.append("</tr>");
            }
            s.append("</table>");
        }
        return s.append("</body></html>").toString();
    }

    /** xoso.me: a header box, one box per complete day up to today (newest first), a footer box. */
    String xoso(LocalDate today) throws IOException {
        StringBuilder s = new StringBuilder("<html><body><div class=\"box\"><h1>XSMB</h1></div>");
        for (Map.Entry<LocalDate, List<String>> day : results().headMap(today, true).descendingMap().entrySet()) {
            if (day.getValue().size() < 27) continue;
            s.append("<div class=\"box\"><h2><a>XSMB ng\u00e0y ").append(day.getKey().format(DMY))
                    .append("</a></h2><div><table><tbody><tr><th>Gi\u1ea3i</th><th>S\u1ed1</th></tr>");
            for (int p = 0, k = 0; p < 8; p++) {
                s.append("<tr><td>").append(PRIZE[p]).append("</td><td>");
                for (int i = 0; i < COUNT[p]; i++) s.append("<span>").append(day.getValue().get(k++)).append("</span>");
                s.append("</td></tr>");
            }
            s.append("</tbody></table></div><div>Loto</div></div>");
        }
        return s.append("<div class=\"box\">xoso.me</div></body></html>").toString();
    }

    /** Live file: "yyyy-MM-dd" of the day of t (Unix seconds), then the numbers drawn so far. */
    String live(String t) throws IOException {
        LocalDate day = Instant.ofEpochSecond(Long.parseLong(t)).atZone(ZoneId.systemDefault()).toLocalDate();
        return (day + " " + String.join(" ", results().getOrDefault(day, List.of()))).trim() + "\n";
    }

    /** release.txt: "versionCode versionName forceUpdate [url of the APK]". */
    Reply release() throws IOException {
        List<String[]> l = lines("release.txt");
        if (l.isEmpty()) return json(404, Map.of("error", "no release"));
        String[] f = l.get(0);
        return json(200, Map.of("versionCode", Long.parseLong(f[0]), "versionName", f[1], "forceUpdate", Boolean.parseBoolean(f[2]),
                "url", f.length > 3 ? f[3] : ""));
    }

    // ---- accounts ----

    Reply signIn(JsonNode b) throws IOException {
        String u = b.path("Username").asText();
        Account a = accounts.get(u);
        if (a == null || !a.password.equals(b.path("Password").asText()))
            return json(400, Map.of("Message", "T\u00ean \u0111\u0103ng nh\u1eadp ho\u1eb7c m\u1eadt kh\u1ea9u kh\u00f4ng \u0111\u00fang"));
        return json(200, Map.of("IdToken", token(u)));
    }

    Reply oauth(Map<String, String> f) throws IOException {
        Account a = accounts.get(f.getOrDefault("username", ""));
        if (!"password".equals(f.get("grant_type")) || a == null || !a.password.equals(f.get("password")))
            return json(400, Map.of("error", "invalid_grant"));
        return json(200, Map.of("access_token", token(f.get("username")), "token_type", "bearer", "expires_in", 86400));
    }

    Reply realtimeToken(String user) throws IOException {
        long now = System.currentTimeMillis();
        String cap = JSON.writeValueAsString(Map.of("self:" + user, List.of("subscribe"),
                "product:lottery:general", List.of("subscribe"), "product:lottery:self:" + user, List.of("subscribe")));
        return json(200, Map.of("token", token(user), "keyName", "standin", "issued", now,
                "expires", now + 3_600_000, "capability", cap, "clientId", user));
    }

    String token(String user) { String t = UUID.randomUUID().toString(); tokens.put(t, user); return t; }

    String user(String authorization) {
        return authorization == null ? null : tokens.get(authorization.replaceFirst("(?i)^bearer ", "").trim());
    }

    // ---- odds ----

    /** odds.txt: "gameType betType price maxPoints close(HH:mm, 24:00 = all day) [number=extraPrice ...]". */
    List<Odds> odds() throws IOException {
        List<Odds> l = new ArrayList<>();
        for (String[] f : lines("odds.txt")) {
            Map<String, Long> extra = new LinkedHashMap<>();
            for (int i = 5; i < f.length; i++) extra.put(f[i].split("=")[0], Long.parseLong(f[i].split("=")[1]));
            String[] hm = f[4].split(":");
            l.add(new Odds(Integer.parseInt(f[0]), Integer.parseInt(f[1]), Long.parseLong(f[2]), Long.parseLong(f[3]),
                    Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]), extra));
        }
        return l;
    }

    Odds odds(long game, long bet) throws IOException {
        for (Odds o : odds()) if (o.game() == game && o.bet() == bet) return o;
        return null;
    }

    /**
     * limits.txt: "username gameType betType maxPointPerNumber totalPointPerNumber", the account's
     * One789 limits: points in one play of a number, and points of a number over the day.
     */
    List<Map<String, Object>> limits(String user) throws IOException {
        List<Map<String, Object>> l = new ArrayList<>();
        for (String[] f : lines("limits.txt"))
            if (f[0].equals(user)) l.add(Map.of("GameType", Long.parseLong(f[1]), "BetType", Long.parseLong(f[2]),
                    "MaxPointPerNumber", Long.parseLong(f[3]), "TotalPointPerNumber", Long.parseLong(f[4])));
        return l;
    }

    static List<Map<String, Object>> numbers(Odds o, String key, String priceKey) {
        List<Map<String, Object>> l = new ArrayList<>();
        o.extra().forEach((n, p) -> l.add(Map.of(key, n, priceKey, p)));
        return l;
    }

    /** One789: one entry per game type with the term (today) and each bet type's status (1 = open). */
    Reply terms(LocalDate today) throws IOException {
        Map<Integer, List<Map<String, Object>>> games = new TreeMap<>();
        for (Odds o : odds())
            games.computeIfAbsent(o.game(), g -> new ArrayList<>()).add(Map.of("BetType", o.bet(), "Status", o.open() ? 1 : 2));
        List<Map<String, Object>> l = new ArrayList<>();
        games.forEach((g, gs) -> l.add(Map.of("Term", today.toString(), "GameType", g, "Games", gs)));
        return json(200, l);
    }

    Reply oddsOne789(Map<String, String> q, LocalDate today) throws IOException {
        List<Map<String, Object>> l = new ArrayList<>();
        Odds o = odds(Long.parseLong(q.get("gameTypes")), Long.parseLong(q.get("betTypes")));
        if (o != null && today.toString().equals(q.get("term")))
            l.add(Map.of("BetType", o.bet(), "Price", o.price(), "Numbers", numbers(o, "Number", "ExtraPrice")));
        return json(200, l);
    }

    /** Lô live: price, whether bets are taken, and how many numbers of today are drawn. */
    Reply oddsLive(Map<String, String> q, LocalDate today) throws IOException {
        Odds o = odds(Long.parseLong(q.get("gameType")), Long.parseLong(q.get("betType")));
        if (o == null) return json(404, Map.of("Message", "Not found"));
        return json(200, Map.of("Price", o.price(), "Active", o.open() && today.toString().equals(q.get("term")),
                "PrizeNr", results().getOrDefault(today, List.of()).size(), "Numbers", numbers(o, "Number", "ExtraPrice")));
    }

    Reply oddsV88(String[] seg, LocalDate today) throws IOException {
        List<Map<String, Object>> values = new ArrayList<>();
        if (seg[0].equals(today.format(DateTimeFormatter.BASIC_ISO_DATE)))
            for (String bet : seg[2].split(",")) {
                Odds o = odds(Long.parseLong(seg[1]), Long.parseLong(bet));
                if (o != null) values.add(Map.of("betType", o.bet(), "basePrice", o.price(),
                        "numbers", numbers(o, "number", "extraPrice"), "maxPointPerNr", o.max()));
            }
        return json(200, values.isEmpty() ? List.of() : List.of(Map.of("values", values)));
    }

    // ---- plays ----

    /** Cost of one bet type's items at today's price; refused when closed or over the points per number. */
    long cost(long game, long bet, JsonNode items, String nrsKey) throws IOException, Refused {
        Odds o = odds(game, bet);
        if (o == null || !o.open()) throw new Refused("Ch\u01b0a \u0111\u1ebfn gi\u1edd \u0111\u00e1nh ho\u1eb7c \u0111\u00e3 h\u1ebft gi\u1edd");
        long c = 0;
        for (JsonNode it : items) {
            long point = it.path("Point").asLong();
            JsonNode nrs = it.path(nrsKey);
            if (point <= 0 || nrs.size() == 0) throw new Refused("C\u01b0\u1ee3c kh\u00f4ng h\u1ee3p l\u1ec7");
            if (point > o.max()) throw new Refused("V\u01b0\u1ee3t qu\u00e1 " + o.max() + " \u0111i\u1ec3m cho m\u1ed7i s\u1ed1");
            c += point * (o.price() + (nrs.size() == 1 ? o.extra().getOrDefault(nrs.get(0).asText(), 0L) : 0));
        }
        return c;
    }

    /** The account's limits (limits.txt) for each number played: one play, and the day's total. */
    void withinLimits(String user, Map<String, Long> points) throws IOException, Refused {
        for (Map<String, Object> l : limits(user))
            for (Map.Entry<String, Long> p : points.entrySet())
                if (p.getKey().startsWith(user + " " + l.get("GameType") + " " + l.get("BetType") + " ")
                        && (p.getValue() > (Long) l.get("MaxPointPerNumber")
                        || p.getValue() + played.getOrDefault(p.getKey(), 0L) > (Long) l.get("TotalPointPerNumber")))
                    throw new Refused("V\u01b0\u1ee3t h\u1ea1n m\u1ee9c c\u1ee7a t\u00e0i kho\u1ea3n");
    }

    synchronized void pay(String user, long cost) throws Refused {
        Account a = accounts.get(user);
        if (cost > a.balance) throw new Refused("S\u1ed1 d\u01b0 kh\u00f4ng \u0111\u1ee7");
        a.balance -= cost;
    }

    /** One789: answers the Tx at once; the realtime channel then confirms (1003) or rejects it. */
    Reply playOne789(String user, JsonNode b, LocalDate today) throws IOException {
        if (!today.toString().equals(b.path("Term").asText())) return json(400, Map.of("Message", "Term is closed"));
        String tx = UUID.randomUUID().toString();
        Map<String, Object> result = new LinkedHashMap<>(Map.of("Tx", tx));
        try {
            long c = 0;
            Map<String, Long> points = new HashMap<>();
            for (JsonNode t : b.path("Tickets")) {
                c += cost(t.path("GameType").asLong(), t.path("BetType").asLong(), t.path("Items"), "Numbers");
                for (JsonNode it : t.path("Items"))
                    points.merge(user + " " + t.path("GameType").asLong() + " " + t.path("BetType").asLong() + " "
                            + String.join(",", JSON.convertValue(it.path("Numbers"), String[].class)), it.path("Point").asLong(), Long::sum);
            }
            withinLimits(user, points);
            pay(user, c);
            points.forEach((k, p) -> played.merge(k, p, Long::sum));
        } catch (Refused e) {
            result.put("Errors", List.of(Map.of("Message", e.getMessage())));
        }
        realtime.publish("product:lottery:self:" + user, result.containsKey("Errors") ? "1004" : "1003",
                JSON.writeValueAsString(List.of(result)));
        return json(200, List.of(Map.of("Tx", tx)));
    }

    /** V88: accepted (errorCode 0) or refused (errorCode 1, message) at once. */
    Reply betV88(String user, JsonNode b, LocalDate today) throws IOException {
        try {
            if (!today.format(DateTimeFormatter.BASIC_ISO_DATE).equals(b.path("TermName").asText())) throw new Refused("Term is closed");
            long c = cost(b.path("GameType").asLong(), b.path("BetType").asLong(), b.path("Numbers"), "Nrs");
            pay(user, c);
            long points = 0;
            for (JsonNode n : b.path("Numbers")) points += n.path("Point").asLong();
            return json(200, Map.of("errorCode", 0, "point", points, "amount", c,
                    "currentBalance", accounts.get(user).balance, "batchId", UUID.randomUUID().toString()));
        } catch (Refused e) {
            return json(200, Map.of("errorCode", 1, "message", e.getMessage()));
        }
    }

    // ---- helpers ----

    static Reply json(int code, Object body) throws IOException {
        return new Reply(code, "application/json", JSON.writeValueAsString(body));
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            m.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return m;
    }

    /** Lines of a data file split on spaces; blank lines and lines starting with # are skipped. */
    List<String[]> lines(String name) throws IOException {
        List<String[]> l = new ArrayList<>();
        Path p = data.resolve(name);
        if (Files.exists(p)) for (String s : Files.readAllLines(p))
            if (!s.isBlank() && !s.trim().startsWith("#")) l.add(s.trim().split("\\s+"));
        return l;
    }
}
