// Stand-in for the broker's socket.io trading and quotes gateway (Engine.IO 3, path /ws, wss): takes the api2
// token of the handshake query, sends "event:trading:sync" (trades, balance) and "event:quote:tick", and closes
// trades / deletes pending orders on "trading:trade:instant:close" / "trading:trade:pending:delete".
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class Sockets {
    static Store store;
    static SocketIOServer server;

    static void start(Store s, String keystore, String password) throws IOException {
        store = s;
        Configuration c = new Configuration();
        c.setHostname("127.0.0.2");
        c.setPort(443);
        c.setContext("/ws");
        c.setKeyStore(new ByteArrayInputStream(Files.readAllBytes(Path.of(keystore))));
        c.setKeyStorePassword(password);
        c.setKeyStoreFormat("PKCS12");
        c.setAuthorizationListener(h -> store.token("api2", h.getSingleUrlParam("token")) != null);
        server = new SocketIOServer(c);
        server.addConnectListener(client -> {
            client.set("login", store.token("api2", client.getHandshakeData().getSingleUrlParam("token")).login());
            if (wants(client, "trading")) sync(client);
        });
        server.addEventListener("trading:trade:instant:close", Map.class, (client, data, ack) -> {
            int login = client.get("login"), ticket = ((Number) data.get("ticket")).intValue();
            Store.Trade t = store.close(login, ticket);
            ack.sendAckData(t == null ? error(ticket) : StubServer.map("ticket", ticket, "closePrice", t.closePrice, "profit", t.profit));
            if (t != null) changed(login, "event:trading:trade:closed", ticket);
        });
        server.addEventListener("trading:trade:pending:delete", Map.class, (client, data, ack) -> {
            int login = client.get("login"), ticket = ((Number) data.get("ticket")).intValue();
            Store.Trade t = store.deletePending(login, ticket);
            if (ack.isAckRequested()) ack.sendAckData(t == null ? error(ticket) : StubServer.map("ticket", ticket));
            if (t != null) changed(login, "trading:trade:pending:deleted", ticket);
        });
        server.start();
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread th = new Thread(r, "quotes");
            th.setDaemon(true);
            return th;
        });
        int[] round = {0};
        timer.scheduleAtFixedRate(() -> {
            List<Store.Quote> quotes = store.tick();
            boolean balance = ++round[0] % 5 == 0;
            for (SocketIOClient client : server.getAllClients()) {
                if (wants(client, "ticks"))
                    for (Store.Quote q : quotes)
                        client.sendEvent("event:quote:tick", StubServer.map("msg", StubServer.map("digits", q.digits, "ask", q.ask,
                                "bid", q.bid, "change", Store.round((q.bid - q.open) / q.open * 100, 2), "symbol", q.symbol,
                                "lasttime", (int) q.time)));
                if (balance && wants(client, "trading")) sync(client);
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    static boolean wants(SocketIOClient client, String param) {
        return "true".equals(client.getHandshakeData().getSingleUrlParam(param));
    }

    static Map<String, Object> error(int ticket) {
        return StubServer.map("error", StubServer.map("statusCode", 400, "error", "Bad Request",
                "tradingError", StubServer.map("sequentialCode", 3142, "message", "Trade " + ticket + " not found")));
    }

    /** Tells every connection of the login about the change, then sends it the new trades and balance. */
    static void changed(int login, String event, int ticket) {
        for (SocketIOClient client : server.getAllClients())
            if ((int) client.get("login") == login && wants(client, "trading")) {
                client.sendEvent(event, StubServer.map("ticket", ticket));
                sync(client);
            }
    }

    static void sync(SocketIOClient client) {
        int login = client.get("login");
        List<Object> open = new ArrayList<>(), closed = new ArrayList<>();
        synchronized (store) {
            for (Store.Trade t : store.trades(login, "open")) open.add(item(t));
            for (Store.Trade t : store.trades(login, "closed")) closed.add(item(t));
        }
        client.sendEvent("event:trading:sync", StubServer.map("type", "trades", "payload", StubServer.map("OpenTrades", open, "ClosedTrades", closed)));
        client.sendEvent("event:trading:sync", balance(login));
    }

    static Map<String, Object> item(Store.Trade t) {
        Store.Quote q = store.quotes.get(t.symbol);
        return StubServer.map("ClosePrice", store.price(t), "CloseTime", t.closed() ? Store.epoch(t.closeTime) : 0, "Commission", t.commission,
                "Digits", q.digits, "Login", t.login, "OpenPrice", t.openPrice, "OpenTime", Store.epoch(t.openTime), "PipPrice", q.pipPrice,
                "Profit", store.profit(t), "SL", t.sl, "StrType", Store.TYPES[t.type].toLowerCase(), "Swap", t.swap, "Symbol", t.symbol,
                "TP", t.tp, "Ticket", t.ticket, "Type", Store.TYPES[t.type], "Volume", t.volume);
    }

    static Map<String, Object> balance(int login) {
        synchronized (store) {
            Store.Account a = store.accounts.get(login);
            double equity = store.equity(a), margin = store.margin(a);
            return StubServer.map("type", "balance", "payload", StubServer.map("Balance", a.balance, "Equity", equity, "Margin", margin,
                    "MarginLevel", margin == 0 ? 0 : Store.round(equity / margin * 100, 2), "FreeMargin", Store.round(equity - margin, 2)));
        }
    }
}
