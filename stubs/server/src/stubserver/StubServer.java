// Stand-in for the broker's servers this app talks to, as one program answering from seed.json and the state
// the calls change: site check, company news, promo messages (SOAP), device/geo, api2 login, account authorize,
// the sign-in token services (getToken/getJwtToken), the client-cabinet SOAP service (credentials, account
// information, operations, payment links), the ClientCabinetBasic/Favourite REST services (settings, trades,
// stats, agreements, version, services list), payment systems, account opening, the cabinet/web-trader/secure
// pages, and (Sockets.java) the socket.io trading and quotes gateway.
// Usage: StubServer KEYSTORE.p12 PASSWORD seed.json  (HTTPS on 127.0.0.1:443, socket.io on 127.0.0.2:443)
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Set<String> SOAP_HOSTS = Set.of("client-api.vendor-one.example", "client-api.contentdatapro.com",
            "client-api.cabinet-host.example", "soap-gateway.example");
    static final Set<String> API_HOSTS = Set.of("api.broker.example", "peanut.ifxdb.com", "api.cabinet.example", "services.example");
    static Store store;

    record Req(String method, String host, String path, Map<String, String> query, String body, String action, String remote, String agent) {
        /** Text of the first element with that local name, any prefix; "" when empty or absent. */
        String soap(String tag) {
            Matcher m = Pattern.compile("<(?:[\\w.-]+:)?" + tag + ">([^<]*)</").matcher(body);
            return m.find() ? unescape(m.group(1)) : "";
        }

        JsonObject json() {
            String b = body.startsWith("rpc=") ? URLDecoder.decode(body.substring(4), StandardCharsets.UTF_8) : body;
            return JsonParser.parseString(b).getAsJsonObject();
        }
    }

    record Reply(int status, String type, byte[] body, String location) {
        static Reply of(int status, String type, String body) {
            return new Reply(status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8), null);
        }
    }

    public static void main(String[] args) throws Exception {
        char[] password = args[1].toCharArray();
        store = new Store(JsonParser.parseString(Files.readString(Path.of(args[2]))).getAsJsonObject());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[0])) { keys.load(in, password); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer http = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 64);
        http.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http.createContext("/", StubServer::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        Sockets.start(store, args[0], args[1]);
        System.out.println("stub server ready");
    }

    static void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase();
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null)
                for (String kv : raw.split("&")) {
                    String[] p = kv.split("=", 2);
                    query.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
                }
            String action = String.valueOf(ex.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
            r = route(new Req(ex.getRequestMethod(), host, ex.getRequestURI().getPath(), query,
                    new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), action,
                    ex.getRemoteAddress().getAddress().getHostAddress(), String.valueOf(ex.getRequestHeaders().getFirst("User-Agent"))));
        } catch (Exception e) {
            r = Reply.of(500, "text/plain", "Server error: " + e);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI() + " -> " + r.status);
        ex.getResponseHeaders().set("Content-Type", r.type);
        if (r.location != null) ex.getResponseHeaders().set("Location", r.location);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        ex.getResponseBody().write(r.body);
        ex.close();
    }

    static Reply route(Req q) throws Exception {
        switch (q.method + " " + q.host + q.path) {
            case "POST check.example/ver2/verification_service.php": return site(q);
            case "POST news.example/": return news(q);
            case "POST cabinet.example/Services/CabinetMicroService.svc": return promo(q);
            case "GET api2-webtrader.ifxdb.com/api/auth/device": return device(q);
            case "POST api2-webtrader.tradedb.example/api/auth/login": return api2Login(q);
            case "POST api-trading.example/": return authorize(q);
            case "POST api-verification.vendor-one.example/token_service_ast.php": return tokenService(q);
            case "POST client-api.accounts.example/SoapServices/OpenAccount.svc": return openAccount(q);
            case "POST client-api.accounts.example/api/openaccount/ValidateEmailAddress": return validateEmail(q);
            case "POST client-api.accounts.example/api/openaccount/anonymous": return openAccountJson(q);
            case "GET payments.gateway.example/BrokerApi/api/Payment/GetPaymentSystems": return payments(q);
            default:
        }
        if (SOAP_HOSTS.contains(q.host) && q.method.equals("POST") && q.path.equals("/soapservices/cabinet/client.svc/secure"))
            return cabinetSoap(q);
        if (API_HOSTS.contains(q.host) && q.path.startsWith("/api/ClientCabinet")) return cabinetApi(q);
        if (q.method.equals("GET") && q.path.endsWith(".png")) return png(q);
        if (sitePage(q.host)) return page(q);
        return Reply.of(404, "text/plain", "Not found: " + q.host + q.path);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Reply json(Object o) { return Reply.of(200, "application/json", GSON.toJson(o)); }

    static Reply xml(String s) { return Reply.of(200, "text/xml", s); }

    static String esc(Object v) {
        return String.valueOf(v).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    /** Namespace of a SOAP action "NS/Interface/Operation". */
    static String ns(Req q) {
        String a = q.action;
        return a.substring(0, a.lastIndexOf('/', a.lastIndexOf('/') - 1) + 1);
    }

    static String op(Req q) { return q.action.substring(q.action.lastIndexOf('/') + 1); }

    /** SOAP reply in the shape the app walks: s:Envelope / s:Body / OpResponse / OpResult / ..., no whitespace. */
    static Reply envelope(Req q, String inner) {
        String op = op(q);
        return xml("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><" + op + "Response xmlns=\""
                + ns(q) + "\"><" + op + "Result>" + inner + "</" + op + "Result></" + op + "Response></s:Body></s:Envelope>");
    }

    static Reply fault(int status, String text) {
        return Reply.of(status, "text/xml", "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><s:Fault>"
                + "<faultcode>s:Client</faultcode><faultstring>" + esc(text) + "</faultstring></s:Fault></s:Body></s:Envelope>");
    }

    static String leaves(Map<String, Object> m) {
        StringBuilder sb = new StringBuilder();
        m.forEach((k, v) -> { if (v != null && !String.valueOf(v).isEmpty()) sb.append('<').append(k).append('>').append(esc(v)).append("</").append(k).append('>'); });
        return sb.toString();
    }

    static String typeName(Store.Account a) { return a.type == 2 ? "Eurica" : "Standard"; }

    // E1
    static Reply site(Req q) {
        JsonObject b = q.json(), sites = store.seed.getAsJsonObject("sites");
        String location = b.getAsJsonObject("params").get("location").getAsString();
        String url = (sites.has(location) ? sites.get(location) : sites.get("default")).getAsString();
        return json(map("jsonrpc", "2.0", "result", url, "id", Integer.parseInt(b.get("id").getAsString())));
    }

    // E2: one line of JSON.
    static Reply news(Req q) {
        JsonObject p = q.json().getAsJsonObject("params");
        String lang = p.get("lang").getAsString();
        int page = Integer.parseInt(p.get("page").getAsString()), per = Integer.parseInt(p.get("itemsPerPage").getAsString());
        List<JsonObject> items = new ArrayList<>();
        for (String l : new String[]{lang, "en"}) {
            for (JsonElement e : store.seed.getAsJsonArray("news"))
                if (e.getAsJsonObject().get("lang").getAsString().equals(l)) items.add(e.getAsJsonObject());
            if (!items.isEmpty()) break;
        }
        items.sort(Comparator.comparing((JsonObject o) -> o.get("published").getAsString()).reversed());
        List<Object> result = new ArrayList<>();
        for (JsonObject o : items.subList(Math.min(items.size(), (page - 1) * per), Math.min(items.size(), page * per)))
            result.add(map("title", o.get("title").getAsString(), "content", o.get("content").getAsString(),
                    "published", Store.epoch(o.get("published").getAsString()), "link", o.get("link").getAsString()));
        return json(map("result", result, "page", page, "total", items.size()));
    }

    // E3: the promo JSON object as the text (CDATA) of GetCCPromoResult; expired ones (die_date past) left out.
    static Reply promo(Req q) {
        String lang = q.soap("lang");
        Map<String, Object> out = new LinkedHashMap<>();
        for (JsonElement e : store.seed.getAsJsonArray("promos")) {
            JsonObject o = e.getAsJsonObject();
            long die = o.get("die_date").getAsLong();
            if (die > 0 && die < Store.now()) continue;
            out.put(o.get("id").getAsString(), map("image", o.get("image").getAsString(), "text", Store.text(o.get("text"), lang),
                    "link", o.get("link").getAsString(), "button_text", Store.text(o.get("button_text"), lang),
                    "button_color", o.get("button_color").getAsString(), "euro_available", o.get("euro_available").getAsString(),
                    "die_date", String.valueOf(die)));
        }
        return envelope(q, "<![CDATA[" + GSON.toJson(out) + "]]>");
    }

    // E4: geo of the caller (its address; the country of the locale its User-Agent names, as in "Linux; U; Android 15;
    // de-DE)", EU when listed in euCountries; else country and EU flag from the seed).
    static Reply device(Req q) {
        JsonObject d = store.seed.getAsJsonObject("device");
        Matcher m = Pattern.compile("; [a-z]{2}-([A-Z]{2})[;)]").matcher(q.agent);
        boolean named = m.find();
        String country = named ? m.group(1) : d.get("countryCode").getAsString();
        boolean eu = named ? store.seed.getAsJsonArray("euCountries").contains(new JsonPrimitive(country)) : d.get("isEUClient").getAsBoolean();
        return json(map("device", map("isEUClient", eu,
                "geo", map("ip", q.remote, "countryCode", country),
                "eu", map("riskWarning", d.get("riskWarning").getAsDouble())), "MTTZOffset", store.mttz));
    }

    // E5: the socket token.
    static Reply api2Login(Req q) {
        JsonObject b = q.json();
        Store.Account a = store.check(b.get("account").getAsString(), b.get("password").getAsString());
        return a == null ? json(map("statusCode", 401, "message", "Unauthorized")) : json(map("token", store.issue("api2", a.login)));
    }

    // E6
    static Reply authorize(Req q) {
        JsonObject p = q.json().getAsJsonObject("params");
        if (store.seed.has("downLogins") && store.seed.get("downLogins").toString().contains("\"" + p.get("account").getAsString() + "\""))
            return Reply.of(503, "text/plain", "Service unavailable");
        Store.Account a = store.check(p.get("account").getAsString(), p.get("password").getAsString());
        if (a == null) return json(map("jsonrpc", 2.0, "error", map("code", -32001, "message", "Access denied")));
        synchronized (store) {
            return json(map("jsonrpc", 2.0, "result", map("account", a.login,
                    "user_info", map("Currency", a.currency, "Enable", true, "Group", a.group, "Is5Digit", true, "IsDemo", a.demo,
                            "Leverage", a.leverage, "Name", a.name, "ServerName", a.server, "Type", typeName(a), "HasNdb", false,
                            "HasPsg", false, "NdbStatus", map("Key", 0, "Value", "None"), "ReadOnly", false, "IsEu", a.eu),
                    "token_info", map("token", store.issue("soap", a.login), "expires", Store.now() + 86400,
                            "token_refresh", store.issue("refresh", a.login)))));
        }
    }

    // E7 getToken, E8 getJwtToken
    static Reply tokenService(Req q) {
        JsonObject b = q.json(), p = b.getAsJsonObject("params");
        int id = Integer.parseInt(b.get("id").getAsString());
        String account = p.get("account").getAsString();
        switch (b.get("method").getAsString()) {
            case "getToken": {
                Store.Account a = store.check(account, p.get("password").getAsString());
                return a == null ? rpcError(id, "Incorrect password") : json(map("jsonrpc", "2.0", "result", store.issue("login", a.login), "id", id));
            }
            case "getJwtToken": {
                Store.Account a = store.byToken("login", account, p.get("token").getAsString());
                return a == null ? rpcError(id, "Wrong token") : json(map("jsonrpc", "2.0", "result", store.issue("web", a.login), "id", id));
            }
            default: return rpcError(id, "Method not found");
        }
    }

    static Reply rpcError(int id, String message) {
        return json(map("jsonrpc", "2.0", "error", map("code", -32000, "message", message), "id", id));
    }

    // E9-E15: one client-cabinet service on all its hosts.
    static Reply cabinetSoap(Req q) {
        String op = op(q);
        if (op.equals("IsAccountCredentialsCorrect")) {
            Store.Account a = store.check(q.soap("Login"), q.soap("Password"));
            return a == null ? fault(200, "Object reference not set to an instance of an object.")
                    : envelope(q, "<Token>" + store.issue("soap", a.login) + "</Token>");
        }
        Store.Account a = store.byToken("soap", q.soap("Login"), q.soap("Token"));
        if (a == null) return fault(200, "Access denied");
        if (op.endsWith("Link") && store.seed.has("blockedLinks") && store.seed.get("blockedLinks").toString().contains("\"" + a.login + "\""))
            return fault(200, "Access denied");
        switch (op) {
            case "GetAccountInformation": return accountInformation(q, a);
            case "GetOperations": return operations(q, a);
            case "GetWithdrawalLink": return secureLink(q, a, "withdrawals");
            case "GetDepositLink": return secureLink(q, a, "deposits");
            case "GetPerformedPaymentNotifyLink": return secureLink(q, a, "notify");
            default: return fault(500, "The message with Action '" + q.action + "' cannot be processed at the receiver.");
        }
    }

    static Reply accountInformation(Req q, Store.Account a) {
        synchronized (store) {
            List<Store.Trade> open = store.trades(a.login, "open"), closed = store.trades(a.login, "closed");
            int count = 0;
            double volume = 0, totalVolume = 0;
            for (Store.Trade t : open) if (t.type <= 1) { count++; volume += t.volume; }
            for (Store.Trade t : closed) totalVolume += t.volume;
            double equity = store.equity(a);
            return envelope(q, leaves(map("Address", a.address, "Balance", a.balance, "City", a.city, "Country", a.country,
                    "Currency", a.currency, "CurrentTradesCount", count, "CurrentTradesVolume", Store.round(volume * 100, 2),
                    "Equity", equity, "FreeMargin", Store.round(equity - store.margin(a), 2), "IsAnyOpenTrades", count > 0,
                    "IsSwapFree", a.swapFree, "Leverage", a.leverage, "Name", a.name, "Phone", a.phone,
                    "TotalTradesCount", count + closed.size(), "TotalTradesVolume", Store.round(volume + totalVolume, 2),
                    "Type", typeName(a), "VerificationLevel", a.verificationLevel, "ZipCode", a.zip)));
        }
    }

    // E11 (Positive: deposits) / E12 (Negative: withdrawals), newest first, Count from Offset.
    static Reply operations(Req q, Store.Account a) {
        boolean positive = q.soap("OperationType").equals("Positive");
        int count = Integer.parseInt(q.soap("Count")), offset = Integer.parseInt(q.soap("Offset"));
        List<Store.Op> ops = new ArrayList<>();
        synchronized (store) { for (Store.Op o : store.ops) if (o.login == a.login && (o.amount > 0) == positive) ops.add(o); }
        ops.sort(Comparator.comparing((Store.Op o) -> o.time).reversed());
        StringBuilder sb = new StringBuilder();
        for (Store.Op o : ops.subList(Math.min(offset, ops.size()), Math.min(offset + count, ops.size()))) {
            String time = store.serverTime(o.time);
            sb.append("<Operation>").append(leaves(map("Comment", o.comment, "Login", o.login, "OpenTime", time, "Profit", o.amount,
                    "Ticket", o.ticket, "Type", o.type, "CloseTime", time))).append("</Operation>");
        }
        return envelope(q, sb.toString());
    }

    // E13-E15: a page on the secure host, with a web token for it.
    static Reply secureLink(Req q, Store.Account a, String page) {
        String url = "https://" + store.seed.get("secureHost").getAsString() + "/" + page + "?login=" + a.login
                + "&token=" + store.issue("web", a.login);
        return envelope(q, "<Url>" + esc(url) + "</Url>");
    }

    // E16-E26: ClientCabinetBasic / ClientCabinetFavourite.
    static Reply cabinetApi(Req q) {
        String op = q.path.substring(q.path.lastIndexOf('/') + 1), lang = q.query.getOrDefault("lang", "en");
        switch (q.method + " " + op) {
            case "POST GetAgreements": return agreement(q);
            case "GET getappupdateinfo": { // the version info for the device's Android release (in its User-Agent), else the general one
                for (Map.Entry<String, JsonElement> e : store.seed.getAsJsonObject("versionByAgent").entrySet())
                    if (q.agent.contains(e.getKey())) return json(e.getValue());
                return json(store.seed.get("version"));
            }
            case "GET getServicesList": {
                List<Object> out = new ArrayList<>();
                for (JsonElement e : store.seed.getAsJsonArray("services")) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.addProperty("Title", Store.text(o.get("Title"), lang));
                    o.addProperty("Desc", Store.text(o.get("Desc"), lang));
                    out.add(o);
                }
                return json(out);
            }
            default:
        }
        JsonObject b = q.json();
        Store.Account a = store.byToken("soap", b.has("login") ? b.get("login").getAsString() : null,
                b.has("token") ? b.get("token").getAsString() : null);
        if (a == null) return json(map("Message", "Access denied"));
        synchronized (store) {
            switch (q.method + " " + op) {
                case "PUT UpdateSwapSetting": a.swapFree = b.get("enableSwapFree").getAsBoolean(); break;
                case "PUT UpdateLeverageSetting": a.leverage = b.get("leverage").getAsInt(); break;
                case "PUT UpdateAccountTypeSetting": a.type = b.get("newType").getAsInt(); break;
                case "POST GetClosedTrades": return json(closedTrades(a, b, "closed"));
                case "POST GetDeletedPendingOrders": return json(closedTrades(a, b, "deleted"));
                case "POST GetOpenTrades": {
                    List<Object> out = new ArrayList<>();
                    for (Store.Trade t : store.trades(a.login, "open"))
                        out.add(map("currentPrice", store.price(t), "extensionData", map("s", ""), "comment", t.comment,
                                "digits", store.quotes.get(t.symbol).digits, "login", t.login, "openPrice", t.openPrice,
                                "openTime", store.serverTime(t.openTime), "profit", store.profit(t), "sl", t.sl, "swaps", t.swap,
                                "symbol", t.symbol, "tp", t.tp, "ticket", t.ticket, "type", t.type, "volume", t.volume,
                                "additional_pipPrice", store.quotes.get(t.symbol).pipPrice));
                    return json(out);
                }
                case "POST GetMyStatsCharts": return json(stats(a, b.get("countDays").getAsInt()));
                case "POST GetLastFourNumbersPhone": return json(a.phone.substring(Math.max(0, a.phone.length() - 4)));
                default: return Reply.of(404, "application/json", "{\"Message\":\"No action " + op + "\"}");
            }
            return json(map("success", true, "login", a.login, "leverage", a.leverage, "isSwapFree", a.swapFree, "type", a.type));
        }
    }

    static List<Object> closedTrades(Store.Account a, JsonObject b, String state) {
        long from = b.get("from").getAsLong(), to = b.get("to").getAsLong();
        int count = b.get("count").getAsInt(), offset = b.get("offset").getAsInt();
        List<Store.Trade> list = new ArrayList<>();
        for (Store.Trade t : store.trades(a.login, state)) {
            long close = Store.epoch(t.closeTime);
            if (close >= from && close <= to) list.add(t);
        }
        list.sort(Comparator.comparing((Store.Trade t) -> t.closeTime).reversed());
        List<Object> out = new ArrayList<>();
        for (Store.Trade t : list.subList(Math.min(offset, list.size()), Math.min(offset + count, list.size())))
            out.add(map("closePrice", t.closePrice, "closeTime", store.serverTime(t.closeTime), "openTime", store.serverTime(t.openTime),
                    "comment", t.comment, "digits", store.quotes.get(t.symbol).digits, "login", t.login, "openPrice", t.openPrice,
                    "profit", t.profit, "sl", t.sl, "swaps", t.swap, "symbol", t.symbol, "tp", t.tp, "ticket", t.ticket,
                    "type", t.type, "volume", Store.round(t.volume * 100, 2), "extensionData", map("s", "")));
        return out;
    }

    // E22: closed trades of the last countDays days.
    static Map<String, Object> stats(Store.Account a, int days) {
        double profit = 0, closedVolume = 0, openVolume = 0;
        int wins = 0, losses = 0, buys = 0, sells = 0, n = 0;
        Map<String, Integer> bySymbol = new LinkedHashMap<>();
        for (Store.Trade t : store.trades(a.login, "closed")) {
            if (Store.epoch(t.closeTime) < Store.now() - days * 86400L) continue;
            n++;
            profit += t.profit;
            closedVolume += t.volume;
            if (t.profit >= 0) wins++; else losses++;
            if (t.type % 2 == 0) buys++; else sells++;
            bySymbol.merge(t.symbol, 1, Integer::sum);
        }
        for (Store.Trade t : store.trades(a.login, "open")) if (t.type <= 1) openVolume += t.volume;
        List<Object> preferred = new ArrayList<>();
        final int total = n;
        bySymbol.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .forEach(e -> preferred.add(map("symbol", e.getKey(), "percent", Store.round(100.0 * e.getValue() / total, 2))));
        return map("totalProfit", Store.round(profit, 2), "profitCount", wins, "lossCount", losses, "buyTotalCount", buys,
                "sellTotalCount", sells, "totalClosedTradesCount", n, "currentTradesVolume", Store.round(openVolume, 2),
                "closedTradesVolume", Store.round(closedVolume, 2), "PreferredTradingInstruments", preferred);
    }

    // E24: a JSON string holding {"result":{"data": html}}.
    static Reply agreement(Req q) {
        JsonObject b = q.json(), all = store.seed.getAsJsonObject("agreements");
        String id = b.get("elua_id").getAsString();
        if (!all.has(id)) return Reply.of(404, "application/json", "{\"Message\":\"No agreement " + id + "\"}");
        String inner = "{\n \"result\": {\n  \"data\": " + GSON.toJson(Store.text(all.get(id), b.get("lang").getAsString())) + "\n }\n}";
        return json(inner);
    }

    // E27
    static Reply payments(Req q) {
        Store.Account a = store.account(q.query.getOrDefault("Login", ""));
        boolean deposit = Boolean.parseBoolean(q.query.get("ForDeposit"));
        String lang = q.query.getOrDefault("Lang", "en");
        List<Object> out = new ArrayList<>();
        if (a != null)
            for (JsonElement e : store.seed.getAsJsonArray("payments")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get(deposit ? "deposit" : "withdrawal").getAsBoolean()) continue;
                if (!o.getAsJsonArray("currencies").toString().contains("\"" + a.currency + "\"")) continue;
                String description = Store.text(o.get("description"), lang);
                out.add(map("button", o.get("button").getAsString(), "description", description,
                        "descriptionCut", description.length() > 70 ? description.substring(0, 70) + "..." : description,
                        "groups", o.get("groups"), "isLocal", o.get("isLocal").getAsBoolean(),
                        "link", (deposit ? "deposits/" : "withdrawals/") + o.get("link").getAsString(),
                        "psDescriptionId", o.get("psDescriptionId").getAsInt(), "psId", o.get("psId").getAsInt(),
                        "title", Store.text(o.get("title"), lang), "token", o.get("token").getAsString()));
            }
        return json(out);
    }

    // E28
    static Reply openAccount(Req q) {
        Map<String, String> f = new HashMap<>();
        Matcher m = Pattern.compile("<(?:[\\w.-]+:)?(\\w+)>([^<]*)</").matcher(q.body);
        while (m.find()) f.putIfAbsent(m.group(1), unescape(m.group(2)));
        if (f.getOrDefault("Name", "").isBlank() || f.getOrDefault("Email", "").isBlank())
            return fault(500, "Name and Email are required.");
        Store.Account a = store.create(f);
        return envelope(q, "<InvestorPassword>" + a.investorPassword + "</InvestorPassword><Login>" + a.login + "</Login><Password>"
                + a.password + "</Password><Server>" + esc(a.server) + "</Server>");
    }

    // E29
    static Reply validateEmail(Req q) {
        String email = q.query.getOrDefault("email", "");
        int at = email.indexOf('@');
        if (at <= 0 || at != email.lastIndexOf('@') || email.contains(" "))
            return json(map("IsValid", false, "Message", "The specified string is not in the form required for an e-mail address."));
        if (!email.substring(at + 1).matches("([A-Za-z0-9-]+\\.)+[A-Za-z]{2,}"))
            return json(map("IsValid", false, "Message", "The specified e-mail address has an invalid domain part."));
        return json(map("IsValid", true, "Message", ""));
    }

    // E30
    static Reply openAccountJson(Req q) {
        JsonObject b = q.json();
        Map<String, String> f = new HashMap<>();
        b.entrySet().forEach(e -> f.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        f.put("AccountType", "2".equals(f.get("AccountType")) ? "Eurica" : "Standard");
        f.put("Currency", new String[]{"USD", "EUR", "RUR", "USC", "EUC"}[Integer.parseInt(f.getOrDefault("Currency", "0"))]);
        f.put("SwapFree", f.get("IsSwapFree"));
        if (f.getOrDefault("Name", "").isBlank() || f.getOrDefault("Email", "").isBlank())
            return Reply.of(400, "application/json", "{\"Message\":\"Name and Email are required.\"}");
        Store.Account a = store.create(f);
        return json(map("Login", a.login, "Password", a.password, "InvestorPassword", a.investorPassword, "Server", a.server));
    }

    // Images the app loads (news thumbnails, service icons): a small picture coloured from its path.
    static Reply png(Req q) throws IOException {
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, q.path.hashCode() & 0xffffff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray(), null);
    }

    static boolean sitePage(String host) {
        for (JsonElement e : store.seed.getAsJsonObject("sites").asMap().values()) {
            String domain = e.getAsString().replace("https:", "").replace("www.", "").replace("/", "");
            if (host.equals(domain) || host.endsWith("." + domain)) return true;
        }
        return host.equals("broker.example") || host.equals("www.broker-portal.example");
    }

    // Cabinet, web-trader and secure pages: token links need a web token (E8 or E13-E15) of that account.
    static Reply page(Req q) {
        Matcher cabinet = Pattern.compile("/client(/\\w+)?/authtoken/token/([^/]+)/?(.*)").matcher(q.path);
        String token = cabinet.matches() ? cabinet.group(2) : q.query.get("token");
        Store.Token t = token == null ? null : store.token("web", token);
        if (token != null && (t == null || q.query.containsKey("login") && !q.query.get("login").equals(String.valueOf(t.login()))))
            return Reply.of(403, "text/html", "<html><body><h1>Session expired</h1></body></html>");
        if (t != null && q.query.containsKey("amount")) // paying on the secure deposits or withdrawals page books it
            store.book(t.login(), Double.parseDouble(q.query.get("amount")) * (q.path.startsWith("/withdrawals") ? -1 : 1));
        if (cabinet.matches())
            return new Reply(302, "text/html; charset=utf-8", new byte[0], "/client" + (cabinet.group(1) == null ? "" : cabinet.group(1)) + "/" + cabinet.group(3));
        if (q.path.startsWith("/authtoken/signin")) return new Reply(302, "text/html; charset=utf-8", new byte[0], "/terminal");
        return Reply.of(200, "text/html", "<html><head><title>" + esc(q.host + q.path) + "</title></head><body><h1>" + esc(q.path)
                + "</h1>" + (t == null ? "" : "<p>Account " + t.login() + "</p>") + "</body></html>");
    }
}
