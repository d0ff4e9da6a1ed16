// Stand-in for the Google bid server that AdAdapterAdmob.startRequestRedSever posts to: a local
// HTTP server that answers one bid per point it receives, with that point's ad_type and the price
// set for its place, and records every request (bids, win and loss urls).
package bidserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BidServer implements AutoCloseable {
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public volatile int status = 200;
    private final float[] prices;
    private final HttpServer server;

    /**
     * The i-th point of a request is answered at prices[i].
     */
    public BidServer(float... prices) throws IOException {
        this.prices = prices;
        // Binds loopback at a free port, so callers must build addresses with url() rather than a
        // fixed host.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url(String path) {
        return "http://localhost:" + server.getAddress().getPort() + path;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(exchange.getRequestURI() + " " + body);
        byte[] answer = new byte[0];
        int code = status;
        // Only a /bid request with status 200 gets a body; win and loss notices and any other path
        // get the set status and no body.
        if (code == 200 && exchange.getRequestURI().getPath().equals("/bid")) {
            try {
                answer = bids(new JSONObject(body).getJSONArray("points")).getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                code = 400;
            }
        }
        exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private String bids(JSONArray points) throws JSONException {
        JSONArray results = new JSONArray();
        for (int i = 0; i < points.length(); i++) {
            JSONObject point = points.getJSONObject(i);
            results.put(new JSONObject().put("bid_adm", "adm-" + point.getString("id"))
                    .put("bid_nurl", url("/win?price=${AUCTION_PRICE}"))
                    .put("bid_lurl", url("/loss?reason=${AUCTION_LOSS}&min=${AUCTION_MIN_TO_WIN}"))
                    .put("bid_price", prices[i])
                    .put("ad_type", point.getInt("ad_type")));
        }
        return new JSONObject().put("results", results).toString();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
