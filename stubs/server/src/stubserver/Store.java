// Stand-in for the broker's back office behind its servers: accounts, tokens, quotes, trades and balance
// operations, loaded from seed.json and changed by the calls (settings, closes, created accounts, payments).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final String[] TYPES = {"Buy", "Sell", "BuyLimit", "SellLimit", "BuyStop", "SellStop"};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    static final class Account {
        int login, leverage, type;
        String password, investorPassword, name, email, currency, server, group, country, city, address, zip, phone, verificationLevel;
        boolean demo, eu, swapFree;
        double balance;
    }

    static final class Trade {
        int ticket, login, type;
        String symbol, openTime, closeTime, comment;
        double volume, openPrice, closePrice, sl, tp, swap, commission, profit;
        boolean deleted;
        boolean closed() { return closeTime != null; }
    }

    static final class Quote {
        String symbol;
        int digits;
        double bid, ask, open, pipPrice, contract;
        long time = now();
    }

    static final class Op {
        int ticket, login, type;
        double amount;
        String time, comment;
    }

    record Token(String kind, int login) {}

    final JsonObject seed;
    final int mttz;
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final List<Trade> trades = new ArrayList<>();
    final Map<String, Quote> quotes = new LinkedHashMap<>();
    final List<Op> ops;
    final Map<String, Token> tokens = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    int nextLogin;

    Store(JsonObject seed) {
        Gson gson = new Gson();
        this.seed = seed;
        mttz = seed.get("mttzOffset").getAsInt();
        nextLogin = seed.get("nextLogin").getAsInt();
        for (Account a : gson.fromJson(seed.get("accounts"), Account[].class)) accounts.put(a.login, a);
        trades.addAll(List.of(gson.fromJson(seed.get("trades"), Trade[].class)));
        for (Trade t : trades) { t.openTime = ago(t.openTime); t.closeTime = ago(t.closeTime); }
        for (Quote q : gson.fromJson(seed.get("quotes"), Quote[].class)) quotes.put(q.symbol, q);
        ops = new ArrayList<>(List.of(gson.fromJson(seed.get("operations"), Op[].class)));
    }

    /** A seed time "-Nd" is N days before the server started. */
    static String ago(String time) { return time != null && time.startsWith("-") ? utc(now() - Long.parseLong(time.substring(1, time.length() - 1)) * 86400) : time; }

    static long now() { return System.currentTimeMillis() / 1000; }

    static long epoch(String utc) { return LocalDateTime.parse(utc).toEpochSecond(ZoneOffset.UTC); }

    static String utc(long epoch) { return LocalDateTime.ofEpochSecond(epoch, 0, ZoneOffset.UTC).format(TIME); }

    /** Server (MT) time text of a UTC seed time: the app shifts it back by MTTZOffset. */
    String serverTime(String utc) { return utc(epoch(utc) + mttz); }

    static double round(double v, int digits) { double f = Math.pow(10, digits); return Math.round(v * f) / f; }

    /** A seed text that is either plain or {lang: text}; English when the language is missing. */
    static String text(JsonElement e, String lang) {
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonObject()) return e.getAsString();
        JsonObject o = e.getAsJsonObject();
        return (o.has(lang) ? o.get(lang) : o.has("en") ? o.get("en") : o.entrySet().iterator().next().getValue()).getAsString();
    }

    synchronized Account account(String login) {
        try { return accounts.get(Integer.parseInt(login.trim())); } catch (RuntimeException e) { return null; }
    }

    synchronized Account check(String login, String password) {
        Account a = account(login);
        return a != null && a.password.equals(password) ? a : null;
    }

    synchronized String issue(String kind, int login) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append(Character.forDigit(random.nextInt(16), 16));
        tokens.put(sb.toString(), new Token(kind, login));
        return sb.toString();
    }

    /** The account of a token of that kind, if it was issued to that login. */
    synchronized Account byToken(String kind, String login, String token) {
        Token t = token == null ? null : tokens.get(token);
        Account a = login == null ? null : account(login);
        return t != null && a != null && t.kind.equals(kind) && t.login == a.login ? a : null;
    }

    synchronized Token token(String kind, String token) {
        Token t = token == null ? null : tokens.get(token);
        return t != null && t.kind.equals(kind) ? t : null;
    }

    synchronized List<Trade> trades(int login, String state) {
        List<Trade> out = new ArrayList<>();
        for (Trade t : trades)
            if (t.login == login && state.equals(t.deleted ? "deleted" : t.closed() ? "closed" : "open")) out.add(t);
        return out;
    }

    /** Price an open trade would close at: bid for the buy side, ask for the sell side. */
    synchronized double price(Trade t) {
        if (t.closed()) return t.closePrice;
        Quote q = quotes.get(t.symbol);
        return t.type % 2 == 0 ? q.bid : q.ask;
    }

    synchronized double profit(Trade t) {
        if (t.closed()) return t.profit;
        if (t.type > 1) return 0;
        Quote q = quotes.get(t.symbol);
        double diff = t.type == 0 ? q.bid - t.openPrice : t.openPrice - q.ask;
        return round(diff * t.volume * q.pipPrice * Math.pow(10, q.digits), 2);
    }

    synchronized double equity(Account a) {
        double e = a.balance;
        for (Trade t : trades(a.login, "open")) if (t.type <= 1) e += profit(t) + t.swap + t.commission;
        return round(e, 2);
    }

    synchronized double margin(Account a) {
        double m = 0;
        for (Trade t : trades(a.login, "open"))
            if (t.type <= 1) m += t.volume * quotes.get(t.symbol).contract * t.openPrice / a.leverage;
        return round(m, 2);
    }

    /** Closes an open market trade at the current price; null when the login has no such trade. */
    synchronized Trade close(int login, int ticket) {
        for (Trade t : trades(login, "open"))
            if (t.ticket == ticket && t.type <= 1) {
                t.closePrice = price(t);
                t.profit = profit(t);
                t.closeTime = utc(now());
                accounts.get(login).balance = round(accounts.get(login).balance + t.profit + t.swap + t.commission, 2);
                return t;
            }
        return null;
    }

    /** Books a deposit (amount above 0) or a withdrawal made now, with the next free ticket. */
    synchronized void book(int login, double amount) {
        Op o = new Op();
        for (Op p : ops) o.ticket = Math.max(o.ticket, p.ticket + 1);
        o.login = login;
        o.type = 6;
        o.amount = amount;
        o.time = utc(now());
        o.comment = "Paid on the secure page";
        ops.add(o);
    }

    /** Deletes a pending order; null when the login has no such order. */
    synchronized Trade deletePending(int login, int ticket) {
        for (Trade t : trades(login, "open"))
            if (t.ticket == ticket && t.type > 1) {
                t.deleted = true;
                t.closeTime = utc(now());
                return t;
            }
        return null;
    }

    /** Moves every quote a few points; returns the quotes. */
    synchronized List<Quote> tick() {
        for (Quote q : quotes.values()) {
            double point = Math.pow(10, -q.digits), spread = q.ask - q.bid;
            // The bid moves by a whole number of points, rounded from a normal draw scaled to a
            // standard deviation of three (with 5 digits, a draw of 0.6 gives 1.8, which rounds to
            // 2, so 1.10000 becomes 1.10002), and the ask follows at the old spread; a real
            // broker's quotes come from the market rather than from random steps like these.
            q.bid = round(q.bid + Math.round(random.nextGaussian() * 3) * point, q.digits);
            q.ask = round(q.bid + spread, q.digits);
            q.time = now();
        }
        return new ArrayList<>(quotes.values());
    }

    synchronized Account create(Map<String, String> f) {
        Account a = new Account();
        a.login = nextLogin++;
        a.password = password();
        a.investorPassword = password();
        a.name = f.get("Name");
        a.email = f.get("Email");
        a.currency = f.getOrDefault("Currency", "USD");
        a.server = seed.get("realServer").getAsString();
        a.group = "real-" + a.currency.toLowerCase();
        a.eu = "true".equalsIgnoreCase(f.get("IsEuropean"));
        a.leverage = Integer.parseInt(f.getOrDefault("Leverage", "100").replace("1:", ""));
        a.type = f.getOrDefault("AccountType", "Standard").contains("Eurica") ? 2 : 1;
        a.swapFree = "true".equalsIgnoreCase(f.get("SwapFree"));
        a.country = f.getOrDefault("Country", "");
        a.city = f.getOrDefault("City", "");
        a.address = f.getOrDefault("Address", "");
        a.zip = f.getOrDefault("ZipCode", "");
        a.phone = f.getOrDefault("Phone", "");
        a.verificationLevel = "0";
        accounts.put(a.login, a);
        return a;
    }

    private String password() {
        String letters = "abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ", digits = "23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) sb.append(letters.charAt(random.nextInt(letters.length())));
        for (int i = 0; i < 2; i++) sb.append(digits.charAt(random.nextInt(digits.length())));
        return sb.toString();
    }
}
