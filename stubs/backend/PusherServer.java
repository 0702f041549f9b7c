// Stand-in for the Pusher Channels cloud, which cannot be reached from here: a websocket server on
// 127.0.0.1 speaking enough of the Pusher protocol (7) for pusher-java-client: connection established,
// subscribe and its success, ping/pong, and events published to a channel's subscribers.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class PusherServer {

    private final Gson gson = new Gson();
    private final Map<WebSocket, Set<String>> subscriptions = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private final WebSocketServer server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
        @Override public void onOpen(WebSocket conn, ClientHandshake handshake) {
            // Any app key after /app/ is accepted here, whereas Pusher Channels closes the
            // connection when the key names no app.
            if (!conn.getResourceDescriptor().startsWith("/app/")) { conn.close(4001, "Unknown app"); return; }
            subscriptions.put(conn, ConcurrentHashMap.newKeySet());
            String socketId = Math.abs(UUID.randomUUID().getMostSignificantBits() % 1000000) + "." + Math.abs(conn.hashCode() % 1000000);
            send(conn, "pusher:connection_established", null, gson.toJson(obj("socket_id", socketId, "activity_timeout", 120)));
        }

        @Override public void onMessage(WebSocket conn, String message) {
            JsonObject m;
            try { m = new JsonParser().parse(message).getAsJsonObject(); } catch (RuntimeException e) { return; }
            String event = m.has("event") ? m.get("event").getAsString() : "";
            if (event.equals("pusher:ping")) send(conn, "pusher:pong", null, "{}");
            if (event.equals("pusher:subscribe") || event.equals("pusher:unsubscribe")) {
                JsonObject data = m.get("data").isJsonObject() ? m.getAsJsonObject("data")
                        : new JsonParser().parse(m.get("data").getAsString()).getAsJsonObject();
                String channel = data.get("channel").getAsString();
                Set<String> mine = subscriptions.get(conn);
                if (mine == null) return;
                if (event.equals("pusher:unsubscribe")) { mine.remove(channel); return; }
                // Any channel is subscribed without an auth check, whereas Pusher Channels
                // requires a signed auth field for private- and presence- channels and sends
                // member data on presence success.
                mine.add(channel);
                send(conn, "pusher_internal:subscription_succeeded", channel, "{}");
            }
        }

        @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { subscriptions.remove(conn); }

        @Override public void onError(WebSocket conn, Exception ex) { if (conn != null) subscriptions.remove(conn); }

        @Override public void onStart() { started.countDown(); }
    };

    /** Starts on a free port of 127.0.0.1 and answers that port. */
    public int start() throws InterruptedException {
        server.setReuseAddr(true);
        server.start();
        if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("Pusher stand-in did not start");
        return server.getPort();
    }

    public void stop() throws InterruptedException {
        server.stop(1000);
    }

    /** Sends the event (data: a string, usually JSON) to every connection subscribed to the channel. */
    public void publish(String channel, String event, String data) {
        subscriptions.forEach((conn, channels) -> { if (channels.contains(channel)) send(conn, event, channel, data); });
    }

    private void send(WebSocket conn, String event, String channel, String data) {
        Map<String, Object> m = obj("event", event, "data", data);
        if (channel != null) m.put("channel", channel);
        if (conn.isOpen()) conn.send(gson.toJson(m));
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
